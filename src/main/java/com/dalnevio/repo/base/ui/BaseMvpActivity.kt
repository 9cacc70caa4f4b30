/*
 * Base activity for MVP screens that creates its presenter from initPresenter() during
 * getSavedInstance and acts as the ABaseView for it, showing LoadingDialog and toasting errors.
 * mPresenter is lateinit, so subclasses must not read it before getSavedInstance has run.
 * onDestroy dismisses the dialog before the superclass teardown.
 */
package com.dalnevio.repo.base.ui

import android.content.Context
import android.os.Bundle
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.activity.BaseActivity
import com.dalnevio.repo.art.weiget.LoadingDialog
import com.dalnevio.repo.base.mvp.ABasePresenter
import com.dalnevio.repo.base.mvp.ABaseView
import com.trello.rxlifecycle2.LifecycleProvider

abstract class BaseMvpActivity<P : ABasePresenter<out ABaseView>> : BaseActivity(), ABaseView {

    lateinit var mPresenter:P
    override fun getNetLifecycle(): LifecycleProvider<*> {
        // This relies on BaseActivity implementing LifecycleProvider. Otherwise the cast throws
        // ClassCastException.
        return this as LifecycleProvider<*>
    }

    /**
     * 显示加载中
     */
    override fun showLoading(loadingText:String) {
        // An empty text falls back to the built-in default message. Any other text, such as
        // "Saving", is shown as given.
        if (loadingText.length==0){
            LoadingDialog.show(this as Context, "数据加载中")
        }else{
            LoadingDialog.show(this as Context, loadingText)
        }

    }

    /**
     * 加载完后关闭进度条
     */
    override fun hideLoading() {
        LoadingDialog.dismiss()
    }

    /**
     * 当发生异常或错误时调用
     */
    override fun onError(text: String) {
        ToastUtil.showToast(text)
    }

    /**
     * 初始化P
     */
    abstract fun initPresenter(): P

    override fun getSavedInstance(savedInstanceState: Bundle?) {
        super.getSavedInstance(savedInstanceState)
        mPresenter = initPresenter()
    }


    override fun onDestroy() {
        LoadingDialog.dismiss()
        super.onDestroy()
    }

}
