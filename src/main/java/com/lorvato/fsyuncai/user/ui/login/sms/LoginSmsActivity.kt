/*
 * Drives a phone-number login screen that signs in with an SMS code, with WeChat login and
 * password login as alternatives. User actions become LoginIntent values sent to SMSLoginVM, and
 * its uiStateFlow is mapped back to screen actions in listenInViewModel. Requesting a code is
 * indirect: the button reloads a verification web view, and the H5NonTraceValidationEvent it
 * produces on EventBus2 triggers the actual code request. WeChat results also come back over
 * EventBus2, as a request code and then a user-info bean. After a successful login, loginSuccess
 * routes by account type and project count to the main page, project selection or a refusal toast.
 */
package com.lorvato.fsyuncai.user.ui.login.sms

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import countdown.CountdownListener
import countdown.SplashCountdown
import app.agreement.ActivityStack
import app.agreement.CustomerChat
import app.agreement.LoginHelper
import app.agreement.PrivacyAgreementHelper
import app.agreement.TrackingHelper
import app.user.login.LoginRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnevio.repo.art.AppManager
import com.dalnevio.repo.art.common.listener.BaseTextWatcher
import com.dalnevio.repo.art.immersive.StatusBarTextUtils
import com.lorvato.fsyuncai.logic.widget.StatusBarUtils
import com.dalnevio.repo.art.uitls.GetSDKValueHelper
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.dalnevio.repo.base.mvi.IUiState
import com.dalnevio.repo.base.mvi.SubmitUIState
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.WxRequestCodeEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.event.H5NonTraceValidationEvent
import com.lorvato.fsyuncai.logic.jpush.PushManager
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.WxUserINfoBean
import com.lorvato.fsyuncai.user.databinding.ActivityLoginSmsBinding
import com.lorvato.fsyuncai.user.ui.login.AccountVerifyHelper
import com.lorvato.fsyuncai.user.ui.login.LoginIntent
import com.lorvato.fsyuncai.user.ui.login.LoginState
import com.lorvato.fsyuncai.user.ui.login.OnLoginUIState
import com.lorvato.fsyuncai.user.ui.login.joint.LoginJointActivity
import com.lorvato.fsyuncai.user.ui.receiver.WxLoginReceiver
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import app.ext.textTrim
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.jetbrains.anko.intentFor
import org.json.JSONObject
import router.RouterHelper
import app.common.callback.AppNavigator
import app.network2.AccountHelper
import bus.EventBus2

@Route(path = "/user/login/sms")
class LoginSmsActivity : BaseVBVMActivity<ActivityLoginSmsBinding, SMSLoginVM>() {
	/**
	 * Read from the "isScanner" extra. It selects the loginType passed to LoginBySms and the
	 * risk-control argument for WeChat login, adds the USER_SMS_LOGIN_BACK event on back and
	 * close, and is forwarded to the password login and joint pages.
	 */
	@JvmField
	var isScanner = false

	/**
	 * Kept so onDestroy can unregister the receiver. It stays null until registerWxLogin runs.
	 */
	private var mBroadcastReceiver: BroadcastReceiver? = null
	/**
	 * One timer serves the whole screen. Each countDown call starts it again for
	 * SMS_COUNTDOWN_SECONDS.
	 */
	private val countDownTimer = SplashCountdown()

	/**
	 * 记录隐私协议是否勾选
	 */
	var isChecked = false

    override fun initViewModel(): SMSLoginVM {
        return SMSLoginVM(LoginRepository())
    }

    override fun initBinding(): ActivityLoginSmsBinding {
        return ActivityLoginSmsBinding.inflate(layoutInflater)
    }

    override fun getSavedInstance(savedInstanceState: Bundle?) {
        super.getSavedInstance(savedInstanceState)
        StatusBarUtils.immersive(this)
        StatusBarTextUtils.setLightStatusBar(this, true)
    }

    @SuppressLint("CheckResult")
    override fun init() {
		StatusBarUtils.setPadding(this, viewBinding.mRlTitle.root)
        // Only the branding differs between the two platforms: logo, button backgrounds, checkbox
        // selector and login-type icons. The behaviour is the same.
        if(AccountHelper.isGongpinPlatform()){
            viewBinding.ivLogo.setImageResource(R.drawable.gp_logo)
            viewBinding.btnLogin.setBackgroundResource(R.drawable.gp_user_btn_bg_login)
            viewBinding.btnGetSms.setBackgroundResource(R.drawable.gp_user_btn_bg_verifycode)
            viewBinding.cbPolicy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cb_selector_gp_red,0,0,0)
            viewBinding.layoutLoginType.tvAccountLogin.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.gp_icon_account_login,0,0)
            viewBinding.layoutLoginType.tvWxLogin.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.gp_icon_wx_login,0,0)
        }else{
            viewBinding.ivLogo.setImageResource(R.drawable.logo)
            viewBinding.btnLogin.setBackgroundResource(R.drawable.user_btn_bg_login)
            viewBinding.btnGetSms.setBackgroundResource(R.drawable.user_btn_bg_verifycode)
            viewBinding.cbPolicy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cb_selector_orange,0,0,0)
            viewBinding.layoutLoginType.tvAccountLogin.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.icon_account_login,0,0)
            viewBinding.layoutLoginType.tvWxLogin.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.wx_login,0,0)
        }
        // A missing extra reads as false for all three flags.
        isScanner = intent.getBooleanExtra("isScanner", false)
        toNext = intent.getBooleanExtra("toNext", false)
        isWxLogin = intent.getBooleanExtra("isWeChatLogin", false)
		// Any String event equal to "USER_LOGIN_SUCCESS" closes this screen. bindToLifecycle ties
		// the subscription to the activity's lifecycle.
		EventBus2
                .getInstance()
                .toFlowable(String::class.java)
                .bindToLifecycle(this)
                .subscribe {
                    if (TextUtils.equals("USER_LOGIN_SUCCESS", it)) {
                        finish()
                    }
                }
        // When launched with isWeChatLogin set, WeChat login starts at once, without the agreement
        // check that the WeChat button performs.
        if (isWxLogin != false) {
            mViewModel.onWeChatLoginClick()
        }
        // The callback's boolean goes to setWebViewVisible, where true hides the web view.
        AccountVerifyHelper.getLazyInstance().loadTraceWebView(mContext, viewBinding.webView) {
            setWebViewVisible(it)
        }
    }

	/**
	 * In scanner mode an extra event is posted before navigation is handed to navigateAfterLogin
	 * with false.
	 */
	override fun onBackPressed() {
		if (isScanner) {
			EventBus2.getInstance().post("USER_SMS_LOGIN_BACK")
		}
		ActivityStack.getInstance().navigateAfterLogin(this, false)
	}

    @SuppressLint("CheckResult")
    override fun logic() {
        // Logout is called before any listener is wired up.
        AccountHelper.logout()
        listenInViewModel()
        // Handles the verification web view's result. The phone is read when the event arrives and
        // checked the same way as on login. isNonTrace picks verifyAliYun or verifyAccount, and
        // both callbacks ignore their arguments and request a code with GetVerifyCode(phone,
        // true).
        EventBus2.getInstance().toFlowable(H5NonTraceValidationEvent::class.java)
                .bindToLifecycle(this)
                .subscribe {
                    // Events that arrive while the activity is finishing are dropped.
                    if (isFinishing) return@subscribe
                    val phone = viewBinding.mEtMob.textTrim()
                    if (it.isNonTrace) {
                        // For example, "1380000" has length 7 and shows the toast. An 11-digit
                        // value that fails isChinaPhoneLegal shows the same message below.
                        if (TextUtils.isEmpty(phone) || phone.length < 11) {
                            ToastUtil.showToast("请输入11位有效的手机号码")
                            return@subscribe
                        }
                        if (!StringUtils.isChinaPhoneLegal(phone)) {
                            ToastUtil.showToast("请输入11位有效的手机号码")
                            return@subscribe
                        }
                        AccountVerifyHelper.getLazyInstance().verifyAliYun(it.params) { _, _ ->
                            mViewModel.sendUiIntent(LoginIntent.GetVerifyCode(phone, true))
                        }
                    } else {
                        AccountVerifyHelper.getLazyInstance().verifyAccount(it.params) { _, _ ->
                            mViewModel.sendUiIntent(LoginIntent.GetVerifyCode(phone, true))
                        }
                    }
                }
        // LinkMovementMethod makes the agreement text's link spans clickable, and the transparent
        // highlight color suppresses the tap highlight.
        viewBinding.tvPolice.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvPolice.highlightColor = Color.TRANSPARENT
        viewBinding.tvPolice.text = PrivacyAgreementHelper.getLazyInstance()
            .buildPrivacyAgreementText()
		// USER_LOGIN_BACK is always posted, and USER_SMS_LOGIN_BACK only in scanner mode. The main
		// page is opened first only when this is the sole activity, so closing does not leave the
		// app without a screen.
		viewBinding.mRlTitle.ivClose.setOnClickListener {
			EventBus2.getInstance().post("USER_LOGIN_BACK")
            if (isScanner) {
                EventBus2.getInstance().post("USER_SMS_LOGIN_BACK")
            }
            //数量==1，表示第一个页面。
            if (AppManager.instance().activityNumber == 1) {
                RouterHelper.getInstance().build(AccountHelper.mainPath()).navigation()
            }
			finish()
		}
        viewBinding.mRlTitle.tvCustomerService.setOnClickListener {
            CustomerChat.getLazyInstance().startChat()
        }
        // This does not request a code. It reloads the verification web view, and the code request
        // is sent from the H5NonTraceValidationEvent handler in logic.
        viewBinding.btnGetSms.setOnClickListener {
            AccountVerifyHelper.getLazyInstance().loadTraceWebView(mContext, viewBinding.webView) {
                setWebViewVisible(it)
            }
        }
        // The first lambda clears the field when its right drawable is tapped. The second shows
        // the clear icon only when there is text, and ties the get-code button's enabled state and
        // the web view's visibility to the field being non-empty.
        viewBinding.mEtMob.setOnClickRightDrawable({
            viewBinding.mEtMob.setText("")
        },{
            val drawable = if (viewBinding.mEtMob.text.isNotEmpty()) {
                R.drawable.clear
            } else {
                0
            }
            viewBinding.mEtMob.setRightImage(drawable)
			viewBinding.btnGetSms.isEnabled = viewBinding.mEtMob.text.isNotEmpty()
			// This can override the visibility that setWebViewVisible set from the web view
			// callback.
			viewBinding.webView.visibility = if (viewBinding.mEtMob.text.isNotEmpty()) View.VISIBLE else View.GONE
        })
        // Any non-empty text that does not start with "1" wipes the field. Pasting
        // "8613800001111", for instance, leaves it empty, so a number with a country prefix cannot
        // be entered.
        viewBinding.mEtMob.addTextChangedListener(
                object : BaseTextWatcher() {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                       s?.let {
                           if (!TextUtils.isEmpty(it.toString()) && !it.toString().startsWith("1")) {
                               viewBinding.mEtMob.setText("")
                           }
                       }
                    }
                },
        )
		//输入框内容改变
		viewBinding.mEtCode.setOnClickRightDrawable({
            viewBinding.mEtCode.setText("")
        },{
            val drawable = if (viewBinding.mEtCode.text.isNotEmpty()) {
                R.drawable.clear
            } else {
                0
            }
            viewBinding.mEtCode.setRightImage(drawable)
			// Login is enabled only while a code has been typed. The phone is checked on tap
			// instead.
			viewBinding.btnLogin.isEnabled = !viewBinding.mEtCode.text.isNullOrEmpty()
        })
        // Together with the leading-"1" watcher, this caps input at 11 characters. The callback is
        // a no-op.
        UIUtils.limitEditTextLength(viewBinding.mEtMob, 11) { }
        // Unlike the login button, the WeChat path starts login from inside the agreement dialog
        // callback and does not tick cbPolicy.
        viewBinding.layoutLoginType.tvWxLogin.setOnClickListener {
            if (!viewBinding.cbPolicy.isChecked) {
                PrivacyAgreementHelper.getLazyInstance().showAgreementDialog(
                        mContext,
                        callback = {
                            mViewModel.onWeChatLoginClick()
                        },
                )
            } else {
                mViewModel.onWeChatLoginClick()
            }
        }
        // The current flags are carried over to password login, and this screen closes.
        viewBinding.layoutLoginType.tvAccountLogin.setOnClickListener {
			RouterHelper.getInstance().build("/user/login")
				.withBoolean("isScanner", isScanner)
				.withBoolean("toNext",toNext)
				.navigation()
            finish()
        }
		// While unchecked, a tap only shows the dialog, and its callback ticks the box. No login
		// is sent, so the user must tap again.
		viewBinding.btnLogin.setOnClickListener {
			if (!isChecked) {
				PrivacyAgreementHelper.getLazyInstance().showAgreementDialog(
						this,
						callback = {
							isChecked = true
							viewBinding.cbPolicy.isChecked = isChecked
						},
				)
			} else {
				val phone = viewBinding.mEtMob.textTrim()
				if (TextUtils.isEmpty(phone) || phone.length < 11) {
					ToastUtil.showToast("请输入11位有效的手机号码")
					return@setOnClickListener
				}
				if (!StringUtils.isChinaPhoneLegal(phone)) {
					ToastUtil.showToast("请输入11位有效的手机号码")
					return@setOnClickListener
				}
				// The click is tracked only after the phone passes both checks.
				val logParams = JSONObject().put("login_type", "手机验证码登录")
				TrackingHelper.trackEvent(
						"LoginClick",
						logParams,
				)
				val mobile = viewBinding.mEtMob.textTrim()
				val code = viewBinding.mEtCode.textTrim()
				// isScanner chooses between the two loginType values, 20 and 10.
				val loginType = if (isScanner) {
					20
				} else {
					10
				}
				mViewModel.sendUiIntent(
					LoginIntent.LoginBySms(
						mobile,
						code,
						loginType
					)
				)
			}
		}
        // Keeps isChecked in step with the checkbox, including ticks made by the dialog callback.
        viewBinding.cbPolicy.setOnCheckedChangeListener { _, isChecked ->
            this.isChecked = isChecked
        }
        // WeChat registration comes last, after every other listener is in place.
        registerWxLogin()
    }

    // 登录成功后的处理
    fun loginSuccess() {
        //绑定推送
        PushManager.getInstance().setAlias(mContext, AccountManager.getUserInfo().loginAccount())
        // Binds the push alias, then checks account type and projects in order; the first match
        // wins. Types 20 and 39 go straight to the main page. Types 30 and 40 without projects,
        // and type 10 with zero customer bindings, get the refusal toast. Any other case with no
        // projects opens project selection. With projects, exactly one is switched to
        // automatically, and more than one opens selection. Example: type 30 with three projects
        // skips the refusal and reaches project selection.
        if (AccountManager.getUserInfo().accountType() == 20
                || AccountManager.getUserInfo().accountType() == 39) {
            loadMain()
        } else if (AccountManager.getUserInfo().accountType() == 30
                && (AccountManager.getUserInfo().allProjects() == null || AccountManager.getUserInfo()
                        .allProjects().isEmpty())) {
            ToastUtil.showToast("抱歉,该账号无权登录,有问题请联系客服!")
        } else if (AccountManager.getUserInfo().accountType() == 10 && AccountManager.getUserInfo()
                        .accountCustomerBindCount() == 0) {
            ToastUtil.showToast("抱歉,该账号无权登录,有问题请联系客服!")
        } else if (AccountManager.getUserInfo().accountType() == 40 && (AccountManager.getUserInfo()
                        .allProjects() == null
                        || AccountManager.getUserInfo().allProjects().isEmpty())) {
            ToastUtil.showToast("抱歉,该账号无权登录,有问题请联系客服!")
        } else if (AccountManager.getUserInfo()
                        .allProjects() == null || AccountManager.getUserInfo().allProjects()
                        .isEmpty()) {
            AppNavigator.LoginNavigator.openProjectSelect(toNext = toNext)
        } else {
            //只有一个项目就不需要选择项目
            if (AccountManager.getUserInfo().allProjects().size == 1) {
                // The only project is made current before the main page loads.
                AccountManager.getUserInfo()
                        .switchProject(AccountManager.getUserInfo().allProjects()[0])
                loadMain()
            } else {
                AppNavigator.LoginNavigator.openProjectSelect(toNext = toNext)
            }
        }
    }

    /**
     * 加载主页
     */
    private fun loadMain() {
        // Syncs the warehouse code and runs the shared login-success handling, then opens the
        // Flutter "msgNoticePage" only when the toNext extra was set.
        LoginHelper.syncWarehouseCode()
        LoginHelper.onLoginSuccess(this@LoginSmsActivity)
        if (toNext) {
            AppNavigator.openFlutterPage(
                this@LoginSmsActivity,
                false,
                route = "msgNoticePage",
            )
        }
    }

    //是否直接发起微信登录
    private var isWxLogin = false


	/**
	 * 记录是否前往其他页面
	 */
	private var toNext = false

	/**
	 * 注册微信广播
	 */
	@SuppressLint("CheckResult","UnspecifiedRegisterReceiverFlag","WrongConstant")
	private fun registerWxLogin(){
		// Registers the WeChat API with the app id that GetSDKValueHelper returns for "WX_APP_ID"
		// before any WeChat request is made.
		val sdkValue = GetSDKValueHelper.getInstance().getSDKValue("WX_APP_ID")
        FsyuncaiApp.mWxApi.registerApp(sdkValue)
		mBroadcastReceiver = WxLoginReceiver()
		// API levels above 33 use the registerReceiver overload that takes a flags argument; older
		// levels use the two-argument form.
		if (Build.VERSION.SDK_INT > 33) {
			mActivity.registerReceiver(
				mBroadcastReceiver,
				IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
				0x2
			)
		} else {
			mActivity.registerReceiver(mBroadcastReceiver,
				IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
		}

		//微信返回的请求码
		EventBus2
				.getInstance()
				.toFlowable(WxRequestCodeEntity::class.java)
				.bindToLifecycle(this)
				.subscribe {
					// Only a successful response carrying a non-empty code moves on to querying
					// the WeChat user info.
					if (it.isSuccess == true && !TextUtils.isEmpty(it.code)) {
						mViewModel.sendUiIntent(
							LoginIntent.QueryWeChatUserInfo(
								it.code ?: ""
							)
						)
					}
				}

		//微信返回的用户信息
		EventBus2.getInstance().toFlowable(WxUserINfoBean::class.java).bindToLifecycle(this).subscribe {
			// Each user-info bean received starts a WeChat login with it.
			mViewModel.sendUiIntent(
				LoginIntent.LoginByWeChat(
					it
				)
			)
		}
	}

	/*用户信息Bean作为参数传递过去*/
	fun setIntent(wxBean: WxUserINfoBean){
		// Passes the WeChat user bean and the scanner flag to LoginJointActivity, then closes this
		// screen so back does not return here.
		startActivity(
			intentFor<LoginJointActivity>(
				"WX_USER_INFO_BEAN" to wxBean,
				"SCANNER_REGISTER_KEY" to isScanner
			)
		)
		finish()
	}

	/*验证码发送60s倒计时*/
	private fun countDown() {
		// The button stays disabled until the countdown's onCompleted runs.
		viewBinding.btnGetSms.isEnabled = false
		runCountdown()
	}

	/*run倒计时*/
	private fun runCountdown() {
		// onSuccess shows the seconds value it receives on each update. onCompleted re-enables the
		// button with a retry label.
		countDownTimer.start(
			Companion.SMS_COUNTDOWN_SECONDS,
			object : CountdownListener {
				override fun onCompleted() {
					viewBinding.btnGetSms.isEnabled = true
					viewBinding.btnGetSms.text = "重新获取验证码"
				}

				override fun onSuccess(sec: Long) {
					viewBinding.btnGetSms.text = "重新发送（${sec}）"
				}
			},
		)
	}

	override fun onDestroy() {
		super.onDestroy()
		// The receiver is unregistered only if registerWxLogin created it.
		mBroadcastReceiver?.let { unregisterReceiver(it) }
	}

	override fun onStart() {
		super.onStart()
		// This is checked on every start, so installing or removing WeChat while away is reflected
		// when the screen returns.
		if (FsyuncaiApp.mWxApi.isWXAppInstalled) {
			viewBinding.layoutLoginType.tvWxLogin.visibility = View.VISIBLE
		}else{
			viewBinding.layoutLoginType.tvWxLogin.visibility = View.GONE
		}
	}

    private fun setWebViewVisible(isVisible: Boolean) {
        // The flag is inverted: true hides the web view and false shows it.
        if (isVisible) {
            viewBinding.webView.visibility = View.GONE
        } else {
            viewBinding.webView.visibility = View.VISIBLE
        }
    }

    private fun listenInViewModel() {
        lifecycleScope.launch {
            // Each loginState is mapped to an IUiState, and side effects such as loginSuccess,
            // countDown and follow-up intents run inside this map step. Only then does
            // distinctUntilChanged drop consecutive states that compare equal, before
            // uiStateCollector receives them.
            mViewModel.uiStateFlow.map { it.loginState }
                .map {
                    when(it) {
						is LoginState.Loading -> return@map OnLoginUIState.LoginUIState("LoginState.Loading")
                        is LoginState.LoginSuccess -> {
                            // This runs while the state is being mapped, so navigation happens
                            // before the success state reaches the collector.
                            loginSuccess()
                            return@map SubmitUIState.SubmitSuccessUIState("")
                        }
                        is LoginState.PrivacyAgreementCallback -> {
                            // The dialog's callback is empty, so accepting it does not continue
                            // any login.
                            PrivacyAgreementHelper.getLazyInstance().showAgreementDialog(
                                    mContext,
                                    callback = {
                                    })
                            return@map OnLoginUIState.LoginUIState("LoginState.PrivacyAgreementCallback")
                        }
						is LoginState.LoginSmsSuccess -> {
                            // The code was sent: the button counts down before it can send again.
                            if (!it.isLogin) countDown()
                            // isLogin tells a finished code login apart from a sent code. A
                            // finished login with info moves on to the risk-control step with the
                            // typed phone.
                            if (it.isLogin && it.info != null) {
                                mViewModel.sendUiIntent(
                                        LoginIntent.LoginPostRiskControl(
                                                false,
                                                "1",
                                                viewBinding.mEtMob.textTrim(),
                                                ""
                                        ))
                            }
                            return@map SubmitUIState.SubmitSuccessUIState(it.msg)
                        }
                        is LoginState.SendSmsFailed -> {
                            return@map SubmitUIState.SubmitFailedUIState(it.msg)
                        }
                        is LoginState.LoginSmsFailed -> {
                            return@map SubmitUIState.SubmitFailedUIState(it.msg)
                        }
                        is LoginState.LoginWxSuccess -> {
                            // The risk-control step is taken only when the WeChat user info
                            // carries a non-empty openid. Tracking failures are caught, so they
                            // cannot block it.
                            if (it.isLogin && it.wxUserInfo != null) {
                                if (!TextUtils.isEmpty(it.wxUserInfo.openid)) {
                                    try {
                                        val logParams = JSONObject().put("login_type", "微信快速登录")
                                        TrackingHelper.trackEvent(
                                                        "LoginClick",
                                                        logParams,
                                                )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    mViewModel.sendUiIntent(
                                            LoginIntent.LoginPostRiskControl(
                                                    false,
                                                    if (isScanner)
                                                        "2"
                                                    else
                                                        "1",
                                                    "",
                                                    it.wxUserInfo.openid
                                            )
                                    )
                                }
                            } else {
                                //phone 有值就是微信登录响应框框，走微信的结果,没值就是绑定手机号的逻辑。
                                if (it.wxJointLoginBean != null && it.wxJointLoginBean?.phone.isNullOrEmpty()) {
                                    // A joint-login bean without a phone, or scanner mode, hands
                                    // the WeChat user to the joint page.
                                    it.wxUserInfo?.let { wxUserInfo -> setIntent(wxUserInfo) }
                                } else if (it.isScanner) {
                                    //扫码枪登录自动注册
                                    it.wxUserInfo?.let { wxUserInfo -> setIntent(wxUserInfo) }
                                }
                            }
                            return@map SubmitUIState.SubmitSuccessUIState(it.msg)
                        }
                        is LoginState.WxQuerySuccess -> {
                            return@map SubmitUIState.SubmitSuccessUIState(it.msg)
                        }
                        is LoginState.WxQueryFailed -> {
                            return@map SubmitUIState.SubmitFailedUIState(it.msg)
                        }
                        is LoginState.BindPhoneSuccess -> {
                            return@map SubmitUIState.SubmitSuccessUIState(it.msg)
                        }
                        is LoginState.BindPhoneFailed -> {
                            return@map SubmitUIState.SubmitFailedUIState(it.msg)
                        }
						else -> {
							// Any other state maps to an empty LoginUIState, which the collector
							// ignores.
							return@map OnLoginUIState.LoginUIState("")
						}
                    }
                }
                .distinctUntilChanged()
                .collect(this@LoginSmsActivity::uiStateCollector)
        }

    }

    /**
     * Only failures that carry a message are shown as toasts; success messages are not displayed.
     */
    private fun uiStateCollector(state: IUiState) {
        if (state is SubmitUIState.SubmitFailedUIState && !state.msg.isNullOrEmpty()) {
            ToastUtil.showToast(state.msg)
        }
    }

    companion object{
        /**
         * Passed to SplashCountdown as the length of the resend lockout, in seconds.
         */
        const val SMS_COUNTDOWN_SECONDS = 60L
    }

}
