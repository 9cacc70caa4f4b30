/*
 * Lets an activity supply its layout as a ViewBinding. getContentView calls initBinding, keeps the
 * result for viewBinding and returns its root as the content view. Reading viewBinding while the
 * stored field is null throws IllegalArgumentException.
 */
package com.dalnevio.repo.art.view.activity

import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseViewBindingActivity<V : ViewBinding> : BaseActivity() {
    private var _viewBinding: V? = null

    abstract fun initBinding(): V

    /**
     * Declared final, so subclasses provide their layout only through initBinding.
     */
    final override fun getContentView(): View {

        _viewBinding = initBinding();

        return _viewBinding!!.root


    }


    /**
     * 获取 binding
     */
    val viewBinding: V
        get() {
            return if (_viewBinding == null) {
                throw IllegalArgumentException("The property of binding has been destroyed.")
            } else {
                _viewBinding!!
            }
        }


    override fun onDestroy() {
        super.onDestroy()
        // 加一点延迟，让布局的View全部销毁后，在使用 lifecycleScope 一定关闭 _viewBinding = null
        lifecycleScope.launch{
            delay(100)
            if (_viewBinding != null) {
                _viewBinding = null
            }
        }

    }


}
