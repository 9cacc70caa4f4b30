package common

import app.network2.ClickThrottle

/**
 * Tap debounce for GPMainActivity's shortcut (the same clock as ClickThrottle's checks).
 */
object ClickUtils {
    /** True for a tap inside the interval since the last accepted one (that tap is dropped). */
    fun isFastClick(): Boolean = ClickThrottle.isRapidClickNoReset()
}
