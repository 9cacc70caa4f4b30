/*
 * Draws a row of tag labels as bitmap images, followed by product text, in one spannable string.
 * For each tag, setContentAndTag measures the text with the view's own paint. It then draws a
 * background drawable and the tag text onto a bitmap sized to that text plus padding, and lays an
 * ImageSpan over the tag's characters. Tags are separated by single spaces. The content comes next
 * and gets a light colour and a 14dp size, starting where the last tag ends.
 */
package com.lorvato.fsyuncai.logic.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.dalnevio.repo.art.uitls.UIUtils
import kotlin.math.abs

class TagTextView : AppCompatTextView {
    /**
     * Set by every constructor and used to build each tag's ImageSpan.
     */
    private var mContext: Context? = null

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        mContext = context
    }

    /**
     * Adds up the lengths of list[0] through list[pos-1]; pos 0 gives 0, and a pos larger than the
     * list size throws IndexOutOfBoundsException.
     */
    private fun getLastLength(list: List<String>, pos: Int): Int {
        var lastLength = 0
        for (i in 0 until pos) {
            lastLength += list[i].length
        }
        return lastLength
    }

    /**
     * 给TextView设置内容
     *
     * @param content  商品内容
     * @param tags     标签列表
     * @param bgDraw   标签背景
     * @param colors   标签文字颜色
     */
    fun setContentAndTag(
        content: String,
        tags: List<String>,
        bgDraw: List<Int>,
        colors:List<Int>? = null
    ) {
        val spannableString = SpannableStringBuilder()
        // last is the exclusive end offset of the current tag, and start is one past it, which
        // skips the separating space before the next tag.
        var last = 0
        var start = 0
        for (i in tags.indices) {

            val s = tags[i]
            if (i > 0) {
                spannableString.append(" ")
            }
            // paint is this TextView's own TextPaint, so the 10dp size and the last tag's colour
            // remain on it after the loop.
            paint.textSize = UIUtils.dip2px(10).toFloat()

            // A null colors list, or an index past its end, falls back to white.
            if (colors != null) {
                if (i < colors.size) {
                    paint.color = UIUtils.getColor(colors[i])
                } else {
                    paint.color = UIUtils.getColor(com.lorvato.fsyuncai.logic.R.color.white)
                }
            } else {
                paint.color = UIUtils.getColor(com.lorvato.fsyuncai.logic.R.color.white)
            }
            val bound = Rect()
            paint.getTextBounds(s, 0, s.length, bound)
            val padding = UIUtils.dip2px(2)
            // The bitmap is the text width plus 2dp on each side wide, and the view's lineHeight
            // plus one padding tall.
            val tagBitmap = Bitmap.createBitmap(
                bound.width() + padding * 2,
                lineHeight + padding, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(tagBitmap)
            // bgDraw must be empty or hold an entry for every tag index; when empty, all tags
            // share one default shape.
            val bgDrawable = if (bgDraw.isEmpty()) UIUtils.getResDrawable(com.lorvato.fsyuncai.logic.R.drawable.shape_border_qianggou) else UIUtils.getResDrawable(
                bgDraw[i]
            )
            bgDrawable?.setBounds(0, 0, bound.width() + padding * 2, lineHeight + padding)
            bgDrawable?.draw(canvas)
            // Centres the text vertically: half the canvas height plus half of (|ascent| minus
            // descent), e.g. height 40, ascent -10 and descent 3 give a baseline of 20 + 3.5 =
            // 23.5.
            canvas.drawText(s, padding.toFloat(),
                (canvas.height / 2f) + (abs(paint.ascent()) - paint.descent()) / 2,
                paint
            )
            spannableString.append(s)
            // Tags after the first also count their leading space; for ["A","BC"] the text is "A
            // BC", the spans cover [0,1) and [2,4), and last ends at 4.
            if (i > 0) {
                last += s.length + 1
            } else {
                last += s.length
            }
            spannableString.setSpan(
                ImageSpan(mContext!!, tagBitmap),
                start,
                last,
                1
            )
            start = last + 1
        }
        // The leading space separates the content from the last tag; with no tags, last stays 0
        // and the styling spans cover all the content.
        if (tags.isNotEmpty()) {
            spannableString.append(" $content")
        } else {
            spannableString.append(content)
        }

        //修改颜色
        val foregroundColorSpan = ForegroundColorSpan(UIUtils.getColor(com.lorvato.fsyuncai.logic.R.color.text_color_light))
        // The colour and size spans run from last to the end, so they style only the content (and
        // its leading space) and leave the tag images alone.
        val flag = Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        spannableString.setSpan(
            foregroundColorSpan,
            last,
            spannableString.length,
            flag
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(
                UIUtils.dip2px(14)
            ), last, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The text is set once, after all spans are attached, so the view lays out the finished
        // string in a single pass.
        text = spannableString

        gravity = Gravity.CENTER_VERTICAL
    }
}
