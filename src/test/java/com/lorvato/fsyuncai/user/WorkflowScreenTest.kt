/*
 * Covers the account info screen in two ways. The first test opens it through its route and polls
 * the application's shadow for the started intent. It then builds ShuCaiAccountInfoActivity and
 * checks the three tab titles and the title-bar text that flips on each click. The second test
 * leaves the backend aside: it feeds WorkFlowAdapter fixed rows in a bare RecyclerView. It then
 * measures and lays out three nested lists by hand (workflow rows, approver rows, flow-group rows)
 * to read each condition text, since a RecyclerView has no children until it is laid out.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.user.data.ApproveAccountDto
import com.lorvato.fsyuncai.user.data.FlowDto
import com.lorvato.fsyuncai.user.data.ShowData
import com.lorvato.fsyuncai.user.data.WorkFlowEntity
import com.lorvato.fsyuncai.user.ui.account.setting.info.ShuCaiAccountInfoActivity
import com.lorvato.fsyuncai.user.ui.account.setting.info.WorkFlowAdapter
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Account info ("/user/workflow"): the three workflow pages, and the edit switch in the title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class WorkflowScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Test
    fun theRouteOpensTheWorkflowPagesAndEditSwitches() {
        // The policy flag is stored and the network set up by hand, since this test signs no one
        // in.
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initNetwork()
        // The route is started from this test's application (ARouter keeps the context it was first set up with).
        ARouter.getInstance().build("/user/workflow").navigation(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        // Polls the same way idleUntil does, in 20 ms steps, until an intent arrives or 10 s pass;
        // a null after that fails at the !! below.
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(ShuCaiAccountInfoActivity::class.java.name, intent!!.component!!.className)

        val activity = Robolectric.buildActivity(ShuCaiAccountInfoActivity::class.java, intent).setup().get()
        // One idle runs the posted main-thread work before the tabs are counted.
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.viewBinding.tabLayout
        // The tab texts are read in order, so this fixes both the count of 3 and the order.
        assertEquals(listOf("采购工作流", "审批工作流", "结算工作流"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val edit = activity.viewBinding.titleBar.tvRight
        // Each click flips the label, first to 取消 and then back to 编辑.
        edit.performClick()
        assertEquals("取消", edit.text.toString())
        edit.performClick()
        assertEquals("编辑", edit.text.toString())
    }

    @Test
    fun eachRowShowsItsOwnApproversAndTheirFlowGroups() {
        // Two workflows; the first has two approvers. Each approver has several flow groups (so they show as a nested list).
        // Each list is laid out again, as on any later layout of the screen.
        fun approver(vararg conditions: String) =
            ApproveAccountDto(conditions.map { listOf(FlowDto(it, "E$it", "OE", null, "u$it", 0, "139")) }, "OE", "1")
        // Expected reading: row 甲 gives 1 and 2 from its first approver and 3, 4, 5 from its
        // second; row 乙 gives 6 and 7.
        val rows = arrayListOf(ShowData("甲", WorkFlowEntity(approveAccountDtos = listOf(approver("1", "2"), approver("3", "4", "5")))),
            ShowData("乙", WorkFlowEntity(approveAccountDtos = listOf(approver("6", "7")))))
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); adapter = WorkFlowAdapter(host, rows) }
        host.setContentView(list)
        // measure(0, 0) passes UNSPECIFIED specs; the 1000 by 5000 layout then leaves room for
        // every child, and the children that exist afterwards are returned.
        fun RecyclerView.rows() = run { measure(0, 0); layout(0, 0, 1000, 5000); (0 until childCount).map { getChildAt(it) } }
        // For each outer row its approver list is laid out, then each approver's flow-group list,
        // and the texts are flattened per outer row.
        val shown = list.rows().map { row ->
            row.findViewById<RecyclerView>(R.id.mRecycleview)!!.rows().flatMap { approverRow ->
                approverRow.findViewById<RecyclerView>(R.id.rv_approve)!!.rows().map { it.findViewById<TextView>(R.id.tv_condition)!!.text.toString() }
            }
        }
        // One list per workflow row, each holding only its own approvers' conditions, each shown
        // as 订单金额： followed by the number.
        assertEquals(listOf((1..5).map { "订单金额：$it" }, (6..7).map { "订单金额：$it" }), shown)
    }
}
