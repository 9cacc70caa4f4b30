package com.lorvato.fsyuncai.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.lorvato.fsyuncai.bridge.BridgeTestApp
import app.media.CropHelper
import com.lorvato.fsyuncai.camera.ui.imagesearch.ImageSearchDataActivity
import com.lorvato.fsyuncai.camera.ui.qrcode.CameraActivity
import com.lorvato.fsyuncai.camera.ui.qrcode.CameraFragment
import com.lorvato.fsyuncai.camera.ui.qrcode.HmsScantFragment
import com.lorvato.fsyuncai.goods.ui.detail.DetailActivity
import com.lorvato.fsyuncai.logic.firstRowShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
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

/**
 * The scan screen opens on the QR scanner; a scanned code is handled as its content says. Its photo
 * mode searches goods by a cropped photo.
 */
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
    fun aGoodsLinkWithOnlyItsIdOpensTheDetailOfThatId() {
        val activity = openScanner()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        findRemoteView(activity.window.decorView)!!.onScanned(HmsScan("https://m.example.com/goods?spuId=1002", HmsScan.ALL_SCAN_TYPE))
        waitFor { app.peekNextStartedActivity() != null }
        val detail = app.nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        // The detail page reads no id key: it takes the link's id as the code it looks the goods up by.
        assertEquals("1002", detail.getStringExtra("DETAIL_SPU_CODE_KEY"))
    }

    @Test
    fun anEmptyScanClosesTheScannerWithoutAResult() {
        val activity = openScanner()
        findRemoteView(activity.window.decorView)!!.onScanned()

        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(activity).resultIntent)
    }

    /**
     * The photo mode shows the camera and its shutter. The shutter's picture (Robolectric's camera
     * gives no frames) goes to the crop screen as CameraManager hands it on, through CropHelper; the
     * crop's result is uploaded and opens the image search with the goods the stand-in matches,
     * the picture's categories above them.
     */
    @Test
    fun thePhotoModeCropsAPhotoAndSearchesForItsGoods() {
        // The network as the app sets it up once its policy is accepted.
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initNetwork()
        val activity = Robolectric.buildActivity(CameraActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is CameraFragment })
        assertEquals(View.VISIBLE, activity.viewBinding.mIvTakePhoto.visibility)

        val photo = File(activity.getExternalFilesDir(null), "photo.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        CropHelper.INSTANCE.cropImage(activity, photo.path)
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, crop.intent.component!!.className)
        shadowOf(activity).clearNextStartedActivities()
        // The crop screen writes the cropped picture where it was asked to and hands its address back.
        val cropped = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        photo.copyTo(File(cropped.path!!))
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))

        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ImageSearchDataActivity::class.java.name, next.component!!.className)
        assertEquals(cropped.path, next.getStringExtra("INTENT_FILE_KEY"))
        val search = Robolectric.buildActivity(ImageSearchDataActivity::class.java, next).setup().get()
        waitFor { search.spuList.isNotEmpty() }
        // The rows show on the screen as it lays them out: the list has a height and its first row lies in it.
        val rows = search.viewBinding.rvSearchData
        waitFor { firstRowShown(rows) }
        assertTrue(firstRowShown(rows))
        assertEquals(listOf("开口扳手", "十字螺丝刀", "丁腈防护手套", "铜芯电源线", "高压电力电缆"), search.spuList.map { it.spu_name })
        val categories = search.viewBinding.toolbar2.rgLayout
        assertEquals(listOf("默认", "五金工具", "劳保用品", "电工电气"), (0 until categories.childCount).map { (categories.getChildAt(it) as TextView).text.toString() })
    }
}
