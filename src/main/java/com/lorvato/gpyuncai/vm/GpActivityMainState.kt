package com.lorvato.gpyuncai.vm

/**
 * The mourning setting of the GP main screen: not asked yet, on/off, or not known (request failed).
 */
sealed class GpActivityMainState {
    object Initial : GpActivityMainState()
    data class MournType(val mourn: Boolean) : GpActivityMainState()
    object Empty : GpActivityMainState()
}
