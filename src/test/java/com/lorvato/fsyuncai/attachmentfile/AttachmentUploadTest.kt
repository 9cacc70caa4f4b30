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
import com.lorvato.fsyuncai.logic.waitFor

/** A document chosen on the attachment screen is uploaded to the backend and listed as the user's file. */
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
    }
}
