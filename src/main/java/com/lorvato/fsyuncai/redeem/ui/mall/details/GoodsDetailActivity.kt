/*
 * Shows one redeemable product's detail page, reached through the route on the class, using the
 * SKU code and exchange type taken from the launch intent. requestDetail asks the view model for
 * the detail. Two coroutines collect the detail and exchange slices of uiStateFlow and route them
 * to detail, error and onExchangeResult. The convert button asks for login first, then sends an
 * exchange check; a code-0 result opens the confirm-order screen with the stored entity. Login and
 * address-switch events reload the page, and the HTML web view is rebuilt on each load and
 * released on destroy.
 */
package com.lorvato.fsyuncai.redeem.ui.mall.details

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import app.agreement.ClipboardUtils
import app.agreement.StringUtil
import bus.EventBus2
import com.dalnevio.repo.base.ext.formatPrice
import app.ext.requireLogin
import app.redeem.order.RedeemMallRepository
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.lorvato.fsyuncai.logic.widget.StatusBarUtils
import com.dalnevio.repo.art.uitls.ScreenUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.redeem.data.RedeemDetailEntity
import com.lorvato.fsyuncai.redeem.databinding.RedeemActivityGoodsDetailBinding
import com.lorvato.fsyuncai.redeem.service.model.RedeemDetailUiState
import com.lorvato.fsyuncai.redeem.service.model.RedeemExchangeUiState
import com.lorvato.fsyuncai.redeem.service.model.RedeemIntent
import com.lorvato.fsyuncai.redeem.service.model.RedeemMallViewModel
import com.lorvato.fsyuncai.redeem.ui.mall.order.IntegralConfirmOrderActivity
import com.lorvato.fsyuncai.redeem.weiget.CustomWebView
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.jetbrains.anko.intentFor

@Route(path = "/integral/goods/detail")
class GoodsDetailActivity : BaseVBVMActivity<RedeemActivityGoodsDetailBinding, RedeemMallViewModel>() {
    private var detailEntity: RedeemDetailEntity? = null
    private var skuCode: String? = null
    /**
     * Starts at 0 and is overwritten in getBundleIntent, where a missing extra also gives 0, so it
     * is null only if set elsewhere.
     */
    private var exchangeType: Int? = 0
    private var detailWebView: CustomWebView? = null

    override fun initBinding(): RedeemActivityGoodsDetailBinding = RedeemActivityGoodsDetailBinding.inflate(layoutInflater)

    override fun initViewModel(): RedeemMallViewModel = RedeemMallViewModel(RedeemMallRepository())

    override fun getBundleIntent(intent: Intent) {
        // May be null; every use turns null into "" before it reaches the view model.
        skuCode = intent.getStringExtra("REDEEM_INTENT_DETAIL_SKU")
        exchangeType = intent.getIntExtra("REDEEM_INTENT_EXCHANGE_TYPE",0)
    }

    @SuppressLint("CheckResult")
    override fun init() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            init()
        }
        // bindToLifecycle ends this RxJava subscription with the activity's lifecycle. Only the
        // two listed strings reload; any other string posted on the bus is ignored.
        EventBus2.getInstance().toFlowable(String::class.java).bindToLifecycle(this)
            .subscribe {
                when (it) {
                    "USER_SWITCH_ADDRESS",
                    "USER_LOGIN_SUCCESS" -> with(viewBinding) {
                        // The banner is reset before requesting again, and the reload uses the
                        // same skuCode and exchangeType as the first load.
                        mBanner.reset()
                        requestDetail()
                    }
                    else -> Unit
                }
            }
        with(viewBinding){
            rlDetailToolbar.backButton.setOnClickListener { finish() }
            mIvStick.setOnClickListener { mScrollView.smoothScrollTo(0,0) }
        }
    }

    override fun logic() {
        with(viewBinding) {
            // A tap on the empty view retries the same request that error() made it offer.
            mEmptyView.setOnClickEmpty { requestDetail() }
            requestDetail()
            lifecycleScope.launch {
                // Mapping and then distinctUntilChanged means a change to another field of the UI
                // state does not render an equal detail state again; equality comes from the state
                // classes.
                mViewModel.uiStateFlow.map { it.detailUiState }.distinctUntilChanged()
                    .collect { state ->
                        when (state) {
                            is RedeemDetailUiState.SUCCESS -> detail(state.data)
                            is RedeemDetailUiState.ERROR -> error(state.code)
                            else -> Unit
                        }
                    }
            }
            lifecycleScope.launch {
                mViewModel.uiStateFlow.map { it.exchangeUiState }.distinctUntilChanged()
                    .collect { state ->
                        when (state) {
                            is RedeemExchangeUiState.RESULT -> onExchangeResult(state.code, state.msg ?: "")
                            else -> Unit
                        }
                    }
            }
            mBtnConvert.setOnClickListener {
                // The check is sent only through requireLogin; a null skuCode or exchangeType is
                // sent as "" or 0.
                requireLogin {
                    mViewModel.sendUiIntent(RedeemIntent.CheckExchangeStatue(skuCode ?: "", exchangeType ?: 0))
                }
            }
            // Read once, so the back-to-top button threshold stays the same for the whole screen.
            val height = ScreenUtils.getScreenHeight(mContext)
            // The toolbar switches at the status bar height: with a 72 px status bar, scrollY 71
            // keeps it transparent with the back_detail icon and no title, while 72 makes it white
            // with back_black and the title shown. Separately, mIvStick shows only once scrollY
            // exceeds one screen height, e.g. 2001 on a 2000 px screen.
            mScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                if (scrollY < StatusBarUtils.getStatusBarHeight(this@GoodsDetailActivity)) {
                    rlDetailToolbar.backButton.setImageResource(com.lorvato.fsyuncai.redeem.R.drawable.back_detail)
                    rlDetailToolbar.titleText.visibility = View.GONE
                    rlDetailToolbar.root.setBackgroundColor(UIUtils.getColor(com.lorvato.fsyuncai.redeem.R.color.transparent))
                } else {
                    rlDetailToolbar.backButton.setImageResource(com.lorvato.fsyuncai.redeem.R.drawable.back_black)
                    rlDetailToolbar.titleText.visibility = View.VISIBLE
                    rlDetailToolbar.root.setBackgroundColor(UIUtils.getColor(com.lorvato.fsyuncai.redeem.R.color.white))
                }
                if (scrollY > height) {
                    mIvStick.visibility = View.VISIBLE
                } else {
                    mIvStick.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun detail(entity: RedeemDetailEntity) {
        with(viewBinding) {
            // Sets the empty view to NO_ERROR and shows the convert button again, which error code
            // 5 hides.
            mEmptyView.setView(EmptyView.TYPE.NO_ERROR)
            mBtnConvert.visibility = View.VISIBLE
            // Kept so onExchangeResult can pass it to the confirm-order screen; it stays null
            // until a detail succeeds.
            detailEntity = entity
            val list = mutableListOf<String>()
            entity.apply {
                // Images are shown in ascending sort order. A null imgUrl becomes "" so the image
                // keeps its position in the mBanner.
                integralSkuImgs?.sortedBy {
                    return@sortedBy it.imgSort
                }?.map {
                    list.add(it.imgUrl ?: "")
                }
                viewBinding.mBanner.setBanners(list)
                viewBinding.mTvTitle.text = this.integralSkuName
                viewBinding.mTvCode.text = String.format(Locale.getDefault(), "商品编码：%s", this.integralSkuCode)
                // A null brand shows a fixed fallback brand label instead.
                viewBinding.mTvBrand.text = String.format(Locale.getDefault(), "商品品牌：%s", this.brand ?: "示例品牌")
                // A null or empty price becomes "0.00"; any other value must be text BigDecimal
                // can parse.
                val marketPrice = BigDecimal(this.marketPrice.let { if (it.isNullOrEmpty()) "0.00" else it })
                var stockName = "积分"
                // The entity's own exchangeType picks the layout, not the activity field. Type 1
                // shows a struck-through market price and a size-20 spanned point value, and
                // changes the unit word used in the shortage label. Other types hide both price
                // views and show useIntegralNum (0 when null) with its unit highlighted at 12F.
                if (this.exchangeType == 1) {
                    viewBinding.mTvPriceExplain.visibility = View.VISIBLE
                    viewBinding.mTvMarketPrice.visibility = View.VISIBLE
                    viewBinding.mTvMarketPrice.text = String.format(Locale.getDefault(), "%s", "售价: ¥${marketPrice.formatPrice()}")
                    viewBinding.mTvMarketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    viewBinding.mTvScore.text = UIUtils.getPriceTextColorSpannedIntegral(this.useIntegralNum, 20)
                    stockName = "鑫币"
                } else {
                    viewBinding.mTvPriceExplain.visibility = View.GONE
                    viewBinding.mTvMarketPrice.visibility = View.GONE
                    viewBinding.mTvScore.text = StringUtil.lazyInstance.value.highlightKeyText("${this.useIntegralNum ?: 0}积分", "积分", 12F)
                }
                // Any skuStatus other than these three leaves the button's color and text as they
                // were before.
                when (this.skuStatus) {
                    "10" -> {
                        viewBinding.mBtnConvert.setBackgroundColor(UIUtils.getColor(com.lorvato.fsyuncai.redeem.R.color.btn_enable_normal_color))
                        viewBinding.mBtnConvert.text = "立即兑换"
                    }
                    "20" -> {
                        viewBinding.mBtnConvert.setBackgroundColor(UIUtils.getColor(com.lorvato.fsyuncai.redeem.R.color.btn_enable_normal_color2))
                        viewBinding.mBtnConvert.text = "${stockName}不足"
                    }
                    "30" -> {
                        viewBinding.mBtnConvert.setBackgroundColor(UIUtils.getColor(com.lorvato.fsyuncai.redeem.R.color.btn_enable_normal_color2))
                        viewBinding.mBtnConvert.text = "已售罄"
                    }
                }
                // With no HTML, an earlier web view is still removed so stale content does not
                // stay visible; return@apply leaves only the apply block.
                if (this.detail.isNullOrEmpty()) {
                    releaseWebView()
                    return@apply
                }
                // Each successful detail with HTML replaces any earlier web view (release detaches
                // it from mllImage) with a new one.
                releaseWebView()
                detailWebView = CustomWebView(UIUtils.context())
                with(viewBinding) {
                    mllImage.addView(detailWebView)
                    // The HTML goes through ClipboardUtils.prepareHtml and is loaded as UTF-8
                    // text/html with no base URL.
                    detailWebView?.let { webView ->
                        webView.loadDataWithBaseURL(null, ClipboardUtils.prepareHtml(entity.detail ?: ""), "text/html", "utf-8", null)
                    }
                }
            }
        }
    }

    /**
     * Code 5 only hides the convert button and leaves the loaded content in place. Every other
     * code switches the empty view to the reload type, whose tap calls requestDetail.
     */
    fun error(code: Int) {
        with(viewBinding) {
            when (code) {
                5 -> mBtnConvert.visibility = View.GONE
                else -> mEmptyView.setView(EmptyView.TYPE.EMPTY_COUPON_RELOAD)
            }
        }
    }

    /**
     * Code 0 restores the enabled button look and opens IntegralConfirmOrderActivity with
     * detailEntity under the "detail" key.
     */
    fun onExchangeResult(code: Int, msg: String) {
        with(viewBinding) {
            if (code == 0) {
                mBtnConvert.setBackgroundColor(UIUtils.getColor(com.lorvato.fsyuncai.redeem.R.color.btn_enable_normal_color))
                mBtnConvert.text = "立即兑换"
                startActivity(intentFor<IntegralConfirmOrderActivity>("detail" to detailEntity))
            } else {
                // The button label and color change only when accountType() is 10; other accounts
                // get just the toast. Codes 1 to 4 set a label, and any other non-zero code keeps
                // the text but still applies the second button color.
                if (AccountManager.userInfo.accountType()==10){
                    when (code) {
                        1 -> mBtnConvert.text = "已下架"
                        2 -> mBtnConvert.text = "已失效"
                        3 -> mBtnConvert.text = "已售罄"
                        4 -> mBtnConvert.text = "积分不足"
                        else -> Unit
                    }
                    mBtnConvert.setBackgroundColor(UIUtils.getColor(com.lorvato.fsyuncai.redeem.R.color.btn_enable_normal_color2))
                }
                if (msg.isNotEmpty()) {
                    ToastUtil.showToast(msg)
                }
            }
        }
    }

    /**
     * Used for the first load, empty-view retries and event-bus reloads, with "" and 0 standing in
     * for missing extras.
     */
    private fun requestDetail() {
        mViewModel.requestGoodDetail(skuCode ?: "", exchangeType ?: 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the web view after the base class's onDestroy has run.
        releaseWebView()
    }

    /**
     * Locks on the activity instance. Because the field is set to null after release, a second
     * call does nothing until a new web view is created.
     */
    @Synchronized
    private fun releaseWebView() {
        detailWebView?.let {
            it.release()
            detailWebView = null
        }
    }
}
