/*
 * A search form that collects an order keyword, date range, order status and payment type and
 * returns them as an OrderSearchData extra with RESULT_OK. getBundleIntent reads an optional fixed
 * status, init fills the widgets from mOrderSearchData and builds the two dialogs, and logic wires
 * the click handlers. The date picker and the list picker are each shared by two views. Each
 * dialog reports through one listener field that the clicked view replaces just before showing it,
 * so a result goes to whichever view opened the dialog last. Note that mPayTypeList holds
 * order-status entries and mStatusList holds payment-type entries.
 */
package com.lorvato.fsyuncai.order.ui.search

import android.app.Activity
import android.content.Intent
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.activity.BaseActivity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.PickerEntity
import com.lorvato.fsyuncai.logic.util.datapicker.CustomDatePicker
import com.lorvato.fsyuncai.logic.widget.picker.DiaSelectPicker
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.entity.search.OrderSearchData
import app.ext.parseIntOr
import kotlinx.android.synthetic.main.order_activity_search.*
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

class OrderSearchActivity : BaseActivity() {

    companion object {
        fun newInstance() = OrderSearchActivity()

    }

    private var mOrderSearchData: OrderSearchData? = null
    /**
     * When this is nonzero, the finish handler sends it as orderStatus and ignores whatever the
     * status view shows.
     */
    private var mFixStatus = 0 //是否固定的订单状态 ,0=不固定状态，否则为固定状态
    private var mDatePicker: CustomDatePicker? = null
    private var mSelectPicker: DiaSelectPicker? = null
    /**
     * Starts as a no-op, so a date picked before any date view is clicked goes nowhere.
     */
    private var mTimeSelectListener: ((String) -> Unit) = { }
    private var mPickerTypeListener: ((Int, PickerEntity) -> Unit) = { _, _ -> }
    /**
     * The finish handler matches these entries by their display name, so the names must stay
     * unique for the lookup to return the right id.
     */
    private val mPayTypeList = arrayListOf( //订单状态：0全部，100已取消
        PickerEntity(0, "全部"),
        PickerEntity(100, "已取消"),
    )

    //支付方式，账户类型为10时包含货到付款和账期支付
    private val mStatusList = if (AccountManager.getUserInfo().accountType() == 10)
        /**
         * The account type is checked once, when the activity object is constructed. Type 10 gets
         * six payment entries and every other type gets four.
         */
        arrayListOf(
            PickerEntity(0, "全部"),
            PickerEntity(1001, "在线支付"),
            PickerEntity(1101, "货到付款"),
            PickerEntity(1201, "账期支付"),
            PickerEntity(1301, "银行转账"),
            PickerEntity(1401, "银行汇票")
        ) else arrayListOf(
        PickerEntity(0, "全部"),
        PickerEntity(1001, "在线支付"),
        PickerEntity(1301, "银行转账"),
        PickerEntity(1401, "银行汇票")
    )

    override fun getBundleIntent(intent: Intent) {
        mFixStatus = intent.getIntExtra("intent_order_search_data_status", 0)
    }

    override fun resLayout(): Int {
        return R.layout.order_activity_search
    }

    /**
     * The order matters: initFilterData creates mOrderSearchData before initOrderStatus writes
     * orderStatus into it.
     */
    override fun init() {
        initFilterData()
        initOrderStatus()
        initDatePicker()
        initSelectPicker()
    }

    override fun logic() {
        tvStartDate.setOnClickListener {
            // An empty view opens the picker at the current time. A filled view holds only the
            // ten-character date that initDatePicker passes on, so a midnight time is appended to
            // make a full picker value.
            if (tvStartDate.text.isNullOrEmpty()) {
                mDatePicker?.show(
                    SimpleDateFormat(
                        "yyyy-MM-dd hh:mm",
                        Locale.CHINA
                    ).format(System.currentTimeMillis())
                )
            } else {
                mDatePicker?.show("${tvStartDate.text}" + " 00:00")
            }
            // The listener is set after show, but it only fires when the user confirms. A start
            // date later than the current end date is rejected and cleared.
            mTimeSelectListener = { time ->
                tvStartDate.text = time
                if (tvEndDate.text.isNotEmpty()) {
                    if (StringUtils.dateToStampL(time) > StringUtils.dateToStampL(tvEndDate.text.toString())) {
                        ToastUtil.showToast("开始日期不能大于结束日期")
                        tvStartDate.text = ""
                    }
                }
            }
        }

        tvEndDate.setOnClickListener {
            if (tvEndDate.text.isNullOrEmpty()) {
                mDatePicker?.show(
                    SimpleDateFormat(
                        "yyyy-MM-dd hh:mm",
                        Locale.CHINA
                    ).format(System.currentTimeMillis())
                )
            } else {
                mDatePicker?.show("${tvEndDate.text}" + " 00:00")
            }
            // This mirrors the start-date check: an end date earlier than the current start date
            // is cleared.
            mTimeSelectListener = { time ->
                tvEndDate.text = time
                if (tvStartDate.text.isNotEmpty()) {
                    if (StringUtils.dateToStampL(tvStartDate.text.toString()) > StringUtils.dateToStampL(
                            time
                        )
                    ) {
                        ToastUtil.showToast("结束日期不能小于开始日期")
                        tvEndDate.text = ""
                    }
                }
            }
        }

        // The status view is left alone when it is fixed. Payment falls back to the first entry,
        // which is "全部" in both lists.
        tvReset.setOnClickListener {
            tvStartDate.text = ""
            tvEndDate.text = ""
            etSearchKey.setText("")
            if (mFixStatus == 0) {
                mHtvStatus.setContent("全部")
            }
            mHtvPayType.setContent(mStatusList[0].name)
        }

        tvFinish.setOnClickListener {
            if (mOrderSearchData == null) {
                mOrderSearchData = OrderSearchData()
            }
            val startDateStr = tvStartDate.text.toString()
            val endDateStr = tvEndDate.text.toString()
            mOrderSearchData?.let {
                // Time suffixes are added only when both dates are filled. With both set, the
                // range becomes "D1 00:00:00" to "D2 23:59:59". With only a start date, startTime
                // stays the bare "D1" and endTime is "". With only an end date, startTime is ""
                // and endTime is the bare "D2".
                it.startTime =
                    if (endDateStr.isNotEmpty()) {
                        if (startDateStr.isEmpty()) {
                            ""
                        } else {
                            "${startDateStr} 00:00:00"
                        }
                    } else {
                        startDateStr
                    }
                it.endTime =
                    if (startDateStr.isEmpty()) {
                        endDateStr
                    } else {
                        if (endDateStr.isEmpty()) {
                            ""
                        } else {
                            "${endDateStr} 23:59:59"
                        }
                    }
                it.searchKey = etSearchKey.text.toString()
                // A name with no match gives -1, which is raised to 0, so the first entry ("全部",
                // id 0) is used.
                val index = mPayTypeList.indexOfLast { item ->
                    item.name == mHtvStatus.getContent()
                }.coerceAtLeast(0)
               it.orderStatus = if (mFixStatus != 0) mFixStatus else mPayTypeList[index].id
               // If no entry has the shown name, getIdByName returns null, and Kotlin's toString
               // then stores the text "null".
               it.payType = getIdByName(mStatusList,mHtvPayType.getContent()).toString()

                //返回结果
                val intent = Intent()
                // The cast throws ClassCastException unless OrderSearchData implements
                // Serializable.
                intent.putExtra("intent_order_search_data", it as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        mHtvPayType.setOnClickListener {
            // The list is reloaded with the payment entries and the current text on every click,
            // because the status view shares the same dialog.
            mSelectPicker?.setData(mStatusList, mHtvPayType.getContent())
            mPickerTypeListener = { _, item ->
                mHtvPayType.setContent(item.name)
            }
            mSelectPicker?.showDia("请选择支付方式")
        }

        mHtvStatus.setOnClickListener {
            mSelectPicker?.setData(mPayTypeList, mHtvStatus.getContent())
            mPickerTypeListener = { _, item ->
                mHtvStatus.setContent(item.name)
            }
            mSelectPicker?.showDia("请选择订单状态")
        }
    }

    /**
     * Blank times are set to null so the safe substring calls below skip them. A non-blank time
     * shorter than ten characters would make substring throw.
     */
    private fun initFilterData() {
        if (mOrderSearchData == null) {
            mOrderSearchData = OrderSearchData()
        }
        if(mOrderSearchData?.startTime.isNullOrEmpty()) {
            mOrderSearchData?.startTime = null
        }
        if(mOrderSearchData?.endTime.isNullOrEmpty()) {
            mOrderSearchData?.endTime = null
        }
        tvStartDate.text = mOrderSearchData?.startTime?.substring(0, 10)
        tvEndDate.text = mOrderSearchData?.endTime?.substring(0, 10)
        etSearchKey.setText(mOrderSearchData?.searchKey)
        // The parsed id is mapped back to a display name. An id missing from mStatusList yields a
        // null name.
        mHtvPayType.setContent(getNameById(mStatusList,mOrderSearchData?.payType.parseIntOr(0)))
    }

    private fun initOrderStatus() {
        // 固定为已取消时不可选择订单状态，其余情况可以选择
        if (mFixStatus != 0) {
            // For a fixed status, the value is copied into the filter. A fixed value of 100 keeps
            // the view disabled. Any other fixed value re-enables the view, shows "全部" and
            // installs an empty click listener.
            mHtvStatus.isEnabled = false
            mHtvStatus.setContentRightDrawable(0)
            mOrderSearchData?.orderStatus = mFixStatus
            if (mFixStatus != 100) {
                mHtvStatus.setContent("全部")
                mHtvStatus.isEnabled = true
                mHtvStatus.setContentRightDrawable(R.drawable.in_333)
                mHtvStatus.setOnClickListener { }
            } else {
                mHtvStatus.setContent("已取消")
            }
        } else {
            mHtvStatus.isEnabled = true
            mHtvStatus.setContentRightDrawable(R.drawable.in_333)
            mHtvStatus.setOnClickListener { }
            // Only 100 maps to "已取消". Null and every other value show "全部".
            when (mOrderSearchData?.orderStatus) {
                null -> mHtvStatus.setContent("全部")
                100 -> mHtvStatus.setContent("已取消")
                else -> mHtvStatus.setContent("全部")
            }
        }
    }

    private fun initDatePicker() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.CHINA)
        // The earliest selectable date is five 365-day years back: 1000L*60*60*24*365*5 =
        // 157,680,000,000 ms, computed as Long because of the 1000L. The latest is now.
        val beginTime = dateFormat.format(System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 365 * 5)
        val endTime = dateFormat.format(System.currentTimeMillis())
        mDatePicker =
            CustomDatePicker(this, { time ->
                mTimeSelectListener(time.substring(0, 10))
            }, beginTime, endTime)
        mDatePicker?.apply {
            setTitle("请选择日期")
            showSpecificTime(false)
            setIsLoop(false)
        }
    }

    private fun initSelectPicker() {
        mSelectPicker = DiaSelectPicker(this).apply {
            // Forwards the position and item to whichever listener the most recent picker-view
            // click installed.
            setOnClickText { position, item ->
                mPickerTypeListener(position, item)
            }
        }
    }

    private fun getIdByName(list: List<PickerEntity>, name: String?): Int? {
        // Returns the id of the first entry whose name equals the given name, or null when none
        // matches.
        return  list.find { it.name == name }?.id
    }
    private fun getNameById(list: List<PickerEntity>, id: Int?): String? {
        // A null id matches nothing, so the result is null. Otherwise the name of the first entry
        // with that id is returned.
        return  list.find { id != null && it.id == id  }?.name
    }
}
