/*
 * Hosts the login screen around a single LoginJointFragment, passing it the WxUserINfoBean and
 * scanner-register flag read from the launching Intent. getSavedInstance resolves that fragment:
 * it reuses one already registered under the class's simple name, or creates one and adds it to
 * the flGraph container. Back presses go to the fragment's handleBack, and finishing the activity
 * plays a fade exit animation.
 */
package com.lorvato.fsyuncai.user.ui.login.joint;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.lorvato.fsyuncai.user.data.WxUserINfoBean;
import com.lorvato.fsyuncai.user.databinding.ActivityLoginBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nLoginJointActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LoginJointActivity.kt\ncom/xfs/fsyuncai/user/ui/login/joint/LoginJointActivity\n+ 2 ImmersionBar.kt\ncom/gyf/immersionbar/ktx/ImmersionBarKt\n*L\n1#1,59:1\n16#2:60\n*S KotlinDebug\n*F\n+ 1 LoginJointActivity.kt\ncom/xfs/fsyuncai/user/ui/login/joint/LoginJointActivity\n*L\n27#1:60\n*E\n"})
public final class LoginJointActivity extends BaseViewBindingActivity<ActivityLoginBinding> {

    // Set in getSavedInstance and read by onBackPressed; while it is null, back presses do
    // nothing.
    @Nullable
    public LoginJointFragment fragment;

    @Nullable
    public WxUserINfoBean wxUserInfo;

    @Nullable
    public Boolean scannerRegister;

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the fade animations replace the default transition for
        // this exit.
        overridePendingTransition(com.lorvato.fsyuncai.user.R.anim.fade_in, com.lorvato.fsyuncai.user.R.anim.fade_large_out);
    }

    @Override
    @SuppressLint({"MissingSuperCall"})
    public void getSavedInstance(@Nullable Bundle savedInstanceState) {
        // 获取传入数据
        this.wxUserInfo = (WxUserINfoBean) getIntent().getSerializableExtra("WX_USER_INFO_BEAN");
        // A missing extra reads as false, so scannerRegister is never null after this.
        Boolean booleanExtra = getIntent().getBooleanExtra("SCANNER_REGISTER_KEY", false);
        this.scannerRegister = booleanExtra;
        
        if (this.fragment == null) {
            // A fragment the FragmentManager restored under this tag is reused, and returning here
            // keeps a second copy from being added on top of it.
            this.fragment = (LoginJointFragment) getSupportFragmentManager().findFragmentByTag(LoginJointFragment.class.getSimpleName());
            if (this.fragment != null) {
                return;
            }
            LoginJointFragment.Factory factory = LoginJointFragment.Factory;
            // wxUserInfo may be null when the Intent had no such extra.
            LoginJointFragment newInstance = factory.newInstance(this.wxUserInfo, booleanExtra);
            this.fragment = newInstance;
        }
        
        FragmentTransaction manage = getSupportFragmentManager().beginTransaction();
        int i = com.lorvato.fsyuncai.user.R.id.flGraph;
        LoginJointFragment loginJointFragment = this.fragment;
        Intrinsics.checkNotNull(loginJointFragment);
        // Tagging with the simple class name lets the lookup above find this fragment after
        // recreation. commit schedules the add rather than running it at once.
        manage.add(i, loginJointFragment, LoginJointFragment.class.getSimpleName()).commit();
    }

    @Override
    public void init() {
        ImmersionBar bar = ImmersionBar.with(this);
        // Throws if ImmersionBar.with returned null.
        Intrinsics.checkExpressionValueIsNotNull(bar, "this");
        bar.statusBarDarkFont(true);
        bar.statusBarColor(com.lorvato.fsyuncai.user.R.color.white);
        bar.fitsSystemWindows(true);
        // The settings above take effect only once init() runs, so it must stay last.
        bar.init();
    }

    @Override
    public void logic() {

    }

    @Override
    public void onBackPressed() {
        LoginJointFragment loginJointFragment = fragment;
        if (loginJointFragment != null) {
            // super.onBackPressed() is not called, so leaving the screen is left to the fragment's
            // handleBack.
            loginJointFragment.handleBack();
        }
    }

    @Override
    @NotNull
    public ActivityLoginBinding initBinding() {
        ActivityLoginBinding inflate = ActivityLoginBinding.inflate(getLayoutInflater());
        // Throws if inflation returned null, so the base class always receives a binding.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

}
