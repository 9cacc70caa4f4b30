/*
 * Drives SplashActivity and PolicyGuideActivity under Robolectric to check the consent flow. With
 * no stored consent, the splash starts the guide for a result, and a refusing result finishes the
 * splash. Agreeing in the guide stores the consent flag and returns a success code. With the flag
 * already stored, the splash does not start the guide.
 */
package com.lorvato.fsyuncai.main

import android.app.Activity
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.main.guide.PolicyGuideActivity
import com.lorvato.fsyuncai.main.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The first start shows the privacy guide; refusing it closes the start screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class SplashTest {

    /**
     * Routes are registered before each test so the splash can navigate.
     */
    @Before
    fun routes() {
        MainRoutes.register()
    }

    @Test
    fun firstStartOpensThePrivacyGuide() {
        // After setup the splash's follow-up work is still queued; idling the main looper runs it
        // so the start below is recorded.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(splash).nextStartedActivityForResult
        assertNotNull(started)
        assertEquals(PolicyGuideActivity::class.java.name, started.intent.component?.className)
        // The guide is started with request code 1001.
        assertEquals(1001, started.requestCode)
    }

    @Test
    fun refusingTheGuideClosesTheStartScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(splash).nextStartedActivityForResult
        // Result code 201 stands for refusal here, and the splash finishes on it.
        shadowOf(splash).receiveResult(started.intent, 201, null)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theGuideStoresTheConsent() {
        val guide = Robolectric.buildActivity(PolicyGuideActivity::class.java).setup().get()
        // The agree handler is called directly with the agree view instead of through a click.
        PolicyGuideActivity.onAgreeClick(guide, guide.viewBinding.policyAgree)
        // The stored flag reads true; the false default would show if nothing had been saved.
        assertEquals(true, SPUtils.getObjectForKey("SPLASH_POLICY_AGREE_KEY", false))
        // Agreeing returns result code 200 to the caller.
        assertEquals(200, shadowOf(guide).resultCode)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun aLaterStartSkipsTheGuide() {
        // Stores consent before the splash starts, as a previous agreement would have.
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(splash).nextStartedActivityForResult
        // Any start other than the guide, or none, passes.
        assertTrue(started == null || started.intent.component?.className != PolicyGuideActivity::class.java.name)
    }
}
