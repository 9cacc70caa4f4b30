/*
 * Shows a web page in a full-screen WebView, loading either a URL or raw HTML taken from the
 * launch intent. base() subscribes to bus events before the base class runs. init() then builds
 * the view and attaches a page client and a chrome client before initData() reads the extras and
 * starts the first load. toUrl and isRootPage are rewritten on every page start, and both the back
 * button and the back key use them to choose between walking WebView history and leaving.
 * onActivityResult hands picked files back to the page through mUploadMessage, or reloads after
 * certain request codes.
 */
package com.lorvato.fsyuncai.bridge.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.agreement.DebugLog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.dalnevio.repo.art.uitls.DevicesUtils;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.dalnevio.repo.art.weiget.LoadingDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.lorvato.fsyuncai.bridge.R;
import com.lorvato.fsyuncai.bridge.databinding.WebviewActivityBinding;
import com.lorvato.fsyuncai.bridge.entity.ResultData;
import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.widget.CommonWebViewNative;

import org.json.JSONObject;

import bus.EventBus2;

@Route(path = "/web/webUrl/native")
public class NativeWebActivity extends BaseViewBindingActivity<WebviewActivityBinding> implements View.OnClickListener {

    /**
     * Holds the launch URL at first, then each URL reported to onPageStarted, so later reloads and
     * appended parameters use the most recently started page.
     */
    private String toUrl;
    private WebView webView;
    private JsInterface jsInterface;
    /**
     * Request code shared by every file chooser this activity opens; onActivityResult matches on
     * it.
     */
    public final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Pending single-Uri callback for an open chooser; each chooser entry point overwrites it, and
     * it is set to null once a result or null is delivered.
     */
    private ValueCallback mUploadMessage;
    /**
     * Title from the intent; while non-empty it keeps the toolbar title fixed instead of using
     * page titles.
     */
    private String mTitle;
    private boolean statuBarDark=false;
    /**
     * True while the current page counts as the launch page, in which case back handling leaves
     * the activity instead of walking history.
     */
    private boolean isRootPage;

    /**
     * Strings starting with http (which also covers https), javascript: or file: load as URLs; any
     * other non-empty string is rendered as HTML against an about:blank base, e.g. "<p>Hi</p>".
     * Each call is repeated to JSHookAop with the same arguments.
     */
    private void load(@NonNull String url) {
        if (url.isEmpty()) {
            return;
        }
        if(url.startsWith("http")
                || url.startsWith("javascript:")
                || url.startsWith("file:")){
            webView.loadUrl(url);
            JSHookAop.loadUrl(webView,url);
        }else{
            webView.loadDataWithBaseURL("about:blank",url,"text/html","UTF-8",null);
            JSHookAop.loadDataWithBaseURL(webView,"about:blank",url,"text/html","UTF-8",null);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void base() {
        // The subscription is bound to the activity lifecycle through bindToLifecycle and is
        // registered before super.base() runs.
        EventBus2.getInstance().toObservable(String.class).compose(bindToLifecycle()).subscribe(event -> {
            // There is no return after finish(), so the checks below still run for this event.
            if ("KILL_WEBACTIVITY".equals(event)) {
                finish();
            }
            // customerId stays an empty string unless the account can order for all.
            String customerId = "";
            if (AccountManager.getUserInfo().canOrderForAll()) {
                customerId = AccountManager.getUserInfo().customerId();
            }
            if ("USER_LOGIN_SUCCESS".equals(event)) {
                toUrl = toUrl + "&memberId=" + AccountManager.getUserInfo().memberId() + "&customerId=" + customerId + "&accountType=" + AccountManager.getUserInfo().accountType()+"&device_platform=android";
                load(toUrl);
            }
        });
        super.base();
    }

    public void dismissDia() {
        LoadingDialog.INSTANCE.dismiss();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init() {
        ((WebviewActivityBinding) getViewBinding()).inNoNetWork.tvReload.setOnClickListener(this);
        ((WebviewActivityBinding) getViewBinding()).webviewToolbar.webviewToolbar.setVisibility(View.GONE);
        ((WebviewActivityBinding) getViewBinding()).webviewToolbar.tvTitle.setText("");
        ((WebviewActivityBinding) getViewBinding()).tvConfirm.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ((WebviewActivityBinding) getViewBinding()).webviewToolbar.ivBack.setVisibility(View.VISIBLE);
        ((WebviewActivityBinding) getViewBinding()).webviewToolbar.ivBack.setOnClickListener(this);
        // An existing view is reused; a new one is built with the application context from
        // UIUtils.
        if (webView == null) {
            webView = new CommonWebViewNative(UIUtils.context());
        }
        RelativeLayout mContainer = findViewById(R.id.mContainer);
        mContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WebViewClient webViewClient = new WebViewClient() {
            // Set to null at each page start.
            private String errorUrl;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // Titles are shortened only when no intent title is set; over 10 characters
                // becomes the first 6 + "..." + the last 4, e.g. "ABCDEFGHIJKL" gives
                // "ABCDEF...IJKL".
                if (TextUtils.isEmpty(mTitle)) {
                    if (title.length() > 10) {
                        title = title.substring(0, 6) + "..." + title.substring((title.length() - 4));
                    }
                    ((WebviewActivityBinding) getViewBinding()).webviewToolbar.tvTitle.setText(title);
                }
                // The no-network panel is hidden only for http(s) pages with no recorded error
                // URL.
                if (url != null && !url.equals(errorUrl)
                        && (errorUrl == null || errorUrl.isEmpty())
                        && (url.startsWith("http") || url.startsWith("https"))) {
                    ((WebviewActivityBinding) getViewBinding()).inNoNetWork.getRoot().setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
                ResultData data = new ResultData();
                if (AccountManager.getUserInfo().memberId() != 0) data.setMemberId(AccountManager.getUserInfo().memberId() + "");
                // Closes the dialog that onPageStarted opened.
                LoadingDialog.INSTANCE.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                errorUrl = null;
                ((WebviewActivityBinding) getViewBinding()).webProgressBar.setVisibility(View.GONE);
                if (toUrl.startsWith(url)) {
                    isRootPage = true;
                } else {
                    isRootPage = false;
                }
                toUrl = url;
                boolean finishing = isFinishing();
                // Pages whose URL contains purchaseOrder.html load without the blocking dialog.
                if (!url.contains("purchaseOrder.html")) {
                    LoadingDialog.INSTANCE.show(NativeWebActivity.this, "数据加载中");
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default returns false, so the WebView follows every link itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

        };
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; below that only its progress value is updated.
                if (newProgress == 100) {
                    ((WebviewActivityBinding) getViewBinding()).webProgressBar.setVisibility(View.GONE);
                } else {
                    if (View.GONE == ((WebviewActivityBinding) getViewBinding()).webProgressBar.getVisibility()&& newProgress > 0) {
                        ((WebviewActivityBinding) getViewBinding()).webProgressBar.setVisibility(View.GONE);
                    }
                    ((WebviewActivityBinding) getViewBinding()).webProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            // These openFileChooser overloads have no @Override and are matched only by signature;
            // each stores the callback and opens a chooser limited to images.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"),
                        FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"),
                        FILECHOOSER_RESULTCODE);
            }

            // Unlike the other entry points, this variant accepts any MIME type.
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(
                        Intent.createChooser(i, "File Browser"),
                        FILECHOOSER_RESULTCODE);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Wraps the array callback so that onActivityResult can deliver one Uri: a
                // non-null value becomes a one-element array and null stays null. The params are
                // ignored, and returning true tells the WebView the callback will be called.
                mUploadMessage = (ValueCallback<Uri>) value -> filePathCallback.onReceiveValue(value == null ? null : new Uri[]{value});
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"),
                        FILECHOOSER_RESULTCODE);
                return true;
            }
        };
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        // The first page is treated as root before anything loads.
        isRootPage = true;
        // Runs after both clients are attached, so the first load already reports to them.
        initData(getIntent());
    }

    /**
     * Reads h5_url only when toUrl is still empty, so a URL kept from an earlier load is not
     * replaced.
     */
    public void initData(Intent intent) {
        if (toUrl == null || toUrl.isEmpty()) {
            toUrl = intent.getStringExtra("h5_url");
            DebugLog.logInfo("url == " + toUrl);
        }
        mTitle = intent.getStringExtra("h5_title");
        // Two specific agreement titles force the toolbar to show.
        if ("《鑫方盛平台服务协议》".equals(mTitle) || "《工品云采平台服务协议》".equals(mTitle)) {
            ((WebviewActivityBinding) getViewBinding()).webviewToolbar.webviewToolbar.setVisibility(View.VISIBLE);
        }
        statuBarDark = intent.getBooleanExtra("h5_statu_bar", false);
        String type = intent.getStringExtra("h5_type");
        // h5_type "1" shows the toolbar together with its back icon.
        if ("1".equals(type)) {
            ((WebviewActivityBinding) getViewBinding()).webviewToolbar.ivBack.setVisibility(View.VISIBLE);
            ((WebviewActivityBinding) getViewBinding()).webviewToolbar.webviewToolbar.setVisibility(View.VISIBLE);
        }
        // The same 10-character shortening is applied before display, and mTitle keeps the
        // shortened form.
        if (mTitle != null) {
            if (mTitle.length() > 10) {
                mTitle = mTitle.substring(0, 6) + "..." + mTitle.substring((mTitle.length() - 4));
            }
            ((WebviewActivityBinding) getViewBinding()).webviewToolbar.tvTitle.setText(mTitle);
        }
        // The interface is registered before load() so that the first page can reach it under the
        // name taken from resources.
        jsInterface = new JsInterface(this);
        webView.addJavascriptInterface(jsInterface, getString(R.string.webview_js_javainterface));
        if (toUrl != null && !TextUtils.isEmpty(toUrl))
            load(toUrl);
        // When the title matches this resource string, the confirm button is shown; it finishes
        // the activity.
        if (!TextUtils.isEmpty(mTitle) && mTitle.equals(getString(R.string.add_tax_confirm_page))) {
            ((WebviewActivityBinding) getViewBinding()).tvConfirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void logic() {
        // Flag set: grey bar with light font. Unset: white bar with dark font.
        if (statuBarDark) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.bar_grey)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)//设置状态栏字体为深色
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 2 and 33 reload toUrl; 0 replaces toUrl with the unmanned list page for
        // the current member; the chooser code passes back the picked Uri.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 2:
                case 33: // 刷新
                    webView.stopLoading();
                    load(toUrl);
                    break;
                case 0:
                    toUrl = BaseApi.baseUrlWeb() + "h5/unmannedStorehouse/h5App/unmannedList.html?memberId=" + AccountManager.getUserInfo().memberId();
                    webView.stopLoading();
                    load(toUrl);
                    break;
                case FILECHOOSER_RESULTCODE:
                    Uri result = data.getData();
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                    break;
                default:
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE && mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        // When request and result codes are both 20, the page parameters that JsInterface stored
        // are read as JSON. Any missing key among current, pageNum, position and tab_order_status
        // throws before stopLoading, and the empty catch then leaves the page as it is.
        if (requestCode == 20 && resultCode == 20) {
            String params = jsInterface.getParamse();
            try {
                JSONObject jsonObject = new JSONObject(params);
                String current = jsonObject.getString("current");
                String pageNum = jsonObject.getString("pageNum");
                String position = jsonObject.getString("position");
                String tabOrderStatus = jsonObject.getString("tab_order_status");
                webView.stopLoading();
                // "list" rebuilds the order-list URL from the account and the stored paging
                // values, with Contract true only when accountType is 10; any other value reloads
                // toUrl.
                if ("list".equals(current)) {
                    load(BaseApi.baseUrlWeb() + "h5/orderlist/index.html?"
                            + "login_account=" + AccountManager.getUserInfo().loginAccount()
                            + "&member_id=" + AccountManager.getUserInfo().memberId()
                            + "&token=" + AccountManager.getUserInfo().token()
                            + "&tab_order_status=" + tabOrderStatus
                            + "&Contract=" + (AccountManager.getUserInfo().accountType() == 10 ? true : false)
                            + "&mark=ture&customerId=" + AccountManager.getUserInfo().customerId()
                            + "&cityId=" + FsyuncaiApp.cityId()
                            + "&warehouseId=" + FsyuncaiApp.warehouseId()
                            + "&pageNum=" + pageNum
                            + "&position=" + position
                            + "&version_code=" + DevicesUtils.INSTANCE.getVerCode(UIUtils.context())
                            + "&device_platform=android");
                } else {
                    load(toUrl);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The back icon leaves on a root page, with no view or with no history; otherwise it steps
        // back one page.
        if (v == ((WebviewActivityBinding) getViewBinding()).webviewToolbar.ivBack) {
            if (isRootPage || webView == null || !webView.canGoBack()) {
                onBackPressed();
            } else {
                NativeWebActivity.this.webView.goBack();
            }
        } else if (v == ((WebviewActivityBinding) getViewBinding()).inNoNetWork.tvReload) {
            // The reload button in the no-network panel re-requests the current page.
            webView.reload();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        // The dialog is a shared singleton shown with this activity, so it is closed before
        // teardown.
        LoadingDialog.INSTANCE.dismiss();
        // Clients, the JS bridge and JavaScript are detached before destroy(). removeAllViews()
        // empties the whole parent container, not only the web view. On an exception the trace is
        // printed and super.onDestroy() still runs.
        if (webView != null) {
            try {
                webView.setWebViewClient(null);
                webView.setWebChromeClient(null);
                webView.removeJavascriptInterface(getString(R.string.webview_js_javainterface));
                webView.getSettings().setJavaScriptEnabled(false);
                ((ViewGroup) webView.getParent()).removeAllViews();
                webView.destroy();
                webView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unless toUrl contains "unmannedList", a back key walks history only on non-root pages
        // and otherwise falls through. On unmannedList pages every back key calls the page's
        // goBack() script and is consumed. A null toUrl takes the first branch.
        if (toUrl == null || !toUrl.contains("unmannedList")) {
            if (!isRootPage && keyCode == android.view.KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
                NativeWebActivity.this.webView.goBack();
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            webView.evaluateJavascript("javascript:goBack()", null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Inflates the binding that every getViewBinding() cast in this class expects.
     */
    @NonNull
    @Override
    public WebviewActivityBinding initBinding() {
        return WebviewActivityBinding.inflate(getLayoutInflater());
    }

}
