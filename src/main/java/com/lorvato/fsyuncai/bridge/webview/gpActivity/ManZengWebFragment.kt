/*
 * Hosts the gift-center H5 page inside a pull-to-refresh SpringView within ManZengWebViewActivity,
 * and routes the page's bridge calls to native screens. The host calls setContentIndex before
 * init, which builds the URL from the logged-in user's ids and token; without that call init stops
 * before loading or registering handlers. logic installs a client that shows a loading dialog
 * while a page loads and ends the refresh when it finishes. setSiftData forwards filter data from
 * the activity to the page, and pulling down reloads the page and resets the activity's selection.
 */
package com.lorvato.fsyuncai.bridge.webview.gpActivity

import android.graphics.Bitmap
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.view.fragment.BaseViewBindingFragment
import com.dalnevio.repo.art.weiget.LoadingDialog
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.smtt.sdk.WebView
import com.lorvato.fsyuncai.bridge.R
import com.lorvato.fsyuncai.bridge.databinding.FragmentManZengBinding
import com.lorvato.fsyuncai.bridge.entity.H5ToNativeData
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.CommonWebView
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import app.agreement.DebugLog
import app.common.callback.AppNavigator
import jsbridge.BridgeCallback
import jsbridge.BridgeWebViewClient

class ManZengWebFragment : BaseViewBindingFragment<FragmentManZengBinding>() {
    /**
     * Set by casting the host in init; any other host activity throws ClassCastException there.
     */
    private var manZengActivity: ManZengWebViewActivity? = null
    private var loadUrl: String? = null
    private val baseUrl = BaseApi.baseUrlWeb()
    /**
     * Defaults to 0; mobileLinkRulePage turns any value other than 1 or 2 into 3.
     */
    private var fullFreeZoneTag: Int? = 0

    override fun init() {
        manZengActivity = activity as ManZengWebViewActivity
        viewBinding!!.swipeView.setHeader(XfsHeader(mContext))
        viewBinding!!.swipeView.setEnableFooter(false)
        viewBinding!!.swipeView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                // Reloads the current page; the refresh spinner stops in onPageFinished through
                // onFinishFreshAndLoad.
                viewBinding!!.webView.reload()
                manZengActivity?.resetSelectStatue()
            }

            override fun onLoadmore() {}
        })
        // A null or empty URL means setContentIndex has not run yet, and this call then loads
        // nothing and registers no handlers.
        if (loadUrl == null || loadUrl!!.isEmpty()) return
        viewBinding!!.webView.loadUrl(loadUrl)
        JSHookAop.loadUrl(viewBinding!!.webView, loadUrl)
        initJsBridge()
    }

    override fun logic() {
        viewBinding!!.webView.webViewClient = object : BridgeWebViewClient(viewBinding!!.webView) {
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                // Paired with the show in onPageStarted, so every load, pull-to-refresh reloads
                // included, keeps the dialog up until it finishes.
                LoadingDialog.dismiss()
                viewBinding!!.swipeView.onFinishFreshAndLoad()
            }

            override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
                super.onPageStarted(webView, url, bitmap)
                LoadingDialog.show(mContext, "数据加载中")
            }
        }
    }

    override fun initBinding(): FragmentManZengBinding {
        return FragmentManZengBinding.inflate(layoutInflater)
    }

    /**
     * Only builds the URL, which the next init loads. For example, contentIndex 2 ends the query
     * with &content_index=2, and an explicit null gives content_index=null.
     */
    fun setContentIndex(contentIndex: Int? = 0) {
        val accountType = AccountManager.getUserInfo().accountType()
        val memberId = AccountManager.getUserInfo().memberId()
        val token = AccountManager.getUserInfo().token()
        val warehouseCode = FsyuncaiApp.storeWarehouseId()
        val customerCode = AccountManager.getUserInfo().customerCode()

        loadUrl = baseUrl +
                "distributionweb/html/giftCenter/giftCenterNew.html" +
                "?memberId=" + memberId +
                "&accountType=" + accountType +
                "&warehouseCode=" + warehouseCode +
                "&token=" + token +
                "&customerCode=" + customerCode +
                "&content_index=" + contentIndex
    }

    fun setFullFreeZoneTag(fullFreeZoneTag: Int) {
        this.fullFreeZoneTag = fullFreeZoneTag
    }

    private fun initJsBridge() {
        //返利、满赠规则
        viewBinding!!.webView.registerHandler("mobileLinkRulePage") { _: String?, _: BridgeCallback? ->
            if ((fullFreeZoneTag == null) || (fullFreeZoneTag != 1)
                && (fullFreeZoneTag == null || fullFreeZoneTag != 2)
            ) {
                fullFreeZoneTag = 3
            }
            // For example, a tag of 2 opens rulePage.html?fullFreeZoneTag=2 through openWebUrl
            // with type 1.
            val toUrl = baseUrl + "distributionweb/html/giftCenter/rulePage.html?" +
                    "fullFreeZoneTag=" + fullFreeZoneTag
            AppNavigator.instance.openWebUrl(toUrl, type = "1")
        }

        //跳转到满赠、满返专区商品列表
        viewBinding!!.webView.registerHandler("mobileLinkPage") { data: String?, _: BridgeCallback? ->
            DebugLog.logDebug("mobileLinkPage==$data")
            try {
                val gson = GsonUtil.gson()
                // Malformed JSON throws and is printed and logged; a pathFromType other than 10 or
                // 20 does nothing.
                val fromJson: H5ToNativeData = gson.fromJson(data, H5ToNativeData::class.java)
                val pathFromType = fromJson.pathFromType
                val activityProductType = fromJson.activityProductType
                val mappingId = fromJson.mappingId
                val activityId = fromJson.activityId
                var from = 3
                if (pathFromType == "10" || pathFromType == "20") {
                    val map = mutableMapOf<String, Any>()
                    // For the gift zone (10), the activity id is added only when hasSpu is true.
                    // The rebate zone (20) always adds fxMfActivityId.
                    if (pathFromType == "10") {
                        map["displayContent"] = "满赠专区"
                        if (fromJson.hasSpu) map["fxMzActivityId"] = activityId
                    } else {
                        map["displayContent"] = "满返专区"
                        map["fxMfActivityId"] = activityId
                    }

                    // activityProductType 20 filters by brand with from 1, and 30 by a level-3
                    // category with from 0. Any other value keeps from 3 and adds no mapping id.
                    // For example, pathFromType "20" with activityProductType "30" and mappingId
                    // "88" opens the search page with categoryId 88.
                    when (activityProductType) {
                        "20" -> {
                            from = 1
                            map["brandId"] = mappingId
                        }
                        "30" -> {
                            from = 0
                            map["categoryId"] = mappingId
                            map["categoryLevel"] = "3"
                        }
                    }
                    map["from"] = from
                    AppNavigator.instance.openFlutterWithParams(mActivity, map, "xFSGoodsSearchResultPage")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DebugLog.logDebug("mobileLinkPage-Exception==$e")
            }
        }
    }

    fun setSiftData(mzData: String? = null) {
        // Null or empty filter data is dropped; otherwise it goes to the page's
        // mobileGiftSearchCallBack, and the reply is only logged.
        if (mzData == null || mzData.isEmpty()) return
        viewBinding!!.webView.callHandler("mobileGiftSearchCallBack", mzData) { data: String? ->
            DebugLog.logDebug("mobileGiftSearchCallBack==$data")
        }
    }

    /**
     * Assumes the binding exists and throws NullPointerException if it is null.
     */
    fun getWebView(): CommonWebView {
        return viewBinding!!.webView
    }
}
