/*
 * Hosts the inquiry list screen, with an InquiryFragment kept on the back stack under inquiryTag.
 * On non-Gongpin platforms the toolbar's right action stacks an InquirySearchFragment on top of
 * the list. On the Gongpin platform it routes to the creator screen instead. The search fragment
 * hands a query body back through getResult, and the activity forwards it to the list fragment. A
 * side drawer offers time-range options; confirming turns the chosen option into strTime/endTime
 * on inquiryBody and applies it. Back presses close the drawer first, then pop the search
 * fragment, and only then finish.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.list

import app.network2.AccountHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bus.EventBus2
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.lorvato.fsyuncai.logic.widget.StatusBarUtils
import com.dalnevio.repo.art.uitls.SystemUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.MultiItemTypeAdapter
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.ActivityInquiryListBinding
import com.lorvato.fsyuncai.order.entity.enquiry.GPInquiryTime
import com.lorvato.fsyuncai.order.entity.enquiry.InquiryEvent
import com.lorvato.fsyuncai.order.service.body.InquiryListBody
import com.lorvato.fsyuncai.order.ui.enquiry.list.adapter.GPInquiryTimeAdapter
import router.RouterHelper
import app.agreement.DateUtils

@Route(path = "/orderCenter/enquiry/list")
class InquiryListActivity : BaseViewBindingActivity<ActivityInquiryListBinding>(), InquirySearchFragment.ResultCallback{

    /**
     * Assigned in getSavedInstance, either by creating the fragment or by finding it by tag. Any
     * access before that throws UninitializedPropertyAccessException.
     */
    lateinit var inquriyFragment: InquiryFragment
    var searchFragment: InquirySearchFragment? = null

    /**
     * Read from the "inquiry_channel_id" extra, defaulting to 0, and re-read in onNewIntent.
     */
    var channelId = 0


    /**
     * The option last confirmed with the drawer's sure button. openDrawer uses it to restore the
     * highlight, so taps that were never confirmed are discarded on reopen.
     */
    private var selectedTime: GPInquiryTime? = null

    /**
     * Used both as the fragment tag and as the back-stack entry name. Recreation finds the list
     * fragment by this tag.
     */
    var inquiryTag: String = "inquiry"
    var searchTag: String = "search"
    /**
     * Changed in place by applyFilter and replaced wholesale by getResult. A later drawer filter
     * therefore writes its times onto the body returned by search.
     */
    var inquiryBody = InquiryListBody()

    private var timeAdapter: GPInquiryTimeAdapter? = null
    /**
     * Backs timeAdapter directly. Selection lives in each item's isSelect flag, so the adapter
     * must be notified after every change.
     */
    val timeOptions = ArrayList<GPInquiryTime>()

    /**
     * Last result list from search, passed back in so the search screen reopens with it.
     */
    private var resultList: ArrayList<*>? = null

    private var disposeInquiry: (() -> Unit)? = null

    override fun getSavedInstance(savedInstanceState: Bundle?) {
        super.getSavedInstance(savedInstanceState)
        channelId = intent.getIntExtra("inquiry_channel_id", 0)
        // With saved state, the fragment manager has already restored the list fragment. Adding it
        // again would create a second copy and a second back-stack entry.
        if (savedInstanceState == null) {
            inquriyFragment = InquiryFragment.create(channelId)
            supportFragmentManager.beginTransaction().add(R.id.inquiry_contrainer, inquriyFragment, inquiryTag).addToBackStack(inquiryTag).commit()
        } else {
            inquriyFragment = supportFragmentManager.findFragmentByTag(inquiryTag) as InquiryFragment
        }
    }

    @SuppressLint("CheckResult")
    override fun init() {
        // Any InquiryEvent resets both the confirmed time and the visible highlight.
        val inquirySubscription = EventBus2.getInstance().toObservable(InquiryEvent::class.java).subscribe {
            selectedTime = null
            clearSelection()
        }
        // Keeps only a dispose closure so onDestroy can end the subscription.
        disposeInquiry = { inquirySubscription.dispose() }
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init()
        viewBinding.barLeftLayout.visibility = View.VISIBLE
        viewBinding.barLeftIcon.setImageResource(R.drawable.back_black)
        viewBinding.barLeftLayout.setOnClickListener {
            onBackPressed()
        }
        viewBinding.barTitle.text = getString(R.string.all_inquiry_title)
        updateSearchState()
        viewBinding.newInquiryText.setOnClickListener {
            RouterHelper.getInstance().build("/orderCenter/enquiry/creator").navigation()
        }
        viewBinding.barRightText.setOnClickListener {
            if (AccountHelper.isGongpinPlatform()) {
                RouterHelper.getInstance().build("/orderCenter/enquiry/creator").navigation()
            } else {
                viewBinding.barRightLayout.visibility = View.INVISIBLE
                viewBinding.barTitle.text = getString(R.string.inquiry_search_title)
                showSearchFragment()
            }
        }
        // 禁止手势操作
        viewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // 初始化筛选项
        timeAdapter = GPInquiryTimeAdapter(this, R.layout.gp_item_inquiry_time, timeOptions)
    }

    override fun logic() {
        populateTimeOptions()
        setupDrawerHeader()
    }

    /**
     * Restores the right action for the list view. Search mode hides barRightLayout, so it is made
     * visible again here.
     */
    private fun updateSearchState() {
        viewBinding.barRightLayout.visibility = View.VISIBLE
        viewBinding.barRightLayout.visibility = View.VISIBLE
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.barRightText.text = "发起询价"
            viewBinding.barRightText.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.newInquiryText.visibility = View.GONE
        } else {

            viewBinding.barRightText.text = getString(R.string.inquiry_search)
            viewBinding.barRightText.setTextColor(UIUtils.getColor(R.color.text_color_light))
            viewBinding.newInquiryText.visibility = View.VISIBLE
        }
    }

    private fun showSearchFragment() {
        // A new search fragment is built on each open, seeded with the list fragment's current
        // body and the previous results.
        searchFragment = InquirySearchFragment.newInstance(inquriyFragment.ensureInquiryBody(), resultList)
        searchFragment?.setResultCallback(this)
        // Hiding the list rather than replacing it keeps its state. Popping searchTag shows it
        // again.
        supportFragmentManager.beginTransaction().add(R.id.inquiry_contrainer, searchFragment!!, searchTag)
                .hide(inquriyFragment).show(searchFragment!!).addToBackStack(searchTag).commit()
    }

    /**
     * Types 0–2 carry a month interval of 1, 3 and 6. Type 3 means the current year. Types 4–8 are
     * the five previous years. Each call appends, so it must run only once.
     */
    private fun populateTimeOptions() {
        timeOptions.add(GPInquiryTime(0, "1个月内", 1))
        timeOptions.add(GPInquiryTime(1, "3个月内", 3))
        timeOptions.add(GPInquiryTime(2, "6个月内", 6))
        timeOptions.add(GPInquiryTime(3, "今年内"))
        timeOptions.add(GPInquiryTime(4, buildYearText(1)))
        timeOptions.add(GPInquiryTime(5, buildYearText(2)))
        timeOptions.add(GPInquiryTime(6, buildYearText(3)))
        timeOptions.add(GPInquiryTime(7, buildYearText(4)))
        timeOptions.add(GPInquiryTime(8, buildYearText(5)))
    }

    /**
     * 清空选中项
     */
    private fun clearSelection(refresh: Boolean = true) {
        timeOptions.forEach {
            it.isSelect = false
        }
        // A refresh of false lets a caller set a new selection and redraw just once.
        if (refresh)timeAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupDrawerHeader() {
        val headerView = viewBinding.filterNavigation.getHeaderView(0)
        val headerParams = headerView.layoutParams as ViewGroup.MarginLayoutParams
        // The header fills the screen below the status bar. Its height is the screen height minus
        // the status bar height, and its top margin equals the status bar height.
        headerParams.height = SystemUtils.getScreenHeight(this) - StatusBarUtils.getStatusBarHeight(this)
        headerParams.topMargin = StatusBarUtils.getStatusBarHeight(this)
        headerView.layoutParams = headerParams
        // 时间选项
        val timeRecycler = headerView.findViewById<RecyclerView>(R.id.rv_time)
        // 重置按钮
        val resetText = headerView.findViewById<TextView>(R.id.tv_reset)
        // 确定按钮
        val sureText = headerView.findViewById<TextView>(R.id.tv_sure)
        sureText.setOnClickListener {
            // Records the confirmed option before applyFilter reads the selection.
            selectedTime = getSelectedTime()
            closeDrawer()
            applyFilter()
        }

        resetText.setOnClickListener {
            clearSelection()
        }
        timeRecycler.layoutManager = GridLayoutManager(this, 3)
        timeRecycler.adapter = timeAdapter
        timeAdapter?.notifyDataSetChanged()
        timeAdapter?.setOnItemClickListener(object :MultiItemTypeAdapter.OnItemClickListener{
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // Keeps a single selection: clear all without redrawing, mark the tapped item,
                // then redraw once.
                clearSelection(false)
                timeOptions[position].isSelect = true
                timeAdapter?.notifyDataSetChanged()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    private fun buildYearText(offset: Int): String {
        // For example, offset 2 gives the current year minus 2 followed by "年". applyFilter strips
        // "年" to recover the year.
        return "${DateUtils.getCurrentYear() - offset}年"
    }

    fun openDrawer() {
        timeOptions.forEach {
            // An option is highlighted only when its text equals the confirmed option's text. With
            // nothing confirmed, the comparison is against null.
            it.isSelect = it.text == (selectedTime?.text)
        }
        timeAdapter?.notifyDataSetChanged()
        viewBinding.drawerLayout.openDrawer(viewBinding.filterNavigation)
    }

    fun closeDrawer() {
        viewBinding.drawerLayout.closeDrawer(viewBinding.filterNavigation)
    }


    /**
     * Returns the first item flagged as selected. The click handler keeps at most one flagged.
     */
    private fun getSelectedTime(): GPInquiryTime? {
        timeOptions.forEach {
            if (it.isSelect) {
                return it
            }
        }
        return null
    }

    private fun buildStartTime(monthOffset: Int): String {
        // Formats today's date shifted back by monthOffset months and appends midnight. For
        // example, an offset of 3 gives the date three months ago plus " 00:00:00".
        return java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, -monthOffset) }.time) + " 00:00:00"
    }

    private fun applyFilter() {
        val time = getSelectedTime()
        // With no selection, both times are cleared so the list is no longer limited by date.
        if (time == null) {
            inquiryBody.strTime = ""
            inquiryBody.endTime = ""
        } else {
            // For relative ranges and the current year, the range ends now.
            inquiryBody.endTime = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).format(java.util.Date())
            when (getSelectedTime()?.type) {
                0, 1, 2 -> {
                    // A missing interval falls back to 0, which means from today's midnight.
                    inquiryBody.strTime = buildStartTime(getSelectedTime()?.interval ?: 0)
                }

                3 -> {
                    // Month and day are written unpadded here ("-1-1"), unlike the padded
                    // yyyy-MM-dd used for relative ranges.
                    inquiryBody.strTime = "${DateUtils.getCurrentYear()}-1-1 00:00:00"
                }

                else -> {
                    // A past-year option covers that whole calendar year, overriding the endTime
                    // set above.
                    val year = time.text.replace("年", "")
                    inquiryBody.strTime = "${year}-1-1 00:00:00"
                    inquiryBody.endTime = "${year}-12-31 23:59:59"
                }
            }
        }
        inquriyFragment.applyInquiry(inquiryBody)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the search fragment when one has been created.
        searchFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (viewBinding.drawerLayout.isDrawerOpen(viewBinding.filterNavigation)) {
            closeDrawer()
            return
        }
        // A count of one means only the list fragment's entry remains, so the activity finishes.
        // Otherwise the search entry is popped and the list toolbar is restored.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            mActivity.finish()
        } else {
            updateSearchState()
            viewBinding.barTitle.text = getString(R.string.all_inquiry_title)
            supportFragmentManager.popBackStack()
        }
    }

    override fun initBinding(): ActivityInquiryListBinding {
        return ActivityInquiryListBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        // Ends the event-bus subscription so it no longer calls into this destroyed activity.
        disposeInquiry?.invoke()
        disposeInquiry = null
        super.onDestroy()
    }

    /**
     * Callback from InquirySearchFragment. It stores the search body and results so the next
     * search and drawer filter build on them, then applies the body to the list.
     */
    override fun getResult(result: InquiryListBody, resultList: java.util.ArrayList<*>?) {
        viewBinding.barTitle.text = getString(R.string.all_inquiry_title)
        updateSearchState()
        inquiryBody = result
        this.resultList = resultList
        inquriyFragment.applyInquiry(result)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            channelId = intent.getIntExtra("inquiry_channel_id", 0)
            // Switches the existing list fragment to the new channel's tab instead of creating
            // another activity.
            inquriyFragment.selectTab(channelId)
        }
        // Stores the new intent so later getIntent calls see the updated extras.
        setIntent(intent)
    }

}
