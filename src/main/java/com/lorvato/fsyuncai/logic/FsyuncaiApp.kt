/*
 * Bootstraps the app process, and the companion object offers static access to stored preference
 * values (city, address, warehouse, alias) and to process-wide state such as status, spLogin, the
 * temp list, the Flutter engine group and a lazily built IWXAPI. In attachBaseContext it stores
 * itself as the singleton. In the main process, if dex preloading is not yet done, it creates a
 * marker file, starts PreloadDexActivity and blocks until the marker is gone. onCreate runs
 * setupApp and starts the network and third-party SDK setup only after the stored
 * privacy-agreement flag is true. It then registers on EventBus for push and Kyb status events,
 * and starts foreground/background tracking only in the two named processes. The lifecycle
 * callbacks keep the most recently resumed Activity in activity.
 */
package com.lorvato.fsyuncai.logic

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.Gravity

import app.agreement.AppStatusTracker
import app.agreement.CustomerChat
import app.agreement.DebugLog
import app.agreement.DexPreloadChecker
import app.agreement.KybSdkBridge
import app.agreement.TrackingHelper

import cn.jpush.android.api.NotificationMessage

import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.hjq.toast.ToastUtils
import com.pingan.bank.kyb_sdk.bean.KybCallStatusInfo
import com.pingan.bank.kyb_sdk.bean.KybStatusInfo
import com.dalnevio.repo.art.AppManager
import com.dalnevio.repo.art.BaseApplication
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.art.uitls.DevicesUtils
import com.dalnevio.repo.art.uitls.GetSDKValueHelper
import com.dalnevio.repo.art.uitls.SPUtils
import com.secneo.sdk.Helper
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import com.tencent.smtt.sdk.WebView
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.CrmCustomerInfo
import com.lorvato.fsyuncai.logic.jpush.JVerifyHelper
import com.lorvato.fsyuncai.logic.jpush.PushManager
import com.lorvato.fsyuncai.logic.preload.PreloadDexActivity
import com.lorvato.fsyuncai.logic.service.interceptor.PublicParamsInterceptor

import io.reactivex.plugins.RxJavaPlugins

import app.constant.PreferenceKeys

import io.flutter.embedding.engine.FlutterEngineGroup

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.LinkedHashMap

import app.ext.isLoggedIn

import appcontext.ContextHolder.AppContextProvider

import app.network.NetworkHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import router.RouterHelper

import app.network2.AccountHelper

import bus.EventBus2

/**
 * 自定义的Application类
 */
open class FsyuncaiApp : BaseApplication(), Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * 获取城市Id
         */
        @JvmStatic
        fun cityId(): Int {
            val cityCodeKey =
                SPUtils.getObjectForKey(PreferenceKeys.cityCodeKey(), "0") as String
            // An empty value or the literal text "null" becomes 0, so "" or "null" gives 0 and
            // "12" gives 12; any other stored value must be a decimal integer string.
            return Integer.parseInt(if (cityCodeKey.isEmpty() || cityCodeKey == "null") "0" else cityCodeKey)
        }

        //收货地址Id
        @JvmStatic
        fun shipAddId(): Int {
            // The stored value must be an Int for this cast to succeed; when nothing is stored the
            // default 0 is returned.
            return SPUtils.getObjectForKey(PreferenceKeys.shipAddIdKey(), 0) as Int
        }

        /**
         * 获取仓库ID
         */
        @JvmStatic
        fun warehouseId(): Int {
            return SPUtils.getObjectForKey(PreferenceKeys.warehouseIdKey(), 0) as Int
        }


        /**
         * 获取仓库Code
         */
        @JvmStatic
        fun storeWarehouseId(): String {
            return SPUtils.getObjectForKey(PreferenceKeys.storeWarehouseCodeKey(), "") as String
        }

        /**
         * 获取城市名称
         */
        @JvmStatic
        fun cityName(): String {
            return SPUtils.getObjectForKey(PreferenceKeys.cityNameKey(), "") as String
        }


        /**
         * 获取别名
         */
        @JvmStatic
        fun addAlias(): String {
            return SPUtils.getObjectForKey(PreferenceKeys.addAliasKey(), "") as String
        }


        /**
         * Stays -1 until setStatus is called; it is held only in memory.
         */
        private var status: Int = -1

        fun setStatus(value: Int) {
            status = value
        }

        /**
         * 获取状态
         */
        fun getStatus(): Int {
            return status
        }

        /**
         * Fixed to "PROD"; getEnv only returns this constant.
         */
        private val env = "PROD"
        fun getEnv() =
            env

        /**
         * 获取linkedStatus 状态
         */
        var linkedStatus = false

        /**
         * flutter引擎
         */
        lateinit var engines: FlutterEngineGroup


        /**
         * Held only in memory; this class writes it only through putSpLogin and never stores it
         * with SPUtils.
         */
        private var spLogin: Boolean = false
        /**
         * 获取tmpList List
         */
        private val tempList = mutableListOf<String>()


        @JvmStatic
        fun putSpLogin(spLogin: Boolean) {
            this.spLogin = spLogin
        }

        /**
         * 设置tmpList List
         *
         */
        fun setTempList(value: List<String>) {
            // Clearing before addAll replaces the contents instead of appending, so passing an
            // empty list empties it.
            tempList.clear()
            tempList.addAll(value)
        }

        /**
         * Returns the live mutable list itself, so a caller's changes show up in later calls.
         */
        fun getTempList() = tempList


        /**
         * 是否登录过
         */
        @JvmStatic
        fun isSpLogin(): Boolean {
            return spLogin
        }

        /**
         * 获取省编码
         */
        @JvmStatic
        fun provinceCode(): String {
            // Defaults to "1" when no province code is stored, unlike the other string accessors,
            // which default to "".
            return SPUtils.getObjectForKey(PreferenceKeys.provienceCodeKey(), "1") as String
        }

        /**
         * 微信API
         */
        val mWxApi: IWXAPI by lazy {
            // Runs once on first access: it reads the WX_APP_ID SDK value, creates the API from
            // BaseApplication.context() and registers the app id. The context must therefore be
            // set before the first read.
            val appId =
                GetSDKValueHelper.getInstance().getSDKValue("WX_APP_ID")
            WXAPIFactory.createWXAPI(BaseApplication.context(), appId, true).apply { registerApp(appId) }
        }

        /**
         * Volatile so that the double-checked lock in getInstance sees a write made on another
         * thread.
         */
        @Volatile
        private var instance: FsyuncaiApp? = null

        /**
         * Normally returns the object stored by attachBaseContext; only when called before that
         * does it build a new one under the class lock.
         */
        fun getInstance(): FsyuncaiApp {
            if (instance == null) {
                synchronized(FsyuncaiApp::class.java) {
                    if (instance == null) {
                        instance = FsyuncaiApp()
                    }
                }
            }
            return instance!!
        }

    }

    var activity: Activity? = null

    /**
     * 当前app打开状态
     */
    var isOpenApp = true

    /**
     * 是否更改项目
     */
    var deleteProjectChange = false

    // Name the project selection page uses for isOpenApp.
    var openApp: Boolean
        /**
         * Both accessors read and write isOpenApp, so openApp and isOpenApp always hold the same
         * value.
         */
        @JvmName("openApp") get() = isOpenApp
        @JvmName("openApp") set(value) { isOpenApp = value }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Set first, so getInstance already returns this object during the rest of startup.
        instance = this
        Helper.install(this@FsyuncaiApp)

        // With no base context it returns after the install step and skips the dex preload.
        if (base == null) {
            return
        }
        // The preload runs only in the main process and only while DexPreloadChecker says it is
        // not done; it blocks this thread until the wait ends.
        if (isMainProcess() && !DexPreloadChecker.isPreloadDone()) {
            startPreload(base)
        }

    }

    //等待预加载标记文件被删除，最多等待约6秒，超时后删除该文件
    fun waitForPreloadFile(context: Context) {
        // This must be the same cache path and name that startPreload passes to createCacheFile,
        // or the wait ends at once.
        val path = context.cacheDir.absolutePath
        val filePath = path + File.separator + "load_dex.tmp"
        val file = File(filePath)
        try {
            var count = 0
            // Polls every 100 ms; count passes 60 after the 61st sleep, about 6.1 s, and the file
            // is then deleted so the loop stops. An interruption is caught, logged, and also ends
            // the wait early.
            while (file.exists()) {
                Thread.sleep(100)
                count++
                if (count > 60) {
                    file.delete()
                    break
                }
            }
        } catch (e: Exception) {
            DebugLog.logInfo(e.message)
        }
    }


    fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            // /proc/<pid>/cmdline holds the process name followed by NUL characters.
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            DebugLog.logInfo(throwable.message)
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                DebugLog.logInfo(exception.message)
            }
        }
        // Reached only after a read failure; an empty cmdline also yields null, because readLine
        // returns null.
        return null
    }

    fun setupApp() {
        // 全局异常处理，打印堆栈
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace)
        // Toast, lifecycle callbacks, the context provider, routing and the Flutter engines are
        // set up in every process, before and regardless of the privacy flag.
        initToast()

        // 监听 Activity 的生命周期
        registerActivityLifecycleCallbacks(this)
        //工具类初始化
        AppContextProvider.init(this)
        //初始化调试工具
        initDebugTools()


        initFlutterEngines()

        // Without the privacy agreement initSDK is skipped here, and with it initNetwork, since
        // this class calls initNetwork only from initSDK.
        val spPrivacyStatus =  SPUtils.getObjectForKey("SPLASH_POLICY_AGREE_KEY", false) as Boolean
        if (spPrivacyStatus){
            initSDK()
        }
    }

    fun initDebugTools() {
        // Router logging and debug mode are enabled only in debug builds.
        if (isDebug()) {
            RouterHelper.openLog()
            RouterHelper.openDebug()
        }
        // The tables are seeded before RouterHelper.init and the routes are registered after it;
        // that order is kept here.
        LogicRoutes.seedLibraryTables(this)
        RouterHelper.init(this)
        LogicRoutes.register()
    }

    /**
     * 初始化flutter 预热引擎
     */
    fun initFlutterEngines() {
        // Each call makes a new group and replaces engines; engines is lateinit, so reading it
        // before this runs throws.
        val engineGroup = FlutterEngineGroup(this)
        engines = engineGroup
    }

    /**
     * 网络框架初始化
     */
    fun initNetwork() {
        // The base URL is BaseApi.baseUrl() with BASE_PORT_MOBILE appended, and
        // PublicParamsInterceptor is the only common interceptor.
        NetworkHelper.Companion.initWithAll(
            context(),
            BaseApi.baseUrl() + BaseApi.BASE_PORT_MOBILE,
            isDebug(),
            //初始化公共拦截器
            listOf(
                PublicParamsInterceptor()
            ),
            null
        )
    }

    /**
     * 非工品平台时初始化Kyb SDK
     *
     */
    fun initLoginCheck() {
        // The Kyb SDK is skipped when AccountHelper reports the gongpin platform.
        if (!AccountHelper.isGongpinPlatform()) {
            KybSdkBridge.init()
        }
    }

    /**
     * 初始化第三方各种SDK三方
     */
    fun initSDK() {
        // The network comes first, and the privacy flags for location and maps are set before
        // SDKInitializer.initialize runs.
        initNetwork()
        LocationClient.setAgreePrivacy(true)
        PushManager.getInstance().initJPush()
        CustomerChat.getLazyInstance().initSdk(context())
        TrackingHelper.initAnalytics(context())
        initX5()
        initLoginCheck()
        SDKInitializer.setAgreePrivacy(context(), true)
        SDKInitializer.initialize(context())
        JVerifyHelper.getInstance().init(context())

        val strategy = CrashReport.UserStrategy(context())
        strategy.appVersion = DevicesUtils.getVerName(context()) // App的版本
        // The crash report's device ID is the current user's member ID as text, not a hardware
        // identifier.
        strategy.deviceID = AccountManager.getUserInfo().memberId().toString()
        strategy.deviceModel = DevicesUtils.getMobileBrand()

        val buglyId = GetSDKValueHelper.getInstance().getSDKValue("BUGLY_ID")
        CrashReport.initCrashReport(context(), buglyId, true, strategy)
    }

    /**
     * Open so that a subclass can replace the tracking; onCreate calls it only in the two named
     * processes.
     */
    open fun initAppStatusListener() {
        AppStatusTracker.init(this).setListener(object : AppStatusTracker.StatusListener {
            override fun onBackground() {
                // Posts plain strings, so subscribers on EventBus2 must match the exact texts
                // "Background" and "Foreground".
                EventBus2.getInstance().post("Background")
            }

            override fun onForeground() {
                EventBus2.getInstance().post("Foreground")
            }
        })
    }

    fun initToast() {
        ToastUtils.init(this)

        //调整吐司对齐方式
        ToastUtils.setGravity(Gravity.CENTER, 0, 0)
    }

    fun setWebViewDataSuffix() {
        // Nothing runs before the privacy agreement is stored, the same gate that setupApp uses.
        val spPrivacyStatus =  SPUtils.getObjectForKey("SPLASH_POLICY_AGREE_KEY", false) as Boolean
        if (!spPrivacyStatus){
            return
        }
        // On Android P and later, a process whose name differs from packageName gets a WebView
        // data directory suffix equal to its process name; the main process and a null name are
        // left alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(Process.myPid())
            if (packageName != processName) {
                try {
                    if (processName != null) {
                        WebView.setDataDirectorySuffix(processName)
                    }
                } catch (e: Exception) {
                    DebugLog.logDebug("processName=$e")
                }
            }
        }
    }

    fun initX5() {
        // Any exception during X5 setup is logged and swallowed, so startup goes on without it.
        try {
            // 允许非wifi环境下载内核
            QbSdk.setDownloadWithoutWifi(true)

            // 设置内核最低版本
            QbSdk.setCoreMinVersion(46110)

            //初始化X5内核监听
            QbSdk.setTbsListener(object : TbsListener {
                override fun onDownloadFinish(i: Int) {
                    DebugLog.logInfo("onDownloadFinished: $i")
                }

                override fun onInstallFinish(i: Int) {
                    DebugLog.logInfo("onInstallFinished: $i")
                }

                override fun onDownloadProgress(i: Int) {
                    DebugLog.logInfo("Core Downloading: $i")
                }
            })

            //初始化X5环境
            QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
                // The speedy class loader setting is applied only after the core has finished
                // initialising.
                override fun onCoreInitFinished() {
                    //开启快速类加载
                    val hashMap: MutableMap<String, Any> = LinkedHashMap()
                    hashMap["use_speedy_classloader"] = true
                    QbSdk.initTbsSettings(hashMap)
                }

                override fun onViewInitFinished(isX5Core: Boolean) {
                    DebugLog.logInfo("onViewInitFinished: $isX5Core")
                }
            })
        } catch (ex: Exception) {
            DebugLog.logInfo(ex.message)
        }
    }

    /**
     * EventBus picks between this overload and the next by event type: a KybCallStatusInfo passes
     * true as the second argument to handleCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receviedKybStatusInfo(info: KybCallStatusInfo) {
        val statusInfo = info.data //获取返回的状态字符串
        KybSdkBridge.handleCallback(statusInfo, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receviedKybStatusInfo(liveStatusInfo: KybStatusInfo) {
        val statusInfo = liveStatusInfo.data //获取返回的状态字符串
        // A KybStatusInfo uses the single-argument form of handleCallback.
        KybSdkBridge.handleCallback(statusInfo)
    }

    /**
     * 判断是否是主进程
     */
    fun isMainProcess(): Boolean {
        // On Android the main process name equals the package name, so secondary processes and a
        // null process name give false.
        return context().packageName == getProcessName(Process.myPid())
    }


    /**
     * 创建标记文件，启动预加载dex的Activity并等待其完成
     */
    fun startPreload(base: Context) {
        // 只在主进程里预加载dex！！！

        // 创建dex加载标记文件
        createCacheFile(base, "load_dex.tmp")
        // 启动预加载dex的Activity
        val dexFileIntent = Intent(base, PreloadDexActivity::class.java)
        // NEW_TASK is required because base is not an Activity context.
        dexFileIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The start is asynchronous; the blocking wait that follows is what holds
        // attachBaseContext until the marker is removed or the roughly 6 s limit passes.
        base.startActivity(dexFileIntent)
        // 等待预加载dex文件完成
        waitForPreloadFile(base)
    }

    fun createCacheFile(context: Context, fileName: String) {
        // Creates the file only when absent. A failure is logged and swallowed, and then the
        // following wait ends at once because no file exists.
        try {
            val path = context.cacheDir.absolutePath
            val filePath = path + File.separator + fileName
            val file = File(filePath)
            if (!file.exists()) {
                file.createNewFile()
            }
        } catch (ex: Throwable) {
            DebugLog.logInfo(ex.message)
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * Goes through getInstance, which is this same object once attachBaseContext has run.
     */
    override fun onActivityResumed(activity: Activity) {
        // 将当前 Activity 对象保存到 application 实例的 activity 字段
        getInstance().activity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // 如果程序里面没有 Activity 了，就清除保存的 Activity 引用
        if (AppManager.instance().activityNumber <= 0) {
            getInstance().activity = null
        }
    }

    override fun onCreate() {
        super.onCreate()

        setupApp()
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setWebViewDataSuffix()
        val processName = getProcessName(Process.myPid())
        // Status tracking starts only when the current process name matches one of these two exact
        // names.
        if (TextUtils.equals(processName, "com.lorvato.fsyuncai") || TextUtils.equals(processName, "com.lorvato.gongpinyuncai")) {
            initAppStatusListener()
        }
        val accountType = AccountManager.getUserInfo().accountType()
        val crmCustomerInfo: CrmCustomerInfo? = AccountManager.getUserInfo().currentProject()
        // Logs out only when all three hold: not logged in, account type 10 and no current
        // project.
        if (!isLoggedIn() && accountType == 10 && crmCustomerInfo == null) {
            AccountHelper.logout()
        }
    }


    /**
     * 极光推送监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: NotificationMessage?) {
        // A null message is ignored; otherwise it is shown as a local notification.
        if (msg != null) {
            PushManager.getInstance()
                .showLocalNotice(this@FsyuncaiApp, msg)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        //取消EventBus注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Hands BaseApplication this Application as its context.
     */
    override fun setContext(): Application {
        return this
    }
}
