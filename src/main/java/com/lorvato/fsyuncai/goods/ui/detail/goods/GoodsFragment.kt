/*
 * Shows a goods detail page: it loads the SKU list for a spu/sku pair by sending GoodsViewModel
 * intents, keeps that list in skuList with the selected entry at currentIndex, and redraws the
 * banner, title, stock, promotion, coupons, countdown and an HTML detail web view for the selected
 * SKU. Results arrive as GoodsDetailEvent and PlanInventoryResult states, which init collects from
 * uiStateFlow, while the EventBus2 flows subscribed in onCreate bring in SKU switches, quantity
 * changes, login or address changes and collect status. loadSkuDetail either asks for the detail
 * at once or first asks for the product type, and updateGoodsType then requests the detail with
 * that type. User actions such as buy, add to cart or inquiry basket, collect, share and consult
 * check the account type and goodsType before they send intents or navigate. Several of these
 * paths cast the host to DetailActivity, so they need that activity as the host.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods

import app.network2.AccountHelper
import app.network2.ClickThrottle
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import bus.EventBus2
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.ScreenUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.ext.ifNull
import com.dalnevio.repo.base.ext.onViewTreeObserver
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.goods.data.ChangedCount
import com.lorvato.fsyuncai.goods.data.GoodDetailCouponEntity
import com.lorvato.fsyuncai.goods.data.GpFullGiftEntity
import com.lorvato.fsyuncai.goods.data.PromotionEntity
import com.lorvato.fsyuncai.goods.data.ShareListData
import com.lorvato.fsyuncai.goods.data.SkuInfoEntity
import com.lorvato.fsyuncai.goods.data.SkuSnapUpActivityInfo
import com.lorvato.fsyuncai.goods.data.SpuBasicAttributesDto
import com.lorvato.fsyuncai.goods.databinding.FragmentGoodsBinding
import com.lorvato.fsyuncai.goods.ui.detail.DetailActivity
import com.lorvato.fsyuncai.goods.ui.detail.goods.inventory.GoodsPlanInventoryDialogFragment
import com.lorvato.fsyuncai.goods.ui.detail.goods.mv.GoodsDetailIntent
import com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate.GoodsViewModel
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.CouponBeansGPEntity
import com.lorvato.fsyuncai.logic.data.SettleParams
import com.lorvato.fsyuncai.logic.data.WxRequestCodeEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.enums.OrderConfirmPageSource
import com.lorvato.fsyuncai.logic.data.event.BalanceGoodListMsg
import com.lorvato.fsyuncai.logic.data.event.EnquiryBasketEvent
import com.lorvato.fsyuncai.logic.data.event.ShoppingCartEvent
import com.lorvato.fsyuncai.logic.widget.CommonWebView
import com.lorvato.fsyuncai.logic.widget.DialogShareFragment
import com.lorvato.fsyuncai.logic.widget.GoodTagView
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.share.DDShareManger
import com.lorvato.fsyuncai.logic.widget.share.WxShareManger
import countdown.CountdownListener
import countdown.SplashCountdown
import dialog.ConsultDetailDialog
import dialog.PromotionDialog
import dialog.ServiceDetailDialog
import helper.SkuBarHelper
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.ext.requireLogin
import app.ext.isLoggedIn
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import goods.price.PriceTextBuilder
import com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate.GoodsDetailEvent
import goods.detail.repository.GoodsRepository
import com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate.PlanInventoryResult
import app.agreement.IntentHelper
import app.common.callback.AppNavigator
import utils.DetailPageHelper
import utils.GoodsPresenter
import app.agreement.DebugLog
import app.agreement.SharePlatform
import app.agreement.ShareHelper
import app.agreement.StringUtil
import app.agreement.ClipboardUtils
import utils.TimeUtil
import app.agreement.TrackingHelper
import com.alibaba.android.arouter.launcher.ARouter

class GoodsFragment : BaseVBVMFragment<FragmentGoodsBinding,GoodsViewModel>(){

    /**
     * Read from the arguments in init, where Bundle.getInt yields 0 if the key is absent, and
     * passed unchanged into every GetDetail intent.
     */
    private var goodsFrom:Int? = null
    /**
     * spuCode and skuCode default to "0" in init when the arguments lack them; refreshUi later
     * overwrites skuCode with the selected SKU's code, and the collect, coupon-gift and share
     * paths read that value.
     */
    private var spuCode: String? = null
    /**
     * Goods type code ("1" to "6" have labels in getGoodsTypeName); null or empty makes the reload
     * paths ask for the product type first, and updateGoodsType sets it from that answer.
     */
    var goodsType: String? = null
    private var skuCode: String? = null
    private var categoryId:String? = null
    private var brandId:String? = null

    /**
     * isCollected and collectId are written only by onCollectLoaded and onCollectChanged;
     * onCollectClick uses them to choose between the delete and add intents.
     */
    var isCollected :Boolean = false
    private var collectId:String? = null
    /**
     * Created on first use in startCountDown and reused after that; onResume restarts it only
     * while it is non-null, and cancelCountDown from onDestroy cancels it and drops it.
     */
    private var countDown :SplashCountdown? = null
    /**
     * End-time string of the activity shown in the countdown row, set by updateActivityBanner and
     * read again in onResume to work out the seconds left.
     */
    private var endTime:String? = null
    /**
     * Gift list of the SKU last drawn by refreshUi, kept so that showGiftCoupons and hideGifts can
     * show the gift row again after they change the coupon view.
     */
    private var gifts:List<GpFullGiftEntity>? = null
    private var basketDialog: PromotionDialog? = null
    private var dialog: ServiceDetailDialog? = null
    /**
     * Basic attributes from the last GetDetailSuccess, handed to mGoodsInfo with every SKU shown.
     */
    private var attributes:List<SpuBasicAttributesDto>? = null
    private var shareDialog: DialogShareFragment? = null
    /**
     * City name last written to mDistract; the login/address handler compares it with
     * FsyuncaiApp.cityName() and updates the view only when the two differ.
     */
    private var distractName:String? = null
    private var ddShareManager: DDShareManger? = null
    private var wxShareManager: WxShareManger? = null
    /**
     * Built once by initWebView into llWebContainer and destroyed by releaseWebView from onDetach;
     * refreshUi loads the SKU's HTML into it.
     */
    private var webView: CommonWebView? = null

    private var phoneDialog: ConsultDetailDialog? = null

    /**
     * Index into skuList of the selected SKU; it stays -1 until showSkuList finds a match. Many
     * methods index skuList with it directly and expect it to be in range.
     */
    private var currentIndex = -1

    /**
     * Label of the share platform chosen last, set by the share dialog listener and sent as
     * share_type by trackShare.
     */
    private var shareType = ""

    /**
     * A new GoodsRepository is built for each view model this fragment creates.
     */
    override fun initViewModel(): GoodsViewModel = GoodsViewModel(GoodsRepository())


    /**
     * Built on first use; updateAccount uses it to show the reset dialog and the USER_LOGIN_BACK
     * handler uses it to dismiss a dialog.
     */
    private val lazyPresenter by lazy {
        GoodsPresenter(mContext) 
    }

    /**
     * Public list of the SKUs of the current goods; showSkuList replaces its contents and
     * reloadAfterLogin clears it, and entries are changed in place (selectCount, isCheck) by
     * events and after carts succeed.
     */
    val skuList = ArrayList<SkuInfoEntity>()

    /**
     * A single instance that the showPromotion callback fills and onPromotionClick hands to
     * basketDialog, so the dialog shows whatever the last callback wrote.
     */
    private val promotion = PromotionEntity()



    /**
     * The view is created only once, with -1/-2 as MATCH_PARENT width and WRAP_CONTENT height and
     * 14 dp/16 dp side margins, but the scroll callback is set again on every call.
     */
    private fun initWebView(){
        if (webView == null) {
            val lp = LinearLayout.LayoutParams(
                -1,
                -2
            )
            lp.setMargins(UIUtils.dip2px(14), 0, UIUtils.dip2px(16), 0)
            webView = CommonWebView(UIUtils.context())
            webView?.layoutParams = lp
            webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            viewBinding.llWebContainer.addView(webView)
        }

        // The back-to-top button appears once the web view has scrolled half a screen; on a 2000
        // px tall screen that is at scrollY 1000.
        webView?.setOnScrollChangeCallback { scrollX, scrollY, oldScrollX, oldScrollY ->
            if ((scrollY>= ScreenUtils.getScreenHeight(mContext)/2)){
                viewBinding.ivBackTop.visibility = View.VISIBLE
            }else{
                viewBinding.ivBackTop.visibility = View.GONE
            }
        }
    }

    /**
     * Reuses one SplashCountdown for every start; each tick gives the seconds left, which are
     * turned into milliseconds for TimeUtil.fitTimeSpan and then cut down to fit the countdown
     * row.
     */
    private fun startCountDown(seconds:Long){
        if (countDown == null){
            countDown = SplashCountdown()
        }
        countDown?.start(seconds,object :CountdownListener{
            @SuppressLint("SetTextI18n")
            override fun onSuccess(total: Long) {
                val fitTimeSpan = TimeUtil.fitTimeSpan(1000*total,3)
                // 24*60*60 is 86400 seconds, so 90000 s left keeps the text up to and including
                // the "时" marker, and 3600 s drops everything up to and including "天". If a marker
                // is missing, indexOf gives -1, which makes the first cut empty and makes the
                // second keep the whole span.
                if (total>24*60*60){
                    viewBinding.tvCountdown.text = "距结束：" +fitTimeSpan.substring(0,fitTimeSpan.indexOf("时")+1)
                }else{
                    viewBinding.tvCountdown.text = "距结束：" +fitTimeSpan.substring(fitTimeSpan.indexOf("天")+1,fitTimeSpan.length)
                }
            }

            // Cancels the shared instance itself when the span runs out.
            override fun onCompleted() {
                countDown?.cancel()
            }
        },this)
    }

    /**
     * Clears the visible sections first. A type that is non-empty and not the literal string
     * "null" asks for the detail at once; otherwise it asks for the product type, and that answer
     * comes back through updateGoodsType.
     */
    fun loadSkuDetail(spuCode:String?,skuCode:String?,typeCode: String?){
        resetUi()
        if (!typeCode.isNullOrEmpty() && typeCode !="null"){
            mViewModel.sendUiIntent( GoodsDetailIntent.GetDetail(spuCode,skuCode,typeCode,goodsFrom))
        }else{
            mViewModel.sendUiIntent( GoodsDetailIntent.GetProductTypeBySkuCode(spuCode,skuCode))
        }
    }

    /**
     * Stores the codes so that later login or address events reload these goods; the goodsType
     * argument is only passed on to loadSkuDetail.
     */
    fun loadGoods(spuCode:String?,skuCode:String?,goodsType:String?){
        this.spuCode = spuCode
        this.skuCode = skuCode
        loadSkuDetail(spuCode,skuCode,goodsType)
    }

    /**
     * A null model is passed at startup from logic, before any SKU is loaded.
     */
    private fun showSkuInfo(model: SkuInfoEntity?){
        viewBinding.mGoodsInfo.setData(model,attributes,goodsType)
    }

    /**
     * Index 0 is the default; refreshUi passes its own index, which must be within skuList.
     */
    private fun showStock(sublist:Int = 0){
        viewBinding.mGoodsTitle.bindSku(skuList[sublist],goodsType)
    }

    /**
     * Does nothing while no SKUs are loaded. On the Gongpin platform it opens the Flutter page
     * "gpShareListPage" with the selected SKU's fields; otherwise it requests the share list, and
     * the answer reaches onShareListLoaded through goodsPlanInventoryState.
     */
    fun fetchShareList(){
        if (skuList.isEmpty()){
            return
        }
        if (AccountHelper.isGongpinPlatform()){
            val map = HashMap<String, String?>()
            map["skuCode"] = skuList[currentIndex].skuCode
            map["skuName"] = skuList[currentIndex].skuName
            map["categoryId"] = skuList[currentIndex].categoryId
            map["brandId"] = skuList[currentIndex].brandId
            map["brandName"] = skuList[currentIndex].brandName
            AppNavigator.openFlutterPage(mActivity, false, map, "gpShareListPage")
        }else{
            mViewModel.sendUiIntent(GoodsDetailIntent.GetGoodsShareList(1))
        }
    }

    /**
     * Shows the inventory picker; its confirm callback sends AddGoodsInventory for the selected
     * SKU only when the picked value is non-empty and currentIndex is not negative.
     */
    private fun showPlanInventory(data:ShareListData){
        val fragment = GoodsPlanInventoryDialogFragment.create(data)
        val fragmentManager = this@GoodsFragment.requireActivity().supportFragmentManager
        fragment.showDia(fragmentManager)
        fragment.setConfirmListener {
            if (!it.isNullOrEmpty() && currentIndex>=0){
                val skuInfoEntity = skuList[currentIndex]
                mViewModel.sendUiIntent(GoodsDetailIntent.AddGoodsInventory(skuInfoEntity,it))
            }
        }
    }


    /**
     * Returns early for a null or empty code. The lambda given to mCoupon.setSkuCode sends a
     * QueryCoupons intent for that single code, and the coupon view decides when to call it.
     */
    private fun updateCoupons(skuCode:String?){
        if (skuCode.isNullOrEmpty()){
            return
        }
        viewBinding.mCoupon.setSkuCode(skuCode){
            mViewModel.sendUiIntent(GoodsDetailIntent.QueryCoupons(listOf(skuCode)))
        }
    }



    @SuppressLint("ClickableViewAccessibility", "CheckResult")
    override fun logic() {
        loadSkuDetail(spuCode,skuCode,goodsType)

        // Share results posted as WxRequestCodeEntity, including the ones this fragment posts
        // itself after copying a link, are tracked as ShareResult events (trackShare type 2).
        EventBus2.getInstance().toFlowable(WxRequestCodeEntity::class.java).bindToLifecycle(this).subscribe {
            trackShare(2,it)
        }

        viewBinding.mDistract.setDistract(FsyuncaiApp.cityName())

        (mActivity as? DetailActivity)?.listScroll(0)


        // Once the banner has laid out, the listener removes itself and installs the scroll
        // listener, so it is installed a single time.
        viewBinding.mBanner.onViewTreeObserver{
            viewBinding.llRoot.viewTreeObserver.removeOnGlobalLayoutListener(it)
            // Reports each scroll to the host for its header and moves the banner at one third of
            // the scroll for a parallax effect; for example, scrollY 300 gives translationY 100.
            viewBinding.mScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                (mActivity as? DetailActivity)?.listScroll(scrollY)
                viewBinding.mBanner.translationY = scrollY.toFloat()/3
                // Unlike the web view callback, which uses half a screen, this shows the
                // back-to-top button only after one full screen height.
                if (scrollY> ScreenUtils.getScreenHeight()){
                    viewBinding.ivBackTop.visibility = View.VISIBLE
                }else{
                    viewBinding.ivBackTop.visibility = View.GONE
                }
            })
        }

        viewBinding.mSkuSelect.setOnClickListener {
            onAddCartClick(it)
        }

        viewBinding.mService.setOnClickListener {
            onServiceClick(it)
        }

        showSkuInfo(null)

        viewBinding.mFullGift.setOnClickListener {
            onCouponGiftClick(it)
        }
        viewBinding.mPromotion.setOnClickListener {
            onPromotionClick(it)
        }
        viewBinding.mDistract.setOnClickListener {
            onDistractClick(it)
        }
        viewBinding.ivBackTop.setOnClickListener {
            onBackTopClick(it)
        }

        // The coupon view binds its own click handling with the hosting activity.
        viewBinding.mCoupon.bindClickListener(requireActivity())
    }


    /**
     * Returns 0 when the goods cannot be sold (type "1" and isAvailableSales not 1), 2 for type
     * "2" or "6" when the account type is not 10 and there is no positive salePrice, and 1 in
     * every other case. Examples: type "2", account type 20, salePrice 0.0 gives 2; salePrice 12.5
     * gives 1; type "3" always gives 1. It indexes skuList with currentIndex, so showSkuList calls
     * it only after it has chosen a valid index.
     */
    private fun getPurchaseState():Int{
        if (goodsType=="1"){
            if (skuList[currentIndex].isAvailableSales!=1){
                return 0
            }
        }else if ((goodsType=="2" || goodsType=="6") && AccountManager.getUserInfo().accountType()!=10){
            if (skuList[currentIndex].skuPriceInfo?.salePrice!=null &&
                (skuList[currentIndex].skuPriceInfo?.salePrice ?:0.0)>0.0) {
                return 1
            }
            return 2
        }
        return 1
    }


    /**
     * A null result or an empty list opens a prompt whose confirm button goes to the Flutter page
     * "shareGoodsCreatePage" and whose cancel button does nothing; any entries open the inventory
     * picker.
     */
    private fun onShareListLoaded(data: ShareListData?) {
        if(data == null || data.data.isNullOrEmpty()){
            SystemDialog.Builder(requireContext()).setTitle("提示").setMessage("您暂时没有商品清单，是否创建？")
                    .setConfirmBtn("创建") { createShareDia(it) }
                    .setCancelBtn("取消") { createShareCancel(it) }.build().show()
        }else{
            showPlanInventory(data)
        }
    }

    /**
     * Runs after GetDetailFail and when showSkuList cannot find the requested SKU. With no city
     * chosen it reopens the app through the login navigator. Otherwise it disables the buttons,
     * shows the no-stock tip and empties skuList, so that refreshUi(0) falls into resetUi.
     */
    private fun reloadAfterLogin(){
        if (FsyuncaiApp.cityName().isEmpty()) {
            AppNavigator.LoginNavigator.openAppWithPush(activity = mActivity)
        } else {
            setButtonState(addBasketState = false,purchaseState = false,purchaseTips = true)
            skuList.clear()
            refreshUi(0)
        }
    }


    /**
     * The password-reset prompt is checked on every start, and the coupon view's SKU is cleared
     * with a callback that does nothing until refreshUi sets a real code.
     */
    override fun onStart() {
        super.onStart()
        if (AccountManager.getUserInfo().isNoResetPas){
            updateAccount()
        }

        viewBinding.mCoupon.setSkuCode(null){
         
        }
    }

    /**
     * Hides the SKU-specific sections and shows a blank spec bar (index -1, count "0") for the
     * current list size. skuList and currentIndex are left as they are.
     */
    private fun resetUi(){
        viewBinding.mBanner.resetBanners()
        viewBinding.mGoodsTitle.reset()
        viewBinding.mPromotion.visibility = View.GONE
        viewBinding.mCoupon.visibility = View.GONE
        viewBinding.llCountdown.visibility = View.GONE
        viewBinding.mSkuSelect.bindSpec("",-1,"0",skuList.size)
        viewBinding.mSkuSelect.isEnabled = false
        viewBinding.layoutTitle.llHeader.visibility = View.GONE
    }


    /**
     * Reads the launch arguments, prepares the dialogs and the web view, and starts the three
     * state collectors; add-purchasing stays disabled until showSkuList works out the button
     * state.
     */
    override fun init(){
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        arguments?.let {
            spuCode = it.getString(SPU_CODE_ARG)?:"0"

            skuCode = it.getString(SKU_CODE_ARG)?:"0"

            goodsType = it.getString(GOODS_TYPE_ARG)

            goodsFrom = it.getInt(GOODS_FROM_ARG)
        }

        (mActivity as? DetailActivity)?.setAddPurchasingEnable(false)
        basketDialog = PromotionDialog(mContext)
        dialog = ServiceDetailDialog(mContext)
        initWebView()
        // phoneDialog is created only on the Gongpin platform, so onConsultClick's
        // phoneDialog?.show() does nothing elsewhere.
        if (AccountHelper.isGongpinPlatform()){
            viewBinding.llCountdown.setBackgroundResource(R.drawable.goods_countdown_shadow_bg)
            viewBinding.tvTips.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            phoneDialog = ConsultDetailDialog(mContext)
            phoneDialog?.setOnClickListener(object :ConsultDetailDialog.Listener{
                // The SKU-select branch shares the first SKU in the list, not the selected one,
                // using its image with the lowest imgSort or an empty URL, and "0" when spuCode is
                // null; the other branch dials the chosen number.
                override fun onSelected(phone: String, isSkuSelect: Boolean) {
                    if (isSkuSelect){
                        if (skuList.isEmpty()){
                            return
                        }
                        val imageList = skuList[0].imageInfos?.sortedBy { it.imgSort }
                        val skuName = skuList[0].skuName.toString()

                        AppNavigator.shareProduct(
                            requireActivity(),skuList.first().spuCode?:"0",
                                if (imageList.isNullOrEmpty()) "" else imageList.first().imgUrl?:"",skuName)
                    }else{
                        IntentHelper.instance.dialPhone(requireActivity(),phone)
                    }
                }
            })
        }
        viewBinding.layoutTitle.llHeader.setBackgroundColor(UIUtils.getColor(R.color.white))
        viewBinding.layoutTitle.viewStart.visibility = View.GONE
        viewBinding.layoutTitle.viewEnd.visibility = View.GONE
        (viewBinding.layoutTitle.viewTitle.layoutParams as LinearLayout.LayoutParams).setMargins(0,UIUtils.dip2px(4),0,0)

        // Each collector maps uiStateFlow to a single sub-state and applies distinctUntilChanged,
        // so a state equal to the one before is not handled again, and launchWhenStarted pauses
        // collection while the fragment is below STARTED. The first two collectors read the same
        // goodsUiState and ignore each other's cases.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow
                    .map { it.goodsUiState }
                    .distinctUntilChanged()
                    .collect { state ->
                        when (state) {
                            is GoodsDetailEvent.GetDetailSuccess -> showSkuList(state.dataList, state.spuBasicAttributesDtos)
                            is GoodsDetailEvent.GetDetailFail -> reloadAfterLogin()
                            is GoodsDetailEvent.GetProductTypeSuccess -> updateGoodsType(state.productType)
                            is GoodsDetailEvent.GetGoodIsCollectSuccess -> onCollectLoaded(hashMapOf(
                                "isCollect" to (state.entity?.isCollect ?: ""), "collectId" to (state.entity?.collectId ?: "")))
                            is GoodsDetailEvent.AddGoodsCollectedSuccess -> onCollectChanged(true, state.entity?.collectId)
                            is GoodsDetailEvent.DeleteGoodsCollectedSuccess -> onCollectChanged(false, null)
                            is GoodsDetailEvent.QueryCouponsSuccess -> showCoupons(state.entity)
                            is GoodsDetailEvent.QueryCouponsGpSuccess -> showGiftCoupons(state.coupons)
                            is GoodsDetailEvent.GetCartNum -> setCartNum(state.cartNum)
                            else -> {}
                        }
                    }
        }

        // Handles the results of add-to-cart, add-to-inquiry and mini-program link requests from
        // the same goodsUiState.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow
                    .map { it.goodsUiState }
                    .distinctUntilChanged()
                    .collect { state ->
                        when (state) {
                            is GoodsDetailEvent.AddCartSuccess -> onAddCartSuccess(state.msg)
                            is GoodsDetailEvent.AddGoodsInquirySuccess -> onAddInquirySuccess(state.msg)
                            is GoodsDetailEvent.GetMinProgramLinkSuccess -> copyLink(state.path)
                            else -> {}
                        }
                    }
        }

        // Only a successful share-list load is acted on; other plan-inventory states are ignored.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow
                    .map { it.goodsPlanInventoryState }
                    .distinctUntilChanged()
                    .collect { state ->
                        if (state is PlanInventoryResult.Success) onShareListLoaded(state.data)
                    }
        }
    }


    /**
     * Registers the event-bus subscriptions, bound to this fragment's lifecycle, that keep
     * skuList, the selected SKU and the collect state in step with other screens.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        DetailPageHelper.getInstance().init()

        // Remembers the city at creation so that the login/address handler can spot a change
        // later.
        distractName = FsyuncaiApp.cityName()


        ddShareManager = DDShareManger.getInstance(
            context
        )
        wxShareManager = WxShareManger.getInstance(
            context
        )
        wxShareManager?.init()

        // Writes the new quantity into the SKU at the event's position and refreshes the buy
        // button only when that position is the selected SKU.
        EventBus2.getInstance().toFlowable(
            ChangedCount::class.java
        ).bindToLifecycle(this).subscribe { changedCount ->
            if (skuList.isNotEmpty()) {
                skuList[changedCount.position].selectCount = changedCount.count
                if (changedCount.position == currentIndex) {
                    viewBinding.mDistract.updateBuyButton(skuList[currentIndex].selectCount,
                        skuList[currentIndex].skuStockInfo?.actualStock,
                        skuList[currentIndex].skuStockInfo?.arrivalCycle?:0)
                }
            }
        }


        // Login success and address switch first show the reset prompt or refresh the city label.
        // Because of the else-if, the city is not updated when the prompt is shown. After that the
        // detail is reloaded, with a product-type lookup first when goodsType is unknown.
        EventBus2.getInstance().toFlowable(
            String::class.java
        ).bindToLifecycle(this).subscribe { s ->
            if (TextUtils.equals("USER_LOGIN_SUCCESS", s) || TextUtils.equals("USER_SWITCH_ADDRESS", s)) {
                if (AccountManager.getUserInfo().isNoResetPas) {
                    updateAccount()
                } else if (!TextUtils.equals(distractName, FsyuncaiApp.cityName())) {
                    viewBinding.mDistract.setDistract(FsyuncaiApp.cityName())
                    distractName = FsyuncaiApp.cityName()
                }
                if (goodsType.isNullOrEmpty()) {
                    mViewModel.sendUiIntent(GoodsDetailIntent.GetProductTypeBySkuCode(spuCode, skuCode))
                } else {
                    mViewModel.sendUiIntent(GoodsDetailIntent.GetDetail(spuCode, skuCode, goodsType, goodsFrom))
                }
            } else if (TextUtils.equals("USER_LOGIN_BACK", s)) {
                AccountHelper.clearLoginData()
                lazyPresenter.dismissDialog()
                if (goodsType.isNullOrEmpty()) {
                    mViewModel.sendUiIntent(GoodsDetailIntent.GetProductTypeBySkuCode(spuCode, skuCode))
                } else {
                    mViewModel.sendUiIntent(GoodsDetailIntent.GetDetail(spuCode, skuCode, goodsType, goodsFrom))
                }
            }
        }

        // Only request type 13 is handled here, and its map is applied as collect status only when
        // its skuCode matches the selected SKU.
        EventBus2.getInstance().toFlowable(
            ShoppingCartEvent::class.java
        ).bindToLifecycle(this).subscribe { shoppingCartEvent ->
            if (shoppingCartEvent.requestType == 13) {
                val maps = shoppingCartEvent.maps
                if (skuList[currentIndex].skuCode == maps["skuCode"]) {
                    onCollectLoaded(maps)
                }
            }
        }



        // A SkuInfoEntity event switches the selected SKU. An event for the SKU already selected
        // is ignored, every entry's isCheck is set by comparing codes, and the new index comes
        // from indexOf, which relies on SkuInfoEntity equality and returns -1 when nothing
        // matches.
        EventBus2.getInstance().toFlowable(SkuInfoEntity::class.java)
                .bindToLifecycle(this)
                .subscribe{ model ->
                    if (skuList.getOrNull(currentIndex)?.skuCode == model.skuCode) {
                        return@subscribe
                    }
                    if (skuList.isNotEmpty()) {
                        skuList.forEach {
                            it.isCheck = it.skuCode == model.skuCode
                        }
                        currentIndex = skuList.indexOf(model)
                        DebugLog.logDebug("------------$currentIndex")
                        refreshUi(currentIndex)
                    }
                }
    }

    /**
     * Stops the countdown and drops the dialog references before the base class is destroyed.
     */
    override fun onDestroy() {
        
        cancelCountDown()
        phoneDialog = null
        basketDialog = null
        dialog = null
        shareDialog = null
        super.onDestroy()
    }

    /**
     * The web view is torn down on detach, not on destroy.
     */
    override fun onDetach() {
        releaseWebView()
        super.onDetach()
    }

    /**
     * Restarts a countdown that was started before, using the seconds left; for example, an end
     * time 3600 s from now gives startCountDown(3600). An end time already past leaves the
     * countdown as it is.
     */
    override fun onResume() {
        super.onResume()
        if (countDown != null && !endTime.isNullOrEmpty()){
            val endSeconds = TimeUtil.stringToMillis(endTime)/1000
            val currentTime = TimeUtil.dateToMillis(TimeUtil.nowDate())/1000
            if (currentTime<endSeconds){
                startCountDown(endSeconds-currentTime)
            }
        }
    }

    override fun initBinding(): FragmentGoodsBinding = FragmentGoodsBinding.inflate(layoutInflater)

    /**
     * Stores the type that was looked up and then blocks the calling thread for 500 ms before it
     * requests the detail with that type.
     */
    private fun updateGoodsType(goodsTypeParam:String?){
        goodsType = goodsTypeParam
        Thread.sleep(500)
        mViewModel.sendUiIntent(GoodsDetailIntent.GetDetail(
            spuCode, skuCode,
            goodsTypeParam, goodsFrom))
    }


    /**
     * The tip text is always reset to the no-stock string; showSkuList may then replace it with
     * the inquiry tip for some account types.
     */
    private fun setButtonState(addBasketState:Boolean,purchaseState:Boolean,purchaseTips:Boolean){
        (mActivity as? DetailActivity)?.setAddPurchasingEnable(addBasketState)
        viewBinding.mSkuSelect.isEnabled = purchaseState
        viewBinding.tvTips.text = UIUtils.getText(R.string.no_actual_stock)
        viewBinding.tvTips.visibility = if (purchaseTips) View.VISIBLE else View.GONE
    }


    /**
     * Draws every section for one SKU. An index not below the list size, such as 0 with an empty
     * list, only resets the UI. The spec bar, skuCode, the collect query and the web detail read
     * currentIndex, while the other sections read the sublist argument, which callers give the
     * same value when the list is not empty.
     */
    private fun refreshUi(sublist: Int = 0){
        try {
            if (skuList.size<=sublist){
                resetUi()
                return
            }
            viewBinding.layoutTitle.llHeader.visibility = View.VISIBLE
            gifts = skuList[sublist].gifts
            categoryId = skuList[sublist].categoryId
            brandId = skuList[sublist].brandId
            viewBinding.mSkuSelect.bindSpec(SkuBarHelper.getSelectedText(
                skuList[currentIndex]),currentIndex, SkuBarHelper.getSelectedCount(
                skuList[currentIndex]),skuList.size)
            showSkuInfo(skuList[sublist])
            showBanners(sublist)
            showStock(sublist)
            showPromotion(sublist)
            viewBinding.mDistract.updateBuyButton(skuList[sublist].selectCount,
                skuList[sublist].skuStockInfo?.actualStock,
                skuList[sublist].skuStockInfo?.arrivalCycle?:0)
            // These requests are sent only for a logged-in user. On the Gongpin platform coupons
            // are queried only for account type 40 and only when no snap-up price is shown, and
            // they are cleared in every other case; other platforms always query them.
            if (isLoggedIn()) {
                if (AccountHelper.isGongpinPlatform()) {
                    if (!PriceTextBuilder.INSTANCE.shouldShowSnapUpPrice(skuList[sublist]) && AccountManager.getUserInfo().accountType() == 40) {
                        updateCoupons(skuList[sublist].skuCode)
                    } else {
                        viewBinding.mCoupon.setCoupon(null)
                    }
                }else{
                    updateCoupons(skuList[sublist].skuCode)
                }
                // Keeps skuCode pointing at the selected SKU so that collect, coupon-gift and
                // share actions use it.
                skuCode = skuList[currentIndex].skuCode

                mViewModel.sendUiIntent(GoodsDetailIntent.GetGoodIsCollect(
                    skuList[currentIndex].skuCode))

                mViewModel.sendUiIntent(GoodsDetailIntent.GetCartNum.INSTANCE)
            }

           

            // The gift row is shown only for a non-empty gift list and hidden otherwise.
            if (!gifts.isNullOrEmpty()){
                showGifts(gifts)
            }else{
                viewBinding.mFullGift.visibility = View.GONE
            }



            updateActivityBanner(skuList[sublist])

            // An empty detail loads a blank page and clears history so that the previous SKU's
            // HTML does not stay visible; otherwise the HTML is first run through
            // ClipboardUtils.prepareHtml.
            if (skuList[currentIndex].appDetail.isNullOrEmpty()) {
                webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                webView?.clearHistory()
            } else {
                webView?.let {
                    it.loadDataWithBaseURL(null, ClipboardUtils.prepareHtml(skuList[currentIndex].appDetail ?: ""), "text/html", "utf-8", null)
                }
            }
        }catch (e: Exception){
            android.util.Log.e("GoodsFragment", "refreshUi: ${e.message}", e)
        }
    }

    /**
     * Chooses between two countdown sources. A snap-up price on the Gongpin platform uses
     * skuSnapUpActivityInfo, and everything else uses skuActivityInfo through isSpecialPriceType.
     */
    fun updateActivityBanner(model: SkuInfoEntity){
        if (
            PriceTextBuilder.INSTANCE.shouldShowSnapUpPrice(model)
            &&AccountHelper.isGongpinPlatform()){
            // The elvis operator binds tighter than ==, so a missing activityType counts as 0 and
            // hides the row; only type 10 shows it.
            if (model.skuSnapUpActivityInfo?.activityType?:0 == 10){
                viewBinding.llCountdown.visibility = View.VISIBLE
                endTime = model.skuSnapUpActivityInfo?.endTime
                if (!endTime.isNullOrEmpty()){
                    val currentTime = TimeUtil.dateToMillis(TimeUtil.nowDate())/1000
                    val endTimeSalse = TimeUtil.stringToMillis(endTime)/1000
                    // An end time already past returns with the row left visible and the countdown
                    // not restarted.
                    if (currentTime>=endTimeSalse){
                        return
                    }
                    startCountDown(endTimeSalse-currentTime)
                }
            }else{
                viewBinding.llCountdown.visibility = View.GONE
            }
        }
        else{
            // A missing isActivityBegin is passed as 1.
            if (
                PriceTextBuilder.INSTANCE.isSpecialPriceType(
                    model.skuActivityInfo?.activityPlatform,
                    model.skuActivityInfo?.isActivityBegin?:1)
            ){
                viewBinding.llCountdown.visibility = View.VISIBLE
                endTime = model.skuActivityInfo?.activityEndTime
                // With no end time the row shows the fixed "活动长期有效" text instead of a countdown;
                // otherwise an end two hours away starts a 7200 s countdown.
                if (endTime.isNullOrEmpty()){
                    viewBinding.tvCountdown.text = "活动长期有效"
                }else{
                    val currentTime = TimeUtil.dateToMillis(TimeUtil.nowDate())/1000
                    val endTimeSalse = TimeUtil.stringToMillis(endTime)/1000
                    if (currentTime>=endTimeSalse){
                        return
                    }
                    startCountDown(endTimeSalse-currentTime)
                }
            }else{
                viewBinding.llCountdown.visibility = View.GONE
            }
        }
    }

    /**
     * The promotion view calls back with the activity texts. A "特价" activity uses its rule as the
     * title and other activities use the advert, and every callback also makes the countdown row
     * visible.
     */
    private fun showPromotion(sublist: Int = 0){
        viewBinding.mPromotion.showPromotion(skuList[sublist]) { actType: String, time: String, activityAdvert: String, activityFullStrList: List<String>, rule: String ->

            promotion.setTitle(if (actType == "特价") rule else activityAdvert)
            promotion.setTime(time)
            promotion.setContent(activityFullStrList)
            promotion.activityTypeName = actType
            viewBinding.llCountdown.visibility = View.VISIBLE
        }
    }

    /**
     * Images are shown in ascending imgSort order; a null list is passed on as null.
     */
    private fun showBanners(sublist: Int = 0){
        val banners = skuList[sublist].imageInfos?.sortedBy { it.imgSort }
        viewBinding.mBanner.setBanners(banners)
    }

    /**
     * Opens the spec picker; an empty selection is dropped. Each selected SKU is tracked, and one
     * AddGoodsInquiry intent carries all of them with the behaviour ids read from DetailActivity,
     * which must be the host.
     */
    fun addInquiryBasket(){
        trackBuyClick(buyNow = false, addToKey = true)
        viewBinding.mSkuSelect.showSelectSpecDialog(skuList, goodsType
        ) {
            if (it.isEmpty()) return@showSelectSpecDialog
            for (num in it) {
                trackAddToCart(num, false, true)
            }
            mViewModel.sendUiIntent(GoodsDetailIntent.AddGoodsInquiry(
                    it,(mActivity as DetailActivity).behaviorItemid,
                    (mActivity as DetailActivity).behaviorOpsrequestmisc,
                    (mActivity as DetailActivity).behaviorRequestid))
        }
    }


    /**
     * buyNow takes precedence over addToKey when the buy_type label is chosen; tracking errors are
     * printed and ignored.
     */
    private fun trackBuyClick(buyNow:Boolean,addToKey:Boolean = false){
        try {
            val json = JSONObject()
            json.put(
                "buy_type",
                if (buyNow) "立即购买" else if (addToKey) "加入询价篮" else "加入购物车"
            )
            TrackingHelper.trackEvent("BuyNow", json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Missing fields fall back to 0 or an empty string, so the event is sent even for partial
     * SKUs.
     */
    private fun trackAddToCart(model: SkuInfoEntity,buyNow: Boolean,addToKey:Boolean = false){
        try {
            val json = JSONObject()
            json.put("commodity_id", model.spuCode ?: 0)
            json.put("commodity_name", model.spuName ?: "")
            json.put("commodity_specification", model.specificationProperties ?: "")
            json.put("commodity_brand", model.brandName ?: "")
            json.put("commodity_amount", model.selectCount ?: 0)
            json.put("quantity_unit", model.unitName ?: "")
            json.put("commodity_code", model.skuCode ?: "")
            json.put(
                "buy_type",
                if (buyNow) "立即购买" else if (addToKey) "加入询价篮" else "加入购物车"
            )
            TrackingHelper.trackEvent("BuyNowDetail", json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Inside the login-gated block, account type 39 goes to the verification status page, and a
     * pending password reset shows the reset prompt and stops the flow.
     */
    fun buyNow(buyNow: Boolean) {
        requireLogin {
            if (AccountManager.getUserInfo().accountType() == 39) {
                AppNavigator.openVerifyStatus(AccountManager.getUserInfo().examStatus())
            } else {
                if (AccountManager.getUserInfo().isNoResetPas){
                    updateAccount()
                    return@requireLogin
                }

                trackBuyClick(buyNow)

                //不支持下单
                if (isPurchaseBlocked()) {
                    ToastUtil.showToast("当前商品无法购买，可咨询在线客服！")
                    return@requireLogin
                }

                // The picked SKUs either go to settlement for buy-now or are tracked and sent as
                // one AddShoppingCart intent.
                viewBinding.mSkuSelect.showSelectSpecDialog(skuList, goodsType) { selected ->
                    if (buyNow) {
                        settle(selected)
                    } else {
                        for (num in selected) {
                            trackAddToCart(num, false)
                        }
                        mViewModel.sendUiIntent(GoodsDetailIntent.AddShoppingCart(selected, (mActivity as DetailActivity).behaviorItemid,
                            (mActivity as DetailActivity).behaviorOpsrequestmisc, (mActivity as DetailActivity).behaviorRequestid))
                    }
                }

            }
        }
    }

    /**
     * Types "2", "3" and "6" are blocked for account types 20 and 30, type "4" for every account
     * type except 10, and type "5" always; other types, including null, are never blocked. For
     * example, type "4" with account type 20 is blocked.
     */
    private fun isPurchaseBlocked(): Boolean {
        return when {
            goodsType == "2" || goodsType == "6" || goodsType == "3" -> {
                AccountManager.getUserInfo().accountType() == 20 ||
                        AccountManager.getUserInfo().accountType() == 30
            }
            goodsType == "4" -> {
                AccountManager.getUserInfo().accountType() != 10
            }
            goodsType == "5" -> {
                true
            }
            else -> {
                false
            }
        }
    }




    /**
     * Builds one SettleParams per selected SKU and either asks the user to confirm a snap-up limit
     * or goes straight to the balance page.
     */
    private fun settle(data: List<SkuInfoEntity>) {
        var isSalsed = true
        var snapModel:SkuSnapUpActivityInfo? = null
        val settleList = ArrayList<SettleParams>()
        for (i in data.indices) {
            val shoppingCartGoodsParams = SettleParams()
            shoppingCartGoodsParams.setSkuCode(data[i].skuCode)
            // Each selected SKU must carry a salePrice, because !! throws when it is null.
            shoppingCartGoodsParams.setSalePrice(data[i].skuPriceInfo?.salePrice!!)
            shoppingCartGoodsParams.setBuyyerCount(data[i].selectCount.toString())

            // Tag "10" marks a SKU on an activity (skuActivityInfo flag 1 or snap-up flag "1"),
            // and all others get "20".
            val tag = if (data[i].skuActivityInfo?.onActivitySku==1){
                "10"
            }else{
                if (data[i].skuSnapUpActivityInfo?.onActivitySku == "1")
                    "10" else "20"
            }
            shoppingCartGoodsParams.setJoinPromotionTag(tag)
            // A null spuId or 0 gives purchase type 10, and any other spuId gives 20.
            val purchaseType = if (
                    data[i].spuId != null
            ) {
                when (data[i].spuId) {
                    0 -> 10
                    else -> 20
                }
            } else {
                10
            }
            shoppingCartGoodsParams.setTempPurchase(purchaseType)
            settleList.add(shoppingCartGoodsParams)

            trackAddToCart(data[i], true)

            // Only the first snap-up SKU whose activity is not marked begun and whose quantity
            // exceeds the surplus is recorded. For example, selectCount 5.0 against a surplus of
            // "3" sets snapModel and turns off the direct path.
            if (isSalsed
                    && data[i].skuSnapUpActivityInfo?.onActivitySku == "1"
                    && data[i].skuSnapUpActivityInfo?.isActivityBegin!="1"){
                if ((data[i].selectCount?:0.0) > (data[i].skuSnapUpActivityInfo?.surplusActivityCount?:"0.0").toDouble()){
                    snapModel = data[i].skuSnapUpActivityInfo
                    isSalsed = false
                }
            }
        }
        if (settleList.isEmpty()) {
            ToastUtil.showToast(getString(R.string.place_choices_goods))
        } else {
            // The confirm dialog states the limit with trailing decimal zeros trimmed; confirming
            // goes through on_settleSubmit with the full settleList.
            if (!isSalsed){
                SystemDialog.Builder(requireContext())
                        .setTitle("提示").setMessage("活动限购${StringUtil.lazyInstance.value.trimDecimalZerosSafe(snapModel?.surplusActivityCount?:"0")}个，超过数量按原价购买！")
                        .setCancelBtn("取消"){on_settleCancel(it)}
                        .setConfirmBtn("确认"){on_settleSubmit(settleList,it)}.build().show()
            }else{
                // The list is posted as a sticky event, which EventBus keeps so the balance page
                // can read it after it opens, and the page is opened with the goods-detail source
                // code.
                val goodsJson = GsonUtil.gson().toJson(settleList)
                val msg=BalanceGoodListMsg(goodsJson)
                EventBus.getDefault().postSticky(msg)
                ARouter.getInstance()
                        .build("/orderCenter/balance")
                        .withString("BALANCE_SOURCE", OrderConfirmPageSource.goodDetail.sourceCode)
                        .navigation()
            }
        }
    }

    /**
     * Does the same posting and navigation as settle's direct path, for the case where the user
     * accepts the snap-up limit.
     */
    fun on_settleSubmit(settleList:List<SettleParams>,view: View) {
        val goodsJson = GsonUtil.gson().toJson(settleList)
        val msg=BalanceGoodListMsg(goodsJson)
        EventBus.getDefault().postSticky(msg)
        ARouter.getInstance()
                .build("/orderCenter/balance")
                .withString("BALANCE_SOURCE", OrderConfirmPageSource.goodDetail.sourceCode)
                .navigation()
    }

    /**
     * Takes no action.
     */
    fun on_settleCancel(it:View) {
    }


    private fun onServiceClick(view: View){
        dialog?.show()
    }

    
    /**
     * Opens the Flutter full-gift page with the current skuCode, or "" when none is set.
     */
    private fun onCouponGiftClick(view: View){
        val map = LinkedHashMap<String, String>()
        map["skuCode"] = skuCode ?: ""
        AppNavigator.openFlutterPage(requireActivity(), false, map, "goodsDetailFullGift")
    }

    /**
     * Shows whatever the last showPromotion callback wrote into promotion.
     */
    private fun onPromotionClick(view: View){
        basketDialog?.showPromotion(promotion)
    }



    /**
     * Scrolls the outer scroll view to the top; the web view keeps its own scroll position.
     */
    private fun onBackTopClick(view: View){
        viewBinding.mScrollView.fullScroll(View.FOCUS_UP)
    }

    /**
     * Navigation happens only when ClickThrottle.isRapidClick() returns true; the city-select
     * route comes from AccountHelper.
     */
    private fun onDistractClick(view: View){
        if (ClickThrottle.isRapidClick()) {
            ARouter.getInstance().build(AccountHelper.selectCityPath()).navigation()
        }
    }

    /**
     * Account type 10 with a priceValid other than 1 on the selected SKU goes to the inquiry
     * basket; every other case goes through buyNow(false).
     */
    private fun onAddCartClick(view: View){
        if (AccountManager.getUserInfo().accountType() == 10){
            if (skuList[currentIndex].skuPriceInfo?.priceValid != 1){
                addInquiryBasket()
            }else{
                buyNow(false)
            }
        }else{
            buyNow(false)
        }
    }

    /**
     * Only "1" counts as collected, so "" or any other value clears the flag; the host's collect
     * icon is updated through the Gongpin or the default method.
     */
    private fun onCollectLoaded(map: HashMap<String, String>) {
        isCollected = map["isCollect"] == "1"
        collectId = map["collectId"]
        if (AccountHelper.isGongpinPlatform()) {
            (requireActivity() as DetailActivity).uploadCollectionGp(isCollected)
        } else {
            (requireActivity() as DetailActivity).uploadCollection(isCollected)
        }
    }

    /**
     * Takes its value from the add or delete result, not from the server map, and updates the
     * host's icon the same way.
     */
    private fun onCollectChanged(isCollect: Boolean, collectId: String?) {
        isCollected = isCollect
        this.collectId = collectId
        if (AccountHelper.isGongpinPlatform()) {
            (requireActivity() as DetailActivity).uploadCollectionGp(isCollect)
        } else {
            (requireActivity() as DetailActivity).uploadCollection(isCollect)
        }
    }

    /**
     * A click is ignored when isRapidClickNoReset returns true. A collected SKU is removed by
     * collectId; otherwise the click is tracked and an upload intent sent.
     */
    fun onCollectClick() {
        if (ClickThrottle.isRapidClickNoReset()) return
        if (isCollected) {
            mViewModel.sendUiIntent(GoodsDetailIntent.DeleteGoodsCollected(collectId, skuCode))
        } else {
            trackGoodsView("CommodityCollect")
            mViewModel.sendUiIntent(GoodsDetailIntent.UploadIntent(skuCode))
        }
    }

    /**
     * For account type 40 the dialog first gets the current project's sales supervisor name and
     * phone, or empty strings.
     */
    fun onConsultClick() {
        if (ClickThrottle.isRapidClickNoReset()) return
        if (AccountManager.getUserInfo().accountType() == 40) {
            phoneDialog?.bindSupervisor(
                AccountManager.getUserInfo().currentProject()?.salesSupervisorName ?: "",
                AccountManager.getUserInfo().currentProject()?.salesSupervisorPhone ?: "")
        }
        phoneDialog?.show()
    }

    /**
     * Runs only when isRapidClick returns true and SKUs are loaded. The URL is the share base +
     * "productsku/" + skuCode + ".html", for example ".../productsku/A1.html"; for account types
     * other than 10 off the Gongpin platform, "?shareMemberId=" and the member id are added, and
     * the id is empty when logged out.
     */
    fun onShareClick() {
        if (ClickThrottle.isRapidClick() && skuList.size > 0) {
            val detailEntity = skuList[currentIndex]
            var url = BaseApi.getShareMWebUrl() + "productsku/" + detailEntity.skuCode + ".html"
            if (AccountManager.getUserInfo().accountType() != 10 && !AccountHelper.isGongpinPlatform()) {
                val memberId = if (isLoggedIn()) AccountManager.getUserInfo().memberId().toString() else ""
                url = "$url?shareMemberId=$memberId"
            }
            // The dialog is created once, but its listener is replaced on each click so that it
            // captures this click's SKU and URL.
            if (shareDialog == null) {
                shareDialog = DialogShareFragment()
            }
            shareDialog?.setOnShareButtonClickListener { type ->
                shareType = when (type) {
                    SharePlatform.WX_CHAT -> "微信好友"
                    SharePlatform.WX_CIRCLE -> "微信朋友圈"
                    SharePlatform.WX_ENTERPRISE -> "企业微信"
                    SharePlatform.DD_SHERA -> "钉钉"
                    SharePlatform.COPY_URL -> if (AccountHelper.isGongpinPlatform()) "小程序链接" else "复制链接"
                }
                // Only the two chat-app targets send PostShareEvent, and this happens before the
                // 500 ms pause and the ShareMethod tracking.
                if (type == SharePlatform.WX_CHAT || type == SharePlatform.WX_CIRCLE) {
                    mViewModel.sendUiIntent(GoodsDetailIntent.PostShareEvent(skuCode))
                }
                Thread.sleep(500)
                trackShare(1, null)
                // The title is the SKU name, a space and the specification; the image is the first
                // entry of imageInfos as stored, not sorted by imgSort.
                val title = detailEntity.skuName.ifNull() + " " + detailEntity.specificationProperties.ifNull()
                var imgUrl: String? = null
                if (!detailEntity.imageInfos.isNullOrEmpty()) {
                    imgUrl = detailEntity.imageInfos?.first()?.imgUrl
                }
                when (type) {
                    SharePlatform.WX_CHAT -> {
                        // On the Gongpin platform the chat, circle, enterprise and copy targets
                        // all request a share id with the platform's scene code, and the view
                        // model handles the rest.
                        if (AccountHelper.isGongpinPlatform()) {
                            mViewModel.sendUiIntent(GoodsDetailIntent.GetWeChatShareId(requireActivity(),
                                ShareHelper.toSceneCode(type).toInt(), detailEntity, title, url, imgUrl ?: ""))
                        } else {
                            ShareHelper.shareWebpage(requireActivity(), type, title, url = url, imgUrl = imgUrl ?: " ")
                        }
                    }
                    SharePlatform.WX_CIRCLE -> {
                        if (AccountHelper.isGongpinPlatform()) {
                            // The circle share also passes the tag texts shown by the title's
                            // tagView.
                            val tagView = viewBinding.mGoodsTitle.findViewById<GoodTagView>(R.id.tagView)
                            mViewModel.sendUiIntent(GoodsDetailIntent.GetWeChatShareId(requireActivity(),
                                ShareHelper.toSceneCode(type).toInt(), detailEntity, title, url, imgUrl ?: "",
                                tagView.showStrList))
                        } else {
                            ShareHelper.shareWebpage(requireContext(), type, title, url = url, imgUrl = imgUrl ?: "")
                        }
                    }
                    SharePlatform.WX_ENTERPRISE -> {
                        if (AccountHelper.isGongpinPlatform()) {
                            mViewModel.sendUiIntent(GoodsDetailIntent.GetWeChatShareId(requireActivity(),
                                ShareHelper.toSceneCode(type).toInt(), detailEntity, title, url, imgUrl ?: ""))
                        } else {
                            wxShareManager?.sendWwMediaLink(title, url, imgUrl ?: "")
                        }
                    }
                    SharePlatform.DD_SHERA -> {
                        ddShareManager?.sendWebPageMessage(requireContext(), title, url, imgUrl ?: "")
                    }
                    SharePlatform.COPY_URL -> {
                        if (AccountHelper.isGongpinPlatform()) {
                            mViewModel.sendUiIntent(GoodsDetailIntent.GetWeChatShareId(requireActivity(),
                                ShareHelper.toSceneCode(type).toInt(), detailEntity, title, url, imgUrl ?: ""))
                        } else {
                            // Off the Gongpin platform, copying the URL posts a success result
                            // itself, which the subscription in logic records as a ShareResult.
                            ClipboardUtils.copy(requireContext(), url, "链接已复制")
                            val shareResult = WxRequestCodeEntity()
                            shareResult.setSuccess(true)
                            shareResult.setErrStr("分享成功")
                            EventBus2.getInstance().post(shareResult)
                        }
                    }
                }
            }
            // The dialog is shown only when the fragment's context is an RxAppCompatActivity.
            if (context is RxAppCompatActivity) {
                val manager = (context as RxAppCompatActivity).supportFragmentManager
                shareDialog?.showDia(manager)
            }
        }
    }

    /**
     * Handles the mini-program link result: an empty path is ignored, the open share dialog is
     * closed, the link is copied and a success result is posted for tracking.
     */
    private fun copyLink(shareUrl:String?){
        if (shareUrl.isNullOrEmpty())return
        if (shareDialog?.dialog?.isShowing == true){
            shareDialog?.dismiss()
        }
        ClipboardUtils.copy(requireContext(),shareUrl,"复制成功")
        val shareResult = WxRequestCodeEntity()
        shareResult.setSuccess(true)
        shareResult.setErrStr("分享成功")
        EventBus2.getInstance().post(shareResult)
    }

    private fun setCartNum(count: String?) {
        (mActivity as? DetailActivity)?.setCartNum(count)
    }

    /**
     * Clears every SKU's picked quantity, tells other screens through a type-3 cart event and a
     * "REFRESH_GOODS_LIST_NUM" string, then refreshes the cart count. The String subscription in
     * onCreate also receives that string but does not act on it.
     */
    private fun onAddCartSuccess(message: String?) {
        for (i in skuList.indices) {
            skuList[i].selectCount = 0.0
        }
        val event = ShoppingCartEvent()
        event.requestType = 3
        EventBus2.getInstance().post(event)
        EventBus2.getInstance().post(
            "REFRESH_GOODS_LIST_NUM"
        )
        ToastUtil.showToast(message)
        mViewModel.sendUiIntent(GoodsDetailIntent.GetCartNum.INSTANCE)
    }

    /**
     * Clears the picked quantities and posts the waiting-inquiry refresh event; the cart count is
     * not requested again here.
     */
    private fun onAddInquirySuccess(message: String?) {
        for (num in skuList) {
            num.selectCount = 0.0
        }
        val event = EnquiryBasketEvent()
        event.eventType = EnquiryBasketEvent.WAIT_ENQUIRY_GOODS_REFRESH
        EventBus2.getInstance().post(event)
        ToastUtil.showToast(message)
    }

    private fun createShareDia(view: View){
        AppNavigator.openFlutterPage(route = "shareGoodsCreatePage")
    }

    private fun createShareCancel(view: View){
    }

    /**
     * Type 0 sends ShareClick, 1 ShareMethod and 2 ShareResult, and any other value builds the
     * JSON but sends nothing. share_type comes from the shareType field, which the parameter of
     * the same name hides, and only type 2 with a result adds is_success and fail_reason.
     */
    fun trackShare(shareType:Int,bean:WxRequestCodeEntity?) {
        if (skuList.isEmpty()) return
        val model: SkuInfoEntity = skuList[currentIndex]
        val json = JSONObject()
        json.put("commodity_id", model.spuCode)
        json.put("commodity_name", model.skuName.ifNull())
        json.put("commodity_code", model.skuCode)
        json.put("commodity_brand", model.brandName)
        json.put("commodity_specification", model.specificationProperties)
        if (shareType == 1 || shareType == 2) {
            json.put("share_type", this.shareType)
        }
        if (shareType == 2 && bean != null) {
            json.put("is_success", bean.isSuccess)
            json.put("fail_reason", bean.errStr)
        }
        var key = ""
        if (shareType == 0) {
            key = "ShareClick"
        } else if (shareType == 1) {
            key = "ShareMethod"
        } else if (shareType == 2) {
            key = "ShareResult"
        }
        if (!TextUtils.isEmpty(key)) {
            TrackingHelper.trackEvent(key, json)
        }
    }

    /**
     * Reports the first SKU in the list, not the selected one, with "无" for any missing field, and
     * the type label from getGoodsTypeName.
     */
    fun trackGoodsView(key:String) {
        if (skuList.isEmpty()) return
        val model: SkuInfoEntity = skuList.first()
        val json = JSONObject()
        json.put("commodity_id", model.spuCode ?: "无")
        json.put("commodity_name", model.skuName ?: "无")
        json.put("category_name", model.categoryName ?: "无")
        json.put("commodity_type", getGoodsTypeName())
        json.put("commodity_brand", model.brandName ?: "无")
        json.put("commodity_code", model.skuCode ?: "无")
        json.put("commodity_specification", model.specificationProperties ?: "无")
        TrackingHelper.trackEvent(key, json)
    }

    /**
     * Any type outside "1" to "6", including null, maps to "无".
     */
    fun getGoodsTypeName():String{
        return when(goodsType){
            "1"->{
                "普通商品"
            }
            "2"->{
                "临采商品（线索商品）"
            }
            "3"->{
                "服务商商品"
            }
            "4"->{
                "一物多码商品"
            }
            "5"->{
                "项目临时商品"
            }
            "6"->{
                "潜在商品"
            }
            else->{
                "无"
            }
        }
    }

    /**
     * Synchronized on the fragment. It loads a blank page and clears history, removes the view
     * from its container before destroying it, and nulls the field so that a second call does
     * nothing.
     */
    @Synchronized
    private fun releaseWebView(){
        if (webView != null) {
            webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView?.clearHistory()
            viewBinding.llWebContainer.removeView(webView)
            webView?.destroy()
            webView = null
        }
    }

    /**
     * The presenter, created on first use here, shows the reset dialog.
     */
    private fun updateAccount() {
        lazyPresenter.showResetDialog()
    }

    /**
     * An empty result only resets the UI. Otherwise the attributes and the list are replaced, and
     * the index is chosen from skuCode.
     */
    private fun showSkuList(list: List<SkuInfoEntity>, attributes: List<SpuBasicAttributesDto>?) {
        if (list.isEmpty()) {
            resetUi()
            return
        }
        this.attributes = attributes
        skuList.clear()
        skuList.addAll(list)
        // A missing skuCode or "0" selects index 0, and any entry whose code matches overrides
        // that with the last match. currentIndex is not reset first, so an index from an earlier
        // load survives when nothing matches.
        if (skuCode.isNullOrEmpty() || skuCode == "0") {
            currentIndex = 0
        }
        for (model in skuList) {
            if (model.skuCode == skuCode) {
                currentIndex = skuList.indexOf(model)
            }
        }
        // With no match and no earlier index the page falls back to reloadAfterLogin, which clears
        // the list.
        if (currentIndex < 0) {
            reloadAfterLogin()
            return
        }
        refreshUi(currentIndex)
        // State 0 disables both buttons and shows the no-stock tip; states 1 and 2 enable them,
        // and only state 1 goes on to the account-specific extras.
        when (getPurchaseState()) {
            0 -> {
                setButtonState(addBasketState = false, purchaseState = false, purchaseTips = true)
            }
            2 -> {
                setButtonState(addBasketState = true, purchaseState = true, purchaseTips = false)
            }
            else -> {
                setButtonState(addBasketState = true, purchaseState = true, purchaseTips = false)
                // Account type 10 gets the inquiry-basket button when the price is not valid;
                // account types 20 and 30 see the inquiry tip only for type "1" goods with
                // priceAccuracyTag 0 while logged in.
                if (AccountManager.getUserInfo().accountType() == 10) {
                    (requireActivity() as DetailActivity).setAddInquiryBasketButton(
                        skuList[currentIndex].skuPriceInfo?.priceValid != 1)
                } else if (AccountManager.getUserInfo().accountType() == 20 ||
                    AccountManager.getUserInfo().accountType() == 30) {
                    if (goodsType == "1") {
                        if (skuList[currentIndex].priceAccuracyTag == 0 && isLoggedIn()) {
                            viewBinding.tvTips.text = UIUtils.getText(R.string.inquiry_tip)
                            viewBinding.tvTips.visibility = View.VISIBLE
                        } else {
                            viewBinding.tvTips.visibility = View.GONE
                        }
                    } else {
                        viewBinding.tvTips.visibility = View.GONE
                    }
                }
            }
        }
        // The selected SKU is marked checked before the detail view is tracked.
        skuList[currentIndex].isCheck = true
        trackGoodsView("CommodityDetailView")
    }

    /**
     * Called from onDestroy; nulling the field also stops onResume from restarting the countdown
     * later.
     */
    private fun cancelCountDown(){
        if (countDown !=null){
            countDown?.cancel()
            countDown = null
        }
    }

    /**
     * Argument keys shared by newInstance and init.
     */
    companion object {
        const val SPU_CODE_ARG = "ARG_SPU_CODE"
        const val SKU_CODE_ARG = "ARG_SKU_CODE"
        const val GOODS_TYPE_ARG = "ARG_GOODS_TYPE"
        const val GOODS_FROM_ARG = "ARG_GOODS_FROM"

        /**
         * Stores the four values in the fragment's arguments, where init reads them; null codes
         * become "0" there.
         */
        @JvmStatic
        fun newInstance(spuCode:String?,skuCode:String?,goodsType:String?,goodsFrom:Int): GoodsFragment {
            val fragment = GoodsFragment()
            val args = Bundle().apply {
                putString(SPU_CODE_ARG, spuCode)
                putString(SKU_CODE_ARG, skuCode)
                putString(GOODS_TYPE_ARG,goodsType)
                putInt(GOODS_FROM_ARG,goodsFrom)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Makes the gift row visible even for a null or empty list; callers check the list first.
     */
    fun showGifts(it: List<GpFullGiftEntity>?){
        viewBinding.mFullGift.visibility = View.VISIBLE
        viewBinding.mFullGift.setActiveView(it)
    }


    /**
     * Hides the coupon view first, then shows it only if any coupons remain after those of
     * couponType 20 are removed; for example, types [10, 20] leave one coupon shown.
     */
    private fun showCoupons(coupon:GoodDetailCouponEntity?){
        viewBinding.mCoupon.visibility = View.GONE
        val allCoupons = coupon?.coupons
                ?.filter {
                    it.couponType != 20
                }
        if (!allCoupons.isNullOrEmpty()) {
            viewBinding.mCoupon.visibility = View.VISIBLE
            viewBinding.mCoupon.setCoupon(allCoupons)
        }
    }

    /**
     * Shows the Gongpin coupon list when it is non-empty and shows the stored gifts again as well.
     */
    private fun showGiftCoupons(allGiftBeans:List<CouponBeansGPEntity>?){
        viewBinding.mCoupon.visibility = View.GONE
        if (!allGiftBeans.isNullOrEmpty()) {
            viewBinding.mCoupon.visibility = View.VISIBLE
            viewBinding.mCoupon.setCouponGp(allGiftBeans)
        }

        if (!gifts.isNullOrEmpty()){
            showGifts(gifts)
        }
    }

    
    /**
     * Hides the coupon view but keeps the stored gift row visible.
     */
    fun hideGifts(){
        viewBinding.mCoupon.visibility = View.GONE
        if (!gifts.isNullOrEmpty()){
            showGifts(gifts)
        }
    }

}
