package com.dalnevio.repo.art.common.listener

import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager.OnPageChangeListener that does nothing, so a user overrides only the callbacks it
 * needs.
 */
open class BasePageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
