/*
 * Feeds GPVerifyCameraActivity an album pick. pickFromAlbum registers MediaFiles with one path,
 * opens the screen and taps the album button. It checks that the screen asked for ACTION_PICK,
 * then returns the media URI of row 1 as the pick result. The screen looks that URI up through the
 * provider. It either returns the path as "picturePath" with RESULT_OK and finishes, or refuses a
 * GIF with a toast and stays open.
 */
package com.lorvato.fsyuncai.camera

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import com.lorvato.fsyuncai.attachmentfile.MediaFiles
import com.lorvato.fsyuncai.bridge.BridgeTestApp
import com.lorvato.fsyuncai.camera.ui.GPVerifyCameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The verification camera takes a licence photo from the album and hands its path back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BridgeTestApp::class)
class VerifyPhotoTest {

    private fun pickFromAlbum(path: String): GPVerifyCameraActivity {
        MediaFiles.paths = listOf(path)
        Robolectric.setupContentProvider(MediaFiles::class.java, MediaStore.AUTHORITY)
        val activity = Robolectric.buildActivity(GPVerifyCameraActivity::class.java).setup().get()
        activity.viewBinding.ivAlbum.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The URI ends in id 1, the _id MediaFiles gives its only path, so the screen's lookup
        // resolves to the path set above.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://media/external/images/media/1")))
        return activity
    }

    @Test
    fun anAlbumPhotoIsReturnedAsItsPath() {
        val activity = pickFromAlbum("/sdcard/DCIM/licence.jpg")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("/sdcard/DCIM/licence.jpg", shadowOf(activity).resultIntent.getStringExtra("picturePath"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aGifIsRefused() {
        // The extension is upper-case, and the file is still refused as a GIF.
        val activity = pickFromAlbum("/sdcard/DCIM/moving.GIF")
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals("暂不支持gif和bmp", toast!!.text.toString())
        // After the refusal the screen stays open, so the user can pick again.
        assertFalse(activity.isFinishing)
    }
}
