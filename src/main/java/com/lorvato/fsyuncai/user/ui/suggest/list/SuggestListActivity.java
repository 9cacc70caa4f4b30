/*
 * A two-page list screen: logic() creates an accepted fragment and a replied fragment with
 * matching titles, links the TabLayout to the ViewPager, attaches a NoDestroyViewPagerAdapter,
 * then replaces each tab's view with a custom layout. The fragments and tabTitles lists are filled
 * in parallel, so index i of one pairs with index i of the other. currentTab chooses the page
 * shown, both on first setup and on each new intent. The header's right view opens
 * SuggestSubmitActivity.
 */
package com.lorvato.fsyuncai.user.ui.suggest.list;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.databinding.ActivitySuggestListBinding;
import com.lorvato.fsyuncai.user.ui.suggest.submit.SuggestSubmitActivity;
import com.lorvato.fsyuncai.user.weiget.NoDestroyViewPagerAdapter;

import app.network2.AccountHelper;

import java.util.ArrayList;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * desc   : 意见建议列表
 */
@Route(path = "/user/suggest/list")
public final class SuggestListActivity extends BaseViewBindingActivity<ActivitySuggestListBinding> {
    /**
     * Kept in a field so onNewIntent can call selectTab on the same instance the pager shows.
     */
    public SuggestListAcceptedFragment acceptedFragment;
    /**
     * Page index used by setupViewPager and onNewIntent; it starts at 0, the accepted page.
     */
    public int currentTab;
    public SuggestListRepliedFragment repliedFragment;
    /**
     * Filled in logic() before setupViewPager runs, because setItems receives these lists.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public NoDestroyViewPagerAdapter viewPagerAdapter;

    /**
     * Does not finish this screen, so returning from the submit screen lands back on this list.
     */
    @SensorsDataInstrumented
    public static final void onSubmitClick$lambda$3(SuggestListActivity this$0, View view) {
        this$0.startActivity(AnkoInternals.createIntent(this$0, SuggestSubmitActivity.class, new Pair[0]));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void setupViewPager() {
        // Built with the support FragmentManager; the adapter is stored in a field as well as
        // being attached to the pager.
        NoDestroyViewPagerAdapter noDestroyViewPagerAdapter = new NoDestroyViewPagerAdapter(getSupportFragmentManager());
        this.viewPagerAdapter = noDestroyViewPagerAdapter;
        noDestroyViewPagerAdapter.setItems(this.fragments, this.tabTitles);
        ViewPager viewPager = getViewBinding().viewPager;
        viewPager.setAdapter(this.viewPagerAdapter);
        // Passing true animates the move to currentTab rather than jumping straight to it.
        getViewBinding().viewPager.setCurrentItem(this.currentTab, true);
    }

    @Override
    @SuppressLint({"InflateParams"})
    public void init() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // On a new intent the pager moves back to currentTab and the accepted fragment's
        // selectTab(1) is called; the null check skips that call if logic() has not yet assigned
        // acceptedFragment.
        getViewBinding().viewPager.setCurrentItem(this.currentTab, true);
        SuggestListAcceptedFragment suggestListAcceptedFragment = this.acceptedFragment;
        if (suggestListAcceptedFragment != null) {
            suggestListAcceptedFragment.selectTab(1);
        }
    }

    @Override
    public void logic() {
        getViewBinding().headerBar.getRightView().setOnClickListener(view -> onSubmitClick$lambda$3(this, view));
        // Each Companion.newInstance() call creates a fresh fragment, added in
        // accepted-then-replied order, matching the titles below.
        this.acceptedFragment = SuggestListAcceptedFragment.Companion.newInstance();
        this.repliedFragment = SuggestListRepliedFragment.Companion.newInstance();
        this.fragments.add(this.acceptedFragment);
        this.fragments.add(this.repliedFragment);
        this.tabTitles.add("已接收");
        this.tabTitles.add("已回复");
        // Linked before the adapter is attached; TabLayout listens for the adapter being set in
        // setupViewPager and builds one tab per page then.
        getViewBinding().tabLayout.setupWithViewPager(getViewBinding().viewPager);
        setupViewPager();
        // Read after setupViewPager, so it counts the tabs built from the adapter, which is two
        // here.
        int tabCount = getViewBinding().tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = getViewBinding().tabLayout.getTabAt(i);
            // The tab layout holds two text views; the platform check picks one, and it is made
            // visible because only that one is used.
            View tabView = LayoutInflater.from(this).inflate(R.layout.tab_view_suggest, null, false);
            TextView tabText = (TextView) tabView.findViewById(AccountHelper.INSTANCE.isGongpinPlatform() ? R.id.gpTvColor : R.id.tvColor);
            tabText.setVisibility(View.VISIBLE);
            // get(i) relies on tabTitles holding one entry per tab, which the two adds above
            // provide.
            if (this.tabTitles.size() > 0) {
                tabText.setText(this.tabTitles.get(i));
            }
            // The custom view replaces the tab's default label view.
            tab.setCustomView(tabView);
        }
    }

    @Override
    public ActivitySuggestListBinding initBinding() {
        return ActivitySuggestListBinding.inflate(getLayoutInflater());
    }
}
