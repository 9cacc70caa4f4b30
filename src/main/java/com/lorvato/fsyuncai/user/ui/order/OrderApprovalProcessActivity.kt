/*
 * Shows an order's approval accounts as a list under a header row, loaded from the network by
 * order id. init reads the "orderId" extra, wires the back button and title, and starts the fetch,
 * while logic attaches the header to the wrapper and installs it as the list's adapter. A
 * successful fetch fills mData and refreshes the wrapper. A failure shows an error empty view, and
 * tapping it retries the same fetch.
 */
package com.lorvato.fsyuncai.user.ui.order

import android.view.View

import api.apiFunTypeSign
import callback.HttpCallback
import com.google.gson.Gson
import error.ApiErrorModel
import com.dalnevio.repo.art.common.listener.BaseCommonInterface
import com.dalnevio.repo.art.view.activity.BaseActivity
import com.dalnevio.repo.art.weiget.LoadingDialog
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.HeaderAndFooterWrapper
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.manager.FullyLinearLayoutManager
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.Databean
import com.lorvato.fsyuncai.user.data.OrderApprovalAccountEntity
import cookie.CookieListener
import http.HttpManager
import kotlinx.android.synthetic.main.activity_order_approval_process.*

class OrderApprovalProcessActivity : BaseActivity() {

    // Shared with mAdapter, so changes here reach the screen only after the wrapper is notified.
    private val mData = arrayListOf<Databean>()

    private val mHeaderView: View by lazy {
        View.inflate(this, R.layout.item_title_order_approval_process, null)
    }

    private val mAdapter: OrderApprovalAccountAdapter by lazy {
        OrderApprovalAccountAdapter(this, mData)
    }

    // Wraps mAdapter so the header sits above the rows, and refreshes go through this wrapper.
    private val mWrapper: HeaderAndFooterWrapper<OrderApprovalAccountEntity> by lazy {
        HeaderAndFooterWrapper<OrderApprovalAccountEntity>(mAdapter)
    }

    override fun resLayout(): Int {
        return R.layout.activity_order_approval_process
    }

    private fun getDataFromNet(orderId:String){
        LoadingDialog.show(this)
        HttpManager.getInstance().request(apiFunTypeSign(orderId),object : HttpCallback<String>(BaseCommonInterface(this)){
            override fun onSuccess(obj: String, cookieListener: CookieListener) {
                emptyView_sv.visibility = View.GONE
                mRecycleviewTable.visibility = View.VISIBLE
                LoadingDialog.dismiss()
                try{
                    val bean :OrderApprovalAccountEntity = Gson().fromJson(obj,OrderApprovalAccountEntity::class.java)
                    // All rows are added first, then some are dropped. Iterating bean.data rather
                    // than mData avoids changing the list being looped over.
                    mData.addAll(bean.data!!)
                    run breaking@{
                        bean.data!!.forEach {
                            // A row is dropped when account_type is "10" and either is_approve or
                            // join_approval_tag is "10". For example, rows A(type 10, is_approve
                            // 10) and B(type 20) leave only B.
                            if ("10" == it.account_type && ("10" == it.is_approve || "10" == it.join_approval_tag)){
                                mData.remove(it)
                            }
                        }
                    }
                }catch (e: Exception){
                }
                // Runs even if parsing failed, since errors are caught above.
                mWrapper.notifyDataSetChanged()
            }

            override fun onError(e: ApiErrorModel?) {
                mRecycleviewTable.visibility = View.GONE
                emptyView_sv.visibility = View.VISIBLE
                LoadingDialog.dismiss()
                emptyView_sv.setView(EmptyView.TYPE.ERROR)
            }

        })
    }

    override fun init() {
        val intent = intent
        val orderId = intent.getStringExtra("orderId")
        ivBack.setOnClickListener {
            finish()
        }
        tvTitle.text = getString(R.string.approval_process)
        // The extra must be present, or !! throws here.
        getDataFromNet(orderId!!)
        emptyView_sv.setOnClickEmpty { getDataFromNet(orderId) }
    }

    override fun logic() {
        //添加头部
        mWrapper.addHeaderView(mHeaderView)
        val layoutManager = FullyLinearLayoutManager(this)
        layoutManager.setCanScroll(true)
        //列表设置
        mRecycleviewTable.apply {
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            isNestedScrollingEnabled=false
            isFocusable = false
            adapter = mWrapper
        }
    }
}
