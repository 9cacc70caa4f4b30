/*
 * Hosts the product detail screen: it reads product codes and tracking data from the launching
 * intent or an openfs link, places a GoodsFragment in the container, and wires the bottom bar and
 * toolbar to that fragment's actions. One of two bottom bars is shown, the Gp bar or the default
 * one, depending on AccountHelper.isGongpinPlatform(), and the cart badge is bound to that bar's
 * cart icon. The fragment calls back into the public setters here to update the cart badge, the
 * collection state, button visibility and the toolbar style while scrolling. The view model's UI
 * state is observed for an app update entity, which decides whether an update dialog is shown.
 */
package com.lorvato.fsyuncai.goods.ui.detail

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.lorvato.fsyuncai.logic.widget.StatusBarUtils
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.goods.databinding.ActivityDetailBinding
import com.lorvato.fsyuncai.goods.ui.detail.goods.GoodsFragment
import com.lorvato.fsyuncai.goods.ui.detail.vm.DetailIntent
import com.lorvato.fsyuncai.goods.ui.detail.vm.DetailViewModel
import com.lorvato.fsyuncai.goods.ui.detail.vm.UpdateState
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.appupdate.AppUpdateDialog
import com.lorvato.fsyuncai.logic.data.AppUpdateEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import bus.EventBus2
import app.network2.AccountHelper
import app.network2.ClickThrottle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.ext.requireLogin
import app.common.callback.AppNavigator
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView
import app.goods.detail.DetailRepository
import app.agreement.DebugLog
import app.agreement.StringUtil
import updatecheck.NoUpdateHandler

/**
 * 描述：商品详情
 */
@Route(path = "/goods/detail")
class DetailActivity : BaseVBVMActivity<ActivityDetailBinding, DetailViewModel>() {
    private var spuCode: String? = null
    /**
     * Both codes fall back to "0" when the intent has no value; an openfs link sets only spuCode,
     * so skuCode keeps this default on the first launch.
     */
    private var skuCode: String? = "0"

    var productType: String? = null
    /**
     * Assigned in addGoodsFragment; any click handler or intent handler that reads it before then
     * throws because it is lateinit.
     */
    private lateinit var goodsFrag: GoodsFragment
    private var scrollY = 0
    /**
     * Read from HOME_SHOPPING_CART_ENTER on each parsed intent; when true, parseIntent reloads
     * goods in an already added fragment.
     */
    private var fromShoppingCart = false//是否是点击了购物车进入详情
    /**
     * Holds the dialog while it is open and is cleared by its dismiss listener, so checkAppUpdate
     * never stacks a second dialog.
     */
    private var updateDialog: AppUpdateDialog? = null


    //列表进入详情页面需要上传行为数据 日志打点用到
    var behaviorItemid: String? = ""
    /**
     * Like behaviorItemid, these come from intent extras, default to "" and are passed unchanged
     * in the BehaviorCollection intent.
     */
    var behaviorOpsrequestmisc: String? = ""
    var behaviorRequestid: String? = ""
    /**
     * Value of the DETAIL_GOODS_FROM extra; 1 makes the collection setters post GOODS_COLLECTION
     * on EventBus2.
     */
    private var goodsFrom = 0
    /**
     * Set once an openfs link is parsed and never reset; it affects exitPage and onResume.
     */
    private var fromScheme = false
    /**
     * Points at whichever cart icon the active bottom bar uses, so setCartNum works the same for
     * both layouts.
     */
    private var badgeView: Badge? = null
    override fun init() {

        // Draws the status bar transparent with dark icons and full screen, so the toolbar's
        // colour comes only from listScroll.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            statusBarDarkFont(true)
            fullScreen(true)
            init()
        }

        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.llNavGp.visibility = View.VISIBLE
            viewBinding.llNav.visibility = View.GONE

            // Inside this branch the inner platform check is always true, so the badge gets
            // color_FF0D35; in the else branch it always gets color_ff5533. The badge starts
            // hidden until setCartNum reports a count.
            badgeView = QBadgeView(this).bindTarget(viewBinding.flPurchasingGp).setBadgeBackgroundColor(
                UIUtils.getColor(
                    if (AccountHelper.isGongpinPlatform()) {
                        R.color.color_FF0D35
                    } else {
                        R.color.color_ff5533
                    }
                )
            ).setGravityOffset(10f, 2f, true)
                .setBadgeTextSize(10f, true)
            badgeView?.hide(false)
        } else {
            badgeView = QBadgeView(this).bindTarget(viewBinding.flPurchasing).setBadgeBackgroundColor(
                UIUtils.getColor(
                    if (AccountHelper.isGongpinPlatform()) {
                        R.color.color_FF0D35
                    } else {
                        R.color.color_ff5533
                    }
                )
            ).setGravityOffset(10f, 2f, true)
                .setBadgeTextSize(10f, true)
            badgeView?.hide(false)

            // Only an accountType of 10 swaps the online button for the plan inventory button in
            // the default bar.
            if (AccountManager.getUserInfo().accountType() == 10) {
                viewBinding.flPlanInventory.visibility = View.VISIBLE
                viewBinding.flOnline.visibility = View.GONE
            } else {
                viewBinding.flPlanInventory.visibility = View.GONE
                viewBinding.flOnline.visibility = View.VISIBLE
            }
        }


        // parseIntent has to run before addGoodsFragment, because newInstance takes the spu and
        // sku codes, the product type and goodsFrom that it sets.
        parseIntent(intent)
        addGoodsFragment()
        setKeyBoardListener()


        // 监听页面状态
        lifecycleScope.launchWhenStarted {
            // The state is reduced to its update entity, which is null unless detailState is
            // SUCCESS. distinctUntilChanged makes checkAppUpdate run only when that value changes,
            // and collection is tied to the started lifecycle.
            mViewModel.uiStateFlow.map { (it.detailState as? UpdateState.SUCCESS)?.appUpdateEntity }.distinctUntilChanged().collect {
                checkAppUpdate(it)
            }
        }
    }

    override fun keyBoardHide() {
        super.keyBoardHide()
        // Posts the integer 1000 on EventBus2 so that subscribers elsewhere can react to the
        // keyboard closing.
        EventBus2.getInstance().post(1000)
    }

    /**
     * 滚动隐藏显示标题
     */
    fun listScroll(scrollY: Int) {
        this.scrollY = scrollY
        // Example: if the status bar is 72 px, a scrollY of 40 keeps the toolbar transparent with
        // the detail icons, while 100 turns it white, shows the title and switches to the black
        // icons. The title tab stays hidden in both cases.
        if (scrollY < StatusBarUtils.getStatusBarHeight(this)) {
            viewBinding.toolbarDetail.root.setBackgroundColor(
                UIUtils.getColor(
                    R.color.transparent
                )
            )
            viewBinding.toolbarDetail.llTitleTab.visibility = View.GONE
            viewBinding.toolbarDetail.tvTitle.visibility = View.GONE
            viewBinding.toolbarDetail.ivBack.setImageResource(R.drawable.back_detail)
            viewBinding.toolbarDetail.ivShare.setImageResource(R.drawable.detail_share)
        } else {
            viewBinding.toolbarDetail.root.setBackgroundColor(
                UIUtils.getColor(
                    R.color.white
                )
            )
            viewBinding.toolbarDetail.llTitleTab.visibility = View.GONE
            viewBinding.toolbarDetail.tvTitle.visibility = View.VISIBLE
            viewBinding.toolbarDetail.ivBack.setImageResource(R.drawable.back_black)
            viewBinding.toolbarDetail.ivShare.setImageResource(R.drawable.share_black)
        }

    }

    override fun logic() {
        // Sends the codes and tracking fields that parseIntent stored as a BehaviorCollection
        // intent.
        requestGoodsData()


        viewBinding.toolbarDetail.ivBack.setOnClickListener {
            exitPage()
        }

        // On the Gp layout, fx-sale users get plan inventory and sharing, and all other users get
        // the consult button with sharing hidden.
        if (AccountHelper.isGongpinPlatform()) {
            if (AccountManager.getUserInfo().isFxSale()) {
                viewBinding.flPlanInventoryGp.visibility = View.VISIBLE
                viewBinding.flGoodsConsultGp.visibility = View.GONE
                viewBinding.toolbarDetail.ivShare.visibility = View.VISIBLE
            } else {
                viewBinding.flPlanInventoryGp.visibility = View.GONE
                viewBinding.flGoodsConsultGp.visibility = View.VISIBLE
                viewBinding.toolbarDetail.ivShare.visibility = View.GONE
            }
        }

        viewBinding.toolbarDetail.ivShare.setOnClickListener {
            // The share is tracked before the fragment starts its share flow.
            goodsFrag.trackShare(0, null)
            goodsFrag.onShareClick()
        }
        viewBinding.btnAddPurchasing.setOnClickListener {
            // The boolean picks the action: false for the add-to-cart buttons and true for the
            // buy-now buttons. Each is wrapped in requireLogin.
            requireLogin { goodsFrag.buyNow(false) }
        }

        viewBinding.btnAddPurchasingGp.setOnClickListener {
            requireLogin { goodsFrag.buyNow(false) }
        }

        viewBinding.btnBuyNow.setOnClickListener { //我要买
            requireLogin { goodsFrag.buyNow(true) }
        }

        viewBinding.btnBuyNowGp.setOnClickListener { //我要买
            requireLogin { goodsFrag.buyNow(true) }
        }

        //收藏
        viewBinding.flGoodsCollectionGp.setOnClickListener {
            requireLogin { goodsFrag.onCollectClick() }
        }

        viewBinding.flGoodsCollection.setOnClickListener {
            requireLogin { goodsFrag.onCollectClick() }
        }

        viewBinding.flGoodsConsultGp.setOnClickListener {
            goodsFrag.onConsultClick()
        }

        viewBinding.flPurchasing.setOnClickListener {
            // The cart route opens only when ClickThrottle.isRapidClick() returns true.
            if (ClickThrottle.isRapidClick()) {
                requireLogin { ARouter.getInstance().build("/shopping/cart").navigation() }
            }
        }

        viewBinding.flPurchasingGp.setOnClickListener {
            if (ClickThrottle.isRapidClick()) {
                requireLogin { ARouter.getInstance().build("/shopping/cart").navigation() }
            }
        }

        viewBinding.flOnline.setOnClickListener {
            if (ClickThrottle.isRapidClick()) {
                // Shares the first SKU only. Its images are sorted by imgSort and the first URL is
                // used, with "" when there are none and "0" when the SKU has no code. An empty
                // skuList does nothing.
                val isEmpty = goodsFrag.skuList.isEmpty()
                if (!isEmpty) {
                    val validImageList = goodsFrag.skuList[0].imageInfos?.sortedBy { it.imgSort }

                    val skuName = "${goodsFrag.skuList[0].skuName}"

                    val skuCode = goodsFrag.skuList.first().skuCode ?: "0"

                    val goodImg = if (validImageList.isNullOrEmpty()) {
                        ""
                    } else {
                        validImageList.first()
                            .imgUrl ?: ""

                    }

                    AppNavigator.shareProduct(this, skuCode, goodImg, skuName)
                }

            }
        }

        viewBinding.flPlanInventory.setOnClickListener {
            if (ClickThrottle.isRapidClick()) {
                //库存查询
                goodsFrag.fetchShareList()
            }
        }

        viewBinding.flPlanInventoryGp.setOnClickListener {
            if (ClickThrottle.isRapidClick()) {
                //库存查询
                goodsFrag.fetchShareList()
            }
        }

        viewBinding.btnAddInquiryBasket.setOnClickListener {
            if (ClickThrottle.isRapidClick()) {
                //询价篮
                goodsFrag.addInquiryBasket()
            }
        }

    }

    private fun exitPage() {
        // Opens tab 0 through AppNavigator before finishing when this screen is the task root or
        // was opened from an openfs link.
        if (isTaskRoot || fromScheme) {
            AppNavigator.openTab(0, this, false)
        }
        finish()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage()
            // Returning true marks the back key as handled, so every back press goes through
            // exitPage.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            // Replaces the stored intent so later reads of intent see the new one; the parsed
            // codes are then loaded into the existing fragment. Any exception is swallowed.
            this.intent = intent
            if (null != intent) {
                parseIntent(intent)
            }
            goodsFrag.loadGoods(spuCode, skuCode, productType)
        } catch (_: Exception) {
        }

    }

    override fun onResume() {
        super.onResume()
        // A screen opened from a link sends Initial on every resume once the user has a non-empty
        // token, for example after logging in from this page.
        if (fromScheme && AccountManager.getUserInfo().token().isNotEmpty()) {
            mViewModel.sendUiIntent(DetailIntent.Initial.INSTANCE)
        }
    }


    /**
     * 按钮显示切换
     */
    fun setAddInquiryBasketButton(showQuiryBasketButton: Boolean) {
        // True shows only the inquiry basket button. False restores add to cart, buy now and plan
        // inventory. The online button ends up GONE either way.
        if (showQuiryBasketButton) {
            viewBinding.apply {
                btnAddPurchasing.visibility = View.GONE
                btnBuyNow.visibility = View.GONE
                flPlanInventory.visibility = View.GONE
                btnAddInquiryBasket.visibility = View.VISIBLE
                viewBinding.flOnline.visibility = View.GONE
            }
        } else {
            viewBinding.apply {
                btnAddPurchasing.visibility = View.VISIBLE
                btnBuyNow.visibility = View.VISIBLE
                flPlanInventory.visibility = View.VISIBLE
                btnAddInquiryBasket.visibility = View.GONE
                flOnline.visibility = View.GONE
            }
        }
    }

    /**
     * 设置购物车图标的状态
     *
     * @param enabled true/false
     */
    fun setAddPurchasingEnable(enabled: Boolean) {
        // The non-Gp collection button is not changed here, and plan inventory only has its
        // clickability toggled.
        viewBinding.btnAddPurchasing.isEnabled = enabled
        viewBinding.btnAddPurchasingGp.isEnabled = enabled
        viewBinding.btnBuyNow.isEnabled = enabled
        viewBinding.btnBuyNowGp.isEnabled = enabled
        viewBinding.flGoodsCollectionGp.isEnabled = enabled
        viewBinding.flPlanInventory.isClickable = enabled


    }


    /**
     * 更新购物车数量
     */
    fun setCartNum(cartNum: String?) {
        val num = if (cartNum.isNullOrEmpty()) "0" else cartNum
        // 数量为0时清除购物车角标
        if (TextUtils.equals("0", num) || TextUtils.equals("0.0", num)) {
            badgeView?.hide(true)
            return
        }
        if (num.toDouble() > 99.0) {
            // 数量大于99时，显示99+
            badgeView?.setBadgeText(getString(R.string.more_than_ninety_nine))

        } else {
            // 显示数量
            badgeView?.setBadgeText(StringUtil.lazyInstance.value.trimDecimalZerosSafe(num))
        }
    }

    /**
     * 切换收藏状态
     */
    fun uploadCollection(isCollection: Boolean) {
        if (isCollection) {
            viewBinding.ivGoodsCollection.setBackgroundResource(R.drawable.icon_collection_selected)
            viewBinding.tvGoodsCollection.text = UIUtils.getText(R.string.good_already_collection)
        } else {
            viewBinding.ivGoodsCollection.setBackgroundResource(R.drawable.icon_collection_unselected)
            viewBinding.tvGoodsCollection.text = UIUtils.getText(R.string.good_collection)
        }
        // GOODS_COLLECTION is posted only when the screen was opened with DETAIL_GOODS_FROM equal
        // to 1.
        if (goodsFrom == 1) {
            EventBus2.getInstance().post("GOODS_COLLECTION")
        }
    }

    /**
     * 切换收藏状态
     */
    fun uploadCollectionGp(isCollection: Boolean) {
        if (isCollection) {
            viewBinding.ivGoodsCollectionGp.setBackgroundResource(R.drawable.gp_collection_selected)
            viewBinding.tvGoodsCollectionGp.text = UIUtils.getText(R.string.good_already_collection)
        } else {
            viewBinding.ivGoodsCollectionGp.setBackgroundResource(R.drawable.icon_collection_unselected)
            viewBinding.tvGoodsCollectionGp.text = UIUtils.getText(R.string.good_collection)
        }
        if (goodsFrom == 1) {
            EventBus2.getInstance().post("GOODS_COLLECTION")
        }
    }


    fun checkAppUpdate(appUpdateEntity: AppUpdateEntity?) {
        // The condition reduces to: the entity is present and its code is non-blank text that
        // parses to the integer 0. Any other response goes to NoUpdateHandler.
        if (null != appUpdateEntity && null != appUpdateEntity.code && !appUpdateEntity.code.isNullOrBlank() && null != appUpdateEntity.code?.toIntOrNull() && null != appUpdateEntity.code && appUpdateEntity.code?.toIntOrNull() == 0) {
            if (appUpdateEntity.updateType == 0) {
                NoUpdateHandler.handle(this)
                return
            }
            // Example: if the cached value is "120" and latest_version_code is "120", no dialog is
            // shown; if latest_version_code is "121", the dialog opens.
            val versionCodeCache =
                SPUtils.getObjectForKey(
                    "CURRENT_VERSION_CODE", "") as String
            if (!versionCodeCache.isNullOrEmpty() && versionCodeCache == appUpdateEntity.latest_version_code) {
                NoUpdateHandler.handle(this)
                return
            }
            // A dialog is created only when none is held. The dismiss listener clears the field so
            // that a later entity can open a new one.
            if (null == updateDialog) {
                updateDialog = AppUpdateDialog(this, appUpdateEntity)
                updateDialog?.run {
                    if (!isShowing) {
                        show()
                    }
                    setOnDismissListener {
                        updateDialog = null

                    }
                }
            }
        } else {
            NoUpdateHandler.handle(this)
        }
    }

    /**
     * 请求商品数据
     */
    private fun requestGoodsData() {
        mViewModel.sendUiIntent(
            DetailIntent.BehaviorCollection(
                spuCode,
                skuCode,
                behaviorItemid,
                behaviorOpsrequestmisc,
                behaviorRequestid
            )
        )
    }

    override fun initViewModel(): DetailViewModel {
        // A new DetailRepository is built for each view model.
        return DetailViewModel(DetailRepository())
    }

    override fun initBinding(): ActivityDetailBinding {
        return ActivityDetailBinding.inflate(layoutInflater)
    }

    /**
     * 添加商品fragment
     */
    private fun addGoodsFragment() {
        goodsFrag = GoodsFragment.newInstance(spuCode, skuCode, productType, goodsFrom)
        // The fragment is added under the tag "goodsFrag" and placed on the back stack. Back
        // presses are routed to exitPage by onKeyDown.
        supportFragmentManager.beginTransaction()
            .add(R.id.goods_container, goodsFrag, "goodsFrag").addToBackStack("goodsFrag")
            .commit()
    }

    @RequiresApi(26)
    @SuppressLint("WrongConstant")
    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? {
        // Sends every two-argument registration to the overload that takes RECEIVER_NOT_EXPORTED,
        // so receivers registered here do not get broadcasts from other apps.
        return super.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    /**
     * 解析intent
     */
    private fun parseIntent(intent: Intent) {
        try {
            // 外链跳转逻辑处理
            val uri = intent.data
            // Only an openfs link is read from the URI, with spuIdno as spuCode. The sku, type,
            // tracking fields and goodsFrom keep their earlier values.
            if (uri != null && "openfs" == uri.scheme) {
                fromScheme = true
                // 查询参数
                spuCode = uri.getQueryParameter("spuIdno") ?: "0"

            } else {
                spuCode = intent.getStringExtra("DETAIL_SPU_CODE_KEY") ?: "0"
                skuCode = intent.getStringExtra("DETAIL_SKU_CODE_KEY") ?: "0"
                productType = intent.getStringExtra("DETAIL_GOODS_TYPE")
                behaviorItemid = intent.getStringExtra("DETAIL_GOODS_BEHAVIOR_ITEMID")
                    ?: ""
                behaviorOpsrequestmisc =
                    intent.getStringExtra("DETAIL_GOODS_BEHAVIOR_OPSREQUESTMISC") ?: ""
                behaviorRequestid =
                    intent.getStringExtra("DETAIL_GOODS_BEHAVIOR_REQUESTID") ?: ""

                goodsFrom = intent.getIntExtra("DETAIL_GOODS_FROM", 0)
            }
            fromShoppingCart = intent.getBooleanExtra("HOME_SHOPPING_CART_ENTER", false)

            if (fromShoppingCart) {
                // On the first call from init, goodsFrag has not been assigned yet, so this read
                // throws and is logged below. Only later intents reach loadGoods here.
                if (goodsFrag.isAdded) {
                    goodsFrag.loadGoods(spuCode, skuCode, productType)
                }
            }
        } catch (e: Exception) {
            DebugLog.logError(e.message)
        }
    }
}
