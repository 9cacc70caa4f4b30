/*
 * Shows a bottom-anchored, non-cancelable dialog where the user types an SMS verification code and
 * can request a new one. Confirm and resend taps go to an OnConfirmListener, either set directly
 * or built from two lambdas. After a send, callers run startCountDown, and each SplashCountdown
 * tick rewrites the resend text through addForeColorSpan. The isEnabledSendVerifyCode flag is
 * shared by the countdown, the span colour, the click handler and the dismiss reset.
 */
package com.lorvato.fsyuncai.paysdk.weigets

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.paysdk.R
import com.lorvato.fsyuncai.paysdk.databinding.DialogPayVerificationCodeBinding
import countdown.SplashCountdown
import countdown.CountdownListener
import io.reactivex.Observable
import android.annotation.SuppressLint
import java.util.Locale
import java.util.concurrent.TimeUnit

class PayVerificationCodeDialog : Dialog {
    lateinit var viewBinding: DialogPayVerificationCodeBinding
    var onConfirmListener: OnConfirmListener? = null

    private val mRxTimer by lazy { SplashCountdown() }
    private var mCurSubTime: Long = 0L

    private var isEnabledSendVerifyCode: Boolean = true

    /**
     * Only this constructor calls init, which inflates the binding and wires the buttons and
     * listeners.
     */
    constructor(context: Context) : this(context, R.style.SystemDialog) {
        init()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    interface OnConfirmListener {
        fun confirm(verifyCode: String)
        fun getVerifyCode()
    }

    private fun init() {
        window!!.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        // 绑定
        viewBinding = DialogPayVerificationCodeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root);
        window?.apply {
            setGravity(Gravity.BOTTOM)
        }
        val params = window?.attributes
        params?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }
        window?.attributes = params
        this.setCancelable(false)

        // Dismissing cancels the timer and re-enables the resend link, so the next show starts
        // idle instead of mid-countdown.
        setOnDismissListener {
            mRxTimer.cancel();
            mCurSubTime = 0
            isEnabledSendVerifyCode = true
            addForeColorSpan("")
        }

        // Clears any code typed during an earlier showing each time the dialog appears.
        setOnShowListener {
            viewBinding.passwordEditText.setText(Editable.Factory.getInstance().newEditable(""))
        }
        addForeColorSpan("")

        viewBinding.btnCancel.setOnClickListener {
            hideKeyboard(viewBinding.passwordEditText)
            dismiss()
        }
        viewBinding.btnConfirm.setOnClickListener {
            val verifyCode = viewBinding.passwordEditText.text.toString().trim()
            // Exactly six characters after trimming are accepted; any other length shows a toast
            // and the listener is not called.
            if (verifyCode.length == 6) {
                viewBinding.passwordEditText.clearFocus()
                hideKeyboard(viewBinding.passwordEditText)
                onConfirmListener?.confirm(verifyCode)
            } else {
                ToastUtil.showToast("验证码不能为空")
            }
        }
    }


    fun setPhoneNumber(phoneNum: String): PayVerificationCodeDialog {
        // On an invalid number the toast is shown and the previous text stays, but the dialog is
        // still returned for chaining.
        if (!StringUtils.isChinaPhoneLegal(phoneNum)) {
            ToastUtil.showToast("手机号码格式不正确")
        } else {
            // replaceRange(3..6) swaps the four characters at indices 3 to 6 for stars, so
            // 13812345678 displays as 138****5678.
            viewBinding.verifyPhoneTv.text = java.lang.String.format(
                Locale.getDefault(), context.getString(R.string.pay_info_phone),
                phoneNum.replaceRange(IntRange(3, 6), "****")
            )
        }
        return this
    }


    /**
     * Disables the send link first so taps during the countdown are ignored, then starts SplashCountdown
     * with 120 and the shared listener.
     */
    fun startCountDown() {
        isEnabledSendVerifyCode = false
        mRxTimer.start(120, mTimerListener)
    }

    /**
     * 倒计时监听
     */
    private val mTimerListener by lazy {
        object : CountdownListener {
            override fun onSuccess(seconds: Long) {
                // Each tick stores the remaining value and redraws the text with it while the link
                // is still disabled and grey.
                mCurSubTime = seconds
                addForeColorSpan("" + mCurSubTime)
            }

            @SuppressLint("CheckResult")
            override fun onCompleted() {
                // Observable.timer emits on RxJava's computation scheduler by default, so the
                // re-enable is posted to the view's UI thread one second after the countdown ends.
                Observable.timer(1, TimeUnit.SECONDS).subscribe {
                    viewBinding.verifyCountTv.post {
                        isEnabledSendVerifyCode = true
                        addForeColorSpan("")
                    }
                }
            }
        }
    }



    /**
     * 文案处理
     *
     */
    internal fun addForeColorSpan(mCurrentTime: String) {
        // The idle state passes an empty string, so the template shows no number.
        var string = String.format(
            Locale.getDefault(),
            UIUtils.getText(R.string.pay_tip_sms),
            mCurrentTime
        )
        val ss: SpannableString = SpannableString(string)
        val colorSpan: ForegroundColorSpan
        // The colour follows the flag, so the link looks active only when a resend is allowed.
        if (isEnabledSendVerifyCode) {
            colorSpan = ForegroundColorSpan(UIUtils.getColor(R.color.color_FF0D35))
        } else {
            colorSpan = ForegroundColorSpan(UIUtils.getColor(R.color.color_808080))
        }
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        viewBinding.verifyCountTv.movementMethod = LinkMovementMethod.getInstance()
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The flag is read at tap time, so taps while the countdown runs do nothing even
                // if the text has not been redrawn.
                if (isEnabledSendVerifyCode) {
                    onConfirmListener?.getVerifyCode()
                }
            }
        }, 7, string.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Both spans cover the same range from index 7 to the end, so the clickable part and the
        // coloured part match.
        ss.setSpan(colorSpan, 7, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        viewBinding.verifyCountTv.text = ss
    }



    // 隐藏软键盘
    private  fun hideKeyboard(view : View) {
        view.let {
            val imm = it.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the view's window token, so it only acts while the edit text is attached to a
            // window.
            imm.hideSoftInputFromWindow(it.getWindowToken(), 0)
        };
    }

    // 将 Kotlin 函数类型包装为 OnConfirmListener
    fun setonConfirmListener(
        onConfirmListener: (verifyCode: String) -> Unit,
        getVerifyCode: () -> Unit
    ) {
        // Replaces any listener set earlier and forwards each callback to its matching lambda.
        this.onConfirmListener =
            object : OnConfirmListener {
                override fun confirm(verifyCode: String) {
                    onConfirmListener(verifyCode)
                }

                override fun getVerifyCode() {
                    getVerifyCode.invoke()
                }
            }
    }
}
