/*
 * Tells a listener when the app moves between foreground and background by counting started
 * activities. A tracker registers itself with the application when init builds it, and each call
 * to init registers another one. Because stops and starts are counted, moving from one activity to
 * the next fires nothing as long as the next starts before the previous stops.
 */
package app.agreement

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells when the app goes to the background (its last started activity stops) and comes back.
 */
class AppStatusTracker private constructor(application: Application) : Application.ActivityLifecycleCallbacks {

    interface StatusListener {
        fun onBackground()
        fun onForeground()
    }

    private var startedCount = 0
    private var listener: StatusListener? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun setListener(listener: StatusListener) {
        this.listener = listener
    }

    override fun onActivityStarted(activity: Activity) {
        // Post-increment means only the start that finds the count at zero fires, so a listener
        // set after that start misses it.
        if (startedCount++ == 0) listener?.onForeground()
    }

    override fun onActivityStopped(activity: Activity) {
        // Pre-decrement means the listener fires when the last started activity stops.
        if (--startedCount == 0) listener?.onBackground()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmStatic
        fun init(application: Application): AppStatusTracker = AppStatusTracker(application)
    }
}
