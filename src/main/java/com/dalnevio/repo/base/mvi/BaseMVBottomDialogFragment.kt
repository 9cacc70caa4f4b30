/*
 * Creates the dialog's view model in onCreate, before the base onCreate, with a factory that
 * ignores the requested class and returns initViewModel(). It is stored under the class given as
 * the second type argument. Once started, the dialog collects loadUiIntentFlow and shows or
 * dismisses LoadingDialog for each Loading intent.
 */
package com.dalnevio.repo.base.mvi

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dalnevio.repo.art.view.dialog.BaseBottomDialogFragment
import com.dalnevio.repo.art.weiget.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * A bottom dialog with a view binding and a view model made by initViewModel, as
 * BaseVBVMFragment is for fragments: the view model's loading intents show and hide the loading.
 */
abstract class BaseMVBottomDialogFragment<V : ViewBinding, VM : BaseViewModel<*, *>> :
    BaseBottomDialogFragment<V>() {

    private var _mViewModel: VM? = null

    @Suppress("UNCHECKED_CAST")
    private fun getVMCls(): Class<VM> =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>

    val mViewModel: VM
        get() = _mViewModel
            ?: throw IllegalArgumentException("The property of viewModel has been destroyed.")

    abstract fun initViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        _mViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = initViewModel() as T
        })[getVMCls()]
        super.onCreate(savedInstanceState)

        lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends collection while the dialog is below STARTED, so
            // requireActivity is reached only while it is attached. Intents other than Loading are
            // ignored.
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
