// Stand-in for the kotlin-android-extensions synthetic views of layout fragmet_qrcode (Kotlin 2 has no
// such plugin): one property per id its users name, looked up by findViewById.
package kotlinx.android.synthetic.main.fragmet_qrcode

import com.lorvato.fsyuncai.camera.R

/**
 * Looked up anew on every read, where the plugin caches the view per activity.
 */
val android.app.Activity.ivBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBack)
/**
 * requireView throws IllegalStateException outside the fragment's view lifetime, while the plugin
 * returns null.
 */
val androidx.fragment.app.Fragment.ivBack: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.ivBack)
val android.view.View.ivBack: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivBack)
val android.app.Activity.mSeekBar: com.lorvato.fsyuncai.camera.weiget.CustomSeekBar get() = findViewById<com.lorvato.fsyuncai.camera.weiget.CustomSeekBar>(R.id.mSeekBar)
val androidx.fragment.app.Fragment.mSeekBar: com.lorvato.fsyuncai.camera.weiget.CustomSeekBar get() = requireView().findViewById<com.lorvato.fsyuncai.camera.weiget.CustomSeekBar>(R.id.mSeekBar)
val android.view.View.mSeekBar: com.lorvato.fsyuncai.camera.weiget.CustomSeekBar get() = findViewById<com.lorvato.fsyuncai.camera.weiget.CustomSeekBar>(R.id.mSeekBar)
val android.app.Activity.mSurfaceView: com.lorvato.fsyuncai.camera.weiget.CameraPreview get() = findViewById<com.lorvato.fsyuncai.camera.weiget.CameraPreview>(R.id.mSurfaceView)
val androidx.fragment.app.Fragment.mSurfaceView: com.lorvato.fsyuncai.camera.weiget.CameraPreview get() = requireView().findViewById<com.lorvato.fsyuncai.camera.weiget.CameraPreview>(R.id.mSurfaceView)
val android.view.View.mSurfaceView: com.lorvato.fsyuncai.camera.weiget.CameraPreview get() = findViewById<com.lorvato.fsyuncai.camera.weiget.CameraPreview>(R.id.mSurfaceView)
val android.app.Activity.mllBar: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.mllBar)
val androidx.fragment.app.Fragment.mllBar: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.mllBar)
val android.view.View.mllBar: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.mllBar)
val android.app.Activity.mScanContainer: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.mScanContainer)
val androidx.fragment.app.Fragment.mScanContainer: android.widget.FrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.mScanContainer)
val android.view.View.mScanContainer: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.mScanContainer)
val android.app.Activity.mScanCropView: android.view.View get() = findViewById<android.view.View>(R.id.mScanCropView)
val androidx.fragment.app.Fragment.mScanCropView: android.view.View get() = requireView().findViewById<android.view.View>(R.id.mScanCropView)
val android.view.View.mScanCropView: android.view.View get() = findViewById<android.view.View>(R.id.mScanCropView)
