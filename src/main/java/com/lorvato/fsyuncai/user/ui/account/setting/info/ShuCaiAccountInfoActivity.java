/*
 * Shows three workflow pages in a tabbed ViewPager, with an edit toggle in the title bar. init
 * styles the status bar, wires the back and toggle buttons, and builds the three
 * AccountInfoFragment pages and their titles in matching order. It then attaches them to the pager
 * and tabs. The toggle's text is itself the edit state: each tap flips it and posts a ToggleState
 * on EventBus2, while changeEditStatue sets the text and flag without posting.
 */
package com.lorvato.fsyuncai.user.ui.account.setting.info;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.databinding.ActivityAccountInfoBinding;
import com.lorvato.fsyuncai.user.weiget.NoDestroyViewPagerAdapter;

import java.util.ArrayList;

import account.ToggleState;

import bus.EventBus2;

import app.network2.AccountHelper;

import kotlin.text.StringsKt;

@Route(path = "/user/workflow")
public final class ShuCaiAccountInfoActivity extends BaseViewBindingActivity<ActivityAccountInfoBinding> implements ViewPager.OnPageChangeListener {
    public AccountInfoFragment orderFragment;
    public AccountInfoFragment approveFragment;
    public AccountInfoFragment settleFragment;
    /**
     * This flag mirrors the toggle text: it is true while the button reads "取消".
     */
    public boolean showEdit;

    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public NoDestroyViewPagerAdapter viewPagerAdapter;
    public final ArrayList<String> pageTitles = new ArrayList<>();
    /**
     * Starts at 0 and is changed only by onPageSelected.
     */
    public int currentPage;

    @Override
    public void init() {
        //状态栏设置
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        //状态栏颜色
        mImmersionBar.statusBarColor(R.color.white);
        //状态栏字体颜色
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.fitsSystemWindows(true);
        //常规设置
        mImmersionBar.init();
        //设置标题
        getViewBinding().titleBar.tvTitle.setText("工作流查看");
        getViewBinding().titleBar.tvRight.setVisibility(View.VISIBLE);
        getViewBinding().titleBar.tvRight.setText("编辑");
        getViewBinding().titleBar.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //切换画面编辑功能
        getViewBinding().titleBar.tvRight.setOnClickListener(v -> {
            // The label is trimmed before comparing, so surrounding spaces do not block the
            // toggle. Any other text leaves the state unchanged and posts nothing.
            String showText = StringsKt.trim(getViewBinding().titleBar.tvRight.getText().toString()).toString();
            if ("编辑".contentEquals(showText)) {
                getViewBinding().titleBar.tvRight.setText("取消");
                showEdit = true;
                EventBus2.getInstance().post(new ToggleState(showEdit));
            } else if ("取消".contentEquals(showText)) {
                getViewBinding().titleBar.tvRight.setText("编辑");
                showEdit = false;
                EventBus2.getInstance().post(new ToggleState(showEdit));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Clearing both lists first keeps a repeated init from adding duplicate pages and titles.
        fragments.clear();
        orderFragment = AccountInfoFragment.Companion.newInstance(1);
        approveFragment = AccountInfoFragment.Companion.newInstance(2);
        settleFragment = AccountInfoFragment.Companion.newInstance(3);
        // These adds follow the same order as the titles added below.
        fragments.add(orderFragment);
        fragments.add(approveFragment);
        fragments.add(settleFragment);
        pageTitles.clear();
        pageTitles.add("采购工作流");
        pageTitles.add("审批工作流");
        pageTitles.add("结算工作流");
        //适配器初始化
        viewPagerAdapter = new NoDestroyViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.setItems(fragments, pageTitles);
        getViewBinding().viewPager.setAdapter(viewPagerAdapter);
        getViewBinding().viewPager.addOnPageChangeListener(this);
        // setupWithViewPager builds the tabs from the pager adapter's pages and titles.
        getViewBinding().tabLayout.setupWithViewPager(getViewBinding().viewPager);
        // The tab text, indicator and background are recolored only on this platform; otherwise
        // the layout's defaults stay.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            getViewBinding().tabLayout.setTabTextColors(UIUtils.getColor(R.color.text_color_light), UIUtils.getColor(R.color.color_FF0D35));
            //下划线颜色
            getViewBinding().tabLayout.setSelectedTabIndicatorColor(UIUtils.getColor(R.color.color_FF0D35));
            //背景颜色
            getViewBinding().tabLayout.setBackgroundColor(UIUtils.getColor(R.color.white));
        }
    }

    @Override
    public void logic() {
        // Re-reports the current page, which here only sets currentPage to itself (0 on the first
        // run).
        onPageSelected(currentPage);
    }

    @Override
    public ActivityAccountInfoBinding initBinding() {
        return ActivityAccountInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
    }

    /**
     * Sets the flag and button text to the given state without posting a ToggleState, so listeners
     * are not told of this change. Example: false sets showEdit to false and the text to "编辑".
     */
    public final void changeEditStatue(boolean editStatue) {
        TextView view = getViewBinding().titleBar.tvRight;
        String status;
        if (editStatue) {
            showEdit = true;
            status = "取消";
        } else {
            showEdit = false;
            status = "编辑";
        }
        view.setText(status);
    }

    public final boolean getShowEdit() {
        return showEdit;
    }

    public final void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }
}
