/*
 * A WebView subclass that, when built through the two-argument constructor, overlays a 5-pixel
 * horizontal progress bar and moves it with the scroll offset so it stays at the top-left of the
 * visible area. It also loads http, https, ftp and file links itself and sets JavaScript, DOM
 * storage, no-cache loading and a default zoom chosen by screen density. The one-argument
 * constructor only calls super, so progressbar stays null and none of this setup happens.
 */
package com.lorvato.fsyuncai.bridge.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.lorvato.fsyuncai.logic.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.network2.AccountHelper;

public class ProgressWebView extends WebView{
    /**
     * Stays null when the one-argument constructor is used; onScrollChanged checks for this.
     */
    public ProgressBar progressbar ;
    public ProgressWebView(Context context) {
        super(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings(WebSettings webSettings){
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//调整图片至适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存
        webSettings.setDomStorageEnabled(true);
    }

    public ProgressBar getProgressbar(){
        return progressbar;
    }

    public boolean isNetworkUrl(String url){
        String regex = "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);
        return matcher.matches();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (progressbar != null) {
            // The bar's absolute position follows the scroll offset; the cast works because the
            // bar was given AbsoluteLayout params.
            LayoutParams lp = (LayoutParams) progressbar.getLayoutParams();
            lp.x = l;
            lp.y = t;
            progressbar.setLayoutParams(lp);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setTextSize(int size){
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        progressbar = new ProgressBar(context,null,android.R.attr.progressBarStyleHorizontal);
        // Full width, 5 pixels high, placed at 0,0.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT,5,0,0));

        Drawable drawable = AccountHelper.INSTANCE.isGongpinPlatform() ? context.getResources().getDrawable(R.drawable.progress_bar_states_gp): context.getResources().getDrawable(R.drawable.progress_bar_states);
        progressbar.setProgressDrawable(drawable);
        addView(progressbar);

        setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Network URLs are loaded here and return true; other schemes return false and are
                // left to the WebView's default handling.
                boolean result = false;
                if (isNetworkUrl(url)) {
                    view.loadUrl(url);
                    JSHookAop.loadUrl(view,url);
                    result = true;
                }
                return result;
            }
        });
        setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hidden at 100 and shown again by the next progress value below 100.
                if (newProgress == 100) {
                    progressbar.setVisibility(GONE);
                } else {
                    if (progressbar.getVisibility() == GONE)
                        progressbar.setVisibility(VISIBLE);
                    progressbar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // 去掉垂直水平滚动条
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        WebSettings webSettings = getSettings();
        initWebSettings(webSettings);


        // Densities high, xhigh and tv get FAR; medium gets MEDIUM; low gets CLOSE; any other
        // density, e.g. 480 dpi, falls back to MEDIUM.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int mDensity = metrics.densityDpi;
        if (mDensity == DisplayMetrics.DENSITY_HIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_MEDIUM) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == DisplayMetrics.DENSITY_LOW) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
    }
}
