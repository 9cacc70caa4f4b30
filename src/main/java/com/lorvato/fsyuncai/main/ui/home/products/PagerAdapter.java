/*
 * Feeds a ViewPager2 from a list of fragments that already exist, with the adapter tied to the
 * given activity's lifecycle. createFragment and getItemCount both read the same list, so page n
 * is the n-th element. The list is stored by reference and can be replaced through setFragments.
 */
package com.lorvato.fsyuncai.main.ui.home.products;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PagerAdapter extends FragmentStateAdapter {
    @NotNull
    public FragmentManager manager;
    @NotNull
    public List<? extends Fragment> fragments;

    public PagerAdapter(@NotNull FragmentManager manager, @NotNull List<? extends Fragment> fragments, @NotNull FragmentActivity activity) {
        // Only the activity's lifecycle goes to the base class; the activity itself is not kept.
        super(manager, activity.getLifecycle());
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.manager = manager;
        this.fragments = fragments;
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one. A position outside the list
        // throws IndexOutOfBoundsException.
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @NotNull
    public final FragmentManager getManager() {
        return this.manager;
    }

    @NotNull
    public final List<Fragment> getFragments() {
        // Unchecked cast from the wildcard type; the same list object is returned.
        return (List<Fragment>) this.fragments;
    }

    /**
     * Swapping the list does not notify the pager of the change by itself.
     */
    public final void setFragments(@NotNull List<? extends Fragment> fragments) {
        Intrinsics.checkNotNullParameter(fragments, "<set-?>");
        this.fragments = fragments;
    }

    public final void setManager(@NotNull FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "<set-?>");
        this.manager = manager;
    }
}
