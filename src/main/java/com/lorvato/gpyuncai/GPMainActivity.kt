/*
 * Hosts the main screen, where four fragments (home, category, purchase list, personal) sit in a
 * ViewPager2 that cannot be swiped, and a custom bottom bar switches between them. selectTab is
 * the one place that recolours the bar, moves the pager, records currentTab and styles the status
 * bar. Tab clicks, page changes, back presses, login events and new intents all go through it.
 * Push payloads arrive either as intent extras or as PushBean events on EventBus2 and are passed
 * to PushManager. The activity also publishes two launcher shortcuts, stores an address returned
 * from a Flutter screen, and runs a delayed signature check that exits the app on mismatch.
 */
package com.lorvato.gpyuncai

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import bus.EventBus2
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.AppManager
import com.dalnevio.repo.art.uitls.DevicesUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.data.PushBean
import com.lorvato.fsyuncai.logic.data.entity.enums.OrderType
import com.lorvato.fsyuncai.logic.jpush.PushManager
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.databinding.GpActivityMainBinding
import com.lorvato.fsyuncai.main.ui.HomePagerAdapter
import com.lorvato.gpyuncai.vm.GpActivityMainViewModel
import app.network2.AccountHelper
import common.ClickUtils
import eightbitlab.com.blurview.RenderScriptBlur
import app.ext.isLoggedIn
import app.ext.requireLoginOrElse
import com.lorvato.fsyuncai.logic.flutter.FlutterBackNativeIntentModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import mainpage.MainRepository
import mainpage.MainUiIntent
import app.common.callback.AppNavigator
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import app.agreement.AccountAddressStore
import helper.AgreementHelper
import app.agreement.DebugLog
import app.agreement.SignatureChecker
import java.util.ArrayList

@Route(path = "/gp/mainLibrary/main")
class GPMainActivity : BaseVBVMActivity<GpActivityMainBinding, GpActivityMainViewModel>(),
    View.OnClickListener {

    /**
     * Built in init only after initFragments has filled the list, so the adapter sees all four
     * pages.
     */
    private var pagerAdapter: HomePagerAdapter? = null
    /**
     * Index of the tab last shown, 0 to 3. It is restored in onCreate before super runs, and
     * onClick reads it to ignore repeat taps on home and category.
     */
    private var currentTab = 0
    ///填写单号,跳转到订单详情页
    private var orderIdExtra: String? = null
    /**
     * Both this and orderIdExtra are written only by handleOrderIntent, and only their emptiness
     * decides whether the order detail jump happens.
     */
    private var orderIdQuery: String? = null

    /**
     * Left empty, so orientation requests made through this method have no effect.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
    }

    override fun base() {
        super.base()
        // Picks gp_start when AccountHelper reports the Gongpin platform, otherwise start.
        window.decorView.setBackgroundResource(if (AccountHelper.isGongpinPlatform()) R.drawable.gp_start else R.drawable.start)
    }

    /**
     * Stays null until the view model's state flow emits, and selectTab treats null the same as
     * false.
     */
    private var blackWhiteModeEnabled: Boolean? = null

    /**
     * Acts on intents built by update: an ACTION_VIEW intent whose "action" extra is "order" opens
     * the full order list, and "cart" switches to tab 2. Either path runs only when the user is
     * logged in.
     */
    fun handleShortcutAction() {
        if (Intent.ACTION_VIEW == intent.action) {
            // The action is cleared first so the same intent is not handled a second time.
            intent.action = null
            val action = intent.getStringExtra("action")
            if (action != null) {
                if (action == "order") {
                    if (isLoggedIn()) {
                        // A fast repeat click returns early, so the order list is not opened
                        // twice.
                        if (ClickUtils.isFastClick()) {
                            return
                        }
                        AppNavigator.openOrderList(this, false, OrderType.ALL_ORDER.type)
                    }
                } else if (action == "cart" && isLoggedIn()) {
                    selectTab(2)
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    override fun init() {
        // This runs before the adapter is set, so it resets the bottom bar and status bar for the
        // home tab.
        selectTab(0)
        initFragments()
        pagerAdapter =
            HomePagerAdapter(supportFragmentManager, fragments, this)
        viewBinding.viewPager.adapter = pagerAdapter
        viewBinding.viewPager.isUserInputEnabled = false
        // The limit equals the page count (4), which keeps every page alive, so switching tabs
        // never recreates a fragment.
        viewBinding.viewPager.offscreenPageLimit = fragments.size
        // Both the login-success and login-back strings return to home, and bindToLifecycle ties
        // the subscription to this activity's lifecycle.
        EventBus2.getInstance().toFlowable(String::class.java).bindToLifecycle(this)
            .subscribe { loginType ->
                if (TextUtils.equals(loginType, "USER_LOGIN_SUCCESS")) {
                    selectTab(0)
                } else if (TextUtils.equals(loginType, "USER_LOGIN_BACK")) {
                    selectTab(0)
                }
            }
        setKeyBoardListener()

        // Pushes posted while the activity is running are handled the same way as pushes carried
        // in a launching intent.
        EventBus2.getInstance().toFlowable(PushBean::class.java).bindToLifecycle(this).subscribe {
            PushManager.getInstance().handlePushBean(this, this, it)
        }

        //barView防误触
        viewBinding.bottmLl.setOnClickListener {
        }
        // Blurs the container content behind the bottom bar with a radius of 5.
        viewBinding.blurView.setupWith(viewBinding.container, RenderScriptBlur(this)).setBlurRadius(5f)

        // The collector runs only while the activity is started, and distinctUntilChanged means
        // the field is written only when the flag actually changes.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.blackWhiteMode }.distinctUntilChanged().collect {
                blackWhiteModeEnabled = it
            }
        }
        // Registers the launcher shortcuts, which is why init needs API 26 (O).
        update(this)
    }

    override fun keyBoardHide() {
        super.keyBoardHide()
        // Posts the integer 1000 so that EventBus2 subscribers for Int events learn the keyboard
        // has closed.
        EventBus2.getInstance().post(1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 34 returns from a Flutter screen. An Int argument of 0 leaves the stored address
        // as it is, the fixed store-option string clears it, and any other value is parsed and
        // saved.
        if (resultCode == RESULT_OK && requestCode == 34) {
            // If data is null, the cast to a non-null type throws. That exception, along with any
            // parse failure, is absorbed by the empty catch.
            try {
                val flutterNativeIntentModel =
                    data?.getSerializableExtra("FlutterBackNativeIntentModel") as FlutterBackNativeIntentModel
                if (flutterNativeIntentModel.arguments != null) {
                    val arguments = flutterNativeIntentModel.arguments
                    if (arguments is Int && arguments == 0) {
                    } else {
                        //去掉flutter传递不限门店选项
                        if ("不限门店" == flutterNativeIntentModel.arguments.toString()) {
                            AccountAddressStore.clearAddress()
                        } else {
                            AccountAddressStore.saveAddress(
                                AccountAddressStore.parseAddress(
                                    flutterNativeIntentModel.arguments!!
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // Returning here means an OK result for request 34 never reaches the checks below.
            return
        }
        // Result code 7 from any request sends the user back to home.
        if (resultCode == 7) {
            selectTab(0)
        }
        // An OK result for request 1 comes from the scanner and shows a dialog saying only product
        // QR codes are supported.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                //商品二维码扫描
                SystemDialog.Builder(this).setTitle("扫描失败")
                    .setMessage("仅支持商品二维码扫描，请点击“确定”重试").setCancelBtn("确定", null)
                    .build().show()
            }
        }
    }

    /**
     * Back never finishes the activity: it switches to home, and if home was already showing it
     * also moves the task to the background.
     */
    override fun onBackPressed() {
        if (viewBinding.viewPager.currentItem != 0) {
            selectTab(0)
        } else {
            selectTab(0)
            moveTaskToBack(true)
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // Home and category ignore taps on the tab already shown. Purchase and mine always call
        // selectTab, so tapping the cart again repeats its login check.
        when (v?.id) {
            R.id.tabHome -> {
                if (currentTab == 0) {
                    return
                }
                selectTab(0)
            }

            R.id.tabCategory -> {
                if (currentTab == 1) {
                    return
                }
                selectTab(1)
            }

            R.id.tabPurchasing -> {
                selectTab(2)
            }

            R.id.tabMine -> {
                selectTab(3)
            }

            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved tab is read before super.onCreate, so it is in place before the base class
        // starts its setup.
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt("currTabIndex")
        }
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor =
                ContextCompat.getColor(this, R.color.white) //设置导航栏颜色
        }
        // Schedules the signature check, which runs 8000 ms after creation.
        votePictureContainer()
    }

    /**
     * Compares the hash from AgreementHelper.verifySignature, computed over the app's own
     * signature, with a string resource. On a match it does nothing. Otherwise it logs, finishes
     * this activity, asks AppManager to exit, and then ends the process.
     */
    private fun votePictureContainer() {
        val handler = Handler()
        handler.postDelayed({
            val superLogoAgree: String =
                resources.getString(R.string.unknow_gp)
            val realSha = AgreementHelper.verifySignature(
                "unknow",
                SignatureChecker(mContext).computeSignatureHash()
            )
            if (realSha == superLogoAgree) return@postDelayed
            DebugLog.logInfo("签名文件错误，系统即将退出")
            mActivity.finish()
            //android 退出APP
            AppManager.instance().finishAndExitApp()
            //非正常退出
            System.exit(0)
        }, 8000)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored, leaving the current tab and stored intent unchanged.
        if (intent == null)
            return
        // A missing "select" extra defaults to 0, so any new intent without it switches to home.
        val tab = intent.getIntExtra("select", 0)
        val isFromPush = intent.getBooleanExtra("fromNotice", false)
        val pushBean = intent.getSerializableExtra("pushBean")
        // Values 0 to 4 pass this check, but selectTab has no branch for 4. A value of 4 therefore
        // sets currentTab to 4 and only resets the bar colours.
        if (tab >= 0 && tab < 5) {
            currentTab = tab
            selectTab(tab)
        }
        // Stored so that later reads of intent, such as in handleShortcutAction, see this intent.
        setIntent(intent)
        // A notification payload takes priority, and order deep links are examined only when no
        // payload is present.
        if (isFromPush && pushBean != null) {
            val pushBean2 = pushBean as PushBean
            PushManager.getInstance().handlePushBean(this, this, pushBean2)
        } else {
            handleOrderIntent(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved from the pager's current item rather than from currentTab.
        outState.putInt("currTabIndex", viewBinding.viewPager.currentItem)
        super.onSaveInstanceState(outState)
    }


    /**
     * Each fragment is created once with the activity, and initFragments reuses these same
     * instances.
     */
    private val homeFragment: GPHomeFragment = GPHomeFragment.newInstance()

    private val categoryFragment: GPCategoryTapFragment = GPCategoryTapFragment.newInstance()
    private val cartFragment: GPShoppingCartFragment = GPShoppingCartFragment.newInstance()
    private val personalFragment: GPPersonalFragment = GPPersonalFragment.newInstance()

    private val fragments = ArrayList<Fragment>()

    private fun initFragments() {
        // Clearing first means repeated calls never add duplicate pages.
        fragments.clear()
        //首页
        fragments.add(homeFragment)
        //分类
        fragments.add(categoryFragment)
        //采购清单
        fragments.add(cartFragment)
        //我的
        fragments.add(personalFragment)
    }

    /**
     * Sets all four tabs to their normal icon and grey text, and selectTab then highlights the
     * chosen one.
     */
    private fun resetTabColors() {
        viewBinding.gpTabHome.tabIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.gp_tab_home_normal))
        viewBinding.gpTabHome.tabText.setTextColor(UIUtils.getColor(R.color.color_808080))
        viewBinding.gpTabAssort.tabIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.gp_tab_category_normal))
        viewBinding.gpTabAssort.tabText.setTextColor(UIUtils.getColor(R.color.color_808080))
        viewBinding.gpTabPurchase.tabIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.gp_tab_purchasing_normal))
        viewBinding.gpTabPurchase.tabText.setTextColor(UIUtils.getColor(R.color.color_808080))
        viewBinding.gpTabPersonal.tabIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.gp_tab_personal_normal))
        viewBinding.gpTabPersonal.tabText.setTextColor(UIUtils.getColor(R.color.color_808080))
    }

    /**
     * When black-and-white mode is on, DevicesUtils.blackAndWhiteMode gets 0.0 for tab 0 and 1.0
     * for any other tab. Pager moves use setCurrentItem with smoothScroll set to false, so changes
     * are instant.
     */
    private fun selectTab(tab:Int){
        if(blackWhiteModeEnabled == true){
            if(tab == 0){
                DevicesUtils.blackAndWhiteMode(this@GPMainActivity,0.0f)
            }else{
                DevicesUtils.blackAndWhiteMode(this@GPMainActivity,1.0f)
            }
        }
        resetTabColors()
        when (tab) {
            0 -> {
                viewBinding.gpTabHome.tabIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.gp_tab_home_selector))
                viewBinding.gpTabHome.tabText.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
                viewBinding.viewPager.setCurrentItem(0,false)
                currentTab = 0
                ImmersionBar.with(this@GPMainActivity).keyboardEnable(false)
                    .statusBarDarkFont(false).init()
            }
            1 -> {
                viewBinding.gpTabAssort.tabIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.gp_tab_category_selector))
                viewBinding.gpTabAssort.tabText.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
                viewBinding.viewPager.setCurrentItem(1,false)
                currentTab = 1
                ImmersionBar.with(this@GPMainActivity).keyboardEnable(false).statusBarDarkFont(
                    false
                ).init()
            }
            // The purchase list needs a login. Without one, the unLogin branch highlights home,
            // moves the pager to page 0 and leaves currentTab at 0.
            2 -> {
                requireLoginOrElse(
                    login = {
                        viewBinding.gpTabPurchase.tabIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.gp_tab_purchasing_selector))
                        viewBinding.gpTabPurchase.tabText.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
                        viewBinding.viewPager.setCurrentItem(2,false)
                        currentTab = 2
                        ImmersionBar.with(this@GPMainActivity).keyboardEnable(false)
                            .statusBarDarkFont(true)
                            .init()
                    },
                    unLogin = {
                        currentTab = 0
                        viewBinding.gpTabHome.tabIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.gp_tab_home_selector))
                        viewBinding.gpTabHome.tabText.setTextColor(UIUtils.getColor(R.color.color_ff5533))
                        viewBinding.viewPager.setCurrentItem(0,false)
                        ImmersionBar.with(this@GPMainActivity).keyboardEnable(false)
                            .statusBarDarkFont(false)
                            .init()
                    }
                )
            }
            3 -> {
                viewBinding.gpTabPersonal.tabIcon.setImageDrawable(
                    UIUtils.getResDrawable(
                        R.drawable.gp_tab_personal_selector
                    )
                )
                viewBinding.gpTabPersonal.tabText.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
                viewBinding.viewPager.setCurrentItem(3,false)
                currentTab = 3
                ImmersionBar.with(this@GPMainActivity).keyboardEnable(false)
                    .statusBarDarkFont(false)
                    .init()
            }
            else -> {
            }
        }
    }

    override fun logic() {
        // Asks the view model to start, and its state flow later supplies the black-and-white flag
        // collected in init.
        mViewModel.sendUiIntent(MainUiIntent.Init)
        // 判断是否全面屏
        if (UIUtils.checkDeviceHasNavigationBar(this)) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        viewBinding.gpTabHome.tabContainer.setOnClickListener(this)
        viewBinding.gpTabAssort.tabContainer.setOnClickListener(this)
        viewBinding.gpTabPurchase.tabContainer.setOnClickListener(this)
        viewBinding.gpTabPersonal.tabContainer.setOnClickListener(this)
        // Any page change, including one made programmatically, goes back through selectTab, so
        // the bar stays in step with the pager.
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectTab(position)
            }
        })

        val isFromNotice = intent.getBooleanExtra("fromNotice", false)
        val pushBean = intent.getSerializableExtra("pushBean")

        // On a cold start from a notification the payload is handled immediately. Otherwise a
        // logged-in user gets their push alias refreshed after 3000 ms.
        if (isFromNotice && pushBean != null) {
            PushManager.getInstance().handlePushBean(this, this, pushBean as PushBean)
        }else{
            if(isLoggedIn()){
                Handler().postDelayed(
                    {
                        PushManager.getInstance().refreshAlias(this)
                    },
                    3000
                )
            }
        }
    }


    /**
     * Reads the order id from the "orderId" extra and from the data URI's query. For example, a
     * URI ending in "?orderId=123" with no extra sets orderIdQuery to "123" and forwards the
     * intent to the home fragment. orderIdQuery is rewritten only when data is present, so it can
     * keep a value from an earlier intent.
     */
    private fun handleOrderIntent(intent: Intent) {
        val scheme = intent.data
        orderIdExtra = intent.getStringExtra("orderId")
        scheme?.let {
            orderIdQuery = it.getQueryParameter("orderId")
        }
        if (orderIdExtra.isNullOrEmpty() && orderIdQuery.isNullOrEmpty()) {
            return
        }
        homeFragment.jumpToOrderDetail(intent, mContext)
    }


    /**
     * Replaces the app's dynamic shortcuts with two entries, "id1" for the cart and "id2" for
     * orders. Each is an ACTION_VIEW intent back to this activity whose "action" extra is what
     * handleShortcutAction checks.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun update(context: Context) {
        val shortcutManager = context.getSystemService(
            ShortcutManager::class.java
        )

        val intent = Intent(this, GPMainActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.putExtra("action", "cart")
        val cartShortcut = ShortcutInfo.Builder(this, "id1")
            .setShortLabel(UIUtils.getText(R.string.title_purchasing))
            .setLongLabel(UIUtils.getText(R.string.title_purchasing))
            .setIcon(Icon.createWithResource(context, R.drawable.cart))
            .setIntent(intent)
            .build()
        val orderIntent = Intent(this, GPMainActivity::class.java)
        orderIntent.action = Intent.ACTION_VIEW
        orderIntent.putExtra("action", "order")
        val orderShortcut = ShortcutInfo.Builder(this, "id2")
            .setShortLabel(UIUtils.getText(R.string.view_orders))
            .setLongLabel(UIUtils.getText(R.string.view_orders))
            .setIcon(Icon.createWithResource(context, R.drawable.order))
            .setIntent(orderIntent)
            .build()
        shortcutManager.dynamicShortcuts = listOf(cartShortcut, orderShortcut)
    }

    override fun initBinding(): GpActivityMainBinding {
        return GpActivityMainBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): GpActivityMainViewModel {
        // Each call builds a new view model with its own MainRepository.
        return GpActivityMainViewModel(MainRepository())
    }
}
