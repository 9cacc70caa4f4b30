/*
 * Shows the shopping cart inside a ShoppingCartRootFragment, builds one flat, typed row list from
 * the server cart, and turns taps and bus events into view-model intents. Data moves in a loop: a
 * QueryCartList intent goes to ShoppingCartVM, listenInViewModel collects the cart UI state, and
 * renderCartData rebuilds every row list, counter and price label before it notifies the adapter.
 * The parent's bar check box picks between a delete path and a settle path. That choice sets the
 * bottom button's label and action, and decides which rows select-all may change. Changes such as
 * count, selection, deletion and demand text go out as intents, and the screen reloads when new
 * cart data or a Refresh state comes back.
 */
package com.lorvato.fsyuncai.main.ui.purchasing

import android.annotation.SuppressLint
import com.daimajia.swipe.util.Attributes
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bus.EventBus2
import cart.CartUiState
import purchasing.cart.repo.ShoppingCartRepository
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.weiget.LoadingDialog
import com.dalnevio.repo.base.ext.ifNull
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.data.SettleParams
import com.lorvato.fsyuncai.logic.data.ShoppingCart
import com.lorvato.fsyuncai.logic.data.ShoppingCartEntity
import com.lorvato.fsyuncai.logic.data.PromotionProductEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.enums.OrderConfirmPageSource
import com.lorvato.fsyuncai.logic.data.event.BalanceGoodListMsg
import com.lorvato.fsyuncai.logic.data.event.JionPromotionBody
import com.lorvato.fsyuncai.logic.data.event.ShoppingCartEvent
import com.lorvato.fsyuncai.logic.widget.CouponDiscountDialog
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.InputDemandDescDialog
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.databinding.MainFragmentShoppingCartBinding
import com.lorvato.fsyuncai.main.ui.purchasing.adapter.ShoppingCartAdapter
import app.network2.AccountHelper
import app.network2.ClickThrottle
import common.NetworkHelper
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.ext.LoginGuard
import org.greenrobot.eventbus.EventBus
import app.common.callback.AppNavigator
import app.agreement.DebugLog
import app.agreement.NumberUtils
import app.agreement.StringUtil
import kotlin.math.roundToInt
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.FragmentEvent

class ShoppingCartFragment : BaseVBVMFragment<MainFragmentShoppingCartBinding, ShoppingCartVM>(),
    View.OnClickListener {
    private lateinit var mShoppingCartAdapter: ShoppingCartAdapter
    /**
     * Set by onVisible and onInVisible; bus events 1, 2, 6, 8 and 12 are dropped while it is
     * false.
     */
    private var visible = false
    /**
     * Sum of productCount over every row, not a money amount; it only drives the count badge in
     * the parent, e.g. rows with counts 2 and 1.5 give 3.5.
     */
    private var totalPrice = 0.0
    private var hasSelectedItems = false
    /**
     * Decides, together with updateCartList, whether the select-all box is shown checked after a
     * render.
     */
    private var hasUnselectedItems = false
    private var minOrderChanged = false
    private var demandDialog: InputDemandDescDialog? = null
    /**
     * Read once from the host activity's intent; when true, every collect update first posts
     * GOODS_COLLECTION on EventBus2.
     */
    private var backRefresh: Boolean = false
    private var selectedCount = 0.0

    /**
     * Flat display list rebuilt on each render in the order promotion groups, normal rows, inquiry
     * rows, abnormal rows; bus events 8 use positions into it.
     */
    private val cartItems = ArrayList<ShoppingCartEntity>()
    /**
     * Collects rows for which CartItemHelper.isInvalid returns true; bus event 11 deletes all of
     * them at once.
     */
    private val validItems = ArrayList<ShoppingCartEntity>()
    private val shareList = ArrayList<Map<String, Any>>()
    /**
     * Sku codes of selectable rows, with null written as an empty string; sent to QueryCoupons and
     * to the coupon dialog together with selectedSkuCodes, the subset whose status is 10.
     */
    private val skuCodes = ArrayList<String>()
    private val selectedSkuCodes = ArrayList<String>()
    /**
     * One bean per row that select-all may change, holding cart id and current status; select-all
     * rewrites the statuses and sends the whole list as one JoinPromotion intent.
     */
    private val updateCartList = ArrayList<JionPromotionBody.UpdateCartListBean>()
    /**
     * One-shot flag: the first coupon result after a reload scrolls the list to the top, then the
     * flag is cleared.
     */
    private var needRefresh = true
    /**
     * -1 means no row is marked; the touch listener refreshes the marked row on the next touch
     * down.
     */
    private var clickedPosition = -1

    /**
     * Per-render buckets for rows outside promotion groups; each is typed by arrangeItemTypes and
     * appended to cartItems.
     */
    private val normalItems = ArrayList<ShoppingCartEntity>()
    private val inquiryItems = ArrayList<ShoppingCartEntity>()
    private val abnormalItems = ArrayList<ShoppingCartEntity>()

    override fun initBinding(): MainFragmentShoppingCartBinding =
        MainFragmentShoppingCartBinding.inflate(layoutInflater)

    override fun initViewModel(): ShoppingCartVM = ShoppingCartVM(ShoppingCartRepository())

    private fun sendSelectedItems(data: ArrayList<ShoppingCartEntity>) {
        mViewModel.sendUiIntent(PurchasingIntent.AddToEnquiryBasket(data))
    }

    /**
     * Appends data to cartItems and tags rows by position: three or more rows give 8, 5..., 6
     * (e.g. four rows give 8, 5, 5, 6), two give 8, 6, and one gives 7. The else branch reads
     * data[0], so callers pass a non-empty list.
     */
    private fun arrangeItemTypes(data: ArrayList<ShoppingCartEntity>) {
        if (data.size >= 3) {
            for (i in data.indices) {
                val item = data[i]
                if (i == 0) {
                    item.type = 8
                } else if (i == data.size - 1) {
                    item.type = 6
                } else {
                    item.type = 5
                }
                cartItems.add(item)
            }
        } else if (data.size == 2) {
            for (i in data.indices) {
                val item = data[i]
                if (i == 0) {
                    item.type = 8
                } else {
                    item.type = 6
                }
                cartItems.add(item)
            }
        } else {
            val item = data[0]
            item.type = 7
            cartItems.add(item)
        }
    }

    /**
     * Example: with the bar box unchecked and selectedCount 5 the label gets "(5)", 150 gives
     * "(99+)", and 0 shows the bare label; with the bar box checked no count is ever appended.
     */
    @SuppressLint("SetTextI18n")
    fun updateSettleButton() {
        val stateText = if (getSelectAllCheckBox().isChecked) "删除" else "结算"
        if (selectedCount > 0 && !getSelectAllCheckBox().isChecked) {
            if (selectedCount > 99) {
                viewBinding.btnBalance.text = stateText + "(99+)"
            } else {
                viewBinding.btnBalance.text = stateText + "(${selectedCount.toInt()})"
            }
        } else {
            viewBinding.btnBalance.text = stateText
        }
    }

    /**
     * Closes any swiped row, then shows or hides the price labels. INVISIBLE keeps their layout
     * space; accountType 10 keeps the offer label GONE in both cases. Ends with a reload when the
     * cart has rows and the network check passes.
     */
    fun updateBottomBar(isHide: Boolean) {
        refreshAdapterState()
        if (isHide) {
            viewBinding.btnBalance.isEnabled = true
            viewBinding.tvSumPrice.visibility = View.INVISIBLE
            if (AccountManager.getUserInfo().accountType() == 10) {
                viewBinding.tvOfferPrice.visibility = View.GONE
            } else {
                viewBinding.tvOfferPrice.visibility = View.INVISIBLE
            }
            viewBinding.showFade.visibility = View.INVISIBLE
        } else {
            viewBinding.tvSumPrice.visibility = View.VISIBLE
            if (AccountManager.getUserInfo().accountType() == 10) {
                viewBinding.tvOfferPrice.visibility = View.GONE
            } else {
                viewBinding.tvOfferPrice.visibility = View.VISIBLE
            }
            viewBinding.showFade.visibility = View.VISIBLE
        }
        if (cartItems.isNotEmpty() && NetworkHelper.checkNetAlert(mContext)) {
            requestCart(true)
        }
    }

    /**
     * The adapter is lateinit, so a call before init throws; the catch keeps that from crashing
     * the caller.
     */
    private fun refreshAdapterState() {
        try {
            mShoppingCartAdapter.mItemManger.closeAllItems()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun deleteCartItems(params: HashMap<String, String>) {
        mViewModel.sendUiIntent(PurchasingIntent.DeleteShoppingCartGoods(params))
    }

    /**
     * Deletion runs only on confirm; the loading dialog shown here is dismissed by renderCartData
     * or showLoadError when the view model answers.
     */
    private fun confirmDelete(count: Int, cartIds: String) {
        SystemDialog.Builder(mActivity).setMessage("确定删除这" + count + "件商品吗？")
            .setCancelBtn("取消", null)
            .setConfirmBtn("确定", View.OnClickListener {
                val params = HashMap<String, String>()
                params.put("cartIds", cartIds)
                LoadingDialog.show(mContext, "")
                deleteCartItems(params)
            }).build().show()
    }

    /**
     * Checks that at least one selectable row has status 10 before handing over to the view
     * model's importCart; selectedList is used only for that emptiness check.
     */
    fun exportCart() {
        val selectedList = ArrayList<ShoppingCartEntity>()
        for (item in cartItems) {
            // An item without a spu id ends the export without any message
            if (item.spuId.isNullOrEmpty()) {
                return
            } else {
                if (item.selectedStatus == 10) {
                    if (CartItemHelper.getInstance().isSelectable(item)) {
                        selectedList.add(item)
                    }
                }
            }
        }

        if (selectedList.isEmpty()) {
            ToastUtil.showToast("请选择导出商品")
            return
        }

        mViewModel.importCart(mContext)
    }

    /**
     * Both getters cast parentFragment, so this fragment must be hosted by
     * ShoppingCartRootFragment; any other parent fails the cast.
     */
    private fun getTotalTextView(): TextView {
        return (parentFragment as ShoppingCartRootFragment).getCarNumView()
    }

    private fun getSelectAllCheckBox(): CheckBox {
        return (parentFragment as ShoppingCartRootFragment).getBarCheckBox()
    }

    /**
     * Collects only the cart part of the UI state; distinctUntilChanged skips a state equal to the
     * previous one, so a repeated identical result does not re-render.
     */
    private fun listenInViewModel() {
        lifecycleScope.launch {
            mViewModel.uiStateFlow.map { it.cartUiState }.distinctUntilChanged().collect { state ->
                when (state) {
                    is CartUiState.Success -> renderCartData(state.shoppingCart)
                    is CartUiState.Error -> showLoadError()
                    is CartUiState.CouponResult -> setScrollTopVisible(state.hasCoupon)
                    is CartUiState.Refresh -> reloadCart()
                    else -> {}
                }
            }
        }
    }

    /**
     * Arming needRefresh before the request makes the next coupon result scroll the list to the
     * top.
     */
    private fun reloadCart() {
        needRefresh = true
        requestCart(true)
    }

    /**
     * Rebuilds every derived list and counter from scratch, so its output depends only on data and
     * on the parent's bar check box at that moment.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun renderCartData(data: ShoppingCart?) {
        if (data == null) {
            return
        }

        if (mActivity.isFinishing) {
            return
        }

        // Only the value 20 sets the flag and shows the quantity-change toast; other values leave
        // minOrderChanged as it was.
        if (data.minOrderChange == 20) {
            minOrderChanged = true
            ToastUtil.showToast("因采购数量不符合起订量要求，采购数量变更！")
        }

        // Stops the pull-to-refresh animation and clears any error view before the lists are
        // rebuilt.
        viewBinding.springView.onFinishFreshAndLoad()
        viewBinding.evEmpty.setView(EmptyView.TYPE.NO_ERROR)
        cartItems.clear()
        validItems.clear()
        normalItems.clear()
        abnormalItems.clear()
        inquiryItems.clear()
        totalPrice = 0.0
        selectedCount = 0.0
        val promotionProducts = data.promotionProducts as Array<PromotionProductEntity>?
        if (promotionProducts != null) {
            for (promotionProduct in promotionProducts) {
                // A missing activityId counts as 0, so that group's rows go to normalItems instead
                // of being tagged as a promotion group.
                if ((promotionProduct.activityId?.toInt() ?: 0) > 0) {
                    val temp = ArrayList<ShoppingCartEntity>()
                    val list = promotionProduct.shoppingCartList as Array<Array<ShoppingCartEntity>>?
                    if (list != null) {
                        for (innerList in list) {
                            for (it in innerList) {
                                it.isAbnormal = false
                                temp.add(it)
                            }
                        }
                    }
                    // Promotion groups use their own tags: three or more rows give 4, 5..., 6, two
                    // give 4, 6, and one gives 2. Only the first row carries the promotion and
                    // activity texts.
                    if (temp.size >= 3) {
                        for (i in temp.indices) {
                            val item = temp[i]
                            if (i == 0) {
                                item.type = 4
                                item.promotionText = promotionProduct.promotionText
                                item.activityTitle = promotionProduct.activityTitle
                            } else if (i == temp.size - 1) {
                                item.type = 6
                            } else {
                                item.type = 5
                            }
                            cartItems.add(item)
                        }
                    } else if (temp.size == 2) {
                        for (i in temp.indices) {
                            val item = temp[i]
                            if (i == 0) {
                                item.type = 4
                                item.promotionText = promotionProduct.promotionText
                                item.activityTitle = promotionProduct.activityTitle
                            } else {
                                item.type = 6
                            }
                            cartItems.add(item)
                        }
                    } else {
                        val item = temp[0]
                        item.type = 2
                        item.promotionText = promotionProduct.promotionText
                        item.activityTitle = promotionProduct.activityTitle
                        cartItems.add(item)
                    }
                } else {
                    val list = promotionProduct.shoppingCartList as Array<Array<ShoppingCartEntity>>?
                    if (list != null) {
                        for (innerList in list) {
                            for (it in innerList) {
                                it.isAbnormal = false
                                normalItems.add(it)
                            }
                        }
                    }
                }
            }
        }
        // Normal rows are appended after all promotion groups, then inquiry rows, then abnormal
        // rows; the order of these calls sets the on-screen order.
        if (normalItems.isNotEmpty()) {
            arrangeItemTypes(normalItems)
        }

        // Inquiry rows are marked as both waiting for enquiry and abnormal, so later checks treat
        // them as abnormal too.
        val needInquiryProducts = data.needInquiryProducts
        if (needInquiryProducts != null)
            for (innerList in needInquiryProducts) {
                for (it in innerList) {
                    it.isWaitEnquiry = true
                    it.isAbnormal = true
                    inquiryItems.add(it)
                }
            }
        if (inquiryItems.isNotEmpty()) {
            arrangeItemTypes(inquiryItems)
        }

        val abnormalProducts = data.abnormalProducts
        if (abnormalProducts != null) {
            for (innerList in abnormalProducts) {
                for (it in innerList) {
                    it.isAbnormal = true
                    abnormalItems.add(it)
                }
            }
        }
        if (abnormalItems.isNotEmpty()) {
            arrangeItemTypes(abnormalItems)
        }

        // Flags and code lists are reset here because the loop below only sets or appends and
        // never clears.
        hasUnselectedItems = false
        hasSelectedItems = false
        updateCartList.clear()
        skuCodes.clear()
        selectedSkuCodes.clear()
        for (datum in cartItems) {
            totalPrice = NumberUtils.add(totalPrice, datum.productCount.toDouble())
            // With the bar box checked every row joins updateCartList; otherwise only rows
            // CartItemHelper reports selectable.
            if (getSelectAllCheckBox().isChecked) {
                val it = JionPromotionBody.UpdateCartListBean()
                it.setCartId(datum.id)
                it.setSelectedStatus(datum.selectedStatus)
                updateCartList.add(it)
            } else if (!getSelectAllCheckBox().isChecked && CartItemHelper.getInstance()
                    .isSelectable(datum)
            ) {
                val it = JionPromotionBody.UpdateCartListBean()
                it.setCartId(datum.id)
                it.setSelectedStatus(datum.selectedStatus)
                updateCartList.add(it)
            }

            // editType follows the bar box for every row: 20 when checked, 10 otherwise.
            if (getSelectAllCheckBox().isChecked) {
                datum.editType = 20
            } else {
                datum.editType = 10
            }
            // A row blocks the select-all check when its status is 20 and it is selectable, or
            // when its status is 20 while the bar box is checked.
            if (datum.selectedStatus == 20 && CartItemHelper.getInstance().isSelectable(datum)) {
                hasUnselectedItems = true
            } else if (datum.selectedStatus == 20 && getSelectAllCheckBox().isChecked) {
                hasUnselectedItems = true
            }
            // Only selectable rows feed the coupon sku list; selectable rows with status 10 also
            // add their productCount to selectedCount.
            if (CartItemHelper.getInstance().isSelectable(datum)) {
                if (datum.selectedStatus == 10) {
                    hasSelectedItems = true
                    selectedCount += datum.productCount.toDouble()
                    selectedSkuCodes.add(datum.sku_code ?: "")
                }
                skuCodes.add(datum.sku_code ?: "")
            }

            if (CartItemHelper.getInstance().isInvalid(datum)) {
                validItems.add(datum)
            }
        }

        // Example: a sum of 3.0 prints as "(3)" because its string ends in ".0", 2.5 prints as
        // "(2.5)", and anything above 99 prints as "(99+)"; zero hides the badge.
        if (totalPrice > 0) {
            getTotalTextView().visibility = View.VISIBLE
            if (totalPrice > 99) {
                getTotalTextView().text = "(99+)"
            } else {
                getTotalTextView().text =
                    "(${if (totalPrice.toString().endsWith(".0")) totalPrice.roundToInt() else totalPrice})"
            }
        } else {
            getTotalTextView().visibility = View.GONE
        }

        updateSettleButton()

        // Coupons are queried for every selectable sku, and the answer comes back as CouponResult,
        // handled in setScrollTopVisible.
        mViewModel.sendUiIntent(PurchasingIntent.QueryCoupons(skuCodes))

        // Example: three eligible rows all with status 10 check the box; if any of them has status
        // 20, or updateCartList is empty, it stays unchecked.
        viewBinding.cbSelectAll.isChecked = !hasUnselectedItems && updateCartList.size > 0
        // On the delete path the button always stays enabled; on the settle path it is disabled
        // for warehouse managers, demanders and reconciliation managers, matching init.
        if (getSelectAllCheckBox().isChecked) {
            viewBinding.btnBalance.isEnabled = true
        } else {
            viewBinding.btnBalance.isEnabled =
                (!AccountManager.getUserInfo().isWarehouseManager && !AccountManager.getUserInfo().isDemander && !AccountManager.getUserInfo().isReconciliationManager)
        }
        if (cartItems.isEmpty()) {
            viewBinding.evEmpty.setView(EmptyView.TYPE.EMPTY_SHOPPING_CART)
            viewBinding.rlSum.visibility = View.GONE
        } else {
            viewBinding.rlSum.visibility = View.VISIBLE
        }
        // Example: selectedTotalPrice 90, reduceTotalPrice 10 and fxCouponPrice 5 show ¥85 as the
        // sum, then a total of ¥100 and a reduction of ¥15 in the offer line.
        viewBinding.tvSumPrice.text = StringUtil.lazyInstance.value
            .applyDecimalStyle("¥" + StringUtils.roundByScale((data.selectedTotalPrice - data.fxCouponPrice), 2), 14f)
        viewBinding.tvOfferPrice.text =
            "总额: ¥" + StringUtils.roundByScale(data.selectedTotalPrice + data.reduceTotalPrice, 2) + " 立减：¥" + StringUtils.roundByScale(
                data.reduceTotalPrice + data.fxCouponPrice,
                2
            )
        mShoppingCartAdapter.notifyDataSetChanged()
        LoadingDialog.dismiss()
    }

    /**
     * Shows the error view only when nothing has been rendered, so a failed refresh keeps the old
     * rows on screen.
     */
    private fun showLoadError() {
        LoadingDialog.dismiss()
        viewBinding.springView.onFinishFreshAndLoad()
        if (cartItems.size == 0) {
            viewBinding.evEmpty.setView(EmptyView.TYPE.ERROR)
            viewBinding.rlSum.visibility = View.GONE
        }
    }

    /**
     * The scroll is posted so it runs after the current layout pass; needRefresh is cleared on
     * both branches, so later coupon results never scroll.
     */
    private fun setScrollTopVisible(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.rlCoupon.visibility = View.VISIBLE
            if (needRefresh) {
                viewBinding.rlCoupon.post { scrollToTop() }
            }
        } else {
            viewBinding.rlCoupon.visibility = View.GONE
        }
        needRefresh = false
    }

    private fun requestCart(showLoading: Boolean) {
        mViewModel.sendUiIntent(PurchasingIntent.QueryCartList(showLoading))
    }

    fun refreshCart() {
        needRefresh = true
        requestCart(true)
    }

    /**
     * Builds one SettleParams per selectable row with status 10, then hands them to the order page
     * as JSON in a sticky event.
     */
    private fun settleSelected() {
        val settlParamsList = ArrayList<SettleParams>()
        var isHaveNoChooseUnit = false
        for (item in cartItems) {
            // An item without a spu id is left out of the settlement
            if (item.spuId.isNullOrEmpty()) {
                continue
            } else {
                if (item.selectedStatus == 10) {
                    if (CartItemHelper.getInstance().isSelectable(item)) {
                        val params = SettleParams()
                        params.setSkuCode(item.sku_code)
                        params.setSalePrice(item.salePrice)
                        params.setReferralType(item.referralType)
                        params.setDemandDescribe(item.demandDescribe)
                        // Unparsable actual_stock counts as 0. Example: count 5, actual_stock "3",
                        // virtualStock 1 gives 5 > 4, so the row is flagged and the whole
                        // settlement stops, even if other rows have stock.
                        if (item.productCount.toDouble() > ((item.actual_stock.toDoubleOrNull() ?: 0.0) + item.virtualStock.toDouble())) {
                            isHaveNoChooseUnit = true
                        } else {
                            params.setBuyyerCount(item.productCount)
                            params.setCartId(item.id)
                            params.setSpuid(item.spuId)
                            params.setJoinPromotionTag("${item.activityParticipate}")
                            params.setSpuCode(item.spuCode)
                            params.setItemId(item.itemId)
                            params.setOpsRequestMisc(item.opsRequestMisc)
                            params.setRequestId(item.requestId)
                            params.setInquiryId("${item.inquiryId.ifNull()}")
                            // isTemporaryPurchase 1 maps to 10; any other value maps to 20.
                            params.setTempPurchase(if (item.isTemporaryPurchase == 1) 10 else 20)
                            params.setPushUserName(item.pushUserName ?: "")
                            params.setPushUserId(item.pushUserId ?: "")
                            params.setPromotionUserId(item.promotionUserId ?: "")
                            params.setPromotionUserName(item.promotionUserName ?: "")
                            params.setChangePriceType(item.changePriceType)
                            settlParamsList.add(params)
                        }
                    }
                }
            }
        }
        if (isHaveNoChooseUnit) {
            ToastUtil.showToast(getString(R.string.goods_stock_shortage))
            return
        }
        if (settlParamsList.isEmpty()) {
            ToastUtil.showToast(getString(R.string.place_choices_goods))
            return
        }
        // The sticky post comes before navigation, because EventBus keeps the last sticky event
        // for subscribers that register later, such as the page opened next.
        val result = GsonUtil.gson().toJson(settlParamsList)
        val msg = BalanceGoodListMsg(result)
        EventBus.getDefault().postSticky(msg)

        ARouter.getInstance()
            .build("/orderCenter/balance").withString(
                "BALANCE_SOURCE",
                OrderConfirmPageSource.shopCar.sourceCode
            )
            .navigation()
    }

    /**
     * Updates one row's collect state in place. A missing sku makes first throw, and an index of
     * -1 makes set throw; both end up in the catch and are logged.
     */
    fun updateCartItemData(maps: HashMap<String, String>) {
        try {
            if (backRefresh) {
                EventBus2.getInstance().post("GOODS_COLLECTION")
            }
            if (cartItems.isEmpty()) {
                return
            }
            val item = cartItems.first { it.sku_code == maps["skuCode"] }
            item.setCollect(maps["isCollect"])
            item.collectId = maps["collectId"]
            val index = mShoppingCartAdapter.data.indexOf(item)
            mShoppingCartAdapter.data.set(index, item)
            mShoppingCartAdapter.notifyItemChanged(index)
        } catch (e: Exception) {
            DebugLog.logDebug("updateCartListData$e")
        }
    }

    private fun scrollToTop() {
        viewBinding.rvShoppingCart.smoothScrollToPosition(0)
    }

    /**
     * Setup order matters: the adapter must be built here before refreshAdapterState,
     * renderCartData or the visibility callbacks touch it.
     */
    override fun init() {
        if (AccountManager.getUserInfo().accountType() == 10) {
            viewBinding.tvOfferPrice.visibility = View.GONE
        }
        demandDialog = InputDemandDescDialog(mContext)
        // Reads the host activity's intent, so the fragment must be attached to an activity when
        // init runs.
        backRefresh = activity?.intent!!.getBooleanExtra("SHOP_BACK_REFRESH", false)
        viewBinding.topBar.visibility = View.GONE
        viewBinding.llContentPrice.visibility = View.VISIBLE
        getSelectAllCheckBox().visibility = View.VISIBLE
        viewBinding.btnBalance.text = "结算"
        viewBinding.rlCoupon.setOnClickListener(this)
        viewBinding.btnBalance.setOnClickListener(this)
        viewBinding.tvShare.setOnClickListener(this)
        viewBinding.tvShareMe.setOnClickListener(this)
        val springView = viewBinding.springView
        springView.setHeader(XfsHeader(getActivity()))
        springView.setEnableFooter(false)
        // Pull-to-refresh only requests the cart; the footer is disabled, so load-more does
        // nothing.
        springView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                requestCart(true)
            }

            override fun onLoadmore() {

            }
        })
        viewBinding.springView.setEnable(true)
        mShoppingCartAdapter = ShoppingCartAdapter(cartItems)
        // Single mode lets only one swipe row stay open at a time.
        mShoppingCartAdapter.setMode(Attributes.Mode.Single)
        val shoppingRv = viewBinding.rvShoppingCart
        shoppingRv.layoutManager = LinearLayoutManager(requireContext())
        shoppingRv.adapter = mShoppingCartAdapter

        // If rows exist the empty view just resets; otherwise an error retries the request, and an
        // empty cart opens tab 0.
        viewBinding.evEmpty.setOnClickEmpty {
            if (cartItems.size > 0) {
                viewBinding.evEmpty.setView(EmptyView.TYPE.NO_ERROR)
                return@setOnClickEmpty
            }
            if (it == EmptyView.TYPE.ERROR) {
                LoadingDialog.show(mContext, "")
                requestCart(true)
            } else if (it == EmptyView.TYPE.EMPTY_SHOPPING_CART) {
                AppNavigator.openTab(0)
            }
        }

        // The CheckBox has already toggled when this runs. Checked gives every bean status 10 and
        // unchecked gives 20, whatever the bar box is; failed checks below toggle the box back.
        viewBinding.cbSelectAll.setOnClickListener {
            if (!NetworkHelper.checkNetAlert(mContext)) {
                ToastUtil.showToast("网络连接超时，请稍后重试！")
                viewBinding.cbSelectAll.isChecked = !viewBinding.cbSelectAll.isChecked
                return@setOnClickListener
            }
            if (viewBinding.cbSelectAll.isChecked && !getSelectAllCheckBox().isChecked) {
                updateCartList.forEach {
                    it.setSelectedStatus(10)
                }
            } else if (viewBinding.cbSelectAll.isChecked && getSelectAllCheckBox().isChecked) {
                updateCartList.forEach {
                    it.setSelectedStatus(10)
                }
            } else if (!getSelectAllCheckBox().isChecked) {
                updateCartList.forEach {
                    it.setSelectedStatus(20)
                }
            } else if (getSelectAllCheckBox().isChecked) {
                updateCartList.forEach {
                    it.setSelectedStatus(20)
                }
            }
            // With no eligible rows nothing is sent and the box reverts, so it never claims a
            // selection the server did not get.
            if (updateCartList.size == 0) {
                ToastUtil.showToast("没有可选商品")
                viewBinding.cbSelectAll.isChecked = !viewBinding.cbSelectAll.isChecked
                return@setOnClickListener
            }
            // The check state is restored here and follows the refreshed cart instead
            viewBinding.cbSelectAll.isChecked = !viewBinding.cbSelectAll.isChecked
            LoadingDialog.show(mContext, "")
            mViewModel.sendUiIntent(PurchasingIntent.JoinPromotion(updateCartList))
        }

        // Returning false lets every touch still reach the rows; the listener only refreshes the
        // marked row on each touch down.
        viewBinding.rvShoppingCart.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    if (clickedPosition > -1) {
                        mShoppingCartAdapter.notifyItemChanged(clickedPosition)
                        clickedPosition = -1
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

        })

        // Disables settling at startup for the same three roles that renderCartData checks later.
        if (AccountManager.getUserInfo().isWarehouseManager ||
            AccountManager.getUserInfo().isDemander || AccountManager.getUserInfo().isReconciliationManager) {
            viewBinding.btnBalance.isEnabled = false
        }
        viewBinding.tvShare.text = "分享选中商品"
        viewBinding.tvShare.setTextColor(UIUtils.getColor(R.color.color_ff5533))
        viewBinding.tvShare.setBackgroundColor(UIUtils.getColor(R.color.color_ffe6e1))
        viewBinding.tvShare.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.icon_share_good_list,
            0,
            R.drawable.icon_arrow_right_60_ff5533,
            0
        )
    }

    /**
     * Loads only for a logged-in user; needRefresh makes the first coupon result scroll to the
     * top.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        if (LoginGuard.isLogin()) {
            needRefresh = true
            LoadingDialog.show(mContext, "")
            requestCart(true)
        }
    }

    /**
     * The collector starts here and is tied to lifecycleScope, so it runs until the fragment's
     * lifecycle is destroyed.
     */
    override fun logic() {
        listenInViewModel()
    }

    /**
     * ClickThrottle drops rapid repeat clicks before any branch runs.
     */
    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClickNoReset()) return
        when (v.id) {
            R.id.btnBalance -> {
                // accountType 39 is sent to the verify status page and neither deletes nor
                // settles.
                if (AccountManager.getUserInfo().accountType() == 39) {
                    AppNavigator.openVerifyStatus(AccountManager.getUserInfo().examStatus())
                    return
                }

                // On the delete path every row with status 10 is collected, selectable or not, and
                // the ids are joined with commas for one confirm dialog.
                if (getSelectAllCheckBox().isChecked) {
                    val purchase_key_list = ArrayList<String>()
                    for (item in cartItems) {
                        if (getSelectAllCheckBox().isChecked && item.selectedStatus == 10) {
                            purchase_key_list.add(item.id ?: "")
                        }
                    }
                    if (purchase_key_list.size > 0) {
                        confirmDelete(purchase_key_list.size, purchase_key_list.joinToString(","))
                    } else {
                        ToastUtil.showToast("您还没有选择商品哦")
                    }
                } else {
                    settleSelected()
                }
            }
            R.id.rlCoupon -> {
                CouponDiscountDialog(mActivity, skuCodes, selectedSkuCodes).show()
            }
            R.id.bar_tv_location -> {
                ARouter.getInstance().build(AccountHelper.selectCityPath()).navigation(mActivity, 1118481)
            }
            // Shares only rows with status 10 that isInvalid rejects and whose priceValid is 1;
            // shareList is rebuilt on every tap.
            R.id.tv_share -> {
                val shopCartList = ArrayList<String>()
                shareList.clear()
                for (data in cartItems) {
                    if (data.selectedStatus == 10 && !CartItemHelper.getInstance()
                            .isInvalid(data)
                        && data.priceValid?.toInt() == 1
                    ) {
                        shopCartList.add(data.id ?: "")
                        val map = HashMap<String, Any>()
                        map["productName"] = data.productName ?: ""
                        map["skuCode"] = data.sku_code ?: ""
                        map["shareNumber"] = data.productCount
                        map["skuId"] = data.skuId ?: ""
                        map["shoppingCartId"] = data.id ?: ""
                        map["unit"] = data.unit ?: ""
                        shareList.add(map)
                    }
                }
                // Errors from opening the share page are caught and printed, so the tap never
                // crashes the fragment.
                if (shopCartList.size > 0) {
                    try {
                        AppNavigator.openFlutterPage(
                            activity = mActivity,
                            finish = false,
                            arguments = mapOf("pageListData" to shareList, "fromType" to 39),
                            route = "shareShoppingCar"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    ToastUtil.showToast("请选择需要分享的商品")
                }
            }
            R.id.tv_share_me -> {
                AppNavigator.openFlutterPage(finish = false, arguments = 1, route = "shareSwitchPage")
            }
        }
    }

    /**
     * Subscribes to ShoppingCartEvent on EventBus2 until DESTROY; requestType picks the action,
     * and unlisted types are ignored.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus2.getInstance().toFlowable(ShoppingCartEvent::class.java)
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe {
                // Types 0, 4 and 10 only reload; 0 also needs the network check, and 10 reloads
                // without the loading dialog.
                when (it.requestType) {
                    0 -> {
                        if (NetworkHelper.checkNetAlert(mContext)) {
                            requestCart(true)
                        }
                    }
                    1 -> {
                        if (!visible) return@subscribe
                        mViewModel.sendUiIntent(PurchasingIntent.UpdateCartCount(it.maps))
                    }
                    2 -> {
                        if (!visible) return@subscribe
                        mViewModel.sendUiIntent(PurchasingIntent.JoinPromotion(it.updateCartListBean))
                    }
                    3 -> {
                        needRefresh = true
                        LoadingDialog.show(mContext, "")
                        requestCart(true)
                    }
                    4 -> {
                        requestCart(true)
                    }
                    6 -> {
                        if (!visible) return@subscribe
                        deleteCartItems(it.maps)
                    }
                    // The dialog callback reads it.position when it fires, and it writes the new
                    // text locally at once, so the row shows it before any reload.
                    8 -> {
                        if (!visible) return@subscribe
                        demandDialog?.showDialog(
                            cartItems[it.position].demandDescribe ?: "",
                            object : (String) -> Unit {
                                override fun invoke(content: String) {
                                    mViewModel.sendUiIntent(
                                        PurchasingIntent.UpdateDemandDesc(
                                            cartItems[it.position].id ?: "",
                                            content
                                        )
                                    )
                                    cartItems[it.position].demandDescribe = content
                                }

                            })
                    }
                    10 -> {
                        requestCart(false)
                    }
                    // Ids are deduplicated through toSet before joining, so a cart id that appears
                    // twice is sent once.
                    11 -> {
                        if (validItems.size > 0) {
                            val cartIdsStr = validItems.map { item -> item.id }.toSet().joinToString(",")
                            val map = HashMap<String, String>()
                            map["cartIds"] = cartIdsStr
                            LoadingDialog.show(mContext, "")
                            deleteCartItems(map)
                        }
                    }
                    12 -> {
                        if (!visible) return@subscribe
                        mViewModel.toggleCollect(it.maps)
                    }
                    // 14 sends every inquiry row to the enquiry basket; 15 sends only the single
                    // entity carried by the event, if any.
                    14 -> {
                        if (inquiryItems.isNotEmpty()) {
                            sendSelectedItems(inquiryItems)
                        }
                    }
                    15 -> {
                        val data = it.shoppingCartEntity
                        val selectedList = ArrayList<ShoppingCartEntity>()
                        if (data != null) {
                            selectedList.add(data)
                            sendSelectedItems(selectedList)
                        }
                    }
                }
            }
    }

    /**
     * Redraws and closes swiped rows when hidden, so no row stays open on return.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onInVisible() {
        super.onInVisible()
        visible = false
        mShoppingCartAdapter.notifyDataSetChanged()
        refreshAdapterState()
    }

    /**
     * accountType 10 shows both share buttons and hides the offer label; every other type does the
     * reverse.
     */
    override fun onVisible() {
        super.onVisible()
        visible = true
        if (AccountManager.getUserInfo().accountType() == 10) {
            viewBinding.tvShare.visibility = View.VISIBLE
            viewBinding.tvShareMe.visibility = View.VISIBLE
            viewBinding.tvOfferPrice.visibility = View.GONE
        } else {
            viewBinding.tvShare.visibility = View.GONE
            viewBinding.tvShareMe.visibility = View.GONE
            viewBinding.tvOfferPrice.visibility = View.VISIBLE
        }
    }
}
