package com.lorvato.fsyuncai.camera.ui.qrcode.zxing.utils

import android.app.Activity
import android.media.AudioManager
import android.media.ToneGenerator

/**
 * The short beep the scan screen plays when a code is read. Written from its caller QRCodeFragment.
 */
class BeepManager(activity: Activity) {
    private var tone: ToneGenerator? = null

    init {
        activity.volumeControlStream = AudioManager.STREAM_MUSIC
    }

    @Synchronized
    fun playBeep() {
        val generator = tone ?: ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME).also { tone = it }
        generator.startTone(ToneGenerator.TONE_PROP_BEEP, 200)
    }

    @Synchronized
    fun close() {
        tone?.release()
        tone = null
    }
}
