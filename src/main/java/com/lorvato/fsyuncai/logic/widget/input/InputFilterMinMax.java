/*
 * Restricts an input field to integers in an inclusive range. Each edit is applied to a copy of
 * the current text, and the result is parsed. The edit is kept only when that number lies between
 * the two bounds.
 */
package com.lorvato.fsyuncai.logic.widget.input;

import android.text.InputFilter;
import android.text.Spanned;

import app.agreement.DebugLog;

public class InputFilterMinMax implements InputFilter {
    private int min, max;


    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        // Integer.parseInt throws NumberFormatException if either string is not an integer.
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    /**
     * True when c lies between a and b inclusive, whichever bound is larger; e.g. (100, 1, 50) is
     * true.
     */
    private boolean isInRange(int a, int b, int c) {
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Splices the new chunk into dest in place of [dstart, dend). With bounds 1..100,
            // typing 5 after 10 gives 105 and is dropped. An empty or non-numeric result throws
            // and is dropped too.
            int input = Integer.parseInt(dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend));
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) {
            DebugLog.logDebug(nfe.getMessage());

        }
        return "";
    }


}
