package router

import android.app.Application
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's entry to ARouter: screens are opened by path through build(path).navigation().
 * ARouter finds its route tables by scanning the installed dex files; where that finds none
 * (tests), the routes are added with ARouter.getInstance().addRouteGroup(..) after init.
 */
class RouterHelper private constructor() {

    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    companion object {
        private val helper: RouterHelper by lazy { RouterHelper() }

        @JvmStatic
        fun getInstance(): RouterHelper = helper

        @JvmStatic
        fun init(application: Application) {
            ARouter.init(application)
        }

        @JvmStatic
        fun openLog() {
            ARouter.openLog()
        }

        @JvmStatic
        fun openDebug() {
            ARouter.openDebug()
        }
    }
}
