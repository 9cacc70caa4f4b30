/*
 * Shows a full-width, non-cancelable dialog where the user types a six-character payment password.
 * The confirm button trims the text and passes it to onConfirmListener. The caller then reports
 * the outcome through setIsPassWordTrue, which either dismisses the dialog or shows the error text
 * and clears the field.
 */
package com.lorvato.fsyuncai.paysdk.weigets

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.paysdk.R
import com.lorvato.fsyuncai.paysdk.databinding.DialogPayPwdBinding

class PayPwdDialog : Dialog {

    lateinit var viewBinding: DialogPayPwdBinding

    var onConfirmListener: OnConfirmListener? = null

    /**
     * Only this constructor calls init, which builds the binding and listeners; it runs after the
     * themed constructor returns.
     */
    constructor(context: Context) : this(context, R.style.SystemDialog) {
        init()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    private fun hideKeyboard(view: View) {
        val imm = view.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun init() {
        val window = window!!
        // Must come before setContentView below, because the framework rejects feature requests
        // once content has been set.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        viewBinding = DialogPayPwdBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        window.setGravity(Gravity.BOTTOM)
        val attr = window.attributes
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Overrides the bottom gravity set just above, since both write the same window attribute.
        attr.gravity = Gravity.CENTER
        window.attributes = attr
        setCancelable(false)
        // Clears any earlier entry each time the dialog is shown, so reopening starts from an
        // empty field.
        setOnShowListener {
            viewBinding.passwordEditText.setText(Editable.Factory.getInstance().newEditable(""))
        }
        viewBinding.passwordEditText.setInputListener {

        }
        viewBinding.btnCancel.setOnClickListener {
            hideKeyboard(viewBinding.passwordEditText)
            this@PayPwdDialog.dismiss()
        }
        viewBinding.btnConfirm.setOnClickListener {
            val verifyCode = viewBinding.passwordEditText.text.toString().trim()
            // Exactly six characters after trimming are required; for example "12345" or "1234567"
            // show the toast and nothing is passed on.
            if (verifyCode.length == 6) {
                viewBinding.passwordEditText.clearFocus()
                hideKeyboard(viewBinding.passwordEditText)
                // The dialog stays open here; it closes only when the caller later calls
                // setIsPassWordTrue(true).
                onConfirmListener?.confirm(verifyCode)
            } else {
                ToastUtil.showToast("密码不能为空")
            }

        }
    }

    /**
     * Call with the verification result: true hides the error text and dismisses, false shows it
     * and empties the field for another try. viewBinding must already be set by init.
     */
    fun setIsPassWordTrue(state: Boolean) {
        if (state) {
            viewBinding.passwordErrorTv.visibility = View.INVISIBLE
            this@PayPwdDialog.dismiss()
        } else {
            viewBinding.passwordErrorTv.visibility = View.VISIBLE
            viewBinding.passwordEditText.setText(Editable.Factory.getInstance().newEditable(""))
        }
    }

    /**
     * Wraps a Kotlin lambda in an OnConfirmListener, replacing any listener set before.
     */
    fun setOnConfirmListener(onConfirmListener: (code: String) -> Unit) {
        this.onConfirmListener = object : OnConfirmListener {
            override fun confirm(verifyCode: String) {
                onConfirmListener(verifyCode)
            }
        }
    }

    interface OnConfirmListener {
        fun confirm(verifyCode: String)
    }
}
