/*
 * Lets Html.fromHtml apply a fixed text size to content wrapped in <size> tags. The opening tag
 * records where the text starts. The closing tag then covers the text added since with an
 * AbsoluteSizeSpan of UIUtils.dip2px(textSizeDp).
 */
package app.agreement;

import android.text.Editable;
import android.text.Html;
import android.text.style.AbsoluteSizeSpan;

import com.dalnevio.repo.art.uitls.UIUtils;

import org.jetbrains.annotations.Nullable;
import org.xml.sax.XMLReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 自定义文字大小
 */
public class SizeTagHandler implements Html.TagHandler {
    /**
     * 开始字段索引
     */
    public int startIndex;
    /**
     * 结束字段索引
     */
    public int endIndex;
    /**
     * 字体大小，单位为dp
     */
    public int textSizeDp;

    /**
     * 构造函数，初始化字体大小，单位为dp
     *
     * @param textSizeDp 字体大小，单位为dp
     */
    public SizeTagHandler(int textSizeDp) {
        this.textSizeDp = textSizeDp;
    }

    @Override
    public void handleTag(boolean opening, @Nullable String tag, @Nullable Editable output, @Nullable XMLReader xmlReader) {
        Integer length = null;
        // 将标签转换为小写
        String lowerCaseTag = tag != null ? tag.toLowerCase() : null;
        // 判断标签是否为 "size"
        if (StringsKt.equals(lowerCaseTag, "size", false)) {
            // Only one start position is kept, so with nested <size> tags an inner opening tag
            // moves the start for the outer one; for "a<size>bc</size>" the span runs from 1 to 3.
            if (opening) {
                // 记录开始字段索引
                if (output != null) {
                    length = output.length();
                }
                Intrinsics.checkNotNull(length);
                startIndex = length;
            } else {
                // 记录结束字段索引
                if (output != null) {
                    length = output.length();
                }
                // output must be non-null for a closing tag, since checkNotNull throws on a null
                // Editable; the span below uses flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // later inserted at either edge keeps its size.
                Intrinsics.checkNotNull(length);
                endIndex = length;
                // 设置绝对字体大小
                output.setSpan(new AbsoluteSizeSpan(UIUtils.dip2px(textSizeDp)), startIndex, endIndex, 33);
            }
        }
    }
}
