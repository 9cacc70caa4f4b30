/*
 * Base fragment for MVP screens that builds its presenter and then hands its arguments to
 * getBundleIntent, both in onCreate. It serves as the ABaseView for that presenter. Loading
 * prompts go through LoadingDialog using the host activity as context, and errors go to ToastUtil.
 */
package com.dalnevio.repo.base.ui

import android.content.Context
import android.os.Bundle
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.fragment.BaseFragment
import com.dalnevio.repo.art.weiget.LoadingDialog
import com.dalnevio.repo.base.mvp.ABasePresenter
import com.dalnevio.repo.base.mvp.ABaseView
import com.trello.rxlifecycle2.LifecycleProvider

abstract class BaseMvpFragment<P: ABasePresenter< *>> : BaseFragment(), ABaseView {

    lateinit var mPresenter: P

     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
        // The presenter is created before getBundleIntent, so an override can already use
        // mPresenter while parsing arguments.
        mPresenter = initPresenter()
         // Fragments opened without arguments skip getBundleIntent entirely.
         if (arguments != null) {//解析跳转过来的数据
           getBundleIntent(arguments!!)
         }
    }


    override fun getNetLifecycle(): LifecycleProvider<*> {
        return this as LifecycleProvider<*>
    }

    /**
     * 开始去显示加载数据中的提示框
     */
    override fun showLoading(loadingText:String) {
        if (loadingText.length==0){
            // Uses mActivity rather than the fragment as the dialog context. An empty text falls
            // back to the default message.
            LoadingDialog.show(mActivity as Context, "数据加载中")
        }else{
            LoadingDialog.show(mActivity as Context, loadingText)
        }
    }

    /**
     * 加载数据完成后隐藏加载中
     */
    override fun hideLoading() {
        LoadingDialog.dismiss()
    }

    abstract fun initPresenter(): P

    /**
     * 当发生异常或错误时调用
     */
    override fun onError(text: String) {
        ToastUtil.showToast(text)
    }
    /**
     * 解析传递过来的值
     */
    open fun getBundleIntent(bundle: Bundle) {}
}
