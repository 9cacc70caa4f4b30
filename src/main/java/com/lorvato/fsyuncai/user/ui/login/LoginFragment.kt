/*
 * Runs the account-and-password login screen, which can also hand off to SMS login or WeChat
 * login. init reads the intent extras and picks the branded images, and logic wires the listeners
 * and subscribes to the ViewModel and the event bus. A password login goes through a verification
 * web view, then an H5NonTraceValidationEvent, then a verify step, and finally submitLogin sends a
 * LoginIntent. A WeChat login goes from the auth code to a user-info query to a LoginIntent. The
 * ViewModel's LoginUiState then leads to a dialog, to routeAfterLogin, or to the account-joining
 * screen; the flags isScanner and toNext decide where the user is sent afterwards.
 */
package com.lorvato.fsyuncai.user.ui.login

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import bus.EventBus2
import com.lorvato.fsyuncai.logic.widget.StatusBarUtils
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.art.uitls.GetSDKValueHelper
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.WxRequestCodeEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.event.H5NonTraceValidationEvent
import com.lorvato.fsyuncai.logic.jpush.PushManager
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.XEditText
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.WxUserINfoBean
import com.lorvato.fsyuncai.user.databinding.FragmentLoginBinding
import com.lorvato.fsyuncai.user.ui.login.joint.LoginJointActivity
import com.lorvato.fsyuncai.user.ui.receiver.WxLoginReceiver
import com.lorvato.fsyuncai.user.weiget.PopAccount
import app.network2.AccountHelper
import app.network2.ClickThrottle
import ext.textOf
import app.agreement.ActivityStack
import app.agreement.CustomerChat
import app.agreement.LoginHelper
import app.agreement.PrivacyAgreementHelper
import app.agreement.TrackingHelper
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.user.login.LoginRepository
import app.model.AccountData
import app.common.callback.AppNavigator
import org.jetbrains.anko.intentFor
import org.json.JSONObject
import kotlin.jvm.JvmStatic
import router.RouterHelper
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

class LoginFragment :
    BaseVBVMFragment<FragmentLoginBinding, LoginViewModel>() {
    /**
     * Saved accounts loaded by searchAccount, and the same list that is handed to the account
     * popup; cbOpen can only stay checked while the list is non-empty.
     */
    private val accountList: ArrayList<AccountData> = ArrayList()
    /**
     * Mirrors cbPolicy through its change listener, so checking the box from code, as the
     * agreement dialogs do, also updates this flag.
     */
    private var agreeChecked = false
    private var accountPopup: PopAccount? = null

    /**
     * Username passed in the intent; when it is non-empty it fills etName, and the saved-account
     * lookup is skipped.
     */
    private var username: String? = null

    /**
     * Read from the intent; it changes how the screen closes and is forwarded to the SMS login and
     * account-joining screens.
     */
    private var isScanner = false

    /**
     * Read from the intent; after a successful login it opens the message notice page, and it is
     * forwarded to SMS login and project selection.
     */
    private var toNext = false

    /**
     * Stays null until registerWxListeners runs; onDestroy only unregisters it when it was set.
     */
    private var wxReceiver: BroadcastReceiver? = null

    @Override
    override fun initBinding(): FragmentLoginBinding = FragmentLoginBinding.inflate(layoutInflater)

    @Override
    override fun initViewModel(): LoginViewModel = LoginViewModel(LoginRepository())


    /**
     * Only shows the WeChat entry when the WeChat app is installed, and the account entry is
     * hidden because this screen already is the account login.
     */
    override fun init() {
        StatusBarUtils.setPadding(mContext, viewBinding.mRlTitle.root)
        viewBinding.layoutLoginType.tvAccountLogin.visibility = View.GONE
        viewBinding.layoutLoginType.tvSmsLogin.visibility = View.VISIBLE
        if (FsyuncaiApp.mWxApi.isWXAppInstalled) {
            viewBinding.layoutLoginType.tvWxLogin.visibility = View.VISIBLE
        }

        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.ivLogo.setImageResource(R.drawable.gp_logo)
            viewBinding.btnLogin.setBackgroundResource(R.drawable.gp_user_btn_bg_login)
            viewBinding.cbPolicy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cb_selector_gp_red, 0, 0, 0)
            viewBinding.layoutLoginType.tvSmsLogin.setCompoundDrawablesWithIntrinsicBounds(0, com.lorvato.fsyuncai.logic.R.drawable.gp_icon_sms_login, 0, 0)
            viewBinding.layoutLoginType.tvWxLogin.setCompoundDrawablesWithIntrinsicBounds(0, com.lorvato.fsyuncai.logic.R.drawable.gp_icon_wx_login, 0, 0)

        } else {
            viewBinding.ivLogo.setImageResource(R.drawable.logo)
            viewBinding.btnLogin.setBackgroundResource(R.drawable.user_btn_bg_login)
            viewBinding.cbPolicy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cb_selector_orange, 0, 0, 0)
            viewBinding.layoutLoginType.tvSmsLogin.setCompoundDrawablesWithIntrinsicBounds(0, com.lorvato.fsyuncai.logic.R.drawable.icon_sms_login, 0, 0)
            viewBinding.layoutLoginType.tvWxLogin.setCompoundDrawablesWithIntrinsicBounds(0, com.lorvato.fsyuncai.logic.R.drawable.wx_login, 0, 0)

        }
        viewBinding.etName.setImeOpt(EditorInfo.IME_NULL)
        viewBinding.etPwd.setImeOpt(EditorInfo.IME_NULL)
        // With the IME action disabled, the callback from etName moves focus to the password
        // field.
        viewBinding.etName.setOnClickImeOption { viewBinding.etPwd.requestFocus() }

        username = mActivity.intent?.getStringExtra("username")
        toNext = mActivity.intent?.getBooleanExtra("toNext", false) ?: false
        isScanner = mActivity.intent?.getBooleanExtra("isScanner", false) ?: false

        // The popup is created once and reused, even if init runs again on the same fragment.
        if (accountPopup == null) {
            accountPopup = PopAccount(requireContext())
        }
        viewBinding.mRlTitle.tvChangeUrl.visibility = View.VISIBLE
        // Starts loading the verification web view right away, so the check is ready before the
        // first login tap.
        AccountVerifyHelper.getLazyInstance().loadTraceWebView(mContext, viewBinding.webView
        ) { b ->
            setWebViewVisible(b)
        }
    }

    private fun setWebViewVisible(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.webView.visibility = View.GONE
        } else {
            viewBinding.webView.visibility = View.VISIBLE
        }
    }

    private fun listenInViewModel() {
        lifecycleScope.launch {
            // Maps each UI state to its loginUiState, and distinctUntilChanged stops an equal
            // state from being handled twice, for example showing the same dialog again when an
            // unrelated part of the state changes.
            mViewModel.uiStateFlow.map { it.loginUiState }.distinctUntilChanged().collect { state ->
                when (state) {
                    is LoginUiState.ShowSystemDialog -> showSystemDialog(state.isForgotPasswordBtn, state.displayMessage)
                    is LoginUiState.LoginSuccess -> routeAfterLogin()
                    is LoginUiState.WxUserInfo -> openLoginJoint(state.bean)
                    else -> {}
                }
            }
        }
    }

    @SuppressLint("CheckResult", "UnspecifiedRegisterReceiverFlag", "WrongConstant")
    private fun registerWxListeners() {
        // Registers the app ID with the WeChat API before any login request is made through
        // WxLoginReceiver.
        val APP_ID = GetSDKValueHelper.getInstance().getSDKValue("WX_APP_ID")
        FsyuncaiApp.mWxApi.registerApp(APP_ID)
        wxReceiver = WxLoginReceiver()
        // The receiver is registered on the host activity, not on the fragment, so onDestroy has
        // to unregister it from that same activity.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) { // Android 14 及以上版本
            mActivity.registerReceiver(
                wxReceiver,
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
                Context.RECEIVER_EXPORTED
            )
        } else { // Android 14 以下版本
            mActivity.registerReceiver(
                wxReceiver,
                IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
            )
        }
        // bindToLifecycle ties both subscriptions to this fragment's lifecycle. A code event only
        // triggers the user-info query when it reports success and has a non-empty code, so a
        // failed or cancelled request does nothing.
        EventBus2.getInstance().toFlowable(WxRequestCodeEntity::class.java).bindToLifecycle(this)
            .subscribe { entity ->
                if (entity.isSuccess == true && !TextUtils.isEmpty(entity.code)) {
                    mViewModel.sendUiIntent(LoginIntent.QueryWeChatUserInfo(entity.code ?: ""))
                }
            }
        // A user-info bean from the bus is turned into a WeChat login; a WxUserInfo state from the
        // ViewModel then opens the account-joining screen.
        EventBus2.getInstance().toFlowable(WxUserINfoBean::class.java).bindToLifecycle(this)
            .subscribe { bean: WxUserINfoBean ->
                mViewModel.sendUiIntent(LoginIntent.LoginByWeChat(bean))
            }
    }

    @SuppressLint("SetTextI18n", "CheckResult", "NewApi")
    override fun logic() {

        // The ViewModel collector is set up before the listeners, so states from the login actions
        // wired below are always handled.
        listenInViewModel()

        // This event is where a password login continues after the verification web view.
        EventBus2.getInstance().toFlowable(H5NonTraceValidationEvent::class.java).bindToLifecycle(this)
            .subscribe {
                // Events that arrive while the activity is finishing are dropped, so no login
                // starts as the screen closes.
                if (mActivity.isFinishing) {
                    return@subscribe
                }
                if (it.isNonTrace) {
                    // Accepting the agreement here only checks the box; the login does not go on,
                    // so the user has to trigger verification again.
                    if (!agreeChecked) {
                        PrivacyAgreementHelper.getLazyInstance()
                            .showAgreementDialog(requireContext()) {
                                viewBinding.cbPolicy.isChecked = true
                            }
                        return@subscribe
                    }
                    TrackingHelper
                        .trackEvent("LoginClick", JSONObject().put("login_type", "账号密码登录"))
                    // submitLogin runs in the success callback, so the fields are read after
                    // verification and not at the moment of the tap.
                    AccountVerifyHelper.getLazyInstance()
                        .verifyAliYun(it.params) { _, _ -> submitLogin() }

                } else {
                    // Once the account check passes, the login is sent from the input fields.
                    AccountVerifyHelper.getLazyInstance()
                        .verifyAccount(it.params) { _, _ -> submitLogin() }
                }

            }

        viewBinding.tvPolice.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvPolice.highlightColor = Color.TRANSPARENT
        viewBinding.tvPolice.text =
            PrivacyAgreementHelper.getLazyInstance().buildPrivacyAgreementText()

        viewBinding.mRlTitle.tvChangeUrl.isVisible = false
        viewBinding.currentUrlTv.isVisible = false
        refreshApiUrlInfo()
        // A username passed in the intent wins over the saved accounts; the empty string appended
        // turns it into plain text.
        if (!username.isNullOrEmpty()) {
            viewBinding.etName.setText(username + "")
        } else {
            searchAccount()
        }
        // Both fields are limited to 32 characters.
        UIUtils.limitEditTextLength(viewBinding.etName, 32) { }
        UIUtils.limitEditTextLength(viewBinding.etPwd, 32) { }

        //关闭登录页
        viewBinding.mRlTitle.ivClose.setOnClickListener {
            closeLogin()
        }
        accountPopup?.setOnClickItem(object : PopAccount.OnClickListener{
            override fun onClickDelete(accountData: AccountData?) {
                // Reads this fragment's accountList; when it holds one entry, unchecking cbOpen
                // sends its listener to the hide branch.
                if (accountList.size == 1) {
                    viewBinding.cbOpen.isChecked = false
                }

            }

            override fun onClickSelect(accountData: AccountData?) {
                // Unchecking cbOpen hides the popup through its listener before the selected
                // account fills both fields; a null selection clears them.
                viewBinding.cbOpen.isChecked = false
                if (accountData != null) {
                    viewBinding.etName.setText(accountData.username)
                    viewBinding.etPwd.setText(accountData.password)
                } else {
                    viewBinding.etName.setText("")
                    viewBinding.etPwd.setText("")
                }
                accountPopup?.dismiss()
            }
        })
        accountPopup?.setOnDissmissListener(object : PopAccount.OnDismissListener {
            @Override
            override fun onDissmiss() {
                // Restores the login views that the cbOpen listener hid when the popup opened.
                viewBinding.cbOpen.isChecked = false
                setLoginViewsVisibility(View.VISIBLE)
            }
        })
        //账号密码登录
        viewBinding.btnLogin.setOnClickListener {
            // The button does not call submitLogin itself. It reloads the verification web view,
            // and in this class the login is sent from the H5NonTraceValidationEvent subscription.
            AccountVerifyHelper.getLazyInstance().loadTraceWebView(mContext, viewBinding.webView) { b ->
                setWebViewVisible(b)
            }
        }
        viewBinding.mRlTitle.tvCustomerService.setOnClickListener(View.OnClickListener { v ->  if (ClickThrottle.isRapidClick()) {
            CustomerChat.getLazyInstance().startChat()
        } })

        viewBinding.tvForgetPwd.setOnClickListener(View.OnClickListener { v ->  if (ClickThrottle.isRapidClick()) {
            // Opens the change-password H5 page under the current web base URL, with an empty
            // title.
            RouterHelper.getInstance().build("/web/webUrl").withString("h5_url",BaseApi.baseUrlWeb()+"h5/orderlist/account/changePwdNew.html").withString("h5_title","").navigation()
        } })

        viewBinding.cbOpen.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // With no saved accounts the box snaps back to unchecked, which runs this listener
                // again and takes the hide branch.
                if (!accountList.isEmpty()) {
                    setLoginViewsVisibility(View.GONE)
                    // Skips showing the popup when the activity is already destroyed, since the
                    // popup is anchored to etName.
                    if (!requireActivity().isDestroyed) accountPopup?.setData(accountList, viewBinding.etName)
                } else {
                    viewBinding.cbOpen.isChecked = false
                }
            } else {
                accountPopup?.hide()
            }
        }
        viewBinding.cbClose.setOnCheckedChangeListener { buttonView, isChecked -> // 可见，并且使文本框的内容变成可见
            if (isChecked) { // 设置EditText文本为显示的
                viewBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
            } else { // 设置EditText文本为隐藏的
                viewBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
            // Moves the cursor back to the end, because changing the transformation method can
            // reset the selection.
            viewBinding.etPwd.setSelection(viewBinding.etPwd.getText().length)
        }
        viewBinding.cbPolicy.setOnCheckedChangeListener { buttonView, isChecked -> agreeChecked = isChecked }
        bindEditTextClear(viewBinding.etName)
        bindEditTextClear(viewBinding.etPwd)

        //切换服务器
        viewBinding.mRlTitle.tvChangeUrl.setOnClickListener {
            RouterHelper.getInstance().build("/user/baseurl/change").navigation()
        }
        viewBinding.layoutLoginType.tvSmsLogin.setOnClickListener { v ->
            //短信登录
            RouterHelper.getInstance().build("/user/login/sms").
            withBoolean("isScanner", isScanner)
                .withBoolean("toNext", toNext)
                .navigation()
            // Finishes this screen so the SMS login replaces it instead of stacking on top.
            requireActivity().finish()
        }
        viewBinding.layoutLoginType.tvWxLogin.setOnClickListener { v ->
            if (!viewBinding.cbPolicy.isChecked()) {
                PrivacyAgreementHelper.getLazyInstance()
                    .showAgreementDialog(mContext) {
                        viewBinding.cbPolicy.isChecked = true
                        doWechatLogin()
                    }
            } else {
                doWechatLogin()
            }

        }
        // Runs last in logic, so the receiver and bus subscriptions exist before any WeChat
        // request can be sent.
        registerWxListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshApiUrlInfo() {
        // Shows the stored api and webUrl values, falling back to the same default when a key is
        // missing.
        viewBinding.currentUrlTv.text = "api：" + SPUtils.getObjectForKey(
            "url", " https://test.example/"
        ) + "\nwebUrl：" + SPUtils.getObjectForKey(
            "webUrl", " https://test.example/"
        )
    }

    // 用输入框中的账号和密码发起登录
    fun submitLogin() {
        // Reads both fields at call time and sends the two trailing arguments as null.
        val account = textOf(viewBinding.etName)
        val password = textOf(viewBinding.etPwd)
        mViewModel.sendUiIntent(LoginIntent.Login(account, password, null, null))
    }

    private fun showSystemDialog(isForgotPasswordBtn: Boolean, displayMessage: String?) {
        // A null message shows no dialog at all.
        displayMessage?.let { displayMessage ->
            val dialog = SystemDialog.Builder(mActivity).apply {
                setMessage(displayMessage)
                setCancelAble(true)
                // The forgot-password variant offers a confirm button to the change-password page
                // plus a dismiss button; otherwise there is a single confirm button.
                if (isForgotPasswordBtn) {
                    setConfirmBtn(
                        "忘记密码",
                        View.OnClickListener {
                            RouterHelper.getInstance().build("/web/webUrl").withString("h5_url",BaseApi.baseUrlWeb()+"h5/orderlist/account/changePwdNew.html").withString("h5_title","").navigation()
                        })
                    setCancelBtn("我知道了", null)
                } else {
                    setConfirmBtn("确定", null)
                }
            }.build()
            dialog.show()
        }
    }

    private fun closeLogin() {
        // In scanner mode it sets result 33, finishes, and opens tab 0; otherwise ActivityStack
        // decides where to go, with false as its flag.
        if (isScanner) {
            activity?.setResult(33)
            activity?.finish()
            AppNavigator.openTab(0, mActivity, true)
        } else {
            ActivityStack.getInstance().navigateAfterLogin(mActivity, false)
        }

    }

    private fun routeAfterLogin() {
        // Sets the push alias to the login account before any routing, including the cases that
        // end with a refusal toast.
        PushManager.getInstance().setAlias(mContext, AccountManager.getUserInfo().loginAccount())

        // Types 20 and 39 go straight to the main page. Types 30 and 40 need at least one project,
        // and type 10 needs a non-zero customer bind count. Anything that passes these checks, and
        // any other type, falls through to the project count below.
        when (AccountManager.getUserInfo().accountType()) {
            //直接进入工作台
            20,
            39 -> {
                enterMainPage()
                return
            }

            30 -> {
                if (AccountManager.getUserInfo().allProjects().isNullOrEmpty()) {
                    ToastUtil.showToast("抱歉,该账号无权登录,有问题请联系客服!")
                    return
                }
            }

            10 -> {
                if (AccountManager.getUserInfo().accountCustomerBindCount() == 0) {
                    ToastUtil.showToast("抱歉,该账号无权登录,有问题请联系客服!")
                    return
                }
            }

            40 -> {
                if (AccountManager.getUserInfo().allProjects().isNullOrEmpty()) {
                    ToastUtil.showToast("抱歉,该账号无权登录,有问题请联系客服!")
                    return
                }
            }


        }
        // A single project is switched to automatically. For example, type 30 with one project
        // goes to the main page, and the same type with three projects opens project selection.
        // Type 10 with no projects also ends up in project selection.
        if (!AccountManager.getUserInfo().allProjects()
                .isNullOrEmpty() && AccountManager.getUserInfo().allProjects()?.size!! == 1
        ) {
            AccountManager.getUserInfo().switchProject(AccountManager.getUserInfo().allProjects()!![0])
            enterMainPage()
            return
        }

        AppNavigator.LoginNavigator.openProjectSelect(toNext = toNext)


    }

    private fun enterMainPage() {
        // The warehouse code is synced before onLoginSuccess runs; when toNext is set, the message
        // notice page opens afterwards.
        LoginHelper.syncWarehouseCode()
        LoginHelper.onLoginSuccess(mActivity)
        if (toNext) {
            AppNavigator.openFlutterPage(
                activity,
                false,
                route = "msgNoticePage"
            )
        }
    }

    private fun openLoginJoint(bean: WxUserINfoBean) {
        startActivity(
            mContext.intentFor<LoginJointActivity>(
                "WX_USER_INFO_BEAN" to bean,
                "SCANNER_REGISTER_KEY" to isScanner
            )
        )
        // Finishes this screen after starting the joining activity, so Back does not return to the
        // login form.
        mActivity.finish()
    }

    private fun searchAccount() {
        // A null or empty list hides the saved-account toggle. Otherwise the first entry's
        // non-empty username fills etName with the cursor at the end; for example, a saved
        // username of six characters places the cursor at 6.
        mViewModel.queryAccounts().let { list ->
            accountList.clear()
            if (list == null) {
                viewBinding.cbOpen.visibility = View.GONE
            } else {
                accountList.addAll(list)
                if (accountList.isEmpty()) {
                    viewBinding.cbOpen.visibility = View.GONE
                } else {
                    viewBinding.cbOpen.visibility = View.VISIBLE
                    list[0].username
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { name ->
                            viewBinding.etName.setText(name)
                            viewBinding.etName.setSelection(name.length)
                        }
                }
            }
        }
    }


    /**
     * Hides or shows the password row, the product row, the login button and the web view
     * together, so the popup can take their place.
     */
    private fun setLoginViewsVisibility(visibility: Int) {
        viewBinding.mLLPwd.visibility = visibility
        viewBinding.mLLProduct.visibility = visibility
        viewBinding.btnLogin.visibility = visibility
        viewBinding.webView.visibility = visibility
    }

    private fun doWechatLogin() {
        TrackingHelper
            .trackEvent("LoginClick", JSONObject().put("login_type", "微信登录"))
        // The result comes back asynchronously as a WxRequestCodeEntity on the event bus, which
        // registerWxListeners handles.
        WxLoginReceiver.requestWxLogin()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only unregisters when registerWxListeners has run.
        if (wxReceiver != null) mActivity.unregisterReceiver(wxReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Reads the stored url and webUrl again on every resume, so values changed while the
        // fragment was paused are shown.
        refreshApiUrlInfo()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun bindEditTextClear(editText: XEditText) {
        // Tapping the right drawable clears the field. In the trailing callback, whichever field
        // triggers it, the login button and the web view follow whether etPwd has text, so an
        // empty password hides the web view and disables login.
        editText.setOnClickRightDrawable({ editText.setText("") }) {
            refreshClearIcon(editText)
            val hasPwd = viewBinding.etPwd.text.length > 0
            viewBinding.btnLogin.isEnabled = hasPwd
            viewBinding.webView.setVisibility(if (!hasPwd) View.GONE else View.VISIBLE)
        }
        // The clear icon only shows while the field has focus and text, and losing focus removes
        // it.
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                //已获得焦点
                refreshClearIcon(editText)
            } else {
                //失去焦点
                editText.setRightImage(0)
            }
        }
    }

    private fun refreshClearIcon(editText: XEditText) {
        // Resource 0 removes the right image.
        if (editText.text.isNotEmpty()) {
            editText.setRightImage(R.drawable.clear)
        } else {
            editText.setRightImage(0)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }
}
