// Stand-in for the scroll picker library (com.scrollerlib, not served): a picker of texts.
package com.scrollerlib;

import android.content.Context;
import android.util.AttributeSet;

public class StringScrollPicker extends ScrollPickerView<CharSequence> {
    public StringScrollPicker(Context context) {
        super(context);
    }

    public StringScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StringScrollPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int selectedColor;
    private int normalColor;

    /** Text colors of the selected item and of the others. */
    public void setColor(int selectedColor, int normalColor) {
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        invalidate();
    }
}
