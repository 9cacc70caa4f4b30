/*
 * Serves the fragments of a list the caller supplies as ViewPager pages, with the position as the
 * list index.
 */
package com.lorvato.fsyuncai.logic.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalnevio.repo.art.view.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * Pager adapter over a fixed list of fragments, one page each; subclasses add the tab titles.
 */
public class BaseFramentAdapter extends FragmentPagerAdapter {
    public final Context context;
    public final ArrayList<BaseFragment> list;

    public BaseFramentAdapter(Context paramContext, FragmentManager fm, ArrayList<BaseFragment> list) {
        // With this behavior only the page on screen is resumed; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = paramContext;
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only when the fragment manager has no fragment for this position yet.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
