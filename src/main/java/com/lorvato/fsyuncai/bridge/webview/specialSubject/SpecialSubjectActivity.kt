/*
 * Shows a topic page in an embedded web view and lets the user share it. init builds the page URL
 * from the "h5_params" extra and the warehouse id, creates the web view, and wires
 * pull-to-refresh, page callbacks and progress callbacks. initData then loads the URL and
 * registers two JS handlers, through which the page reports jump targets and its title and share
 * image. toUrl is overwritten on every page start, so share() and Back handling use the page most
 * recently started. isRootPage decides whether Back closes the activity or steps back in web
 * history, and onDestroy tears the web view down.
 */
package com.lorvato.fsyuncai.bridge.webview.specialSubject

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi

import app.agreement.ClipboardUtils
import app.agreement.JumpHandler
import app.agreement.DebugLog
import app.agreement.ShareHelper
import app.agreement.SharePlatform

import app.network2.AccountHelper
import app.network2.ClickThrottle
import app.network2.ImageUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.network.loadimg.DownloadImage
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.dalnevio.repo.art.weiget.LoadingDialog
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.lorvato.fsyuncai.bridge.R
import com.lorvato.fsyuncai.bridge.databinding.ActivitySpecialSubjectBinding
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.widget.CommonWebView
import com.lorvato.fsyuncai.logic.widget.DialogShareFragment
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.logic.widget.share.DDShareManger
import com.lorvato.fsyuncai.logic.widget.share.WxShareManger

import org.json.JSONObject

import jsbridge.BridgeWebViewClient

/**
 * Registered under the router path "/web/subject", so other modules open this screen by path
 * rather than by class.
 */
@Route(path = "/web/subject")
class SpecialSubjectActivity : BaseViewBindingActivity<ActivitySpecialSubjectBinding>(), View.OnClickListener {

    /**
     * Only read in logic(); while false, logic() picks the white status bar with dark font.
     */
    private var statuBarDark = false
    private var webView: CommonWebView? = null
    /**
     * True when the URL being started is a prefix of the previous toUrl; while true, Back closes
     * the activity instead of going back in web history.
     */
    private var isRootPage = false
    private var dialogShare: DialogShareFragment? = null
    /**
     * Starts as the built topic URL and is replaced by each started page's URL; it is the source
     * of the share link and of the unmannedList check in onKeyDown.
     */
    private var toUrl: String? = null

    public var mDDShareManger: DDShareManger? = null
    public var mWxShareManger: WxShareManger? = null

    /**
     * Subject id from the "h5_params" extra, inserted as the subId query value.
     */
    private var id: String? = null
    /**
     * Filled by the AppSubTitleFn handler and used as the share title and inside the share
     * summary.
     */
    var mTitle: String? = null
    /**
     * Holds toString() of the JSON value, so a JSON null arrives as the text "null", which is why
     * share() tests for that string.
     */
    private var subShareImg: String? = null

    /**
     * Called from initData after loadUrl; each handler parses the JSON string the page sends.
     */
    private fun initJsBridge() {
        webView?.registerHandler("APPJumplinkFn") { data, _ ->
            try {
                // placeType must be a JSON integer and the two content fields strings or null; any
                // other type fails the cast, the exception is logged and no jump happens.
                val mJson = JSONObject(data)
                val placeType = mJson.get("placeType")
                val placeContent = mJson.get("placeContent")
                val detailContent = mJson.get("detailContent")
                // An empty productJumpType is treated as "0", e.g. {"productJumpType":""} gives
                // jumpType "0"; a missing key throws and is logged.
                val productJumpType = mJson.getString("productJumpType") ?: "0"
                val jumpType = if (productJumpType.isEmpty()) "0" else productJumpType
                JumpHandler.dispatchAction(
                    this,
                    placeType as Int,
                    placeContent as String?,
                    "",
                    detailContent as String?,
                    jumpType,
                    "专题"
                )
            } catch (e: Exception) {
                DebugLog.logDebug("APPJumplinkFn-Exception$e")
            }
        }
        //填写主题数据 subShareImg 分享图
        webView?.registerHandler("AppSubTitleFn") { data, _ ->
            try {
                val mJson = JSONObject(data)
                val subTitle = mJson.get("subTitle")
                val titleHide = mJson.get("titleHide")
                val subColor = mJson.get("subColor")
                subShareImg = mJson.get("subShareImg").toString()
                // Only a non-empty string replaces the title, so an empty or non-string subTitle
                // keeps the previous mTitle.
                if (subTitle is String) {
                    if (subTitle.isNotEmpty()) {
                        mTitle = subTitle;
                    }
                }
                // Compares the raw JSON value with the Int 1, so only an integer 1 clears the
                // title; anything else shows mTitle.
                if (titleHide == 1) {
                    viewBinding.tvTitle.text = ""
                } else {
                    viewBinding.tvTitle.text = mTitle
                }
            } catch (e: Exception) {
                DebugLog.logDebug("APPJumplinkFn-Exception$e")
            }
        }
    }

    /**
     * Builds the link and summary once per click, then shows the share dialog whose listener
     * dispatches on the chosen platform.
     */
    private fun share() {
        // Continues only when ClickThrottle.isRapidClick() returns true.
        if (!ClickThrottle.isRapidClick()) return

        // Removes the Android source marker, e.g. "...?subId=7&wareHouseId=3&APPSource=Android"
        // becomes "...?subId=7&wareHouseId=3"; a null or empty toUrl ends the method.
        val shareUrl = toUrl?.takeIf { it.isNotEmpty() }?.replace("&APPSource=Android", "") ?: return
        val shareSummary = "示例商城\"${mTitle ?: "专题活动"}\"，赶快来看看吧"

        // The dialog is reused across clicks, and the listener is set again each time so it
        // captures the current shareUrl and summary.
        if (dialogShare == null) {
            dialogShare = DialogShareFragment()
        }
        dialogShare?.apply {
            setOnShareButtonClickListener { plat ->
                Thread.sleep(500)
                when (plat) {
                    SharePlatform.DD_SHERA -> {
                        // Without a usable share image, the app icon resource is sent instead.
                        if (subShareImg.isNullOrEmpty() || subShareImg == "null") {
                            mDDShareManger?.sendWebPageMessage(
                                this@SpecialSubjectActivity,
                                mTitle,
                                shareUrl,
                                shareSummary,
                                BitmapFactory.decodeResource(
                                    UIUtils.context().resources,
                                    R.mipmap.icon
                                ).toString()
                            )
                        } else {
                            mDDShareManger?.sendWebPageMessage(
                                mTitle,
                                shareUrl,
                                shareSummary,
                                subShareImg
                            )
                        }
                    }
                    SharePlatform.WX_ENTERPRISE -> {
                        if (subShareImg.isNullOrEmpty() || subShareImg == "null") {
                            mWxShareManger?.sendWwMediaLink(
                                mTitle,
                                shareUrl,
                                shareSummary,
                                BitmapFactory.decodeResource(
                                    UIUtils.context().resources,
                                    R.mipmap.icon
                                )
                            )
                        } else {
                            // Downloads the remote image asynchronously and sends the link from
                            // the callback after compressing the bitmap with factor 5.
                            DownloadImage.getInstance().bitmapWithUrl(
                                this@SpecialSubjectActivity,
                                subShareImg
                            ) { it ->
                                mWxShareManger?.sendWwMediaLink(
                                    mTitle,
                                    shareUrl,
                                    shareSummary,
                                    ImageUtils.INSTANCE.compressAndSample(it, 5)
                                )
                            }
                        }
                    }
                    SharePlatform.COPY_URL -> {
                        ClipboardUtils.copy(
                            this@SpecialSubjectActivity,
                            shareUrl,
                            "链接已复制"
                        )
                    }
                    else -> {
                        // Every other platform goes through ShareHelper, with subShareImg passed
                        // as it stands.
                        ShareHelper.shareWebpage(
                            this@SpecialSubjectActivity,
                            plat,
                            mTitle ?: "",
                            shareSummary,
                            shareUrl,
                            subShareImg
                        )
                    }
                }
            }
            showDia(supportFragmentManager)
        }
    }

    /**
     * toUrl must be set before initData runs, and the web view must exist before its listeners and
     * clients are attached.
     */
    override fun init() {
        mDDShareManger = DDShareManger.getInstance(this)
        mWxShareManger = WxShareManger.getInstance(this)
        id = intent.getStringExtra("h5_params")
        toUrl = BaseApi.baseUrlWeb() + "h5/applet-h5/html/topicTemplate/index.html?subId=" + id + "&wareHouseId=" + FsyuncaiApp.warehouseId() + "&APPSource=Android"
        // The share button is shown only outside the Gongpin platform.
        if (!AccountHelper.isGongpinPlatform()) {
            viewBinding.ivRight.visibility = View.VISIBLE
        }

        viewBinding.ivBack.setOnClickListener(this)
        viewBinding.ivRight.setOnClickListener(this)
        // Stays unclickable until onPageFinished takes its success path, so a share cannot start
        // before a page has loaded.
        viewBinding.ivRight.isClickable = false
        if (webView == null) {
            webView = CommonWebView(UIUtils.context())
        }
        // The refresh header is enabled only when the page is scrolled to the top, so pulling down
        // mid-page scrolls instead of refreshing.
        webView?.setOnScrollChangeCallback { _, scrollY, _, _ ->
            viewBinding.mSpringView.setEnableHeader(scrollY <= 0)
        }
        viewBinding.mSpringView.header = XfsHeader(this)
        viewBinding.mSpringView.setEnableFooter(false)
        viewBinding.mSpringView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                webView?.reload()
            }

            override fun onLoadmore() {

            }
        })
        viewBinding.mContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        webView?.let {
            it.webViewClient = object : BridgeWebViewClient(it) {
                // Reset to null at every page start and compared with the finished URL in
                // onPageFinished.
                private var errorUrl: String? = null
                override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
                    super.onPageStarted(webView, url, bitmap)
                    errorUrl = null
                    viewBinding.webProgressBar.visibility = View.GONE
                    isRootPage = toUrl?.startsWith(url.orEmpty()) == true
                    toUrl = url
                    isFinishing
                    // A blocking loading dialog is shown for every page except purchaseOrder
                    // pages.
                    if (url != null && !url.contains("purchaseOrder.html")) {
                        LoadingDialog.show(
                            this@SpecialSubjectActivity,
                            "数据加载中"
                        )
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Ends any pull-to-refresh animation started by onRefresh.
                    viewBinding.mSpringView.onFinishFreshAndLoad()
                    // When errorUrl is empty, http(s) pages make the web view visible and enable
                    // sharing; the loading dialog is dismissed on every path.
                    if (url != errorUrl) {
                        if (errorUrl.isNullOrEmpty()) {
                            if (!url.isNullOrEmpty() && (url.startsWith("http") || url.startsWith("https"))) {
                                webView?.visibility = View.VISIBLE
                            }
                            viewBinding.ivRight.isClickable = true;
                        } else {
                            LoadingDialog.dismiss() //加载失败关闭弹窗
                            return
                        }
                    }
                    LoadingDialog.dismiss() //加载成功关闭弹窗
                }
            }
        }
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the bar is hidden; otherwise its progress value is updated.
                if (newProgress == 100) {
                    viewBinding.webProgressBar.visibility = View.GONE //加载完毕进度条消失
                } else {
                    if (View.GONE == viewBinding.webProgressBar.visibility && newProgress > 0) {
                        viewBinding.webProgressBar.visibility = View.GONE //开始加载
                    }
                    viewBinding.webProgressBar.progress = newProgress //设置进度值
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        // The first load always starts as the root page.
        isRootPage = true
        initData()
    }

    @SuppressLint("CheckResult")
    fun initData() {
        if (webView != null) {
            webView?.loadUrl(toUrl)
            initJsBridge();
        }
    }

    /**
     * Applies the status bar color and font contrast chosen by statuBarDark.
     */
    override fun logic() {
        if (statuBarDark) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.bar_grey)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init()
        }

    }

    /**
     * Back steps through web history unless on the root page or no history remains, in which case
     * the activity handles it.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.ivBack) {
            if (isRootPage || webView?.canGoBack() != true) {
                this@SpecialSubjectActivity.onBackPressed()
            } else {
                webView?.goBack()
            }
        } else if (v?.id == R.id.iv_right) {
            share()
        }
    }

    /**
     * Clears the clients and the JS interface and disables JavaScript before detaching and
     * destroying the web view.
     */
    override fun onDestroy() {
        LoadingDialog.dismiss()
        if (null != webView) {
            try {
                webView?.webViewClient = null
                webView?.webChromeClient = null
                webView?.removeJavascriptInterface(getString(R.string.webview_js_javainterface))
                webView?.settings?.javaScriptEnabled = false
                (webView?.parent as ViewGroup).removeAllViews()
                webView?.destroy()
                webView = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (dialogShare != null) {
            // Drops the dialog reference so it is not held past destruction.
            dialogShare = null
        }
        super.onDestroy()
    }

    /**
     * Handling order: unmannedList pages first, then web history on non-root pages, then the
     * default key handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // On unmannedList pages the Back key goes to the page's goBack() and is consumed, so
        // the activity never handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && toUrl!!.contains("unmannedList")) {
            if (webView != null) {
                webView?.evaluateJavascript("javascript:goBack()", null)
            }
            return true
        }
        // On non-root pages with history, Back goes back one web page and is consumed.
        if (!isRootPage && keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView?.canGoBack() == true) {
                webView!!.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Routes two-argument receiver registration to the flagged overload with
     * RECEIVER_NOT_EXPORTED, which requires API 26 or higher.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("WrongConstant")
    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? {
        return super.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Inflates the layout binding used as viewBinding throughout this class.
     */
    override fun initBinding(): ActivitySpecialSubjectBinding = ActivitySpecialSubjectBinding.inflate(layoutInflater)

}
