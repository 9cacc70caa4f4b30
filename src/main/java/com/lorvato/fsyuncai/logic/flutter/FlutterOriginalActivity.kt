/*
 * Hosts a Flutter page inside an Android activity and relays between that page and the native app.
 * The lazily built FlutterBridge presenter supplies the engine and pushes the page described by
 * the PageIntent from the start intent. That push hands back a MethodChannel.Result, which
 * onActivityResult later answers with data returned by native screens. Native EventBus2 events
 * become presenter calls, and these subscriptions end through the lifecycle events this activity
 * emits itself. prePay and pay chain two HTTP requests, and the second one opens the cashier
 * screen.
 */
package com.lorvato.fsyuncai.logic.flutter

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import error.ApiErrorModel
import app.agreement.KybSdkBridge
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.AppManager
import com.dalnevio.repo.art.common.listener.BaseCommonInterface
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.response.PayInfoResponse
import com.lorvato.fsyuncai.logic.data.entity.response.PrePayResponse
import com.lorvato.fsyuncai.logic.service.body.OrderInfoEntity
import com.lorvato.fsyuncai.logic.service.options.PayInfoOptions
import com.lorvato.fsyuncai.logic.service.options.PrePayOptions
import bus.EventBus2
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import cookie.CookieListener
import callback.HttpCallback
import http.HttpManager
import app.flutter.FlagValue
import app.flutter.FlutterBridge
import app.flutter.PageIntent
import app.flutter.ResultCallback

/**
 * Registered as an ARouter destination, so other modules can open this activity by path instead of
 * by class.
 */
@Route(path = "/flutterLib/flutter")
class FlutterOriginalActivity : FlutterFragmentActivity(), LifecycleProvider<ActivityEvent> {

    /**
     * Fed by each lifecycle callback below, this subject is the source for lifecycle(),
     * bindUntilEvent and bindToLifecycle. Create, start and resume are pushed after the super
     * call; pause, stop and destroy are pushed before it.
     */
    private val lifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()

    /**
     * Read only in onBackPressed; back is blocked only while this is true and model.canBack is
     * false.
     */
    var canPop = true

    /**
     * Built on first use with this activity. The same instance supplies the engine, pushes the
     * page, builds page parameters and forwards events, so each of these works with one engine.
     */
    private val presenter by lazy {
        FlutterBridge(this)
    }

    object FlutterActivityConstants {
        const val MODEL_KEY = "model"
    }

    /**
     * The default value stays in place until onCreate replaces it. Its route and canBack fields,
     * and the parameters built from it, drive event handling and back navigation.
     */
    var model = PageIntent()

    override fun provideFlutterEngine(context: Context): FlutterEngine {
        // The presenter supplies the engine, so this activity does not create its own.
        return presenter.getEngine()
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // Paired with removeActivity in onDestroy, so the app-wide activity list tracks this
        // screen.
        AppManager.instance().addActivity(this)
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? {
        // Every two-argument registration is sent through the three-argument overload with
        // RECEIVER_NOT_EXPORTED. That overload needs API 26, hence the RequiresApi mark.
        return super.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(ActivityEvent.CREATE)
        intent?.apply {
            // Overwrites the default model with the PageIntent stored under MODEL_KEY; a value of
            // another type fails the cast.
            model = getSerializableExtra(FlutterActivityConstants.MODEL_KEY) as PageIntent
        }
        // The callback stores the channel result, which onActivityResult answers later; it is
        // replaced each time the callback fires.
        presenter.pushPage(model, object : ResultCallback {
            override fun onResult(callResult: MethodChannel.Result) {
                result = callResult
            }
        })
        // bindToLifecycle(this) uses this activity as the LifecycleProvider. A subscription made
        // after CREATE therefore ends at DESTROY.
        EventBus2.getInstance().toFlowable(FlagValue::class.java)
            .bindToLifecycle(this)
            .subscribe {
                when (it.flag) {
                    "REFRESH_GOODS_LIST" -> {
                        // The event value is passed on as a string-keyed map without checking its
                        // type.
                        presenter.refreshGoodsList(it.value as Map<String, Any>)
                    }
                }
            }
        EventBus2.getInstance().toFlowable(String::class.java)
            .bindToLifecycle(this)
            .subscribe {
                when (it) {
                    "GOODS_COLLECTION" -> {
                        presenter.postEventBus("refreshCollectList")
                    }

                    "REFRESH_GOODS_LIST_NUM" -> {
                        presenter.postEventBus("refreshGoodsListPageNum")
                    }

                    "refresh_check_flutter" -> {
                        // 由于三方支付会出现结果返回延迟的情况，提示用户手动刷新
                        ToastUtil.showToast("平安支付成功！三方支付存在延迟，如订单支付状态未变更，请手动刷新多尝试几次")
                        presenter.notifyApprovalEnd()
                    }

                    "USER_SWITCH_STORE" -> {
                        // Switching store and switching address both send changeCity with freshly
                        // built page parameters, so the page reloads with current account values.
                        presenter.postEventBus("changeCity", presenter.buildPageParams(model))
                    }

                    "USER_SWITCH_ADDRESS" -> {
                        presenter.postEventBus("changeCity", presenter.buildPageParams(model))
                    }

                    "PING_AN_PAGE_REFRESH" -> {
                        presenter.refreshPingAnPage()
                    }

                    "APPROVAL_END" -> {
                        presenter.notifyApprovalEnd()
                    }

                    "ACCOUNT_APPROVAL" -> {
                        presenter.postEventBus("refreshAccountApproval")
                    }

                    "CHANGE_USERINFO" -> {
                        presenter.postEventBus("refreshMemberTask")
                    }

                    "SIGN_AGREEMENT" -> {
                        presenter.signAgreement()
                    }

                    "USER_LOGIN_SUCCESS" -> {
                        // When the page is firstDiscountsPage, an account type of 10 closes the
                        // activity and any other type refreshes it. All other routes receive
                        // loginType along with rebuilt parameters.
                        if (model.route == "firstDiscountsPage") {
                            if (AccountManager.getUserInfo()
                                    .accountType() == 10
                            ) finish() else {
                                presenter.postEventBus("firstDiscountsRefresh")
                            }
                        } else {
                            presenter.postEventBus("loginType", presenter.buildPageParams(model))
                        }
                    }
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Nothing is answered unless a page push has already supplied a channel result. Cases are
        // chosen by resultCode, and two of them also check requestCode.
        if (result != null) {
            when (resultCode) {
                //定位选址
                1118481 -> {
                    val resList = HashMap<String, Any>()
                    // A map pick returns only {cityName}, defaulting to an empty string. Otherwise
                    // the AccountAddress extra is converted to a JSON object; if that extra is
                    // missing, null is converted instead.
                    if (intent?.getBooleanExtra("isFromMap", false) == true) {
                        resList["cityName"] = intent?.getStringExtra("cityName") ?: ""
                        result?.success(resList)
                    } else {
                        val addressInfo =
                            intent?.getSerializableExtra("AccountAddress") as AccountAddress?
                        val response = JSON.toJSON(addressInfo)
                        result?.success(response)
                    }
                }
                //搜索页结果
                0x23 -> {
                    val resList = HashMap<String, Any>()
                    resList["queryString"] =
                        intent?.getStringExtra("queryString") ?: ""
                    result?.success(resList)
                }

                //文件上传类型结果
                17 -> if (requestCode == 17) {
                    val response = JSON.toJSON(
                        intent?.getSerializableExtra("file_upload_type")
                    )
                    result?.success(response)
                }

                // resultCode 101 is answered only for requestCode 39. For example, resultCode 101
                // with requestCode 17 sends no answer.
                101 -> if (requestCode == 39) {
                    val response = JSON.toJSON(
                        intent?.getSerializableExtra("INVOICE_COMPANY_NAME_RESULT")
                    )
                    result?.success(response)
                }
            }
        }
    }

    /**
     * Holds the latest channel result from the pushPage callback; it is not cleared after being
     * answered.
     */
    var result: MethodChannel.Result? = null
    override fun onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        super.onDestroy()
        // Runs after super.onDestroy, so the Flutter page can no longer reach native handlers once
        // the activity is gone.
        presenter.clearMethodCallHandler()
        try {
            // Any exception from removal is swallowed, so destruction always finishes.
            AppManager.instance().removeActivity(this)
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        super.onPause()
    }

    var eventBusType: String? = null

    override fun lifecycle(): Observable<ActivityEvent> {
        return lifecycleSubject.hide()
    }

    override fun <T : Any?> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    override fun <T : Any?> bindToLifecycle(): LifecycleTransformer<T> {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject)
    }

    override fun onBackPressed() {
        // A null canBack does not count as false. Back is blocked only when canBack is false and
        // canPop is true; for example, canBack=false and canPop=false still goes back.
        if (model.canBack == false) {
            if (canPop) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        //维持状态栏字体黑色
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        lifecycleSubject.onNext(ActivityEvent.RESUME)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(ActivityEvent.START)
    }

    override fun onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP)
        super.onStop()
    }

    /** The parameters every Flutter page gets: account, city, store and token. */
    fun publicParams(intentModel: PageIntent): HashMap<String, Any> = presenter.buildPageParams(intentModel)

    /**
     * Stores subAcctNo first, or an empty string, so the value is saved even when the order list
     * check below ends the call.
     */
    fun prePay(map: HashMap<String, Any>) {
        SPUtils.setObject(
            "PINGANCUSTOMID",
            map.get("subAcctNo") ?: ""
        )
        // A missing or empty orderList stops the call before any request, so pre-payment is never
        // sent without orders.
        if ((map["orderList"] as List<*>?)?.isEmpty() ?: true) {
            return
        }

        // The order list is cast to OrderInfoEntity items without checking; unSettleAmount must be
        // a String or null.
        HttpManager.getInstance().request(
            PrePayOptions(
                "20",
                "10",
                null,
                map["unSettleAmount"] as String?,
                map["orderList"] as List<OrderInfoEntity>,
                null
            ), object : HttpCallback<String>(BaseCommonInterface()) {
                override fun onSuccess(obj: String, cookieListener: CookieListener) {
                    try {
                        val response = GsonUtil.gson()
                            .fromJson(obj, PrePayResponse::class.java)
                        // Only code "0" with non-null data continues to pay; code "0" with null
                        // data does nothing. Any other code, or a parse failure, reports an error
                        // with code -1.
                        if (response.code == "0") {
                            response.data?.also {
                                // Amounts are passed as strings; a null needPayAmount or
                                // totalAmount becomes "0.0".
                                pay(
                                    it.payId,
                                    "PingAnPay",
                                    it.needPayAmount?.toString() ?: "0.0",
                                    it.totalAmount?.toString() ?: "0.0"
                                )
                            }
                        } else {
                            onError(ApiErrorModel(-1, response.msg ?: "预支付接口错误"))
                        }
                    } catch (ex: Exception) {
                        onError(ApiErrorModel(-1, "预支付接口错误"))
                    }
                }
            })
    }

    /**
     * Every parameter defaults to null, so the request can be sent even with nothing filled in.
     */
    fun pay(payId: String? = null, payType: String? = null,needPayAmount: String? = null,totalAmount: String? = null) {
        HttpManager.getInstance().request(
            PayInfoOptions(payId, payType, needPayAmount, totalAmount, null, null, null, null), object : HttpCallback<String>(BaseCommonInterface()) {
                override fun onSuccess(obj: String, cookieListener: CookieListener) {
                    try {
                        val response =
                            GsonUtil.gson().fromJson(obj, PayInfoResponse::class.java)
                        if (response.code == "0") {
                            // On code "0", the cashier opens with the returned URL, or an empty
                            // string if data or the URL is missing.
                            KybSdkBridge.startCashier(
                                this@FlutterOriginalActivity,
                                response.data?.cashierUrl ?: "",
                                true
                            )
                        } else {
                            // A non-zero code reports the server message, or a fixed text when
                            // there is none; parse failures always report the fixed text.
                            onError(ApiErrorModel(-1, response.msg ?: "支付接口错误"))
                        }
                    } catch (ex: Exception) {
                        onError(ApiErrorModel(-1, "支付接口错误"))
                    }
                }
            })
    }
}
