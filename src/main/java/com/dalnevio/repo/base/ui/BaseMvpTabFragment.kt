/*
 * Tab fragment that ties its root view's visibility to setMenuVisibility, so a hidden tab's view
 * becomes GONE and a shown one VISIBLE.
 */
package com.dalnevio.repo.base.ui

import android.view.View
import com.dalnevio.repo.base.mvp.ABasePresenter

abstract class BaseMvpTabFragment<T: ABasePresenter<*>> : BaseMvpFragment<T>() {
    /**
     * 通过setMenuVisibility来控制view的显示与隐藏
     * @param menuVisible
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // While no view exists, only the super call runs.
        if (view != null) {
            if (menuVisible)
                this.view!!.visibility = View.VISIBLE
            else
                this.view!!.visibility = View.GONE
        }
    }
}
