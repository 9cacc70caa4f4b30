/*
 * Stores and reads single values in SharedPreferences, either in a file the caller names or in
 * "share_data" when no name is given. setObject branches on the runtime type of the value it
 * writes. getObjectForKey branches on the type of the default it is given, so a key must be read
 * with a default of the same type it was written with. Every write, remove and clear looks up the
 * file through preferences() and ends with apply().
 */
package com.dalnevio.repo.art.uitls

import android.content.Context
import android.content.SharedPreferences

import com.dalnevio.repo.art.BaseApplication

/**
 * 本地存储（SharedPreferences）：不指定文件名时存入默认文件
 */
object SPUtils {
    private const val FILE_NAME = "share_data"

    private fun preferences(fileName: String): SharedPreferences {
        return BaseApplication.context().getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    fun setObject(key: String, value: Any) {
        setObject(FILE_NAME, key, value)
    }

    /**
     * String, Int, Boolean, Float and Long keep their type; any other value is stored as its
     * toString().
     */
    fun setObject(fileName: String, key: String, value: Any) {
        val editor = preferences(fileName).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // read right after this already sees the new value.
        editor.apply()
    }

    fun getObjectForKey(key: String, defaultObject: Any): Any {
        return getObjectForKey(FILE_NAME, key, defaultObject)
    }

    /**
     * The default's type picks the getter, so the stored value must have that type or the read
     * throws ClassCastException.
     */
    fun getObjectForKey(fileName: String, key: String, defaultObject: Any): Any {
        val sp = preferences(fileName)
        // Example: setObject("k", 3.5) stores the string "3.5", and getObjectForKey("k", 0.0) then
        // takes the else branch and returns that String, not a Double.
        return when (defaultObject) {
            is String -> sp.getString(key, defaultObject) ?: defaultObject
            is Int -> sp.getInt(key, defaultObject)
            is Boolean -> sp.getBoolean(key, defaultObject)
            is Float -> sp.getFloat(key, defaultObject)
            is Long -> sp.getLong(key, defaultObject)
            else -> sp.getString(key, defaultObject.toString()) ?: defaultObject
        }
    }

    /**
     * 移除默认文件中的某个key
     */
    fun remove(key: String) {
        preferences(FILE_NAME).edit().remove(key).apply()
    }

    /**
     * 清空某个文件的全部数据
     */
    fun clear(fileName: String) {
        preferences(fileName).edit().clear().apply()
    }
}
