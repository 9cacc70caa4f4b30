/*
 * Shows a paged list of redeem records in a RecyclerView with pull-to-refresh and load-more,
 * handing fetching to RedempRecordPresenter and receiving results through the RedempRecordView
 * callbacks. init wires the SpringView and wraps the adapter in a HeaderAndFooterWrapper, then
 * requests page 1. integralOrderBody.page_num is the shared paging state: load-more increments it
 * before each request and requestError decrements it. getIntegralOrders clears integralRecordList
 * on refresh and appends otherwise, and onNoMore turns off load-more and shows a lazily built
 * footer. An event bus subscription sets matching orders to status 80, and a scroll listener shows
 * or hides a back-to-top button.
 */
package com.lorvato.fsyuncai.redeem.ui.record

import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.HeaderAndFooterWrapper
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.MultiItemTypeAdapter
import com.dalnevio.repo.base.mvp.ABasePresenter
import com.dalnevio.repo.base.ui.BaseMvpActivity
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import com.lorvato.fsyuncai.logic.data.event.IntegralOrderEvent
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.SpaceItemDecoration
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.logic.widget.recyclerview.loadview.XfsFooter
import com.lorvato.fsyuncai.redeem.R
import com.lorvato.fsyuncai.redeem.data.IntegralRecordEntity
import com.lorvato.fsyuncai.redeem.service.body.IntegralOrderBody
import com.lorvato.fsyuncai.redeem.ui.record.adapter.RedempRecordAdapter
import com.lorvato.fsyuncai.redeem.ui.record.details.RedempDetailActivity
import kotlinx.android.synthetic.main.redeem_activity_record.*
import org.jetbrains.anko.startActivity
import bus.EventBus2

/**
 * 兑换记录
 */
class RedempRecordActivity : BaseMvpActivity<RedempRecordPresenter>(), RedempRecordView {

    /**
     * Built over integralRecordList itself, so changing that list changes what this adapter shows.
     */
    private lateinit var redempRecordAdapter: RedempRecordAdapter

    /**
     * This wrapper is the RecyclerView's adapter, so every refresh of the list goes through its
     * notifyDataSetChanged.
     */
    private lateinit var headerAndFooterWrapper : HeaderAndFooterWrapper<IntegralRecordEntity>

    /**
     * Request body whose page_num carries the current page across refresh, load-more, error and
     * onNewIntent.
     */
    private lateinit var integralOrderBody: IntegralOrderBody

    /**
     * The "no more" footer stays null until the first onNoMore call, which builds it; later calls
     * reuse it, and each successful load hides it.
     */
    private var footerView: View?= null

     val handler = Handler()
     /**
      * Posted 1200 ms after scrolling stops and cancelled by any further scroll, so the
      * back-to-top button hides only after the list has rested.
      */
     val hideStickRunnable = Runnable {
        ivStick?.run {
            visibility= View.GONE
        }
    }

    /**
     * 积分订单
     */
    private var integralRecordList : java.util.ArrayList<IntegralRecordEntity> = ArrayList()

    override fun resLayout(): Int = R.layout.redeem_activity_record

    fun createPresenter() = RedempRecordPresenter(this)

    override fun initPresenter(): RedempRecordPresenter = createPresenter()

    override fun logic() {

    }

    override fun init() {
        integralOrderBody = IntegralOrderBody()
        redempRecordAdapter = RedempRecordAdapter(mContext,R.layout.item_redemp_record,integralRecordList)
        mSpringView.setHeader(XfsHeader(mContext))
        // Load-more stays off until the first page arrives; getIntegralOrders turns it on.
        mSpringView.setEnableFooter(false)
        mSpringView.setListener(object : SpringView.OnFreshListener{
            override fun onRefresh() {
                integralOrderBody.page_num = 1
                mPresenter.getIntegralOrders(integralOrderBody)
            }

            override fun onLoadmore() {
                // For example, after page 2 has loaded this requests page 3, and if that fails
                // requestError sets page_num back to 2.
                integralOrderBody.page_num = integralOrderBody.page_num + 1
                mPresenter.getIntegralOrders(integralOrderBody)
            }
        })
        mSpringView.setFooter(XfsFooter(mContext))
        headerAndFooterWrapper = HeaderAndFooterWrapper(redempRecordAdapter)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView.adapter = headerAndFooterWrapper
        //添加自定义分割线
        val divider = SpaceItemDecoration(UIUtils.dip2px(4))
        mRecyclerView.addItemDecoration(divider)
        redempRecordAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // The click position indexes integralRecordList directly, and that entry's
                // order_id is passed to the detail screen.
                startActivity<RedempDetailActivity>("INTENT_REDEEM_INTEGRAL_ORDER_ID" to integralRecordList[position].order_id)
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }

        })
        emptyView.setOnClickEmpty {
            integralOrderBody.page_num = 1
            mPresenter.getIntegralOrders(integralOrderBody)
        }
        integralOrderBody.page_num = 1
        mPresenter.getIntegralOrders(integralOrderBody)
        // The subscription is disposed when the activity reaches DESTROY.
        EventBus2.getInstance().toFlowable(IntegralOrderEvent::class.java)
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe{ event ->
                   integralRecordList.map {
                    // Matching uses contains, not equality. The wrapper is notified once for each
                    // record that matches.
                    if (it.order_id.orEmpty().contains(event.order_Id)){
                        it.order_status = 80
                        headerAndFooterWrapper.notifyDataSetChanged()
                    }
                   }
                }

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    // When the list comes to rest, hiding of the back-to-top button is scheduled.
                    handler.postDelayed(hideStickRunnable,1200)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any movement cancels a pending hide, so the button stays up while the list is
                // moving.
                handler.removeCallbacks(hideStickRunnable)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager){
                    //获取第一个完全显示的itemPosition
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() < 2){
                        ivStick.visibility = View.GONE
                    }else{
                        ivStick.visibility = View.VISIBLE
                    }
                }
            }
        })

        ivStick.setOnClickListener {
            // Jumps to the top without smooth scrolling.
            mRecyclerView.layoutManager?.scrollToPosition(0)
            ivStick.visibility = View.GONE
        }
    }

    override fun getIntegralOrders(redempRecordEntity: ArrayList<IntegralRecordEntity>, isRefresh: Boolean) {
        // Results that arrive after the activity has begun finishing are dropped.
        if (mActivity.isFinishing) return
        emptyView.setView(EmptyView.TYPE.NO_ERROR)
        // On a refresh the old records are cleared, so the new page replaces the list instead of
        // adding to it.
        if (isRefresh) {
            integralRecordList.clear()
        }
        // Load-more is turned back on after each success, since onNoMore and requestError turn it
        // off.
        mSpringView.setEnableFooter(true)
        footerView?.visibility = View.GONE
        integralRecordList.addAll(redempRecordEntity)
        headerAndFooterWrapper.notifyDataSetChanged()
    }

    override fun requestError(code : Int,message : String,page: Int) {
        mSpringView.setEnableFooter(false)
        // Undoes the page increment from onLoadmore, so the next load-more asks for the same page
        // again.
        integralOrderBody.page_num-=1
        emptyView.setView(EmptyView.TYPE.ERROR)
    }

    override fun onNoData() {
        emptyView.setView(EmptyView.TYPE.EMPTY)
    }

    override fun onNoMore(isRefresh: Boolean) {
        mSpringView.setEnableFooter(false)
        // The first call inflates the footer and adds it to the wrapper. Later calls only make it
        // visible.
        if (footerView == null) {
            footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_load_no_more, null, false)
            footerView!!.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            headerAndFooterWrapper.addFootView(footerView)
            footerView?.visibility = View.VISIBLE
            headerAndFooterWrapper.notifyDataSetChanged()
        } else {
            footerView?.visibility = View.VISIBLE
            headerAndFooterWrapper.notifyDataSetChanged()
        }
    }

    override fun onLoadFinish() {
        // Ends both the pull-to-refresh and the load-more animations.
        mSpringView?.onFinishFreshAndLoad()
    }

    override fun onLoadError(code: Int, message: String,isRefresh: Boolean) {

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads from page 1 when the activity receives a new intent.
        integralOrderBody.page_num = 1
        mPresenter.getIntegralOrders(integralOrderBody)
    }

}
