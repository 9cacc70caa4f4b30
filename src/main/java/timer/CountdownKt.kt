package timer

import android.os.Handler
import android.os.Looper
import countdown.CountdownListener
import countdown.SplashCountdown

/**
 * Second countdown for the check stand: onInterval gets the seconds left, onCompleted runs at zero;
 * or a repeating action (pay-result polling).
 */
class CountdownKt {

    interface CountdownCallback {
        fun onInterval(time: Long)
        fun onCompleted()
    }

    private val countdown = SplashCountdown()

    fun countdown(seconds: Long, callback: CountdownCallback) {
        countdown.start(seconds, object : CountdownListener {
            override fun onSuccess(time: Long) = callback.onInterval(time)
            override fun onCompleted() = callback.onCompleted()
        })
    }

    private val handler = Handler(Looper.getMainLooper())
    private var repeat: Runnable? = null

    /**
     * Runs action after delay seconds, then every period seconds, until cancel.
     */
    fun interval(delay: Long, period: Long, action: () -> Unit) {
        cancel()
        repeat = object : Runnable {
            override fun run() {
                action()
                if (repeat === this) handler.postDelayed(this, period * 1000)
            }
        }.also { handler.postDelayed(it, delay * 1000) }
    }

    fun cancel() {
        countdown.cancel()
        repeat?.let { handler.removeCallbacks(it) }
        repeat = null
    }
}
