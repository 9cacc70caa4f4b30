/*
 * Hosts two fragments, created in init, in a ViewPager tied to a TabLayout, with a header button
 * that opens the "/user/invoice" route. The tabs list and the fragments list are parallel by
 * index: index 0 is the order fragment and index 1 is the record fragment. The onCreate
 * subscription relies on that order when it jumps to index 1. The fragment getters throw if they
 * are read before init has set the fields.
 */
package com.lorvato.fsyuncai.user.ui.invoice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.databinding.ActivityInvoiceCenerBinding;
import com.lorvato.fsyuncai.user.weiget.NoDestroyViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import bus.EventBus2;

import app.network2.ClickThrottle;

import com.trello.rxlifecycle2.kotlin.RxlifecycleKt;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/user/invoiceCenter")
public final class InvoiceCenterActivity extends com.dalnevio.repo.art.view.activity.BaseViewBindingActivity<com.lorvato.fsyuncai.user.databinding.ActivityInvoiceCenerBinding> {
    /**
     * Null until init assigns it. Read it through getInvoiceOrderFragment, which fails fast
     * instead of returning null.
     */
    public com.lorvato.fsyuncai.user.ui.invoice.InvoiceOrderFragment invoiceOrderFragment;
    public com.lorvato.fsyuncai.user.ui.invoice.InvoiceRecordFragment invoiceRecordFragment;
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<java.lang.String> tabs = new ArrayList<>(Arrays.asList("\u53ef\u5f00\u7968\u8ba2\u5355", "\u5f00\u7968\u8bb0\u5f55"));
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<androidx.fragment.app.Fragment> fragments = new ArrayList<>();
    
    public InvoiceCenterActivity() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<java.lang.String> getTabs() {
        return tabs;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<androidx.fragment.app.Fragment> getFragments() {
        return fragments;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.lorvato.fsyuncai.user.ui.invoice.InvoiceOrderFragment getInvoiceOrderFragment() {
        // Copied to a local so the null check and the return see the same reference. A call before
        // init throws IllegalStateException.
        InvoiceOrderFragment invoiceOrderFragment = this.invoiceOrderFragment;
        if (invoiceOrderFragment != null) {
            return invoiceOrderFragment;
        }
        throw new IllegalStateException("lateinit property invoiceOrderFragment has not been initialized");
    }
    
    public final void setInvoiceOrderFragment(@org.jetbrains.annotations.NotNull()
    com.lorvato.fsyuncai.user.ui.invoice.InvoiceOrderFragment fragment) {
        this.invoiceOrderFragment = fragment;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.lorvato.fsyuncai.user.ui.invoice.InvoiceRecordFragment getInvoiceRecordFragment() {
        InvoiceRecordFragment invoiceRecordFragment = this.invoiceRecordFragment;
        if (invoiceRecordFragment != null) {
            return invoiceRecordFragment;
        }
        throw new IllegalStateException("lateinit property invoiceRecordFragment has not been initialized");
    }
    
    public final void setInvoiceRecordFragment(@org.jetbrains.annotations.NotNull()
    com.lorvato.fsyuncai.user.ui.invoice.InvoiceRecordFragment fragment) {
        this.invoiceRecordFragment = fragment;
    }
    
    @java.lang.Override()
    public void init() {
        // The fragments must exist and be added to the list before the adapter is built below.
        // Otherwise the pager receives an empty page list.
        setInvoiceOrderFragment(InvoiceOrderFragment.Companion.newInstance());
        setInvoiceRecordFragment(InvoiceRecordFragment.Companion.newInstance());
        fragments.add(getInvoiceOrderFragment());
        fragments.add(getInvoiceRecordFragment());
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarColor(R.color.white);
        bar.statusBarDarkFont(true);
        bar.fitsSystemWindows(true);
        bar.init();
        // The header's right view is made visible and turned into the invoice headers entry, with
        // its text and color taken from resources.
        TextView rightView = getViewBinding().header.getRightView();
        rightView.setText(UIUtils.getText(R.string.invoice_headers));
        rightView.setTextColor(UIUtils.getColor(R.color.color_ff5533));
        rightView.setVisibility(View.VISIBLE);
        rightView.setOnClickListener(view -> openInvoiceHeaders(view));
        for (String title : tabs) {
            TabLayout.Tab tab = getViewBinding().invoiceTabLayout.newTab();
            getViewBinding().invoiceTabLayout.addTab(tab);
        }
        // setupWithViewPager clears the TabLayout and rebuilds its tabs from the adapter's pages
        // and their page titles. The adapter is therefore the source of what the tabs show.
        NoDestroyViewPagerAdapter adapter = new NoDestroyViewPagerAdapter(getSupportFragmentManager());
        adapter.setItems(fragments, tabs);
        getViewBinding().invoiceViewPager.setAdapter(adapter);
        getViewBinding().invoiceTabLayout.setupWithViewPager(getViewBinding().invoiceViewPager);
        // With two pages, a limit of 1 keeps the page that is not showing alive, so switching tabs
        // does not recreate either fragment.
        getViewBinding().invoiceViewPager.setOffscreenPageLimit(1);
        // Starts on index 0, the order fragment.
        getViewBinding().invoiceViewPager.setCurrentItem(0);
    }
    
    @SensorsDataInstrumented
    private static void openInvoiceHeaders(View view) {
        // When the throttle reports a rapid click, navigation is skipped but the click is still
        // tracked. Both paths therefore end in trackViewOnClick.
        Boolean fastClick = ClickThrottle.isRapidClickNoReset();
        if (fastClick) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        ARouter.getInstance().build("/user/invoice").navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    
    @java.lang.Override()
    public void logic() {
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.lorvato.fsyuncai.user.databinding.ActivityInvoiceCenerBinding initBinding() {
        ActivityInvoiceCenerBinding binding = ActivityInvoiceCenerBinding.inflate(getLayoutInflater());
        return binding;
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Switches to the record tab when an invoice application succeeded
        RxlifecycleKt.bindToLifecycle(EventBus2.getInstance().toFlowable(String.class), this).subscribe(event -> {
            if (TextUtils.equals(event, "INVOICE_CENTER_TAB")) {
                getViewBinding().invoiceViewPager.setCurrentItem(1);
            }
        });
    }
}
