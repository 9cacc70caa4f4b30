/*
 * Every method call reads an order id first, then opens the matching native page or posts an
 * event. It then answers replySuccess(null) whether or not the method name matched, so the Flutter
 * side never waits on an after-sale call.
 */
package app.plugin

import android.app.Activity
import app.common.callback.AppNavigator
import bus.EventBus2
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import router.RouterHelper

/**
 * 售后交互处理器: the after-sale pages a Flutter order page opens (apply, progress, records,
 * payment, approval, receipt proof) and the refresh of the after-sale list. Each call answers
 * null.
 */
class AfterSaleHandler : PluginMethodHandler() {

    override fun handleMethodCall(call: MethodCall, result: MethodChannel.Result, activity: Activity) {
        super.handleMethodCall(call, result, activity)
        val arguments = call.arguments as? Map<*, *>
        // A map argument gives its "orderId" value as text, so 12 becomes "12"; a plain string
        // argument is the id itself; anything else, including a map without that key, gives "".
        val orderId = arguments?.get("orderId")?.toString() ?: (call.arguments as? String).orEmpty()
        // The record list and refresh branches ignore orderId, so an empty id is harmless there.
        when (call.method) {
            "AfterSale" -> RouterHelper.getInstance().build("/user/returnOrRepairOrder").withString("orderId", orderId).navigation(activity)
            "afterSalesProgress", "afterSaleRecordDetail" -> RouterHelper.getInstance().build("/user/saleList").withString("orderId", orderId).navigation(activity)
            "afterSaleRecordList" -> RouterHelper.getInstance().build("/user/sale/ReturnMaintenanceListActivity").navigation(activity)
            "goPay" -> RouterHelper.getInstance().build("/pay/checkStand").withString("orderId", orderId).navigation(activity)
            "goApprove" -> RouterHelper.getInstance().build("/user/workflow").withString("orderId", orderId).navigation(activity)
            "goFilePage", "goToReceiptProof" -> AppNavigator.openAttachmentUpload(activity, orderId)
            "refreshAfterSale" -> EventBus2.getInstance().post("refreshAfterSale")
        }
        // Unknown method names also reach this line, so they get null instead of a not-implemented
        // answer.
        replySuccess(null)
    }
}
