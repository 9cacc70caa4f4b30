/*
 * Defers a subclass's one-time loading until the fragment both has a view and has resumed.
 * onAttach keeps the host context and activity, onCreate runs base() for density setup, and
 * onCreateView returns the subclass's view. onViewCreated runs init() and marks the view ready,
 * while onResume marks it visible. Both then call isCanLoadData(), which runs logic() the first
 * time both flags are true.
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

abstract class BaseLazyLoadFragment : RxFragment() {

    abstract fun setContentView(): View
    abstract fun init()
    abstract fun logic()
    private var isInitView = false
    private var isVisible = false
    lateinit var mActivity: RxAppCompatActivity
    lateinit var mContext: Context
    /**
     * Cleared before logic() runs, so each instance calls logic() at most once although onResume
     * repeats.
     */
    private var isFirstLoad = true


    // Runs logic() once, after the view is initialised and the fragment is visible
    private fun isCanLoadData() {
        if (!isInitView) return
        if (isVisible && isFirstLoad) {
            isFirstLoad = false
            logic()
        }
    }

    open fun base() {
        // Skips density setup if mActivity is not yet set, since reading an unset lateinit throws.
        if (::mActivity.isInitialized) Density.setDefault(mActivity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException when the host is not an RxAppCompatActivity.
        mActivity = mContext as RxAppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        base()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Set only after init(), so logic() always runs against views that init() has prepared.
        isInitView = true
        isCanLoadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return setContentView()
    }

    override fun onResume() {
        super.onResume()
        // In the usual order onResume follows onViewCreated, so the first resume is what normally
        // triggers logic().
        isVisible = true
        isCanLoadData()
    }
}
