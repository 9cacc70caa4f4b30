package com.dalnevio.repo.art.common.listener

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * A DrawerLayout.DrawerListener that does nothing, so a user overrides only the callbacks it
 * needs.
 */
open class BaseDrawerLayoutListener : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {}

    override fun onDrawerClosed(drawerView: View) {}

    override fun onDrawerStateChanged(newState: Int) {}
}
