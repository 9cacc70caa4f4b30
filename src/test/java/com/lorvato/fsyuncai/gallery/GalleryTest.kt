/*
 * Drives two picture screens. GalleryPicActivity gets a photo path and the flag that shows its
 * bottom bar. Tapping finish returns that path as "picturePath" with RESULT_OK, and tapping retake
 * finishes with RESULT_CANCELED. GalleryDetailActivity gets a list of picture URLs and a start
 * index, opens its pager at that index and shows a one-based "current/total" pointer that follows
 * the pager as it moves.
 */
package com.lorvato.fsyuncai.gallery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.lorvato.fsyuncai.bridge.BridgeTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The picture screen shows a photo; with its bottom bar, "finish" hands the picture back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BridgeTestApp::class)
class GalleryTest {

    @Test
    fun aTakenPhotoIsShownAndFinishReturnsIt() {
        val intent = Intent()
            .putExtra("INTENT_GALLERY_NET_KEY", "/sdcard/photo/1.jpg")
            .putExtra("INTENT_GALLERY_CURRENT_SHOW_BOTTOM_KEY", true)
        val activity = Robolectric.buildActivity(GalleryPicActivity::class.java, intent).setup().get()
        // Drains the work the screen posted during setup before the bottom bar is tapped.
        shadowOf(Looper.getMainLooper()).idle()

        activity.viewBinding.finishText.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("/sdcard/photo/1.jpg", shadowOf(activity).resultIntent.getStringExtra("picturePath"))
        assert(activity.isFinishing)
    }

    @Test
    fun retakeClosesWithoutAResult() {
        val intent = Intent()
            .putExtra("INTENT_GALLERY_NET_KEY", "/sdcard/photo/1.jpg")
            .putExtra("INTENT_GALLERY_CURRENT_SHOW_BOTTOM_KEY", true)
        val activity = Robolectric.buildActivity(GalleryPicActivity::class.java, intent).setup().get()

        activity.viewBinding.retakeText.performClick()

        // Retake sets no result intent, only the cancelled code.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assert(activity.isFinishing)
    }

    @Test
    fun theDetailGalleryOpensAtTheChosenPictureAndCountsPages() {
        val intent = Intent()
            .putStringArrayListExtra("SEE_DETAIL_IMAGE", arrayListOf("https://shop.example.test/a.jpg", "https://shop.example.test/b.jpg"))
            .putExtra("SEE_DETAIL_IMAGE_INDEX", 1)
        val activity = Robolectric.buildActivity(GalleryDetailActivity::class.java, intent).setup().get()

        // The index is zero-based and the pointer is one-based. Index 1 of 2 pictures shows "2/2",
        // and moving the pager to 0 shows "1/2".
        assertEquals(1, activity.viewBinding.viewPager.currentItem)
        assertEquals("2/2", activity.viewBinding.tvPointer.text.toString())
        // Setting currentItem from code must also update the pointer, not only a swipe.
        activity.viewBinding.viewPager.currentItem = 0
        assertEquals("1/2", activity.viewBinding.tvPointer.text.toString())
    }
}
