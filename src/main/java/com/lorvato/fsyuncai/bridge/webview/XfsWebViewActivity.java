/*
 * Shows a web page inside a pull-to-refresh container. The page comes from raw HTML, from a URL
 * passed in the launching intent, or from a coupon page URL built from the intent's coupon
 * parameter and the signed-in account. init reads the intent extras and creates the web view;
 * logic wires up clicks, refresh, the chrome and page clients and then starts the load. base
 * subscribes to a string event bus, so a login-success event rebuilds the URL and reloads it with
 * history cleared. File inputs and tel: links go through permission checks before the system
 * picker or dialer opens, and picked files come back through onActivityResult to the callback the
 * chrome client stored.
 */
package com.lorvato.fsyuncai.bridge.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.agreement.PermissionHelper;
import app.agreement.ClipboardUtils;


import cn.udesk.PermissionTipPopHelper;
import cn.udesk.PermissionTipTypeEnum;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.dalnevio.repo.art.weiget.LoadingDialog;
import com.dalnevio.repo.base.ext.StringExtKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorvato.fsyuncai.bridge.R;
import com.lorvato.fsyuncai.bridge.databinding.ActivityXfsWebviewBinding;
import com.lorvato.fsyuncai.bridge.util.WebViewUtil;
import com.lorvato.fsyuncai.bridge.widget.X5WebView;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.widget.SystemDialog;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ext.LoginGuardKt;

import kotlin.Unit;

import app.network.NetworkHelper;

import org.jetbrains.annotations.NotNull;

import bus.EventBus2;
import io.reactivex.Flowable;
import kotlin.text.StringsKt;

@Route(path = "/web/webview")
public final class XfsWebViewActivity extends BaseViewBindingActivity<ActivityXfsWebviewBinding> {
    /**
     * Title from the intent; when it is empty, onPageFinished shows the loaded page's own title
     * instead.
     */
    private String title;
    /**
     * Defaults to true when the intent carries no "isRefresh" extra; when false, logic disables
     * pull-down on the web view and registers no refresh listener.
     */
    private boolean isRefresh = true;
    private X5WebView mWebView;
    private String questUrl;
    /**
     * Coupon id from the "h5_params" extra; any non-null value, even an empty one, makes
     * initCoupon build questUrl from it.
     */
    private String h5params;
    private JsInterface jsInterface;
    /**
     * One-shot flag: the next doUpdateVisitedHistory call clears the web view's back stack and
     * resets it to false.
     */
    private boolean isClearHistory;
    /**
     * When non-null, logic loads this HTML string instead of questUrl.
     */
    private String html;
    /**
     * Compared against a topic label in initCoupon to add the isSpecialTopic query parameter.
     */
    private String fromPage;


    /**
     * Number cut out of the last tel: link, kept for callPhone.
     */
    private String phoneNumber;
    private RxPermissions rxPermissions;
    /**
     * Pending single-Uri file callback from the openFileChooser overloads; it is set to null after
     * one result is delivered.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending Uri-array file callback from onShowFileChooser; it takes priority over uploadMessage
     * in onActivityResult.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Subscribes to the string event bus, bound to the activity lifecycle, before calling the base
     * setup. On a login-success event it rebuilds the coupon URL if a coupon id exists, marks
     * history for clearing, and reloads questUrl, so the back key cannot return to pages loaded
     * before login. The null check skips the reload once onDestroy has cleared mWebView.
     */
    @Override
    @SuppressLint("CheckResult")
    public void base() {
        Flowable<String> subscription = EventBus2.getInstance()
                .toFlowable(String.class).compose(bindToLifecycle());
        Function1<String, Unit> onEvent = (new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                if ("USER_LOGIN_SUCCESS".equals(s)) {
                    if (h5params != null) {
                        initCoupon();
                    }
                    isClearHistory = true;
                    if (mWebView != null) {
                        X5WebView x5WebView = mWebView;
                        x5WebView.loadUrl(questUrl);
                        JSHookAop.loadUrl(x5WebView, questUrl);
                    }
                }
                return Unit.INSTANCE;
            }
        });
        subscription.subscribe(o -> {
            onEvent.invoke(o);
        });
        super.base();
    }


    /**
     * Reads every intent extra, computes questUrl, and builds the web view in code. The view is
     * added to the pullToRefresh container and given the JavaScript interface under the name held
     * in a string resource. Nothing is loaded here; logic starts the load.
     */
    @Override
    @SuppressLint("AddJavascriptInterface")
    public void init() {
        h5params = getIntent().getStringExtra("h5_params");
        title = getIntent().getStringExtra("h5_title");
        questUrl = getIntent().getStringExtra("h5_url");
        fromPage = getIntent().getStringExtra("h5_from_page");
        html = getIntent().getStringExtra("html");
        isRefresh = getIntent().getBooleanExtra("isRefresh", true);
        // Runs before the https prefix step below, so a coupon URL replaces whatever "h5_url"
        // held.
        if (h5params != null) {
            initCoupon();
        }
        mWebView = new X5WebView(this, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(layoutParams);
        getViewBinding().pullToRefresh.addView(mWebView);
        jsInterface = new JsInterface(this);
        mWebView.addJavascriptInterface(jsInterface,
                getString(R.string.webview_js_javainterface));
        rxPermissions = new RxPermissions(this);
        setMarquee();

        if (!TextUtils.isEmpty(title)) {
            getViewBinding().tvTitle.setText(title);
        }

        // The https prefix is applied only when no coupon id is present; an empty questUrl is left
        // as it is.
        if (h5params == null || h5params.length() == 0) {
            if (questUrl == null || questUrl.length() == 0) {
                return;
            } else if (!ClipboardUtils.isHttpUrl(questUrl)) {
                questUrl = "https://" + questUrl;
            }
        }
    }

    /**
     * Registers all listeners and clients on the web view, then starts the first load: the HTML
     * extra if present, otherwise questUrl. The clients must be set first, so they are in place
     * for the first page's start, finish and error callbacks.
     */
    @Override
    public void logic() {
        // Tapping the no-network placeholder reloads the current page.
        getViewBinding().nonetwork.setOnClickEmpty(new Function1<NoNetworkView.TYPE, Unit>() {
            @Override
            public Unit invoke(NoNetworkView.TYPE type) {
                if (mWebView != null) {
                    mWebView.reload();
                }
                return Unit.INSTANCE;
            }
        });

        // The on-screen back button walks web history first and closes the activity only when
        // there is nothing to go back to.
        getViewBinding().ivBack.setOnClickListener(view -> {
            if (mWebView != null && mWebView.canGoBack()) {
                if (mWebView != null) {
                    mWebView.goBack();
                }
            } else {
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Pull-down and the refresh listener are enabled together; the pull gesture triggers a
        // reload, and onPageFinished ends the refresh animation.
        if (isRefresh) {
            if (mWebView != null) {
                mWebView.setCanPullDown(true);
            }

            getViewBinding().pullToRefresh.setOnRefreshListener(() -> {
                if (mWebView != null) {
                    mWebView.reload();
                }
            });
        } else {
            if (mWebView != null) {
                mWebView.setCanPullDown(false);
            }
        }


        if (mWebView != null) {
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public void onReceivedIcon(WebView webView, Bitmap bitmap) {
                    super.onReceivedIcon(webView, bitmap);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }

                // Keeps the page's callback and opens the picker; returning true means the
                // callback is resolved later, in onActivityResult or cancelCallback.
                @Override
                public boolean onShowFileChooser(
                        WebView webView, ValueCallback<Uri[]> filePathCallback,
                        WebChromeClient.FileChooserParams fileChooserParams) {
                    uploadMessageAboveL = filePathCallback;
                    openPicture();
                    return true;
                }

                // The openFileChooser overloads store the single-Uri callback in the same way, so
                // either callback kind ends up in onActivityResult.
                public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                    uploadMessage = valueCallback;
                    openPicture();
                }

                public void openFileChooser(ValueCallback<Uri> valueCallback) {
                    uploadMessage = valueCallback;
                    openPicture();
                }

                @Override
                public void openFileChooser(
                        ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                    uploadMessage = valueCallback;
                    openPicture();
                }
            });
        }

        if (mWebView != null) {
            mWebView.setWebViewClient(new WebViewClient() {
                // startUrl is recorded in onPageStarted; errorUrl holds the URL of the last failed
                // load and is reset at each page start.
                private String startUrl;
                private String errorUrl;

                @Override
                public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                    super.doUpdateVisitedHistory(view, url, isReload);
                    if (isClearHistory) {
                        // 清除历史记录
                        if (mWebView != null) {
                            mWebView.clearHistory();
                        }
                        isClearHistory = false;
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A bare "tel:" with no number is consumed and answered with a wait-and-retry
                    // toast.
                    if ("tel:".equals(url)) {
                        Toast.makeText(getMActivity(), "等待网页加载完毕再试", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    // For any URL containing "tel:", the part after the first "tel:" is taken as
                    // the number: "tel:123" splits into ["", "123"], giving "123". An empty
                    // remainder, as in "x tel:", shows the toast instead. The link is consumed in
                    // both cases.
                    if (url != null && StringsKt.contains(url, "tel:", false)) {

                        phoneNumber = ((String[]) StringsKt.split(url, new String[]{"tel:"}, false, 0)
                                .toArray(new String[0]))[1];
                        if (phoneNumber != null && !"".equals(phoneNumber)) {
                            callPhone(phoneNumber != null ? phoneNumber : "");
                        } else {
                            Toast.makeText(getMActivity(), "等待网页加载完毕再试",
                                    Toast.LENGTH_SHORT).show();
                        }
                        return true;
                    } else {
                        // Non-network schemes other than tel: are swallowed and never loaded.
                        if (!WebViewUtil.isNetworkUrl(url != null ? url : "")) {
                            return true;
                        } else {
                            WebView.HitTestResult result = view != null ?
                                    view.getHitTestResult() : null;
                            // With a non-empty URL and no hit-test result, the load is not tied to
                            // a tap, so the view loads the URL itself and keeps it in this web
                            // view.
                            if (!(url == null || url.length() == 0) && result == null) {
                                if (view != null) {
                                    view.loadUrl(url);
                                }
                                return true;
                            }
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    startUrl = url;
                    errorUrl = null;
                    super.onPageStarted(view, url, favicon);
                    // A loading dialog shows for each page start; onPageFinished dismisses it.
                    LoadingDialog.INSTANCE.show(getMContext(), "");
                }


                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Titles come only from the intent or the page; a non-empty intent title is
                    // never replaced.
                    String webTitle = view.getTitle();
                    if (TextUtils.isEmpty(title)) {
                        getViewBinding().tvTitle.setText(webTitle);
                    }
                    LoadingDialog.INSTANCE.dismiss();
                    // The refresh indicator is finished on every page end, whether the load
                    // succeeded or failed.
                    getViewBinding().pullToRefresh.refreshFinish(0);
                    // Restores a web view hidden by onReceivedError only when this finish is not
                    // for the URL that failed, the network is now available, and the URL starts
                    // with "http". For example, a retry that succeeds after connectivity returns
                    // clears the error placeholder.
                    if (!TextUtils.equals(url, errorUrl)
                            && NetworkHelper.getInstanceHolder().getValue().isNetworkAvailable()
                            && getViewBinding().pullToRefresh.getVisibility() == View.INVISIBLE) {

                        if (StringsKt.startsWith(url, "http", false)) {
                            getViewBinding().nonetwork.setView(NoNetworkView.TYPE.NO_ERROR);
                            getViewBinding().pullToRefresh.setVisibility(View.VISIBLE);
                        }
                    }
                }


                @Override
                public void onReceivedError(WebView webView, int errorCode, String description, String url) {
                    super.onReceivedError(webView, errorCode, description, url);
                    errorUrl = url;
                    if (!NetworkHelper.getInstanceHolder().getValue().isNetworkAvailable()) {
                        getViewBinding().nonetwork.setView(NoNetworkView.TYPE.ERROR);
                        getViewBinding().pullToRefresh.setVisibility(View.INVISIBLE);
                    } else {
                        getViewBinding().nonetwork.setView(NoNetworkView.TYPE.NO_ERROR);
                        getViewBinding().pullToRefresh.setVisibility(View.INVISIBLE);
                        ToastUtil.INSTANCE.showToast("链接地址错误");
                    }
                }

                // The request-based error callback only calls super, so errors reported only
                // through it do not hide the page.
                @Override
                public void onReceivedError(WebView webView, WebResourceRequest request,
                                            WebResourceError error) {
                    super.onReceivedError(webView, request, error);
                }
            });
        }
        if (mWebView != null) {
            // Returning true consumes every long press, so the web view's default long-press
            // handling never runs.
            mWebView.setOnLongClickListener(view -> true);
        }
        if (mWebView != null) {
            // Back key presses inside the focused web view go back in web history; when there is
            // no history, returning false lets the activity handle the key.
            mWebView.setOnKeyListener((view, i, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK) {
                    if (mWebView != null && mWebView.canGoBack()) {
                        if (mWebView != null) {
                            mWebView.goBack();
                        }
                        return true;
                    }
                }
                return false;
            });
        }
        if (mWebView != null) {
            mWebView.requestFocus();
        }
        // Raw HTML is loaded with no base URL. Each load is mirrored to JSHookAop with the same
        // arguments, and the return skips the questUrl load.
        if (html != null) {
            if (mWebView != null) {
                X5WebView x5WebView = mWebView;
                x5WebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                JSHookAop.loadDataWithBaseURL(x5WebView, null, html, "text/html", "UTF-8", null);
                return;
            }
            return;
        }
        if (mWebView != null) {
            X5WebView x5WebView = mWebView;
            x5WebView.loadUrl(questUrl);
            JSHookAop.loadUrl(x5WebView, questUrl);
        }
    }

    /**
     * Dials at once if call permission is already held. Otherwise it shows a tip popup and
     * requests the permission; on the result it closes the popup and either dials or builds a
     * dialog whose confirm button opens the app's system settings page.
     */
    @SuppressLint("CheckResult")
    private void callPhone(String phone) {
        Boolean granted =
                PermissionHelper.Companion.fromActivity(this)
                        .checkPermission(Manifest.permission.CALL_PHONE);
        if (Boolean.TRUE.equals(granted)) {
            startActivity(WebViewUtil.INSTANCE.getCallIntent(phone));
        } else {
            PermissionTipPopHelper.getInstance().showTipPop(this,
                    PermissionTipTypeEnum.CALL_PHONE);
            Function1<Boolean, Unit> action = (new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean it) {
                    PermissionTipPopHelper.getInstance().closeTipPop();
                    if (it) {
                        startActivity(WebViewUtil.INSTANCE.getCallIntent(phone));
                    } else {
                        new SystemDialog.Builder(getMContext())
                                .setTitle("提示")
                                .setMessage("请到设置->隐私->打开拨号权限")
                                .setCancelBtn("知道了", null)
                                .setConfirmBtn("去设置", view -> {
                                    startActivity(WebViewUtil.INSTANCE.getAppDetailSettingIntent
                                            (getMContext()
                                                    .getApplicationContext()));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                })
                                .build();
                    }
                    return Unit.INSTANCE;
                }
            });
            rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe((o) -> {
                action.invoke(o);
            });


        }
    }

    /**
     * 获取优惠券链接
     */
    private void initCoupon() {
        Map<String, Object> paramMap = new LinkedHashMap<>();
        if (LoginGuardKt.isLoggedIn()) {
            if (AccountManager.Companion.getUserInfo().canOrderForAll()) {
                paramMap.put("customerId", AccountManager.Companion.getUserInfo().customerId());
            } else {
                paramMap.put("customerId", "");
            }
            paramMap.put("memberId",
                    String.valueOf(AccountManager.Companion.getUserInfo().memberId()));
            paramMap.put("accountType", AccountManager.Companion.getUserInfo().accountType());
        } else {
            paramMap.put("customerId", "null");
            paramMap.put("memberId", "null");
            paramMap.put("accountType", "20");
        }
        paramMap.put("couponId", h5params != null ? h5params : "");
        paramMap.put("phoneType", "android");
        // Matches fromPage with a case-sensitive compare; a null fromPage does not match.
        if (StringsKt.equals(fromPage, "专题", false)) {
            paramMap.put("isSpecialTopic", 1);
        }
        String params = StringExtKt.toUrlParams(paramMap);
        questUrl = BaseApi.baseUrlWeb() + "h5/orderlist/custcoupon.html?" + params;
    }

    /**
     * Opens the system content picker for images with request code 1 if media permission is held.
     * Otherwise it asks for storage permission first: a grant opens the same picker, and a refusal
     * builds a dialog that points to the app's settings page.
     */
    @SuppressLint("CheckResult")
    private void openPicture() {
        Boolean storageGranted = PermissionHelper.Companion.fromActivity(this).hasMediaPermission();
        if (Boolean.TRUE.equals(storageGranted)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1);
        } else {
            PermissionTipPopHelper.getInstance().showTipPop(this,
                    PermissionTipTypeEnum.FILE);
            PermissionHelper.Companion.fromActivity(this)
                    .requestStoragePermissions().subscribeResult(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void granted() {
                            PermissionTipPopHelper.getInstance().closeTipPop();
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("image/*");
                            startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1);
                        }

                        @Override
                        public void revoked() {
                            PermissionTipPopHelper.getInstance().closeTipPop();
                            new SystemDialog.Builder(getMActivity())
                                    .setTitle("提示")
                                    .setMessage("请到设置->隐私->打开存储权限")
                                    .setCancelBtn("知道了", null)
                                    .setConfirmBtn("去设置", view -> {
                                        startActivity(WebViewUtil.INSTANCE.getAppDetailSettingIntent
                                                (getMContext()
                                                        .getApplicationContext()));
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    })
                                    .build();
                        }
                    });
        }
    }

    /**
     * Handles every result regardless of request code. An OK result with data is delivered to
     * whichever file callback is pending, and the callback is then nulled so it runs only once. A
     * cancelled result resolves the pending callbacks with null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (intent != null && resultCode == RESULT_OK) {
            if (uploadMessageAboveL == null && uploadMessage == null) {
                cancelCallback();
                return;
            } else {
                Uri uri = intent.getData();
                if (uploadMessageAboveL != null) {
                    if (uploadMessageAboveL != null) {
                        ValueCallback<Uri[]> valueCallback = uploadMessageAboveL;
                        Uri[] uriArr = new Uri[1];
                        // A picked result without a data Uri is sent as Uri.EMPTY, so the array
                        // callback always gets a one-element array.
                        if (uri == null) {
                            uri = Uri.EMPTY;
                        }
                        uriArr[0] = uri;
                        valueCallback.onReceiveValue(uriArr);
                    }
                    uploadMessageAboveL = null;
                } else if (uploadMessage != null) {
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(uri);
                    }
                    uploadMessage = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            cancelCallback();
        }
    }


    /**
     * Tears down the web view in order: detach both clients, load an empty page, clear history,
     * remove it from its container, then destroy it. Setting the field to null makes the null
     * checks elsewhere, such as the login event handler, skip any later work.
     */
    @Override
    public void onDestroy() {
        if (mWebView != null) {
            if (mWebView != null) {
                mWebView.setWebViewClient(null);
            }
            if (mWebView != null) {
                mWebView.setWebChromeClient(null);
            }
            if (mWebView != null) {
                mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                JSHookAop.loadDataWithBaseURL(mWebView,
                        null, "", "text/html",
                        "utf-8", null);
            }
            if (mWebView != null) {
                mWebView.clearHistory();
            }
            isClearHistory = true;

            getViewBinding().pullToRefresh.removeView(mWebView);
            if (mWebView != null) {
                mWebView.destroy();
            }
            mWebView = null;
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                if (mWebView != null) {
                    mWebView.goBack();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pause and resume are forwarded to the web view so it follows the activity's lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (mWebView != null) {
            if (mWebView != null) {
                mWebView.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mWebView != null) {
            if (mWebView != null) {
                mWebView.onResume();
            }
        }
    }

    /**
     * Resolves each pending file callback with null and clears it, ending the page's pending file
     * request without a file.
     */
    private void cancelCallback() {
        if (uploadMessageAboveL != null) {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
            }
            uploadMessageAboveL = null;
        }
        if (uploadMessage != null) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
            }
            uploadMessage = null;
        }
    }

    /**
     * Makes the title view focusable and selected, since a TextView only runs marquee scrolling
     * while it is selected.
     */
    private void setMarquee() {
        getViewBinding().tvTitle.setFocusable(true);
        getViewBinding().tvTitle.setSelected(true);
    }

    /**
     * Inflates the layout binding that provides tvTitle, ivBack, pullToRefresh and nonetwork.
     */
    @NotNull
    @Override
    public ActivityXfsWebviewBinding initBinding() {
        return ActivityXfsWebviewBinding.inflate(getLayoutInflater());
    }


}
