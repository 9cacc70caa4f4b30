/*
 * Shows the delivery trajectory for one express number out of a set passed in the launching
 * intent. init reads the order id and the express numbers, picks the first number and binds the
 * shared list to LogistraAdapter. logic then asks the presenter for data, and the presenter
 * answers through onSuccessfull, onSuccessError or onError, which fill the header, list and empty
 * view. The tv_show_other popup lets the user switch numbers, and each switch sends a new request
 * for the same order id.
 */
package com.lorvato.fsyuncai.user.ui.logistics

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnevio.repo.base.ui.BaseMvpActivity
import com.lorvato.fsyuncai.logic.widget.CommonPopWindow
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.LogisticsInfo
import com.lorvato.fsyuncai.user.data.logistics.LogisticsTrajectoryBean
import com.lorvato.fsyuncai.user.ui.logistics.adapter.LogistraAdapter

import app.agreement.ClipboardUtils

class LogisticsTrajectoryActivity : BaseMvpActivity<LogisticsPresenter>(), View.OnClickListener, LogisticsView {


    /**
     * This is a val given to LogistraAdapter in init. It is only cleared and refilled, never
     * reassigned, and each refill is followed by notifyDataSetChanged.
     */
    private val logistics = arrayListOf<LogisticsTrajectoryBean>()
    /**
     * Stays empty when the intent has no list extra. When it holds more than one entry, the picker
     * button is shown.
     */
    private var orderIds = arrayListOf<String>()
    private var orderId: String = ""
    /**
     * The number currently on screen and sent with every request. It stays "" when orderIds is
     * empty.
     */
    private var expressNum: String = ""

    private lateinit var mLogistraAdapter: LogistraAdapter

    /**
     * Passed to CommonPopWindow each time it opens and overwritten by the popup's callback.
     */
    private var position: Int = 0
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onSuccessfull(it: LogisticsInfo) {
        // The list, status and company text are reset first, so results from a previously shown
        // number never linger if the new response fails or lacks fields.
        logistics.clear()
        findViewById<LinearLayout>(R.id.ll_logistics_header).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_show_status).text = ""
        findViewById<TextView>(R.id.tv_delivery_company).text = "配送公司："
        // Only status "0" fills the list. Each other known code shows its own message in the empty
        // view, and anything else falls through to the generic one.
        if (it.status == "0") {
            findViewById<EmptyView>(R.id.emptyView).setView(EmptyView.TYPE.NO_ERROR)
            findViewById<TextView>(R.id.tv_delivery_number).text = expressNum
            if (it.result != null) {
                logistics.addAll(it.result.list)
                if (logistics.isNotEmpty()) {
                    // The first item also carries the overall deliverystatus alongside its own
                    // data.
                    logistics[0].deliverystatus = it.result?.deliverystatus
                }

                findViewById<TextView>(R.id.tv_delivery_company).text = "配送公司：" + it.result.expName
                if (it.result.deliverystatus == "0") {
                    findViewById<TextView>(R.id.tv_show_status).text = "快递收件"
                } else if (it.result.deliverystatus == "1") {
                    findViewById<TextView>(R.id.tv_show_status).text = "在途中"
                } else if (it.result.deliverystatus == "2") {
                    findViewById<TextView>(R.id.tv_show_status).text = "派件中"
                } else if (it.result.deliverystatus == "3") {
                    findViewById<TextView>(R.id.tv_show_status).text = "已签收"
                } else if (it.result.deliverystatus == "4") {
                    findViewById<TextView>(R.id.tv_show_status).text = "派送失败 "
                } else if (it.result.deliverystatus == "5") {
                    findViewById<TextView>(R.id.tv_show_status).text = "疑难件 "
                } else if (it.result.deliverystatus == "6") {
                    findViewById<TextView>(R.id.tv_show_status).text = "退件签收 "
                } else {
                    findViewById<TextView>(R.id.tv_show_status).text = "无状态 "
                }

                // Marks the first item with type 2 and the last with type 1. With a single item
                // both writes hit index 0, so it ends as 1.
                if (logistics.isNotEmpty()) {
                    logistics[0].type = 2
                    logistics[logistics.size - 1].type = 1
                }

            }
            // Also reached when result is null, so a "0" status with no data shows the
            // no-information message.
            if (logistics.size == 0) {
                findViewById<EmptyView>(R.id.emptyView).setView(EmptyView.TYPE.EMPTY)
                findViewById<EmptyView>(R.id.emptyView).setErrorMsg("暂无物流信息")
            }
        } else if (it.status == "201") {
            findViewById<EmptyView>(R.id.emptyView).setView(EmptyView.TYPE.EMPTY)
            findViewById<EmptyView>(R.id.emptyView).setErrorMsg("快递单号错误")
        } else if (it.status == "203") {
            findViewById<EmptyView>(R.id.emptyView).setView(EmptyView.TYPE.EMPTY)
            findViewById<EmptyView>(R.id.emptyView).setErrorMsg("快递公司不存在")
        } else if (it.status == "204") {
            findViewById<EmptyView>(R.id.emptyView).setView(EmptyView.TYPE.EMPTY)
            findViewById<EmptyView>(R.id.emptyView).setErrorMsg("快递公司识别失败")
        } else if (it.status == "205") {
            findViewById<EmptyView>(R.id.emptyView).setView(EmptyView.TYPE.EMPTY)
            findViewById<EmptyView>(R.id.emptyView).setErrorMsg("暂无物流信息")
        } else if (it.status == "207") {
            findViewById<EmptyView>(R.id.emptyView).setView(EmptyView.TYPE.EMPTY)
            findViewById<EmptyView>(R.id.emptyView).setErrorMsg("该单号被限制，错误单号")
        } else {
            findViewById<EmptyView>(R.id.emptyView).setView(EmptyView.TYPE.EMPTY)
            findViewById<EmptyView>(R.id.emptyView).setErrorMsg("未知错误")
        }


        // Runs on every branch. On error statuses the list was cleared above, so the RecyclerView
        // empties.
        mLogistraAdapter.notifyDataSetChanged()
    }

    /**
     * Unlike onError, this leaves the header and any list content untouched and only switches the
     * empty view to the error state.
     */
    override fun onSuccessError(it: String) {
        findViewById<EmptyView>(R.id.emptyView).apply {
            setView(EmptyView.TYPE.ERROR)
            setErrorMsg(it)
        }
    }

    override fun resLayout(): Int {
        return R.layout.activity_logistics_trajectory
    }

    override fun init() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = getString(R.string.logistics_trajectory)

        // The order id is read only when extras exist. A missing key gives "".
        intent.extras?.apply {
            this.getString("logistics_trajectory_orderid", "").apply {
                orderId = this
            }

            intent.getStringArrayListExtra("logistics_trajectory_list")?.apply {
                orderIds = this
            }

        }
// 默认显示第一个快递单号
        if (orderIds.size > 0) {
            // When no numbers were passed, expressNum stays "", and the first request is still
            // sent with it.
            expressNum = orderIds[0]
        }

        mLogistraAdapter = LogistraAdapter(mContext, logistics)
        linearLayoutManager = LinearLayoutManager(mContext)
        findViewById<TextView>(R.id.tv_copy_delivery).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_show_other).setOnClickListener(this)
        findViewById<EmptyView>(R.id.emptyView).apply {
            setView(EmptyView.TYPE.EMPTY)
            // Tapping the empty view retries with whatever number is currently selected.
            setOnClickEmpty {
                mPresenter.requestLogistics(orderId,expressNum)
            }
        }

        findViewById<RecyclerView>(R.id.rv_logis_traj).apply {
            layoutManager = linearLayoutManager
            adapter = mLogistraAdapter
        }
        findViewById<TextView>(R.id.tv_delivery_number).text = expressNum

        // INVISIBLE rather than GONE keeps the header layout the same whether or not the button
        // shows.
        if (orderIds.size > 1)
            findViewById<TextView>(R.id.tv_show_other).visibility = View.VISIBLE
        else
            findViewById<TextView>(R.id.tv_show_other).visibility = View.INVISIBLE

    }

    override fun logic() {
        // Relies on init having already filled orderId and expressNum.
        mPresenter.requestLogistics(orderId,expressNum)
    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.tv_copy_delivery -> {

                ClipboardUtils.copy(this, expressNum)
            }
            R.id.tv_show_other -> {
                CommonPopWindow(this, orderIds, position).setTitle(resources.getString(R.string.logistics_title)).setPopupWindow()
                    .setOnCallBackConfirmListener(object : CommonPopWindow.CallBackConfirm {
                        override fun setOnCallBackConfirm(position: Int, data: String) {
                            // Stores the chosen index so the next popup opens with it. The label
                            // updates immediately, while the header status and company wait for
                            // the new response.
                            this@LogisticsTrajectoryActivity.position = position
                            expressNum = data
                            findViewById<TextView>(R.id.tv_delivery_number).text = expressNum
                            mPresenter.requestLogistics(orderId,expressNum)
                        }
                    }).openPopWindow()

            }

        }

    }

    override fun onError(text: String) {
        super.onError(text)
        findViewById<EmptyView>(R.id.emptyView).setView(EmptyView.TYPE.ERROR)
        // Hides the whole header. onSuccessfull makes it visible again on the next successful
        // response.
        findViewById<LinearLayout>(R.id.ll_logistics_header).visibility = View.GONE
    }

    override fun initPresenter(): LogisticsPresenter {
        return LogisticsPresenter(this)
    }
}
