/*
 * Hosts the app's main screen: a four-page ViewPager2 (home, category, cart, personal) driven only
 * by a custom bottom tab bar, with a login banner, a mourning grayscale mode and entry handling
 * for shortcuts, pushes, deep links and activity results. Every tab change goes through selectTab,
 * which resets all tab styles through refreshTabStyles, highlights one tab, moves the pager and
 * records currentTabIndex. The ViewModel's state flow feeds blackAndWhiteMode, which selectTab
 * reads on each switch. Event-bus streams for login and push events are tied to the activity
 * lifecycle. A delayed signature check can end the whole process.
 */
package com.lorvato.fsyuncai.main.ui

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

import app.agreement.AccountAddressStore
import helper.AgreementHelper
import app.agreement.SignatureChecker
import app.common.callback.AppNavigator
import app.ext.isLoggedIn
import app.ext.requireLoginOrElse
import app.flutter.PageArguments
import app.home3.ActivityMainRepository
import home.UiIntents
import app.network2.ClickThrottle
import app.home.HomeHelper

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.AppManager
import com.dalnevio.repo.art.uitls.DevicesUtils
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.PushBean
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.enums.OrderType
import com.lorvato.fsyuncai.logic.data.event.ShoppingCartEvent
import com.lorvato.fsyuncai.logic.jpush.PushManager
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.databinding.ActivityMainBinding
import com.lorvato.fsyuncai.main.ui.category.CategoryTapFragment
import com.lorvato.fsyuncai.main.ui.home.HomeFragment
import com.lorvato.fsyuncai.main.ui.person.PersonalFragment
import com.lorvato.fsyuncai.main.ui.purchasing.ShoppingCartRootFragment
import com.lorvato.fsyuncai.main.ui.vm.ActivityMainViewModel

import java.util.Arrays

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import com.trello.rxlifecycle2.kotlin.bindToLifecycle

import eightbitlab.com.blurview.RenderScriptBlur

import bus.EventBus2

@Route(path = "/mainLibrary/main")
class MainActivity : BaseVBVMActivity<ActivityMainBinding, ActivityMainViewModel>(), View.OnClickListener {

    /**
     * Created in init once the fragment list is filled; null before then.
     */
    private var homePagerAdapter: HomePagerAdapter? = null


    /**
     * Index of the highlighted tab, 0 to 3. Read by onClick to skip reselecting home or category,
     * and by the mourning-mode collector.
     */
    private var currentTabIndex = 0
    /**
     * Order id from the latest intent's "orderId" extra; set in handleIntentLaunch.
     */
    private var orderId: String? = null
    private var queryOrderId: String? = null
    /**
     * Null until the ViewModel emits its first mournType; only an exact true turns grayscale
     * handling on.
     */
    private var blackAndWhiteMode: Boolean? = null
    private val homeFragment:HomeFragment = HomeFragment.newInstance()
    private val categoryFragment: CategoryTapFragment = CategoryTapFragment.createInstance()
    private val shoppingCartFragment: ShoppingCartRootFragment =  ShoppingCartRootFragment.newInstance()
    private val personalFragment: PersonalFragment = PersonalFragment.newInstance()
    /**
     * Not read or written by any method in this class.
     */
    private var pendingFlag = false

    /**
     * Pager pages in tab order; a fragment's position here must match its index in selectTab.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Starts true and only ever becomes false, either after a login is detected in updateBanner or
     * when the user closes the banner, so a closed banner stays hidden for this activity instance.
     */
    private var bannerVisible = true


    /**
     * Switches to the category tab, then asks that fragment to select its own first sub-tab.
     */
    fun allCategory() {
        selectTab(1)
        categoryFragment.selectFirstTab()
    }

    /**
     * Acts on the ACTION_VIEW intents built in updateShortcut, reading their "action" extra
     * ("order", "scan", "cart").
     */
    fun handleShortcutAction() {
        if (Intent.ACTION_VIEW == intent.action) {
            val action = intent.getStringExtra("action")
            if (action != null) {
                updateBanner()
                when (action) {
                    "order" -> if (isLoggedIn()) {
                        // A rapid repeat tap returns here before the extra is removed, so the
                        // action stays on the intent.
                        if (ClickThrottle.isRapidClickNoReset()) {
                            return
                        }
                        // The order list opens only for a logged-in user; otherwise the "order"
                        // action does nothing.
                        AppNavigator.openOrderList(this, false, OrderType.ALL_ORDER.type)
                    }
                    "scan" -> HomeHelper.INSTANCE.openCameraWithPermission(0, this, homeFragment)
                    "cart" -> if (isLoggedIn()) {
                        selectTab(2)
                    }
                }
                // Removing the extra makes a second call on the same intent a no-op, so the
                // shortcut action runs once.
                intent.removeExtra("action")
            }
        }
    }

    /**
     * Builds the pager, subscribes to bus events, sets up blur and the banner, starts the
     * mourning-mode collector and publishes launcher shortcuts.
     */
    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    @RequiresApi(api = Build.VERSION_CODES.O)
    override fun init() {
        // Copies the stored login flag, default false when absent, into the app-wide state before
        // any login checks below.
        FsyuncaiApp.putSpLogin(SPUtils.getObjectForKey(getString(R.string.isLoginString),false) as Boolean)
        selectTab(0)

        populateFragments()
        homePagerAdapter = HomePagerAdapter(supportFragmentManager, fragments, this)
        viewBinding.contentPager.adapter = homePagerAdapter
        // Swiping is disabled, so pages change only through setCurrentItem calls in selectTab.
        viewBinding.contentPager.isUserInputEnabled = false
        // A limit equal to the page count keeps all four fragments alive once created, so
        // switching tabs does not rebuild them.
        viewBinding.contentPager.offscreenPageLimit = fragments.size

        // Both login events do the same thing: refresh the banner if it is still showing and
        // return to the home tab.
        EventBus2.getInstance().toFlowable(String::class.java).bindToLifecycle(this)
            .subscribe {
                if (TextUtils.equals(it, "USER_LOGIN_SUCCESS")) {
                    if (bannerVisible) {
                        updateBanner()
                    }
                    selectTab(0)
                } else if (TextUtils.equals(it, "USER_LOGIN_BACK")) {
                    if (bannerVisible) {
                        updateBanner()
                    }
                    selectTab(0)
                }
            }
        setKeyBoardListener()

        // Each PushBean posted on the bus is passed to the push manager with this activity as both
        // arguments.
        EventBus2.getInstance().toFlowable(PushBean::class.java).bindToLifecycle(this).subscribe {
            PushManager.getInstance().handlePushBean(this, this, it)
        }
        viewBinding.bottomLayout.setOnClickListener { view ->
            trackViewClick(view)
        }


        // The blur view blurs the contents of rootContainer with a radius of 5.
        viewBinding.blurView.setupWith(viewBinding.rootContainer, RenderScriptBlur(this)).setBlurRadius(5f)

        updateBanner()

        // Collection runs while the activity is at least started; distinctUntilChanged makes only
        // changes in mournType reach the block.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.mournType }.distinctUntilChanged().collect {
                blackAndWhiteMode = it
                // Grayscale is applied here only on the home tab; on other tabs it waits until
                // selectTab runs with blackAndWhiteMode set.
                if (it == true && currentTabIndex == 0) {
                    DevicesUtils.blackAndWhiteMode(this@MainActivity, 0F)
                }
            }
        }

        viewBinding.loginButton.setOnClickListener { view ->
            onLoginButtonClick(view)
        }

        updateShortcut(this)
    }

    override fun keyBoardHide() {
        super.keyBoardHide()
        // Tells other subscribers the keyboard is hidden by posting the integer 1000 on the bus.
        EventBus2.getInstance().post(1000)
    }

    /**
     * Sends the ViewModel its Init intent, wires tab clicks and the page callback, then handles a
     * push-notification launch.
     */
    override fun logic() {
        mViewModel.sendUiIntent(UiIntents.Init)

        if (UIUtils.checkDeviceHasNavigationBar(this)) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        viewBinding.tabHome.tabItem.setOnClickListener(this)
        viewBinding.tabAssort.tabItem.setOnClickListener(this)
        viewBinding.tabPurchase.tabItem.setOnClickListener(this)
        viewBinding.tabPersonal.tabItem.setOnClickListener(this)

        // Re-runs selectTab for the page the pager has moved to; since swiping is off, this mostly
        // follows setCurrentItem calls made by selectTab itself.
        viewBinding.contentPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectTab(position)
            }
        })

        val fromNotice = intent.getBooleanExtra("fromNotice", false)
        val pushBean = intent.getSerializableExtra("pushBean")

        // A notification launch carrying a PushBean is handed to the push manager, and the return
        // also skips the alias refresh below.
        if (fromNotice && pushBean != null) {
            PushManager.getInstance().handlePushBean(this, this, pushBean as PushBean)
            return
        }

        if (isLoggedIn()) {
            // The handler is bound to the calling thread's looper, so the alias refresh runs 3000
            // ms later on that thread.
            val handler = Handler()
            handler.postDelayed({
                registerJpushDelayed() }, 3000)
        }
    }


    private fun registerJpushDelayed() {
        PushManager.getInstance().refreshAlias(this)
    }



    /**
     * Puts all four tabs back in their unselected look; selectTab then highlights exactly one. The
     * personal tab label depends on the account type, with 10 choosing the alternate string.
     */
    private fun refreshTabStyles() {
        if (AccountManager.getUserInfo().accountType() == 10) {
            viewBinding.tabPersonal.tabText.text = UIUtils.getText(R.string.gp_main_tab_mine_fs)
        } else {
            viewBinding.tabPersonal.tabText.text = UIUtils.getText(R.string.main_tab_mine_fs)
        }
        viewBinding.tabHome.apply {
            tabIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.tab_home_normal))
            tabText.setTextColor(UIUtils.getColor(R.color.color_222))
        }
        viewBinding.tabAssort.apply {
            tabIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.tab_category_normal))
            tabText.setTextColor(UIUtils.getColor(R.color.color_222))
        }

        viewBinding.tabPurchase.apply {
            tabIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.tab_purchasing_normal))
            tabText.setTextColor(UIUtils.getColor(R.color.color_222))
        }

        viewBinding.tabPersonal.apply {
            tabIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.tab_personal_normal))
            tabText.setTextColor(UIUtils.getColor(R.color.color_222))
        }
    }

    /**
     * Dispatches on requestCode/resultCode pairs: 34 store choice, 39 cart reset, resultCode 7
     * back to home, and 1 scan failure.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result 34 carries a PageArguments under "FlutterBackNativeIntentModel"; any cast or
        // parse exception is caught and only printed.
        if (resultCode == RESULT_OK && requestCode == 34) {
            try {
                val backModel: PageArguments =
                    data?.getSerializableExtra("FlutterBackNativeIntentModel") as PageArguments
                backModel.arguments?.let {
                    // An Int argument equal to 0 leaves the saved address unchanged; a fixed text
                    // literal clears it; any other value is parsed and saved.
                    if (it is Int && it == 0) {

                    } else {
                        if ("不限门店" == backModel.arguments.toString()) {
                            AccountAddressStore.clearAddress()
                        } else {
                            AccountAddressStore.saveAddress(AccountAddressStore.parseAddress(backModel.arguments!!))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        } else if (resultCode == RESULT_OK && requestCode == 39) {
            //清掉清空购物车
            try {
                // Request type 3 is what subscribers receive to act on the cart after result 39.
                var shoppingCartEvent = ShoppingCartEvent()
                shoppingCartEvent.setRequestType(3)
                EventBus2.getInstance().post(shoppingCartEvent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }else if (resultCode == 7){
            // resultCode 7 switches to home for any requestCode, and the scan-failure check below
            // still runs.
            selectTab(0)
        }
        // Request 1 returning RESULT_OK shows the scan-failure dialog with a single confirm
        // button.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            SystemDialog.Builder(this).setTitle("扫描失败")
                .setMessage("仅支持商品二维码扫描，请点击“确定”重试")
                .setCancelBtn("确定", null).build().show()
        }
    }


    /**
     * Back from any tab returns to home; back on home first re-selects home, then sends the task
     * to the background rather than finishing.
     */
    override fun onBackPressed() {
        if (viewBinding.contentPager.currentItem != 0) {
            selectTab(0)
        } else {
            selectTab(0)
            moveTaskToBack(true)
        }
    }


    /**
     * Any orientation request made on this activity is ignored because the override does nothing.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        // A missing "select" extra gives 0, so a new intent without it switches to home; values
        // outside 0 to 4 leave the tab unchanged.
        val index = intent.getIntExtra("select", 0)
        if (index >= 0 && index < 5) {
            currentTabIndex = index
            selectTab(currentTabIndex)
        }
        //onNewIntent时更新主界面的intent，否则通过getIntent将得到旧数据
        setIntent(intent)
        // Runs after setIntent so later getIntent calls see the same intent that
        // handleIntentLaunch processes.
        handleIntentLaunch(intent)
    }

    /**
     * Saves the pager's current page under "currTabIndex", which onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("currTabIndex", viewBinding.contentPager.currentItem)
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved index is read before super.onCreate, so it is already set when the base
        // class's creation code runs.
        if (savedInstanceState != null) {
            currentTabIndex = savedInstanceState.getInt("currTabIndex")
        }
        super.onCreate(savedInstanceState)
        //设置底部导航栏背景色
        window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
        // The signature check runs 8000 ms after creation through a handler on the main thread.
        val handler = Handler()
        handler.postDelayed({
            checkSignatureValid()
        }, 8000)

    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Home and category tabs ignore taps on the tab already shown; cart and personal always
        // run selectTab, so a cart tap re-checks login every time.
        when (v?.id) {
            R.id.tabHome -> if (currentTabIndex != 0) {
                selectTab(0)
            }
            R.id.tabCategory -> if (currentTabIndex != 1) {
                selectTab(1)
            }
            R.id.tabPurchasing -> selectTab(2)
            R.id.tabMine -> selectTab(3)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun populateFragments() {
        // Clearing first keeps the list at four entries if this is called again.
        fragments.clear()
        fragments.add(homeFragment)
        fragments.add(categoryFragment)
        fragments.add(shoppingCartFragment)
        fragments.add(personalFragment)
    }

    /**
     * Once a login is seen, bannerVisible becomes false and never returns to true, so the banner
     * stays hidden after a logout.
     */
    private fun updateBanner() {
        var isL = isLoggedIn()
        if (isL) {
            bannerVisible = false
        }
        viewBinding.loginTipLayout.visibility = if (bannerVisible) View.VISIBLE else View.GONE
        // The close listener is set again on every call; each set replaces the previous listener.
        viewBinding.closeLoginTipIcon.setOnClickListener { view ->
            onBannerCloseClick(view)
        }
    }

    /**
     * 动态添加桌面快捷方式
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun updateShortcut(context: Context) {
        // Android 7.1 之后才能适配
        var shortcutManager = context.getSystemService(ShortcutManager::class.java);
        // Each shortcut opens this activity with ACTION_VIEW and an "action" extra that
        // handleShortcutAction switches on.
        var intent = Intent(this, MainActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.putExtra("action", "scan")

        //第二个参数id必须唯一，不然会无法创建和修改
        var scanShortInfo = ShortcutInfo.Builder(this, "id0")
            .setShortLabel(
                "扫一扫"
            ) //快捷方式文本介绍
            .setLongLabel("扫一扫")
            .setIcon(
                Icon.createWithResource(
                    context, R.drawable.scan_black
                )
            )//快捷方式图标
            .setIntent(intent)
            .build()

        // "cart" shortcut; handleShortcutAction opens the cart tab for it only when logged in.
        var intentThird = Intent(this, MainActivity::class.java)
        intentThird.action = Intent.ACTION_VIEW;
        intentThird.putExtra("action", "cart")
        var shortcutInfoThird = ShortcutInfo.Builder(this, "id1")
            .setShortLabel(
                UIUtils.getText(R.string.title_purchasing)
            ) //快捷方式文本介绍
            .setLongLabel(UIUtils.getText(R.string.title_purchasing))
            .setIcon(
                Icon.createWithResource(
                    context, R.drawable.cart
                )
            ) //桌面快捷方式图标
            .setIntent(intentThird)
            .build()


        // "order" shortcut, routed to the order list through handleShortcutAction.
        var intentSecond = Intent(this, MainActivity::class.java)
        intentSecond.action = Intent.ACTION_VIEW;
        intentSecond.putExtra("action", "order")
        // 快捷方式信息
        var shortcutInfoSecond = ShortcutInfo.Builder(this, "id2")
            .setShortLabel(
                UIUtils.getText(R.string.view_orders)
            ) //快捷方式文本介绍
            .setLongLabel(UIUtils.getText(R.string.view_orders))
            .setIcon(
                Icon.createWithResource(
                    context, R.drawable.order
                )
            ) //桌面快捷方式图标
            .setIntent(intentSecond)
            .build()

        // Assigning the list replaces every earlier dynamic shortcut of the app with these three.
        shortcutManager.dynamicShortcuts =
            Arrays.asList(scanShortInfo, shortcutInfoThird, shortcutInfoSecond);
    }

    /**
     * Hashes the app signature, encodes it with AgreementHelper and compares it with a string
     * resource; a mismatch shows a toast, finishes activities and ends the process with
     * System.exit(0).
     */
    private fun checkSignatureValid() {
        val signatureChecker = SignatureChecker(mContext)

        val expectedSignature = resources.getString(R.string.unknow)
        var hash = signatureChecker.computeSignatureHash()
        val sv = AgreementHelper.encode( "unknow", hash)
        if (sv == expectedSignature) {
            return
        } else {
            ToastUtil.showToast("签名文件错误，系统即将退出")
            mActivity.finish()
            AppManager.instance().finishAndExitApp()
            System.exit(0)
        }
    }


    /**
     * Central tab switch used by clicks, events, back presses and the page callback; index 0 to 3
     * maps to the pager positions in fragments.
     */
    private fun selectTab(index: Int) {
        // With mourning mode on, passes 0F for the home tab and 1F for every other tab.
        if (blackAndWhiteMode == true) {
            if (index == 0) {
                DevicesUtils.blackAndWhiteMode(this, 0F)
            } else {
                DevicesUtils.blackAndWhiteMode(this, 1F)
            }
        }

        // The login banner can show only on the home tab; other tabs always hide it.
        if (index == 0) {
            updateBanner()
        } else {
            viewBinding.loginTipLayout.visibility = View.GONE
        }

        //切换TAB的时候需要切换字段颜色
        refreshTabStyles()


        // Status bar styling is applied again on every tab switch, keeping dark status-bar text.
        ImmersionBar.with(this)
            .keyboardEnable(false)
            .statusBarDarkFont(true)
            .init()

        when (index) {
            0 -> {
                viewBinding.tabHome.tabIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.tab_home_selector))
                viewBinding.tabHome.tabText.setTextColor(UIUtils.getColor(R.color.color_ff5533))

                viewBinding.contentPager.setCurrentItem(0, false)

                currentTabIndex = index
            }
            1 -> {
                viewBinding.tabAssort.tabIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.tab_category_selector))
                viewBinding.tabAssort.tabText.setTextColor(UIUtils.getColor(R.color.color_ff5533))

                viewBinding.contentPager.setCurrentItem(1, false)

                currentTabIndex = index

            }
            2 -> {
                // Runs one of two blocks: the first shows the cart page and stores index 2; the
                // second falls back to the home page and sets currentTabIndex to 0.
                requireLoginOrElse({
                    viewBinding.tabPurchase.tabIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.tab_purchasing_selector))
                    viewBinding.tabPurchase.tabText.setTextColor(UIUtils.getColor(R.color.color_ff5533))

                    viewBinding.contentPager.setCurrentItem(2, false)

                    currentTabIndex = index
                },{
                    currentTabIndex = 0
                    viewBinding.tabHome.tabIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.tab_home_selector))
                    viewBinding.tabHome.tabText.setTextColor(UIUtils.getColor(R.color.color_ff5533))

                    viewBinding.contentPager.setCurrentItem(0, false)
                })
            }
            3 -> {
                viewBinding.tabPersonal.tabIcon.setImageDrawable(UIUtils.getResDrawable(R.drawable.tab_personal_selector))
                viewBinding.tabPersonal.tabText.setTextColor(UIUtils.getColor(R.color.color_ff5533))

                viewBinding.contentPager.setCurrentItem(3, false)

                currentTabIndex = index

            }
        }
    }

    /**
     * 根据启动 intent 中的订单号、推送和跳转类型交给首页处理
     *
     * @param intent
     */
    private fun handleIntentLaunch(intent: Intent) {
        // Reads the order id from both the extras and the data URI query, plus the jumpType query
        // value parsed with toInt.
        var uri = intent.data
        orderId = intent.getStringExtra("orderId")
        val fromNotice = intent.getBooleanExtra("fromNotice", false)
        val pushBean = intent.getSerializableExtra("pushBean")

        var jumpType: Int? = null;
        if (uri != null) {
            queryOrderId =
                uri.getQueryParameter("orderId")
            jumpType = uri.getQueryParameter("jumpType")?.toInt()
        }
        // With no order id from either source, the home fragment gets handleNewIntent only for a
        // push launch or a jumpType; for example, a link with jumpType=2 and no orderId goes to
        // handleNewIntent, while any order id leads to handleIntent.
        if (orderId.isNullOrEmpty() && queryOrderId.isNullOrEmpty()) {
            if (fromNotice && pushBean != null) {
                homeFragment.handleNewIntent(intent, mContext)
            } else if (jumpType != null) {
                homeFragment.handleNewIntent(intent, mContext)
            }
        } else {
            homeFragment.handleIntent(intent, mContext)
        }
    }

    @SensorsDataInstrumented
    private fun onLoginButtonClick(view: View) {
        // Opens login with false as its argument, then records the click for analytics.
        AppNavigator.LoginNavigator.openAppWithPush(false)
        trackViewClick(view)
    }

    @SensorsDataInstrumented
    private fun onBannerCloseClick(view: View) {
        // Hiding the banner here also sets the flag, so later updateBanner calls keep it hidden.
        bannerVisible = false
        viewBinding.loginTipLayout.visibility = View.GONE
        trackViewClick(view)
    }

    override fun initViewModel(): ActivityMainViewModel {
        // The ViewModel is built directly with a new repository instance.
        return ActivityMainViewModel(ActivityMainRepository())
    }


    override fun initBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater);
    }

    /**
     * Sends the click to the Sensors Data auto-track helper; shared by the login button, banner
     * close and bottom layout listeners.
     */
    private fun trackViewClick(view: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }



}
