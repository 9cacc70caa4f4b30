/*
 * Draws the title twice: once in textColor across the whole view, then in clipColor inside a clip
 * rectangle whose width and side follow the pager's progress. The IPagerTitleView callbacks only
 * set clipPercent and leftToRight and invalidate, and onDraw turns those two fields into the clip.
 * A selected title is therefore fully clipColor, and a deselected one fully textColor.
 */
package com.lorvato.fsyuncai.logic.widget.indicator.pageTitleView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Tab title of a magicindicator navigator whose text changes from [textColor] to [clipColor] as
 * the pager moves onto it (the part already reached is drawn in clipColor).
 * Written from its caller (GPCategoryTapFragment).
 */
class XfsClipPagerTitleView(context: Context?) : View(context), IPagerTitleView {

    /**
     * Changing text or textSize alters the measured width, so those setters request a layout as
     * well as a redraw; the colour setters only redraw.
     */
    var text: String? = null
        set(value) { field = value; requestLayout(); invalidate() }
    var textColor: Int = 0
        set(value) { field = value; invalidate() }
    var clipColor: Int = 0
        set(value) { field = value; invalidate() }
    var textSize: Int = 0
        set(value) { field = value; paint.textSize = value.toFloat(); requestLayout(); invalidate() }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()
    private var clipPercent = 0f
    private var leftToRight = false

    /**
     * The width is the text's advance plus textSize on each side, and the height is the font's
     * top-to-bottom extent plus vertical padding; resolveSize then caps or overrides both by the
     * parent's spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = text ?: ""
        paint.getTextBounds(content, 0, content.length, textBounds)
        val padding = textSize
        val width = paint.measureText(content).toInt() + padding * 2
        val height = (paint.fontMetrics.bottom - paint.fontMetrics.top).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val content = text ?: return
        val x = (width - paint.measureText(content)) / 2
        // fontMetrics.top is negative, so this centres the glyph box: height 40, top -20 and
        // bottom 5 give a baseline at (40 - 5 + 20) / 2 = 27.5.
        val y = (height - paint.fontMetrics.bottom - paint.fontMetrics.top) / 2
        paint.color = textColor
        canvas.drawText(content, x, y, paint)
        if (clipPercent <= 0f) return
        canvas.save()
        val clipWidth = width * clipPercent
        if (leftToRight) canvas.clipRect(0f, 0f, clipWidth, height.toFloat())
        else canvas.clipRect(width - clipWidth, 0f, width.toFloat(), height.toFloat())
        paint.color = clipColor
        canvas.drawText(content, x, y, paint)
        canvas.restore()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        clipPercent = 1f
        invalidate()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        clipPercent = 0f
        invalidate()
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // Leaving withdraws the highlight from the opposite side: leftToRight true with
        // leavePercent 0.3 keeps 70% coloured, clipped from the right edge.
        this.leftToRight = !leftToRight
        clipPercent = 1f - leavePercent
        invalidate()
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        this.leftToRight = leftToRight
        clipPercent = enterPercent
        invalidate()
    }
}
