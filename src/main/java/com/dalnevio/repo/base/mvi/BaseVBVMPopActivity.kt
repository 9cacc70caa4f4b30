/*
 * Popup-style base activity built on BasePopActivity that creates its ViewModel the same way. A
 * ViewModelProvider factory calls the subclass's initViewModel for the class taken from the second
 * type argument. The result is assigned before super.onCreate. Once started, Loading intents from
 * the model toggle the shared LoadingDialog with the given text.
 */
package com.dalnevio.repo.base.mvi

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import com.dalnevio.repo.art.view.activity.BasePopActivity
import com.dalnevio.repo.art.weiget.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * @Description: MVI基类
 */
abstract class BaseVBVMPopActivity<V : ViewBinding, VM : BaseViewModel<*,*>> :
    BasePopActivity<V>() {
    private var _mViewModel: VM? = null
    /**
     * Works only when the subclass itself extends this class with concrete type arguments;
     * otherwise the cast fails and a plain Exception is thrown.
     */
    private fun getVMCls(): Class<VM> {
        return try {
            val type =
                (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
            type as Class<VM>
        } catch (e: Exception) {
            throw Exception("VM Cant null")
        }
    }

    /**
     * Throws IllegalArgumentException while the backing field is null.
     */
    val mViewModel: VM
        get() {
            return _mViewModel ?: throw IllegalArgumentException("The property of viewModel has been destroyed.")
        }

    abstract fun initViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // A model already held in the ViewModelStore under this class is reused, skipping the
            // factory.
            _mViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return try {
                        initViewModel()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Used only when initViewModel throws.
                        super.create(modelClass)
                    } as T
                }

                override fun <T : ViewModel> create(
                    modelClass: Class<T>, extras: CreationExtras
                ): T {
                    return super.create(modelClass, extras)
                }
            })[getVMCls()]
        } catch (e: Exception) {
            // Swallows any creation failure; the later mViewModel read in the collector then
            // throws.
            e.printStackTrace()
            _mViewModel = null
        }
        super.onCreate(savedInstanceState)
        //loading监听
        lifecycleScope.launchWhenStarted {
            mViewModel.loadUiIntentFlow.collect {
                when (it) {
                    is LoadUiIntent.Loading -> {
                        if (it.isShow) LoadingDialog.show(
                            mContext,
                            it.loadingText
                        ) else LoadingDialog.dismiss()
                    }
                }
            }
        }
    }
}
