// Stand-in for com.liaoinstan.springview (not served): the base of a SpringView footer.
package com.liaoinstan.springview.container;

import com.liaoinstan.springview.widget.SpringView;

public abstract class BaseFooter implements SpringView.DragHander {
    @Override
    public void onStartAnim() {
    }

    @Override
    public void onFinishAnim() {
    }
}
