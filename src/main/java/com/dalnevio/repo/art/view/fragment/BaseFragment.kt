/*
 * Gives subclasses a fixed setup path and visibility callbacks. onAttach keeps the context and
 * host activity, onCreate calls base(), onCreateView takes getContentView() or inflates
 * layoutResId(), and onViewCreated runs init() and then logic(). onResume, onPause and
 * onHiddenChanged together report onVisible() and onInVisible() only while the fragment is resumed
 * and not hidden. The first visible moment also triggers lazyLoad().
 */
package com.dalnevio.repo.art.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnevio.repo.art.uitls.Density
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.trello.rxlifecycle2.components.support.RxFragment

/**
 * Fragment基类：内容来自 getContentView()，没有时按 layoutResId() 加载布局
 */
abstract class BaseFragment : RxFragment() {

    abstract fun init()
    abstract fun logic()
    lateinit var mActivity: RxAppCompatActivity
    lateinit var mContext: Context
    /**
     * Cleared on the first showed(), so lazyLoad() runs once per fragment instance, not once per
     * view.
     */
    private var isFirstLoad = true

    /**
     * 布局id，0表示不加载布局
     */
    open fun layoutResId(): Int = 0

    open fun getContentView(): View? = null

    fun <T : View> getViewById(id: Int): T = requireView().findViewById(id)

    /**
     * 第一次显示时调用一次
     */
    open fun lazyLoad() {
    }

    /**
     * 每次显示时调用：onResume时未被隐藏，或从隐藏变为显示
     */
    open fun onVisible() {
    }

    /**
     * 每次隐藏时调用：onPause时未被隐藏，或从显示变为隐藏
     */
    open fun onInVisible() {
    }

    open fun base() {
        // Density.setDefault sets density to widthPixels / 375; for example, a screen 1080 px wide
        // gets 2.88, so 375 dp fill the width.
        if (::mActivity.isInitialized) Density.setDefault(mActivity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The host must be an RxAppCompatActivity, or this cast throws.
        mActivity = mContext as RxAppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        base()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With neither a content view nor a layout id, no view is created, and onViewCreated,
        // along with init and logic, does not run.
        return getContentView() ?: if (layoutResId() != 0) inflater.inflate(layoutResId(), container, false) else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        logic()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) showed()
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) onInVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding and showing count only while resumed; while paused, onResume reports the visible
        // state instead.
        if (!hidden && isResumed) showed()
        if (hidden && isResumed) onInVisible()
    }

    private fun showed() {
        if (isFirstLoad) {
            isFirstLoad = false
            lazyLoad()
        }
        onVisible()
    }
}
