/*
 * Stateless helpers, reached through one lazy instance, that change a Camera's zoom or focus area
 * by reading its parameters, editing them and writing them back. They also measure the distance
 * between two fingers. Each camera method returns at once when the camera is null, and the zoom
 * methods also skip cameras without zoom support.
 */
package camera

import android.graphics.Rect
import android.hardware.Camera
import android.view.MotionEvent
import kotlin.math.sqrt

/**
 * Touch helpers of the camera preview: one zoom step, tap to focus, pinch spacing.
 */
class CameraTouchHelper private constructor() {

    fun handleZoom(isZoomIn: Boolean, camera: Camera?) {
        val params = camera?.parameters ?: return
        if (!params.isZoomSupported) return
        var zoom = params.zoom
        if (isZoomIn && zoom < params.maxZoom) zoom++ else if (!isZoomIn && zoom > 0) zoom--
        params.zoom = zoom
        camera.parameters = params
    }

    fun setZoom(camera: Camera?, zoom: Int) {
        val params = camera?.parameters ?: return
        if (!params.isZoomSupported) return
        params.zoom = zoom.coerceIn(0, params.maxZoom)
        camera.parameters = params
    }

    fun handleFocus(event: MotionEvent, camera: Camera?, width: Int, height: Int) {
        val params = camera?.parameters ?: return
        if (params.maxNumFocusAreas > 0 && width > 0 && height > 0) {
            // Maps a view position to the camera's -1000..1000 area space and clamps it to ±900 so
            // the 200-wide box stays inside that space. For example, x 540 on a width of 1080
            // gives 0 and a box from -100 to 100.
            val x = (event.x / width * 2000 - 1000).toInt().coerceIn(-900, 900)
            val y = (event.y / height * 2000 - 1000).toInt().coerceIn(-900, 900)
            params.focusAreas = listOf(Camera.Area(Rect(x - 100, y - 100, x + 100, y + 100), 800))
        }
        params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        camera.parameters = params
        camera.autoFocus { _, _ -> }
    }

    /**
     * Reads pointers 0 and 1, so the event must carry at least two pointers.
     */
    fun getFingerSpacing(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt(x * x + y * y)
    }

    companion object {
        private val sInstance by lazy { CameraTouchHelper() }

        @JvmStatic
        fun getInstance(): CameraTouchHelper = sInstance
    }
}
