package com.lorvato.fsyuncai.user

import android.view.View
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.user.ui.account.setting.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** About: the page, its agreement entry, and the account-closing entry for a non-project account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class AboutScreenTest {

    @Test
    fun aboutShowsTheAgreementAndTheClosingEntry() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val binding = activity.viewBinding
        assertEquals("关于我们", binding.titleBar.tvTitle.text.toString())
        assertTrue(binding.tvUserAgreement.text.toString().contains("平台服务协议"))
        // Only project accounts (type 10) have no account-closing entry.
        assertEquals(View.VISIBLE, binding.accountLogout.visibility)
        assertEquals(View.VISIBLE, binding.logoutDivider.visibility)
    }
}
