/*
 * Tab fragment base that ties the visibility of its root view to its menu visibility.
 */
package com.dalnevio.repo.base.mvi;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class BaseVBVMTabFragment<V extends ViewBinding,VM extends BaseViewModel<?,?>> extends BaseVBVMFragment<V,VM> {
        /**
         * 菜单可见性变化时同步显示或隐藏根视图
         */
        @Override
        public void setMenuVisibility(boolean menuVisible) {
            super.setMenuVisibility(menuVisible);
            // Before the view is created or after it is destroyed, there is nothing to show or
            // hide.
            if (getView() == null) {
                return;
            }
            if (menuVisible) {
                if (getView()!=null) {getView().setVisibility(View.VISIBLE);}
            } else {
                // GONE also removes the root from layout, not just from drawing.
                if (getView()!=null) {getView().setVisibility(View.GONE);}
            }
        }
}
