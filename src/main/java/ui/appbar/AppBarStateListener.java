/*
 * Maps an AppBarLayout's vertical offset to one of three states. It calls onStateChanged only when
 * the state differs from the last one, which it keeps in mState.
 */
package ui.appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Callback for AppBar State Change
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {


    /**
     * Starts as IDLE, so a first offset between the two ends fires no callback.
     */
    public State mState = State.IDLE;//初始化状态

    /**
     * Declared final, so subclasses react only through onStateChanged.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means expanded. A magnitude reaching the total scroll range means
        // collapsed: with a range of 200, an offset of -200 is collapsed and -80 is idle.
        if (verticalOffset == 0) {
            if (mState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mState = State.EXPANDED;//展开
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (mState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mState = State.COLLAPSED;//折叠
        } else {
            if (mState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mState = State.IDLE;//中间的
        }
    }

    /**
     * Called when the app bar enters another of the three states.
     */
    public abstract void onStateChanged(AppBarLayout layout, State state);

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }
}
