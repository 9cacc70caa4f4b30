/*
 * Checks the rules behind AccountSettingActivity under Robolectric with a StandInBackend class
 * rule. One test routes every listed ApproveFlags value through ApproveFlagDispatcher into a
 * recording proxy of ApproveAction. The others open the screen and check the rows after a restart
 * and for a project account, then a too-quick second tap and the clear-cache confirm. The opening
 * and tapping helpers come from AccountSettingTest's companion, and each test signs out
 * afterwards.
 */
package com.lorvato.fsyuncai.user

import android.widget.TextView
import approve.flags.ApproveFlags
import approve.ui.ApproveAction
import approve.ui.ApproveFlagDispatcher
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.user.AccountSettingTest.Companion.opened
import com.lorvato.fsyuncai.user.AccountSettingTest.Companion.settings
import com.lorvato.fsyuncai.user.AccountSettingTest.Companion.tapRow
import com.lorvato.fsyuncai.user.ui.account.setting.AboutActivity
import com.lorvato.fsyuncai.user.ui.account.setting.AccountSettingActivity
import com.lorvato.fsyuncai.user.ui.account.setting.info.ShuCaiAccountInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

/** The rules the settings screen rests on: one page per row flag, the member row, project accounts, taps, the cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class AccountSettingRulesTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @After
    fun signOut() = app.network2.AccountHelper.logout()

    @Test
    fun eachRowFlagOpensExactlyOnePage() {
        val calls = ArrayList<String>()
        // A java.lang.reflect.Proxy records the name of each ApproveAction method called and
        // returns null, so the test sees which action a flag triggers without opening any page.
        val action = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApproveAction::class.java)) { _, method, _ -> calls += method.name; null } as ApproveAction
        val dispatcher = ApproveFlagDispatcher(action)
        val pages = mapOf(ApproveFlags.StartFlag to "openAccountInfo", ApproveFlags.ResubmitFlag to "openCostCenter",
            ApproveFlags.SequentialFlag to "openAddress", ApproveFlags.ReturnFlag to "onMemberItemClick", ApproveFlags.ParallelFlag to "openBillList",
            ApproveFlags.ConditionFlag to "openAssociatedAccounts", ApproveFlags.CopyFlag to "openVerifiedPage", ApproveFlags.SignatureFlag to "openCertification",
            ApproveFlags.AutoApproveFlag to "showClearCacheDialog", ApproveFlags.EndFlag to "openAbout")
        // calls is cleared per flag, so the assert proves each flag calls exactly one method, the
        // one mapped in pages; a flag that calls two methods or none fails.
        pages.forEach { (flag, page) ->
            calls.clear()
            dispatcher.dispatch(flag)
            assertEquals(listOf(page), calls)
        }
    }

    @Test
    fun theMemberRowStaysOneRowWhenTheVerificationIsAskedAgain() {
        // The sign-in runs inside also, after buildActivity but before setup, so creation already
        // sees the signed-in buyer.
        val controller = Robolectric.buildActivity(AccountSettingActivity::class.java).also { signInAsSeededBuyer(backend.url) }.setup()
        val activity = controller.get()
        idleFor(300)
        // Takes the activity through a full restart and then asks for the member status again; the
        // test checks that neither step adds a second member row.
        controller.pause().stop().restart().start().resume()
        activity.updateMemberStatus(null)
        idleFor(300)
        // Nine rows with a single ReturnFlag row at position 2, the same list
        // theRowsOfABuyerAndThePagesTheyOpen expects.
        assertEquals(9, activity.accountOptions.size)
        assertEquals(1, activity.accountOptions.count { it.type == ApproveFlags.ReturnFlag })
        assertEquals(ApproveFlags.ReturnFlag, activity.accountOptions[2].type)
    }

    @Test
    fun aProjectAccountHasTheCostCentreAndNoMemberRow() {
        signInAsSeededBuyer(backend.url)
        // Saves a login reply with accountType "10" as the local user before the screen opens, so
        // the screen builds the project account's rows.
        val reply = standIn(backend.url, "membership/loginServiceV3", form = mapOf("loginAccount" to "13800000000", "password" to "abc12345"))
        reply.getJSONObject("memberInfo").put("accountType", "10")
        AccountManager.useLocalData.saveUser(reply.toString())
        val activity = Robolectric.buildActivity(AccountSettingActivity::class.java, opened("/user/settings")).setup().get()
        idleFor(300)
        // For accountType "10" a ResubmitFlag row takes position 1 and no ReturnFlag row appears.
        assertEquals(ApproveFlags.ResubmitFlag, activity.accountOptions[1].type)
        assertEquals("成本中心查看", activity.accountOptions[1].text)
        assertEquals(0, activity.accountOptions.count { it.type == ApproveFlags.ReturnFlag })
        assertEquals("13800000000", activity.viewBinding.tvAccountMemberNumber.text.toString())
        assertEquals(ShuCaiAccountInfoActivity::class.java.name, tapRow(activity, 0))
    }

    @Test
    fun aQuickSecondTapOpensNothing() {
        val activity = settings(backend.url)
        // tapRow zeroes ClickThrottle.lastClickTime, so this first tap opens AboutActivity. The
        // click below skips that reset, and a null nextStartedActivity shows it started nothing.
        assertEquals(AboutActivity::class.java.name, tapRow(activity, 8))
        // The rows may have been bound again meanwhile (the member status answer): lay them out before the tap.
        val rows = activity.viewBinding.rvAccountSetting.apply { measure(0, 0); layout(0, 0, 1000, 5000) }
        rows.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        idleFor(100)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun theCacheIsClearedAfterConfirming() {
        val activity = settings(backend.url)
        // Row 7 starts no activity; it shows a SystemDialog, and the success toast comes only
        // after the confirm click.
        assertNull(tapRow(activity, 7))
        val dialog = ShadowDialog.getLatestDialog() as SystemDialog
        dialog.viewBinding.tvConfirm.performClick()
        idleUntil { toast() == "清除成功" }
        assertEquals("清除成功", toast())
    }
}
