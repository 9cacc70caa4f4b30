/*
 * Shows the purchasing cart as a grouped list and drives the ViewModel with intents to load,
 * select, delete and settle items. Every successful load ends in bindCart, which clears the
 * grouped lists, regroups the returned promotion and abnormal products into cartList, recomputes
 * counts, selection flags and prices, and refreshes the adapter. User actions and the
 * ShoppingCartEvent or string messages from EventBus2 send intents, and the result comes back
 * through listenInViewModel, so the screen is redrawn from the returned state rather than edited
 * in place, except for collect updates in updateCollectState. The edit checkbox barCbRight
 * switches the bottom button between settling and deleting, and it decides which items enter
 * updateCartList. A SplashCountdown keeps the first item's promotion header up to date while a
 * type 50 activity is still running.
 */
package com.lorvato.gpyuncai

import app.ext.LoginGuardKt
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bus.EventBus2
import purchasing.cart.repo.ShoppingCartRepository
import cart.CartUiState
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.daimajia.swipe.util.Attributes
import com.liaoinstan.springview.widget.SpringView
import com.lorvato.fsyuncai.logic.widget.StatusBarUtils
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.SpannableUtils
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.weiget.LoadingDialog
import com.dalnevio.repo.base.ext.ifNull
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.SettleParams
import com.lorvato.fsyuncai.logic.data.ShoppingCart
import com.lorvato.fsyuncai.logic.data.ShoppingCartEntity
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
import com.lorvato.fsyuncai.main.databinding.GpMainFragmentShoppingCartBinding
import com.lorvato.fsyuncai.main.ui.purchasing.CartItemHelper
import com.lorvato.fsyuncai.main.ui.purchasing.PurchasingIntent
import com.lorvato.fsyuncai.main.ui.purchasing.ShoppingCartVM
import com.lorvato.fsyuncai.main.ui.purchasing.adapter.GPShoppingCartAdapter
import app.network2.AccountHelper
import app.network2.ClickThrottle
import app.network2.NetworkType
import countdown.CountdownListener
import countdown.SplashCountdown
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.common.callback.AppNavigator
import org.greenrobot.eventbus.EventBus
import app.agreement.NumberUtils
import app.agreement.StringUtil
import utils.TimeUtil
import kotlin.math.roundToInt
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

/**
 * Routed fragment whose views come from GpMainFragmentShoppingCartBinding and whose data comes
 * from ShoppingCartVM. It also handles clicks for the settle button, the share strip and the title
 * bar icons.
 */
@SensorsDataFragmentTitle(title = "工品购物车")
@Route(path = "/gp/mainLibrary/shoppingCart")
class GPShoppingCartFragment : BaseVBVMFragment<GpMainFragmentShoppingCartBinding, ShoppingCartVM>(),
    View.OnClickListener {

    companion object {
        fun newInstance(): GPShoppingCartFragment = GPShoppingCartFragment()
    }

    /**
     * Read from the SHOP_BACK_REFRESH intent extra in init. When it is true, updateCollectState
     * also posts GOODS_COLLECTION on EventBus2.
     */
    private var shopBackRefresh = false

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Built in init around cartList. bindCart refills that same list object and then calls
     * notifyDataSetChanged.
     */
    private lateinit var mShoppingCartAdapter: GPShoppingCartAdapter
    private var demandDescDialog: InputDemandDescDialog? = null

    /**
     * Set by bindCart when some entry that counts for select-all has selectedStatus 20. While it
     * is true, cbSelectAll stays unchecked.
     */
    private var hasPartialSelection = false
    /**
     * True after bindCart finds a selectable item with selectedStatus 10. In edit mode this flag
     * alone enables btnBalance.
     */
    private var hasSelectedValid = false
    private var noReloadWebview = false
    private var minOrderChanged = false
    private var isVisibleToUser = false
    private var totalCount = 0.0
    private var selectedCount = 0.0

    private var countdownTimer: SplashCountdown? = null
    /**
     * Both values are assigned only inside the activity branch of bindCart and are not cleared
     * between loads. onVisible and bindCart read them to decide whether to restart the countdown.
     */
    private var activityEndTime: String? = null
    private var activityType: Int? = null

    /**
     * The flattened list the adapter shows. Groups are appended in this order: activity,
     * coupon-tagged, normal, then abnormal items.
     */
    private var cartList = ArrayList<ShoppingCartEntity>()
    /**
     * Holds the items that CartItemHelper.isInvalid reports. Event type 11 deletes all of them in
     * one request.
     */
    private var selectableEntities = ArrayList<ShoppingCartEntity>()
    private var shareProducts = ArrayList<Map<String, Any>>()
    private var skuCodes = ArrayList<String>()
    private var selectedSkuCodes = ArrayList<String>()
    private var selectedIds = StringBuilder()
    /**
     * The cartId and selectedStatus pairs that the select-all checkbox rewrites and sends as a
     * JoinPromotion intent. In edit mode bindCart fills it with every item, otherwise only with
     * selectable ones.
     */
    private var updateCartList = ArrayList<JionPromotionBody.UpdateCartListBean>()

    private var needsReload = true
    /**
     * When it is above -1, the next ACTION_DOWN on the list refreshes that adapter position and
     * resets the value to -1.
     */
    private var pendingPosition = -1
    private var couponIdList = ArrayList<String>()

    private val activityEntities = arrayListOf<ShoppingCartEntity>()
    private val couponEntities = arrayListOf<ShoppingCartEntity>()
    private val normalEntities = arrayListOf<ShoppingCartEntity>()
    private val abnormalEntities = arrayListOf<ShoppingCartEntity>()

    override fun initBinding(): GpMainFragmentShoppingCartBinding =
        GpMainFragmentShoppingCartBinding.inflate(layoutInflater)

    override fun initViewModel(): ShoppingCartVM = ShoppingCartVM(ShoppingCartRepository())

    /**
     * Runs once the binding exists. It wires every listener before any data arrives, so the first
     * bindCart finds the adapter and checkboxes ready.
     */
    override fun init() {
        StatusBarUtils.setPadding(mContext, viewBinding.rootView.root)
        // The 60dp bottom margin is added only when the host activity's class name matches this
        // exact string.
        if (requireActivity().javaClass.name == "com.lorvato.gpyuncai.GPMainActivity") {
            val layoutParams = viewBinding.llContent.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = UIUtils.dip2px(60)
            viewBinding.llContent.layoutParams = layoutParams
        }
        demandDescDialog = InputDemandDescDialog(mContext)
        // Both flags come from the host activity's intent and default to false. NO_RELOAD_WEBVIEW
        // also decides, a few lines below, whether the close icon is shown and clickable.
        noReloadWebview = activity?.intent!!.getBooleanExtra("NO_RELOAD_WEBVIEW", false)
        shopBackRefresh = activity?.intent!!.getBooleanExtra("SHOP_BACK_REFRESH", false)

        viewBinding.cbSelectAll.setButtonDrawable(R.drawable.cb_selector_gp_red)
        viewBinding.btnBalance.setBackgroundResource(R.drawable.background_settlement_gp)
        viewBinding.tvShare.visibility = View.VISIBLE
        viewBinding.rootView.vDivider.visibility = View.GONE
        viewBinding.rootView.tvShoppingCart.text = resources.getText(R.string.title_purchasing)
        viewBinding.rootView.ivBack.setOnClickListener(this)
        if (noReloadWebview) {
            viewBinding.rootView.ivClose.visibility = View.VISIBLE
            viewBinding.rootView.ivClose.setOnClickListener(this)
        } else {
            viewBinding.rootView.ivClose.visibility = View.GONE
        }
        viewBinding.btnCancel.visibility = View.GONE
        viewBinding.llContentPrice.visibility = View.VISIBLE
        viewBinding.rootView.barCbRight.visibility = View.VISIBLE
        viewBinding.btnBalance.text = "结算"

        // Toggles between edit (delete) mode and settle mode
        viewBinding.rootView.barCbRight.setOnCheckedChangeListener { _, isChecked ->
            resetSwipeState()
            if (isChecked) {
                viewBinding.rootView.barCbRight.setText(R.string.shopping_cart_complete)
                viewBinding.btnBalance.isEnabled = true
                viewBinding.tvSumPrice.visibility = View.INVISIBLE
                viewBinding.tvOfferPrice.visibility = View.INVISIBLE
                viewBinding.rlCoupon.visibility = View.INVISIBLE
            } else {
                viewBinding.rootView.barCbRight.setText(R.string.shopping_cart_edit)
                viewBinding.tvSumPrice.visibility = View.VISIBLE
                viewBinding.tvOfferPrice.visibility = View.VISIBLE
                viewBinding.rlCoupon.visibility = View.VISIBLE
            }
            // Reloading lets bindCart rebuild editType, updateCartList and the button label for
            // the new mode. It is skipped when the cart is empty or offline, so the old rows keep
            // their previous editType.
            if (cartList.isNotEmpty() && NetworkType.isNetworkAvailable(mContext)) {
                requestCartLoad()
            }
        }

        viewBinding.btnBalance.setOnClickListener(this@GPShoppingCartFragment)
        viewBinding.tvShare.setOnClickListener(this@GPShoppingCartFragment)
        viewBinding.springView.apply {
            setHeader(XfsHeader(activity))
            setEnableFooter(false)
            setListener(object : SpringView.OnFreshListener {
                override fun onRefresh() {
                    requestCartLoad()
                }

                override fun onLoadmore() {}
            })
        }
        viewBinding.springView.setEnable(true)
        mShoppingCartAdapter = GPShoppingCartAdapter(cartList)
        layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvShoppingCart.apply {
            layoutManager = this@GPShoppingCartFragment.layoutManager
            adapter = mShoppingCartAdapter
        }
        mShoppingCartAdapter.mode = Attributes.Mode.Single
        // If the cart already has items, any tap only clears the empty view. Otherwise an error
        // view retries the load, and an empty-cart view opens tab 0.
        viewBinding.evEmpty.setOnClickEmpty {
            if (cartList.size > 0) {
                viewBinding.evEmpty.setView(EmptyView.TYPE.NO_ERROR)
                return@setOnClickEmpty
            }
            if (it == EmptyView.TYPE.ERROR) {
                requestCartLoad()
            } else if (it == EmptyView.TYPE.EMPTY_SHOPPING_CART) {
                AppNavigator.openTab(0)
            }
        }

        // By the time this runs the checkbox has already toggled itself, so isChecked is the state
        // the user asked for.
        viewBinding.cbSelectAll.setOnClickListener {
            if (!NetworkType.isNetworkAvailable(mContext)) {
                ToastUtil.showToast("网络连接超时，请稍后重试！")
                // Offline taps undo the toggle so the box keeps showing the server state.
                viewBinding.cbSelectAll.isChecked = !viewBinding.cbSelectAll.isChecked
                return@setOnClickListener
            }

            // The four branches reduce to this: a checked box sets every entry to 10 and an
            // unchecked box sets them to 20, whatever the edit mode is.
            if (viewBinding.cbSelectAll.isChecked && !viewBinding.rootView.barCbRight.isChecked) {
                updateCartList.forEach { it.selectedStatus = 10 }
            } else if (viewBinding.cbSelectAll.isChecked && viewBinding.rootView.barCbRight.isChecked) {
                updateCartList.forEach { it.selectedStatus = 10 }
            } else if (!viewBinding.rootView.barCbRight.isChecked) {
                updateCartList.forEach { it.selectedStatus = 20 }
            } else if (viewBinding.rootView.barCbRight.isChecked) {
                updateCartList.forEach { it.selectedStatus = 20 }
            }

            if (updateCartList.size == 0) {
                ToastUtil.showToast("没有可选商品")
                viewBinding.cbSelectAll.isChecked = !viewBinding.cbSelectAll.isChecked
            } else {
                // The box is flipped back either way. The checked state the user sees is set again
                // by bindCart from the reloaded items through hasPartialSelection.
                viewBinding.cbSelectAll.isChecked = !viewBinding.cbSelectAll.isChecked
                sendUpdateCartIntent(updateCartList)
            }
        }

        viewBinding.rvShoppingCart.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Returning false means the touch is never taken from the list. This hook only
                // refreshes the pending row when a new touch starts.
                if (e.action == MotionEvent.ACTION_DOWN && pendingPosition > -1) {
                    mShoppingCartAdapter.notifyItemChanged(pendingPosition)
                    pendingPosition = -1
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
        // Users in these three roles cannot settle. bindCart applies the same rule again every
        // time it runs outside edit mode.
        if (AccountManager.getUserInfo().isWarehouseManager() || AccountManager.getUserInfo().isDemander() || AccountManager.getUserInfo().isReconciliationManager()) {
            viewBinding.btnBalance.isEnabled = false
        }
        viewBinding.tvShare.text = "一键咨询选中商品"
        viewBinding.tvShare.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
        viewBinding.tvShare.setBackgroundColor(UIUtils.getColor(R.color.color_fee3e8))
        viewBinding.tvShare.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.icon_share_to_kefu,
            0,
            R.drawable.icon_arrow_right_60_ff0d35,
            0
        )
    }

    /**
     * The countdown is restarted only if a timer was created before. Example: end time 10:00:00
     * and now 09:59:00 give 60 remaining seconds, while a past end time starts nothing.
     */
    override fun onVisible() {
        super.onVisible()
        isVisibleToUser = true
        if (countdownTimer != null) {
            if (activityType == 50 && !activityEndTime.isNullOrEmpty()) {
                val endSeconds = TimeUtil.stringToMillis(activityEndTime.orEmpty()) / 1000
                val nowSeconds = TimeUtil.dateToMillis(TimeUtil.nowDate()) / 1000
                if (nowSeconds < endSeconds) {
                    startCountdown(endSeconds - nowSeconds)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onInVisible() {
        super.onInVisible()
        isVisibleToUser = false
        mShoppingCartAdapter.notifyDataSetChanged()
        resetSwipeState()
    }

    /**
     * The timer is cancelled here because its ticks call updateCountdown, which touches
     * viewBinding and the adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelCountdown()
    }

    @SuppressLint("SetTextI18n")
    private fun updateCountdown(totalSeconds: Long) {
        if (mShoppingCartAdapter.data.isNotEmpty() && mShoppingCartAdapter.data.first().activityType != 50) {
            cancelCountdown()
            return
        }
        // Ticks are dropped while position 0 is scrolled out of view, because the header text
        // lives in that row.
        if (layoutManager.findFirstVisibleItemPosition() != 0) return

        // The countdown text lives in the first item's promotion header
        val targetView =
            viewBinding.rvShoppingCart.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvPromotionText)
        // TimeUtil.fitTimeSpan formats the remaining milliseconds; 3 is passed as its precision
        // argument. The span bounds below are found by the positions of 天, 时 and 分 in the result.
        val displayText = "距结束：${TimeUtil.fitTimeSpan(totalSeconds * 1000, 3)}"

        when {
            // More than 86400 seconds (one day) keeps the text up to 时 and styles two ranges: from
            // index 4 to 天, and from just after 天 to just before 时. Example: 90000 seconds takes
            // this branch, and 3600 seconds takes the next one.
            totalSeconds > 86400 -> {
                val greenText = displayText.substring(0, displayText.indexOf("时") + 1)
                targetView?.text = SpannableUtils.instance.spannableTwo(
                    mContext,
                    greenText,
                    4,
                    displayText.indexOf("天"),
                    displayText.indexOf("天") + 1,
                    displayText.indexOf("时") - 1,
                    R.color.white,
                    R.color.color_FF0D35
                )
            }

            totalSeconds > 0 -> {
                // Under one day, everything before and including 天 is dropped and the 距结束： prefix
                // is added again. The spans then cover the hour and minute digits.
                val dayHourText =
                    displayText.substring(displayText.indexOf("天") + 1, displayText.length)
                val text = "距结束：$dayHourText"
                targetView?.text = SpannableUtils.instance.spannableTwo(
                    mContext,
                    text,
                    4,
                    text.indexOf("时") - 1,
                    text.indexOf("时") + 1,
                    text.indexOf("分"),
                    R.color.white,
                    R.color.color_FF0D35
                )
            }

            else -> {
                // Zero or negative time shows a fixed 00小时00分 text and returns without
                // notifyItemChanged.
                targetView?.text = SpannableUtils.instance.spannableTwo(
                    requireContext(),
                    "距结束：00小时00分",
                    4,
                    "距结束：00小时00分".indexOf("时") - 1,
                    "距结束：00小时00分".indexOf("时") + 1,
                    "距结束：00小时00分".indexOf("分"),
                    R.color.white,
                    R.color.color_FF0D35
                )
                return
            }
        }
        // The UPDATE payload asks the adapter for a partial rebind of the first row rather than a
        // full one.
        mShoppingCartAdapter.notifyItemChanged(0, "UPDATE")
    }

    // Marks each item's position in its group: 4 first, 5 middle, 6 last, 2 single
    private fun arrangeCartItems(items: ArrayList<ShoppingCartEntity>) {
        when {
            items.size >= 3 -> {
                items.forEachIndexed { index, item ->
                    when (index) {
                        0 -> item.type = 4
                        items.size - 1 -> item.type = 6
                        else -> item.type = 5
                    }
                    cartList.add(item)
                }
            }

            items.size == 2 -> {
                items.forEachIndexed { index, item ->
                    item.type = if (index == 0) 4 else 6
                    cartList.add(item)
                }
            }

            else -> {
                items[0].type = 2
                cartList.add(items[0])
            }
        }
    }

    /**
     * Any exception from closing the swipe items is printed and ignored, so callers go on either
     * way.
     */
    private fun resetSwipeState() {
        try {
            mShoppingCartAdapter.mItemManger.closeAllItems()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendCartIdsIntent(cartIds: HashMap<String, String>) {
        mViewModel.sendUiIntent(PurchasingIntent.DeleteShoppingCartGoods(cartIds))
    }

    /**
     * The ids come as one comma-joined string, and count is used only for the message. The delete
     * intent is sent only if the user confirms.
     */
    private fun showDeleteConfirm(count: Int, ids: String) {
        SystemDialog.Builder(mActivity)
            .setMessage("确定删除这${count}件商品吗？")
            .setCancelBtn("取消", null)
            .setConfirmBtn("确定") {
                val cartIds = HashMap<String, String>()
                cartIds["cartIds"] = ids
                sendCartIdsIntent(cartIds)
            }
            .build()
            .show()
    }

    /**
     * Opens the Flutter goodsCouponPage with the sku codes of the coupon-tagged items from the
     * last bindCart, and with from set to 2. It does nothing when there are none.
     */
    private fun openGoodsCouponPage() {
        if (couponEntities.isEmpty()) return

        val skuCodes = arrayListOf<String>()
        couponEntities.forEach { skuCodes.add(it.sku_code.toString()) }

        val params = linkedMapOf<String, Any>(
            "skuCodes" to skuCodes,
            "from" to "2"
        )
        AppNavigator.openFlutterPage(arguments = params, route = "goodsCouponPage")
    }

    /**
     * The first lazy load refreshes the address label and, for a logged-in user only, asks for the
     * cart.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        updateDeliveryAddress()
        if (LoginGuardKt.isLoggedIn()) {
            needsReload = true
            requestCartLoad()
        }
    }

    override fun logic() {
        listenInViewModel()
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindUntilEvent disposes both subscriptions at DESTROY, so no messages reach this
        // fragment after it is destroyed.
        EventBus2.getInstance().toFlowable(String::class.java).bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe {
                // A project or address switch reloads only for a logged-in user.
                // USER_LOGIN_SUCCESS below reloads without that check.
                if (TextUtils.equals("CHANGE_LOGIN_PROJECT", it) || TextUtils.equals(
                        "USER_SWITCH_ADDRESS",
                        it
                    )
                ) {
                    updateDeliveryAddress()
                    if (LoginGuardKt.isLoggedIn()) {
                        needsReload = true
                        requestCartLoad()
                    }
                }
                if (TextUtils.equals("USER_LOGIN_SUCCESS", it)) {
                    needsReload = true
                    requestCartLoad()
                }
            }
        EventBus2.getInstance().toFlowable(ShoppingCartEvent::class.java).bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe {
                // Types 1, 2, 6, 9 and 12 act only while this page is visible to the user. Types
                // 0, 3, 4, 11 and 13 act at any time, and other values are ignored.
                when (it.requestType) {
                    0 -> {
                        if (NetworkType.isNetworkAvailable(mContext)) requestCartLoad()
                    }

                    1 -> {
                        if (isVisibleToUser) mViewModel.sendUiIntent(PurchasingIntent.UpdateCartCount(it.maps))
                    }

                    2 -> {
                        if (isVisibleToUser) sendUpdateCartIntent(it.updateCartListBean)
                    }

                    3 -> {
                        needsReload = true
                        requestCartLoad()
                    }

                    4 -> {
                        requestCartLoad()
                    }

                    6 -> {
                        if (isVisibleToUser) sendCartIdsIntent(it.maps)
                    }

                    9 -> {
                        if (isVisibleToUser) openGoodsCouponPage()
                    }

                    11 -> {
                        if (selectableEntities.size > 0) {
                            // The ids are deduplicated with toSet before being joined with commas,
                            // so an id repeated across groups is sent once.
                            val ids = selectableEntities.map { it.id }.toSet().joinToString(",")
                            val cartIds = HashMap<String, String>()
                            cartIds["cartIds"] = ids
                            sendCartIdsIntent(cartIds)
                        }
                    }

                    12 -> {
                        if (isVisibleToUser) mViewModel.toggleCollect(it.maps)
                    }

                    13 -> {
                        updateCollectState(it.maps)
                    }
                }
            }
    }

    private fun listenInViewModel() {
        // Only changes in cartUiState pass distinctUntilChanged, so other fields of the UI state
        // never trigger a redraw here.
        lifecycleScope.launch {
            mViewModel.uiStateFlow
                .map { it.cartUiState }
                .distinctUntilChanged()
                .collect { handleUiState(it) }
        }
    }

    /**
     * Any state other than Error, Refresh or Success is ignored.
     */
    private fun handleUiState(uiState: CartUiState) {
        when (uiState) {
            is CartUiState.Error -> showLoadError()
            is CartUiState.Refresh -> reloadCart()
            is CartUiState.Success -> bindCart(uiState.shoppingCart)
            else -> Unit
        }
    }

    /**
     * When rows are already shown, they stay on screen. The error view and the hidden bottom bar
     * appear only when nothing has loaded.
     */
    private fun showLoadError() {
        viewBinding.springView.onFinishFreshAndLoad()
        if (cartList.size == 0) {
            viewBinding.evEmpty.setView(EmptyView.TYPE.ERROR)
            viewBinding.rlSum.visibility = View.GONE
            viewBinding.tvShare.visibility = View.GONE
        }
        LoadingDialog.dismiss()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun bindCart(cart: ShoppingCart?) {
        if (mActivity.isFinishing || cart == null) return
        // A minOrderChange value of 20 only shows a toast and sets minOrderChanged.
        if (cart.minOrderChange == 20) {
            minOrderChanged = true
            ToastUtil.showToast("因采购数量不符合起订量要求，采购数量变更！")
        }

        viewBinding.springView.onFinishFreshAndLoad()
        viewBinding.evEmpty.setView(EmptyView.TYPE.NO_ERROR)
        cartList.clear()
        selectableEntities.clear()
        activityEntities.clear()
        couponEntities.clear()
        normalEntities.clear()
        abnormalEntities.clear()
        totalCount = 0.0
        selectedCount = 0.0

        // A promotion goes to activityEntities only when isActivityProduct is true. Null
        // activityId or activityType count as 0, so such a promotion falls into the coupon or
        // normal branch.
        cart.promotionProducts?.filterNotNull()?.forEach { promotion ->
            val activityId = promotion.activityId ?: 0
            val promotionType = promotion.activityType
            if (isActivityProduct(activityId, promotionType ?: 0)) {
                promotion.shoppingCartList?.forEachIndexed { index, product ->
                    activityEndTime = promotion.activityEndTime
                    activityType = promotion.activityType ?: 0
                    promotion.shoppingCartList!![index].filterNotNull().forEach { cartItem ->
                        cartItem.isAbnormal = false
                        activityEntities.add(cartItem)
                    }
                }
            } else {
                promotion.shoppingCartList?.forEach { product ->
                    product.filterNotNull().forEach { cartItem ->
                        cartItem.isAbnormal = false
                        // Outside activities, fxCouponTag decides between the coupon group and the
                        // normal group, and isAbnormal is cleared on both.
                        if (cartItem.fxCouponTag) {
                            couponEntities.add(cartItem)
                        } else {
                            normalEntities.add(cartItem)
                        }
                    }
                }
            }
        }

        if (activityEntities.isNotEmpty()) arrangeCartItems(activityEntities)
        if (couponEntities.isNotEmpty()) arrangeCartItems(couponEntities)
        if (normalEntities.isNotEmpty()) arrangeCartItems(normalEntities)

        // Abnormal products are marked isAbnormal and placed last in cartList through their own
        // group.
        cart.abnormalProducts?.forEach { product ->
            product.forEach { cartItem ->
                cartItem.isAbnormal = true
                abnormalEntities.add(cartItem)
            }
        }

        if (abnormalEntities.isNotEmpty()) arrangeCartItems(abnormalEntities)

        hasPartialSelection = false
        hasSelectedValid = false
        updateCartList.clear()
        skuCodes.clear()
        selectedSkuCodes.clear()

        // One pass over cartList builds totalCount, updateCartList, the selection flags,
        // selectedCount, both sku code lists and selectableEntities.
        cartList.forEach { item ->
            totalCount = NumberUtils.add(totalCount, item.productCount.toDouble())

            if (viewBinding.rootView.barCbRight.isChecked) {
                updateCartList.add(JionPromotionBody.UpdateCartListBean().apply {
                    cartId = item.id
                    selectedStatus = item.selectedStatus
                })
            } else if (!viewBinding.rootView.barCbRight.isChecked && CartItemHelper.getInstance()
                    .isSelectable(item)
            ) {
                updateCartList.add(JionPromotionBody.UpdateCartListBean().apply {
                    cartId = item.id
                    selectedStatus = item.selectedStatus
                })
            }

            // Each row's editType follows the current mode: 20 in edit mode and 10 otherwise.
            item.editType = if (viewBinding.rootView.barCbRight.isChecked) 20 else 10

            // Only the first matching case runs, and both set the same flag. A status-20 item
            // outside edit mode that is not selectable does not stop select-all.
            when {
                item.selectedStatus == 20 && CartItemHelper.getInstance().isSelectable(item) ->
                    hasPartialSelection = true

                item.selectedStatus == 20 && viewBinding.rootView.barCbRight.isChecked ->
                    hasPartialSelection = true
            }

            // Only selectable items count toward selectedCount and the sku lists that
            // CouponDiscountDialog receives. The lists get an empty string when sku_code is null.
            if (CartItemHelper.getInstance().isSelectable(item)) {
                if (item.selectedStatus == 10) {
                    hasSelectedValid = true
                    selectedCount += item.productCount.toDouble()
                    selectedSkuCodes.add(item.sku_code ?: "")
                }
                skuCodes.add(item.sku_code ?: "")
            }

            if (item.selectedStatus == 10) selectedIds.append(item.id)

            if (CartItemHelper.getInstance().isInvalid(item)) selectableEntities.add(item)
        }

        // Examples: 12.0 shows (12), 2.5 shows (2.5), anything above 99 shows (99+), and 0 hides
        // the badge.
        if (totalCount > 0) {
            viewBinding.rootView.tvCarNum.visibility = View.VISIBLE
            if (totalCount > 99) {
                viewBinding.rootView.tvCarNum.text = "(99+)"
            } else {
                val displayCount =
                    if (totalCount.toString().endsWith(".0")) totalCount.roundToInt() else totalCount
                viewBinding.rootView.tvCarNum.text = "($displayCount)"
            }
        } else {
            viewBinding.rootView.tvCarNum.visibility = View.GONE
        }

        val actionText = if (viewBinding.rootView.barCbRight.isChecked) "删除" else "结算"
        // The count is shown only in settle mode, and toInt truncates it, so 2.5 selected reads
        // 结算(2).
        if (selectedCount > 0 && !viewBinding.rootView.barCbRight.isChecked) {
            if (selectedCount > 99) {
                viewBinding.btnBalance.text = "$actionText(99+)"
            } else {
                viewBinding.btnBalance.text = "$actionText(${selectedCount.toInt()})"
            }
        } else {
            viewBinding.btnBalance.text = actionText
        }

        // Checked only when something can be toggled and no counted entry is at status 20.
        viewBinding.cbSelectAll.isChecked = !hasPartialSelection && updateCartList.size > 0

        if (viewBinding.rootView.barCbRight.isChecked) {
            viewBinding.btnBalance.isEnabled = hasSelectedValid
        } else {
            viewBinding.btnBalance.isEnabled =
                !AccountManager.getUserInfo()
                    .isWarehouseManager() && !AccountManager.getUserInfo()
                    .isDemander() && !AccountManager.getUserInfo().isReconciliationManager()
        }

        if (cartList.isEmpty()) {
            viewBinding.evEmpty.setView(EmptyView.TYPE.EMPTY_SHOPPING_CART)
            viewBinding.rlSum.visibility = View.GONE
            viewBinding.tvShare.visibility = View.GONE
        } else {
            viewBinding.rlSum.visibility = View.VISIBLE
            viewBinding.tvShare.visibility = View.VISIBLE
        }

        // The large price is selectedTotalPrice minus fxCouponPrice, rounded to scale 2. Example:
        // 100 and 10 give ¥90.00 before styling.
        viewBinding.tvSumPrice.text = StringUtil.lazyInstance.value.applyDecimalStyle(
            "¥" + StringUtils.roundByScale(
                cart.selectedTotalPrice - cart.fxCouponPrice, 2
            ), 14f
        )
        // Continuing the example with reduceTotalPrice 5, the line reads 总额 ¥105 (selected plus
        // reduce) and 立减 ¥15 (reduce plus coupon), both rounded to scale 2.
        viewBinding.tvOfferPrice.text =
            "总额: ¥" + StringUtils.roundByScale(
                cart.selectedTotalPrice + cart.reduceTotalPrice, 2
            ) +
                    " 立减：¥" + StringUtils.roundByScale(
                cart.reduceTotalPrice + cart.fxCouponPrice, 2
            )

        mShoppingCartAdapter.notifyDataSetChanged()
        LoadingDialog.dismiss()

        // The countdown starts only when the remaining time is positive. Example: an end 7200
        // seconds ahead starts a 7200-second countdown.
        if (cartList.isNotEmpty() && activityType == 50 && !activityEndTime.isNullOrEmpty()
        ) {
            val endSeconds = TimeUtil.stringToMillis(activityEndTime.orEmpty()) / 1000
            val nowSeconds = TimeUtil.dateToMillis(TimeUtil.nowDate()) / 1000
            if (endSeconds > nowSeconds) {
                startCountdown(endSeconds - nowSeconds)
            }
        }
    }

    /**
     * The label is rewritten only when the city name is not empty and differs from the current
     * text. Example: 苏州市 becomes 配送至 苏州, with 苏州 colored.
     */
    private fun updateDeliveryAddress() {
        val cityName = FsyuncaiApp.cityName()
        if (!TextUtils.isEmpty(cityName) && viewBinding.rootView.tvAddress.text != cityName) {
            // Text is cut at the first 市. A name without 市 is used as it is.
            val shortCity = if (cityName.contains("市")) cityName.substringBefore("市") else cityName
            val addressText = "配送至 $shortCity"
            viewBinding.rootView.tvAddress.text =
                SpannableUtils.instance.spannableOne(mContext, addressText, shortCity, R.color.color_ff5533)
        }
    }

    private fun sendUpdateCartIntent(list: ArrayList<JionPromotionBody.UpdateCartListBean>) {
        mViewModel.sendUiIntent(PurchasingIntent.JoinPromotion(list))
    }

    private fun requestCartLoad() {
        mViewModel.sendUiIntent(PurchasingIntent.QueryCartList())
    }

    /**
     * Sets needsReload and asks for the cart again. It runs when the ViewModel emits a Refresh
     * state.
     */
    private fun reloadCart() {
        needsReload = true
        requestCartLoad()
    }

    private fun cancelCountdown() {
        countdownTimer?.let {
            it.cancel()
            countdownTimer = null
        }
    }

    /**
     * A timer that already exists is cancelled and reused rather than replaced. Each onSuccess
     * tick passes the remaining seconds to updateCountdown, and the fragment is passed as the last
     * argument to start.
     */
    private fun startCountdown(seconds: Long) {
        if (countdownTimer == null) {
            countdownTimer = SplashCountdown()
        } else {
            countdownTimer!!.cancel()
        }

        countdownTimer?.start(seconds, object : CountdownListener {
            override fun onCompleted() {
                countdownTimer?.cancel()
            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(totalSeconds: Long) {
                updateCountdown(totalSeconds)
            }
        }, this)
    }

    override fun onClick(v: View) {
        // Taps that ClickThrottle reports as rapid are ignored before any branch runs.
        if (ClickThrottle.isRapidClickNoReset()) {
            return
        }
        when (v.id) {
            R.id.btnBalance -> handleBalanceClick()

            R.id.rlCoupon -> CouponDiscountDialog(mActivity, skuCodes, selectedSkuCodes).show()

            R.id.rl_change_address -> ARouter.getInstance()
                .build(AccountHelper.selectCityPath())
                .navigation(mActivity, 1118481)

            R.id.bar_iv_left, R.id.bar_iv_close -> mActivity.finish()

            // Collects the status-10 items that isInvalid rejects into shareProducts. A NoopIntent
            // is sent when at least one is found; otherwise a toast asks the user to pick items.
            R.id.tv_share -> {
                val cartIds = arrayListOf<String>()
                shareProducts.clear()
                cartList.forEach { item ->
                    if (item.selectedStatus == 10 && !CartItemHelper.getInstance()
                            .isInvalid(item)
                    ) {
                        cartIds.add(item.id ?: "")
                        val productInfo = hashMapOf<String, Any>().apply {
                            put("productName", item.productName ?: "")
                            put("skuCode", item.sku_code ?: "")
                            put("shareNumber", item.productCount)
                            put("skuId", item.skuId ?: "")
                            put("shoppingCartId", item.id ?: "")
                            put("unit", item.unit ?: "")
                        }
                        shareProducts.add(productInfo)
                    }
                }
                if (cartIds.size > 0) {
                    mViewModel.sendUiIntent(PurchasingIntent.NoopIntent.INSTANCE)
                } else {
                    ToastUtil.showToast("请选择需要咨询的商品")
                }
            }
        }
    }

    /**
     * Account type 39 is routed to the verify-status page with its examStatus instead of settling.
     * Otherwise the mode decides between settling and a delete confirmation.
     */
    private fun handleBalanceClick() {
        when {
            AccountManager.getUserInfo().accountType() == 39 -> {
                AppNavigator.openVerifyStatus(AccountManager.getUserInfo().examStatus())
            }

            else -> {
                if (!viewBinding.rootView.barCbRight.isChecked) {
                    goToSettle()
                } else {
                    // In edit mode every status-10 row is deleted, selectable or not. A null id is
                    // sent as an empty string.
                    val deleteIds = arrayListOf<String>()
                    cartList.forEach { item ->
                        if (viewBinding.rootView.barCbRight.isChecked && item.selectedStatus == 10) {
                            val id = item.id ?: ""
                            deleteIds.add(id)
                        }
                    }
                    if (deleteIds.size > 0) {
                        showDeleteConfirm(deleteIds.size, deleteIds.joinToString(","))
                    } else {
                        ToastUtil.showToast("您还没有选择商品哦")
                    }
                }
            }
        }
    }

    /**
     * Example: (12, 50) returns true, while (0, 50) and (12, 40) return false.
     */
    fun isActivityProduct(activityId: Int, activityType: Int): Boolean {
        return activityId > 0 && activityType == 50
    }

    /**
     * Builds one SettleParams for each status-10 selectable item that has a spuId. Items without a
     * spuId are skipped entirely.
     */
    private fun goToSettle() {
        val settleList = ArrayList<SettleParams>()
        var hasInvalidStock = false
        cartList.forEach { item ->
            if (item.spuId.isNullOrEmpty()) return@forEach
            if (item.selectedStatus == 10 && CartItemHelper.getInstance().isSelectable(item)) {
                SettleParams().apply {
                    skuCode = item.sku_code
                    salePrice = item.salePrice
                    referralType = item.referralType
                    demandDescribe = item.demandDescribe
                    // The stock check compares productCount with actual_stock plus virtualStock,
                    // and an unparsable actual_stock counts as 0. Example: count 5 with stock "3"
                    // plus 1 virtual stock is 5 > 4, so it fails.
                    if (item.productCount.toDouble() > (item.actual_stock.toDoubleOrNull() ?: 0.0) + item.virtualStock.toDouble()) {
                        // A short item is left out of settleList, and any shortage blocks
                        // navigation even if other items pass.
                        hasInvalidStock = true
                    } else {
                        buyyerCount = item.productCount
                        cartId = item.id
                        spuid = item.spuId
                        joinPromotionTag = item.activityParticipate.toString()
                        spuCode = item.spuCode
                        itemId = item.itemId
                        opsRequestMisc = item.opsRequestMisc
                        requestId = item.requestId
                        inquiryId = item.inquiryId.ifNull().toString()
                        // An isTemporaryPurchase value of 1 maps to 10, and any other value maps
                        // to 20.
                        tempPurchase = if (item.isTemporaryPurchase == 1) 10 else 20
                        pushUserName = item.pushUserName ?: ""
                        pushUserId = item.pushUserId ?: ""
                        promotionUserId = item.promotionUserId ?: ""
                        promotionUserName = item.promotionUserName ?: ""
                        settleList.add(this)
                    }
                }
            }
        }

        if (hasInvalidStock) {
            ToastUtil.showToast(getString(R.string.goods_stock_shortage))
        } else if (settleList.isEmpty()) {
            ToastUtil.showToast(getString(R.string.place_choices_goods))
        } else {
            // A sticky post keeps the last BalanceGoodListMsg in EventBus, so the balance page can
            // still receive it after it registers.
            val json = GsonUtil.gson().toJson(settleList)
            val event = BalanceGoodListMsg(json)
            EventBus.getDefault().postSticky(event)
            ARouter.getInstance().build("/orderCenter/balance")
                .withString("BALANCE_SOURCE", OrderConfirmPageSource.shopCar.sourceCode)
                .navigation()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateCollectState(params: HashMap<String, String>) {
        if (shopBackRefresh) {
            EventBus2.getInstance().post("GOODS_COLLECTION")
        }

        if (cartList.isEmpty()) return

        // Expects a cart item whose sku_code equals params["skuCode"]. Nothing changes when none
        // matches.
        val item = cartList.firstOrNull { it.sku_code == params["skuCode"] } ?: return
        // Only the first item with a matching sku_code is changed. A missing isCollect or
        // collectId key passes null to the item.
        item.setCollect(params["isCollect"])
        item.collectId = params["collectId"]
        val index = mShoppingCartAdapter.data.indexOf(item)
        mShoppingCartAdapter.data[index] = item
        mShoppingCartAdapter.notifyDataSetChanged()
    }
}
