/*
 * Shows a filter form for the inquiry list, pre-filled from an InquiryListBody passed in the
 * arguments, and writes the user's choices back into that same body. init fills the fields from
 * the body and the project selection, and logic wires the clicks. Pickers for status and dates,
 * plus a Flutter project picker whose list comes back through onActivityResult, update the fields
 * and selectedProjects. Confirm copies the fields into the body, adds customer codes taken from
 * the selected projects, hands both to ResultCallback and pops the fragment.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import app.agreement.DateUtils
import app.common.callback.AppNavigator
import app.network2.AccountHelper
import app.network2.EmojiFilter
import app.order.util.OrderStatusMapper
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.fragment.BaseViewBindingFragment
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.flutter.FlutterBackNativeIntentModel
import com.lorvato.fsyuncai.logic.widget.CommonPopWindow
import com.lorvato.fsyuncai.logic.widget.PickerDatePopWindow
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.FragmentInquirySearchBinding
import com.lorvato.fsyuncai.order.service.body.InquiryListBody
import org.json.JSONObject
import java.util.Calendar

class InquirySearchFragment : BaseViewBindingFragment<FragmentInquirySearchBinding>(), View.OnClickListener {


    private var statusOptions: ArrayList<String> = ArrayList()
    private var statusIndex = 0
    private var startYear = 0
    private var startMonth = 0
    private var startDay = 0
    private var endYear = 0
    private var endMonth = 0
    private var endDay = 0
    private var pendingText: String? = null
    private var statusText: String? = null
    private var selectedProjects: ArrayList<*>? = null
    /**
     * Holds the customer codes sent with the body; collectCustomerCodes clears and refills this
     * one list on each confirm.
     */
    private var customerCodes: ArrayList<String>? = ArrayList<String>()
    private lateinit var inquiryListBody: InquiryListBody
    private var resultCallback: ResultCallback? = null

    /**
     * Must be set before confirm is tapped, since confirm calls the callback with a safe call and
     * the result is otherwise dropped.
     */
    fun setResultCallback(callBack: ResultCallback) {
        resultCallback = callBack
    }

    interface ResultCallback {
        fun getResult(inquiryListBody: InquiryListBody, selectedProjects: ArrayList<*>?)
    }

    override fun init() {

        // The argument keys read here are the ones newInstance writes.
        inquiryListBody = arguments?.getSerializable("intent_inquiry_list_search") as InquiryListBody

        // With no selection argument the label keeps its layout text; an empty or non-list value
        // shows "全部". For example, three projects give a label with the count 3.
        val projects = arguments?.getSerializable("selectProjects")
        if (projects != null) {
            try {
                val list = projects as ArrayList<*>
                if (!list.isEmpty()) {
                    selectedProjects = list
                    viewBinding.tvSearchProjectName.setText("已选择" + list.size + "个项目")
                } else {
                    viewBinding.tvSearchProjectName.setText("全部")
                }
            } catch (e: Exception) {
                viewBinding.tvSearchProjectName.setText("全部")
            }
        }

        var r=resources.getStringArray(R.array.inquiry_title)
        statusOptions.addAll(r)
        // The project row is only made visible for account type 10; otherwise it keeps its layout
        // visibility.
        if (AccountManager.getUserInfo().accountType() == 10) {
            viewBinding.projectNameLl.visibility = View.VISIBLE
        }
        // Rejects emoji and caps the inquiry id at 19 characters.
        viewBinding.cetInquiryId.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(19))
        statusIndex = OrderStatusMapper.INSTANCE.statusCodeToStep(inquiryListBody.inquiry_status)
        inquiryListBody.inquiry_status
        if (inquiryListBody.strTime.isNotEmpty()) {
            // Shows only the first ten characters, the day part of a "yyyy-MM-dd HH:mm:ss" value,
            // and keeps the parsed fields so the date picker opens on this day.
            viewBinding.tvStartDate.text = inquiryListBody.strTime.substring(0, 10)
            DateUtils.parseCalendar(inquiryListBody.strTime)?.let {
                startYear = it.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, while the picker and onDatePicked use months 1 to
                // 12.
                startMonth = it.get(Calendar.MONTH) + 1
                startDay = it.get(Calendar.DAY_OF_MONTH)
            }
        }
        if (inquiryListBody.endTime.isNotEmpty()) {
            viewBinding.tvEndDate.text = inquiryListBody.endTime.substring(0, 10)
            DateUtils.parseCalendar(inquiryListBody.endTime)?.let {
                endYear = it.get(Calendar.YEAR)
                endMonth = it.get(Calendar.MONTH) + 1
                endDay = it.get(Calendar.DAY_OF_MONTH)
            }
        }
        viewBinding.cetInquiryId.setText(inquiryListBody.inquiryId)
        viewBinding.cetInquiryPriceId.setText(inquiryListBody.cetInquiryPriceId)
        // statusIndex comes from the body's status code and selects the option text to show.
        viewBinding.etInquiryStatus.setText(statusOptions[statusIndex])
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.btnConfirm.setBackgroundColor(UIUtils.getColor(R.color.color_FF0D35))
        }
    }


    override fun logic() {
        viewBinding.tvStartDate.setOnClickListener(this)
        viewBinding.tvEndDate.setOnClickListener(this)
        viewBinding.rlInquiryStatus.setOnClickListener(this)
        viewBinding.etInquiryStatus.setOnClickListener(this)
        viewBinding.btnConfirm.setOnClickListener(this)
        viewBinding.tvSearchProjectName.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with a list in the returned FlutterBackNativeIntentModel changes
        // anything; a missing or non-list arguments value leaves the label and selection as they
        // were.
        if (resultCode != Activity.RESULT_OK) {
        } else {
            val pageArguments = data?.getSerializableExtra("FlutterBackNativeIntentModel") as FlutterBackNativeIntentModel
            if (pageArguments.arguments == null) {
                return
            } else if (pageArguments.arguments !is ArrayList<*>) {
                return
            } else {
                if ((pageArguments.arguments as ArrayList<*>).size > 0) {
                    // An empty returned list resets the label to "全部" but is still stored, so it
                    // clears the earlier selection.
                    viewBinding.tvSearchProjectName.setText("已选择" + (pageArguments.arguments as ArrayList<*>).size + "个项目")
                } else {
                    viewBinding.tvSearchProjectName.setText("全部")
                }
                selectedProjects = pageArguments.arguments as ArrayList<*>
            }
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.et_inquiry_status || id == R.id.rl_inquiry_status) {
            showStatusPicker()
        } else if (id == R.id.tvStartDate) {
            showDatePicker(1, startYear, startMonth, startDay)
        } else if (id == R.id.tvEndDate) {
            showDatePicker(2, endYear, endMonth, endDay)
        }  else if (id == R.id.btn_confirm) {
            val start = viewBinding.tvStartDate.text.toString()
            val end = viewBinding.tvEndDate.text.toString()
            // A date left empty is filled from the other side: an end alone gets a fixed early
            // start, and a start alone gets today at 23:59:59 as its end. When both are empty, the
            // body keeps the times it arrived with.
            if (start.isEmpty() && end.isNotEmpty()) {
                inquiryListBody.strTime ="2014-01-01 00:00:00"
            }
            if (start.isNotEmpty() && end.isEmpty()) {
                inquiryListBody.endTime = DateUtils.today() + " 23:59:59"
            }
            // A chosen day becomes a full-day range, 00:00:00 on the start and 23:59:59 on the
            // end.
            if (start.isNotEmpty()) {
                inquiryListBody.strTime = "$start 00:00:00"
            }
            if (end.isNotEmpty()) {
                inquiryListBody.endTime = "$end 23:59:59"
            }
            inquiryListBody.inquiryId = viewBinding.cetInquiryId.text.toString().trim()
            inquiryListBody.cetInquiryPriceId = viewBinding.cetInquiryPriceId.text.toString().trim()
            inquiryListBody.customerCodeList = collectCustomerCodes()
            // The status code is taken from the text shown in the field, not from statusIndex.
            inquiryListBody.inquiry_status = OrderStatusMapper.INSTANCE.statusTextToCode(viewBinding.etInquiryStatus.text.toString().trim())
            resultCallback?.getResult(inquiryListBody, selectedProjects)
            mActivity.supportFragmentManager.popBackStack()
        } else if(id ==R.id.tvSearchProjectName){
            openProjectPicker()
        }
    }


    /**
     * Turns each selected project into JSON with Gson and reads its "customerCode". An item
     * without one throws, is caught and skipped, so two projects where one lacks the field give a
     * one-element list. The returned value is the customerCodes field itself, not a copy.
     */
    private fun collectCustomerCodes(): List<String>? {
        customerCodes?.clear()
        if (selectedProjects != null && !selectedProjects!!.isEmpty()) {
            for (`object` in selectedProjects!!) {
                try {
                    val customerCode = JSONObject(GsonUtil.gson().toJson(`object`)).getString("customerCode")
                    customerCodes?.add(customerCode)
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }
        return customerCodes
    }

    override fun initBinding(): FragmentInquirySearchBinding {
        return FragmentInquirySearchBinding.inflate(layoutInflater)
    }

    // type 1 is the start date, any other value the end date
    private fun onDatePicked(type: Int, pickDate: Int, month: Int, day: Int) {
        if (type == 1) {
            viewBinding.tvStartDate.setText("$pickDate-${padTwoDigits(month)}-${padTwoDigits(day)}")
            // The check is skipped when the end field is empty, so any start is accepted then.
            if (viewBinding.tvEndDate.text.toString().isNotEmpty() && DateUtils.dateValue(viewBinding.tvStartDate.text.toString()) > DateUtils.dateValue(viewBinding.tvEndDate.text.toString())) {
                ToastUtil.showToast("开始日期不能大于结束日期")
                viewBinding.tvStartDate.setText(null)
            } else {
                startYear = pickDate
                startMonth = month
                startDay = day
            }
        } else {
            viewBinding.tvEndDate.setText("$pickDate-${padTwoDigits(month)}-${padTwoDigits(day)}")
            // Mirrors the start check: the end is rejected only when a start is set and lies after
            // it.
            if (viewBinding.tvStartDate.text.toString().isNotEmpty() && DateUtils.dateValue(viewBinding.tvStartDate.text.toString()) > DateUtils.dateValue(viewBinding.tvEndDate.text.toString())) {
                ToastUtil.showToast("结束日期不能小于开始日期")
                viewBinding.tvEndDate.setText(null)
            } else {
                endYear = pickDate
                endMonth = month
                endDay = day
            }
        }
    }

    /**
     * Zero-pads to two digits, so 7 becomes "07" and 12 stays "12", to match the ten-character
     * date text used elsewhere.
     */
    private fun padTwoDigits(value: Int): String {
        return if (value < 10) "0$value" else value.toString()
    }



    /**
     * Opens on the current statusIndex; confirming stores the new index and shows the chosen text,
     * which confirm later maps back to a code.
     */
    private fun showStatusPicker() {
        CommonPopWindow(mContext, statusOptions, statusIndex)
            .setTitle(resources.getString(R.string.inquiry_choose_status))
            .setPopupWindow()
            .setOnCallBackConfirmListener(object : CommonPopWindow.CallBackConfirm {
                override fun setOnCallBackConfirm(pos: Int, message: String) {
                    statusIndex = pos
                    statusText = message
                    viewBinding.etInquiryStatus.setText(statusText)
                }
            }).openPopWindow()
    }

    @SuppressLint("SetTextI18n")
    private fun showDatePicker(type: Int, pickDate: Int, month: Int, day: Int) {
        PickerDatePopWindow.getInstance()
            .makePopupWindow(mContext, pickDate, month, day) { pickDate, month, day -> onDatePicked(type, pickDate, month, day) }
            .setStartAndEndTime(2014, DateUtils.getCurrentYear(), DateUtils.getCurrentYear())
            .showPop(viewBinding.root)
    }

    private fun openProjectPicker() {
        // Passes the current selection as argList so the Flutter page can open with it, along with
        // a page type of 2 and a cap of 100 items.
        val argMap = java.util.HashMap<String, Any?>()
        argMap["pageType"] = 2
        argMap["maxCount"] = 100
        argMap["argList"] = selectedProjects
        AppNavigator.openFlutterPage(
            requireActivity(),
            false,
            argMap,
            "orderExportChoosePage"
        )
    }

    companion object {
        /**
         * Packs the body and the optional project list under the keys init reads; a null list
         * makes init leave the project label unchanged.
         */
        @JvmStatic
        fun newInstance(
            inquiryListBody: InquiryListBody,
            selectedProjects: ArrayList<*>?,
        ): InquirySearchFragment {
            val fragment = InquirySearchFragment()
            val bundle = Bundle()
            bundle.putSerializable("intent_inquiry_list_search", inquiryListBody)
            bundle.putSerializable("selectProjects", selectedProjects)
            fragment.arguments = bundle
            return fragment
        }
    }
}
