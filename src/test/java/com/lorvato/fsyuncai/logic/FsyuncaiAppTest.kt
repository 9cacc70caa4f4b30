package com.lorvato.fsyuncai.logic

import org.robolectric.RuntimeEnvironment
import app.network.NetworkHelper
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.dalnevio.repo.art.uitls.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app starts: local tools at once, the third-party SDKs only once the privacy policy is accepted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class FsyuncaiAppTest {

    @Before
    fun resetSdks() {
        LocationClient.agreePrivacy = false
        SDKInitializer.agreePrivacy = false
        SDKInitializer.initialized = false
        NetworkHelper.baseUrl = null
    }

    @Test
    fun startsWithoutThirdPartySdksBeforeThePolicyIsAccepted() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is FsyuncaiApp)
        // The router and the Flutter engines are set up at start.
        assertNotNull(FsyuncaiApp.engines)
        assertNotNull(ARouter.getInstance().build("/address/address"))
        // The SDKs wait for the policy.
        assertFalse(LocationClient.agreePrivacy)
        assertFalse(SDKInitializer.initialized)
    }

    @Test
    fun startsTheSdksOnceThePolicyIsAccepted() {
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initSDK()
        assertTrue(LocationClient.agreePrivacy)
        assertTrue(SDKInitializer.agreePrivacy)
        assertTrue(SDKInitializer.initialized)
        assertFalse(JPushInterface.stopped)
        // Requests go to the configured backend's mobile path.
        assertTrue(NetworkHelper.baseUrl!!.endsWith("mobile/"))
        assertTrue(NetworkHelper.getInterceptorList().any { it is com.lorvato.fsyuncai.logic.service.interceptor.PublicParamsInterceptor })
    }
}
