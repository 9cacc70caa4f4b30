/*
 * Creates the page's view model in onCreate, before the base class's onCreate runs, through a
 * factory that ignores the requested class and returns initViewModel(). The model is stored under
 * the class named by the second type argument. Once the fragment is started, it collects
 * loadUiIntentFlow and turns each Loading intent into showing or dismissing LoadingDialog.
 */
package com.dalnevio.repo.base.mvi

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dalnevio.repo.art.view.fragment.BaseLazyLoadViewBindingFragment
import com.dalnevio.repo.art.weiget.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * BaseVBVMFragment for lazily loaded pages: the view model as in BaseVBVMFragment, the view binding
 * and the first load as in BaseLazyLoadViewBindingFragment.
 */
abstract class BaseLazyLoadVBFragment<V : ViewBinding, VM : BaseViewModel<*, *>> :
    BaseLazyLoadViewBindingFragment<V>() {

    private var _mViewModel: VM? = null

    /**
     * Reads the direct superclass's type arguments, so it works only when the concrete fragment
     * extends this class directly with concrete types. Otherwise it throws, and onCreate catches
     * that.
     */
    private fun getVMCls(): Class<VM> {
        return try {
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        } catch (e: Exception) {
            throw Exception("VM Cant null")
        }
    }

    val mViewModel: VM
        get() = _mViewModel ?: throw IllegalArgumentException("The property of viewModel has been destroyed.")

    abstract fun initViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // ViewModelProvider keeps the model in the fragment's store, so initViewModel runs
            // only when no model of that class is stored there yet.
            _mViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = initViewModel() as T
            })[getVMCls()]
        } catch (e: Exception) {
            e.printStackTrace()
            _mViewModel = null
        }
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenStarted {
            mViewModel.loadUiIntentFlow.collect {
                when (it) {
                    is LoadUiIntent.Loading -> {
                        if (it.isShow) LoadingDialog.show(requireActivity(), it.loadingText) else LoadingDialog.dismiss()
                    }
                }
            }
        }
    }
}
