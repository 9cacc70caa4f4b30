/*
 * Wraps a Tencent X5 web view so that it carries its own thin progress bar, opens matching links
 * inside itself and loads pages with fixed settings. Both constructors run initView, which adds
 * the bar as a child, installs the two clients, applies initWebSettings and picks a default zoom
 * from screen density. The page-progress callback drives the bar's visibility and value. Each
 * scroll moves the bar to the new offset so it stays at the top of the visible area, and passes
 * the scroll delta to an optional callback. canPullDown reports a flag that the owner sets.
 */
package com.lorvato.fsyuncai.bridge.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebSettings.ZoomDensity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorvato.fsyuncai.bridge.util.Pullable;
import com.lorvato.fsyuncai.logic.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.network2.AccountHelper;

public class X5WebView extends WebView implements Pullable {

    /**
     * Optional listener. While it is null, scroll changes are not reported.
     */
    private OnScrollChangedCallback mOnScrollChangedCallback;

    public interface OnScrollChangedCallback {
        void onScroll(int dx, int dy);
    }

    public ProgressBar progressbar;
    private Context mContext;
    /**
     * Starts true, so canPullDown answers true until setCanPullDown(false) is called.
     */
    private boolean isCanPullDown = true;

    public X5WebView(Context context) {
        super(context);
        initView(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 初始化
     *
     * @param context
     */
    private void initView(Context context) {
        mContext = context;

        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width, 5 px high, placed at x=0, y=0. onScrollChanged later rewrites x and y on
        // this same params object.
        AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5, 0, 0);
        progressbar.setLayoutParams(lp);

        Drawable drawable = null;

        // The progress drawable depends on the account platform flag. Only the drawable differs;
        // the size and behaviour of the bar are the same in both cases.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            drawable = context.getResources().getDrawable(R.drawable.progress_bar_states_gp);
        } else {
            drawable = context.getResources().getDrawable(R.drawable.progress_bar_states);
        }

        progressbar.setProgressDrawable(drawable);
        addView(progressbar);
        // The bar stays hidden until the chrome client reports progress below 100.
        progressbar.setVisibility(GONE);

        //网络地址在本 WebView 内打开
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String webUrl) {
                boolean flag = false;
                if (isNetworkUrl(webUrl)) {
                    webView.loadUrl(webUrl);
                    flag = true;
                }
                return flag;
            }
        });
        setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // Progress 100 hides the bar. Any other value first shows the bar if it is hidden
                // and then sets it; for example, 40 shows the bar at 40.
                if (newProgress == 100) {
                    progressbar.setVisibility(GONE);
                } else {
                    if (progressbar.getVisibility() == GONE) {
                        progressbar.setVisibility(VISIBLE);
                    }
                    progressbar.setProgress(newProgress);
                }
                super.onProgressChanged(webView, newProgress);
            }

        });

        IX5WebViewExtension ix5 = getX5WebViewExtension();
        // The scroll bars of the X5 core are switched off only when the extension object exists.
        // The plain view scroll bars below are switched off in every case.
        if (ix5 != null) {
            ix5.setHorizontalScrollBarEnabled(false);
            ix5.setVerticalScrollBarEnabled(false);
            ix5.setScrollBarFadingEnabled(false);
        }

        setHorizontalScrollBarEnabled(false); //取消水平滚动条
        setVerticalScrollBarEnabled(false);

        WebSettings webSetting = getSettings();
        initWebSettings(webSetting);

        // Mapping of densityDpi to default zoom: 120 gives CLOSE; 160 gives MEDIUM; 213, 240 and
        // 320 give FAR. Every other density, for example 480, falls to MEDIUM.
        int i = getResources().getDisplayMetrics().densityDpi;
        if (i == 240) {
            webSetting.setDefaultZoom(ZoomDensity.FAR);
        } else if (i == 160) {
            webSetting.setDefaultZoom(ZoomDensity.MEDIUM);
        } else if (i == 120) {
            webSetting.setDefaultZoom(ZoomDensity.CLOSE);
        } else if (i == 320) {
            webSetting.setDefaultZoom(ZoomDensity.FAR);
        } else if (i == 213) {
            webSetting.setDefaultZoom(ZoomDensity.FAR);
        } else {
            webSetting.setDefaultZoom(ZoomDensity.MEDIUM);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings(WebSettings webSettings) {

        requestFocus();
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true); // 可用JS
        webSettings.setDomStorageEnabled(true); // 开启DOM
        webSettings.setBlockNetworkImage(false); // 不阻止网络图片
        webSettings.setAppCacheEnabled(false);      //关闭应用缓存
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setSupportMultipleWindows(false);
        // With the app cache off and LOAD_NO_CACHE, every load goes to the network instead of
        // using stored copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 关闭webview中缓存
        webSettings.setTextZoom(100); // 设置默认为100%
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccess(false); // 设为false, 禁用 file 域协议访问内容
        // From API 16 the file-URL access switches are turned off. On older levels the code
        // removes the three named JavaScript interfaces instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { // API 16
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        } else {
            removeJavascriptInterface("searchBoxjavaBridge_");
            removeJavascriptInterface("accessibility");
            removeJavascriptInterface("accessibilityTraversal");
        }


    }


    public ProgressBar getProgressbar() {
        return progressbar;
    }

    /**
     * 检测url是网络地址
     *
     * @param url 所需检测的地址
     * @return 是否是网络地址
     */
    public boolean isNetworkUrl(String url) {

        Matcher matcher = Pattern.compile("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]").matcher(url);
        return matcher.matches();
    }

    @Override
    public boolean canPullDown() {
        return isCanPullDown;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Children of this view scroll with the content, so the bar is moved by the scroll offset
        // (l, t) to keep it at the top-left of what is shown.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);


        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) {
            // The callback gets deltas, not positions. A scroll from (0,100) to (0,130) calls
            // onScroll(0, 30).
            mOnScrollChangedCallback.onScroll(l - oldl, t - oldt);
        }
    }


    /**
     * The Boolean is unboxed when it is stored, so a null argument throws instead of clearing the
     * flag.
     */
    public void setCanPullDown(Boolean canPullDown) {
        this.isCanPullDown = canPullDown;
    }

    public void setOnScrollChangedCallback(final OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

}
