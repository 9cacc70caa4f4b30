// Stand-in for com.liaoinstan.springview (not served): the base of a SpringView header.
package com.liaoinstan.springview.container;

import com.liaoinstan.springview.widget.SpringView;

public abstract class BaseHeader implements SpringView.DragHander {
    @Override
    public void onStartAnim() {
    }

    @Override
    public void onFinishAnim() {
    }
}
