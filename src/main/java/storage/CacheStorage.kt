/*
 * Stores, reads and removes strings in one named, private SharedPreferences file, which the
 * companion's get opens.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * A named key-value store of strings kept in the app's shared preferences.
 */
class CacheStorage private constructor(private val preferences: SharedPreferences) {

    /**
     * Null when the key was never put or has been removed.
     */
    fun getString(key: String): String? = preferences.getString(key, null)

    fun put(key: String, value: String) {
        // apply lets later reads see the value at once, but writes it to disk in the background.
        preferences.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    companion object {
        @JvmStatic
        fun get(context: Context, name: String): CacheStorage =
            CacheStorage(context.getSharedPreferences(name, Context.MODE_PRIVATE))
    }
}
