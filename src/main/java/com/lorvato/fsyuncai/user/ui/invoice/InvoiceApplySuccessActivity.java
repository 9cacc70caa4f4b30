/*
 * Shows the screen reached after an invoice application succeeds, with two buttons that each close
 * the application screen before leaving. One button posts a string event on EventBus2 that
 * InvoiceCenterActivity listens for, which moves that activity to its second pager page, and then
 * closes this screen. The other button also closes InvoiceCenterActivity and opens the invoice
 * orders route.
 */
package com.lorvato.fsyuncai.user.ui.invoice;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.AppManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.databinding.ActivityInvoiceApplySuccessBinding;

import bus.EventBus2;

import helper.RoutePaths;

public final class InvoiceApplySuccessActivity extends com.dalnevio.repo.art.view.activity.BaseViewBindingActivity<com.lorvato.fsyuncai.user.databinding.ActivityInvoiceApplySuccessBinding> {
    
    public InvoiceApplySuccessActivity() {
        super();
    }
    
    @java.lang.Override()
    public void init() {
        // Sets a white status bar with dark icons. fitsSystemWindows keeps the layout below the
        // bar instead of drawn under it.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarColor(R.color.white);
        bar.statusBarDarkFont(true);
        bar.fitsSystemWindows(true);
        bar.init();
        // Listeners use lambdas so that each handler receives the clicked view, which it passes to
        // the Sensors click tracking at its end.
        getViewBinding().invoiceRecordBtn.setOnClickListener(view -> backToInvoiceCenter(view));
        getViewBinding().btnHome.setOnClickListener(view -> navigateToInvoiceOrders(view));
    }
    
    @java.lang.Override()
    public void logic() {
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.lorvato.fsyuncai.user.databinding.ActivityInvoiceApplySuccessBinding initBinding() {
        ActivityInvoiceApplySuccessBinding binding = ActivityInvoiceApplySuccessBinding.inflate(getLayoutInflater());
        return binding;
    }
    
    @SensorsDataInstrumented
    private void backToInvoiceCenter(View view) {
        // Closes the application form first, so that finishing this screen returns to whatever
        // lies beneath it rather than to the form.
        AppManager.Companion.instance().finishActivity(InvoiceApplyActivity.class);
        // Tells the invoice center to switch to its record tab
        EventBus2.getInstance().post("INVOICE_CENTER_TAB");
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    
    @SensorsDataInstrumented
    private static void navigateToInvoiceOrders(View view) {
        AppManager.Companion companion = AppManager.Companion;
        companion.instance().finishActivity(InvoiceApplyActivity.class);
        companion.instance().finishActivity(InvoiceCenterActivity.class);
        // Passes the int extra "select" with value 0 to the route target.
        ARouter.getInstance().build(RoutePaths.INSTANCE.getInvoiceOrdersPath()).withInt("select", 0).navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
