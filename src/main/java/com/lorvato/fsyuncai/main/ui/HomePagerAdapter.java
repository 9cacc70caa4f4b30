/*
 * Feeds a ViewPager2 from a caller-supplied list of ready-made fragments, reading both the page
 * count and the page content straight from that list.
 */
package com.lorvato.fsyuncai.main.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class HomePagerAdapter extends FragmentStateAdapter {
    @NotNull
    public FragmentManager manager;
    @NotNull
    public ArrayList<Fragment> fragments;

    /**
     * Keeps the given list by reference, so later changes the caller makes to it show up in
     * getItemCount and createFragment.
     */
    public HomePagerAdapter(@NotNull FragmentManager manager, @NotNull ArrayList<Fragment> fragments, @NotNull FragmentActivity activity) {
        super(manager, activity.getLifecycle());
        this.manager = manager;
        this.fragments = fragments;
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        // Returns the stored instance at position instead of creating a new one; a position
        // outside the list throws IndexOutOfBoundsException.
        Object fragment = this.fragments.get(position);
        return (Fragment)fragment;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
    @NotNull
    public final FragmentManager getManager() {
        return this.manager;
    }

    /**
     * Only replaces this field; the manager already handed to the superclass constructor is not
     * changed by this call.
     */
    public final void setManager(@NotNull FragmentManager manager) {
        this.manager = manager;
    }
}
