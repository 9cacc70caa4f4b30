/*
 * Shows the models of one subject, using the "id" extra read in init, which logic then passes to
 * every presenter load. The presenter reports back through sucess or error, and each swaps
 * visibility between the SpringView list and the EmptyView. modelBeanList is shared with the
 * adapter, so sucess refills it in place and then notifies the adapter. init must run before
 * logic, because every load call dereferences subjectId with !!.
 */
package com.lorvato.fsyuncai.main.ui.home.operation

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.base.ui.BaseMvpActivity
import com.lorvato.fsyuncai.logic.data.DataBean
import com.lorvato.fsyuncai.logic.data.ModelBean
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.ui.home.operation.adapter.OperationProjectAdapter

class OperationProjectActivity : BaseMvpActivity<OperationProjectPresenter>(), OperationProjectView {

    /**
     * A missing "id" extra leaves this null, so the first loadData call throws
     * NullPointerException.
     */
    private var subjectId: String? = null

    private var tvTitle: TextView? = null
    /**
     * The adapter holds this same list instance, so it must be cleared and refilled in place,
     * never reassigned, or the adapter would keep showing the old rows.
     */
    private var modelBeanList = ArrayList<ModelBean>()
    private lateinit var mOperationProjectAdapter: OperationProjectAdapter

    override fun initPresenter(): OperationProjectPresenter {
        return OperationProjectPresenter(this)
    }

    override fun resLayout(): Int {
        return R.layout.activit_operation_project
    }

    override fun init() {
        subjectId = intent.getStringExtra("id")
        tvTitle = findViewById(R.id.tvTitle)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
    }

    override fun logic() {
        val mSpringView = findViewById<SpringView>(R.id.mSpringView)
        mSpringView.setHeader(XfsHeader(this))
        // Pull-to-refresh reloads the same subject, and the load-more callback is left empty, so
        // there is no paging.
        mSpringView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                mPresenter.loadData(subjectId!!)
            }

            override fun onLoadmore() {
            }
        })
        // This assignment has to happen before the first load below, because a callback into
        // sucess uses this lateinit adapter.
        mOperationProjectAdapter = OperationProjectAdapter(mContext, modelBeanList)

        val recyclerView = findViewById<RecyclerView>(R.id.recycleview_operation)
        val manager = LinearLayoutManager(this)
        recyclerView.layoutManager = manager
        recyclerView.adapter = mOperationProjectAdapter

        mPresenter.loadData(subjectId!!)

        // Tapping the empty/error view reloads the subject
        findViewById<EmptyView>(R.id.mEmptyView).setOnClickEmpty {
            mPresenter.loadData(subjectId!!)
        }
    }

    override fun sucess(data: DataBean?) {
        // The list is cleared before the response is checked, so old rows never mix with new ones.
        modelBeanList.clear()
        // The refresh animation stops whichever branch follows.
        findViewById<SpringView>(R.id.mSpringView).onFinishFreshAndLoad()
        // A titleHide of 0 shows subTitle and any other value blanks the title. A null data throws
        // here.
        if (data!!.titleHide == 0) {
            tvTitle!!.text = data.subTitle
            // Long titles scroll as a marquee, which needs focus and selection
            if ((data.subTitle?.length ?: 0) > 12) {
                tvTitle!!.isFocusable = true
                tvTitle!!.isSelected = true
            } else {
                tvTitle!!.isFocusable = false
                tvTitle!!.isSelected = false
            }
        } else {
            tvTitle!!.text = ""
        }
        // A null subColor (through !!) or a string that Color.parseColor rejects throws here and
        // is caught, so the list falls back to #f5f5f5.
        try {
            findViewById<RecyclerView>(R.id.recycleview_operation).setBackgroundColor(Color.parseColor(data.subColor!!))
        } catch (e: Exception) {
            findViewById<RecyclerView>(R.id.recycleview_operation).setBackgroundColor(Color.parseColor("#f5f5f5"))
        }

        // A null or empty model list gets the same EMPTY screen, and the list is hidden.
        if (data.modelList == null || data.modelList!!.isEmpty()) {
            findViewById<SpringView>(R.id.mSpringView).visibility = View.GONE
            findViewById<EmptyView>(R.id.mEmptyView).setView(EmptyView.TYPE.EMPTY)
            findViewById<EmptyView>(R.id.mEmptyView).visibility = View.VISIBLE
        } else {
            data.modelList?.let { modelBeanList.addAll(it) }
            mOperationProjectAdapter.notifyDataSetChanged()
            findViewById<SpringView>(R.id.mSpringView).visibility = View.VISIBLE
            findViewById<EmptyView>(R.id.mEmptyView).visibility = View.GONE
        }
    }

    /**
     * Code 1 shows the reload variant, and code 5 shows EMPTY with a fixed message and clicks
     * disabled. Every other code shows ERROR.
     */
    override fun error(code: Int) {
        if (code == 1) {
            findViewById<SpringView>(R.id.mSpringView).visibility = View.GONE
            findViewById<EmptyView>(R.id.mEmptyView).visibility = View.VISIBLE
            findViewById<EmptyView>(R.id.mEmptyView).setView(EmptyView.TYPE.EMPTY_COUPON_RELOAD)
        } else if (code == 5) {
            findViewById<SpringView>(R.id.mSpringView).visibility = View.GONE
            findViewById<EmptyView>(R.id.mEmptyView).visibility = View.VISIBLE
            findViewById<EmptyView>(R.id.mEmptyView).setView(EmptyView.TYPE.EMPTY)
            findViewById<EmptyView>(R.id.mEmptyView).setErrorMsg("专题信息获取失败~")
            findViewById<EmptyView>(R.id.mEmptyView).setErrorNotClick()
        } else {
            findViewById<SpringView>(R.id.mSpringView).visibility = View.GONE
            findViewById<EmptyView>(R.id.mEmptyView).visibility = View.VISIBLE
            findViewById<EmptyView>(R.id.mEmptyView).setView(EmptyView.TYPE.ERROR)
        }
    }

}
