/*
 * Rejects typed text that equals one entry of a fixed set of single code points. A static
 * initializer fills emojis by calling addCodePointRange and addCodePoint with inclusive numeric
 * ranges and single values. filter then compares the inserted text as a whole string against that
 * set.
 */
package app.network2;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.HashSet;
import java.util.Set;

public class EmojiFilter implements InputFilter {
	public static Set<String> emojis;

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Matches the entire inserted text, not each character: a lone emoji typed by itself
        // returns an empty replacement and is dropped, but pasted text with an emoji among other
        // characters is kept unchanged, as is any sequence of two or more code points.
        if (emojis.contains(source.toString())) {
            return "";
        }
        return source;
    }
    
    static {
    	// This must run before any filter call, because filter reads emojis without a null check.
    	emojis = new HashSet();
    	ranges = new HashSet();
    	
    	// Ranges are inclusive at both ends and may overlap, e.g. 128512–128566 inside
    	// 128513–128591 apart from its first value; the HashSet keeps one copy of each string.
    	addCodePointRange(emojis, 128513, 128591);
    	addCodePointRange(emojis, 9986, 10160);
    	addCodePointRange(emojis, 128640, 128704);
    	addCodePoint(emojis, 9410);
    	addCodePointRange(emojis, 127344, 127569);
    	addCodePointRange(emojis, 128512, 128566);
    	addCodePointRange(emojis, 128641, 128709);
    	addCodePointRange(emojis, 127757, 128359);
    	addCodePoint(emojis, 126980);
    	addCodePoint(emojis, 127183);
    	addCodePointRange(emojis, 127744, 127757);
    	addCodePointRange(emojis, 128507, 128511);
    	addCodePoint(emojis, 169);
    	addCodePoint(emojis, 174);
    	addCodePoint(emojis, 35);
    	addCodePoint(emojis, 8252);
    	addCodePoint(emojis, 8265);
    	addCodePoint(emojis, 8419);
    	addCodePoint(emojis, 8482);
    	addCodePoint(emojis, 8505);
    	addCodePointRange(emojis, 8596, 8601);
    	addCodePointRange(emojis, 8617, 8618);
    	addCodePointRange(emojis, 8986, 8987);
    	addCodePointRange(emojis, 9193, 9196);
    	addCodePoint(emojis, 9200);
    	addCodePoint(emojis, 9203);
    	addCodePointRange(emojis, 9642, 9643);
    	addCodePointRange(emojis, 9723, 9726);
    	addCodePointRange(emojis, 9728, 9982);
    	addCodePointRange(emojis, 10548, 10549);
    	addCodePointRange(emojis, 11013, 11015);
    	addCodePointRange(emojis, 11035, 11036);
    	addCodePoint(emojis, 11088);
    	addCodePoint(emojis, 11093);
    	addCodePoint(emojis, 12336);
    	addCodePoint(emojis, 12349);
    	addCodePoint(emojis, 12951);
    	addCodePoint(emojis, 12953);
	}
    
    /**
     * Adds every code point from start to end inclusive to the static emojis set, one String each;
     * the set parameter is only checked for null. Nothing is added when start exceeds end.
     */
    public static void addCodePointRange(Set<String> set, int start, int end) {
        if (set == null)
            return;
    	
        if (start > end)
            return;
    
        for(; start <= end; ++start) {
        	// new String(int[], 0, 1) turns one code point into a string, two chars (a surrogate
        	// pair) for values above 65535 such as 128513.
        	CharSequence sequence = new String(new int[] { start },0,1);
        	emojis.add(sequence.toString());   // add to emojis set
        }
    }

    /**
     * Single-code-point counterpart of addCodePointRange, also writing to emojis.
     */
    public static void addCodePoint(Set<String> set, int codepoint) {
        if (set == null)
            return;
    
        CharSequence sequence = new String(new int[] { codepoint },0,1);
        emojis.add(sequence.toString());  // add to emojis set
    }

    /**
     * Inner class holding an inclusive start/end pair; equals matches on both bounds and otherwise
     * falls back to identity.
     */
    public class CodePointRange {
        public int start;
        public int end;

		@Override
        public boolean equals(Object o) {
            if(o instanceof CodePointRange) {
                if(((CodePointRange)o).start == start
                        && ((CodePointRange)o).end == end)
                    return true;
            }
            return super.equals(o);
        }
    }

    /**
     * Created empty in the static initializer.
     */
    public static Set<CodePointRange> ranges;
}
