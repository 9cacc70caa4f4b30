/*
 * Shows a file given by path: image paths load into an image view, and other paths go through a
 * preview request whose JSON reply holds a URL that is opened in a web view created on demand.
 * init reads the launch extras and picks the display mode. logic wires the back button and an
 * optional share control that opens a platform share dialog. onDestroy tears the web view down.
 * The fields title, content, url and filePath are shared between init and the share click handler,
 * which fills in defaults for empty values each time it is clicked.
 */
package com.lorvato.fsyuncai.attachmentfile.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.common.listener.BaseCommonInterface;
import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.uitls.GsonUtil;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.lorvato.fsyuncai.attachmentfile.R;
import com.lorvato.fsyuncai.attachmentfile.data.PreviewUrlEntity;
import com.lorvato.fsyuncai.attachmentfile.databinding.ActivityFileDisplayBinding;
import com.lorvato.fsyuncai.logic.data.WxRequestCodeEntity;
import com.lorvato.fsyuncai.logic.widget.CommonWebView;
import com.lorvato.fsyuncai.logic.widget.DialogShareFragment;
import com.lorvato.fsyuncai.logic.widget.share.DDShareManger;
import com.lorvato.fsyuncai.logic.widget.share.WxShareManger;

import app.agreement.ClipboardUtils;
import app.agreement.DebugLog;
import app.agreement.SharePlatform;
import app.agreement.ShareHelper;

import app.network2.ClickThrottle;

import file.download.FileDownloadFactory;

import cookie.CookieListener;

import callback.HttpCallback;

import java.util.HashMap;

import kotlin.Unit;

import http.HttpManager;

import file.FileTypeChecker;

import bus.EventBus2;

@Route(path = "/attachmentFile/display")
public final class FileDisplayActivity extends BaseViewBindingActivity<ActivityFileDisplayBinding> {
    /**
     * Builds an intent that carries only the "path" extra, so screens launched this way have no
     * showShare flag (share hidden) and no contentMap.
     */
    public static final class Starter {
        public final void start(Context context, String path) {
            Intent intent = new Intent(context, FileDisplayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("path", path);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

        public Starter() {
        }
    }

    /**
     * Shared starter instance, called as FileDisplayActivity.Companion.start(context, path).
     */
    public static final Starter Companion = new Starter();

    /**
     * Set only for a non-empty path that is not an image. The share handler uses it as the
     * fallback url and as the text copied to the clipboard.
     */
    public String filePath;
    public CommonWebView webView;
    public DDShareManger ddShareManager;
    public WxShareManger wxShareManager;
    /**
     * title, content and url come from the contentMap extra and stay null without it, until the
     * share click fills in defaults.
     */
    public String title;
    public String content;
    public String url;


    @Override
    public void init() {
        // White status bar with dark icons; fitsSystemWindows keeps the content below the bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();

        Intent intent = getIntent();
        String path = (String) intent.getSerializableExtra("path");
        boolean showShare = intent.getBooleanExtra("showShare", false);
        // Unchecked cast: the contentMap extra must be a HashMap of strings to strings. If it is
        // absent, the three share fields stay null.
        HashMap<String, String> serializableExtra = (HashMap<String, String>) intent.getSerializableExtra("contentMap");
        if (null != serializableExtra) {
            title = serializableExtra.get("title");
            content = serializableExtra.get("content");
            url = serializableExtra.get("url");
        }
        if (showShare) {
            getViewBinding().lookBar.tvRight.setVisibility(View.VISIBLE);
            getViewBinding().lookBar.tvRight.setText("分享");
        } else {
            getViewBinding().lookBar.tvRight.setVisibility(View.GONE);
        }
        // With a null path only the toolbar is set up. An empty, non-null path goes on to the
        // document branch, skips setFilePath and still calls loadPreview.
        if (path == null) {
            return;
        }
        if (FileTypeChecker.INSTANCE.isImage(path)) {
            getViewBinding().imagePreview.setVisibility(View.VISIBLE);
            getViewBinding().webLayout.setVisibility(View.GONE);
            LoadImage.Companion.instance().loadImage(getViewBinding().imagePreview, path);
            getViewBinding().lookBar.tvTitle.setText(getString(R.string.picture_pre));
        } else {
            if (!TextUtils.isEmpty(path)) {
                setFilePath(path);
            }
            getViewBinding().lookBar.tvTitle.setText(getString(R.string.attachment_pre));
            getViewBinding().webLayout.setVisibility(View.VISIBLE);
            getViewBinding().imagePreview.setVisibility(View.GONE);
            // The null check creates the web view only once, so a repeated init does not add a
            // second one. It is built with UIUtils.context() and shifted 10 px left by the
            // negative margin.
            if (webView == null) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                layoutParams.setMargins(-10, 0, 0, 0);
                webView = new CommonWebView(UIUtils.context(), null, 0);
                webView.setLayoutParams(layoutParams);
                getViewBinding().webLayout.addView(webView);
            }
            // Runs after webView is assigned, because the success callback dereferences webView.
            loadPreview(path);
        }
    }

    public final void loadPreview(String filePath) {
        // Requests a preview for the path. The reply string is parsed as a PreviewUrlEntity, and
        // its data field is the URL to show.
        HttpManager.Companion.getInstance().request(new FileDownloadFactory(filePath), new HttpCallback<String>(new BaseCommonInterface(null)) {
            @Override
            public void onSuccess(String obj, CookieListener cookieListener) {
                try {
                    PreviewUrlEntity object = GsonUtil.INSTANCE.gson().fromJson(obj, PreviewUrlEntity.class);
                    if (object != null && object.getData() != null) {
                        // The same URL is also passed to JSHookAop.loadUrl. History is cleared
                        // after the load call.
                        webView.loadUrl(object.getData());
                        JSHookAop.loadUrl(webView, object.getData());
                        webView.clearHistory();
                    }
                } catch (Exception e) {
                    DebugLog.logDebug("解析异常");
                }
            }
        });
    }

    @Override
    public void logic() {
        // wxShareManager may be null and is checked here and in the share handler; ddShareManager
        // is used without a check.
        ddShareManager = DDShareManger.Companion.getInstance(this);
        wxShareManager = WxShareManger.getInstance(this);
        if (wxShareManager != null) {
            wxShareManager.init();
        }
        findViewById(R.id.ivBack).setOnClickListener((view) -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        getViewBinding().lookBar.tvRight.setOnClickListener((view) -> {
            // Defaults are written back into the fields, so later clicks reuse them. url falls
            // back to filePath, which stays null for image paths.
            if(TextUtils.isEmpty(title)){
                title="签收单详情";
            }
            if(TextUtils.isEmpty(content)) {
                content="查看详情";
            }
            if(TextUtils.isEmpty(url)){
                url = filePath;
            }
            // The dialog opens only when isRapidClick() returns true; the click is tracked either
            // way.
            if (ClickThrottle.isRapidClick()) {
                DialogShareFragment dialogShareFragment = DialogShareFragment.Companion.instance();
                // The listener returns Unit for the Kotlin function type. It checks DD, enterprise
                // WeChat and copy in turn, and every other platform goes to
                // ShareHelper.shareWebpage with the same title, content and url.
                dialogShareFragment.setOnShareButtonClickListener((shareType) -> {
                    if (shareType == SharePlatform.DD_SHERA) {
                        ddShareManager.sendWebPageMessage(this, title, url, content, "");
                        return Unit.INSTANCE;
                    }
                    if (shareType == SharePlatform.WX_ENTERPRISE) {
                        if(wxShareManager!=null){
                            wxShareManager.sendWwMediaLink(title,url,content,"");
                        }
                        return Unit.INSTANCE;
                    }
                    if (shareType == SharePlatform.COPY_URL) {
                        // Copies filePath, not url. It then posts a successful WxRequestCodeEntity
                        // on EventBus2, so subscribers see the copy as a completed share.
                        ClipboardUtils.copy(this,filePath,"链接已复制");
                        WxRequestCodeEntity wxRequestCodeEntity = new WxRequestCodeEntity();
                        wxRequestCodeEntity.setSuccess(true);
                        wxRequestCodeEntity.setErrStr("分享成功");
                        EventBus2.getInstance().post(wxRequestCodeEntity);
                        return Unit.INSTANCE;
                    }
                    ShareHelper.INSTANCE.shareWebpage(this, shareType, title, content, url, "");
                    return Unit.INSTANCE;
                });
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                dialogShareFragment.showDia(supportFragmentManager, true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Blanks the page, clears history, detaches the view from webLayout and destroys it. Setting
     * the field to null makes a second call do nothing. onDestroy calls this before
     * super.onDestroy.
     */
    public final void releaseWebView() {
        if (webView != null) {
            if (webView != null) {
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                JSHookAop.loadDataWithBaseURL(webView, null, "", "text/html", "utf-8", null);
            }
            if (webView != null) {
                webView.clearHistory();
            }
            getViewBinding().webLayout.removeView(webView);
            if (webView != null) {
                webView.destroy();
            }
            webView = null;
        }
    }

    @Override
    public void onDestroy() {
        releaseWebView();
        super.onDestroy();
    }

    @Override
    @SuppressLint({"WrongConstant", "UnspecifiedRegisterReceiverFlag"})
    @RequiresApi(33)
    public Intent registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // From API 26 on, every receiver registered through this activity gets
        // RECEIVER_NOT_EXPORTED, so broadcasts from other apps do not reach it. Older versions use
        // the plain two-argument registration.
        @SuppressLint("WrongConstant") final int receiverFlags = RECEIVER_NOT_EXPORTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return super.registerReceiver(broadcastReceiver, intentFilter, receiverFlags);
        }
        return super.registerReceiver(broadcastReceiver, intentFilter);
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public ActivityFileDisplayBinding initBinding() {
        // Inflates the activity layout without a parent.
        return ActivityFileDisplayBinding.inflate(getLayoutInflater());
    }
}
