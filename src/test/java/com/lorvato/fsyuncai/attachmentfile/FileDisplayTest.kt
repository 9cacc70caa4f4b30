package com.lorvato.fsyuncai.attachmentfile

import android.view.View
import com.lorvato.fsyuncai.attachmentfile.ui.FileDisplayActivity
import com.lorvato.fsyuncai.bridge.BridgeTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An attachment opens in the file screen: a picture in the image preview, without the web view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BridgeTestApp::class)
class FileDisplayTest {

    @Test
    fun aPictureAttachmentIsShownAsAnImage() {
        // The attachment list (or a page) starts the file screen from its own screen.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        FileDisplayActivity.Companion.start(host, "https://shop.example.test/files/receipt.png")
        val intent = shadowOf(host).nextStartedActivity

        val activity = Robolectric.buildActivity(FileDisplayActivity::class.java, intent).setup().get()

        assertEquals(View.VISIBLE, activity.viewBinding.imagePreview.visibility)
        assertEquals(View.GONE, activity.viewBinding.webLayout.visibility)
        assertEquals("图片预览", activity.viewBinding.lookBar.tvTitle.text.toString())
        // Started without "showShare", the share button stays hidden.
        assertEquals(View.GONE, activity.viewBinding.lookBar.tvRight.visibility)
    }
}
