/*
 * Opens BalanceActivity with the goods and an address on a local backend and checks each
 * sub-screen reached from it. Each test calls openBalance, which signs in, adds a default address
 * and posts the goods. It builds the checkout and waits for the settle answer. Sub-screens are
 * built from the intent the checkout recorded, driven through their bindings, and their result is
 * handed back with receiveResult. Dialog tests use a bare FragmentActivity and recreate it to
 * check that state survives.
 */
package com.lorvato.fsyuncai.order

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.OrderConfigsDto
import com.lorvato.fsyuncai.logic.data.entity.OrderCustom
import com.lorvato.fsyuncai.logic.data.event.BalanceGoodListMsg
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.widget.picker.PickerView
import com.lorvato.fsyuncai.order.databinding.ActivityCarefulIntegrationBinding
import com.lorvato.fsyuncai.order.databinding.ActivityCostCenterListBinding
import com.lorvato.fsyuncai.order.databinding.ActivityCouponBinding
import com.lorvato.fsyuncai.order.databinding.ProductListBinding
import com.lorvato.fsyuncai.order.entity.DNApplicationFormEntity
import com.lorvato.fsyuncai.order.entity.MaterialCustomField
import com.lorvato.fsyuncai.order.entity.SkuModelListBean
import com.lorvato.fsyuncai.order.ui.balance.BalanceActivity
import com.lorvato.fsyuncai.order.ui.balance.CostCenterListActivity
import com.lorvato.fsyuncai.order.ui.balance.coupon.CouponActivity
import com.lorvato.fsyuncai.order.ui.balance.dialog.GoodsMaterialInfoDialog
import com.lorvato.fsyuncai.order.ui.balance.integration.CarefulIntegrationActivity
import com.lorvato.fsyuncai.order.ui.balance.payandsendtype.TimeSelectedPopupWindow
import com.lorvato.fsyuncai.order.ui.balance.products.ProductsListActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.lorvato.fsyuncai.logic.waitFor

/**
 * The checkout's sub-screens: each opens from the checkout with the stand-in's settle answer, shows
 * it, and hands the buyer's choice back to the checkout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class CheckoutScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /**
     * As in CheckoutTest: signed in with an address, the goods (two SKU100101, 25.00) reach the checkout; the
     * buyer's enterprise may show [orderCustom] fields and a plug-in page hand over its [customerOrderNo].
     */
    private fun openBalance(goods: String = """[{"skuCode":"SKU100101","number":"2"}]""", customerOrderNo: String? = null,
                            orderCustom: List<OrderCustom>? = null): BalanceActivity {
        // Signs in again on each call, so every test starts from a fresh account.
        signInAsSeededBuyer(backend.url)
        // Only when fields are given, the stored user is replaced by a copy carrying them as order
        // configs, before the checkout reads it.
        orderCustom?.let { AccountManager.useLocalData.updateUser(AccountManager.useLocalData.user!!.copy(orderConfigsDto = OrderConfigsDto(it))) }
        // A blocking OkHttp call adds the default address before the checkout opens; execute()
        // waits for the answer and close() frees the response.
        OkHttpClient().newCall(Request.Builder().url(backend.url + "mobile/membership/adminAddMemberShoppingAddress.jhtml")
            .post(FormBody.Builder().add("detailAddress", "示例路1号").add("provinceId", "1").add("cityId", "2").add("districtId", "3")
                .add("isDefaultAddress", "1").add("shipAddPersonJson", """[{"name":"张三","mobile":"13800000000"}]""").build())
            .build()).execute().close()
        // Posted sticky before the activity is built, so the checkout still receives the goods
        // when it registers.
        EventBus.getDefault().postSticky(BalanceGoodListMsg(goods))
        // The customer order number travels as an intent extra and is null when the test gives
        // none.
        val activity = Robolectric.buildActivity(BalanceActivity::class.java,
            android.content.Intent().putExtra("BALANCE_CUSTOMER_ORDER_NO", customerOrderNo)).setup().get()
        val page = activity.balanceFragment!!.viewBinding
        // Both texts fill only once the settle answer is applied; the 【 bracket appears only in
        // the filled delivery text.
        waitFor { page.goodsPriceNumTv.text.isNotEmpty() && page.deliveryTypeAndTimeTv.text.contains("【") }
        // Zeroes ClickThrottle's last click time so the test's first tap is not dropped.
        app.network2.ClickThrottle.lastClickTime = 0
        return activity
    }

    /** The row as the list binds it. */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // Creates and binds a holder by hand, so rows can be read without laying out the list; the
        // holder is never attached to it.
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder
    }

    /**
     * The !! fails the test if the row has no such TextView.
     */
    private fun rowText(list: RecyclerView, position: Int, id: Int): String =
        row(list, position).itemView.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theCouponRowListsTheBackendsCouponAndTheChosenOneComesOffThePayment() {
        val activity = openBalance()
        val page = activity.balanceFragment!!.viewBinding
        page.couponLayout.performClick()
        // The coupon page is started for a result, so it is read from the for-result record.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CouponActivity::class.java.name, started.intent.component?.className)

        val coupons = Robolectric.buildActivity(CouponActivity::class.java, started.intent).setup().get()
        val binding = coupons.viewBinding as ActivityCouponBinding
        assertEquals("满20减5", rowText(binding.rvCoupon, 0, R.id.couponTitleTv))
        // Tapping the row selects the coupon; confirm then returns it.
        row(binding.rvCoupon, 0).itemView.performClick()
        binding.btnConfirm.performClick()
        assertTrue(coupons.isFinishing)
        // The coupon page answers with result code 4.
        assertEquals(4, shadowOf(coupons).resultCode)

        // Hands the coupon back: 25.00 of goods minus the coupon's 5 off leaves 20.00.
        shadowOf(activity).receiveResult(started.intent, 4, shadowOf(coupons).resultIntent)
        // The payable total is recalculated asynchronously, so it is awaited.
        waitFor { page.totalPayNumTv.text.toString() == "¥20.00" }
        assertEquals("¥20.00", page.totalPayNumTv.text.toString())
    }

    @Test
    fun pointsSwitchedOnFollowTheOrdersNewLimitOnceACouponIsChosen() {
        val activity = openBalance()
        val page = activity.balanceFragment!!.viewBinding
        // Points are switched on before the coupon is chosen, so the coupon changes an existing
        // points limit.
        page.integrationView.findViewById<android.view.View>(R.id.use_integration)!!.performClick()
        page.couponLayout.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val coupons = Robolectric.buildActivity(CouponActivity::class.java, started.intent).setup().get()
        val binding = coupons.viewBinding as ActivityCouponBinding
        row(binding.rvCoupon, 0).itemView.performClick()
        binding.btnConfirm.performClick()
        shadowOf(activity).receiveResult(started.intent, 4, shadowOf(coupons).resultIntent)
        // 20.00 left after the coupon, half of it in points: 10 points, 10.00 off.
        waitFor { page.totalPayNumTv.text.toString() == "¥10.00" }
        assertEquals("¥10.00", page.totalPayNumTv.text.toString())
        // The points amount is read from the checkout's userChangeInfo.
        assertEquals(10, activity.balanceFragment!!.userChangeInfo!!.intearalInt)
    }

    @Test
    fun theDefaultRemarkFillsTheRemarkFieldAndTheBuyersOrderNumberItsOwn() {
        // The settle answer carries the default remark 工作日送货; the plug-in page hands over order number PO-7.
        val activity = openBalance(customerOrderNo = "PO-7", orderCustom = listOf(OrderCustom("客户单号", "orderNumber", null, 10, 20),
            OrderCustom("订单备注", "orderCustomRemark", null, 10, 20)))
        // The fields appear in orderCustom's order: the order number first, the remark second.
        val fields = activity.balanceFragment!!.viewBinding.customConfigurationList
        assertEquals("PO-7", rowText(fields, 0, R.id.tv_content))
        assertEquals("工作日送货", rowText(fields, 1, R.id.tv_content))
    }

    @Test
    fun theCostCentreRowListsTheBackendsCentresAndTheChosenOneIsShown() {
        val activity = openBalance()
        val page = activity.balanceFragment!!.viewBinding
        page.costCenterLayout.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        // The cost centre list is started with request code 36.
        assertEquals(36, started.requestCode)

        val centres = Robolectric.buildActivity(CostCenterListActivity::class.java, started.intent).setup().get()
        val binding = centres.viewBinding as ActivityCostCenterListBinding
        // Position 1 is the second cost centre in the backend's answer.
        assertEquals("市场部", rowText(binding.costCenterRecyclerView, 1, R.id.tv_name))
        // The quota is shown with two decimals and the 元 suffix.
        assertEquals("20000.00元", rowText(binding.costCenterRecyclerView, 1, R.id.tv_quota))
        row(binding.costCenterRecyclerView, 1).itemView.performClick()
        binding.btnConfirm.performClick()
        // Confirming answers RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(centres).resultCode)

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(centres).resultIntent)
        // No wait is needed here: the chosen centre is shown as soon as the result is received.
        assertEquals("市场部", page.costCenterTv.text.toString())
    }

    @Test
    fun theGoodsRowListsTheSettledGoods() {
        // The goods row opens the list when more than one kind of goods is settled.
        val activity = openBalance("""[{"skuCode":"SKU100101","number":"2"},{"skuCode":"SKU200101","number":"1"}]""")
        // The tap goes to the totalGoods view inside the goods display's own binding.
        activity.balanceFragment!!.viewBinding.goodsInfoDisplay.getViewBinding().totalGoods.performClick()
        // The goods list is started plainly, not for a result.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProductsListActivity::class.java.name, started.component?.className)

        val goods = Robolectric.buildActivity(ProductsListActivity::class.java, started).setup().get()
        val list = (goods.viewBinding as ProductListBinding).productsList
        assertEquals("开口扳手 8-10mm", rowText(list, 0, R.id.etName))
        // The spec is shown with the 规格 prefix.
        assertEquals("规格: 8-10mm", rowText(list, 0, R.id.goods_coding))
    }

    @Test
    fun theApplicationFormPickedIsShownAndKeptForTheOrder() {
        val fragment = openBalance().balanceFragment!!
        // As the backend's application form list arrives, the picker opens on it; the second one is confirmed.
        fragment.setApplicationFormList(listOf(DNApplicationFormEntity("CM1", "土建"), DNApplicationFormEntity("CM2", "安装")))
        val picker = fragment.datePicker!!
        // Position 1 selects the second form, CM2.
        picker.findViewById<PickerView>(com.lorvato.fsyuncai.logic.R.id.pickerView)!!.setPosition(1)
        picker.findViewById<android.view.View>(com.lorvato.fsyuncai.logic.R.id.tvConfirm)!!.performClick()
        assertEquals("安装", fragment.viewBinding.modeNameValueTv.text.toString())
        // Both the id and the name of the picked form are kept in userChangeInfo.extParam for the
        // order.
        assertEquals("CM2", fragment.userChangeInfo!!.extParam.costMajorId)
        assertEquals("安装", fragment.userChangeInfo!!.extParam.costMajorName)
    }

    @Test
    fun theMaterialAndMarkInfoDialogsComeBackWithTheirFieldsWhenTheScreenIsRecreated() {
        // A bare FragmentActivity hosts the dialogs, so nothing of the checkout is involved.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val field = MaterialCustomField().apply { key = "物料名称"; value = "扳手"; show = "10"; edit = "10" }
        // The third argument is true, which the editable check after recreation expects to still
        // hold.
        GoodsMaterialInfoDialog(SkuModelListBean(), arrayListOf(field), true).showDia(host.get().supportFragmentManager)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // A rotation: the system makes the dialog again from its class and its saved state.
        host.recreate()
        val dialog = host.get().supportFragmentManager.fragments.filterIsInstance<GoodsMaterialInfoDialog>().single()
        // The single field given before the rotation is still listed.
        assertEquals(1, dialog.viewBinding.customRecycler.adapter!!.itemCount)
        assertTrue(dialog.editable)
        // The goods mark dialog is made again from its arguments the same way.
        com.lorvato.fsyuncai.order.ui.balance.dialog.GoodsMarkInfoDialog("SKU1", arrayListOf(com.lorvato.fsyuncai.logic.data.entity.ProductCustom("颜色", "30"))).showDia(host.get().supportFragmentManager)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Same rotation for the mark dialog; its one custom entry must survive it.
        host.recreate()
        val mark = host.get().supportFragmentManager.fragments.filterIsInstance<com.lorvato.fsyuncai.order.ui.balance.dialog.GoodsMarkInfoDialog>().single()
        assertEquals(1, mark.viewBinding.customRecycler.adapter!!.itemCount)
    }

    @Test
    fun theDeliveryTimePopupShowsTheGoodsSizes() {
        // Two SKU100101 (18 cm, 300 cm³, 0.12 kg each), as the settle answer sums them.
        val activity = openBalance()
        // The tap opens the popup as a child fragment of the checkout's fragment.
        activity.balanceFragment!!.viewBinding.deliveryTypeAndTimeTv.performClick()
        val popup = { activity.balanceFragment!!.childFragmentManager.fragments.filterIsInstance<TimeSelectedPopupWindow>().firstOrNull() }
        // Waits until the popup has a view before reading its binding.
        waitFor { popup()?.view != null }
        // Length 18 cm is shown as 0.18, and the weight is 2 × 0.12 kg = 0.24 kg.
        assertEquals("最大长度：0.18总体积：0.01m³总重量：0.24kg", popup()!!.viewBinding.tvGoodInfo.text.toString())
    }

    @Test
    fun thePointsRulesPopupShowsItsRulesAndClosesOnConfirm() {
        val activity = openBalance()
        // The 100s and "50" passed here reappear in the rules text below.
        CarefulIntegrationActivity.Companion.start(activity, 100, 100, "50", 1)
        val started = shadowOf(activity).nextStartedActivity
        val rules = Robolectric.buildActivity(CarefulIntegrationActivity::class.java, started).setup().get()
        val binding = rules.viewBinding as ActivityCarefulIntegrationBinding
        // Each rule line is built from the values passed to start.
        assertEquals("1.积分支付不得超过订单应付金额（不含运费）的50%\n2.可使用积分数为100的整数倍\n3.100积分可抵扣1元", binding.tvTip.text.toString())
        binding.tvConfirm.performClick()
        // Confirm just closes the rules page.
        assertTrue(rules.isFinishing)
    }
}
