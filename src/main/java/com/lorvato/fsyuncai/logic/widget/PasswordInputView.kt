package com.lorvato.fsyuncai.logic.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Pay-password / verification-code box: a numeric EditText of [maxCount] digits that tells its
 * listener the whole input once the last digit is typed. Written from its callers (pay dialogs).
 */
class PasswordInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    fun interface InputListener {
        fun onInputFinish(password: String)
    }

    private val maxCount = 6
    private var inputListener: InputListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(maxCount))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == maxCount) inputListener?.onInputFinish(s.toString())
            }
        })
    }

    fun setInputListener(listener: InputListener?) {
        inputListener = listener
    }
}
