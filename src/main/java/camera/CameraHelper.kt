/*
 * Runs a repeating auto-focus loop on the main-thread Handler, started from the constructor. Each
 * finished focus, or a failed autoFocus call, schedules the next one two seconds later. release
 * stops the loop by setting stopped and removing the pending task. The loop runs only when the
 * focus mode read at construction is auto or macro.
 */
package camera

import android.content.Context
import android.hardware.Camera
import android.os.Handler
import android.os.Looper

/**
 * Keeps the preview in focus: asks the camera to auto-focus again every two seconds while it
 * runs, until released.
 */
class CameraHelper(context: Context, private val camera: Camera) {

    private val handler = Handler(Looper.getMainLooper())
    private var stopped = false
    private val useAutoFocus: Boolean = camera.parameters?.focusMode.let {
        it == Camera.Parameters.FOCUS_MODE_AUTO || it == Camera.Parameters.FOCUS_MODE_MACRO
    }
    private val focusTask = Runnable { start() }

    init {
        start()
    }

    @Synchronized
    private fun start() {
        if (!useAutoFocus || stopped) return
        try {
            // The callback checks stopped again because release can run while a focus is still in
            // progress.
            camera.autoFocus { _, _ -> if (!stopped) handler.postDelayed(focusTask, 2000L) }
        } catch (e: RuntimeException) {
            handler.postDelayed(focusTask, 2000L)
        }
    }

    @Synchronized
    fun release() {
        stopped = true
        handler.removeCallbacks(focusTask)
        if (useAutoFocus) {
            try {
                camera.cancelAutoFocus()
            } catch (e: RuntimeException) {
            }
        }
    }
}
