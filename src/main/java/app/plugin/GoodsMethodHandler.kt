/*
 * Turns Flutter method-channel calls about goods into native actions: navigation through
 * RouterHelper and posts on EventBus2 or the greenrobot EventBus. Every call goes to
 * super.handleMethodCall first, then to the branch that matches call.method, and an unmatched name
 * does nothing further here. Arguments are cast straight to the types each branch expects, so a
 * missing or wrongly typed value throws instead of being skipped. No branch replies through
 * result. searchGoods and openGoodsDetail are public, so the same navigation can be started
 * without a channel call.
 */
package app.plugin

import android.app.Activity
import bus.EventBus2
import app.common.callback.AppNavigator
import app.ext.requireLogin
import app.network2.ClickThrottle
import router.RouterHelper
import com.dalnevio.repo.art.uitls.GsonUtil
import com.lorvato.fsyuncai.logic.data.enums.OrderConfirmPageSource
import com.lorvato.fsyuncai.logic.data.event.BalanceGoodListMsg
import com.lorvato.fsyuncai.logic.data.event.EnquiryBasketEvent
import com.lorvato.fsyuncai.logic.data.event.ShoppingCartEvent
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.greenrobot.eventbus.EventBus
import org.json.JSONException

/**
 * 商品交互处理器
 * 
 * 处理商品相关的Flutter与原生交互功能，包括：
 * - 立即购买
 * - 搜索商品
 * - 跳转商品详情
 * - 购物车操作
 * - 询价篮操作
 * 
 */
class GoodsMethodHandler : PluginMethodHandler() {
    
    @Throws(JSONException::class)
    override fun handleMethodCall(call: MethodCall, result: MethodChannel.Result, activity: Activity) {
        super.handleMethodCall(call, result, activity)
        
        when (call.method) {
            "buyNow" -> {
                val arguments = call.arguments as HashMap<String, Any?>
                // type is compared by equality with strings, so only the String values "1", "2"
                // and "3" select a source; an Int 2 or a missing key gives an empty source.
                val type = arguments["type"]
                // goodsList is not inspected here; it is only serialised to JSON inside the login
                // block.
                val settleList = arguments["goodsList"]
                
                // 获取来源页面
                val pageSource = when (type) {
                    "1" -> OrderConfirmPageSource.firstDiscountsPage.sourceCode
                    "2" -> OrderConfirmPageSource.quickOrder.sourceCode
                    "3" -> OrderConfirmPageSource.shareOrder.sourceCode // 分享订单
                    else -> ""
                }
                
                // 获取用户单号
                val customerOrderNo = if (arguments.containsKey("customerOrderNo")) {
                    // A missing key and a null value both end as an empty string; any other value
                    // is turned into text, so a number 12345 becomes "12345".
                    arguments["customerOrderNo"]
                } else {
                    null
                }?.toString() ?: ""
                
                // Serialising, the sticky post and the navigation all happen inside the block
                // passed to requireLogin.
                requireLogin {
                    //将购物车数据传递过去
                    val json = GsonUtil.gson().toJson(settleList)
                    // Posted sticky before navigating so the balance page can still receive the
                    // goods list when it subscribes later; greenrobot keeps the last sticky event
                    // of each class until it is replaced or removed.
                    EventBus.getDefault().postSticky(BalanceGoodListMsg(json))
                    
                    //跳转到结算页面
                    RouterHelper.getInstance()
                        .build("/orderCenter/balance")
                        .withString("BALANCE_SOURCE", pageSource)
                        .withString("BALANCE_CUSTOMER_ORDER_NO", customerOrderNo)
                        .navigation()
                }
            }
            
            "goGoodsSearchNew" -> {
                // Arguments must be a map, and the search text under "argument" may be null.
                val htmlMap = call.arguments as Map<*, *>
                searchGoods(htmlMap["argument"] as String?)
            }
            
            "goToGoodsDetail" -> {
                openGoodsDetail(call.arguments as HashMap<String, Any?>)
            }
            
            "goToShopCart" -> {
                // A null or non-Boolean argument throws here, before the throttle check.
                val needRefresh = call.arguments as Boolean
                
                // Both the navigation and the refresh event depend on ClickThrottle.isRapidClick()
                // returning true; otherwise the call is dropped.
                if (ClickThrottle.isRapidClick()) {
                    RouterHelper.getInstance()
                        .build("/shopping/cart")
                        .withBoolean("NO_RELOAD_WEBVIEW", true)
                        .withBoolean("SHOP_BACK_REFRESH", needRefresh)
                        .navigation(activity)
                    
                    // ShoppingCartEvent subscribers get the same refresh request that
                    // refreshShopCart sends.
                    EventBus2.getInstance().post(ShoppingCartEvent().apply {
                        requestType = 3 // 刷新
                    })
                }
            }
            
            "waitInquiryBasketRefresh" -> {
                EventBus2.getInstance().post(EnquiryBasketEvent().apply {
                    eventType = EnquiryBasketEvent.WAIT_ENQUIRY_GOODS_REFRESH // 刷新询价篮
                })
            }
            
            "refreshShopCart" -> {
                EventBus2.getInstance().post(ShoppingCartEvent().apply {
                    requestType = 3 // 刷新
                })
            }
            
            "goSearch" -> {
                // Here the argument must be a non-null String, unlike goGoodsSearchNew, which
                // accepts null.
                searchGoods(call.arguments as String, isCameraScan = true)
            }
        }
    }
    
    /**
     * 搜索商品
     */
    fun searchGoods(searchKey: String?, isCameraScan: Boolean = false) {
        // The search opens with isFromFlutter set to true.
        AppNavigator.openSearch(isFromFlutter = true, search = searchKey)
    }
    
    /**
     * 打开商品详情
     */
    fun openGoodsDetail(map: HashMap<String, Any?>) {
        // Each value is cast as String? or Int?, so an absent key becomes null, but a value of
        // another type, such as a numeric spuCode, throws ClassCastException.
        val itemCode = map["spuCode"] as String?
        val skuCode = map["skuCode"] as String?
        val asItemId = map["itemId"] as String?
        val opsRequestMisc = map["opsRequestMisc"] as String?
        val requestId = map["requestId"] as String?
        val productType = map["productType"] as String?
        val from = map["from"] as Int?
        
        if (ClickThrottle.isRapidClick()) {
            // Runs only when ClickThrottle.isRapidClick() returns true; a null from is sent as 0,
            // while null strings are passed on unchanged.
            RouterHelper.getInstance()
                .build("/goods/detail")
                .withString("DETAIL_SPU_CODE_KEY", itemCode)
                .withString("DETAIL_SKU_CODE_KEY", skuCode)
                .withString("DETAIL_GOODS_BEHAVIOR_ITEMID", asItemId)
                .withString("DETAIL_GOODS_BEHAVIOR_OPSREQUESTMISC", opsRequestMisc)
                .withString("DETAIL_GOODS_BEHAVIOR_REQUESTID", requestId)
                .withString("DETAIL_GOODS_TYPE", productType)
                .withInt("DETAIL_GOODS_FROM", from ?: 0)
                .navigation()
        }
    }
}
