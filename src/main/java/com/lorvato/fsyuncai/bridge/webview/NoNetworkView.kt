/*
 * Inflates its layout into itself and starts hidden. setView records the type and shows the view
 * only for ERROR. A tap on retry hands the last recorded type to the listener from
 * setOnClickEmpty, and does nothing while no listener is set.
 */
package com.lorvato.fsyuncai.bridge.webview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorvato.fsyuncai.bridge.databinding.NonetworkViewBinding

/**
 * The page's error view: ERROR shows it (no network) with a retry, NO_ERROR hides it.
 */
class NoNetworkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class TYPE { ERROR, NO_ERROR }

    /**
     * With attachToParent true, the layout's views become children of this LinearLayout itself.
     */
    private val binding = NonetworkViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var type = TYPE.NO_ERROR
    private var onClickEmpty: ((TYPE) -> Unit)? = null

    init {
        visibility = GONE
        binding.tvError.text = "网络连接失败，请检查网络设置"
        binding.tvRetry.text = "重新加载"
        // The type is read when the tap happens, so the listener receives the latest value passed
        // to setView.
        binding.tvRetry.setOnClickListener { onClickEmpty?.invoke(type) }
    }

    fun setView(type: TYPE) {
        this.type = type
        visibility = if (type == TYPE.ERROR) VISIBLE else GONE
    }

    fun setOnClickEmpty(listener: (TYPE) -> Unit) {
        onClickEmpty = listener
    }
}
