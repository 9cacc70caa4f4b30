/*
 * Hosts a search screen, registered for routing at /goods/search, that holds a single
 * SearchFragment. init styles the status bar (white, dark icons, fitting system windows) and
 * copies the search text, the source and the Flutter flag from the launching Intent into fields.
 * logic then puts the fragment into mContainer. The fragment is built lazily from those fields, so
 * init must run before the first getSearchFragment call.
 */
package com.lorvato.fsyuncai.goods.ui.search;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.lorvato.fsyuncai.goods.R;
import com.lorvato.fsyuncai.goods.databinding.ActivitySearchBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/goods/search")
public final class SearchActivity extends BaseViewBindingActivity<ActivitySearchBinding> {

    @Nullable
    public String searchText;

    /**
     * Built on the first getValue call and reused after that; it reads searchText, isFromFlutter
     * and searchSource at that moment, so later changes to those fields do not reach the fragment.
     */
    @NotNull
    public final Lazy searchFragmentLazy = LazyKt.lazy(new Function0<SearchFragment>() {
        @Override
        @NotNull
        public final SearchFragment invoke() {
            SearchFragment.Companion companion = SearchFragment.Companion;
            String searchText = SearchActivity.this.searchText;
            Boolean fromFlutter = SearchActivity.this.isFromFlutter;
            // Throws if isFromFlutter is null, which init produces when getIntent returns null.
            Intrinsics.checkNotNull(fromFlutter);
            return companion.newInstance(searchText, fromFlutter.booleanValue(), SearchActivity.this.searchSource);
        }
    });
    public final SearchFragment getSearchFragment() {
        return (SearchFragment) this.searchFragmentLazy.getValue();
    }

    @Nullable
    public Boolean isFromFlutter = Boolean.FALSE;

    @Nullable
    public String searchSource = "";

    @Override
    public void init() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Intent intent = getIntent();
        // getStringExtra returns null when the key is missing, so a launch without text leaves
        // searchText null.
        this.searchText = intent != null ? intent.getStringExtra("search") : null;
        Intent intent2 = getIntent();
        // This replaces the "" default with null whenever the searchSource extra is missing.
        this.searchSource = intent2 != null ? intent2.getStringExtra("searchSource") : null;
        Intent intent3 = getIntent();
        // A missing flag reads as false; only a null Intent leaves the field null.
        this.isFromFlutter = intent3 != null ? Boolean.valueOf(intent3.getBooleanExtra("isFromFlutter", false)) : null;
    }

    @Override
    public void logic() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // A fragment restored by the fragment manager is kept instead of adding a second.
        if (supportFragmentManager.findFragmentById(R.id.mContainer) != null) {
            return;
        }
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.add(R.id.mContainer, getSearchFragment());
        // Commits synchronously, so the fragment is attached before logic returns, and does not
        // throw if the activity state has already been saved.
        beginTransaction.commitNowAllowingStateLoss();
    }

    @Override
    @NotNull
    public ActivitySearchBinding initBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }
}
