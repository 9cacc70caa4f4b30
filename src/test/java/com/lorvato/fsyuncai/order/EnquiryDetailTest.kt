package com.lorvato.fsyuncai.order

import android.widget.TextView
import app.common.callback.AppNavigator
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.order.ui.enquiry.creator.CreateEnquiryAdapter
import com.lorvato.fsyuncai.order.ui.enquiry.detail.EnquiryDetailActivity
import com.lorvato.fsyuncai.order.ui.enquiry.detail.list.InquiryProductListActivity
import com.lorvato.fsyuncai.order.ui.enquiry.detail.list.adapter.InquiryProductAdapter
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
import com.lorvato.fsyuncai.logic.waitFor

/**
 * An enquiry's detail, opened as the enquiry list opens it: its status and goods are shown, its
 * goods list pages them from the backend, and revoking it withdraws it at the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class EnquiryDetailTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /**
     * Blocks on the call and returns the raw reply text; a reply without a body fails here through
     * the non-null assertion.
     */
    private fun post(path: String, json: String): String =
        OkHttpClient().newCall(Request.Builder().url(backend.url + "mobile/" + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()

    /** An enquiry for one good, as the enquiry form submits it; returns its number. */
    private fun enquiry(): String = JSONObject(post("frontInquiry/inquiryStartAdd",
        """{"info":[{"product_name":"定制扳手","product_count":3,"platformUnitName":"把"}],"manage":{"linkman":"张三","linkman_phone":"13800000000"}}"""))
        .getString("inquiryId")

    private fun openDetail(inquiryId: String): EnquiryDetailActivity {
        // Robolectric starts nothing here: the navigator's intent is only recorded on the shadow
        // application, to be picked up below.
        AppNavigator.openEnquiryDetail(inquiryId, "10")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EnquiryDetailActivity::class.java.name, intent.component?.className)
        val detail = Robolectric.buildActivity(EnquiryDetailActivity::class.java, intent).setup().get()
        val title = detail.viewBinding.headerBar.findViewById<TextView>(R.id.mTitleTv)!!
        // The title is set once the detail arrives from the backend, so an empty title means the
        // screen has not loaded yet.
        waitFor { title.text.isNotEmpty() }
        return detail
    }

    @Test
    fun theDetailShowsTheEnquiryAndItsGoodsList() {
        signInAsSeededBuyer(backend.url)
        val detail = openDetail(enquiry())
        // A freshly created enquiry shows this status text as the header title.
        assertEquals("待报价", detail.viewBinding.headerBar.findViewById<TextView>(R.id.mTitleTv)!!.text.toString())
        // The one good, under the info header.
        val rows = { (detail.viewBinding.goodRecyclerView.adapter as CreateEnquiryAdapter).data.map { it.product_name } }
        // rows is a lambda so that each poll reads the adapter's current data; another adapter
        // type fails the cast.
        waitFor { rows().isNotEmpty() }
        assertEquals(listOf("定制扳手"), rows())

        // The goods not yet priced, on the goods list screen.
        detail.onClickNotQuoted()
        // The goods list is started for a result, so it is read from the result-start record and
        // built by hand from its intent.
        val open = shadowOf(detail).nextStartedActivityForResult
        val goods = Robolectric.buildActivity(InquiryProductListActivity::class.java, open.intent).setup().get()
        val goodsRows = { (goods.viewBinding.mRecyclerView.adapter as InquiryProductAdapter).data.map { it.product_name } }
        waitFor { goodsRows().isNotEmpty() }
        assertEquals(listOf("定制扳手"), goodsRows())
    }

    @Test
    fun aRevokedEnquiryIsWithdrawnAtTheBackend() {
        signInAsSeededBuyer(backend.url)
        val inquiryId = enquiry()
        val detail = openDetail(inquiryId)
        // Nothing is asserted until the screen closes itself once the backend has answered.
        detail.revoke()
        waitFor { detail.isFinishing }
        assertTrue(detail.isFinishing)
        // Checks the backend's list with status 40 by a plain substring match on the enquiry
        // number.
        val list = post("frontInquiry/getInquiryManagerList", """{"pageNum":1,"pageSize":10,"inquiry_status":40}""")
        assertTrue(list, list.contains(inquiryId))
    }
}
