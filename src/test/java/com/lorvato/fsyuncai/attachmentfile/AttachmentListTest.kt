/*
 * Opens FileUploadActivity with two attachments and the "query_enquiry" source. It checks that
 * they show in the read-only list with the add row hidden, and that going back returns the same
 * list.
 */
package com.lorvato.fsyuncai.attachmentfile

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvato.fsyuncai.attachmentfile.data.OrderAttachmentListBean
import com.lorvato.fsyuncai.attachmentfile.ui.FileUploadActivity
import com.lorvato.fsyuncai.bridge.BridgeTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The attachment screen lists an enquiry's files read-only and hands the list back on return. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BridgeTestApp::class)
class AttachmentListTest {

    /**
     * Only attachment_name is checked later; the other fields just fill the bean as a listed file
     * would have them.
     */
    private fun file(name: String) = OrderAttachmentListBean().apply {
        attachment_name = name
        attachment_url = "https://shop.example.test/files/$name"
        created_at = "2026-12-01 10:00"
        setLogin_account("13800000000")
    }

    @Test
    fun anEnquirysFilesAreShownReadOnlyAndReturned() {
        val intent = Intent()
            .putExtra("ADD_FILE_PARAM", arrayListOf(file("清单.xlsx"), file("样品.png")))
            .putExtra("FROM_ADD_FILE_PARAM", "query_enquiry")
        // setup takes the activity through create, start and resume; idling the main looper runs
        // posted work before any view is read.
        val activity = Robolectric.buildActivity(FileUploadActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val readOnly = activity.findViewById<RecyclerView>(R.id.has_upload_file_list_not_click)!!
        assertEquals(2, readOnly.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_add_flie)!!.visibility)

        // Back sets result code 19 and puts the list back under ADD_FILE_PARAM in the order it
        // came in.
        activity.findViewById<View>(R.id.ivBack)!!.performClick()
        assertEquals(19, shadowOf(activity).resultCode)
        @Suppress("UNCHECKED_CAST")
        val back = shadowOf(activity).resultIntent.getSerializableExtra("ADD_FILE_PARAM") as ArrayList<OrderAttachmentListBean>
        assertEquals(listOf("清单.xlsx", "样品.png"), back.map { it.attachment_name })
    }
}
