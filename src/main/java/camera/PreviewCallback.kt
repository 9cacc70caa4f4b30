package camera

import android.hardware.Camera
import android.os.Handler

/**
 * Hands one preview frame (its bytes, width and height) to the handler that asked for it.
 */
class PreviewCallback(private val configManager: ConfigManager) : Camera.PreviewCallback {

    private var previewHandler: Handler? = null
    private var previewMessage = 0

    fun setHandler(previewHandler: Handler?, previewMessage: Int) {
        this.previewHandler = previewHandler
        this.previewMessage = previewMessage
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        val resolution = configManager.cameraResolution
        val handler = previewHandler ?: return
        handler.obtainMessage(previewMessage, resolution.x, resolution.y, data).sendToTarget()
        previewHandler = null
    }
}
