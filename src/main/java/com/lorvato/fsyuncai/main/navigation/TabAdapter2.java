/*
 * Feeds a ViewPager2 from a fixed list of ready-made fragments, using the caller's own long IDs to
 * identify each page.
 */
package com.lorvato.fsyuncai.main.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class TabAdapter2 extends FragmentStateAdapter {

    private ArrayList<Fragment> fragments;
    private ArrayList<Long> itemIds;


    public TabAdapter2(FragmentActivity fragmentActivity, ArrayList<Fragment> list, ArrayList<Long> itemIds) {
        super(fragmentActivity);

        fragments = list;
        this.itemIds = itemIds;
    }


    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // itemIds must line up with fragments index by index and hold at least as many entries,
        // because the page count comes from fragments. containsItem checks against the same list.
        return itemIds.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemIds.contains(itemId);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
