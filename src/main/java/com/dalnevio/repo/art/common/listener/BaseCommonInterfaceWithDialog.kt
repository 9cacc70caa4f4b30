/*
 * Adds the shared LoadingDialog to the base behavior. onSubscribe shows the dialog, with the
 * message when one is given, and onComplete and error both dismiss it. error dismisses the dialog
 * before the base error handling runs. Without a context no dialog is shown, but dismiss is still
 * called.
 */
package com.dalnevio.repo.art.common.listener

import android.content.Context
import com.dalnevio.repo.art.weiget.LoadingDialog
import com.trello.rxlifecycle2.LifecycleProvider
import error.ApiErrorModel

/**
 * A BaseCommonInterface that shows the loading dialog on the given context while the request runs.
 */
open class BaseCommonInterfaceWithDialog @JvmOverloads constructor(
    private val context: Context? = null,
    lifecycleProvider: LifecycleProvider<*>? = null
) : BaseCommonInterface(lifecycleProvider) {

    override fun onSubscribe(loadingMsg: String) {
        context?.let { if (loadingMsg.isEmpty()) LoadingDialog.show(it) else LoadingDialog.show(it, loadingMsg) }
    }

    override fun onComplete() {
        LoadingDialog.dismiss()
    }

    override fun error(msg: ApiErrorModel) {
        LoadingDialog.dismiss()
        super.error(msg)
    }
}
