package appcontext

import android.app.Application
import android.content.Context

/**
 * Holds the application context for classes that have none of their own (the cookie database).
 */
object ContextHolder {

    class AppContextProvider private constructor() {
        private var appContext: Context? = null

        fun getAppContext(): Context? = appContext

        companion object {
            private val instance = AppContextProvider()

            @JvmStatic
            fun getInstance(): AppContextProvider = instance

            @JvmStatic
            fun init(application: Application) {
                instance.appContext = application.applicationContext
            }
        }
    }
}
