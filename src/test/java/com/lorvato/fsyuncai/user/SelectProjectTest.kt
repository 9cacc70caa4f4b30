/*
 * Signs the seeded buyer in by posting straight to the login endpoint and saving the reply. It
 * then routes to the project picker, selects the first row, confirms, and checks that the current
 * project is the one picked. A second test checks CrmCustomerInfo equality inside a hash set. A
 * local waitFor polls against a ten-second limit, and logout after each test keeps the shared
 * session from leaking.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.CrmCustomerInfo
import com.lorvato.fsyuncai.user.ui.selectproject.SelectProjectActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import app.network2.AccountHelper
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

/** Choose a project ("/user/login/selectProject"): the account's projects are listed and the chosen one becomes current. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class SelectProjectTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
        /**
         * A getter, so each use reads the rule's current URL.
         */
        private val url get() = backend.url
    }

    /**
     * Checks the condition first, then idles the main looper and sleeps 20 ms per round. Past the
     * 10 000 ms deadline the assertion fails with "timed out", so at most about 500 rounds run.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The session does not outlive the test (AccountManager's user is shared by the tests of one run). */
    @After
    fun signOut() {
        AccountHelper.logout()
    }

    @Test
    fun theChosenProjectBecomesCurrent() {
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initNetwork()
        // Signed in as the seeded buyer, the reply kept as the login screens keep it.
        val reply = OkHttpClient().newCall(Request.Builder().url(url + "mobile/membership/loginServiceV3")
            .post(FormBody.Builder().add("loginAccount", "13800000000").add("password", "abc12345").build()).build())
            .execute().body!!.string()
        AccountManager.useLocalData.saveUser(reply)
        FsyuncaiApp.putSpLogin(true)

        // The route is started from this test's application (ARouter keeps the context it was first set up with).
        ARouter.getInstance().build("/user/login/selectProject").navigation(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitFor { intent = intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        assertEquals(SelectProjectActivity::class.java.name, intent!!.component!!.className)

        val activity = Robolectric.buildActivity(SelectProjectActivity::class.java, intent).setup().get()
        val list = activity.viewBinding.projectList
        // The list is measured exactly at 1080 by 2000 and laid out on each round, so rows appear
        // as soon as the adapter has data.
        waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 2000)
            list.childCount > 0
        }
        // The row's name view comes from the logic module's R class.
        val shownName = list.getChildAt(0).findViewById<TextView>(com.lorvato.fsyuncai.logic.R.id.tvName)!!.text.toString()
        list.getChildAt(0).performClick()
        activity.viewBinding.btnSure.performClick()

        waitFor { activity.isFinishing }
        // The picked project is matched by the name its row showed before the click.
        assertEquals(shownName, AccountManager.userInfo.currentProject()?.customerName)
    }

    @Test
    fun aProjectWithTheSameIdAndCodeIsFoundInASet() {
        val listed = CrmCustomerInfo(customerId = "C1", customerCode = "P001", customerName = "一号项目", belongGroupName = "华东")
        val current = CrmCustomerInfo(customerId = "C1", customerCode = "P001", customerName = "一号项目（新）", belongGroupName = "华南")
        // The two objects differ in name and group but share id and code, and the set still finds
        // one by the other, so name and group must not take part in equality or hashing.
        assertTrue(hashSetOf(listed).contains(current))
    }
}
