/*
 * A FrameLayout that takes over a downward drag only when no refresh is running, the drag is past
 * the touch slop, and its first child is a Pullable that can pull down. Once it holds the gesture,
 * a lift more than 60 dp below the press point starts one refresh. The refreshing flag blocks
 * further refreshes until refreshFinish clears it.
 */
package com.lorvato.fsyuncai.bridge.webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.lorvato.fsyuncai.bridge.util.OnRefreshWebViewListener
import com.lorvato.fsyuncai.bridge.util.Pullable

/**
 * Holds the page's web view; a pull down while its child can pull down asks the listener to
 * refresh, and refreshFinish ends that refresh.
 */
class PullToRefreshView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: OnRefreshWebViewListener? = null
    private var refreshing = false
    private var downY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * 60 dp in pixels; for example, at density 3 the finger must lift more than 180 px below the
     * press point.
     */
    private val refreshDistance = 60 * resources.displayMetrics.density

    fun setOnRefreshListener(listener: OnRefreshWebViewListener?) {
        this.listener = listener
    }

    fun refreshFinish(refreshResult: Int) {
        refreshing = false
    }

    private fun canPullDown(): Boolean {
        val child = if (childCount > 0) getChildAt(0) else null
        return child is Pullable && child.canPullDown()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            // Returning true takes the rest of the gesture from the child, so the following
            // events, including UP, go to onTouchEvent. downY is the press point recorded here on
            // DOWN.
            MotionEvent.ACTION_MOVE -> return !refreshing && ev.y - downY > touchSlop && canPullDown()
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP && !refreshing && event.y - downY > refreshDistance) {
            refreshing = true
            listener?.onRefresh()
        }
        // Consumes every event it gets, so the gesture keeps coming here until it ends.
        return true
    }
}
