/*
 * Shows a pull-down-to-refresh prompt and swaps it for a refreshing message while SpringView's
 * animation runs.
 */
package com.lorvato.fsyuncai.logic.widget.recyclerview.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.liaoinstan.springview.container.BaseHeader
import com.lorvato.fsyuncai.logic.databinding.LoadingXfsFooterBinding

/**
 * The app's pull-to-refresh header of a SpringView: a progress icon and a text.
 */
class XfsHeader(private val context: Context?) : BaseHeader() {

    /**
     * Null until getView inflates the view, so the animation callbacks do nothing before that.
     */
    private var viewBinding: LoadingXfsFooterBinding? = null

    override fun getView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        // The footer's layout binding is reused for this header.
        val binding = LoadingXfsFooterBinding.inflate(inflater, viewGroup, false)
        binding.title.text = "下拉刷新"
        viewBinding = binding
        return binding.root
    }

    override fun onStartAnim() {
        viewBinding?.title?.text = "正在刷新..."
    }

    override fun onFinishAnim() {
        // Restores the idle prompt once refreshing ends.
        viewBinding?.title?.text = "下拉刷新"
    }
}
