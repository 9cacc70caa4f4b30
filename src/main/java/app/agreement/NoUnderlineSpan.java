/*
 * Base for clickable text spans drawn in the paint's link color but without an underline;
 * subclasses still supply onClick.
 */
package app.agreement;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 不带下划线的Span
 */
public abstract class NoUnderlineSpan extends ClickableSpan {

    /**
     * 去掉下划线
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        // 设置文本字体颜色
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
