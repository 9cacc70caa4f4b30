package com.lorvato.fsyuncai.camera.ui.qrcode.zxing.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import camera.CameraManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.Result
import com.lorvato.fsyuncai.camera.ui.qrcode.zxing.decode.DecodeHandler

/**
 * The scan screen's capture loop (main thread): starts the preview, hands one frame at a time to a
 * DecodeHandler on its own thread, gives a decoded Result to the screen and asks for the next
 * frame after a miss. decodeMode: BARCODE_MODE (0x100) one-dimensional codes, QRCODE_MODE (0x200)
 * QR codes, both (0x300, QRCodeFragment's 768). Written from its caller QRCodeFragment.
 */
class CaptureActivityHandler(
    private val service: DecodeHandler.HandleService,
    private val cameraManager: CameraManager,
    decodeMode: Int
) : Handler(Looper.getMainLooper()) {

    private val decodeThread = HandlerThread("qrcode-decode").apply { start() }
    private val decodeHandler: DecodeHandler
    private var previewing = true

    init {
        val formats = ArrayList<BarcodeFormat>()
        if (decodeMode and BARCODE_MODE != 0) {
            formats.addAll(
                listOf(
                    BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
                    BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF
                )
            )
        }
        if (decodeMode and QRCODE_MODE != 0) formats.add(BarcodeFormat.QR_CODE)
        val hints = mapOf<DecodeHintType, Any>(
            DecodeHintType.POSSIBLE_FORMATS to formats,
            DecodeHintType.CHARACTER_SET to "UTF-8"
        )
        decodeHandler = DecodeHandler(service, hints, decodeThread.looper)
        cameraManager.startPreview()
        cameraManager.requestPreviewFrame(decodeHandler, DecodeHandler.DECODE)
    }

    override fun handleMessage(msg: Message) {
        if (!previewing) return
        when (msg.what) {
            DecodeHandler.DECODE_SUCCEEDED -> {
                previewing = false
                service.handleDecode(msg.obj as Result)
            }
            DecodeHandler.DECODE_FAILED -> cameraManager.requestPreviewFrame(decodeHandler, DecodeHandler.DECODE)
        }
    }

    /** Stops the preview and the decode thread (the screen pauses). */
    fun quit() {
        previewing = false
        cameraManager.stopPreview()
        Message.obtain(decodeHandler, DecodeHandler.QUIT).sendToTarget()
        try {
            decodeThread.join(500L)
        } catch (e: InterruptedException) {
        }
        removeMessages(DecodeHandler.DECODE_SUCCEEDED)
        removeMessages(DecodeHandler.DECODE_FAILED)
    }

    companion object {
        const val BARCODE_MODE = 0x100
        const val QRCODE_MODE = 0x200
    }
}
