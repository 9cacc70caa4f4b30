/*
 * Registers itself as the preview's CameraChangeListener in logic, and takes the CameraManager
 * only when the preview reports initCamera. Zoom flows both ways: the bar's user moves set the
 * preview's zoom, and a pinch moves the bar. The bar panel appears on a pinch and is hidden by
 * hideBarRunnable 2 seconds after the finger lifts or a bar drag starts. Each new zoom cancels any
 * hide still pending. The preview follows the fragment's resume and pause.
 */
package com.lorvato.fsyuncai.camera.ui.qrcode

import android.os.Handler
import android.os.Looper
import android.view.View
import camera.CameraManager
import com.dalnevio.repo.art.view.fragment.BaseViewBindingFragment
import com.lorvato.fsyuncai.camera.bridge.CameraChangeListener
import com.lorvato.fsyuncai.camera.databinding.FragmentCameraBinding
import com.lorvato.fsyuncai.camera.weiget.CustomSeekBar

/**
 * The photo mode of CameraActivity: the camera preview with its zoom bar; takePhoto shoots and
 * hands the picture to the crop screen, setTorch switches the torch.
 */
class CameraFragment : BaseViewBindingFragment<FragmentCameraBinding>(), CameraChangeListener {

    /**
     * Stays null until the preview calls initCamera, so a takePhoto before then does nothing.
     */
    private var cameraManager: CameraManager? = null

    // 隐藏进度面板
    private val delayHandler = Handler(Looper.getMainLooper())
    /**
     * The view check matters because the delayed hide can fall due after the fragment's view is
     * gone.
     */
    private val hideBarRunnable = Runnable {
        if (view != null) viewBinding.llBar.visibility = View.GONE
    }

    companion object {
        fun newInstance() = CameraFragment()
    }

    override fun initBinding(): FragmentCameraBinding {
        return FragmentCameraBinding.inflate(layoutInflater)
    }

    override fun init() {
        viewBinding.ivBack.setOnClickListener { mActivity.finish() }
        //调节焦距
        viewBinding.seekBar.setOnProgressListener(object : CustomSeekBar.OnProgressListener {
            override fun onProgressChanged(progress: Float) {
                viewBinding.surfaceView.setZoom(progress)
                // The first progress change of a drag cancels the hide that onStartTracking
                // posted.
                delayHandler.removeCallbacks(hideBarRunnable)
            }

            override fun onStartTracking() {
                delayHandler.postDelayed(hideBarRunnable, 2000)
            }
        })
    }

    override fun logic() {
        viewBinding.surfaceView.setCameraChangeListener(this)
    }

    override fun initCamera() {
        cameraManager = viewBinding.surfaceView.getCameraManager()
    }

    override fun handleZoom(dist: Float) {
        delayHandler.removeCallbacks(hideBarRunnable)
        viewBinding.llBar.visibility = View.VISIBLE
        // A pinch value of 0 or less leaves the bar where it is. A value of 40, for instance, puts
        // the bar at 40, and CustomSeekBar clamps any value to 0..100.
        if (dist > 0) {
            // The bar is moved from code, so CustomSeekBar does not report it back, and the
            // preview's zoom is not set a second time.
            viewBinding.seekBar.setCurrentDegrees(dist)
        }
    }

    override fun fingerUp() {
        delayHandler.postDelayed(hideBarRunnable, 2000)
    }

    override fun onFlashOpenOrClose(isOpen: Boolean) {
    }

    fun setTorch(isOpen: Boolean) {
        viewBinding.surfaceView.setTorchEnabled(isOpen)
    }

    fun takePhoto() {
        cameraManager?.takePicture(mActivity, viewBinding.surfaceView)
    }

    override fun onResume() {
        super.onResume()
        viewBinding.surfaceView.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.surfaceView.onPause()
    }

    override fun onDestroy() {
        // Drops a pending hide so it cannot run after the fragment is destroyed.
        delayHandler.removeCallbacks(hideBarRunnable)
        super.onDestroy()
    }
}
