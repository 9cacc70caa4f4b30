/*
 * Shows a pull-up prompt to load more and swaps it for a loading message while SpringView's
 * animation runs.
 */
package com.lorvato.fsyuncai.logic.widget.recyclerview.loadview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.liaoinstan.springview.container.BaseFooter
import com.lorvato.fsyuncai.logic.databinding.LoadingXfsFooterBinding

/**
 * The app's load-more footer of a SpringView: a progress icon and a text.
 */
class XfsFooter(private val context: Context?) : BaseFooter() {

    /**
     * Null until getView inflates the view, so the animation callbacks do nothing before that.
     */
    private var viewBinding: LoadingXfsFooterBinding? = null

    override fun getView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        val binding = LoadingXfsFooterBinding.inflate(inflater, viewGroup, false)
        binding.title.text = "上拉加载更多"
        viewBinding = binding
        return binding.root
    }

    override fun onStartAnim() {
        viewBinding?.title?.text = "正在加载..."
    }

    override fun onFinishAnim() {
        // Restores the idle prompt once loading ends.
        viewBinding?.title?.text = "上拉加载更多"
    }
}
