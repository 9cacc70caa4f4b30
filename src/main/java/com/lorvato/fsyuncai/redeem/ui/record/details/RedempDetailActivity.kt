/*
 * Shows one points-redemption order and lets the user confirm its receipt. `init` reads the order
 * id from the launching intent and asks the presenter for the order's details. The presenter
 * answers through `responseRedempDetail`, which fills the receiver, status, address and product
 * sections. The product row opens the goods detail screen using the SKU and activity id cached
 * from the first order item. The confirm button sends the order id back to the presenter, whose
 * `confirmRecepit` or `confirmFail` callback redraws the status header, hides the button and posts
 * an `IntegralOrderEvent` carrying that id.
 */
package com.lorvato.fsyuncai.redeem.ui.record.details

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.ext.ifNull
import com.dalnevio.repo.base.ui.BaseMvpActivity
import com.lorvato.fsyuncai.logic.data.event.IntegralOrderEvent
import com.lorvato.fsyuncai.redeem.R
import com.lorvato.fsyuncai.redeem.data.ListOrderItemsBean
import com.lorvato.fsyuncai.redeem.data.OrderBaseEntity
import com.lorvato.fsyuncai.redeem.data.OrderExtEntity
import com.lorvato.fsyuncai.redeem.data.RedeemOrderDetail
import com.lorvato.fsyuncai.redeem.ui.mall.details.GoodsDetailActivity
import org.jetbrains.anko.internals.AnkoInternals

class RedempDetailActivity : BaseMvpActivity<RedempDetailPresenter>(), RedempDetailView {
    /**
     * Set once in `init` from the intent, then reused by the confirm-receipt request and by the
     * posted order event.
     */
    private var orderId: String? = null
    /**
     * Filled by `initProductInfo` from the first order item and read when the product row is
     * tapped, so a tap before details arrive, or on an order with no items, passes nulls.
     */
    private var skuCode: String? = null
    private var activityId: String? = null

    override fun initPresenter(): RedempDetailPresenter {
        return RedempDetailPresenter(this)
    }

    /**
     * Redraws the header exactly as `confirmRecepit` does, minus the toast: completed icon, empty
     * text, hidden button, and an order event for `orderId`.
     */
    override fun confirmFail() {
        // Bounds must be set here because `setCompoundDrawables` draws the icon at its own bounds,
        // and without them it would have no size.
        val drawable = resources.getDrawable(R.drawable.ic_order_complete)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        findViewById<TextView>(R.id.tv_redeem_order_status).compoundDrawablePadding = dimen.DimenConvert.dp2px(10f)
        findViewById<TextView>(R.id.tv_redeem_order_status).setCompoundDrawables(drawable, null, null, null)
        findViewById<TextView>(R.id.tv_redeem_order_status).text = ""
        findViewById<Button>(R.id.btnConfirmReceipt).visibility = View.GONE
        //发送订单更新事件
        bus.EventBus2.getInstance().post(IntegralOrderEvent().apply {
            order_Id = orderId
        })
    }

    /**
     * Receiver name and phone come only from the first receiver; an empty or null list leaves
     * those views untouched. Base, ext and item data are asserted non-null, so a response missing
     * any of them throws before that section is filled.
     */
    override fun responseRedempDetail(redeemOrderDetail: RedeemOrderDetail) {
        val orderBase = redeemOrderDetail.orderBase
        val orderExt = redeemOrderDetail.orderExt
        val listOrderItems = redeemOrderDetail.listOrderItems
        val listAddressReceiver = redeemOrderDetail.listAddressReceiver
        if (!listAddressReceiver.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_redeem_name).text = listAddressReceiver[0].receiver_name
            findViewById<TextView>(R.id.tv_redeem_phone).text =
                StringUtils.hidPhoneMiddle(listAddressReceiver[0].mobile)
        }
        initOrderStatus(orderBase!!)
        initOrderAddress(orderExt!!)
        initProductInfo(listOrderItems!!)
    }

    private fun initProductInfo(listOrderItems: List<ListOrderItemsBean>) {
        // An empty item list leaves the product views and the cached SKU and activity id
        // unchanged.
        if (listOrderItems.isNotEmpty()) {
            skuCode = listOrderItems[0].sku_code
            activityId = listOrderItems[0].activity_id.ifNull().toString()
            // The count is the number of item entries, not a quantity field, followed by the first
            // item's unit name; two entries with unit "box" show "2box".
            findViewById<TextView>(R.id.tvProductCount).text =
                listOrderItems.size.toString() + listOrderItems[0].unit_name
            findViewById<TextView>(R.id.tvProductName).text = listOrderItems[0].product_name
            findViewById<TextView>(R.id.tv_redeem_integral).text =
                StringUtils.formatPercent(listOrderItems[0].used_points * 100.toDouble())
                    .toString() + ""
            LoadImage.instance().loadImage(
                findViewById<ImageView>(R.id.ivProductImg),
                listOrderItems[0].product_pic ?: ""
            )
        }
    }

    private fun initOrderAddress(orderExt: OrderExtEntity) {
        //配送方式
        findViewById<TextView>(R.id.tv_delivery_method).text = orderExt.express_company
        //收货地址
        findViewById<TextView>(R.id.tv_redeem_address).text =
            orderExt.receiver_province_name + orderExt.receiver_city_name + orderExt.receiver_area_name +
                    orderExt.receiver_town_name + orderExt.receiver_detail_address
        //物流编号
        findViewById<TextView>(R.id.tv_logistics_num).text = orderExt.express_num
    }

    /**
     * Every optional section is hidden first, so only the matching status branch shows them again.
     * For example, status 60 shows the wait-receipt icon, the confirm button and both delivery
     * rows, while 50 shows only its icon. Unmatched codes get no icon, and the header text stays
     * empty in every branch.
     */
    private fun initOrderStatus(orderBase: OrderBaseEntity) {
        //订单号
        findViewById<TextView>(R.id.tv_redeem_id).text = orderBase.order_id
        //申请时间
        findViewById<TextView>(R.id.tv_redeem_time).text = orderBase.created_at

        val drawable: Drawable?
        var title = ""
        //确认收货
        findViewById<Button>(R.id.btnConfirmReceipt).visibility = View.GONE
        //配送方式
        findViewById<TextView>(R.id.tv_show_delivery_method).visibility = View.GONE
        findViewById<TextView>(R.id.tv_delivery_method).visibility = View.GONE
        //物流编号
        findViewById<TextView>(R.id.tv_show_logistics_num).visibility = View.GONE
        findViewById<TextView>(R.id.tv_logistics_num).visibility = View.GONE

        // Codes 50, 60 and 80 are the only ones recognised; 80 shows the completed icon and the
        // delivery rows but no confirm button.
        when (orderBase.order_status.toInt()) {
            50 -> {
                //待发货
                drawable = resources.getDrawable(R.drawable.ic_order_delivered)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            }
            60 -> {
                //待收货
                drawable = resources.getDrawable(R.drawable.ic_wait_recipet)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                findViewById<Button>(R.id.btnConfirmReceipt).visibility = View.VISIBLE

                //配送方式
                findViewById<TextView>(R.id.tv_show_delivery_method).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_delivery_method).visibility = View.VISIBLE
                //物流编号
                findViewById<TextView>(R.id.tv_show_logistics_num).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_logistics_num).visibility = View.VISIBLE
            }
            80 -> {
                //完成
                drawable = resources.getDrawable(R.drawable.ic_order_complete)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                //配送方式
                findViewById<TextView>(R.id.tv_show_delivery_method).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_delivery_method).visibility = View.VISIBLE
                //物流编号
                findViewById<TextView>(R.id.tv_show_logistics_num).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_logistics_num).visibility = View.VISIBLE
            }
            else -> {
                title = ""
                drawable = null
            }
        }

        // Applies 10dp between the icon and the text; a null drawable from the `else` branch
        // clears any icon.
        findViewById<TextView>(R.id.tv_redeem_order_status).compoundDrawablePadding = dimen.DimenConvert.dp2px(10f)
        findViewById<TextView>(R.id.tv_redeem_order_status).setCompoundDrawables(drawable, null, null, null)
        findViewById<TextView>(R.id.tv_redeem_order_status).text = title
    }

    /**
     * Runs after a successful confirm request and leaves the screen looking like status 80, apart
     * from the delivery rows, which keep their current visibility.
     */
    override fun confirmRecepit() {
        ToastUtil.showToast("收货确认成功")
        val drawable = resources.getDrawable(R.drawable.ic_order_complete)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        findViewById<TextView>(R.id.tv_redeem_order_status).compoundDrawablePadding = dimen.DimenConvert.dp2px(10f)
        findViewById<TextView>(R.id.tv_redeem_order_status).setCompoundDrawables(drawable, null, null, null)
        findViewById<TextView>(R.id.tv_redeem_order_status).text = ""

        findViewById<Button>(R.id.btnConfirmReceipt).visibility = View.GONE

        //发送订单更新事件
        bus.EventBus2.getInstance().post(IntegralOrderEvent().apply {
            order_Id = orderId
        })
    }

    override fun resLayout(): Int {
        return R.layout.redeem_activity_record_detail
    }

    /**
     * The order-id extra must be present, since the `!!` below throws on a missing id before any
     * request is made.
     */
    override fun init() {
        orderId = intent.getStringExtra("INTENT_REDEEM_INTEGRAL_ORDER_ID")
        val mParams = HashMap<String, String>()
        mParams["order_id"] = orderId!!
        mPresenter.requestRedempDetail(mParams)
        // Uses the SKU and activity id cached at the time of the tap, not at the time the listener
        // was set.
        findViewById<RelativeLayout>(R.id.rl_content_product).setOnClickListener {
            //跳转商品详情
            startActivity(AnkoInternals.createIntent(this, GoodsDetailActivity::class.java, arrayOf(
                "REDEEM_INTENT_DETAIL_SKU" to skuCode, "REDEEM_INTENT_DETAIL_ACTIVITY_ID" to activityId)))
        }
        // Builds a fresh parameter map on each tap, so repeated taps send repeated confirm
        // requests while the button stays visible.
        findViewById<Button>(R.id.btnConfirmReceipt).setOnClickListener {
            val mParams = HashMap<String, String>()
            mParams["order_id"] = orderId!!
            mPresenter.requestConfirmReceipt(mParams)
        }
    }

    override fun logic() {


    }
}
