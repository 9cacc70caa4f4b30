/*
 * Drives the document picker against an in-memory media index. The test writes a small file into
 * the app's files directory and registers MediaFiles under the MediaStore authority, so the
 * picker's query returns that file's row. It then opens WordPdfExcFileImageListActivity, taps the
 * first row and reads the result the activity set. The Before and After hooks send RxJava's io and
 * main schedulers to the trampoline and later restore them, so the picker's load runs on the test
 * thread. MediaFiles.paths is shared static state and must be set before the provider is queried.
 */
package com.lorvato.fsyuncai.attachmentfile

import android.content.Intent
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.lorvato.fsyuncai.attachmentfile.data.AddFileInfo
import com.lorvato.fsyuncai.attachmentfile.ui.WordPdfExcFileImageListActivity
import com.lorvato.fsyuncai.bridge.BridgeTestApp
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The document picker lists the phone's documents; a tap hands the chosen file to the caller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BridgeTestApp::class)
class PickDocumentTest {

    @Before
    fun sameThread() {
        // The trampoline runs each task on the calling thread at once, so the file query finishes
        // during setup and the looper idle, not on a background thread the test cannot wait for.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Scheduler handlers are process-wide, so resetting them keeps other test classes on the
        // real schedulers.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun aListedDocumentIsReturnedWhenTapped() {
        // MediaFiles reads each size from the file on disk, so the file is written before the
        // query runs; here it holds 8 bytes.
        val doc = File(RuntimeEnvironment.getApplication().filesDir, "报价单.pdf").apply { writeText("%PDF-1.4") }
        MediaFiles.paths = listOf(doc.absolutePath)
        // Registering under MediaStore.AUTHORITY sends content-resolver queries on media URIs to
        // MediaFiles.
        Robolectric.setupContentProvider(MediaFiles::class.java, MediaStore.AUTHORITY)

        val intent = Intent().putExtra("INTENT_FILE_BATCH_IMPORT_FROM", "")
        val activity = Robolectric.buildActivity(WordPdfExcFileImageListActivity::class.java, intent).setup().get()
        // Runs the main-thread work the screen posted, such as the list update, before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fileList)!!
        // Measuring and then laying out the list at 1080 by 1920 makes the RecyclerView bind its
        // rows. Without a layout, findViewHolderForAdapterPosition finds no holder.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The picker finishes with result code 17 and an AddFileInfo under "file_upload_type",
        // whose name is the file's name and whose path is the full path.
        assertEquals(17, shadowOf(activity).resultCode)
        val info = shadowOf(activity).resultIntent.getSerializableExtra("file_upload_type") as AddFileInfo
        assertEquals("报价单.pdf", info.name)
        assertEquals(doc.absolutePath, info.path)
    }
}

/** The phone's media index as the document query reads it: id, path and size of each file. */
class MediaFiles : ContentProvider() {
    /**
     * The tests set this before setupContentProvider. It is shared by every test in the process,
     * so each test overwrites the last value.
     */
    companion object {
        var paths: List<String> = emptyList()
    }

    override fun onCreate() = true

    /**
     * Ignores the projection, selection and sort order: each path becomes one row with a 1-based
     * _id. For example, one path gives _id 1, which is the id VerifyPhotoTest hands back in its
     * media URI.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val rows = MatrixCursor(arrayOf("_id", "_data", "_size"))
        paths.forEachIndexed { i, path -> rows.addRow(arrayOf<Any>(i + 1, path, File(path).length())) }
        return rows
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
