package com.lorvato.fsyuncai.camera.ui.qrcode.zxing.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * Closes the scan screen after five minutes without a scan, so the camera does not stay on.
 * onActivity restarts the count; it runs only while the screen is resumed.
 * Written from its caller QRCodeFragment.
 */
class InactivityTimer(private val activity: Activity) {
    private val handler = Handler(Looper.getMainLooper())
    private val finishRunnable = Runnable { activity.finish() }

    fun onActivity() {
        handler.removeCallbacks(finishRunnable)
        handler.postDelayed(finishRunnable, INACTIVITY_DELAY_MS)
    }

    fun onResume() {
        onActivity()
    }

    fun onPause() {
        handler.removeCallbacks(finishRunnable)
    }

    fun release() {
        handler.removeCallbacks(finishRunnable)
    }

    companion object {
        private const val INACTIVITY_DELAY_MS = 5 * 60 * 1000L
    }
}
