/*
 * Adds to an EditText a tappable image at its right end, a text-length callback and a hook for the
 * keyboard's search or done key. setRightImage fills the right slot of the compound drawables, and
 * onTouchEvent reads that same slot to decide whether a finger lift lands on the image before
 * running the callback stored by setOnClickRightDrawable.
 */
package com.lorvato.fsyuncai.logic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat

/**
 * An EditText with a right-hand image (e.g. a clear icon) that reacts to taps, and a listener for
 * the keyboard's action key.
 */
class XEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    EditText(context, attrs, defStyleAttr) {

    fun interface ImeOptionClickListener {
        fun onClick()
    }

    private var onClickRight: (() -> Unit)? = null

    /** Shows [resId] at the right; 0 removes it. */
    fun setRightImage(resId: Int) {
        val right = if (resId == 0) null else ContextCompat.getDrawable(context, resId)
        // setCompoundDrawables draws a drawable only within the bounds it already has, so they are
        // set to its intrinsic size; the left, top and bottom slots are passed back unchanged.
        right?.setBounds(0, 0, right.intrinsicWidth, right.intrinsicHeight)
        val drawables = compoundDrawables
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3])
    }

    /** [onClick] runs on a tap on the right image, [onTextChanged] with the text length after each change. */
    fun setOnClickRightDrawable(onClick: () -> Unit, onTextChanged: (Int) -> Unit) {
        onClickRight = onClick
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is reported as length 0.
                onTextChanged(s?.length ?: 0)
            }
        })
    }

    fun setImeOpt(option: Int) {
        imeOptions = option
    }

    fun setMaxLength(max: Int) {
        filters = arrayOf(android.text.InputFilter.LengthFilter(max))
    }

    fun setOnClickImeOption(listener: ImeOptionClickListener) {
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                listener.onClick()
                // Returning true consumes search and done so their default action is skipped; any
                // other action id returns false and gets the default handling.
                true
            } else false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val right = compoundDrawables[2]
        // The tap area runs from the image's left edge to the view's right edge: with width 300,
        // paddingRight 20 and a 40px-wide image, a lift at x 240 or more counts, and it is
        // consumed even when no callback is set.
        if (right != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - right.bounds.width()) {
            onClickRight?.invoke()
            return true
        }
        return super.onTouchEvent(event)
    }
}
