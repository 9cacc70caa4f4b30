package com.lorvato.fsyuncai.logic.appupdate

import android.content.Intent
import android.view.View
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.waitFor
import com.lorvato.fsyuncai.main.ui.MainActivity
import com.lorvato.fsyuncai.main.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The update page (/address/update) as the home tab opens it after its version check, against the
 * backend stand-in's version answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class AppUpdateTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()

        const val APK = "https://example.com/app-1.1.0.apk"
    }

    private fun openHome(): ActivityController<MainActivity> {
        signInAsSeededBuyer(backend.url)
        SPUtils.setObject("isLogin", true)
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** The next page the app started that is the update page, or null within five seconds. */
    private fun updatePageStarted(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        val end = System.currentTimeMillis() + 5_000
        waitFor {
            generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == AppUpdateActivity::class.java.name }
                ?.let { found = it }
            found != null || System.currentTimeMillis() > end
        }
        return found
    }

    private fun homeTab(main: ActivityController<MainActivity>): HomeFragment =
        main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    private fun open(intent: Intent): AppUpdateActivity = Robolectric.buildActivity(AppUpdateActivity::class.java, intent).setup().get()

    @Test
    fun theHomeTabOffersAnUpdateThatMayBePutOff() {
        backend.server.offerUpdate(1, "2", "1.1.0", "修复了已知问题", APK)
        openHome()
        val started = updatePageStarted()!!
        val page = open(started)
        assertEquals("V1.1.0", page.viewBinding.versionText.text.toString())
        assertEquals("修复了已知问题", page.viewBinding.contentText.text.toString())
        assertEquals(View.VISIBLE, page.viewBinding.notMustUpdateLayout.visibility)
        assertEquals(View.GONE, page.viewBinding.mustUpdateLayout.visibility)

        // "以后再说": the page closes and the version is remembered.
        page.viewBinding.cancelText.performClick()
        assertTrue(page.isFinishing)
        assertEquals("2", SPUtils.getObjectForKey("CURRENT_VERSION_CODE", ""))

        // "立即更新": the download goes to the system.
        val again = open(started)
        again.viewBinding.okText.performClick()
        val view = shadowOf(again).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(APK, view.dataString)
        assertTrue(again.isFinishing)
    }

    @Test
    fun aForcedUpdateCannotBeClosedAndAVersionPutOffIsNotOfferedAgain() {
        // Forced: no close, no "later"; back keeps the page, the download goes to the system, nothing remembered.
        backend.server.offerUpdate(2, "3", "1.2.0", "必须更新", APK)
        val home = openHome()
        val page = open(updatePageStarted()!!)
        assertEquals(View.GONE, page.viewBinding.closeIcon.visibility)
        assertEquals(View.GONE, page.viewBinding.notMustUpdateLayout.visibility)
        assertEquals(View.VISIBLE, page.viewBinding.mustUpdateLayout.visibility)
        @Suppress("DEPRECATION")
        page.onBackPressed()
        page.viewBinding.mustUpdateText.performClick()
        assertEquals(APK, shadowOf(page).nextStartedActivity.dataString)
        assertFalse(page.isFinishing)
        assertEquals("", SPUtils.getObjectForKey("CURRENT_VERSION_CODE", ""))

        // An optional version already put off: the home's next check (on resume) goes on without the page.
        SPUtils.setObject("CURRENT_VERSION_CODE", "4")
        backend.server.offerUpdate(1, "4", "1.3.0", "", APK)
        home.pause().resume()
        waitFor { homeTab(home).mViewModel.uiStateFlow.value.updateData?.latest_version_code == "4" }
        assertNull(updatePageStarted())
        // A newer one is offered again.
        backend.server.offerUpdate(1, "5", "1.4.0", "", APK)
        home.pause().resume()
        assertEquals("V1.4.0", open(updatePageStarted()!!).viewBinding.versionText.text.toString())
    }
}
