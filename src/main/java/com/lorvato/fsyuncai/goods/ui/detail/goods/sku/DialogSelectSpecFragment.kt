/*
 * Presents a bottom-sheet dialog in which the user picks a product's SKUs and enters a quantity
 * for each, then reports the entries whose quantity is above zero. init reads the SKU list as JSON
 * from SPUtils, along with the launch arguments. logic parses that JSON into mGroupData and calls
 * setData, which fills the header (image, prices, tax, stock, order minimum) from the checked
 * entry and binds SkuAdapter. Row taps move the check through selectItem and refresh the header
 * via updateSkuDisplay, setPrice and setTaxText, while quantity changes rebuild selectedEntities
 * and the confirm button state. Confirm runs checkOrderLimits and then checkProductPool before
 * dismissing, and onDismiss and the confirm handler pass selectedEntities to the listener given to
 * setSelectListener.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.sku

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import app.agreement.DebugLog
import app.agreement.NumberUtils
import app.agreement.StringUtil
import app.common.callback.AppNavigator
import bus.EventBus2
import promotion.PromotionHelper
import app.network2.AccountHelper
import app.network2.PriceFormatter
import goods.price.PriceTextBuilder

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.dialog.BaseBottomDialogFragment
import com.dalnevio.repo.base.ext.formatPrice
import com.dalnevio.repo.base.ext.ifNull
import com.lorvato.fsyuncai.goods.R
import com.lorvato.fsyuncai.goods.data.ChangedCount
import com.lorvato.fsyuncai.goods.data.SkuInfoEntity
import com.lorvato.fsyuncai.goods.databinding.DialogSelectSpecBinding
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.DividerPaddingDecoration
import com.lorvato.fsyuncai.logic.widget.recyclerview.manager.FullyLinearLayoutManager

import io.reactivex.disposables.Disposable

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

/**
 * Sku选择 Dialog Fragment.
 *
 */
open class DialogSelectSpecFragment : BaseBottomDialogFragment<DialogSelectSpecBinding>() {

    /**
     * Sku json 数据.
     */
    private var json: String? = null

    /**
     * 判断是否添加购物车.
     */
    private var addCartFlag: String? = null

    /**
     * 商品类型
     */
    private var productType: String? = ""


    /**
     * Parsed SKU entries, assigned only in logic. setData, selectItem, hasStock and the adapter
     * listeners all read it, so none of them may run before logic has parsed. The isCheck flag
     * marks the entry shown in the header, and selectCount holds each entry's quantity.
     */
    private lateinit var mGroupData: ArrayList<SkuInfoEntity>

    /**
     * 图片数据集合.
     */
    private var images = ArrayList<String>()

    private val priceFormat = PriceFormatter.priceFormat


    /**
     * Index taken from the launch arguments. setData builds the list only when it is zero or more,
     * and it picks whose images the header shows first. newInstance stores -1 for a null index.
     */
    private var selectIndex: Int? = -1

    /**
     * Entries whose quantity is above zero, rebuilt by setData and by every quantity change.
     * checkOrderLimits and checkProductPool validate this list, and onDismiss and the confirm
     * handler pass this same list object to the listener.
     */
    private val selectedEntities = mutableListOf<SkuInfoEntity>()
    /**
     * Subscriptions that onDetach disposes if they are still active.
     */
    private var priceDisposable: Disposable? = null
    private var stockDisposable: Disposable? = null

    /**
     * Receives the selection on dismiss and on confirm. onDetach clears it, so callbacks after
     * detach are dropped.
     */
    private var selectListener: SpecSelectListener? = null

    /**
     * Created on the first setData run and refilled on later runs. onDestroyView nulls it, so the
     * next setData run builds a new one.
     */
    private var skuAdapter: SkuAdapter? = null

    /**
     * Wraps the two lambdas in a CallbackSpecListener. onDismiss calls dismiss and the confirm
     * button calls confirm, each only with a non-empty selection.
     */
    fun setSelectListener(
        dismiss: (MutableList<SkuInfoEntity>) -> Unit,
        confirm: (MutableList<SkuInfoEntity>) -> Unit
    ) {
        selectListener = CallbackSpecListener(dismiss, confirm)
    }

    override fun initBinding(): DialogSelectSpecBinding {
        return DialogSelectSpecBinding.inflate(layoutInflater)
    }

    /**
     * Reads the SKU JSON saved under DETAIL_SKU_KEY and the three arguments written by
     * newInstance. An absent JSON becomes "" and only triggers a toast here. Parsing in logic then
     * yields an empty list, which setData rejects.
     */
    override fun init() {
        json = SPUtils.getObjectForKey("DETAIL_SKU_KEY", "") as String? ?: ""
        addCartFlag = arguments?.getString("DETAIL_IS_ADD_CART")
        productType = arguments?.getString("DETAIL_SKU_GOODS_PRODUCT_TYPE")
        // getInt's default of -1 covers a missing key. Null arguments leave selectIndex null,
        // which setData also treats as nothing to build.
        selectIndex = arguments?.getInt("DETAIL_SKU_SELECT_INDEX", -1)
        if (json.isNullOrEmpty()) {
            ToastUtil.showToast("还没获取到数据，请稍后再试")
        }
        // Back presses and outside taps close the dialog, and these closes still go through
        // onDismiss, which reports any selection.
        setCancelable(true)
    }

    /**
     * Fills the whole dialog from mGroupData; an empty list disables confirm and closes the
     * dialog. With a valid selectIndex, it shows the images of the entry at selectIndex and the
     * prices, stock and minimum of the entry flagged isCheck. It then sums the quantities to set
     * the confirm button, binds the adapter with its click and quantity listeners, and scrolls the
     * checked row into view.
     */
    @SuppressLint("SetTextI18n", "InflateParams")
    private fun setData() {

        if (mGroupData.isEmpty()) {
            ToastUtil.showToast("没有数据, 请稍后再试")
            viewBinding.confirmButton.isEnabled = false
            dismiss()
            return
        }

        // Nothing below runs for a null or negative index, so the list stays unbound.
        if (selectIndex != null && selectIndex!! >=0
        ) {

            // 判断是否全部库存为0不可点击
            if (!hasStock()) {
                viewBinding.confirmButton.isEnabled = false
            }

            selectedEntities.clear()
            images.clear()
            // Image URLs are ordered by imgSort, entries without a URL are skipped, and the first
            // URL is loaded as the header thumbnail.
            mGroupData[selectIndex!!].imageInfos?.sortedBy { it.imgSort }
                ?.forEach{ it.imgUrl?.let { url -> images.add(url) }
            }
            if (images.isNotEmpty()) {
                val imageHolder = viewBinding.skuImage
                LoadImage.instance().loadImage(imageHolder, images[0], PictureType.style150)
                // The tap opens the gallery at the first URL the images list holds at tap time;
                // the row click listener below replaces that list on each selection.
                imageHolder.setOnClickListener {
                    if (images.isNotEmpty()){
                        // The gallery needs an Activity, so a tap does nothing when the context is
                        // of another type.
                        if (context is Activity){
                            AppNavigator.GalleryNavigator.openImageDetail(context as Activity, images, 0)
                        }
                    }
                }
            }

            // A missing checked entry or missing stock counts as 0, which shows the sold-out
            // label.
            val hasStock = mGroupData.find { it.isCheck }?.skuStockInfo?.totalStock ?: 0.0
            if (hasStock <= 0){
                viewBinding.soldOutText.visibility = View.VISIBLE
            }else{
                viewBinding.soldOutText.visibility = View.GONE
            }

            // Product types "2" and "6" show no pack-quantity line. The same pair also gates the
            // confirm button below and hides the struck-through price on the Gongpin platform.
            if (productType == "2" || productType == "6" ) {
                viewBinding.numCountText.text =  ""
            }else{
                viewBinding.numCountText.text = "件装数量：${mGroupData.find { it.isCheck }?.partsNumber }"
            }

            // default check
            mGroupData.find { it.isCheck }?.let {
                updateSkuDisplay(it)

                setStockText(it)
            }

            // Shows "-" when the checked entry has no ycMiniOrder, and leaves the unit blank when
            // unitName is null.
            viewBinding.minCountText.text = "最少起订量：${mGroupData.find { it.isCheck }?.ycMiniOrder ?: "-"}${mGroupData.find { it.isCheck }?.unitName ?: ""}"


            // totalCount counts every entry, but only entries that carry a salePrice join
            // selectedEntities here. Example: quantities 2 and 3 at prices 10.5 and 4 give
            // totalCount 5 and a running total of 33.00, rounded HALF_UP to two places after each
            // addition.
            var totalCount = 0.0
            var totalTax = 0.0
            mGroupData.forEach {
                val selectedCount = it.selectCount ?: 0.0
                val pricePerUnit = it.skuPriceInfo?.salePrice
                totalCount += selectedCount
                pricePerUnit?.let { price ->
                    totalTax = (BigDecimal(totalTax).add(BigDecimal(selectedCount).multiply( BigDecimal(price)))).setScale(2,
                        RoundingMode.HALF_UP).toDouble()

                    if (selectedCount > 0){
                        selectedEntities.add(it)
                    }
                }
            }


            // Account types 20 and 30 can never confirm product types "2" or "6". Every other case
            // needs a total quantity above zero, and the quantity listener repeats this rule.
            if (productType == "2" || productType == "6" ) {
                if(AccountManager.userInfo.accountType() == 20 || AccountManager.userInfo.accountType() == 30){
                    viewBinding.confirmButton.isEnabled = false
                }else{
                    viewBinding.confirmButton.isEnabled = totalCount > 0
                }
            }else{
                viewBinding.confirmButton.isEnabled = totalCount > 0
            }



            // A reused adapter keeps its listeners and has its data replaced with the current
            // mGroupData.
            if (skuAdapter == null) {
                skuAdapter = context?.let { SkuAdapter(it, mGroupData, productType ) }
            } else {
                skuAdapter?.clear()
                skuAdapter?.addData(mGroupData)
            }

            // Kept in a local so that the delayed scroll at the end uses this same manager.
            val fullyLinearLayoutManager = FullyLinearLayoutManager(requireContext())
            viewBinding.skuList.run {
                layoutManager = fullyLinearLayoutManager
                addItemDecoration(DividerPaddingDecoration(1, R.color.common_background,10))
                setHasFixedSize(true)
                adapter = skuAdapter
            }
            viewBinding.confirmButton.visibility = View.VISIBLE
            // A row tap posts 1000 on EventBus2, moves the check with selectItem and posts the
            // tapped entry. It then redraws the header (sold-out label, image, prices, stock,
            // minimum, pack quantity) from that entry.
            skuAdapter?.setOnClickItem { position ->
                EventBus2.getInstance().post(1000)

                // 选中处理.
                selectItem(position)
                EventBus2.getInstance().post(mGroupData[position])

                // 库存为0
                val hasStock = mGroupData[position].skuStockInfo?.totalStock ?: 0.0
                if (hasStock <= 0){
                    viewBinding.soldOutText.visibility = View.VISIBLE
                }else{
                    viewBinding.soldOutText.visibility = View.GONE
                }

                // 选中图片.
                images.clear()
                // Replaces images with the tapped entry's URLs for the gallery tap. With no URLs
                // the previous thumbnail stays on screen and the gallery tap does nothing.
                mGroupData[position].imageInfos?.sortedBy { it.imgSort }
                    ?.forEach {
                        it.imgUrl?.let { url -> images.add(url) }
                    }
                if (images.isNotEmpty()) {
                    LoadImage.instance().loadImage(viewBinding.skuImage, images.first(), PictureType.style150)
                }


                // 金额
                updateSkuDisplay(mGroupData[position])

                setStockText(mGroupData[position] )

                // 最少起订量.
                viewBinding.minCountText.text = "最少起订量：${mGroupData[position].ycMiniOrder ?: "-"}${mGroupData[position].unitName ?: ""}"

                if (productType == "2" || productType == "6" ) {
                    viewBinding.numCountText.text =  ""
                }else{
                    viewBinding.numCountText.text = "件装数量：${mGroupData[position].partsNumber}"
                }

            }

            // Called with a row position and that row's new quantity. It stores the quantity and
            // refreshes the tvDirector badge from the sum of all quantities. It then rebuilds
            // selectedEntities and the confirm state, and finally posts a ChangedCount.
            skuAdapter?.setChangedListener { position, selectedCount ->
                mGroupData[position].selectCount = selectedCount

                val count = mGroupData.sumOf { goods ->
                    goods.selectCount ?: 0.0
                }

                // The lookup runs on first use below and yields null when the view is gone or
                // lacks tvDirector, in which case every badge update is skipped.
                val director by lazy { view?.findViewById<TextView>(R.id.tvDirector) }
                if (count <= 0) {
                    director?.visibility = View.GONE
                } else {
                    director?.visibility = View.VISIBLE
                }

                // Example: a sum of 100.0 shows the more_than_ninety_nine text, while 5.0 shows
                // "5.0" because the Double is printed as it is.
                if (count > 99) {
                    director?.text = getString(R.string.more_than_ninety_nine)
                } else {
                    director?.text = count.toString()
                }
                if(AccountHelper.isGongpinPlatform()){
                    director?.run {
                        setBackgroundResource(R.drawable.shape_circle_director_gp)
                    }
                }

                selectedEntities.clear()

                var totalCount = 0.0
                var totalCost = 0.0

                // Unlike setData, this loop counts a missing salePrice as 0, so any entry with a
                // positive quantity joins selectedEntities.
                mGroupData.forEach {
                    val selectedCount = it.selectCount ?: 0.0
                    val pricePerUnit = it.skuPriceInfo?.salePrice ?: 0.0
                    totalCount += selectedCount

                    val selectedCountBd = BigDecimal(selectedCount)
                    val pricePerUnitBd = BigDecimal(pricePerUnit)
                    totalCost = (BigDecimal(totalCost).add(selectedCountBd.multiply(pricePerUnitBd))).setScale(2,
                        RoundingMode.HALF_UP).toDouble()

                    if (selectedCount > 0){
                        selectedEntities.add(it)
                    }

                }
                if (productType == "2" || productType == "6" ) {
                    if(AccountManager.userInfo.accountType() == 20 || AccountManager.userInfo.accountType() == 30){
                        viewBinding.confirmButton.isEnabled = false
                    }else{
                        viewBinding.confirmButton.isEnabled = totalCount > 0
                    }
                }else{
                    viewBinding.confirmButton.isEnabled = totalCount > 0
                }

                // Posted only after selectedEntities and the confirm state are up to date.
                EventBus2.getInstance().post(ChangedCount(position, selectedCount))
            }

            // 滑动到选中条目
            val selectedPosition = mGroupData.indexOf(mGroupData.find { it.isCheck })

            // Delayed by 500 ms through a Handler on the current thread's Looper, so the scroll
            // comes after the adapter just attached has had time to lay out its rows.
            Handler().postDelayed({
                fullyLinearLayoutManager.scrollToPositionWithOffset(selectedPosition, 0)
            }, 500)

        }

    }


    companion object {

        /**
         * Builds the dialog with the arguments that init reads. A null selectIndex is stored as
         * -1, which makes setData leave the list unbound.
         */
        fun newInstance(skuCartOrSelect: String, selectIndex: Int?, productType: String?): DialogSelectSpecFragment {

            val args = Bundle().apply {
                putString("DETAIL_IS_ADD_CART", skuCartOrSelect)
                putInt("DETAIL_SKU_SELECT_INDEX", selectIndex ?: -1)
                putString("DETAIL_SKU_GOODS_PRODUCT_TYPE", productType)
            }
            return DialogSelectSpecFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Both callbacks receive the live selectedEntities list of the dialog, not a copy, and a
     * confirm with a selection reaches both of them.
     */
    interface SpecSelectListener {
        fun onDismissWithSelection(selectedEntities: MutableList<SkuInfoEntity>)
        fun onConfirm(selectedEntities: MutableList<SkuInfoEntity>)
    }

    /**
     * Adapts the two lambdas from setSelectListener to the interface, forwarding the list
     * unchanged.
     */
    private class CallbackSpecListener(
        private val dismiss: (MutableList<SkuInfoEntity>) -> Unit,
        private val confirm: (MutableList<SkuInfoEntity>) -> Unit
    ) : SpecSelectListener {
        override fun onDismissWithSelection(selectedEntities: MutableList<SkuInfoEntity>) {
            dismiss(selectedEntities)
        }

        override fun onConfirm(selectedEntities: MutableList<SkuInfoEntity>) {
            confirm(selectedEntities)
        }
    }

    /**
     * Writes priceText and the struck-through price2Text. Account type 39 sees a fixed notice in
     * red instead of any price, and a null price shows "-". Otherwise the main text is the
     * formatted price, or the wait_inpuiry text for account type 10 when priceValid is not 1. The
     * activity branches may replace it with activityPrice and decide whether a higher reference
     * price is struck through.
     */
    private fun setPrice(
        price: BigDecimal? = null,
        scribingPrice: BigDecimal? = null,
        activityPrice: BigDecimal? = null,
        isActivity: Boolean = false,
        activityType: Int? = null,
        priceValid: Int? = null
    ) {
        if (AccountManager.userInfo.accountType() == 39){
            viewBinding.priceText.text = "价格认证可见"
            viewBinding.priceText.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            return
        }
        if (price != null) {
            viewBinding.priceText.text = if (priceValid != null && priceValid == 1){
                UIUtils.getSpanned(UIUtils.setPriceCss(price.formatPrice()))
            }else if(AccountManager.userInfo.accountType() == 10){
                UIUtils.getText(R.string.wait_inpuiry)
            }else{
                UIUtils.getSpanned(UIUtils.setPriceCss(price.formatPrice()))
            }
            if (isActivity) {
                if(AccountHelper.isGongpinPlatform()){
                    // On this platform the activity price is shown whenever the activity applies.
                    // scribingPrice is struck through only when it is above 0.
                    viewBinding.priceText.text = UIUtils.getSpanned(UIUtils.setPriceCss(activityPrice.formatPrice()))
                    if((scribingPrice?.toDouble() ?: 0.0) > 0){
                        viewBinding.price2Text.visibility = View.VISIBLE
                        viewBinding.price2Text.text = String.format(
                            Locale.getDefault(),
                            "%s",
                            "¥" + scribingPrice?.formatPrice()
                        )
                        // Assigning flags replaces the paint's whole flag set, including
                        // anti-aliasing, which the next line turns back on.
                        viewBinding.price2Text.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        viewBinding.price2Text.paint.isAntiAlias = true
                    }else{
                        viewBinding.price2Text.visibility = View.GONE
                    }
                }else{
                    // The first callback shows the activity price and strikes out the sale price
                    // when that is higher. The second keeps the sale price and strikes out scribingPrice
                    // when that is higher.
                    PromotionHelper.checkActivityType(
                        activityType ?: 0,
                        {
                            viewBinding.priceText.text = if (priceValid != null && priceValid == 1){
                                UIUtils.getSpanned(UIUtils.setPriceCss(activityPrice.formatPrice()))
                            }else if(AccountManager.userInfo.accountType() == 10){
                                UIUtils.getText(R.string.wait_inpuiry)
                            }else{
                                UIUtils.getSpanned(UIUtils.setPriceCss(activityPrice.formatPrice()))
                            }

                            // compareTo ignores scale, so 10.0 and 10.00 count as equal and
                            // nothing is struck through. A sale price of 12 against an
                            // activityPrice of 9.9 gives a positive result, so the sale price is
                            // shown struck out.
                            if (price.compareTo(activityPrice) > 0) {
                                // isShowLinePrice only controls visibility. The text and the
                                // strike flag are set either way.
                                if (AccountManager.userInfo.isShowLinePrice()) {
                                    viewBinding.price2Text.visibility = View.VISIBLE
                                } else {
                                    viewBinding.price2Text.visibility = View.GONE
                                }
                                viewBinding.price2Text.text = String.format(
                                    Locale.getDefault(),
                                    "%s",
                                    "¥" + price.formatPrice()
                                )
                                viewBinding.price2Text.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                                viewBinding.price2Text.paint.isAntiAlias = true
                            } else {
                                viewBinding.price2Text.visibility = View.GONE
                            }
                        },
                        {
                            if (scribingPrice != null && price.compareTo(scribingPrice) < 0) {
                                if (AccountManager.userInfo.isShowLinePrice()) {
                                    viewBinding.price2Text.visibility = View.VISIBLE
                                } else {
                                    viewBinding.price2Text.visibility = View.GONE
                                }
                                viewBinding.price2Text.text = String.format(
                                    Locale.getDefault(),
                                    "%s",
                                    "¥" + scribingPrice.formatPrice()
                                )
                                viewBinding.price2Text.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                                viewBinding.price2Text.paint.isAntiAlias = true
                            } else {
                                viewBinding.price2Text.visibility = View.GONE
                            }
                        }
                    )
                }
            } else {
                viewBinding.priceText.text = if (priceValid != null && priceValid == 1){
                    UIUtils.getSpanned(UIUtils.setPriceCss(price.formatPrice()))
                }else if(AccountManager.userInfo.accountType() == 10){
                    UIUtils.getText(R.string.wait_inpuiry)
                }else{
                    UIUtils.getSpanned(UIUtils.setPriceCss(price.formatPrice()))
                }
                // 非活动
                if (scribingPrice != null && price.compareTo(scribingPrice) < 0) {
                    if (AccountManager.userInfo.isShowLinePrice()) {
                        // On this platform product types "2" and "6" never show the struck-through
                        // price, even when the account allows line prices.
                        if(AccountHelper.isGongpinPlatform() && (productType == "2" || productType == "6" )){
                            viewBinding.price2Text.visibility = View.GONE
                        }else{
                            viewBinding.price2Text.visibility = View.VISIBLE
                        }
                    } else {
                        viewBinding.price2Text.visibility = View.GONE
                    }
                    viewBinding.price2Text.text = String.format(
                        Locale.getDefault(),
                        "%s",
                        "¥" + scribingPrice.formatPrice()
                    )
                    viewBinding.price2Text.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    viewBinding.price2Text.paint.isAntiAlias = true
                } else {
                    viewBinding.price2Text.visibility = View.GONE
                }
            }
        } else {
            viewBinding.priceText.text = "-"
            viewBinding.price2Text.visibility = View.GONE
        }
    }

    /**
     * Shows the pre-tax price and the rate under the main price. The line is hidden when price is
     * 0 or less, when the account has tax display off, or when account type 10 lacks priceValid 1.
     * Because && binds tighter than ||, that last pair forms a single condition.
     */
    private fun setTaxText(revenueRate: String, price: Double, priceValid: Int?) {
        if (price <= 0 || (!AccountManager.userInfo.isShowTaxPrice())|| (priceValid == null || priceValid != 1) && AccountManager.userInfo.accountType() == 10) {
            viewBinding.priceTaxText.visibility =  View.GONE
        } else {
            val percentFormat = DecimalFormat("0.00%")
            val decimalFormat = DecimalFormat("0.00")
            var rate = revenueRate
            if(rate.toDouble() <= 0){
                rate = "0.13"
            }
            // The pre-tax price is price / (1 + rate). For example, 113 at rate 0.13 gives 100,
            // which is written as "100.00".
            val noTax =  NumberUtils.divide(price,(1 +  (rate.toDouble())))

            val strNoTax = decimalFormat.format(noTax).toString()

            var strRate = percentFormat.format( (rate.toDouble())).toString()
            // Drops a zero fraction from the percentage: 0.13 formats as "13.00%" and becomes
            // "13%", while 0.065 stays "6.50%".
            if(strRate.contains(".00")){
                strRate = strRate.replace(".00","")
            }

            val tonHaoText = "(未税价：¥" + strNoTax + " 税率：" + strRate + ")"
            val tonHaoSpan = SpannableStringBuilder(tonHaoText)

            val colorSpan: ForegroundColorSpan = if(AccountHelper.isGongpinPlatform()){
                ForegroundColorSpan(UIUtils.getColor(R.color.color_FF0D35))
            }else{
                ForegroundColorSpan(
                    UIUtils.getColor(R.color.color_ff5533)
                )
            }
            // Index 5 is the ¥ sign after "(未税价：", so the span colours the ¥ and the number. For
            // "100.00" it covers 5 up to 12, with an exclusive end.
            tonHaoSpan.setSpan(
                colorSpan,
                5,
                5 + strNoTax.length + 1,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            viewBinding.priceTaxText.text = tonHaoSpan
        }
    }

    /**
     * Only this platform shows the stock line, using actualStock (or "0") passed through
     * trimDecimalZerosSafe. Elsewhere skuStockText keeps whatever state the layout gives it.
     */
    @SuppressLint("SetTextI18n")
    fun setStockText(skuInfoEntity: SkuInfoEntity) {
        if(AccountHelper.isGongpinPlatform()){
            viewBinding.skuStockText.visibility = View.VISIBLE

            viewBinding.skuStockText.text = "库存：" +  StringUtil.lazyInstance.value.trimDecimalZerosSafe( skuInfoEntity.skuStockInfo?.actualStock ?: "0")
        }
    }


    /**
     * Leaves only the entry at position checked and redraws every row. An out-of-range position
     * clears all checks. The method is open, so subclasses may replace this behaviour.
     */
    open fun selectItem(position: Int) {

        if (mGroupData.isEmpty()) return

        mGroupData.indices.forEach {
            mGroupData[it].isCheck = it == position
        }

        skuAdapter?.notifyDataSetChanged()
    }


    /**
     * Dropping the adapter makes the next setData run create a new one instead of refilling the
     * old one.
     */
    override fun onDestroyView() {
        skuAdapter = null
        super.onDestroyView()
    }

    /**
     * Disposes any still-active price or stock subscription and drops the listener, so no
     * selection callback fires after detach.
     */
    override fun onDetach() {
        if (priceDisposable != null && (priceDisposable?.isDisposed == false)) {
            priceDisposable?.dispose()
        }

        if (stockDisposable != null && (stockDisposable?.isDisposed == false)) {
            stockDisposable?.dispose()
        }

        if (selectListener != null) {
            selectListener = null
        }

        super.onDetach()
    }

    /**
     * Reports the selection whenever the dialog closes, whether by the close icon, back press,
     * outside tap or confirm, provided it holds at least one entry.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (selectedEntities.size > 0 ){
            selectListener?.onDismissWithSelection(selectedEntities)
        }
        super.onDismiss(dialog)
    }

    /**
     * Gson builds an ArrayList for a List type, so the result fits mGroupData. A null result falls
     * back to an empty list, which setData turns into a toast and a dismissal.
     */
    override fun logic() {
        mGroupData = Gson().fromJson<ArrayList<SkuInfoEntity>>(json, object : TypeToken<List<SkuInfoEntity>>() {}.type) ?: ArrayList()
        setData()
        viewBinding.run {
            closeImage.setOnClickListener {
                dismiss()
            }

            // Order limits are checked before the product pool, and each check shows its own toast
            // and stops the flow on failure. Any exception is only logged, and the dialog stays
            // open.
            confirmButton.setOnClickListener {
                try {
                    if(checkOrderLimits()){
                        if(checkProductPool()){
                            dismiss()
                            // dismiss() runs before this, so a non-empty selection reaches both
                            // onDismissWithSelection and onConfirm.
                            if (selectedEntities.size > 0 ){
                                selectListener?.onConfirm(selectedEntities)
                            }
                        }
                    }
                } catch (e: Exception) {
                    DebugLog.logDebug("${e.message}")
                }
            }
            confirmButton.visibility = View.VISIBLE

            // Applies the platform's price colour and button background after setData has run.
            if (AccountHelper.isGongpinPlatform()){
                priceText.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
                confirmButton.setBackgroundResource(R.drawable.background_btn_account_gp)
            }
        }
    }

    /**
     * Left empty; all setup happens in init and logic.
     */
    override fun base() {

    }

    // 校验商品池
    private fun checkProductPool(): Boolean {
        // The check applies only to account type 10. An entry fails when its productBuyLimit is 1
        // and its isExistAgreementProductPool is false; a null value passes. The check sits inside
        // the loop, so the method returns false at the first failing entry and names its skuCode
        // in the toast.
        var msg = ""
        val productList = mutableListOf<String>()
        for (skuGoodsBean in selectedEntities) {
            if (AccountManager.userInfo.accountType() == 10) {
                if (skuGoodsBean.productBuyLimit != null && skuGoodsBean.productBuyLimit == 1 &&   skuGoodsBean.isExistAgreementProductPool == false) {
                    productList.add(skuGoodsBean.skuCode ?: "")
                }
            }
            if (productList.isNotEmpty()) {
                productList.forEach {
                    msg += it + ";"
                }
                // Removes the trailing ";" added after the last code.
                msg = msg.substring(0, msg.length - 1)
                ToastUtil.showToast("以下商品不在商品池$msg" + "，如需购买请咨询客服" + AccountManager.userInfo.salesName)
                return false
            }
        }
        return true

    }

    /**
     * 判断是否全部库存为0
     */
    private fun hasStock(): Boolean {
        // Returns true as soon as one entry has totalStock above zero. Null stock counts as 0, and
        // an empty list gives false.
        for (item in mGroupData){
            if ( (item.skuStockInfo?.totalStock ?: 0.0) > 0){
                return true
            }
        }

        return false

    }

    // 最低起订量
    private fun checkOrderLimits(): Boolean {
        // Validates each selected entry in list order and stops at the first failure with a toast.
        // A negative or null orderLimitType counts as 0, and a null or non-positive ycMiniOrder
        // counts as 1. Example with ycMiniOrder 5 and limit type 0: a quantity of 3 fails the
        // minimum, 12 fails the multiple check (remainder 2) and 10 passes.
        selectedEntities.forEach {
            var orderLimitCount = 0
            if (it.orderLimitType != null && it.orderLimitType!! >= 0) {
                orderLimitCount = it.orderLimitType!!
            }

            var minimumOrderCount = 1.0
            if (it.ycMiniOrder != null && it.ycMiniOrder!!.toDouble() > 0) {
                minimumOrderCount = it.ycMiniOrder!!.toDouble()
            }
            val totalStock = it.skuStockInfo?.totalStock
            // Moves on to the next entry as soon as this entry's count equals its total stock.
            // Buying out the stock skips the minimum, multiple and price checks for this entry,
            // and entries after it are still checked.
            if (it.selectCount!! == totalStock) {
                return@forEach
            }
            if (it.selectCount!! < minimumOrderCount) {
                ToastUtil.showToast("选择的数量不能小于最小起订量")

                // forEach is inline, so this return leaves checkOrderLimits itself, unlike
                // return@forEach, which only moves on to the next entry.
                return false
            }

            // Only limit type 0 requires a multiple of the minimum; any other value skips this
            // check.
            if (orderLimitCount == 0) {
                val remainderNum =
                    NumberUtils.remainder(BigDecimal(it.selectCount?.toString()), BigDecimal(minimumOrderCount), 0)
                if (remainderNum.toDouble() != 0.0) {
                    ToastUtil.showToast("请以最小起订量或倍数购买")
                    return false
                }
            }

            // Account types 20 and 30 cannot order an entry whose priceAccuracyTag is 0.
            if(AccountManager.userInfo.accountType() == 20 || AccountManager.userInfo.accountType() == 30){
                if(it.priceAccuracyTag == 0){
                    ToastUtil.showToast(UIUtils.getText(R.string.inquiry_tip))
                    return false
                }
            }

        }

        return true
    }

    /**
     * Refreshes the header prices, activity texts and tax line for one entry. Both activity texts
     * are hidden first, so a previous entry's texts do not linger. It then decides whether a
     * special-price activity applies and what its price is, raising that price to costPrice when
     * costPrice is higher (activity 8 with cost 9 gives 9). The result goes to setPrice and
     * setTaxText.
     */
    private fun updateSkuDisplay(skuInfoEntity: SkuInfoEntity) {
        // 活动剩余 个数
        viewBinding.numCountActivityText.visibility = View.GONE
        // 活动限购
        viewBinding.countActivityTip.visibility = View.GONE
        var isSpecialPriceActivity = false
        var activityPrice = 0.0
        var activityType = 0
        // This platform reads skuSnapUpActivityInfo and leaves activityType at 0 for setPrice.
        if(AccountHelper.isGongpinPlatform()){
            val activityBegin = skuInfoEntity.skuSnapUpActivityInfo?.isActivityBegin ?: "1"
            activityBegin.toInt()
            isSpecialPriceActivity = PriceTextBuilder.INSTANCE.shouldShowSnapUpPrice(skuInfoEntity)
            // 活动价
            activityPrice = skuInfoEntity.skuSnapUpActivityInfo?.activityPrice?.toDouble() ?: 0.0
            if( (skuInfoEntity.skuPriceInfo?.costPrice ?: 0.0 ) > activityPrice){
                activityPrice = skuInfoEntity.skuPriceInfo?.costPrice ?: 0.0
            }
            if (isSpecialPriceActivity) {
                // Type 20 shows a discount text instead of the remaining stock and limit. The text
                // is distriSpecialDiscount times 10 (0.85 becomes 8.5) formatted into
                // sale_discount. With no positive discount, both texts stay hidden.
                if(skuInfoEntity.skuSnapUpActivityInfo?.activityType == 20){
                    viewBinding.countActivityTip.visibility = View.GONE
                    viewBinding.numCountActivityText.visibility = View.GONE
                    if( (skuInfoEntity.skuPriceInfo?.distriSpecialDiscount ?:0.0) > 0){
                        val netDiscount = skuInfoEntity.skuPriceInfo?.distriSpecialDiscount
                        viewBinding.numCountActivityText.text = String.format(
                            Locale.getDefault(),
                            UIUtils.getText(R.string.sale_discount),
                            StringUtil.lazyInstance.value.formatHalfUp(NumberUtils.multiply(netDiscount!!, 10.0),2)
                        )
                        viewBinding.numCountActivityText.visibility = View.VISIBLE
                    }
                }else{
                    // Other snap-up types show the remaining activity stock and the activity
                    // purchase limit, each followed by unitName.
                    viewBinding.numCountActivityText.visibility = View.VISIBLE
                    viewBinding.countActivityTip.visibility = View.VISIBLE

                    val surplusActivityStockCount = StringUtil.lazyInstance.value.trimDecimalZerosSafe(skuInfoEntity.skuSnapUpActivityInfo?.surplusActivityStockCount ?: "0")
                    val surplusActivityCount =  StringUtil.lazyInstance.value.trimDecimalZerosSafe(skuInfoEntity.skuSnapUpActivityInfo?.surplusActivityCount ?: "0")

                    viewBinding.numCountActivityText.text = String.format(
                        Locale.getDefault(),
                        "活动剩余数量：%s",
                        surplusActivityStockCount + skuInfoEntity.unitName
                    )
                    viewBinding.countActivityTip.text = String.format(
                        Locale.getDefault(),
                        "活动限购%s，超过原价购",
                        surplusActivityCount + skuInfoEntity.unitName
                    )
                }
            }

        }else{
            // On other platforms skuActivityInfo is read. A missing isActivityBegin defaults to 1,
            // and isSpecialPriceType decides from that value and activityPlatform.
            val activityPlatform = skuInfoEntity.skuActivityInfo?.activityPlatform
            activityType = skuInfoEntity.skuActivityInfo?.activityType ?: 0
            val activityBegin =
                skuInfoEntity.skuActivityInfo?.isActivityBegin ?: 1
            isSpecialPriceActivity = PriceTextBuilder.INSTANCE.isSpecialPriceType(activityPlatform,activityBegin)
            activityPrice = skuInfoEntity.skuActivityInfo?.activityPrice ?: 0.0
            if( (skuInfoEntity.skuPriceInfo?.costPrice ?: 0.0 ) > activityPrice){
                activityPrice = skuInfoEntity.skuPriceInfo?.costPrice ?: 0.0
            }
        }

        // A missing or empty scribingPrice becomes "0.00". Any other string must parse as a
        // number, or BigDecimal throws.
        if (AccountHelper.isGongpinPlatform()) {
            setPrice(
                BigDecimal(skuInfoEntity.skuPriceInfo?.salePrice ?: 0.0),
                BigDecimal(if (skuInfoEntity.skuPriceInfo?.scribingPrice.isNullOrEmpty()) "0.00"
                    else skuInfoEntity.skuPriceInfo?.scribingPrice),
                BigDecimal(activityPrice),
                isSpecialPriceActivity,
                activityType,
                skuInfoEntity.skuPriceInfo?.priceValid
            )


        } else {
            // Product types "2", "6" and "3" use scribingPrice as the reference price, and every
            // other type uses retailPrice.
            setPrice(
                BigDecimal(skuInfoEntity.skuPriceInfo?.salePrice ?: 0.0),
                if (productType == "2" || productType == "6"|| productType == "3")  BigDecimal(
                    if (skuInfoEntity.skuPriceInfo?.scribingPrice.isNullOrEmpty()) "0.00"
                    else skuInfoEntity.skuPriceInfo?.scribingPrice) else BigDecimal(
                    skuInfoEntity.skuPriceInfo?.retailPrice.ifNull()),
                BigDecimal(activityPrice),
                isSpecialPriceActivity,
                activityType,
                skuInfoEntity.skuPriceInfo?.priceValid
            )
        }


        // 设置税额
        if (isSpecialPriceActivity) {
            // The tax line follows the price shown: activityPrice during an activity, otherwise
            // salePrice. A missing revenueRate is passed as "0", so the 0.13 default applies.
            setTaxText(
                skuInfoEntity.revenueRate ?: "0",
                activityPrice,
                skuInfoEntity.skuPriceInfo?.priceValid
            )
        } else {
            setTaxText(
                skuInfoEntity.revenueRate ?: "0",
                skuInfoEntity.skuPriceInfo?.salePrice ?: 0.0,
                skuInfoEntity.skuPriceInfo?.priceValid
            )
        }
    }
}
