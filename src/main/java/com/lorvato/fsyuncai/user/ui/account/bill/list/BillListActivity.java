/*
 * Hosts two invoice-related pages in a ViewPager2 with TabLayout tabs, plus a header button that
 * drives the editing mode of the second page. init styles the status bar and tabs, reads the
 * intent flag, then builds the fragment and title lists and binds them to the pager. logic
 * attaches the header click handler. The page callback shows the header button only on the page
 * holding mInvoiceFragment. isEditing is shared between the click handler and changeEditStatue.
 */
package com.lorvato.fsyuncai.user.ui.account.bill.list;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.databinding.UserActivityBillListBinding;
import com.lorvato.fsyuncai.user.ui.account.bill.list.invoice.BillInvoiceFragment;
import com.lorvato.fsyuncai.user.ui.account.bill.list.quality.BillQualityFragment;
import com.lorvato.fsyuncai.user.weiget.NoDestroyViewPagerAdapter;
import com.lorvato.fsyuncai.user.weiget.PagerAdapter;

import java.util.ArrayList;

import app.network2.AccountHelper;

import org.jetbrains.annotations.NotNull;

@Route(path = "/user/invoice")
public final class BillListActivity extends BaseViewBindingActivity<UserActivityBillListBinding> {


    /**
     * 是否编辑状态
     */
    public boolean isEditing;

    /**
     * Read from the "isFromGP" intent extra in init; it defaults to false when the extra is
     * absent.
     */
    public boolean isFromGp;

    /**
     * Page order matters: index 0 is the quality fragment and index 1 the invoice fragment, which
     * updateEditButton and the tab titles rely on.
     */
    public @NotNull final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Tab titles, indexed in step with fragments; the mediator looks up titles.get(position), so
     * both lists must keep the same size.
     */
    public final @NotNull ArrayList<String> titles = new ArrayList<>();

    public NoDestroyViewPagerAdapter pagerAdapter;

    public BillQualityFragment mQualityFragment;

    public BillInvoiceFragment mInvoiceFragment;

    /**
     * Registered in setupViewPager and unregistered in onDestroy; on each page change it
     * re-evaluates whether the header button is visible.
     */
    public @NotNull ViewPager2.OnPageChangeCallback pageListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            updateEditButton(position);
        }
    };



    @Override
    public @NotNull UserActivityBillListBinding initBinding() {
        return UserActivityBillListBinding.inflate(getLayoutInflater());
    }


    /**
     * The status bar is set to white with dark icons and fitted to system windows. When
     * AccountHelper reports isGongpinPlatform, the tab text and indicator switch to color_FF0D35
     * before the pages are built.
     */
    @Override
    public void init() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        getViewBinding().headerBar.getRightView().setText("编辑");
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            getViewBinding().tabLayout.setTabTextColors(UIUtils.getColor(R.color.text_color_light), UIUtils.getColor(R.color.color_FF0D35));
            getViewBinding().tabLayout.setSelectedTabIndicatorColor(UIUtils.getColor(R.color.color_FF0D35));
        }
        isFromGp = getIntent().getBooleanExtra("isFromGP",false);
        initView();
    }

    /**
     * 初始化控件
     */
    public final void initView() {
        // Both lists are cleared first, so a repeated call rebuilds two fresh fragments instead of
        // appending duplicates.
        fragments.clear();
        mInvoiceFragment = BillInvoiceFragment.Companion.newInstance();
        mQualityFragment = BillQualityFragment.Companion.newInstance();
        fragments.add(mQualityFragment);
        fragments.add(mInvoiceFragment);
        titles.clear();
        titles.add("发票抬头");
        titles.add("电子邮箱");
        setupViewPager();
    }

    @Override
    @SuppressLint("CheckResult")
    public void logic() {
        // The first tap enters edit mode: it sets isEditing, relabels the button to "保存" and
        // passes the flag to mInvoiceFragment before refreshing its list. A later tap only calls
        // save and leaves isEditing true; in this class only changeEditStatue(false) resets it.
        getViewBinding().headerBar.getRightView().setOnClickListener((View.OnClickListener) view -> {
            if (isEditing) {
                mInvoiceFragment.save();
                return;
            } else {
                isEditing = true;
                getViewBinding().headerBar.getRightView().setText("保存");
                mInvoiceFragment.setEditStatus(isEditing);
                mInvoiceFragment.refreshList();
            }
        });
    }

    /**
     * Sets the flag and the button label. The list is refreshed only when entering edit mode, so
     * passing false just restores the "编辑" label. Unlike the click handler, it does not call
     * setEditStatus on the fragment.
     */
    public final void changeEditStatue(boolean isEditing) {
        this.isEditing = isEditing;
        getViewBinding().headerBar.getRightView().setText(isEditing ? "保存" : "编辑");
        if (isEditing) {
            mInvoiceFragment.refreshList();
        }
    }

    public final @NotNull ViewPager2.OnPageChangeCallback getPageListener() {
        return pageListener;
    }

    /**
     * 初始化并绑定viewpager2
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setupViewPager() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        PagerAdapter pagerAdapter = new PagerAdapter(fragmentManager, fragments, this);
        ViewPager2 viewPager = getViewBinding().viewPager;
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, 2 here, so both pages keep their views while not
        // visible.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
        viewPager.registerOnPageChangeCallback(pageListener);
        // Example: position 0 gets "发票抬头" and position 1 gets "电子邮箱", matching the fragment at the
        // same index.
        new TabLayoutMediator(getViewBinding().tabLayout, viewPager, (tab, position) -> {
            tab.setText(titles.get(position));
        }).attach();
        // getTabAt returns null when no tab exists at that index, hence the check before selecting
        // the first tab.
        TabLayout.Tab firstTab = getViewBinding().tabLayout.getTabAt(0);
        if (firstTab != null) {
            firstTab.select();
        }
    }

    /**
     * 根据选中的页面显示或隐藏编辑按钮
     */
    public final void updateEditButton(int position) {
        // Example: position 1, the invoice page, shows the button; position 0 or any other value
        // hides it with GONE so it takes no header space.
        if (position == 1) {
            getViewBinding().headerBar.getRightView().setVisibility(View.VISIBLE);
        } else {
            getViewBinding().headerBar.getRightView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback stored in pageListener so the pager stops calling back into this
        // activity.
        getViewBinding().viewPager.unregisterOnPageChangeCallback(pageListener);
    }

    /**
     * Only registrations made afterwards in setupViewPager and the removal in onDestroy use the
     * new callback.
     */
    public final void setPageListener(@NotNull ViewPager2.OnPageChangeCallback pageListener) {
        this.pageListener = pageListener;
    }

}
