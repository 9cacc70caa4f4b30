/*
 * Reads string values from the app's manifest meta-data by key and maps channel id strings to
 * display names. A single lazily created instance is shared through the companion. getSDKValue
 * asks the package manager for this package's ApplicationInfo with GET_META_DATA on every call, so
 * no value is cached between lookups.
 */
package com.dalnevio.repo.art.uitls

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import com.dalnevio.repo.art.BaseApplication

/**
 * 描述：获取 sdk key 的帮助类
 */
class GetSDKValueHelper {

    companion object {

        /**
         * Created on the first getInstance call; Kotlin's default lazy mode synchronizes that
         * creation, so concurrent callers get one shared instance.
         */
        private val helper: GetSDKValueHelper by lazy { GetSDKValueHelper() }

        @JvmStatic
        fun getInstance(): GetSDKValueHelper = helper

        /**
         * Meta-data names for getSDKValue; each must match a meta-data entry name in the manifest,
         * or the lookup yields an empty string.
         */
        const val BUGLY_KEY = "BUGLY_KEY"
        const val BUGLY_ID = "BUGLY_ID"
        const val WX_APP_ID = "WX_APP_ID"
        const val U_DESK_DOMAIN = "U_DESK_DOMAIN"
        const val U_DESK_KEY = "U_DESK_KEY"
        const val U_DESK_ID = "U_DESK_ID"
        const val CHANNEL_ID = "UMENG_CHANNEL"
        const val PLATFORM_TYPE = "PLATFORM_TYPE"


    }

    /**
     * 根据 渠道Id 返回 渠道名称
     */
    fun getChannelName(channelId:String): String = when (channelId) {
        "20" -> {
            // 华为
            "华为"
        }
        "21" -> {
            // 小米
            "小米"
        }
        "22" -> {
            // vivo
            "vivo"
        }
        "23" -> {
            // oppo
            "oppo"
        }
        "24" -> {
            // 应用宝
            "应用宝"
        }
        "25" -> {
            // 阿里
            "阿里"
        }
        "26" -> {
            // 百度
            "百度"
        }
        "27" -> {
            // 魅族
            "魅族"
        }
        "33" -> {
            // 荣耀
            "荣耀"
        }
        else->
            "示例商城"
    }


    /**
     * 获取 manifest下的 sdk key
     */
    fun getSDKValue(sdkKey: String):String{
        var sdkValue: String
        try {
            val info: ApplicationInfo = BaseApplication.context().packageManager
                .getApplicationInfo(BaseApplication.context().packageName, PackageManager.GET_META_DATA)
            // The String cast fails for a missing key (null) or a non-String value, and a null
            // metaData bundle also throws here, so all of these end in the catch.
            sdkValue = info.metaData[sdkKey] as String
        } catch (e: Exception) {
            // Any failure returns an empty string instead of throwing, so callers must check for
            // emptiness themselves.
            sdkValue = ""
        }
        return sdkValue
    }


}
