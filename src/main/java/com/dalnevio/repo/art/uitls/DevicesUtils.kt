package com.dalnevio.repo.art.uitls

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Locale

/**
 * 手机相关 , 例如获取手机设备信息
 */
object DevicesUtils {

    /**
     * 设置黑白模式
     * @param activity 当前Activity
     * @param blackAndWhite 饱和度，0为黑白，1为原色
     */
    fun blackAndWhiteMode(activity: Activity, blackAndWhite: Float) {
        // The decor view is the window's root, so a layer paint set on it filters every view in
        // the activity at once.
        val decorView = activity.window.decorView
        // 创建滤镜
        val paint = Paint().apply {
            // A saturation of 0 maps each pixel to grey of the same luminance and 1 leaves colours
            // unchanged; values in between blend, so 0.5 halves the saturation.
            val colorMatrix = ColorMatrix().apply {
                // 设置饱和度
                setSaturation(blackAndWhite)
            }
            // The filter only takes effect through the hardware layer set below; calling again
            // with 1 restores colour but keeps the hardware layer.
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
        // 对整个根View应用滤镜
        decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    /**
     * 复制到剪切板
     */
    fun copyToClipboard(context: Context, content: String) {
        // 获取剪切板管理器
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建ClipData（存储数据）
        val clip = ClipData.newPlainText("Label", content)
        // 将ClipData设置到系统剪切板
        clipboard.setPrimaryClip(clip)
        // The confirmation goes through ToastUtil.showToast, which ignores empty messages.
        ToastUtil.showToast("已复制到剪切板")
    }

    /**
     * 设备的APN类型
     */
    fun getAPNType(context: Context): String {
        // The consent flag defaults to false, and the cast expects the stored value to be a
        // Boolean.
        val hasAgreePrivacyPolicy =
            SPUtils.getObjectForKey("SPLASH_POLICY_AGREE_KEY", false) as Boolean
        if (!hasAgreePrivacyPolicy) {
            return ""
        }
        var netType = ""
        val manager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // There is no active network info when nothing is connected, so the result is "".
        val networkInfo = manager.activeNetworkInfo ?: return netType
        val nType = networkInfo.type
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            val type = networkInfo.subtype
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The first matching branch wins. Because && binds tighter than ||, the roaming check
            // in the 3G and 2G branches applies only to the last subtype listed. A roaming NR or
            // LTE connection, and any unlisted subtype, reaches else and is reported as "2G".
            when {
                type == TelephonyManager.NETWORK_TYPE_NR && !telephonyManager.isNetworkRoaming -> netType =
                    "5G" // 5G网络
                type == TelephonyManager.NETWORK_TYPE_LTE && !telephonyManager.isNetworkRoaming -> netType =
                    "4G" // 4G网络
                type == TelephonyManager.NETWORK_TYPE_UMTS || type == TelephonyManager.NETWORK_TYPE_HSDPA || type == TelephonyManager.NETWORK_TYPE_EVDO_0 && !telephonyManager.isNetworkRoaming -> netType =
                    "3G" // 3G网络

                type == TelephonyManager.NETWORK_TYPE_GPRS || type == TelephonyManager.NETWORK_TYPE_EDGE || type == TelephonyManager.NETWORK_TYPE_CDMA && !telephonyManager.isNetworkRoaming -> netType =
                    "2G"
                else -> netType = "2G"
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            // Any other transport, such as Ethernet, leaves netType as "".
            netType = "WIFI"
        }
        return netType
    }

    /**
     * 获取AndroidManifest中的相关信息
     */
    fun getAppMetaData(context: Context?, key: String): String? {
        // Returns null for a null context or an empty key. It also returns null when there is no
        // metaData bundle or no String value under the key, because Bundle.getString gives null
        // for a missing key or a value of another type.
        if (context == null || TextUtils.isEmpty(key)) return null
        var resultData: String? = null
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                if (applicationInfo.metaData != null) {
                    resultData = applicationInfo.metaData.getString(key)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, the trace is printed and the result stays null.
            e.printStackTrace()
        }
        return resultData
    }

    /**
     * 获取剪切板里的内容
     */
    fun getClipboardContent(context: Context): String {
        //获得剪贴板管理器
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Only the first item of the primary clip is read. Every failure path shows a toast and
        // ends by returning "".
        if (cmb.hasPrimaryClip()) {//判断 剪贴板 中是否存有数据

            val clipData = cmb.primaryClip
            val item = clipData?.getItemAt(0)
            if (!TextUtils.isEmpty(item?.text)) {
                //不为空的情况下
                return clipData?.getItemAt(0)?.text.toString()
            } else {
                //为空的情况下
                Toast.makeText(context, "剪贴板无内容", Toast.LENGTH_SHORT).show()
            }
        } else {
            // This branch runs whenever the clipboard holds no primary clip.
            Toast.makeText(context, "未能获取剪贴板服务", Toast.LENGTH_SHORT).show()
        }
        return ""
    }

    /**
     * 获取设备标识（ANDROID_ID + SERIAL）
     *
     * @param context
     */
    @SuppressLint("HardwareIds")
    fun getIMEI(context: Context): String {
        val hasAgreePrivacyPolicy =
            SPUtils.getObjectForKey("SPLASH_POLICY_AGREE_KEY", false) as Boolean
        val hasReadPhonePermission =
            SPUtils.getObjectForKey("READ_PHONE_STATE", false)
        // Both stored flags must be true. Short-circuit evaluation means the permission flag is
        // cast only after consent passes.
        if (hasAgreePrivacyPolicy && hasReadPhonePermission as Boolean) {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // ANDROID_ID and Build.SERIAL are joined with no separator.
            return androidId + Build.SERIAL
        }
        return ""
    }

    /**
     * 获取ip地址
     *
     * @param context
     */
    fun getIpAddress(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mNetworkInfo = manager.activeNetworkInfo
        // This is the placeholder used when no address is found. It also replaces empty or
        // all-zero results at the end, so the method never returns "".
        var ipStr = "1.1.1.1"
        if (mNetworkInfo != null) {
            if (mNetworkInfo.isConnected) {
                if (mNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    try {
                        // On mobile, every interface is scanned without breaking out of the loop,
                        // so the last non-loopback IPv4 address found is kept, not the first.
                        val en = NetworkInterface.getNetworkInterfaces()
                        while (en.hasMoreElements()) {
                            val networkInterface = en.nextElement()
                            val enumIpAddr = networkInterface.inetAddresses
                            while (enumIpAddr.hasMoreElements()) {
                                val inetAddress = enumIpAddr.nextElement()
                                if (!inetAddress.isLoopbackAddress
                                    && inetAddress is Inet4Address
                                ) {
                                    ipStr = inetAddress.hostAddress
                                }
                            }
                        }
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    }
                } else if (mNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    //获取wifi服务
                    val wifiManager = UIUtils.context().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val wifiInfo = wifiManager.connectionInfo
                    val ip = wifiInfo.ipAddress
                    ipStr = intIP2StringIP(ip)
                } else if (mNetworkInfo.type == ConnectivityManager.TYPE_ETHERNET) {
                    // For Ethernet, getLocalIp returns the first match in enumeration order.
                    ipStr = getLocalIp()
                }
            }
        }
        if (ipStr.isEmpty() || ipStr.equals("0.0.0.0")) {
            ipStr = "1.1.1.1"
        }
        return ipStr
    }

    //将获取的int转为字符串
    private fun intIP2StringIP(ip: Int): String {
        return (ip and 0xFF).toString() + "." +
                (ip shr 8 and 0xFF) + "." +
                (ip shr 16 and 0xFF) + "." +
                (ip shr 24 and 0xFF)
    }

    private fun getLocalIp(): String {
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface = networkInterfaces.nextElement()
                val addresses = networkInterface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val address = addresses.nextElement()
                    // 过滤掉回环地址和 IPv6 地址，返回 IPv4 地址
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.hostAddress ?: ""
                    }
                }
            }
        } catch (e: SocketException) {
            e.message
        }
        return "1.1.1.1"
    }

    /**
     * 按系统版本获取mac地址
     */
    fun getMacAddress(context: Context?): String {
        // Below M it reads WifiInfo, and a null result becomes "". From M up to but not including
        // N it reads the sysfs file. From N on it uses NetworkInterface.
        val sdkInt = Build.VERSION.SDK_INT
        return if (sdkInt < Build.VERSION_CODES.M) {
            getMacDefault(context) ?: ""
        } else if (sdkInt < Build.VERSION_CODES.N) {
            getMacAddressM()
        } else {
            getMacFromHardware()
        }
    }

    /**
     * Android 6.0之前（不包括6.0）获取mac地址
     *
     * @param context *上下文信息
     * @return String MAC地址
     */
    @SuppressLint("HardwareIds")
    fun getMacDefault(context: Context?): String? {
        // A null context gives "" but missing connection info gives null, so callers must handle
        // both.
        var mac = ""
        if (context == null) {
            return mac
        }

        val wifi = context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        var info: WifiInfo? = null
        try {
            info = wifi.connectionInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (info == null) {
            return null
        }
        mac = info.macAddress
        if (!TextUtils.isEmpty(mac)) {
            // The English locale keeps the hex letters uppercased the same way on every device
            // locale.
            mac = mac.uppercase(Locale.ENGLISH)
        }
        return mac
    }

    /**
     * Android 7.0之前获取Mac地址
     *
     * @return
     */
    private fun getMacAddressM(): String {
        var value: String
        try {
            // Only the first line of the wlan0 address file is read. An IOException yields the
            // Chinese placeholder text.
            value = BufferedReader(FileReader("/sys/class/net/wlan0/address")).readLine()
        } catch (ex: IOException) {
            // 赋予默认值
            ex.printStackTrace()
            value = "未获取到设备Mac地址"
        }
        return value
    }

    /**
     * Android 7.0及以上获取本地MAC地址
     *
     * @return
     */
    private fun getMacFromHardware(): String {
        // Only the interface named wlan0 is used. If there is no wlan0 the placeholder is
        // returned, and if wlan0 has no hardware address the result is "".
        var value: String = "未获取到设备Mac地址"
        try {
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                if (!nif.name.equals("wlan0", ignoreCase = true)) {
                    continue
                }
                val macBytes = nif.hardwareAddress
                if (macBytes == null) {
                    return ""
                }
                val macBuilder = StringBuilder()
                for (b in macBytes) {
                    // %02X on a Byte prints it as unsigned, so each byte becomes two uppercase hex
                    // digits plus a colon; a byte of 0xA4 gives "A4:".
                    macBuilder.append(String.format(Locale.getDefault(), "%02X:", b))
                }
                if (macBuilder.isNotEmpty()) {
                    // The trailing colon is dropped, so bytes 00 1A 2B give "00:1A:2B".
                    macBuilder.deleteCharAt(macBuilder.length - 1)
                }
                return macBuilder.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    // 通过 cat 命令读取 wlan0 的 MAC 地址
    fun getMacAddress(): String? {
        // Runs cat as a child process and keeps the first output line, trimmed of spaces and
        // control characters. It returns null if the output is empty or reading throws.
        var macSerial: String? = null
        var line = ""
        try {
            val pp = Runtime.getRuntime().exec(
                "cat " + "/sys/class/net/wlan0/address"
            )
            val ir = InputStreamReader(pp.inputStream)
            val input = LineNumberReader(ir)
            while (null != line) {
                line = input.readLine()
                if (line != null) {
                    macSerial = line.trim { it <= ' ' } // 去空格
                    break
                }
            }
        } catch (ex: IOException) {
            // 赋予默认值
            ex.printStackTrace()
            ex.message
        }
        return macSerial
    }

    /**
     * Build.BRAND is returned only after consent; otherwise the result is "".
     */
    fun getMobileBrand(): String {
        val hasAgreePrivacyPolicy =
            SPUtils.getObjectForKey("SPLASH_POLICY_AGREE_KEY", false) as Boolean
        var brandString = ""
        if (hasAgreePrivacyPolicy) {
            brandString = Build.BRAND
        }
        return brandString
    }

    /**
     * Build.MODEL is returned only after consent; otherwise the result is "".
     */
    fun getMobileModel(): String {
        val hasAgreePrivacyPolicy =
            SPUtils.getObjectForKey("SPLASH_POLICY_AGREE_KEY", false) as Boolean
        var modelString = ""
        if (hasAgreePrivacyPolicy) {
            modelString = Build.MODEL
        }
        return modelString
    }

    /**
     * 获取当前手机系统版本号
     *
     * @return 系统版本号
     */
    fun getOsVersion(): String {
        val hasAgreePrivacyPolicy =
            SPUtils.getObjectForKey("SPLASH_POLICY_AGREE_KEY", false) as Boolean
        var osVersionString = ""
        if (hasAgreePrivacyPolicy) {
            // When isHarmonyOs is true, the version comes from a system property instead of
            // Build.VERSION.RELEASE. An empty property leaves the result "".
            osVersionString = if (isHarmonyOs()) {
                getHarmonyVersion()
            } else {
                Build.VERSION.RELEASE
            }
        }
        return osVersionString
    }

    //鸿蒙系统版本号
    private fun getHarmonyVersion(): String {
        return getProp("hw_sc.build.platform.version", "")
    }

    // 通过 system properties 获取属性值
    private fun getProp(property: String?, defaultValue: String): String {
        var value: String? = defaultValue
        try {
            // SystemProperties is not public API, so its static get(String) is found by
            // reflection. The receiver passed to invoke is ignored for a static method.
            val spClz = Class.forName("android.os.SystemProperties")
            val method = spClz.getDeclaredMethod(
                "get",
                String::class.java
            )
            value = method.invoke(spClz, property) as String
            // An empty property value or any thrown error leaves defaultValue as the result.
            if (TextUtils.isEmpty(value)) {
                value = defaultValue
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return value!!
    }

    private fun isHarmonyOs(): Boolean {
        try {
            // The class is looked up by reflection. On devices without it, Class.forName throws
            // and the method returns false. The brand string is compared ignoring case.
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
            return ("Harmony".equals(osBrand.toString(), ignoreCase = true))
        } catch (e: Throwable) {
            return false
        }
    }

    fun getVerCode(context: Context): Int {
        var versionCode = 0L
        try {
            val pm: PackageManager = context.packageManager
            // From TIRAMISU on, the PackageInfoFlags overload is used. From P through S,
            // longVersionCode is read for context.packageName. Below P, the int versionCode is
            // read. The other two branches look up getPackageName().
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageInfo(
                    getPackageName(),
                    PackageManager.PackageInfoFlags.of(0)
                ).longVersionCode
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    pm.getPackageInfo(getPackageName(), 0).versionCode.toLong()
                } else {
                    pm.getPackageInfo(context.packageName, 0).longVersionCode
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.message
        }

        // The result is 0 when the package is not found, and the long value is narrowed to Int.
        return versionCode.toInt()
    }

    fun getVerName(context: Context): String {
        var verName: String
        try {
            // The lookup uses getPackageName(), not context.packageName. A missing package or a
            // null versionName gives "".
            val pi = context.packageManager
                .getPackageInfo(getPackageName(), 0)
            verName = pi.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.message
            verName = ""
        }

        return verName
    }

    private fun getPackageName(): String {
        // Any PLATFORM_TYPE value other than the first literal selects the second package id.
        return if (GetSDKValueHelper.getInstance()
                .getSDKValue("PLATFORM_TYPE") == "gongpinyuncai"
        ) "com.lorvato.gongpinyuncai" else "com.lorvato.fsyuncai"
    }

    //判断是否安装了支付宝客户端
    @SuppressLint("QueryPermissionsNeeded")
    fun isAliPayInstalled(context: Context): Boolean {
        var isInstalled = false
        val packageManager = context.packageManager
        // From TIRAMISU on, the flags overload is used. The list holds only the packages visible
        // to this app.
        val pInfo: List<PackageInfo?> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(0))
        } else {
            packageManager.getInstalledPackages(0)
        }
        run {
            var i = 0
            while (i < pInfo.size) {
                // Package names are compared ignoring case, and the !! assumes that no entry in
                // the list is null.
                if (pInfo.get(i)!!.packageName.equals("com.eg.android.AlipayGphone", ignoreCase = true)) {
                    isInstalled = true
                    break
                }
                i++
            }
        }
        return isInstalled
    }

    fun isGooglePixel(context: Context): Boolean {
        val packageManager = context.packageManager
        var hasGms = false
        var hasTalk = false
        var hasGmail = false
        try {
            // getPackageInfo throws NameNotFoundException when a package is absent, so a flag is
            // set only if its lookup succeeds.
            packageManager.getPackageInfo("com.google.android.gms", 0)
            hasGms = true
        } catch (e: PackageManager.NameNotFoundException) {
            e.message
        }
        try {
            packageManager.getPackageInfo("com.google.android.talk", 0)
            hasTalk = true
        } catch (e: PackageManager.NameNotFoundException) {
            e.message
        }
        try {
            packageManager.getPackageInfo("com.google.android.gm", 0)
            hasGmail = true
        } catch (e: PackageManager.NameNotFoundException) {
            e.message
        }

        // By De Morgan's law this equals hasGms || hasTalk || hasGmail, so any one of the three
        // packages is enough.
        return !(!hasGms && !hasTalk && !hasGmail)
    }

    fun isNetworkConnected(context: Context?): Boolean {
        if (context == null) {
            return false
        } else {
            val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (connectivity == null) return false

            // From M on, the result is true only for a network with the VALIDATED capability. That
            // means the system confirmed internet access, so a connected but captive network
            // returns false. No active network gives null capabilities and falls through to false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivity.activeNetwork
                val networkCapabilities = connectivity.getNetworkCapabilities(network)

                if (networkCapabilities != null) {
                    System.out.println("NetworkCapalbilities:$networkCapabilities")
                    return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }
            } else {
                val info = connectivity.activeNetworkInfo
                if (info != null) {
                    // Below M, the legacy isConnected state is used.
                    return info.isConnected
                }
            }
        }

        return false
    }

    fun isWeixinAvilible(context: Context): Boolean {
        val packageManager = context.packageManager
        // The list is scanned with an exact, case-sensitive comparison, unlike isAliPayInstalled,
        // which ignores case.
        val pinfo = packageManager.getInstalledPackages(0)
        if (pinfo != null) {
            for (i in pinfo.indices) {
                val pn = pinfo[i].packageName
                if (pn == "com.tencent.mm") {
                    return true
                }
            }
        }
        return false
    }
}
