/*
 * Drives the account info screen of a project account under Robolectric, with one StandInBackend
 * class rule shared by the class. infoPage signs in the seeded buyer and rewrites the saved login
 * reply so its accountType is "10". It then opens settings through its route, checks that row 0
 * points at ShuCaiAccountInfoActivity, and builds that activity itself. It waits for the work-flow
 * list's first row and lays out the fragment's view so header lookups find their views. The tests
 * edit the email from the header, refuse a malformed address, and page the list through an OkHttp
 * interceptor that fails two asks for page 2.
 */
package com.lorvato.fsyuncai.user

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.firstRowShown
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.AccountSettingTest.Companion.opened
import com.lorvato.fsyuncai.user.AccountSettingTest.Companion.tapRow
import com.lorvato.fsyuncai.user.ui.account.setting.AccountSettingActivity
import com.lorvato.fsyuncai.user.ui.account.setting.info.ShuCaiAccountInfoActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.After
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
import org.robolectric.shadows.ShadowToast

/** Account info of a project account (AccountInfoFragment in ShuCaiAccountInfoActivity), opened from the settings' first row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class AccountInfoScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /**
     * Runs after each test so a saved user, including the rewritten account type, does not carry
     * into the next test.
     */
    @After
    fun signOut() = app.network2.AccountHelper.logout()

    /** The info page of the seeded buyer as a project account (type 10), opened as the settings open it. */
    private fun infoPage(): ShuCaiAccountInfoActivity {
        signInAsSeededBuyer(backend.url)
        // Fetches a login reply for the seeded buyer and sets its member's accountType to "10"
        // before saving it as the local user. The settings screen reads this saved copy, and that
        // is what puts ShuCaiAccountInfoActivity behind row 0.
        val reply = standIn(backend.url, "membership/loginServiceV3", form = mapOf("loginAccount" to "13800000000", "password" to "abc12345"))
        reply.getJSONObject("memberInfo").put("accountType", "10")
        AccountManager.useLocalData.saveUser(reply.toString())
        val settings = Robolectric.buildActivity(AccountSettingActivity::class.java, opened("/user/settings")).setup().get()
        // tapRow returns only the started class name, so the page below is built from a fresh
        // intent naming the same class.
        assertEquals(ShuCaiAccountInfoActivity::class.java.name, tapRow(settings, 0))
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), ShuCaiAccountInfoActivity::class.java)
        val page = Robolectric.buildActivity(ShuCaiAccountInfoActivity::class.java, intent).setup().get()
        // Gives the page time to run its first loads before the list is inspected.
        idleFor(300)
        // The header row shows on the screen as it lays it out: the list has a height and its first row lies in it.
        val rows = page.orderFragment.viewBinding.workFlowList
        idleUntil { firstRowShown(rows) }
        assertTrue(firstRowShown(rows))
        // Measures the fragment's view and lays it out in a 1000 by 5000 box, so the views that
        // header() looks up are placed as they would be on a screen.
        page.orderFragment.requireView().apply { measure(0, 0); layout(0, 0, 1000, 5000) }
        return page
    }

    /**
     * Looks views up in the fragment's own view, not the activity's. The !! makes a missing id
     * fail the test at once.
     */
    private fun <T : View> ShuCaiAccountInfoActivity.header(id: Int): T = orderFragment.requireView().findViewById<T>(id)!!

    /**
     * Reads the latest toast's text through its android.R.id.message view; gives null when no
     * toast has shown.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun theHeaderShowsTheAccountAndAnEditIsSaved() {
        val page = infoPage()
        assertEquals("我的账号: 13800000000", page.header<TextView>(R.id.tvInfoMemberNumber).text.toString())
        assertEquals("手机号: 13800000000", page.header<TextView>(R.id.tv_mobile).text.toString())

        // The title bar's right text toggles edit mode. After a save it shows the edit label
        // again, and the test waits for that as the sign the update finished.
        page.viewBinding.titleBar.tvRight.performClick()
        idleFor(100)
        page.header<EditText>(R.id.et_email).setText("buyer@shop.example")
        page.orderFragment.viewBinding.updateButton.performClick()
        idleUntil { page.viewBinding.titleBar.tvRight.text.toString() == "编辑" }
        assertEquals("编辑", page.viewBinding.titleBar.tvRight.text.toString())
        // The email is read back from the backend's member info, not from the screen, so the test
        // proves the update request reached it.
        assertEquals("buyer@shop.example", standIn(backend.url, "membership/loginQueryMemberInfoSimple").getJSONObject("memberInfo").getString("email"))
    }

    @Test
    fun aWrongEmailIsNotSaved() {
        val page = infoPage()
        page.viewBinding.titleBar.tvRight.performClick()
        idleFor(100)
        page.header<EditText>(R.id.et_email).setText("not-an-email")
        // Read before the attempt, so the final assert can show the backend value did not change.
        val before = standIn(backend.url, "membership/loginQueryMemberInfoSimple").getJSONObject("memberInfo").getString("email")
        page.orderFragment.viewBinding.updateButton.performClick()
        idleFor(300)
        assertEquals("请输入正确的邮箱地址！", toast())
        // The right button still shows its cancel label, so the page stays in edit mode after the
        // refusal.
        assertEquals("取消", page.viewBinding.titleBar.tvRight.text.toString())
        assertEquals(before, standIn(backend.url, "membership/loginQueryMemberInfoSimple").getJSONObject("memberInfo").getString("email"))
    }

    @Test
    fun aFailedLoadMoreAsksForTheSamePageAgain() {
        // The purchase workflow list answers one row a page; the first two asks for page 2 fail.
        val asked = java.util.concurrent.CopyOnWriteArrayList<Int>()
        // Answers only queryWorkFlowList requests whose JSON body has workFlowType "1"; every
        // other request goes on down the chain. Each answered ask records its pageNum in asked
        // before the reply is chosen.
        val pages = okhttp3.Interceptor { chain ->
            val request = chain.request()
            val ask = if (request.url.encodedPath.endsWith("queryWorkFlowList"))
                JSONObject(okio.Buffer().also { request.body!!.writeTo(it) }.readUtf8()) else null
            if (ask == null || ask.getString("workFlowType") != "1") return@Interceptor chain.proceed(request)
            val page = ask.getInt("pageNum").also { asked += it }
            // The count includes the current ask. Asks come as 1, 2, 2, 2: the second and third
            // asks for page 2 make the count 1 and 2, both at most 2, so they fail. The fourth
            // makes it 3 and gets one row. pageCount 9 keeps more pages on offer.
            val body = if (page == 2 && asked.count { it == 2 } <= 2) """{"code":"-1","errorCode":-1,"msg":"失败"}"""
            else """{"code":"0","errorCode":0,"data":{"data":[{"customerName":"第${page}页","workFlowShowDto":{}}],"pageCount":9,"pageNum":$page,"pageSize":10,"rowCount":90,"startRow":0}}"""
            okhttp3.Response.Builder().request(request).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
        // The interceptor goes into NetworkHelper's shared list, so the finally block removes it;
        // otherwise later tests in the process would get its answers.
        app.network.NetworkHelper.interceptors.add(pages)
        try {
            val page = infoPage()
            val rows = page.orderFragment.viewBinding.workFlowList
            // Waits for the first page. From here each successful page adds one item, so 3 at the
            // end means exactly one load-more succeeded.
            idleUntil { rows.adapter!!.itemCount == 2 }
            // Three load-mores, n = 2..4. Each waits until the n-th ask is recorded, then idles so
            // its failure or success is handled before the next call.
            for (n in 2..4) {
                page.orderFragment.viewBinding.springView.callLoadmore()
                idleUntil { asked.size == n }
                idleFor(300)
            }
            // The failed page is asked for again and never skipped to 3. Page 2 appears three
            // times, and only the last of those adds a row.
            assertEquals(listOf(1, 2, 2, 2), asked)
            assertEquals(3, rows.adapter!!.itemCount)
        } finally {
            app.network.NetworkHelper.interceptors.remove(pages)
        }
    }
}
