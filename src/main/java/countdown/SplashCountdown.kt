package countdown

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Counts down by seconds on the main thread. Starting again cancels the running count; with an
 * owner, the count also stops when the owner is destroyed.
 */
class SplashCountdown {
    private var timer: CountDownTimer? = null

    @JvmOverloads
    fun start(seconds: Long, listener: CountdownListener, owner: LifecycleOwner? = null) {
        cancel()
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                listener.onSuccess((millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() {
                listener.onCompleted()
            }
        }.start()
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cancel()
            }
        })
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
