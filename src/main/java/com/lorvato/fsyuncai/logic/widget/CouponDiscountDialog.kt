/*
 * Two kinds of background work feed one list. load runs the coupon query in a coroutine on scope,
 * and receive runs the bind call through RxJava, kept in disposables. coupons is the same list the
 * adapter shows, so both paths change it, or its items, in place and then call
 * notifyDataSetChanged. Dismissing cancels the scope and clears the disposables, so results that
 * arrive after closing are dropped. The next show makes a new scope and loads again.
 */
package com.lorvato.fsyuncai.logic.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.agreement.TrackingHelper
import com.dalnevio.repo.art.uitls.ToastUtil
import com.google.gson.Gson
import com.lorvato.fsyuncai.goods.weiget.CouponDiscountAdapter
import com.lorvato.fsyuncai.logic.data.CouponsBean
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.databinding.DialogCouponLogicBinding
import com.lorvato.fsyuncai.logic.service.options.ReceiveCouponsOptions
import goods.detail.repository.GoodsRepository
import h5.BaseResponse
import interceptor.RequestInterceptor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import network.ServiceFactory
import result.ResultState

/**
 * The bottom dialog listing the coupons that apply to some SKUs (goods detail, cart): loads them from
 * coupon/queryCoupons when shown, and "点击领取" receives one (coupon/getCouponForBind). Written from its
 * callers (hgoods). selectedSkuCodes (the cart's checked rows) only tell a cart caller from the goods
 * detail (for tracking); the query sends skuCodes.
 */
class CouponDiscountDialog @JvmOverloads constructor(
    context: Context,
    private val skuCodes: List<String>?,
    private val selectedSkuCodes: List<String>? = null
) : Dialog(context) {

    private val binding = DialogCouponLogicBinding.inflate(layoutInflater)
    /**
     * Shared with the adapter. Changing it in place is how new data reaches the rows.
     */
    private val coupons = ArrayList<CouponsBean>()
    private val adapter = CouponDiscountAdapter(coupons, context)
    /**
     * This is a var because a cancelled scope can't launch again; load replaces it.
     */
    private var scope = MainScope()
    /**
     * clear, unlike dispose, leaves the container able to take new subscriptions after the dialog
     * is reopened.
     */
    private val disposables = CompositeDisposable()

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.titleText.text = "优惠券"
        binding.couponRecycler.layoutManager = LinearLayoutManager(context)
        binding.couponRecycler.adapter = adapter
        binding.closeButton.setOnClickListener { dismiss() }
        binding.emptyView.setOnClickEmpty { load() }
        // getOrNull ignores a position outside the current list.
        adapter.setOnItemChildClickListener { _, _, position -> coupons.getOrNull(position)?.let { receive(it) } }
        setOnDismissListener {
            scope.cancel()
            disposables.clear()
        }
    }

    /**
     * Every show reloads the list, so reopening the dialog refreshes it.
     */
    override fun show() {
        super.show()
        load()
    }

    private fun load() {
        if (!scope.isActiveScope()) scope = MainScope()
        scope.launch {
            // When skuCodes is null, an empty list is queried.
            val result = GoodsRepository().queryCoupons(skuCodes ?: emptyList())
            val list = result.data?.coupons
            // A failed query empties the list and shows the retry state. A successful query with a
            // null list ends up as EMPTY_COUPON.
            if (result.state != ResultState.Success) {
                coupons.clear()
                binding.emptyView.setView(EmptyView.TYPE.EMPTY_COUPON_RELOAD)
            } else {
                coupons.clear()
                coupons.addAll(list ?: emptyList())
                binding.emptyView.setView(if (coupons.isEmpty()) EmptyView.TYPE.EMPTY_COUPON else EmptyView.TYPE.NO_ERROR)
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun receive(coupon: CouponsBean) {
        // Only a coupon in state 1 can be received. Success sets it to 0, so a second tap does
        // nothing.
        if (coupon.receiveState != 1) return
        val options = ReceiveCouponsOptions(AccountManager.userInfo.memberId().toString(), coupon.couponCode)
        // Observable services need the RxJava2 call adapter in network.ServiceFactory (asked of the lead).
        val call = runCatching { options.createService(ServiceFactory.getInstance().withInterceptor(RequestInterceptor())) }
            .getOrElse { ToastUtil.showToast("领取失败"); return }
        disposables.add(call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ body ->
                val response = runCatching { Gson().fromJson(body, BaseResponse::class.java) }.getOrNull()
                // Any code beginning with "0" counts as success, for example "0" or "000".
                if (response?.code?.startsWith("0") == true) {
                    coupon.receiveState = 0
                    adapter.setFirstReceiveData(coupon)
                    adapter.notifyDataSetChanged()
                    // A null selectedSkuCodes marks the goods-detail caller.
                    TrackingHelper.trackReceiveDiscount(coupon, if (selectedSkuCodes == null) "商品详情" else "购物车")
                    ToastUtil.showToast("领取成功")
                } else {
                    // Shows msg first, then errorMessage, then the fixed failure text.
                    ToastUtil.showToast(response?.msg ?: response?.errorMessage ?: "领取失败")
                }
            }, { ToastUtil.showToast("领取失败") }))
    }

    /**
     * The scope is active while its Job is. MainScope always carries a Job, so a cancelled scope
     * reads false here.
     */
    private fun kotlinx.coroutines.CoroutineScope.isActiveScope() =
        coroutineContext[kotlinx.coroutines.Job]?.isActive == true
}
