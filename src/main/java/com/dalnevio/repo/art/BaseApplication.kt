package com.dalnevio.repo.art

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources

/**
 * 基础Application：保存应用的Application，供 context()、resources() 在任何地方使用
 */
abstract class BaseApplication : Application() {

    companion object {
        private var application: Application? = null

        /**
         * Throws until an Application built on this class has been attached to its base context.
         */
        @JvmStatic
        fun context(): Context {
            return application ?: throw IllegalStateException("BaseApplication has not been created.")
        }

        @JvmStatic
        fun resources(): Resources {
            return context().resources
        }

        /**
         * True when the app is built debuggable (android:debuggable in its manifest).
         */
        @JvmStatic
        fun isDebug(): Boolean {
            return context().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        }
    }

    /**
     * 返回当前的Application
     */
    abstract fun setContext(): Application

    /**
     * Set here rather than in onCreate, because subclasses already use context() in their own
     * attachBaseContext once the super call returns.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        application = setContext()
    }
}
