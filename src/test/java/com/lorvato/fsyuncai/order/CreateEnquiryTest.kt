/*
 * Walks an enquiry through the screens a buyer uses, building each next activity from the intent
 * the one before started and handing results back with receiveResult. The first test goes from the
 * list's new-enquiry button, through the form and the add-goods screen, to submitting. It then
 * checks the stored enquiry at the backend, the success screen, the new top row of the list and
 * its detail page. The second test registers two addresses and switches the form from one to the
 * other on the address screen. Both tests sign in as the seeded buyer and post their addresses
 * straight to the backend.
 */
package com.lorvato.fsyuncai.order

import android.widget.EditText
import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.order.ui.enquiry.creator.CreateEnquiryActivity
import com.lorvato.fsyuncai.order.ui.enquiry.creator.add.AddGoodActivity
import com.lorvato.fsyuncai.order.ui.enquiry.creator.add.SwitchAddressActivity
import com.lorvato.fsyuncai.order.ui.enquiry.creator.call.SubmitActivity
import com.lorvato.fsyuncai.order.ui.enquiry.list.InquiryListActivity
import com.lorvato.fsyuncai.order.ui.enquiry.list.InquiryListFragment
import com.lorvato.fsyuncai.order.ui.enquiry.creator.CreateEnquiryAdapter
import com.lorvato.fsyuncai.order.ui.enquiry.detail.EnquiryDetailActivity
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.view.View
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.shadows.ShadowDialog
import com.lorvato.fsyuncai.logic.waitFor

/**
 * Creating an enquiry from the enquiry list: the buyer's default address fills the form, a good is added on the add-goods
 * screen, and submitting sends the enquiry to the backend and opens the success screen with its number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class CreateEnquiryTest {

    /**
     * A class rule: one backend is started for this class, and both tests use its url.
     */
    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Test
    fun anEnquiryWithOneGoodIsSubmittedAndItsNumberShown() {
        signInAsSeededBuyer(backend.url)
        // Gives the buyer an address for the form's address field to be filled from.
        OkHttpClient().newCall(Request.Builder().url(backend.url + "mobile/membership/adminAddMemberShoppingAddress.jhtml")
            .post(FormBody.Builder().add("detailAddress", "示例路1号").add("provinceId", "440000").add("cityId", "440100").add("districtId", "440106")
                .add("isDefaultAddress", "1").add("shipAddPersonJson", """[{"name":"张三","mobile":"13800000000"}]""").build())
            .build()).execute().close()

        // The enquiry list's "new enquiry" button opens the form through its route.
        val list = Robolectric.buildActivity(InquiryListActivity::class.java).setup().get()
        list.viewBinding.newInquiryText.performClick()
        // The started intent is read from the application's shadow. Building the form from it
        // gives the form the extras the route sends.
        val open = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CreateEnquiryActivity::class.java.name, open.component?.className)
        val create = Robolectric.buildActivity(CreateEnquiryActivity::class.java, open).setup().get()
        waitFor { create.findViewById<EditText>(R.id.mEtAddress)?.text?.isNotEmpty() == true }
        assertTrue(create.findViewById<EditText>(R.id.mEtAddress)!!.text.isNotEmpty())

        // The add-goods screen, as the title bar's right button opens it.
        create.viewBinding.headerBar.rightView.performClick()
        // This intent comes from the form's started-for-result list, so it carries the request
        // code that receiveResult below must match.
        val addIntent = shadowOf(create).nextStartedActivityForResult
        assertEquals(AddGoodActivity::class.java.name, addIntent.intent.component?.className)
        val add = Robolectric.buildActivity(AddGoodActivity::class.java, addIntent.intent).setup().get()
        val form = add.viewBinding
        form.productNameInput.setText("定制扳手")
        form.productCountInput.setText("3")
        form.productUnitText.text = "把"
        form.btnCommit.performClick()
        // "商品添加成功!是否继续添加?" -> "已添加完" hands the goods back.
        (ShadowDialog.getLatestDialog() as SystemDialog).viewBinding.tvConfirm.performClick()
        val result = shadowOf(add)
        // 22 and the result intent are passed on to the form, as the system would do on returning
        // to it.
        assertEquals(22, result.resultCode)
        shadowOf(create).receiveResult(addIntent.intent, result.resultCode, result.resultIntent)

        create.findViewById<EditText>(R.id.mEtName)!!.setText("张三")
        create.findViewById<EditText>(R.id.mEtMob)!!.setText("13800000000")
        // Drops every intent started so far, so the wait below can only be met by what submitting
        // starts.
        shadowOf(create).clearNextStartedActivities()
        create.viewBinding.submitText.performClick()
        waitFor { shadowOf(create).peekNextStartedActivity() != null }
        val next = shadowOf(create).nextStartedActivity
        assertEquals(SubmitActivity::class.java.name, next.component?.className)
        // The success screen's intent carries the enquiry's number. The checks below look it up at
        // the backend, on the success screen and in the list.
        val inquiryId = next.getStringExtra("inquiryId")!!
        // The enquiry is at the backend with the good.
        val detail = OkHttpClient().newCall(Request.Builder().url(backend.url + "mobile/frontInquiry/queryInquiryMsgForApp")
            .post(FormBody.Builder().add("inquiryId", inquiryId).build()).build()).execute().body!!.string()
        // The response body is the failure message, so a mismatch shows what the backend returned.
        assertTrue(detail, detail.contains("定制扳手"))

        val done = Robolectric.buildActivity(SubmitActivity::class.java, next).setup().get()
        assertEquals("询价单号: $inquiryId", done.findViewById<TextView>(R.id.mTvOrderNum)!!.text.toString())

        // The enquiry list shows it; its row opens the detail, which lists the good once, also after loading more.
        val enquiries = Robolectric.buildActivity(InquiryListActivity::class.java).setup().get()
        // Waits until the new number is listed, then requires it to be the first row.
        waitFor { EnquirySearchTest.numbers(enquiries).contains(inquiryId) }
        assertEquals(inquiryId, EnquirySearchTest.numbers(enquiries).first())
        // The rows live in the first list fragment nested under the activity's fragment.
        val rows = enquiries.inquriyFragment.childFragmentManager.fragments.filterIsInstance<InquiryListFragment>().first().viewBinding.inquiryRecycler
        // Measuring and laying out at a fixed 1080×1920 makes the list bind view holders. Without
        // a layout pass, findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detailIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EnquiryDetailActivity::class.java.name, detailIntent.component?.className)
        val detailPage = Robolectric.buildActivity(EnquiryDetailActivity::class.java, detailIntent).setup().get()
        val goods = detailPage.viewBinding.goodRecyclerView.adapter as CreateEnquiryAdapter
        waitFor { goods.data.isNotEmpty() }
        // Forces a load-more page and waits for it to finish, so a good repeated by the next page
        // would show up as a second entry.
        goods.loadMoreModule.loadMoreToLoading()
        waitFor { goods.loadMoreModule.loadMoreStatus != LoadMoreStatus.Loading }
        assertEquals(listOf("定制扳手"), goods.data.map { it.product_name })
    }

    /** Whether a text view under [view] shows [text]. */
    private fun shows(view: android.view.View, text: String): Boolean = when (view) {
        is TextView -> view.text.contains(text)
        is android.view.ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun anotherAddressIsChosenOnTheSwitchScreen() {
        signInAsSeededBuyer(backend.url)
        // Two addresses that differ only in city and district, neither marked default. The form
        // starts with the first (广州), and the other (深圳) is the one to switch to.
        for ((city, district) in listOf("440100" to "440106", "440300" to "440305")) {
            OkHttpClient().newCall(Request.Builder().url(backend.url + "mobile/membership/adminAddMemberShoppingAddress.jhtml")
                .post(FormBody.Builder().add("detailAddress", "示例路1号").add("provinceId", "440000").add("cityId", city).add("districtId", district)
                    .add("shipAddPersonJson", """[{"name":"张三","mobile":"13800000000"}]""").build())
                .build()).execute().close()
        }
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), CreateEnquiryActivity::class.java).putExtras(android.os.Bundle())
        val create = Robolectric.buildActivity(CreateEnquiryActivity::class.java, intent).setup().get()
        val address = create.findViewById<EditText>(R.id.mEtAddress)!!
        waitFor { address.text.isNotEmpty() }
        assertEquals("广东省广州市天河区", address.text.toString())

        // "切换" opens the address list; the other address is ticked and confirmed.
        create.findViewById<TextView>(R.id.mTvSwitch)!!.performClick()
        val switchIntent = shadowOf(create).nextStartedActivityForResult
        assertEquals(SwitchAddressActivity::class.java.name, switchIntent.intent.component?.className)
        val switcher = Robolectric.buildActivity(SwitchAddressActivity::class.java, switchIntent.intent).setup().get()
        val list = switcher.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRecyclerView)!!
        // Waits until rows are attached for both addresses before looking for the 深圳 one.
        waitFor { list.childCount >= 2 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { shows(it, "深圳") }.performClick()
        switcher.findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        // 23 is the result code the address screen finishes with after confirming. Passing it and
        // the result intent to the form changes the form's address field.
        assertEquals(23, shadowOf(switcher).resultCode)
        shadowOf(create).receiveResult(switchIntent.intent, 23, shadowOf(switcher).resultIntent)
        assertEquals("广东省深圳市南山区", address.text.toString())
    }
}
