/*
 * Drives a screen that binds a phone number to a WeChat profile and then logs the user in. init
 * sets up the views, reads the WeChat profile and scanner flag from the host activity's intent,
 * and loads a verification web view. A validation event from the event bus then leads to a
 * verification-code request through the view model. Submitting checks the phone and code, gates on
 * the agreement checkbox and sends a bind intent. listenInViewModel reacts to each new login
 * state: a sent code starts a countdown, an already-bound account opens a rebind dialog, a bind
 * success logs in with WeChat, and a login success routes by account type and project count.
 */
package com.lorvato.fsyuncai.user.ui.login.joint

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import bus.EventBus2
import com.dalnevio.repo.art.AppManager
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.event.H5NonTraceValidationEvent
import com.lorvato.fsyuncai.logic.jpush.PushManager
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.XEditText
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.WxUserINfoBean
import com.lorvato.fsyuncai.user.databinding.FragmentJointLoginBinding
import com.lorvato.fsyuncai.user.ui.login.AccountVerifyHelper
import com.lorvato.fsyuncai.user.ui.login.LoginIntent
import com.lorvato.fsyuncai.user.ui.login.LoginUiState
import app.network2.AccountHelper
import ext.getTextString
import app.agreement.LoginHelper
import app.agreement.PrivacyAgreementHelper
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.common.callback.AppNavigator
import app.login.joint.LoginJointRepository
import router.RouterHelper
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import countdown.CountdownListener
import countdown.SplashCountdown

class LoginJointFragment : BaseVBVMFragment<FragmentJointLoginBinding, LoginJointViewModel>() {

    /**
     * Read from the activity intent in init; when null, every WeChat field in the bind intents is
     * sent as an empty string.
     */
    private var wxUserInfo: WxUserINfoBean? = null
    /**
     * Nullable; registerLead treats null the same as false.
     */
    private var fromScanner: Boolean? = null
    /**
     * Mirrors the agreement checkbox; only onAgreeCheckedChanged writes it, and onSubmitClick
     * reads it.
     */
    private var agreed: Boolean = false
    /**
     * One instance shared by every call of startCountdown.
     */
    private val countdown = SplashCountdown()

    override fun initBinding(): FragmentJointLoginBinding = FragmentJointLoginBinding.inflate(layoutInflater)

    override fun initViewModel(): LoginJointViewModel = LoginJointViewModel(LoginJointRepository())

    @SuppressLint("CheckResult")
    override fun init() {
        val accountVerifyHelper = AccountVerifyHelper.getLazyInstance()
        // The callback hides the web view when loading reports failure and shows it otherwise.
        accountVerifyHelper.loadTraceWebView(mContext, viewBinding.webView) { isGyWebViewFail ->
            setWebViewVisibility(isGyWebViewFail)
        }
        if (arguments != null) {
            // The values come from the host activity's intent under the same keys that newInstance
            // uses for its arguments bundle.
            wxUserInfo = activity?.intent?.getSerializableExtra("WX_USER_INFO_BEAN") as WxUserINfoBean?
            fromScanner = activity?.intent?.getBooleanExtra("SCANNER_REGISTER_KEY", false)
        }
        viewBinding.toolBarFastRegister.tvTitle.text = "绑定手机号码"
        // The platform check picks one of two drawable sets for both buttons.
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.mBtnNext.setBackgroundResource(R.drawable.gp_user_btn_bg_login)
            viewBinding.mBtnCode.setBackgroundResource(R.drawable.gp_user_btn_bg_verifycode)
        } else {
            viewBinding.mBtnNext.setBackgroundResource(R.drawable.user_btn_bg_login)
            viewBinding.mBtnCode.setBackgroundResource(R.drawable.user_btn_bg_verifycode)
        }
        viewBinding.toolBarFastRegister.ivBack.setOnClickListener {
            activity?.finish()
        }
        // LinkMovementMethod lets clickable spans in the agreement text respond to taps, and a
        // transparent highlight colour shows no tint on the pressed link.
        viewBinding.tvPolice.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvPolice.highlightColor = Color.TRANSPARENT


        viewBinding.tvPolice.text = PrivacyAgreementHelper.getLazyInstance()
            .buildRegisterAgreementText()

        // This only reloads the verification web view; the code request itself is sent from the
        // event subscription in logic.
        viewBinding.mBtnCode.setOnClickListener {
            sendVerifyCode()
        }
        viewBinding.mBtnNext.setOnClickListener {
            onSubmitClick()
        }
        viewBinding.cbPolicyJoint.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreeCheckedChanged(isChecked)
        }
        // Caps the phone at 11 characters and the code at 4, matching the checks in onSubmitClick
        // and in the rebind dialog.
        UIUtils.phoneLimitEditTextLength(viewBinding.etPhone, 11) {}
        UIUtils.limitEditTextLength(viewBinding.etCode, 4) {}
        bindPhoneField(viewBinding.etPhone)
        bindCodeField(viewBinding.etCode)
    }

    @SuppressLint("CheckResult")
    override fun logic() {
        listenInViewModel()
        // bindToLifecycle ties the subscription to the fragment's lifecycle. When isNonTrace is
        // true, the phone is checked first and the params go to verifyAliYun; otherwise they go to
        // verifyAccount with no phone check. Both callbacks send GetVerifyCode with the phone as
        // read when the event arrived, and false.
        EventBus2.getInstance().toFlowable(H5NonTraceValidationEvent::class.java).bindToLifecycle(this)
            .subscribe { eve ->
                if (mActivity.isFinishing) return@subscribe
                val phone = getTextString(viewBinding.etPhone)
                if (eve.isNonTrace) {
                    if (!StringUtils.isChinaPhoneLegal(phone)) {
                        ToastUtil.showToast("请输入11位有效的手机号码")
                        return@subscribe
                    }
                    AccountVerifyHelper.getLazyInstance()
                        .verifyAliYun(eve.params) { _, _ ->
                            mViewModel.sendUiIntent(LoginIntent.GetVerifyCode(phone, false))
                        }
                } else {
                    AccountVerifyHelper.getLazyInstance()
                        .verifyAccount(eve.params) { _, _ ->
                            mViewModel.sendUiIntent(LoginIntent.GetVerifyCode(phone, false))
                        }
                }
            }
    }

    /**
     * 登录
     */
    private fun onSubmitClick() {
        val phone = getTextString(viewBinding.etPhone)
        // For example, an empty or 10-digit phone shows the toast and nothing is sent.
        if (!StringUtils.isChinaPhoneLegal(phone)) {
            ToastUtil.showToast("请输入11位有效的手机号码")
            return
        }
        // Re-applies the 4-character limit before reading, so a code such as "123" fails the
        // length check below.
        viewBinding.etCode.setMaxLength(4)
        val code = getTextString(viewBinding.etCode)
        if (code.length != 4) {
            ToastUtil.showToast("短信验证码不正确或已失效")
            return
        }
        // Without agreement, registerLead is passed as the dialog's callback instead of being run
        // here.
        if (!agreed) {
            PrivacyAgreementHelper.getLazyInstance().showAgreementDialog(mContext) {
                registerLead()
            }

            return
        }


        registerLead()


    }

    /**
     * Re-reads both fields rather than taking values from onSubmitClick, so a run from the
     * agreement dialog sees the text as it stands at that moment.
     */
    private fun registerLead() {
        val phone = getTextString(viewBinding.etPhone)
        val code = getTextString(viewBinding.etCode)
        // fromScanner true gives 20; false or null gives 10.
        val type = if (fromScanner == true) 20 else 10
        mViewModel.sendUiIntent(
            LoginIntent.CombineAccountToWx(
                phone,
                code,
                wxUserInfo?.nickname ?: "",
                wxUserInfo?.openid ?: "",
                wxUserInfo?.unionid ?: "",
                wxUserInfo?.headimgurl ?: "",
                wxUserInfo?.refreshToken ?: "",
                type
            )
        )
    }

    private fun onAgreeCheckedChanged(isChecked: Boolean) {
        agreed = isChecked
    }

    /**
     * A focused field shows the clear icon only when it has text; losing focus always removes the
     * icon.
     */
    private fun onCodeFocusChanged(textField: XEditText, v: View?, hasFocus: Boolean) {

        if (hasFocus) {
            updateRightImage(textField)
            return
        }
        textField.setRightImage(0)
    }

    /**
     * Same rule as onCodeFocusChanged, applied to the phone field.
     */
    private fun onPhoneFocusChanged(textField: XEditText, v: View?, hasFocus: Boolean) {

        if (hasFocus) {
            updateRightImage(textField)
            return
        }
        textField.setRightImage(0)
    }

    private fun setWebViewVisibility(isGyWebViewFail: Boolean) {
        if (isGyWebViewFail) {
            viewBinding.webView.visibility = View.GONE
        } else {
            viewBinding.webView.visibility = View.VISIBLE
        }
    }

    private fun sendVerifyCode() {
        AccountVerifyHelper.getLazyInstance().loadTraceWebView(
            mContext, viewBinding.webView
        ) { isWebViewFail ->
            setWebViewVisibility(isWebViewFail)
        }
    }

    /**
     * Public entry point for back handling: posts the back event first, then finishes or goes
     * home.
     */
    fun handleBack() {
        EventBus2.getInstance().post("USER_LOGIN_BACK")
        finishOrNavigateHome()
    }

    /**
     * The dialog cannot be cancelled by tapping outside it. Confirm repeats the phone and code
     * checks of onSubmitClick but skips the agreement check. It sends CombineAnotherAccountToWx,
     * which carries no scanner type.
     */
    private fun showBindConflictDialog() {
        SystemDialog.Builder(mContext)
            .setMessage("您输入的示例商城账号已绑定其他微信号，点击确认将为您绑定当前微信号，登录后可在账号管理中更改微信号")
            .setCancelBtn("取消", null)
            .setConfirmBtn("确认") {
                val phone = getTextString(viewBinding.etPhone)
                if (!StringUtils.isChinaPhoneLegal(phone)) {
                    ToastUtil.showToast("请输入11位有效的手机号码")
                    return@setConfirmBtn
                }
                val code = getTextString(viewBinding.etCode)
                if (code.length != 4) {
                    ToastUtil.showToast("短信验证码不正确或已失效")
                    return@setConfirmBtn
                }
                mViewModel.sendUiIntent(
                    LoginIntent.CombineAnotherAccountToWx(
                        phone,
                        code,
                        wxUserInfo?.nickname ?: "",
                        wxUserInfo?.openid ?: "",
                        wxUserInfo?.unionid ?: "",
                        wxUserInfo?.headimgurl ?: "",
                        wxUserInfo?.refreshToken ?: ""
                    )
                )
            }
            .setCancelAble(false)
            .build()
            .show()
    }

    /**
     * Reached only from the BindSuccess state.
     */
    private fun loginByWx() {
        mViewModel.sendUiIntent(LoginIntent.LoginByWeChat(wxUserInfo!!))
    }

    private fun listenInViewModel() {
        lifecycleScope.launch {
            // map followed by distinctUntilChanged means a state equal to the previous one is not
            // handled again. States other than these four are ignored. Collection runs in
            // lifecycleScope.
            mViewModel.uiStateFlow.map { it.loginUiState }.distinctUntilChanged().collect { state ->
                when (state) {
                    is LoginUiState.SendCodeSuccess -> disableSendButton()
                    is LoginUiState.AccountBound -> showBindConflictDialog()
                    is LoginUiState.BindSuccess -> loginByWx()
                    is LoginUiState.LoginSuccess -> routeAfterLogin()
                    else -> {}
                }
            }
        }

    }

    /**
     * Posts the success event, syncs the warehouse code, then hands the activity to
     * onLoginSuccess, in that order.
     */
    private fun onWxLoginSuccess() {
        EventBus2.getInstance().post("USER_WX_LOGIN_SUCESS")
        LoginHelper.syncWarehouseCode()
        LoginHelper.onLoginSuccess(mActivity)
    }

    /**
     * The button stays disabled until the countdown's onCompleted decides again.
     */
    private fun disableSendButton() {
        viewBinding.mBtnCode.isEnabled = false
        startCountdown()
    }

    private fun bindCodeField(textField: XEditText) {
        // The first lambda clears the field. The second refreshes the icon and enables Next only
        // when both fields are non-empty.
        textField.setOnClickRightDrawable({ textField.setText("") }) {
            updateRightImage(textField)
            viewBinding.mBtnNext.isEnabled =
                viewBinding.etCode.text.isNotEmpty() && viewBinding.etPhone.text.isNotEmpty()
        }
        textField.setOnFocusChangeListener { v, hasFocus -> onCodeFocusChanged(textField, v, hasFocus) }
    }

    private fun bindPhoneField(textField: XEditText) {
        textField.setOnClickRightDrawable({ textField.setText("") }) {
            updateRightImage(textField)
            val codeNotEmpty = viewBinding.etCode.text.isNotEmpty()
            val phoneNotEmpty = viewBinding.etPhone.text.isNotEmpty()
            viewBinding.mBtnNext.isEnabled = codeNotEmpty && phoneNotEmpty
            // The web view is shown only while the phone field has text.
            viewBinding.webView.visibility =
                if (viewBinding.etPhone.text.isNotEmpty()) View.VISIBLE else View.GONE
            // The countdown label contains "重新发送", so phone edits cannot re-enable the button
            // while counting. After onCompleted, the label no longer contains it and phone edits
            // toggle the button again.
            if (!viewBinding.mBtnCode.text.contains("重新发送")) {
                viewBinding.mBtnCode.isEnabled = viewBinding.etPhone.text.isNotEmpty()
            }
        }
        textField.setOnFocusChangeListener { v, hasFocus -> onPhoneFocusChanged(textField, v, hasFocus) }
    }

    /**
     * 开始验证码倒计时
     */
    private fun startCountdown() {
        // Runs for COUNTDOWN_SECONDS. A leftTime of 59 shows "重新发送（59）".
        countdown.start(COUNTDOWN_SECONDS, object : CountdownListener {
            override fun onSuccess(leftTime: Long) {
                viewBinding.mBtnCode.text = "重新发送（$leftTime）"
            }

            override fun onCompleted() {
                // Uses the trimmed phone text, so a phone of only spaces leaves the button
                // disabled.
                viewBinding.mBtnCode.isEnabled = viewBinding.etPhone.text.trim().isNotEmpty()
                viewBinding.mBtnCode.text = "重新获取验证码"
            }
        })
    }

    private fun updateRightImage(textField: XEditText) {
        // Clear icon when there is text; 0 removes the image.
        if (textField.text.isNotEmpty()) {
            textField.setRightImage(R.drawable.clear)
            return
        }
        textField.setRightImage(0)
    }

    private fun routeAfterLogin() {
        // The push alias is set before the account checks, so it is also set for accounts that are
        // then refused.
        PushManager.getInstance().setAlias(mContext, AccountManager.userInfo.loginAccount())
        // Types 20 and 39 finish at once with no project check. Types 30 and 40 need a non-empty
        // project list, and type 10 needs a nonzero customer bind count. Any other type skips to
        // the project count check.
        when (AccountManager.userInfo.accountType()) {
            20, 39 -> {
                onWxLoginSuccess()
                return
            }

            30 -> if (AccountManager.userInfo.allProjects()
                    .isNullOrEmpty()
            ) {
                ToastUtil.showToast("抱歉,该账号无权登录,有问题请联系客服!")
                return
            }

            10 -> if (AccountManager.userInfo.accountCustomerBindCount() == 0) {
                ToastUtil.showToast("抱歉,该账号无权登录,有问题请联系客服!")
                return
            }

            40 -> if (AccountManager.userInfo.allProjects()
                    .isNullOrEmpty()
            ) {
                ToastUtil.showToast("抱歉,该账号无权登录,有问题请联系客服!")
                return
            }
        }

        // A null project list, an empty one, or one with two or more projects opens project
        // selection. Exactly one project is switched to automatically, and login completes. For
        // example, type 30 with 3 projects goes to project selection.
        if (AccountManager.userInfo.allProjects()
                .isNullOrEmpty() || AccountManager.userInfo.allProjects()?.size != 1
        ) {
            AppNavigator.LoginNavigator.instance.openProjectSelect()
            return
        }
        AccountManager.userInfo.switchProject(AccountManager.userInfo.allProjects()!![0])
        onWxLoginSuccess()
    }

    private fun finishOrNavigateHome() {
        // When activityNumber is 1, navigates to the main path before finishing this activity.
        if (AppManager.instance()
                .activityNumber == 1
        ) RouterHelper.getInstance().build(AccountHelper.mainPath()).navigation()
        activity?.finish()
    }

    /**
     * newInstance puts both values into the arguments bundle under the keys that init looks up in
     * the activity intent.
     */
    companion object Factory {
        const val COUNTDOWN_SECONDS = 60L

        @JvmStatic
        fun newInstance(
            mWxUserINfoBean: WxUserINfoBean?,
            fromScanner: Boolean
        ): LoginJointFragment {
            val fragment = LoginJointFragment()
            val args = Bundle()
            args.putSerializable("WX_USER_INFO_BEAN", mWxUserINfoBean)
            // The Boolean is stored with putSerializable rather than putBoolean.
            args.putSerializable("SCANNER_REGISTER_KEY", fromScanner)
            fragment.arguments = args
            return fragment
        }
    }


}
