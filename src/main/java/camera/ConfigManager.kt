/*
 * Sets up the camera in two calls. initFromCameraParameters records the screen size and the
 * current preview size. setDesiredCameraParameters then picks a focus mode, writes that preview
 * size back and turns the display to portrait. The second call depends on cameraResolution from
 * the first: before it, the point is 0,0 and the preview size is left unchanged.
 */
package camera

import android.content.Context
import android.graphics.Point
import android.hardware.Camera

/**
 * Reads the screen and the camera's preview size once, and sets focus mode and preview size on
 * the camera.
 */
class ConfigManager(private val context: Context) {

    var screenResolution: Point = Point()
        private set
    var cameraResolution: Point = Point()
        private set

    fun initFromCameraParameters(camera: Camera) {
        val metrics = context.resources.displayMetrics
        screenResolution = Point(metrics.widthPixels, metrics.heightPixels)
        val size = camera.parameters?.previewSize
        // Without a preview size, the screen's width and height are swapped; for example, a
        // 1080x2340 screen gives 2340x1080.
        cameraResolution = if (size != null) Point(size.width, size.height) else Point(screenResolution.y, screenResolution.x)
    }

    fun setDesiredCameraParameters(camera: Camera, safeMode: Boolean) {
        val parameters = camera.parameters ?: return
        val modes = parameters.supportedFocusModes
        if (!safeMode && modes != null) {
            when {
                modes.contains(Camera.Parameters.FOCUS_MODE_AUTO) -> parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) -> parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }
        }
        if (cameraResolution.x > 0 && cameraResolution.y > 0) {
            parameters.setPreviewSize(cameraResolution.x, cameraResolution.y)
        }
        camera.parameters = parameters
        camera.setDisplayOrientation(90)
    }
}
