package com.lorvato.fsyuncai.logic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorvato.fsyuncai.logic.databinding.EmptyViewBinding

/**
 * The empty, error and no-data placeholder of a list: setView(TYPE) shows the state (NO_ERROR
 * hides it), a tap on it calls the listener set by setOnClickEmpty with the state shown.
 */
class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    enum class TYPE { NO_ERROR, ERROR, EMPTY, EMPTY_RETRY, EMPTY_SHOPPING_CART, IMAGE_SEARCH_EMPTY, EMPTY_COUPON, EMPTY_COUPON_RELOAD, NOT_ADD_ADDRESS }

    private val viewBinding: EmptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var type: TYPE = TYPE.NO_ERROR
    private var errorMsg: String? = null
    private var onClickEmpty: ((TYPE) -> Unit)? = null

    init {
        visibility = GONE
        setOnClickListener { onClickEmpty?.invoke(type) }
        viewBinding.tvRetry.setOnClickListener { onClickEmpty?.invoke(type) }
    }

    fun setView(type: TYPE) {
        this.type = type
        if (type == TYPE.NO_ERROR) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        viewBinding.tvError.text = errorMsg ?: when (type) {
            TYPE.ERROR, TYPE.EMPTY_RETRY, TYPE.EMPTY_COUPON_RELOAD -> "加载失败，点击重试"
            TYPE.EMPTY_SHOPPING_CART -> "购物车空空如也~"
            TYPE.NOT_ADD_ADDRESS -> "暂无收货地址"
            else -> "暂无数据"
        }
        val retry = type == TYPE.ERROR || type == TYPE.EMPTY_RETRY || type == TYPE.EMPTY_COUPON_RELOAD
        viewBinding.tvRetry.visibility = if (retry) VISIBLE else GONE
    }

    fun setErrorMsg(msg: String?) {
        errorMsg = msg
        viewBinding.tvError.text = msg
    }

    fun setErrorImg(resId: Int) {
        viewBinding.ivError.setImageResource(resId)
    }

    fun setOnClickEmpty(listener: (TYPE) -> Unit) {
        onClickEmpty = listener
    }

    /** Taps on the view do nothing from now on (the message it shows offers no retry). */
    fun setErrorNotClick() {
        onClickEmpty = null
    }
}
