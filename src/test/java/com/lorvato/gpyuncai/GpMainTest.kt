/*
 * Opens the GP main screen the way the start path does: navigate to the account helper's main
 * path, then build the intent recorded on the application. The tests then tap the bottom tabs and
 * read the view pager's current page. A signed-in user moves through pages 0 to 3 and back to 0. A
 * guest who taps the category tab and then the cart tab must end on page 0.
 */
package com.lorvato.gpyuncai

import app.network2.AccountHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.main.MainRoutes
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The GP main screen, opened by the main route as the start screen does under the GP brand, and its
 * four tabs. The clock is not advanced, so the screen's 8 s signature check never runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class GpMainTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun start() {
        // Routes are registered in every test, so openMain can resolve the main path to an
        // activity.
        MainRoutes.register()
        useGpBrand()
    }

    private fun openMain(): GPMainActivity {
        // Navigating without a context starts from the application, so the started intent is read
        // from the application's shadow.
        ARouter.getInstance().build(AccountHelper.mainPath()).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GPMainActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(GPMainActivity::class.java, intent).setup().get()
    }

    @Test
    fun theTabsSwitchThePages() {
        signInAsSeededBuyer(backend.url)
        SPUtils.setObject("isLogin", true)
        val main = openMain()
        val pager = main.viewBinding.viewPager
        assertEquals(0, pager.currentItem)
        main.viewBinding.gpTabAssort.tabContainer.performClick()
        assertEquals(1, pager.currentItem)
        main.viewBinding.gpTabPurchase.tabContainer.performClick()
        assertEquals(2, pager.currentItem)
        main.viewBinding.gpTabPersonal.tabContainer.performClick()
        assertEquals(3, pager.currentItem)
        // The personal page's fragment is waited for until it has a view before the home tab is
        // tapped.
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<GPPersonalFragment>().any { it.view != null } }
        main.viewBinding.gpTabHome.tabContainer.performClick()
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun aGuestTappingTheCartTabStaysOnHome() {
        // No sign-in happens here, so the screen runs as a guest.
        val main = openMain()
        main.viewBinding.gpTabAssort.tabContainer.performClick()
        main.viewBinding.gpTabPurchase.tabContainer.performClick()
        // The pager must still be on the home page, so the guest's category tap did not move it
        // either.
        assertEquals(0, main.viewBinding.viewPager.currentItem)
    }
}
