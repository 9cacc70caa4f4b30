package com.lorvato.fsyuncai.attachmentfile

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.attachmentfile.data.AddFileInfo
import com.lorvato.fsyuncai.attachmentfile.ui.FileUploadActivity
import com.lorvato.fsyuncai.attachmentfile.ui.WordPdfExcFileImageListActivity
import com.lorvato.fsyuncai.attachmentfile.ui.adapter.ListAdapter
import com.lorvato.fsyuncai.bridge.BridgeTestApp
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import android.view.View
import okhttp3.OkHttpClient
import okhttp3.Request
import com.lorvato.fsyuncai.logic.waitFor

/**
 * A document chosen on the attachment screen is uploaded to the backend and listed as the user's file; an uploaded
 * picture opens in the picture preview, which finds it at the URL the upload answer named.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BridgeTestApp::class)
class AttachmentUploadTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Test
    fun aChosenDocumentIsUploadedAndListed() {
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initNetwork()
        val doc = File(RuntimeEnvironment.getApplication().filesDir, "采购清单.pdf").apply { writeText("%PDF-1.4 list") }

        val intent = Intent()
            .putExtra("FROM_ADD_FILE_PARAM", "creat_enquiry")
            .putExtra("FILE_LIMIT_SIZE", 20)
        val activity = Robolectric.buildActivity(FileUploadActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // "Add file", once storage access is granted (a settings step on Android 13+), opens the document picker,
        // which answers with the chosen file.
        app.network2.ClickThrottle.lastClickTime = 0
        WordPdfExcFileImageListActivity.start(activity, "")
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WordPdfExcFileImageListActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(activity).receiveResult(picker.intent, 17,
            Intent().putExtra("file_upload_type", AddFileInfo(doc.name, doc.absolutePath, "1 KB")))

        val list = activity.findViewById<RecyclerView>(R.id.has_upload_file_list)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        val uploaded = (list.adapter as ListAdapter).data[0]
        assertEquals("采购清单.pdf", uploaded.attachment_name)
        assertTrue(uploaded.attachment_url!!.isNotEmpty())

        // A picture, chosen and uploaded the same way, opens in the preview from its row.
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "收货照片.png")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo)
        app.network2.ClickThrottle.lastClickTime = 0
        WordPdfExcFileImageListActivity.start(activity, "")
        val picker2 = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker2.intent, 17, Intent().putExtra("file_upload_type", AddFileInfo(photo.name, photo.absolutePath, "1 KB")))
        waitFor { list.adapter!!.itemCount == 2 }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val files = list.adapter as ListAdapter
        val picture = files.data.indexOfFirst { it.attachment_name != doc.name }
        list.findViewHolderForAdapterPosition(picture + files.headerLayoutCount)!!.itemView.performClick()
        val preview = shadowOf(activity).nextStartedActivity
        val url = preview.getStringExtra("INTENT_GALLERY_NET_KEY")!!
        assertEquals(files.data[picture].attachment_url, url)
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
        assertEquals(200, served.code)
        // The picture as the app sent it (compressed to a JPEG of the same size).
        assertEquals(40, ImageIO.read(served.body!!.byteStream()).width)
    }
}
