/*
 * Handles Flutter method-channel calls about invoices by opening native pages through
 * RouterHelper, after super.handleMethodCall has seen each call. One branch opens an H5 agreement
 * page, one opens the invoice title page, and one turns the Flutter map into a
 * CrmInvoiceListItemBean and hands it on. No branch replies through result.
 */
package app.plugin

import android.app.Activity
import router.RouterHelper
import com.google.gson.Gson
import com.dalnevio.repo.art.uitls.GsonUtil
import com.lorvato.fsyuncai.logic.R
import com.lorvato.fsyuncai.logic.data.CrmInvoiceListItemBean
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONException

/**
 * 发票交互处理器
 * 
 * 处理发票相关的Flutter与原生交互功能，包括：
 * - 前往协议页面
 * - 前往发票抬头页
 * - 选择发票抬头
 * 
 */
class InvoiceMethodHandler : PluginMethodHandler() {
    
    @Throws(JSONException::class)
    override fun handleMethodCall(call: MethodCall, result: MethodChannel.Result, activity: Activity) {
        super.handleMethodCall(call, result, activity)
        
        when (call.method) {
            "goToAgreementPage" -> {
                // The H5 path is relative, h5_type is "1" and the title comes from a string
                // resource.
                RouterHelper.getInstance()
                    .build("/web/webUrl")
                    .withString("h5_url", "h5/orderlist/invoice/invoice.html")
                    .withString("h5_title", activity.getString(R.string.add_tax_confirm_page))
                    .withString("h5_type", "1")
                    .navigation()
            }
            
            "goToInvoiceTitlePage" -> {
                RouterHelper.getInstance()
                    .build("/user/invoice")
                    .navigation()
            }
            
            "chooseInvoiceTitlePage" -> {
                val map = call.arguments as Map<*, *>
                // The map is written to JSON and read back so that Gson maps its keys onto
                // CrmInvoiceListItemBean fields, and keys with no matching field are ignored.
                val string = Gson().toJson(map)
                val model: CrmInvoiceListItemBean = GsonUtil.gson().fromJson(string, CrmInvoiceListItemBean::class.java)
                
                // A null invoiceType is sent as 0.
                RouterHelper.getInstance()
                    .build("/orderCenter/invoiceList")
                    .withSerializable("invoiceInfo", model)
                    .withInt("invoiceType", model.invoiceType?.toInt() ?: 0)
                    .navigation(activity, 39)
            }
        }
    }
}
