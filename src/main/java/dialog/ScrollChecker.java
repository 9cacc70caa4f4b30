/*
 * Tells whether a wrapped scrolling view is scrolled to its top, and passes fling gestures on to
 * it. The view comes from a ScrollableView supplier set through setScrollableView and is looked up
 * again on each isAtTop or fling call. isAtTop dispatches on the view's runtime type to static
 * per-type checks, which callers can also use directly. fling dispatches the same way to each
 * widget's own fling method.
 */
package dialog;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * scrollview判断是否在顶部
 */
public class ScrollChecker {
    public ScrollableView scrollableView;

    /**
     * Returns true only when the layout manager is a LinearLayoutManager and either no child is
     * laid out or adapter item 0 is visible with its top edge at the list's top. Any other layout
     * manager, or a null view, gives false.
     */
    public static boolean isRecyclerViewAtTop(RecyclerView recyclerView) {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                View childView = recyclerView.getChildAt(0);
                // An empty list counts as at the top. Both checks are needed: item 0 can be
                // visible but partly scrolled off, for example with its top at -40, and that gives
                // false.
                if (childView == null || (firstPosition == 0 && childView.getTop() == 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isScrollViewAtTop(ScrollView scrollView) {
        // A null view gives false; any scroll offset of zero or below counts as the top.
        return scrollView != null && scrollView.getScrollY() <= 0;
    }

    /**
     * Applies the same rule as the RecyclerView check, using the AdapterView's first visible
     * position and its first child.
     */
    public static boolean isAdapterViewAtTop(AdapterView adapterView) {
        if (adapterView != null) {
            int firstVisiblePosition = adapterView.getFirstVisiblePosition();
            final View topChild = adapterView.getChildAt(0);
            if (topChild == null || (firstVisiblePosition == 0 && topChild.getTop() == 0)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWebViewAtTop(WebView webView) {
        return webView != null && webView.getScrollY() <= 0;
    }

    public boolean isAtTop() {
        View scrollView = getScrollView();
        // A missing supplier, or a supplier returning null, is treated as being at the top.
        if (scrollView == null) {
            return true;
        }
        if (scrollView instanceof AdapterView) {
            return isAdapterViewAtTop((AdapterView) scrollView);
        }
        if (scrollView instanceof ScrollView) {
            return isScrollViewAtTop((ScrollView) scrollView);
        }
        //当scrollView是recyclerView时，判断第一个itemView是否是完全显示的位置
        if (scrollView instanceof RecyclerView) {
            return isRecyclerViewAtTop((RecyclerView) scrollView);
        }
        if (scrollView instanceof WebView) {
            return isWebViewAtTop((WebView) scrollView);
        }
        // Any unsupported view type throws instead of returning a guess.
        throw new IllegalStateException("scrollableView must be a instance of AdapterView|ScrollView|RecyclerView");
    }

    public final View getScrollView() {
        // The supplier is asked on every call, so it may hand back a different view over time.
        return scrollableView == null ? null : scrollableView.getView();
    }

    public void setScrollableView(ScrollableView scrollableView) {
        this.scrollableView = scrollableView;
    }

    /**
     * Starts a vertical fling on the current view. distance and duration are used only for an
     * AbsListView below Lollipop, where smoothScrollBy stands in for fling. An unsupported type or
     * a missing view does nothing.
     */
    @SuppressLint("NewApi")
    public void fling(int velocityY, int distance, int duration) {
        View scrollView = getScrollView();
        if (scrollView instanceof AbsListView) {
            AbsListView view = (AbsListView) scrollView;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.fling(velocityY);
            } else {
                view.smoothScrollBy(distance, duration);
            }
        } else if (scrollView instanceof ScrollView) {
            ScrollView view = (ScrollView) scrollView;
            view.fling(velocityY);
        } else if (scrollView instanceof RecyclerView) {
            RecyclerView view = (RecyclerView) scrollView;
            // Horizontal velocity is 0 here and for the WebView, so only vertical motion starts.
            view.fling(0, velocityY);
        } else if (scrollView instanceof WebView) {
            WebView view = (WebView) scrollView;
            view.flingScroll(0, velocityY);
        }
    }

    /**
     * Supplies the scrolling view on demand; a null result is handled as at the top, with no
     * fling.
     */
    public interface ScrollableView {
        View getView();
    }
}
