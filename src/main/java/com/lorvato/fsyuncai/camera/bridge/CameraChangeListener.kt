package com.lorvato.fsyuncai.camera.bridge

/**
 * What the camera preview reports to its screen: the camera is ready, a pinch zoom, the finger
 * lifted, and the torch switched.
 */
interface CameraChangeListener {
    fun initCamera()
    fun handleZoom(dist: Float)
    fun fingerUp()
    fun onFlashOpenOrClose(isOpen: Boolean)
}
