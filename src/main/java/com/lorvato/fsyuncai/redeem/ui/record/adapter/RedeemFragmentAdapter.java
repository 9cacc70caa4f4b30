/*
 * Fragment pager adapter that adds tab titles; the entry at index i of titleList is the title of
 * page i.
 */
package com.lorvato.fsyuncai.redeem.ui.record.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.dalnevio.repo.art.view.fragment.BaseFragment;
import com.lorvato.fsyuncai.logic.adapter.BaseFramentAdapter;

import java.util.ArrayList;

public final class RedeemFragmentAdapter extends BaseFramentAdapter {
    public RedeemFragmentAdapter(Context paramContext, FragmentManager fm, ArrayList<BaseFragment> list, ArrayList<String> titleList) {
        super(paramContext, fm, list);
        this.titleList = titleList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the end of titleList throws IndexOutOfBoundsException, so titleList must
        // be at least as long as the fragment list.
        return this.titleList.get(position);
    }

    public final ArrayList<String> titleList;
}
