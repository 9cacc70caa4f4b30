/*
 * Base activity that wires every subclass screen into one fixed startup sequence. onCreate
 * registers the activity with AppManager, removes the title bar and applies Density. It then
 * stores context references, sets the content view and styles the status bar through ImmersionBar.
 * Finally it calls the subclass hooks in this order: getSavedInstance, getBundleIntent, init,
 * logic. onDestroy unregisters the activity, and setKeyBoardListener optionally forwards soft
 * keyboard changes to keyBoardHide and keyBoardShow.
 */
package com.dalnevio.repo.art.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.CallSuper;

import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.AppManager;
import com.dalnevio.repo.art.uitls.Density;
import com.dalnevio.repo.art.uitls.SoftKeyBoardListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Activity基类
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    @Nullable
    private android.view.View contentView;

    /**
     * Assigned to this activity in onCreate before getContentView is called, so a subclass's
     * getContentView, init and logic can use it.
     */
    @NotNull
    public Context mContext;

    public final void setMContext(@NotNull Context context) {
        this.mContext = context;
    }

    @NotNull
    public final Context getMContext() {
        return this.mContext;
    }

    @NotNull
    public Context applicatiopnContext;

    public final void setApplicatiopnContext(@NotNull Context context) {
        this.applicatiopnContext = context;
    }

    @NotNull
    public final Context getApplicatiopnContext() {
        return this.applicatiopnContext;
    }

    @NotNull
    public Activity mActivity;

    public final void setMActivity(@NotNull Activity activity) {
        this.mActivity = activity;
    }

    @NotNull
    public final Activity getMActivity() {
        return this.mActivity;
    }

    @Nullable
    private SoftKeyBoardListener softKeyBoardListener;

    /**
     * Runs before any content view is set, which Android requires for supportRequestWindowFeature
     * to take effect.
     */
    public void base() {
        AppManager.Companion.instance().addActivity(this);
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Density.INSTANCE.setDefault(this);
    }

    public abstract void init();

    public abstract void logic();

    public void getBundleIntent(@NotNull Intent intent) {
    }

    @CallSuper
    public void getSavedInstance(@Nullable Bundle savedInstanceState) {
    }

    @Nullable
    public android.view.View getContentView() {
        return this.contentView;
    }

    /**
     * The layout set as content when getContentView gives no view; 0 for none.
     */
    public int resLayout() {
        return 0;
    }

    /**
     * Each call builds a default Configuration and pushes it into the resources, so values such as
     * font scale fall back to defaults instead of following the system setting.
     */
    @Override
    @NotNull
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        Intrinsics.checkNotNullExpressionValue(res, "res");

        return res;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.base();
        this.setMContext(this);
        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        this.setApplicatiopnContext(applicationContext);
        this.setMActivity(this);
        // getContentView takes priority over resLayout; with a null view and the default resLayout
        // of 0, no content view is set at all.
        android.view.View view = this.getContentView();
        if (view != null) {
            this.setContentView(view);
        } else if (resLayout() != 0) {
            this.setContentView(resLayout());
        }

        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).init();

        // Saved state and intent extras are delivered before init and logic, so subclasses can
        // rely on them in those hooks.
        getSavedInstance(savedInstanceState);
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        getBundleIntent(intent);
        this.init();
        this.logic();
    }

    @Override
    public void onDestroy() {
        // Unregisters the activity so AppManager stops holding a reference to it once it is
        // destroyed.
        AppManager.Companion.instance().removeActivity(this);

        if (softKeyBoardListener != null) {
            softKeyBoardListener = null;
        }

        super.onDestroy();
    }

    /**
     * Not called by the base class; a subclass must invoke it, and the keyboard height reported by
     * the listener is discarded.
     */
    public void setKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardHide(int height) {
                        BaseActivity.this.keyBoardHide();
                    }

                    @Override
                    public void keyBoardShow(int height) {
                        BaseActivity.this.keyBoardShow();
                    }
                }
        );
    }

    public void keyBoardHide() {
    }

    public void keyBoardShow() {
    }
}
