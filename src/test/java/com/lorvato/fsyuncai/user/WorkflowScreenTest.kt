package com.lorvato.fsyuncai.user

import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.user.ui.account.setting.info.ShuCaiAccountInfoActivity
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
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initNetwork()
        // The route is started from this test's application (ARouter keeps the context it was first set up with).
        ARouter.getInstance().build("/user/workflow").navigation(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(ShuCaiAccountInfoActivity::class.java.name, intent!!.component!!.className)

        val activity = Robolectric.buildActivity(ShuCaiAccountInfoActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.viewBinding.tabLayout
        assertEquals(listOf("采购工作流", "审批工作流", "结算工作流"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val edit = activity.viewBinding.titleBar.tvRight
        edit.performClick()
        assertEquals("取消", edit.text.toString())
        edit.performClick()
        assertEquals("编辑", edit.text.toString())
    }
}
