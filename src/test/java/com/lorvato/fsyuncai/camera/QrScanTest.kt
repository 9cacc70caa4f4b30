package com.lorvato.fsyuncai.camera

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.lorvato.fsyuncai.bridge.BridgeTestApp
import com.lorvato.fsyuncai.camera.ui.qrcode.CameraActivity
import com.lorvato.fsyuncai.camera.ui.qrcode.CameraFragment
import com.lorvato.fsyuncai.camera.ui.qrcode.HmsScantFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.logic.waitFor
import org.robolectric.RuntimeEnvironment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The scan screen opens on the QR scanner; a scanned code is handled as its content says. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BridgeTestApp::class)
class QrScanTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    private fun findRemoteView(view: View): RemoteView? {
        if (view is RemoteView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findRemoteView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    private fun openScanner(): CameraActivity {
        val activity = Robolectric.buildActivity(CameraActivity::class.java, Intent().putExtra("type", 0)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theScannerOpensAndAPcLoginCodeNeedsALogin() {
        val activity = openScanner()
        assertTrue(activity.supportFragmentManager.fragments.any { it is HmsScantFragment })
        val remoteView = findRemoteView(activity.window.decorView)
        assertNotNull(remoteView)

        remoteView!!.onScanned(HmsScan("{\"isPcLogin\":true,\"uuid\":\"a1b2\"}", HmsScan.ALL_SCAN_TYPE))

        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals("请先登录再扫码", toast!!.text.toString())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWarehouseCodeOpensThePurchasePageOfItsGoods() {
        signInAsSeededBuyer(backend.url)
        val activity = openScanner()
        findRemoteView(activity.window.decorView)!!.onScanned(HmsScan("""{"houseId":1,"designatedWarehouse":1,"skuCode":"SKU100101"}""", HmsScan.ALL_SCAN_TYPE))
        waitFor { activity.isFinishing }
        // The backend allows the buyer at the catalogue's warehouse: its purchase page for the code's goods opens.
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val url = page.getStringExtra("h5_url")!!
        assertTrue(url, url.startsWith(backend.url + "h5/unmannedStorehouse/h5App/purchaseOrder.html?memberId="))
        assertTrue(url, url.endsWith("&houseId=1&designatedWarehouse=1&sku_code=SKU100101"))
    }

    @Test
    fun anEmptyScanClosesTheScannerWithoutAResult() {
        val activity = openScanner()
        findRemoteView(activity.window.decorView)!!.onScanned()

        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(activity).resultIntent)
    }

    @Test
    fun thePhotoModeShowsTheCameraAndItsShutter() {
        val activity = Robolectric.buildActivity(CameraActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is CameraFragment })
        assertEquals(View.VISIBLE, activity.viewBinding.mIvTakePhoto.visibility)
    }
}
