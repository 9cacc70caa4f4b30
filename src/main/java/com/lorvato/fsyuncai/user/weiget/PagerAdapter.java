/*
 * A ViewPager2 adapter that shows a fixed list of fragments given at construction, one page per
 * element, in list order. The fragment manager is passed to the superclass only once, in the
 * constructor. Replacing it later with setManager changes what getManager returns, but not the
 * manager the adapter pages with.
 */
package com.lorvato.fsyuncai.user.weiget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PagerAdapter extends FragmentStateAdapter {

    @NotNull
    private FragmentManager manager;
    @NotNull
    private List<? extends Fragment> fragments;

    /**
     * @param manager  fragment manager
     * @param fragments list
     * @param activity FragmentActivity
     */
    public PagerAdapter(@NotNull FragmentManager manager, @NotNull List<? extends Fragment> fragments, @NotNull FragmentActivity activity) {
        // The activity's lifecycle, together with the manager, governs when page fragments are
        // added and removed.
        super(manager, activity.getLifecycle());
        this.manager = manager;
        this.fragments = fragments;

    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already in the list instead of building a new one. The position
        // must lie in 0..size-1.
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The page count follows the list's current size, so changes made to the list later show
        // up here.
        return this.fragments.size();
    }


    @NotNull
    public final FragmentManager getManager() {
        return this.manager;
    }

    public final void setManager(@NotNull FragmentManager setter) {
        this.manager = setter;
    }
}
