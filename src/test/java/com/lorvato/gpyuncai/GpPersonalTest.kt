/*
 * Each test signs in the seeded buyer on the StandInBackend server, sets the GP brand meta-data,
 * and hosts GPPersonalFragment in a bare Host activity through openTab. The first test checks the
 * header against AccountManager's customer name and clicks the address entry in the grid. The
 * second signs out before the tab opens. The third calls the fragment's badge and verify-status
 * update methods directly and reads the views back. Data reaches the views after the test call
 * returns, so each check that depends on it polls through waitFor, which idles the main looper.
 */
package com.lorvato.gpyuncai

import android.view.View
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.address.AddressActivity
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The GP personal tab, signed in as the stand-in's seeded buyer: its header and its entry grid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class GpPersonalTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun start() {
        // Runs before every test, so the third test starts signed in again even though the second
        // signed out.
        signInAsSeededBuyer(backend.url)
        // Puts PLATFORM_TYPE into the application's meta-data before openTab, so each fragment is
        // created with the GP brand already set.
        useGpBrand()
    }

    private fun openTab(): GPPersonalFragment {
        // setup() takes the host through create, start and resume, so a fragment added to it
        // afterwards is brought up to the resumed state.
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val tab = GPPersonalFragment.newInstance()
        // commitNow runs the transaction at once rather than queueing it, so tab.viewBinding can
        // be read as soon as openTab returns; android.R.id.content is the activity's root content
        // frame.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    @Test
    fun theTabShowsTheSignedInBuyerAndTheAddressEntryOpensTheAddressBook() {
        val tab = openTab()
        val name = AccountManager.userInfo.customerName()
        assertTrue(name, name.startsWith("示例采购公司"))
        // The header's name may be set only after openTab returns, so the check polls for up to
        // ten seconds rather than reading the text once.
        assertTrue(waitFor { tab.viewBinding.tvUserName.text.toString() == name })
        assertEquals(View.VISIBLE, tab.viewBinding.layoutLoginInfo.visibility)
        assertEquals(View.GONE, tab.viewBinding.tvGuestTip.visibility)

        // The grid lists the buyer's entries; "收货地址" opens the address book.
        val grid = tab.viewBinding.rvPersonControl
        // The names come from the fragment's controlList, not from the grid's rows, so entries not
        // yet laid out on screen are counted too.
        val names = tab.controlList.map { it.text }
        assertTrue(names.toString(), names.containsAll(listOf("我的收藏", "我的账单", "收货地址", "设置")))
        assertEquals("设置", names.last())
        val index = names.indexOf("收货地址")
        // findViewHolderForAdapterPosition gives null until the RecyclerView has laid out that
        // row; waitFor keeps idling the looper until it has.
        assertTrue(waitFor { grid.findViewHolderForAdapterPosition(index) != null })
        grid.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence stops at the first null, so this drains every activity started so far;
        // the check then only needs AddressActivity somewhere among them.
        val started = generateSequence { app.nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), started.contains(AddressActivity::class.java.name))
    }

    @Test
    fun aGuestSeesTheGuestHeaderAndNoOrderBadges() {
        // Signing out before the fragment exists means its first render already sees no account.
        app.network2.AccountHelper.logout()
        val tab = openTab()
        // This wait's result is not asserted; if it times out, the next assertion fails and shows
        // the text that was actually set.
        waitFor { tab.viewBinding.tvUserName.text.isNotEmpty() }
        assertEquals("登录/注册", tab.viewBinding.tvUserName.text.toString())
        assertEquals("您现在是游客身份哦～", tab.viewBinding.tvGuestTip.text.toString())
        assertEquals(View.GONE, tab.viewBinding.layoutPersonOrderGp.tvWaitPayNum.visibility)
        assertEquals(View.GONE, tab.viewBinding.layoutVerifyTip.visibility)
    }

    @Test
    fun badgesAndVerifyStatusFollowTheirRules() {
        val tab = openTab()
        val order = tab.viewBinding.layoutPersonOrderGp
        // Counts over 99 show "99+", zero hides the badge.
        tab.updateOrderBadges(0, 150, 0, 3, 0)
        // As these assertions read it, the second argument drives the wait-pay badge, the third
        // the wait-send badge and the fourth the wait-receive badge: 150 becomes "99+", 0 is
        // hidden and 3 is shown as "3".
        assertEquals("99+", order.tvWaitPayNum.text.toString())
        assertEquals(View.GONE, order.tvWaitSendNum.visibility)
        assertEquals("3", order.tvWaitReceiveNum.text.toString())
        assertEquals(View.VISIBLE, order.tvWaitReceiveNum.visibility)
        // A refused verification shows the red tip; a verified buyer sees the stand-in's available credit.
        tab.updateVerifyStatus("30")
        assertEquals("认证未通过", tab.viewBinding.tvVerifyTip.text.toString())
        assertEquals(View.VISIBLE, tab.viewBinding.layoutVerifyTip.visibility)
        // Status "20" hides the tip layout that "30" had just shown, so the same view is checked
        // going from visible back to gone.
        tab.updateVerifyStatus("20")
        assertEquals(View.GONE, tab.viewBinding.layoutVerifyTip.visibility)
        // The credit is polled because it arrives after the status change; the expected text shows
        // the amount with two decimals after a full-width colon.
        assertTrue(waitFor { tab.viewBinding.tvAvailableCredit.text.toString() == "可用额度：¥5000.00" })
    }
}
