package updatecheck

import android.app.Activity

/**
 * What a screen does when the version check finds no update to offer: it carries on as it is.
 */
object NoUpdateHandler {

    @JvmStatic
    fun handle(activity: Activity) {
    }
}
