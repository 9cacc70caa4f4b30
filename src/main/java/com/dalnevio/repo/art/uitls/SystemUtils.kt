package com.dalnevio.repo.art.uitls

import android.content.Context
import android.os.Build
import com.dalnevio.repo.art.AppManager

/**
 * Facts about the app and the device: the top activity, the version, the channel, the screen.
 */
object SystemUtils {

    /** The simple class name of the activity on top of the app's stack, or "" when there is none. */
    @JvmStatic
    fun getTopActivityName(context: Context): String =
        if (AppManager.instance().activityNumber > 0) AppManager.instance().currentActivity.javaClass.simpleName else ""

    @JvmStatic
    fun getVersionName(context: Context): String = DevicesUtils.getVerName(context)

    /** The distribution channel, from the app's SDK settings. */
    @JvmStatic
    fun getAppChannel(context: Context): String = GetSDKValueHelper.getInstance().getSDKValue(GetSDKValueHelper.CHANNEL_ID)

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun hasNougat(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}
