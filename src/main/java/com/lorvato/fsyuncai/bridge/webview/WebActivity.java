/*
 * Hosts one web page in an activity opened by its route path, loading a URL or raw HTML taken from
 * the launching intent and sending page events back to native code. init builds the web view and
 * its page and progress clients, then calls initData, which reads the intent extras (URL, title,
 * params, toolbar and status bar flags) and starts the load; logic styles the status bar from the
 * flag initData stored. toUrl is shared state: initData seeds it, onPageStarted replaces it with
 * each new main-frame URL, and login events, activity results and back handling reload or inspect
 * it. In agreement-signing mode, a five-second countdown enables a confirm button that posts a
 * sign request on the event bus, and the matching result event closes the page after a toast.
 */
package com.lorvato.fsyuncai.bridge.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.agreement.DebugLog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.dalnevio.repo.art.uitls.DevicesUtils;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.dalnevio.repo.art.weiget.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorvato.fsyuncai.bridge.R;
import com.lorvato.fsyuncai.bridge.databinding.WebviewActivityBinding;
import com.lorvato.fsyuncai.bridge.entity.ResultData;
import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.widget.CommonWebView;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import app.flutter.FlagValue;

import org.json.JSONObject;

import bus.EventBus2;

@Route(path = "/web/webUrl")
public class WebActivity extends BaseViewBindingActivity<WebviewActivityBinding> implements View.OnClickListener {

    /**
     * Bridge object exposed to page scripts; created in initData and read again in
     * onActivityResult for the JSON parameters of the request-code-20 result.
     */
    private JsInterface jsInterface;
    /**
     * Created in init only when null, and set back to null in onDestroy.
     */
    private WebView webView;
    private String mTitle;
    /**
     * URL of the current main-frame page; seeded from the h5_url extra and overwritten in
     * onPageStarted on every navigation.
     */
    private String toUrl;
    private String params;
    /**
     * Decides whether back closes the activity (true) or first walks the web history (false);
     * recomputed in onPageStarted.
     */
    private boolean isRootPage;
    public final static int FILECHOOSER_RESULTCODE = 1;  // 表单的结果回调
    /**
     * Set by every openFileChooser variant and cleared once its value is delivered in
     * onActivityResult.
     */
    private ValueCallback<Uri> mUploadMessage;// 表单的数据信息
    /**
     * Taken from the h5_statu_bar extra; true selects a grey status bar with light icons in logic.
     */
    private boolean statuBarDark = false;
    //倒计时
    private int account = 5;
    /**
     * Countdown timer started by timerTask and cancelled by mHandler when account reaches zero.
     */
    private Timer timer;

    private void load(String url) {
        if (url.isEmpty()) {
            return;
        }
        if (url.startsWith("http") || url.startsWith("javascript:")
                || url.startsWith("file:")) {
            webView.loadUrl(url);
            JSHookAop.loadUrl(webView, url);

        } else {
            webView.loadDataWithBaseURL("about:blank", url, "text/html",
                    "UTF-8", null);
            JSHookAop.loadDataWithBaseURL(webView, "about:blank", url, "text/html",
                    "UTF-8", null);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void base() {
        // Lifecycle-bound listener for string events on the shared bus.
        EventBus2.getInstance().toObservable(String.class)
                .compose(bindToLifecycle())
                .subscribe(s -> {
                    if ("KILL_WEBACTIVITY".equals(s)) {
                        finish();
                    }
                    // The customer id is sent only when the user can order for everyone; otherwise
                    // the parameter stays empty.
                    String customerIdStr = "";
                    if (AccountManager.getUserInfo().canOrderForAll()) {
                        customerIdStr = AccountManager.getUserInfo().customerId();
                    }
                    if ("USER_LOGIN_SUCCESS".equals(s)) {
                        toUrl += "&memberId=" + AccountManager.getUserInfo().memberId()
                                + "&customerId=" + customerIdStr + "&accountType=" + AccountManager.getUserInfo().accountType() +
                                "&device_platform=android";
                        load(toUrl);
                    }
                });
        // Receives the outcome of the sign request that the confirm button posts.
        EventBus2.getInstance().toObservable(FlagValue.class)
                .compose(bindToLifecycle())
                .subscribe(flagValue -> {
                    if (flagValue.getFlag().equals("SIGN_AGREEMENT_RESULT")) {
                        dismissDia();
                        Gson gson = new Gson();
                        // Round-trips the untyped value through JSON to read it as a map; Gson
                        // yields a Boolean only for a JSON true, so a string "true" falls to the
                        // failure branch.
                        String json = gson.toJson(flagValue.getValue());
                        java.util.Map<String, Object> map = gson.fromJson(json, new TypeToken<java.util.Map<String, Object>>() {
                        }.getType());
                        if (Objects.equals(map.get("result"), true)) {
                            ToastUtil.INSTANCE.showToastDuration("签署协议成功", 3000, this);
                            // Closes the page three seconds later, matching the toast duration.
                            Timer timer = new Timer();
                            TimerTask task = new TimerTask() {
                                public void run() {
                                    finish();
                                    cancel();
                                }
                            };
                            timer.schedule(task, 3000);
                        } else {
                            // On failure shows the map's message; a result without a message
                            // throws from requireNonNull.
                            ToastUtil.INSTANCE.showToast(Objects.requireNonNull(map.get("message")).toString());
                        }
                    }
                });
        super.base();
    }
    public void dismissDia() {
        LoadingDialog.INSTANCE.dismiss();
    }

    @SuppressLint({"SetJavaScriptEnabled", "CheckResult"})
    @Override
    public void init() {
        getViewBinding().inNoNetWork.tvReload.setOnClickListener(this);
        getViewBinding().webviewToolbar.tvTitle.setText("");
        // In agreement mode shows a loading dialog and posts the sign request, whose result
        // arrives in the FlagValue listener in base; in every other mode, such as the tax confirm
        // page, the button only closes the page.
        getViewBinding().tvConfirm.setOnClickListener(v -> {
            if (params != null && (params.equals("SIGN_AGREEMENT"))) {
                LoadingDialog.INSTANCE.show(this, "数据请求中");
                EventBus2.getInstance().post("SIGN_AGREEMENT");
            } else {
                finish();
            }
        });
        getViewBinding().webviewToolbar.ivBack.setVisibility(View.VISIBLE);
        getViewBinding().webviewToolbar.ivBack.setOnClickListener(this);
        if (webView == null) {
            // Built with the application context rather than the activity.
            webView = new CommonWebView(UIUtils.context());
        }
        ((RelativeLayout) findViewById(R.id.mContainer)).addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        webView.setWebViewClient(new WebViewClient() {
                                     // Cleared at each page start; the no-network view is hidden
                                     // only when this is null or empty and differs from the
                                     // finished URL.
                                     private String errorUrl;

                                     @Override
                                     public void onPageFinished(WebView view, String url) {
                                         super.onPageFinished(view, url);

                                         // 先取title
                                         String title = view.getTitle();
                                         // The page's own title is used only when no h5_title was
                                         // given; longer than 10 characters it keeps the first 6
                                         // and last 4, so "Order Details Page" becomes "Order
                                         // ...Page".
                                         if (TextUtils.isEmpty(mTitle)) {
                                             //设置标题
                                             if (title.length() > 10) {
                                                 title = title.substring(0, 6) + "..." + title.substring(title.length() - 4);
                                             }
                                             getViewBinding().webviewToolbar.tvTitle.setText(title);
                                         }

                                         // 主框架页加载完成时，取消异常
                                         if (url != null && !url.equals(errorUrl)) {
                                             if (errorUrl == null || errorUrl.isEmpty()) {
                                                 // The http prefix also covers https, so only web
                                                 // pages, not file or inline HTML, hide the
                                                 // no-network view.
                                                 if (url.startsWith("http") || url.startsWith("https")) {
                                                     getViewBinding().inNoNetWork.getRoot().setVisibility(View.GONE);
                                                     webView.setVisibility(View.VISIBLE);
                                                 }
                                             }
                                         }

                                         ResultData resultData = new ResultData();
                                         if (AccountManager.getUserInfo().memberId() != 0) {
                                             resultData.setMemberId(AccountManager.getUserInfo().memberId() + "");
                                         }

                                         // Closes the loading dialog shown in onPageStarted.
                                         LoadingDialog.INSTANCE.dismiss();
                                     }

                                     @Override
                                     public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                         // 每一次新的主框架页面，都重置errorUrl
                                         errorUrl = null;
                                         getViewBinding().webProgressBar.setVisibility(View.GONE);
                                         isRootPage = toUrl.startsWith(url);
                                         toUrl = url;
                                         isFinishing();
                                         // Pages whose URL contains purchaseOrder.html load
                                         // without the loading dialog.
                                         if (!url.contains("purchaseOrder.html")) {
                                             LoadingDialog.INSTANCE.show(WebActivity.this, "数据加载中");
                                         }
                                         super.onPageStarted(view, url, favicon);
                                     }

                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                         // Payment-success pages are intercepted: the bus gets
                                         // quickPaySuccess, the activity closes, and returning
                                         // true stops the web view from loading that URL.
                                         if (url.contains("front/static/web/html/myPurchaseOrder/paySuccess.html")
                                                 || url.contains("distributionweb/html/myPurchaseOrder/paySuccess.html")) {
                                             EventBus2.getInstance().post("quickPaySuccess");
                                             finish();
                                             return true;
                                         }
                                         return super.shouldOverrideUrlLoading(view, url);
                                     }
                                 }
        );
        webView.setWebChromeClient(new WebChromeClient() {
                                       @Override
                                       public void onProgressChanged(WebView webView, int newProgress) {
                                           // At 100 the bar is hidden; below that only its
                                           // progress value is updated.
                                           if (newProgress == 100) {
                                               getViewBinding().webProgressBar.setVisibility(View.GONE);
                                           } else {
                                               if (View.GONE == getViewBinding().webProgressBar.getVisibility() && newProgress > 0) {
                                                   getViewBinding().webProgressBar.setVisibility(View.GONE);
                                               }
                                               getViewBinding().webProgressBar.setProgress(newProgress);
                                           }
                                           super.onProgressChanged(webView, newProgress);
                                       }


                                       // Each chooser variant stores the page's callback and
                                       // starts a picker with request code FILECHOOSER_RESULTCODE,
                                       // answered in onActivityResult; this and the three-argument
                                       // variant ask for images only.
                                       public void openFileChooser(ValueCallback<Uri> uploadMsg) {

                                           mUploadMessage = uploadMsg;
                                           Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                                           i.addCategory(Intent.CATEGORY_OPENABLE);
                                           i.setType("image/*");
                                           startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
                                       }

                                       // Opens a picker for any file type; acceptType is not used.
                                       public void openFileChooser(ValueCallback uploadMsg, String acceptType) {

                                           mUploadMessage = uploadMsg;
                                           Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                                           i.addCategory(Intent.CATEGORY_OPENABLE);
                                           i.setType("*/*");
                                           startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
                                       }

                                       @Override
                                       public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                                           mUploadMessage = uploadMsg;
                                           Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                                           i.addCategory(Intent.CATEGORY_OPENABLE);
                                           i.setType("image/*");
                                           startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
                                       }

                                   }
        );

        // Starts as the root page so back closes the activity until onPageStarted recomputes it.
        isRootPage = true;
        initData(getIntent());
    }

    @SuppressLint("SetTextI18n")
    public void initData(Intent intent) {

        // An existing toUrl is kept, so the h5_url extra is read only when no URL is set yet.
        if (toUrl == null || toUrl.isEmpty()) {
            toUrl = intent.getStringExtra("h5_url");
            DebugLog.logInfo("url == " + toUrl);
        }

        mTitle = intent.getStringExtra("h5_title");
        params = intent.getStringExtra("h5_params");
        statuBarDark = intent.getBooleanExtra("h5_statu_bar", false);

        // Only h5_type "1" shows the toolbar with its back icon; any other value or a missing
        // extra hides the whole toolbar.
        String backType = intent.getStringExtra("h5_type");
        if ("1".equals(backType)) {
            getViewBinding().webviewToolbar.ivBack.setVisibility(View.VISIBLE);
            getViewBinding().webviewToolbar.getRoot().setVisibility(View.VISIBLE);
        } else {
            getViewBinding().webviewToolbar.getRoot().setVisibility(View.GONE);
        }

        //页面通信类加入
        jsInterface = new JsInterface(this);
        // Registered before load so the first page can already call the bridge under the
        // resource-defined name.
        webView.addJavascriptInterface(jsInterface, getString(R.string.webview_js_javainterface));
        if (mTitle != null) {
            //设置标题
            if (mTitle.length() > 10) {
                // Same shortening as page titles: first 6 characters, "...", last 4.
                mTitle = mTitle.substring(0, 6) + "..." + mTitle.substring(mTitle.length() - 4);
            }
            getViewBinding().webviewToolbar.tvTitle.setText(mTitle);
        }

        if (!(toUrl == null || TextUtils.isEmpty(toUrl))) {
            load(toUrl);
        }

        // The tax confirm page shows the confirm button, which here just closes the page.
        if (!TextUtils.isEmpty(mTitle) && mTitle.equals(getString(R.string.add_tax_confirm_page))) {
            getViewBinding().tvConfirm.setVisibility(View.VISIBLE);
        }

        if (params != null && (params.equals("SIGN_AGREEMENT"))) {
            // Button starts disabled with a five-second label; mTitle becomes spaces, non-empty,
            // so onPageFinished does not replace the blank toolbar title with the page title.
            getViewBinding().tvConfirm.setText("同意协议并继续(5s)");
            getViewBinding().tvConfirm.setVisibility(View.VISIBLE);
            getViewBinding().tvConfirm.setEnabled(false);
            mTitle = "   ";
            timerTask();
            getViewBinding().webviewToolbar.tvTitle.setText(mTitle);
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (account <= 0) {
                timer.cancel();
                getViewBinding().tvConfirm.setText("同意协议并继续");
                getViewBinding().tvConfirm.setEnabled(true);
            } else {
                getViewBinding().tvConfirm.setText("同意协议并继续(" + account + "s)");
                account--;
            }
        }
    };

    private void timerTask() {
        // The timer thread only posts messages; all view updates happen in mHandler on the main
        // thread.
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = mHandler.obtainMessage(1);
                mHandler.sendMessage(msg);
            }
        };
        // First tick immediately, then once per second.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    public void logic() {
        // Grey bar with light icons when the h5_statu_bar extra was true, otherwise a white bar
        // with dark icons.
        if (statuBarDark) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.bar_grey)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            // Successful results: codes 2 and 33 reload toUrl, 1 delivers the picked file to the
            // page, and 0 replaces toUrl with the list page for the current member before
            // reloading.
            switch (requestCode) {
                case 2:
                case 33:
                    webView.stopLoading();
                    load(toUrl);
                    break;
                case 1://文件上传
                    Uri result = intent.getData();
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                    break;
                case 0:
                    toUrl = BaseApi.baseUrlWeb() + "h5/unmannedStorehouse/h5App/unmannedList.html?memberId="
                            + AccountManager.getUserInfo().memberId();
                    webView.stopLoading();
                    load(toUrl);
                    break;
                default:
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                    break;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE && mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }

        // Code 20 in both request and result reads the JSON the page handed to jsInterface; "list"
        // rebuilds the order-list URL with account, location, paging and version parameters,
        // anything else reloads toUrl. A missing key throws before stopLoading, so nothing is
        // reloaded.
        if (requestCode == 20 && resultCode == 20) {
            String params = jsInterface.getParamse();
            try {
                JSONObject obj = new JSONObject(params);
                String current = obj.getString("current");
                String pageNum = obj.getString("pageNum");
                String position = obj.getString("position");
                String tab_order_status = obj.getString("tab_order_status");

                webView.stopLoading();

                if ("list".equals(current)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Contract is sent as true only when the account type is 10.
                    stringBuilder.append(BaseApi.baseUrlWeb()).append("h5/orderlist/index.html?").append("login_account=")
                            .append(AccountManager.getUserInfo().loginAccount()).append("&member_id=")
                            .append(AccountManager.getUserInfo().memberId()).append("&token=")
                            .append(AccountManager.getUserInfo().token()).append("&tab_order_status=")
                            .append(tab_order_status)
                            .append("&Contract=")
                            .append(AccountManager.getUserInfo().accountType() == 10)
                            .append("&mark=ture&customerId=")
                            .append(AccountManager.getUserInfo().customerId())
                            .append("&cityId=")
                            .append(FsyuncaiApp.cityId())
                            .append("&warehouseId=")
                            .append(FsyuncaiApp.warehouseId())
                            .append("&pageNum=")
                            .append(pageNum)
                            .append("&position=")
                            .append(position)
                            .append("&version_code=")
                            .append(DevicesUtils.INSTANCE.getVerCode(UIUtils.context()))
                            .append("&device_platform=android")
                    ;
                    load(stringBuilder.toString());
                } else {
                    load(toUrl);
                }
            } catch (Exception e) {
            }

        }

    }

    @Override
    public void onClick(View v) {
        // The back icon closes the root page; elsewhere it steps back in web history when
        // possible, else closes.
        if(v==getViewBinding().webviewToolbar.ivBack){
            if (isRootPage) {
                onBackPressed();
            } else if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                onBackPressed();
            }
        }else if(v==getViewBinding().inNoNetWork.tvReload){
            // The no-network view's reload button reloads the current page.
            webView.reload();
        }
    }

    @Override
    public void onDestroy() {
        // Clients, bridge and JavaScript are detached before the view is removed and destroyed, so
        // page events after this no longer reach the activity's handlers. A NullPointerException,
        // for example from a view with no parent, is logged and skips the remaining steps.
        LoadingDialog.INSTANCE.dismiss();
        if (webView != null) {
            try {
                webView.setWebViewClient(null);
                webView.setWebChromeClient(null);
                webView.removeJavascriptInterface(getString(R.string.webview_js_javainterface));
                webView.getSettings().setJavaScriptEnabled(false);
                ((ViewGroup) webView.getParent()).removeAllViews();
                webView.destroy();
                webView = null;
            } catch (NullPointerException e) {
                DebugLog.logDebug(e.getMessage());
            }

        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The unmanned-list page handles back itself through its goBack() script, and the key
        // event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && toUrl != null && toUrl.contains("unmannedList")) {
            webView.evaluateJavascript("javascript:goBack()", null);
            return true;
        }
        // Off the root page, back walks the web history while there is any; otherwise the default
        // key handling runs.
        if (!isRootPage && keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @NonNull
    @Override
    public WebviewActivityBinding initBinding() {
        return WebviewActivityBinding.inflate(getLayoutInflater());
    }
}
