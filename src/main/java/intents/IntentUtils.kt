package intents

import android.content.Context
import android.content.Intent
import org.jetbrains.anko.internals.AnkoInternals

/**
 * An intent for [clazz] with [params] as extras (as Anko's intentFor).
 */
object IntentUtils {
    fun createIntent(context: Context, clazz: Class<*>, params: Array<out Pair<String, Any?>>): Intent =
        AnkoInternals.createIntent(context, clazz, params)
}
