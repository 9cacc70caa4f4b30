package com.lorvato.fsyuncai.order

import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.firstRowShown
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.waitFor
import com.lorvato.fsyuncai.logic.widget.EasyPickerView
import com.lorvato.fsyuncai.order.databinding.FragmentInquirySearchBinding
import com.lorvato.fsyuncai.order.ui.enquiry.list.InquiryListActivity
import com.lorvato.fsyuncai.order.ui.enquiry.list.InquiryListFragment
import com.lorvato.fsyuncai.order.ui.enquiry.list.InquirySearchFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The enquiry list's search: the form's enquiry number filters the list (the "全部" tab) to that enquiry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class EnquirySearchTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()

        /** An enquiry for one good, as the enquiry form submits it; returns its number. */
        fun enquiry(backend: StandInBackend, good: String): String = JSONObject(OkHttpClient().newCall(Request.Builder()
            .url(backend.url + "mobile/frontInquiry/inquiryStartAdd")
            .post("""{"info":[{"product_name":"$good","product_count":3,"platformUnitName":"把"}],"manage":{"linkman":"张三","linkman_phone":"13800000000"}}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()).getString("inquiryId")

        /** The enquiry numbers the first tab ("全部") lists, row by row as its list binds them. */
        fun numbers(list: InquiryListActivity): List<String> {
            val tab = list.inquriyFragment.childFragmentManager.fragments.filterIsInstance<InquiryListFragment>().first()
            val rows = tab.viewBinding.inquiryRecycler
            val adapter = rows.adapter!!
            return (0 until adapter.itemCount).mapNotNull {
                val holder = adapter.createViewHolder(rows, adapter.getItemViewType(it))
                adapter.bindViewHolder(holder, it)
                holder.itemView.findViewById<TextView>(R.id.tv_inquiry_num)?.text?.toString()
            }
        }

        /** Signs the seeded buyer in, opens the enquiry list and its search form ("搜索"). */
        fun openSearchForm(backend: StandInBackend): Pair<InquiryListActivity, FragmentInquirySearchBinding> {
            signInAsSeededBuyer(backend.url)
            val list = Robolectric.buildActivity(InquiryListActivity::class.java).setup().get()
            list.viewBinding.barRightText.performClick()
            waitFor { list.supportFragmentManager.findFragmentByTag("search") != null }
            return list to (list.supportFragmentManager.findFragmentByTag("search") as InquirySearchFragment).viewBinding
        }
    }

    @Test
    fun theSearchFormsNumberFiltersTheList() {
        signInAsSeededBuyer(backend.url)
        val first = enquiry(backend, "定制扳手")
        val second = enquiry(backend, "定制螺丝刀")
        val list = Robolectric.buildActivity(InquiryListActivity::class.java).setup().get()
        waitFor { numbers(list).size == 2 }
        assertEquals(listOf(second, first), numbers(list))
        // The rows show on the screen as it lays them out: the list has a height and its first row lies in it.
        val rows = list.inquriyFragment.childFragmentManager.fragments.filterIsInstance<InquiryListFragment>().first().viewBinding.inquiryRecycler
        waitFor { firstRowShown(rows) }
        assertTrue(firstRowShown(rows))

        // "搜索" opens the form over the list; the number is typed and confirmed.
        list.viewBinding.barRightText.performClick()
        waitFor { list.supportFragmentManager.findFragmentByTag("search") != null }
        val search = list.supportFragmentManager.findFragmentByTag("search") as InquirySearchFragment
        search.viewBinding.cetInquiryId.setText(first)
        search.viewBinding.btnConfirm.performClick()
        // The form leaves the back stack on the next pass of the main thread, the list once the stand-in answers.
        waitFor { numbers(list) == listOf(first) && list.supportFragmentManager.findFragmentByTag("search") == null }
        assertEquals(listOf(first), numbers(list))
        assertEquals(null, list.supportFragmentManager.findFragmentByTag("search"))
    }

    @Test
    fun theStatusPickerConfirmedUnmovedKeepsTheChosenStatus() {
        val form = openSearchForm(backend).second
        val popup = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }
        // "待报价" is scrolled to and confirmed.
        form.etInquiryStatus.performClick()
        waitFor { popup()?.isShowing == true }
        popup()!!.contentView.findViewById<EasyPickerView>(R.id.ep_view)!!.moveTo(1)
        popup()!!.contentView.findViewById<TextView>(R.id.tvConfirm)!!.performClick()
        assertEquals("待报价", form.etInquiryStatus.text.toString())
        // The picker opens on it again; confirmed as shown, it stays.
        form.etInquiryStatus.performClick()
        waitFor { popup()?.isShowing == true }
        popup()!!.contentView.findViewById<TextView>(R.id.tvConfirm)!!.performClick()
        assertEquals("待报价", form.etInquiryStatus.text.toString())
    }
}
