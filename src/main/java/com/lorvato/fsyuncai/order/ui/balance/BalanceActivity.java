/*
 * Hosts a single BalanceFragment and feeds it what the screen was opened with. init registers with
 * EventBus and reads the intent extras. A sticky BalanceGoodListMsg supplies goodsListJson. logic
 * then finds or creates the fragment, pushes every value into it and adds it under its class-name
 * tag. Touch events, activity results and the back key in scan mode are passed on or acted on
 * before the normal handling.
 */
package com.lorvato.fsyuncai.order.ui.balance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import app.common.callback.AppNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.lorvato.fsyuncai.logic.data.event.BalanceGoodListMsg;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.databinding.ActivityBalanceBinding;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Desc 结算中心界面
 *
 */
@Route(path = "/orderCenter/balance")
public final class BalanceActivity extends BaseViewBindingActivity<ActivityBalanceBinding> {

    /**
     * Read from BALANCE_IS_FROM_INQUIRY and passed to setPayLocked in logic.
     */
    public boolean fromInquiry;

    /**
     * Null until logic finds the tagged fragment or creates one. Every use checks for null first.
     */
    @Nullable
    public BalanceFragment balanceFragment;

    /**
     * Set to true only when the scanner extra is true. No shown code sets it back to false. It
     * drives updateLockAndRemark and the back-key handling.
     */
    public boolean scanMode;
    public boolean fromScanner;

    @Nullable
    public String orderId;

    /**
     * 0 when the intent lacks the extra. It is null only when getIntent returns null.
     */
    @Nullable
    public Integer wareHouseId;

    /**
     * Set only by the sticky message handler. It is null if no BalanceGoodListMsg was posted
     * before logic ran.
     */
    @Nullable
    public String goodsListJson;

    /**
     * The empty default is replaced in init by getStringExtra, which gives null when
     * BALANCE_SOURCE is absent.
     */
    @Nullable
    public String source = "";

    /**
     * Like source, this becomes null in init when BALANCE_CUSTOMER_ORDER_NO is absent.
     */
    @Nullable
    public String customerOrderNo = "";

    /**
     * Runs on every touch before normal dispatch, so the fragment turns descendant focus back on
     * before any view handles the event.
     */
    @Override
    public boolean dispatchTouchEvent(@NotNull MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        BalanceFragment fragment = balanceFragment;
        if (fragment != null) {
            fragment.enableDescendantFocus();
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Reads scanner, orderId and wareHouseId. A missing boolean extra gives false, a missing
     * string gives null and a missing int gives 0.
     */
    public final void readIntentExtras() {
        boolean scanner = getIntent().getBooleanExtra("scanner", false);
        this.fromScanner = scanner;
        if (scanner) {
            this.scanMode = true;
        }
        Intent intent = getIntent();
        this.orderId = intent == null ? null : intent.getStringExtra("orderId");
        Intent wareHouseIntent = getIntent();
        this.wareHouseId = wareHouseIntent != null ? Integer.valueOf(wareHouseIntent.getIntExtra("wareHouseId", 0)) : null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true).fitsSystemWindows(true).init();

        // The subscription is sticky, so registering hands over the last posted
        // BalanceGoodListMsg. On the main thread this fills goodsListJson during this call.
        EventBus.getDefault().register(this);
        this.fromInquiry = getIntent().getBooleanExtra("BALANCE_IS_FROM_INQUIRY", false);
        this.source = getIntent().getStringExtra("BALANCE_SOURCE");
        this.customerOrderNo = getIntent().getStringExtra("BALANCE_CUSTOMER_ORDER_NO");
        // Runs after the BALANCE_ extras are read and only fills the remaining fields.
        readIntentExtras();
    }

    /**
     * Each value is pushed into the fragment before the add check. So a fragment found by tag or
     * already added still gets the current values.
     */
    @SuppressLint("CheckResult")
    @Override
    public void logic() {
        boolean shouldAdd = false;
        if (this.balanceFragment == null) {
            // One restored by the fragment manager is reused, so a second is not added over it.
            this.balanceFragment = (BalanceFragment) getSupportFragmentManager().findFragmentByTag(BalanceFragment.class.getSimpleName());
        }
        if (this.balanceFragment == null) {
            this.balanceFragment = BalanceFragment.Companion.newInstance();
        }
        BalanceFragment balanceFragment = this.balanceFragment;
        if (balanceFragment != null) {
            balanceFragment.setContractNo(this.goodsListJson);
        }
        BalanceFragment fragment = this.balanceFragment;
        if (fragment != null) {
            fragment.setApplicationFormName(this.source);
        }
        BalanceFragment fragment1 = this.balanceFragment;
        if (fragment1 != null) {
            fragment1.setRemark(this.customerOrderNo);
        }
        BalanceFragment fragment2 = this.balanceFragment;
        if (fragment2 != null) {
            fragment2.updateLockAndRemark(this.scanMode, this.orderId);
        }
        BalanceFragment fragment3 = this.balanceFragment;
        if (fragment3 != null) {
            fragment3.setPayLocked(this.fromInquiry);
        }
        BalanceFragment fragment4 = this.balanceFragment;
        // The add happens only if the fragment is not yet attached, which avoids adding the same
        // instance twice.
        if (fragment4 != null && !fragment4.isAdded()) {
            shouldAdd = true;
        }
        if (shouldAdd) {
            // The tag is the same simple class name that findFragmentByTag looks up above.
            // commitAllowingStateLoss does not throw if state was already saved, but the add can
            // then be lost on restore.
            getSupportFragmentManager().beginTransaction().add(R.id.container, (Fragment) this.balanceFragment, BalanceFragment.class.getSimpleName()).commitAllowingStateLoss();
        }
    }

    /**
     * Results come to the activity, and each one is passed to the fragment once the activity has
     * handled it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        BalanceFragment fragment = this.balanceFragment;
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init. Without it, EventBus keeps a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, @Nullable KeyEvent keyEvent) {
        // In scan mode, back first opens tab 0 and then still falls through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.scanMode) {
            AppNavigator.INSTANCE.openTab(0, this, true);
        }
        return super.onKeyDown(keyCode, keyEvent);
    }


    /**
     * Delivered on the main thread. Being sticky, it also receives a message posted before this
     * activity registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageReceive(@NotNull BalanceGoodListMsg balanceGoodListMsg) {
        Intrinsics.checkNotNullParameter(balanceGoodListMsg, "msg");
        this.goodsListJson = balanceGoodListMsg.getJsonData();
    }

    @NotNull
    @Override
    public ActivityBalanceBinding initBinding() {
        ActivityBalanceBinding inflate = ActivityBalanceBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }
}
