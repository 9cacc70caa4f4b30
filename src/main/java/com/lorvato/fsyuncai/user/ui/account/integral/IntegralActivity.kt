/*
 * Shows a paged list of integral records under a total, with pull-to-refresh and load-more handled
 * by a SpringView. Refresh, the empty-view click and logic() reset pageNum to 1, while load-more
 * raises it; each path asks the presenter for that page with PAGE_SIZE rows. The presenter answers
 * through getIntegral on success, which replaces or extends the shared list, or through error on
 * failure, which undoes the page step.
 */
package com.lorvato.fsyuncai.user.ui.account.integral

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.base.ui.BaseMvpActivity
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.logic.widget.recyclerview.loadview.XfsFooter
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.MineIntegralEntity
import com.lorvato.fsyuncai.user.ui.account.setting.IntegralAdapter
import kotlinx.android.synthetic.main.activity_integral.*

class IntegralActivity : BaseMvpActivity<IntegralPresenter>() , IntegralView {

    companion object {
        /**
         * A response with fewer rows than this is taken as the last page.
         */
        private const val PAGE_SIZE = 10
    }

    // Shared with the adapter, which reads it directly, so it is changed in place and followed by
    // notifyDataSetChanged.
    private val list = ArrayList<MineIntegralEntity.Data.RecordList.DataListBean>()
    private lateinit var adapter: IntegralAdapter
    // One-based index of the page most recently requested.
    private var pageNum = 1
    private lateinit var footerView:View
    private var tvBottomTip:TextView?=null
    private var totalIntegral:String?=null

    override fun initPresenter(): IntegralPresenter = IntegralPresenter(this)

    override fun resLayout(): Int {
        return R.layout.activity_integral
    }

    override fun init() {
        mSpringView_sv.apply {
            setHeader(XfsHeader(this@IntegralActivity))
            setFooter(XfsFooter(this@IntegralActivity))
            setEnableFooter(true)
            setListener(object : SpringView.OnFreshListener {
                override fun onRefresh() {
                    pageNum = 1
                    requestResult()
                }

                override fun onLoadmore() {
                    // Raised before the request; error lowers it again if the page fails.
                    pageNum++
                    requestResult()
                }
            })
        }
        adapter = IntegralAdapter(list, this@IntegralActivity)
        mRecycleView.apply {
            val manager = LinearLayoutManager(this@IntegralActivity)
            layoutManager = manager
            adapter = this@IntegralActivity.adapter
        }
        emptyView_sv.setOnClickEmpty {
            pageNum = 1
            requestResult()
        }
    }

    private fun requestResult(){
        mPresenter.getIntegral(pageNum, PAGE_SIZE)
    }

    override fun logic() {
        pageNum = 1
        requestResult()
    }

    override fun getIntegral(data: MineIntegralEntity.Data?) {
        mSpringView_sv.onFinishFreshAndLoad()
        // Drops any earlier no-more footer so repeated short pages do not stack footers.
        adapter.removeAllFooterView()
        // A null response or null integralNum shows "0".
        totalIntegral = data?.integralNum?:"0"
        tvIntegral.text = totalIntegral
        val dataList = data?.recordList?.data?: arrayListOf()
        // With PAGE_SIZE 10, a page of 7 rows ends paging and adds the footer. A full page of 10
        // keeps load-more on, so a following empty page is what ends paging.
        if(dataList.size < PAGE_SIZE){
            mSpringView_sv?.setEnableFooter(false)
            mSpringView_sv?.setEnableFooter(false)
            footerView = LayoutInflater.from(this).inflate(R.layout.footer_integral_no_more,null,false)
            tvBottomTip = footerView.findViewById<TextView>(R.id.tvBottomTip)
            adapter.addFooterView(footerView)
            tvBottomTip?.visibility = View.VISIBLE
        }else{
            mSpringView_sv?.setEnableFooter(true)
        }
        // Page 1 replaces the list, whether it came from the first load, a refresh or a retry;
        // later pages append.
        if (pageNum == 1) {
            list.clear()
        }
        list.addAll(dataList)
        adapter.notifyDataSetChanged()
        emptyView_sv.setView(EmptyView.TYPE.NO_ERROR)
        // With no points, the no-integral layout appears only when there are also no records, and
        // both tip views show the expiry text.
        if(totalIntegral.isNullOrEmpty() || TextUtils.equals(totalIntegral,"0")){
            if(list.isEmpty()){
                rlNoIntegral.visibility = View.VISIBLE
                ll_integral.visibility = View.GONE
                rlIntegral.visibility = View.GONE
            }else{
                rlNoIntegral.visibility = View.GONE
                ll_integral.visibility = View.VISIBLE
                rlIntegral.visibility = View.VISIBLE
            }
            tvNoIntegralTip.text = data?.expireText
            tvIntegralTip.text = data?.expireText

        }else{
            rlIntegral.visibility = View.VISIBLE
            ll_integral.visibility = View.VISIBLE
            rlNoIntegral.visibility = View.GONE

            // With points, the tip is hidden when there is no expiry text.
            if(!data?.expireText.isNullOrEmpty()){
                tvIntegralTip.text = data?.expireText
            }else{
                tvIntegralTip.visibility = View.GONE
            }

        }
    }

    override fun error(msg: String) {
        mSpringView_sv.onFinishFreshAndLoad()
        // If page 3 fails, pageNum returns to 2, so the next load-more asks for page 3 again.
        if (pageNum > 1) {
            pageNum--
        }
        emptyView_sv.setView(EmptyView.TYPE.ERROR)
    }
}
