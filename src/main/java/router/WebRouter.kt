package router

import app.common.callback.AppNavigator

/**
 * Opens a web page in the app's web view (written from its caller, IntegralMallFragment).
 */
object WebRouter {

    @JvmStatic
    fun openWeb(url: String?, title: String, params: String) {
        AppNavigator.openWebView(url, params, title)
    }
}
