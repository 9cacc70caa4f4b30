/*
 * Supplies a list of fragments to a ViewPager and lets that list be swapped at runtime.
 * setFragments marks every position for replacement and calls notifyDataSetChanged.
 * getItemPosition then reports fragments no longer in the list as POSITION_NONE, so the pager
 * instantiates those pages again. instantiateItem clears each flag on first use: it removes the
 * fragment the manager returns for that page and adds the new one under the same tag.
 */
package com.lorvato.fsyuncai.main.navigation

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction

class TabAdapter(
    var fm: FragmentManager,
    private var fragments: ArrayList<Fragment>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    // positions whose fragment must be replaced on the next instantiation
    private var flags: BooleanArray? = null
    private var isShow = false

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (flags != null && flags!![position]) {
            val fragment =
                super.instantiateItem(container, position) as Fragment
            // If the manager already returns the new fragment, only the flag is cleared and no
            // transaction runs.
            if (fragment === fragments[position]) {
                flags!![position] = false
                return fragment
            }
            // Reusing the old tag lets the base class find the new fragment by tag on later
            // instantiations.
            val tag = fragment.tag
            val ft: FragmentTransaction = fm.beginTransaction()
            ft.remove(fragment)
            val fmNew = fragments[position]
            ft.add(container.id, fmNew, tag)
            ft.attach(fmNew)
            ft.commitAllowingStateLoss()
            // Executing at once makes sure the new fragment is added before it is returned to the
            // pager.
            fm.executePendingTransactions()
            flags!![position] = false
            return fmNew
        }
        return super.instantiateItem(container, position)
    }

    override fun instantiateItem(container: View, position: Int): Any {
        if (flags != null && flags!![position]) {
            val fragment =
                super.instantiateItem(container, position) as Fragment
            val tag = fragment.tag
            val ft: FragmentTransaction = fm.beginTransaction()
            ft.remove(fragment)
            val fmNew = fragments[position]
            ft.add(container.id, fmNew, tag)
            ft.attach(fmNew)
            ft.commitAllowingStateLoss()
            fm.executePendingTransactions()
            flags!![position] = false
            return fmNew
        }
        return super.instantiateItem(container, position)
    }

    fun setFragments(fragments: ArrayList<Fragment>) {
        flags = BooleanArray(fragments.size)
        // Both branches set true, so every position is marked for replacement and index 2 gets
        // nothing different.
        for (i in fragments.indices) {
            when (i) {
                2 -> {
                    flags!![2] = true
                }
                else -> flags!![i] = true
            }
        }
        isShow = true
        this.fragments = fragments
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE for a fragment that is not in the current list makes the pager
        // destroy that page and instantiate it again.
        if (!fragments.contains(`object`)) {
            isShow = false
            return POSITION_NONE
        }
        return super.getItemPosition(`object`)
    }

}
