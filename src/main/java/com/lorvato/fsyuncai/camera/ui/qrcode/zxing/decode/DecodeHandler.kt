package com.lorvato.fsyuncai.camera.ui.qrcode.zxing.decode

import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import camera.CameraManager
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/**
 * Decodes one preview frame (on the decode thread) within the scan screen's crop rectangle and
 * answers the screen's handler with DECODE_SUCCEEDED (the Result) or DECODE_FAILED.
 * Written from its caller QRCodeFragment (no file declared it), on the served zxing core.
 */
class DecodeHandler(
    private val service: HandleService,
    hints: Map<DecodeHintType, Any>,
    looper: Looper
) : Handler(looper) {

    /** What the scan screen gives the decoder (QRCodeFragment implements it). */
    interface HandleService {
        fun getHandler(): Handler?
        fun getCameraManager(): CameraManager?
        fun scanFinish(intent: Intent?)
        fun getCropRect(): Rect?
        fun handleDecode(result: Result?)
    }

    private val reader = MultiFormatReader().apply { setHints(hints) }
    private var running = true

    override fun handleMessage(msg: Message) {
        if (!running) return
        when (msg.what) {
            DECODE -> decode(msg.obj as ByteArray, msg.arg1, msg.arg2)
            QUIT -> {
                running = false
                Looper.myLooper()?.quit()
            }
        }
    }

    /** The frame comes in landscape (width x height); the screen is portrait, so it is turned first. */
    private fun decode(data: ByteArray, width: Int, height: Int) {
        val rotated = ByteArray(data.size)
        for (y in 0 until height) {
            for (x in 0 until width) {
                rotated[x * height + height - y - 1] = data[x + y * width]
            }
        }
        val rect = service.getCropRect() ?: Rect(0, 0, height, width)
        var result: Result? = null
        try {
            val source = PlanarYUVLuminanceSource(
                rotated, height, width, rect.left, rect.top, rect.width(), rect.height(), false
            )
            result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: Exception) {
            // no code in this frame (or the crop lies outside it): ask for the next frame
        } finally {
            reader.reset()
        }
        val handler = service.getHandler() ?: return
        if (result != null) {
            Message.obtain(handler, DECODE_SUCCEEDED, result).sendToTarget()
        } else {
            Message.obtain(handler, DECODE_FAILED).sendToTarget()
        }
    }

    companion object {
        const val DECODE = 1
        const val QUIT = 2
        const val DECODE_SUCCEEDED = 3
        const val DECODE_FAILED = 4
    }
}
