/*
 * Screen for switching the app between server environments. logic labels six radio buttons with
 * their API and web addresses, and onUrlChecked records the chosen set into four holders.
 * onChangeUrlClick saves them with SPUtils under fixed keys and points RetrofitUrlManager's global
 * domain at the API address. Half a second later it calls exitAndNavigate, which finishes the app
 * through AppManager and routes to AccountHelper's main path. The holders are Ref.ObjectRef
 * objects created in logic and captured by both listeners, which is how the check handler's choice
 * reaches the click handler.
 */
package com.lorvato.fsyuncai.user.ui.login;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.AppManager;
import com.dalnevio.repo.art.uitls.SPUtils;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.databinding.ActivityChangeBaseurlBinding;
import com.lorvato.fsyuncai.user.ui.BaseUserActivity;

import app.network2.AccountHelper;
import kotlin.jvm.internal.Ref;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.jetbrains.annotations.NotNull;

@Route(path = "/user/baseurl/change")
public final class ChangeBaseurlActivity extends BaseUserActivity<ActivityChangeBaseurlBinding> {
    /**
     * 初始化界面信息
     */
    @Override
    public void init() {
        // Sets a dark status-bar font on a white bar that fits system windows; init must come
        // last, since it applies the settings built on bar.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.white);
        bar.fitsSystemWindows(true);
        bar.init();
    }

    public final String buildApiUrl(String host) {
        // Places host as a subdomain label under a fixed https domain with a trailing slash.
        // buildWebUrl builds the same shape, so both addresses for a test host are equal.
        return "https://" + host + ".shop.example/";
    }

    public final String buildWebUrl(String host) {
        return "https://" + host + ".shop.example/";
    }

    /**
     * 代码逻辑入口
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void logic() {
        // Each label uses the host that onUrlChecked uses for that id, with t5 mapped to pre, so
        // the shown text matches what gets saved.
        getViewBinding().tRadio.setText("apiUrl:" + buildApiUrl("t") + "\nwebUrl:" + buildWebUrl("t"));
        getViewBinding().t2Radio.setText("apiUrl:" + buildApiUrl("t2") + "\nwebUrl:" + buildWebUrl("t2"));
        getViewBinding().t3Radio.setText("apiUrl:" + buildApiUrl("t3") + "\nwebUrl:" + buildWebUrl("t3"));
        getViewBinding().t4Radio.setText("apiUrl:" + buildApiUrl("t4") + "\nwebUrl:" + buildWebUrl("t4"));
        getViewBinding().t5Radio.setText("apiUrl:" + buildApiUrl("pre") + "\nwebUrl:" + buildWebUrl("pre"));
        AccountHelper.INSTANCE.isGongpinPlatform();
        getViewBinding().wRadio.setText("apiUrl:" + "https://www.shop.example/" + "\nwebUrl:https://www.shop.example/");
        // url and webUrl start empty, so a click before any selection only shows a toast. The
        // other two start at test-host defaults that only the w_radio branch replaces.
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = "";
        Ref.ObjectRef<String> webUrl = new Ref.ObjectRef<>();
        webUrl.element = "";
        Ref.ObjectRef<String> businessLicenseUrl = new Ref.ObjectRef<>();
        businessLicenseUrl.element = "https://t4.shop.example/h5/applet-h5/html/appH5/license.html";
        Ref.ObjectRef<String> shareMWebUrl = new Ref.ObjectRef<>();
        shareMWebUrl.element = "https://m2-t4.shop.example/";
        // Passes this activity and the w_radio API address into the static handler, together with
        // the shared holders.
        getViewBinding().urlGroup.setOnCheckedChangeListener((group, id) ->
                onUrlChecked(url, this, webUrl, "https://www.shop.example/", businessLicenseUrl, shareMWebUrl, group, id));
        getViewBinding().changeUrlButton.setOnClickListener(view ->
                onChangeUrlClick(url, webUrl, businessLicenseUrl, shareMWebUrl, this, view));
    }

    /**
     * 根据选中的环境记录对应地址
     */
    @SensorsDataInstrumented
    public static final void onUrlChecked(Ref.ObjectRef<String> url, ChangeBaseurlActivity activity,
            Ref.ObjectRef<String> webUrl, String productionUrl, Ref.ObjectRef<String> businessLicenseUrl,
            Ref.ObjectRef<String> shareMWebUrl, RadioGroup group, int id) {
        // An id that matches no branch changes nothing but is still tracked. Test hosts change
        // only url and webUrl, leaving the license and share addresses at whatever they last held.
        if (id == R.id.t_radio) {
            url.element = activity.buildApiUrl("t");
            webUrl.element = activity.buildWebUrl("t");
        } else if (id == R.id.t2_radio) {
            url.element = activity.buildApiUrl("t2");
            webUrl.element = activity.buildWebUrl("t2");
        } else if (id == R.id.t3_radio) {
            url.element = activity.buildApiUrl("t3");
            webUrl.element = activity.buildWebUrl("t3");
        } else if (id == R.id.t4_radio) {
            url.element = activity.buildApiUrl("t4");
            webUrl.element = activity.buildWebUrl("t4");
        } else if (id == R.id.t5_radio) {
            url.element = activity.buildApiUrl("pre");
            webUrl.element = activity.buildWebUrl("pre");
        } else if (id == R.id.w_radio) {
            url.element = productionUrl;
            webUrl.element = "https://www.shop.example/";
            businessLicenseUrl.element = "https://www.shop.example/h5/applet-h5/html/appH5/license.html";
            shareMWebUrl.element = "https://m.shop.example/";
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, id);
    }

    /**
     * 保存所选地址并延时退出
     */
    @SensorsDataInstrumented
    public static final void onChangeUrlClick(Ref.ObjectRef<String> url, Ref.ObjectRef<String> webUrl,
            Ref.ObjectRef<String> businessLicenseUrl, Ref.ObjectRef<String> shareMWebUrl,
            ChangeBaseurlActivity activity, View view) {
        // An empty url means no environment has been picked yet.
        if (url.element.length() > 0) {
            SPUtils utils = SPUtils.INSTANCE;
            utils.setObject("url", url.element);
            utils.setObject("webUrl", webUrl.element);
            utils.setObject("businessLicenseUrl", businessLicenseUrl.element);
            utils.setObject("shareMWebUrl", shareMWebUrl.element);
            // Switches the base domain for requests handled by RetrofitUrlManager. The no-argument
            // Handler binds to the current thread's looper, here the one running the click
            // listener.
            RetrofitUrlManager.getInstance().setGlobalDomain(url.element);
            new Handler().postDelayed(() -> restartAfterDelay(activity), 500L);
        } else {
            ToastUtil.INSTANCE.showToast("请选择更改环境地址");
        }
        // Tracks the click whether or not a URL was chosen.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     *  延时结束后退出并跳转
     */
    public static final void restartAfterDelay(ChangeBaseurlActivity activity) {
        activity.exitAndNavigate();
    }

    /**
     *  退出并跳转首页
     */
    public final void exitAndNavigate() {
        // Finishes through AppManager first, then asks ARouter to open the route given by
        // AccountHelper.mainPath().
        AppManager.Companion.instance().finishAndExitApp();
        ARouter.getInstance().build(AccountHelper.INSTANCE.mainPath()).navigation();
    }

    /**
     * 初始化binding
     */
    @Override
    @NotNull
    public ActivityChangeBaseurlBinding initBinding() {
        // Inflates the screen's view binding with this activity's layout inflater.
        return ActivityChangeBaseurlBinding.inflate(getLayoutInflater());
    }
}
