/*
 * Hosts the home tab and puts one of two child home fragments in R.id.containFl, choosing by
 * account type, then reacts to string events from EventBus2 and to three fields of the view
 * model's uiStateFlow. Startup runs as a chain: logic() requests warehouse data, update data goes
 * to checkAppUpdate, then resetUserCache, checkLocationOnStart, loadHomeGroup, and finally either
 * RefreshWarehouse or requestAdDialog. Ad entities fill adDataResourceList and post CHANGE_AD, and
 * the CHANGE_AD subscriber shows the list head through handleAdResource. That callback removes the
 * shown ad and either posts CHANGE_AD again or leaves the next step to onResume through
 * isRefreshAd. Plain mutable flags and two AtomicBooleans carry state between these steps, and
 * showLotteryDialog turns later dialog requests off until the address changes.
 */
package com.lorvato.fsyuncai.main.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.agreement.DebugLog
import app.agreement.BindPhoneDialog
import app.agreement.JumpHandler
import app.agreement.LocationHelper
import app.agreement.ScanFailureHelper
import app.agreement.TrackingHelper
import app.common.callback.AppNavigator
import app.constant.PreferenceKeys
import app.ext.isLoggedIn
import app.ext.runIfLoggedIn
import app.home.HomeHelper
import app.network2.AccountHelper
import app.network2.ClickThrottle
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnevio.repo.art.uitls.DevicesUtils
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.base.mvi.BaseVBVMTabFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.AdDataEntity
import com.lorvato.fsyuncai.logic.data.AdDataResourceData
import com.lorvato.fsyuncai.logic.data.AppUpdateEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.model.LoginAccountInfoModel
import com.lorvato.fsyuncai.logic.jpush.NoticeManager
import com.lorvato.fsyuncai.logic.widget.LocationAskDialog
import com.lorvato.fsyuncai.logic.widget.LoginProjectListDialogHelp
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.lottery.LotteryHomeDrawDialog
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.databinding.FragmentHomeRedsignBinding
import com.lorvato.fsyuncai.main.ui.MainActivity
import com.lorvato.fsyuncai.main.ui.home.vm.home.WarehouseIntent
import com.lorvato.fsyuncai.main.ui.home.vm.home.HomeViewModel
import com.lorvato.fsyuncai.main.ui.home.vm.home.LotteryState
import com.lorvato.fsyuncai.main.weigets.LocationTipPop
import dimen.DimenConvert
import bus.EventBus2
import home.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import startup.StartupHelper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 首页
 */
@SensorsDataFragmentTitle(title = "首页")
open class HomeFragment : BaseVBVMTabFragment<FragmentHomeRedsignBinding, HomeViewModel>(),
    View.OnClickListener {

    /**
     * Plain factory with no arguments bundle, so all setup happens in init and logic.
     */
    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    private var locationAskDialog: LocationAskDialog? = null
    /**
     * Set by handleAdResource when the ad just shown has placeType 9, 12 or 14, so that the next
     * onResume posts CHANGE_AD. The CHANGE_AD handler resets it, so each deferral fires once.
     */
    private var isRefreshAd = false

    private var advertDialog: SystemDialog? = null
    private var memberId = 0
    /**
     * Assigned only in showLotteryDialog. toggleLotteryDraw and the join listener read it, so they
     * rely on a Show state having arrived first.
     */
    private lateinit var mLotteryDrawDialog: LotteryHomeDrawDialog

    // 标记广告是否已显示
    private var isAdvertShow = false

    // 标记是否需要显示更新弹窗
    private var isShowUpdateDia = false

    // 标记是否需要在下次可见时检查广告
    private var shouldCheckAdOnVisible = false

    /**
     * The child page in containFl: ShucaiHomeFragment when accountType() is 10, YuncaiHomeFragment
     * otherwise. onVisible replaces it whenever it no longer matches the account type.
     */
    private var currentHandler: Fragment? = null

    private var locationTipPop: LocationTipPop? = null
    private val loginAccountInfoModel = LoginAccountInfoModel()
    /**
     * Shared with JumpHandler.handleScanResult and set from its callback. While it is false,
     * refreshHomeFragment hands the activity intent to handleIntent again.
     */
    private var intentConsume = AtomicBoolean(false)

    // 标记广告资源是否已加载
    private var ifAdDatasSuccess = AtomicBoolean(false)

    // 标记是否可显示
    private var isShowVisible = true

    //广告资源list
    var adDataResourceList = mutableListOf<AdDataResourceData>()

    // 标记是否还可以弹出抽奖弹窗
    private var isDialogShow = true

    override fun initBinding(): FragmentHomeRedsignBinding {
        return FragmentHomeRedsignBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): HomeViewModel {
        return HomeViewModel(HomeRepository())
    }

    /**
     * The subscription lasts until the fragment's DESTROY event. Each event string is checked
     * against separate ifs with distinct constants, so one string runs at most one branch. After
     * subscribing, the launch counter under FIRST_START/FIRST_START_APP is read with default 0 and
     * stored plus one.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 订阅字符串事件，处理首页的业务逻辑
        EventBus2.getInstance().toFlowable(String::class.java)
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe { it: String? ->
                if (TextUtils.equals(it, "USER_LOGIN_SUCCESS")) {
                    // 清除广告已加载标记，允许登录后重新加载广告
                    ifAdDatasSuccess.set(false)
                    // After login, a location dialog that is still showing is dismissed and the
                    // reference is cleared. Then warehouse data for the current city is requested
                    // again.
                    locationAskDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                            locationAskDialog = null
                        }
                    }
                    mViewModel.sendUiIntent(WarehouseIntent.GetWarehouseByCityName(FsyuncaiApp.cityName()))
                }
                // A project change rebuilds the child page's data through refreshHomeFragment.
                if (TextUtils.equals("CHANGE_LOGIN_PROJECT", it)) {
                    refreshHomeFragment()
                }
                if (TextUtils.equals("USER_SWITCH_ADDRESS", it)) {
                    // Switching address allows home dialogs again after showLotteryDialog turned
                    // them off. It then reloads ads through loadHomeGroup and requests the
                    // warehouse for the new city.
                    isDialogShow = true
                    locationAskDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                            locationAskDialog = null
                        }
                    }
                    loadHomeGroup()
                    mViewModel.sendUiIntent(WarehouseIntent.GetWarehouseByCityName(FsyuncaiApp.cityName()))
                }
                if (TextUtils.equals("USER_SWITCH_STORE", it)) {
                    // An empty storeWarehouseId shows the placeholder text; otherwise the label
                    // shows the address alias.
                    viewBinding.toolbarHome.tvStore.text =
                        if (FsyuncaiApp.storeWarehouseId().isEmpty()) "当前未选择门店" else FsyuncaiApp.addAlias()
                }
                if (TextUtils.equals("USER_PAY_PWD_SUCCESS", it)) {
                    advertDialog?.dismiss()
                }
                if (TextUtils.equals("QUERY_CHANGE_PAY_PWD", it)) {
                    // Resets isShowVisible and replays onVisible, so the account check, the
                    // pending dialog request and the message badge all run again. If no ad data
                    // has arrived yet, the view model is also asked to refresh.
                    isShowVisible = true
                    onVisible()

                    // 若广告数据未成功加载，主动触发加载一次
                    if (!ifAdDatasSuccess.get()) {
                        mViewModel.sendUiIntent(WarehouseIntent.RefreshWarehouse.INSTANCE)
                    }
                }
                if (TextUtils.equals("USER_LOGIN_BACK", it)) {
                    // Login data is cleared and the bind-phone dialog is closed before the child
                    // page is rebuilt.
                    AccountHelper.clearLoginData()
                    homeController.dismissDialog()
                    refreshHomeFragment()
                }
                // 自定义事件：CHANGE_AD - 切换广告
                if (TextUtils.equals("CHANGE_AD", it)) {
                    // 重置广告刷新标志
                    isRefreshAd = false
                    // With an empty list, ads are marked as handled and shouldCheckAdOnVisible is
                    // set, so requestAdDialog runs now and again at the next onVisible. Otherwise
                    // the head is shown. Example: with ads A and B, A is shown, its callback
                    // removes A and posts CHANGE_AD, B is shown and removed the same way, and the
                    // now empty list requests dialogs.
                    if (adDataResourceList.isEmpty()) {
                        ifAdDatasSuccess.set(true)
                        shouldCheckAdOnVisible = true
                        requestAdDialog()
                    } else {
                        // 设置广告页面
                        val data = adDataResourceList.first()
                        handleAdResource(data)
                    }
                }
            }
        // The counter is 1 after the first creation, so loadHomeGroup's launchCount > 1 test
        // passes only from the second creation on.
        val launchCount = SPUtils.getObjectForKey("FIRST_START", "FIRST_START_APP", 0) as Int
        SPUtils.setObject("FIRST_START", "FIRST_START_APP", launchCount + 1)
    }

    /**
     * While FIRST_ENTER is still true (the default is true), fixed default location values are
     * written on every init. That flag is cleared only later, in checkLocationOnStart.
     */
    @SuppressLint("CommitTransaction")
    override fun init() {
        // 设置当前定位
        val firstLocation = SPUtils.getObjectForKey("FIRST_ENTER", true) as Boolean
        if (firstLocation) {
            SPUtils.setObject(PreferenceKeys.warehouseIdKey(), 1)
            SPUtils.setObject(PreferenceKeys.cityNameKey(), "北京")
            SPUtils.setObject(PreferenceKeys.cityCodeKey(), "110100")
            SPUtils.setObject(PreferenceKeys.provienceCodeKey(), "110000")
            SPUtils.setObject(PreferenceKeys.provienceNameKey(), "北京市")
            SPUtils.setObject("FIRST_START", "level", 102)
        }

        memberId = AccountManager.userInfo.memberId()
        viewBinding.toolbarHome.tvStore.text =
            if (FsyuncaiApp.storeWarehouseId().isEmpty()) "当前未选择门店" else FsyuncaiApp.addAlias()
        // 根据账号类型初始化首页内容
        if (currentHandler == null) { // fragment未创建
            // The child is created only once per fragment instance. The replace below still runs
            // on every init and reattaches that same instance.
            currentHandler = if (AccountManager.userInfo.accountType() == 10) {
                ShucaiHomeFragment()
            } else {
                YuncaiHomeFragment()
            }
        }

        // commit() is asynchronous, so the child may not be attached right away;
        // refreshHomeFragment checks isAdded before calling into it.
        childFragmentManager.beginTransaction().replace(R.id.containFl, currentHandler!!).commit()

        // Each collector watches one field of uiStateFlow. launchWhenStarted suspends collection
        // below STARTED, and distinctUntilChanged skips a value equal to the last one, so an
        // unchanged entity is not handled twice.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.updateData }
                .distinctUntilChanged()
                .collect {
                    // A null update value is skipped, so checkAppUpdate and everything chained
                    // after it wait for real data.
                    it?.let { updateEntity -> checkAppUpdate(updateEntity) }
                }
        }

        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.adDataEntity }
                .distinctUntilChanged()
                .collect {
                    // A null ad entity is skipped here, so handleAdDataEntity only receives
                    // non-null entities from this collector.
                    if (it != null) {
                        handleAdDataEntity(it)
                    }
                }
        }

        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.lotteryState }
                .distinctUntilChanged()
                .collect {
                    // Show opens the lottery dialog, and NoTip passes isClose to
                    // toggleLotteryDraw. Any other state does nothing.
                    when (it) {
                        is LotteryState.Show -> showLotteryDialog(it.warehouseId, it.warehouseName)
                        is LotteryState.NoTip -> toggleLotteryDraw(it.isClose)
                        else -> {}
                    }
                }
        }
    }

    /**
     * Routes every toolbar click to onClick and starts the first warehouse request for the stored
     * city name.
     */
    override fun logic() {
        viewBinding.toolbarHome.tvLocation.setOnClickListener(this)
        viewBinding.toolbarHome.etSearch.setOnClickListener(this)
        viewBinding.toolbarHome.mIvScan.setOnClickListener(this)
        viewBinding.toolbarHome.mIvPhoto.setOnClickListener(this)
        viewBinding.toolbarHome.tvStore.setOnClickListener(this)
        viewBinding.toolbarHome.ivMsg.setOnClickListener(this)
        mViewModel.sendUiIntent(WarehouseIntent.GetWarehouseByCityName(FsyuncaiApp.cityName()))
    }

    /**
     * 请求定位
     */
    @Suppress("UNUSED_PARAMETER")
    fun location(isClicked: Boolean? = false) {
        // A location result, a failed location and a denied permission all lead to loadHomeGroup.
        LocationHelper.getInstance().startLocationFromFragment(this,
            object : LocationHelper.LocationCallback {
                // The city and coordinates are ignored, because loadHomeGroup reads the stored
                // state itself.
                override fun onLocationResult(city: String, defaultId: Int, longitude: Double, latitude: Double) {
                    loadHomeGroup()
                }

                override fun onLocationFailed() {
                    loadHomeGroup()
                }

                override fun onPermissionDenied() {
                    loadHomeGroup()
                }
            })
    }

    /**
     * Runs only with a network connection: it resets cached user data through HomeHelper, then
     * starts the location check. Any exception, including requireContext failing on a detached
     * fragment, is logged and swallowed.
     */
    private fun resetUserCache() {
        try {
            if (DevicesUtils.isNetworkConnected(requireContext())) {
                HomeHelper.INSTANCE.resetUserCache()
                checkLocationOnStart()
            }
        } catch (e: Exception) {
            DebugLog.logDebug(e.message)
        }
    }

    /**
     * Built on first use, so the USER_LOGIN_BACK branch may create the dialog only to dismiss it.
     */
    private val homeController by lazy {
        BindPhoneDialog(mContext)
    }

    /**
     * Closes the tip, starts location and reports the click to Sensors tracking.
     */
    @SensorsDataInstrumented
    private fun onLocationTipClick(view: View?) {
        locationTipPop?.dismiss()
        location(true)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * On the first entry, FIRST_ENTER is cleared and a tip is shown under tvLocation, shifted 15dp
     * left; loadHomeGroup then waits for the tip tap and the location callback. Later entries with
     * location permission locate again only when the stored city is in getTempList(). Otherwise,
     * as when permission is missing, they go straight to loadHomeGroup.
     */
    private fun checkLocationOnStart() {
        val isFirstEnter = SPUtils.getObjectForKey("FIRST_ENTER", true) as Boolean
        if (isFirstEnter) {
            SPUtils.setObject("FIRST_ENTER", false)
            locationTipPop = LocationTipPop(mActivity) { view ->
                onLocationTipClick(view)
            }
            locationTipPop?.showAsDropDown(
                viewBinding.toolbarHome.tvLocation,
                -DimenConvert.dp2px(15f),
                0
            )
        } else {
            val isHaveLocationPermission =
                LocationHelper.getInstance().checkLocationPermission(mActivity)
            if (isHaveLocationPermission) {
                val cityName = FsyuncaiApp.cityName()
                if (FsyuncaiApp.getTempList().contains(cityName)) {
                    // 重新定位
                    location(true)
                } else {
                    loadHomeGroup()
                }
            } else {
                loadHomeGroup()
            }
        }
    }

    /**
     * Example: with a stored count of 3 and no ad data yet, RefreshWarehouse is sent. With a count
     * of 1, or with ad data already received, requestAdDialog runs instead, which still needs
     * isDialogShow and a login.
     */
    private fun loadHomeGroup() {
        val launchCount = SPUtils.getObjectForKey("FIRST_START", "FIRST_START_APP", 0) as Int
        if (launchCount > 1 && !ifAdDatasSuccess.get()) {
            mViewModel.sendUiIntent(WarehouseIntent.RefreshWarehouse.INSTANCE)
        } else {
            requestAdDialog()
        }
    }

    /**
     * Ads count as loaded even when the entity is empty, and the list contents are replaced rather
     * than appended. Showing is left to the CHANGE_AD subscriber; with no data the code falls back
     * to requesting home dialogs.
     */
    private fun handleAdDataEntity(it: AdDataEntity?) {
        ifAdDatasSuccess.set(true)
        adDataResourceList.clear()

        if (it != null && !it.data.isNullOrEmpty()) {
            adDataResourceList.addAll(it.data!!)
            // 发送 CHANGE_AD 事件切换广告
            EventBus2.getInstance().post("CHANGE_AD")
        } else {
            requestAdDialog()
        }
    }

    /**
     * 检查app版本更新
     */
    private fun checkAppUpdate(result: AppUpdateEntity?) {
        // Compared below with result.latest_version_code. An empty value takes the first-upgrade
        // branch.
        val saveCode = SPUtils.getObjectForKey("CURRENT_VERSION_CODE", "") as String
        // Only a non-blank code equal to 0 counts as a valid response. Any other response goes
        // straight to the startup path.
        if (result != null && !result.code.isNullOrBlank() && result.code!!.toInt() == 0) {
            val updateType = result.updateType
            // A non-zero updateType opens /address/update, sets isShowUpdateDia and returns before
            // resetUserCache. The exception is a saveCode equal to latest_version_code, which
            // continues like the no-update case. Example: with saveCode empty the page opens, and
            // with saveCode equal to the latest code onAppStart runs and resetUserCache follows.
            if (updateType != 0) {
                // 说明需要更新
                if (saveCode.isEmpty()) {
                    // 第一次升级
                    isShowUpdateDia = true
                    ARouter.getInstance().build("/address/update")
                        .withSerializable("result", result)
                        .navigation()
                    return
                } else {
                    if (saveCode != result.latest_version_code) {
                        // 这个版本的更新弹窗还未显示过
                        isShowUpdateDia = true
                        ARouter.getInstance().build("/address/update")
                            .withSerializable("result", result)
                            .navigation()
                        return
                    } else {
                        StartupHelper.onAppStart(context)
                    }
                }
            } else { // 不需要更新，继续走逻辑
                StartupHelper.onAppStart(context)
            }
        } else { // 版本升级的数据异常
            StartupHelper.onAppStart(context)
        }

        // Reached only on paths that did not open the update page, so location and ad loading wait
        // until no update prompt is shown.
        resetUserCache()
    }

    /**
     * 刷新首页子页面
     */
    private fun refreshHomeFragment() {
        // The Shucai branch also requires a login, while the Yuncai branch does not. Both refresh
        // the child only if it is attached, replay the activity intent until one is consumed, and
        // show the bind-phone dialog when isNoResetPas is set.
        val fragment = currentHandler
        if (fragment is ShucaiHomeFragment && isLoggedIn()) {
            if (fragment.isAdded) {
                fragment.refreshHome()
            }
            if (!intentConsume.get()) {
                handleIntent(activity?.intent!!, mContext)
            }
            if (AccountManager.userInfo.isNoResetPas) {
                homeController.showDialog()
            }
        } else {
            if (fragment is YuncaiHomeFragment) {
                if (fragment.isAdded) {
                    fragment.refreshData()
                }
                if (!intentConsume.get()) {
                    handleIntent(activity?.intent!!, mContext)
                }
                if (AccountManager.userInfo.isNoResetPas) {
                    homeController.showDialog()
                }
            }
        }
    }

    /**
     * 处理意图
     * @param intent Intent
     * @param context Context
     */
    fun handleIntent(intent: Intent, context: Context) {
        // JumpHandler receives the shared intentConsume flag and whether an update prompt is
        // pending. Its callback clears isShowUpdateDia and stores the consume, visibility and
        // ad-shown results. isAdvertShow later feeds handleAdResource, and intentConsume feeds
        // refreshHomeFragment.
        JumpHandler.handleScanResult(
            context,
            intent,
            intentConsume,
            isShowUpdateDia,
        ) { consume, visible, show ->
            isShowUpdateDia = false
            isAdvertShow = show
            intentConsume.set(consume)
            isShowVisible = visible
        }
    }

    /**
     * Intents delivered later take the same path as the launch intent.
     */
    fun handleNewIntent(intent: Intent, context: Context) {
        handleIntent(intent, context)
    }

    /**
     * 请求首页弹窗数据（仅在允许弹窗且已登录时）
     */
    private fun requestAdDialog() {
        // isDialogShow is cleared by showLotteryDialog and set again only on USER_SWITCH_ADDRESS.
        // After a lottery dialog, no dialog request goes out until the address changes.
        if (!isDialogShow) {
            return
        }
        // The LoadWarehouses intent is sent only for a logged-in user.
        runIfLoggedIn {
            mViewModel.sendUiIntent(WarehouseIntent.LoadWarehouses.INSTANCE)
        }
    }

    /**
     * 处理广告资源
     * @param resourceData AdDataResourceData 广告资源数据
     */
    private fun handleAdResource(resourceData: AdDataResourceData) {
        // isAdvertShow is the ad-shown value from the last handleIntent callback.
        JumpHandler.showAdDialog(
            mActivity,
            resourceData,
            isAdvertShow
        ) { shouldRefresh ->
            if (adDataResourceList.size > 0) {
                adDataResourceList.removeFirst()
            }
            // 根据返回值处理广告刷新逻辑
            if (shouldRefresh) {
                isRefreshAd = false
                EventBus2.getInstance().post("CHANGE_AD")
                return@showAdDialog
            }

            val placeType = resourceData.placeType
            // Types 9, 12 and 14 wait for the return to this page, and any other type advances at
            // once. Example: when a type 12 ad closes, isRefreshAd becomes true, the next onResume
            // posts CHANGE_AD, and the handler resets the flag.
            if (placeType == 9 || placeType == 12 || placeType == 14) {
                // 回到首页时再切换广告
                isRefreshAd = true
            } else {
                // 通知处理广告切换
                isRefreshAd = false
                EventBus2.getInstance().post("CHANGE_AD")
            }
        }
    }

    /**
     * Drops the references to the child fragment and the dialogs. A location dialog that is still
     * showing is dismissed before its reference is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (currentHandler != null) {
            currentHandler = null
        }

        if (advertDialog != null) {
            advertDialog = null
        }

        locationAskDialog?.let {
            if (it.isShowing) it.dismiss()
            locationAskDialog = null
        }
    }

    /**
     * Shortens the stored city name for the toolbar. A name containing 市 is cut before its first
     * 市, except for the one excluded name; a result longer than four characters keeps four plus
     * "...". Example: a five-character name followed by 市 becomes five characters, then the first
     * four plus "...".
     */
    override fun onResume() {
        super.onResume()

        val name: String = FsyuncaiApp.cityName()
        if (!TextUtils.isEmpty(name)) {
            if (viewBinding.toolbarHome.tvLocation.text != name) {
                var cityName = name
                if (name.contains("市") && name != "那曲市") {
                    cityName = name.substringBefore("市")
                }
                val city = if (cityName.length > 4)
                    cityName.subSequence(0, 4).toString() + "..."
                else cityName
                viewBinding.toolbarHome.tvLocation.text = city
            }
        }

        mViewModel.sendUiIntent(WarehouseIntent.ClearWarehouse.INSTANCE)

        // Continues a deferred ad queue from handleAdResource by posting CHANGE_AD again.
        if (isRefreshAd) {
            EventBus2.getInstance().post("CHANGE_AD")
        }
    }

    /**
     * Replaces the child when the account type no longer matches. Example: if the type becomes 10
     * while YuncaiHomeFragment is shown, a new ShucaiHomeFragment goes into containFl.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onVisible() {
        super.onVisible()
        // 检查账号类型，确保首页显示正确的Fragment
        if (AccountManager.userInfo.accountType() == 10 && currentHandler !is ShucaiHomeFragment) {
            currentHandler = ShucaiHomeFragment()
            childFragmentManager.beginTransaction().replace(R.id.containFl, currentHandler!!).commit()
        } else if (AccountManager.userInfo.accountType() != 10 && currentHandler !is YuncaiHomeFragment) {
            currentHandler = YuncaiHomeFragment()
            childFragmentManager.beginTransaction().replace(R.id.containFl, currentHandler!!)
                .commit()
        }

        // Account info decides the outcome. Member status 20 or 30 shows a non-cancelable dialog
        // whose only button logs out and finishes everything. Any other status checks the current
        // project with the first CRM customer, may show the bind-phone dialog, and sets the Shucai
        // child's title.
        if (isLoggedIn()) {
            loginAccountInfoModel.loginAccountInfo(this) {
                val memberStatusInfo = it.memberInfo
                val memberStatus = memberStatusInfo?.status
                if (memberStatus == 20 || memberStatus == 30) {
                    SystemDialog.Builder(requireContext())
                        .setMessage("抱歉,此账号已注销或被关闭,请退出登录！")
                        .setConfirmBtn("确定") { view ->
                            AccountHelper.logoutAndFinishAll()
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                        .setCancelAble(false)
                        .build().show()
                } else {
                    LoginProjectListDialogHelp.checkedCurrentProject(
                        mActivity,
                        it.crmCustomerInfos?.firstOrNull(),
                        it.accountCustomerBindCount
                    )
                    if (AccountManager.userInfo.isNoResetPas) {
                        homeController.showDialog()
                    }
                    val fragment = currentHandler
                    if (fragment is ShucaiHomeFragment) {
                        fragment.setHomeTitle(
                            AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.expertSelectName
                        )
                    }
                }
            }
            // 标记需要检查时，请求首页弹窗
            if (shouldCheckAdOnVisible) {
                // The flag is cleared after one request, so the extra request armed by an empty
                // CHANGE_AD happens once.
                requestAdDialog()
                shouldCheckAdOnVisible = false
            }

            // 设置红点
            NoticeManager.getInstance().fetchUnreadCount { count ->
                if (count != null && count > 0) {
                    // The badge shows the unread count, capped at "99+" above 99: 150 shows "99+"
                    // and 7 shows "7". A null or zero count hides it.
                    viewBinding.toolbarHome.tvMsgCount.visibility = View.VISIBLE
                    viewBinding.toolbarHome.tvMsgCount.text = if (count > 99) "99+" else "$count"
                } else {
                    viewBinding.toolbarHome.tvMsgCount.visibility = View.GONE
                }
            }
        } else {
            viewBinding.toolbarHome.tvMsgCount.visibility = View.GONE
        }

        TrackingHelper.clearSession()
        // After one second on the main thread, the host activity handles any shortcut action.
        // requireActivity and the cast expect the fragment to still be attached to a MainActivity
        // at that point.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000L)
            val mainActivity = requireActivity() as MainActivity
            mainActivity.handleShortcutAction()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK shows the scan failure dialog. Other codes, including
        // 34 from the store picker, do nothing here.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ScanFailureHelper.lazyInstance.value.showScanFailureDialog(mContext)
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // ========== 重复点击校验 ==========
        if (ClickThrottle.isRapidClickNoReset()) {
            // Rapid repeated clicks are still reported to tracking but otherwise ignored.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // ========== 点击事件分发 ==========
        when (v.id) {
            R.id.etSearch -> {
                AppNavigator.openSearch(activity, searchSource = "首页")
            }

            R.id.tvLocation -> {
                AppNavigator.openLocationPicker(mActivity)
            }

            R.id.tvStore -> {
                // Opens the store choice page with the ship address id and request code 34.
                AppNavigator.openFlutterPage(
                    activity,
                    false,
                    FsyuncaiApp.shipAddId().toString(),
                    "xFSStoreChoicePage",
                    requestCode = 34
                )
            }

            R.id.mIvScan -> {
                // Scan and photo use the same helper and differ only in the first argument.
                HomeHelper.INSTANCE.openCameraWithPermission(0, activity, this)
            }

            R.id.mIvPhoto -> {
                HomeHelper.INSTANCE.openCameraWithPermission(1, activity, this)
            }

            R.id.iv_msg -> {
                if (isLoggedIn()) {
                    AppNavigator.openFlutterPage(activity, false, route = "msgNoticePage")
                } else {
                    // A logged-out user goes to login instead. The branch tracks the click and
                    // returns early, so the shared call below does not report it twice.
                    AppNavigator.LoginNavigator
                        .openAppWithPush(false, context as Activity, false, false, true)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
            }
        }

        // Tracking for every branch that did not return early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * A true value returns without drawing; false runs the draw on the dialog built by
     * showLotteryDialog.
     */
    private fun toggleLotteryDraw(isDraw: Boolean) {
        if (isDraw) {
            return
        }
        mLotteryDrawDialog.toLotteryDraw()
    }

    /**
     * 显示抽奖弹窗
     */
    private fun showLotteryDialog(warehouseId: Int, warehouseName: String?) {
        // Turns off further home dialog requests.
        isDialogShow = false
        // The dialog is built for each call with the current warehouse id and name, and the
        // listener below captures the same warehouseId.
        mLotteryDrawDialog = LotteryHomeDrawDialog(warehouseId, warehouseName)

        // If fragmentManager is null the dialog is not shown, but the listener below is still
        // attached.
        fragmentManager?.let {
            mLotteryDrawDialog.showDia(
                it, true
            )
        }

        // With the no-tip switch on, both join and close send NoTipDrawWarehouse with this
        // warehouseId and a close flag instead of acting directly. With the switch off, join draws
        // at once and close does nothing more.
        mLotteryDrawDialog.setOnClickToJoin(object : LotteryHomeDrawDialog.OnClickToJoin {
            override fun toJoin() {
                if (mLotteryDrawDialog.isNoTip) { // 不再提示开关
                    mViewModel.sendUiIntent(
                        WarehouseIntent.NoTipDrawWarehouse(warehouseId, false)
                    )
                } else {
                    mLotteryDrawDialog.toLotteryDraw()
                }
            }

            override fun close() {
                if (mLotteryDrawDialog.isNoTip) {
                    mViewModel.sendUiIntent(
                        WarehouseIntent.NoTipDrawWarehouse(warehouseId, true)
                    )
                }
            }
        })
    }
}
