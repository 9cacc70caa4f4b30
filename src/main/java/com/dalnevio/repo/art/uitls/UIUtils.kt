/*
 * Holds stateless UI helpers that read everything from the application-wide context and resources
 * returned by BaseApplication. They convert dp to pixels, read screen, status-bar and
 * navigation-bar sizes, and build styled price text as spans or as HTML with small tags. They also
 * attach length and character filters to EditText fields, dim an Activity window and measure text.
 * Most of the price builders work the same way: first build a ¥ string, then split it at the dot
 * or slash, then size the two parts with AbsoluteSizeSpan in pixels taken from dip2px.
 */
package com.dalnevio.repo.art.uitls

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.EditText
import com.dalnevio.repo.art.BaseApplication
import com.dalnevio.repo.base.R
import com.dalnevio.repo.base.ext.formatPrice
import kotlin.jvm.JvmStatic
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * 系统相关
 * */
object UIUtils {
    //上下文
    @JvmStatic
    fun context(): Context {
        // Every other helper that needs a context or resources reaches it through this method or
        // resources(), so this object works only after BaseApplication can supply them.
        return BaseApplication.context()
    }

    @JvmStatic
    fun resources(): Resources {
        return BaseApplication.resources()
    }

    /**
     * dip转px
     *
     * @param dip dip
     * @return px
     */
    @JvmStatic
    fun dip2px(dip: Int): Int {
        //px=dp*密度
        return (dip * resources().displayMetrics.density + 0.5f).toInt()
    }

    /*
    * 获取状态栏高度
    * */
    @JvmStatic
    fun getStatusBarHeight(): Int {
        // Looks the framework dimen up by name at runtime, since it is not part of the public R
        // class; a lookup that finds nothing returns 0.
        val resourceId = resources().getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight = 0
        if (resourceId > 0) {
            statusBarHeight = resources().getDimensionPixelSize(resourceId)
        }
        // Stays 0 when the platform has no such dimen, so callers can add it to layout offsets
        // without a check.
        return statusBarHeight
    }

    /**
     * px转dip
     *
     * @param px px
     * @return dip
     */
    @JvmStatic
    fun px2dip(px: Int): Int {
        //dp=px/密度
        return (px / resources().displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 获取屏幕高宽(px)
     * */
    @JvmStatic
    fun getScreenHeight(): Int {
        // Both screen sizes are raw pixels of the current display metrics, so they swap when the
        // orientation changes.
        return resources().displayMetrics.heightPixels
    }

    @JvmStatic
    fun getScreenWidth(): Int {
        return resources().displayMetrics.widthPixels
    }

    /**
     * 首页价格样式：整数部分18dp，小数部分14dp
     * */
    fun getHomePriceTextColorSpanned(price: String?, unit: String?): Spannable {
        // Produces the same text as getGPHomeHotPrice; a null or empty price falls back to a zero
        // price, and the unit is added after a slash only when it is present.
        val priceStr = when {
            //如果有价格
            !price.isNullOrEmpty() -> {
                //如果价格有小数点，要x.xx对应的样式，例：6.78元L
                if (unit.isNullOrEmpty()) {
                    //如果没有单位'L'
                    "¥${BigDecimal(price).formatPrice()}"
                } else {
                    "¥${BigDecimal(price).formatPrice()}/$unit"
                }
            }
            else -> {
                //如果没有价格
                if (unit.isNullOrEmpty()) {
                    //如果没有单位'L'
                    "¥0.00"
                } else {
                    "¥0.00/$unit"
                }
            }
        }
        // Sizes come from dip2px, which rounds by adding 0.5 before truncating: at density 2.75,
        // 18dp gives 49.5 + 0.5 = 50px.
        val builder = SpannableStringBuilder(priceStr)
        if (priceStr.startsWith("-")) {
            return builder
        }
        // The split point is the first dot. If formatPrice yields 6.78 with unit L, the text is
        // ¥6.78/L and the dot is at 2, so [0,2) is 18dp and [2,7) is 14dp, which includes the
        // unit.
        val indexOf = priceStr.indexOf(".")
        //先设置整数部分大小
        builder.setSpan(
            AbsoluteSizeSpan(dip2px(18)),
            0,
            indexOf,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //再设置小数部分大小
        builder.setSpan(
            AbsoluteSizeSpan(dip2px(14)),
            indexOf,
            priceStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    /**
     * Works like getHomePriceTextColorSpanned but with smaller sizes (14dp and 10dp), and a type
     * that chooses between formatted and raw price text.
     */
    fun getHomePriceTextColorSpannedCommon(
        price: String?,
        unit: String?,
        type: Int? = 1
    ): Spannable {
        // With type 1, and also by default, the price is formatted with ¥. Any other type, null
        // included, uses the price text as given. Both forms always add a slash, followed by a
        // space when there is no unit.
        val priceStr = when (type) {
            1 -> {    //type=1时格式化价格，其余情况直接展示传入的价格
                when {
                    // 如果有价格
                    !price.isNullOrEmpty() -> {
                        //如果价格有小数点，要x.xx对应的样式，例：6.78元L
                        if (unit.isNullOrEmpty()) {
                            //如果没有单位'L'
                            "¥${BigDecimal(price).formatPrice()}/ "
                        } else {
                            "¥${BigDecimal(price).formatPrice()}/$unit"
                        }
                    }
                    else -> {
                        //如果没有价格
                        if (unit.isNullOrEmpty()) {
                            //如果没有单位'L'
                            "¥0.00/ "
                        } else {
                            "¥0.00/$unit"
                        }
                    }
                }
            }
            else -> {
                if (unit.isNullOrEmpty()) {
                    "$price/ "
                } else {
                    "$price/$unit"
                }
            }
        }

        val builder = SpannableStringBuilder(priceStr)
        // Text that starts with a minus sign is returned without size spans.
        if (priceStr.startsWith("-")) {
            return builder
        }
        // Type 1 splits at the decimal point, and other types split at the slash. For example,
        // price 99 with unit kg under type 2 gives 99/kg, with [0,2) at 14dp and [2,5) at 10dp.
        val indexOf = if (type == 1) priceStr.indexOf(".") else priceStr.indexOf("/")
        //先设置整数部分大小
        builder.setSpan(
            AbsoluteSizeSpan(dip2px(14)),
            0,
            indexOf,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //再设置小数部分大小
        builder.setSpan(
            AbsoluteSizeSpan(dip2px(10)),
            indexOf,
            priceStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    /**
     * 价格文本，有单位时追加 /单位
     * */
    fun getGPHomeHotPrice(price: String?, unit: String?): String {
        // Builds the same text as the home price spans but returns it as a plain String, for
        // callers that style it themselves.
        val priceStr = when {
            // 如果有价格
            !price.isNullOrEmpty() -> {
                //如果价格有小数点，要x.xx对应的样式，例：6.78元L
                if (unit.isNullOrEmpty()) {
                    //如果没有单位'L'
                    "¥${BigDecimal(price).formatPrice()}"
                } else {
                    "¥${BigDecimal(price).formatPrice()}/$unit"
                }
            }
            else -> {
                //如果没有价格
                if (unit.isNullOrEmpty()) {
                    //如果没有单位'L'
                    "¥0.00"
                } else {
                    "¥0.00/$unit"
                }
            }
        }
        return priceStr
    }

    /**
     * 价格样式：整数部分为textSize，小数部分为textSize-4
     */
    fun getPriceTextColorSpannedIntegral(price: String?, textSize: Int = 16): Spannable {
        // Never adds a unit; a null or empty price becomes the zero price.
        val priceStr = when {
            //如果有价格
            !price.isNullOrEmpty() -> {
                //如果价格有小数点，要x.xx对应的样式，例：6.78元L
                "¥${BigDecimal(price).formatPrice()}"
            }
            else -> {
                //如果没有价格
                "¥0.00"
            }
        }
        val builder = SpannableStringBuilder(priceStr)
        // Skips sizing when there is no dot, so the indexOf below is never -1 here.
        if (priceStr.startsWith("-") || !priceStr.contains(".")) {
            return builder
        }
        // With the default textSize 16, the integer part is 16dp and the dot with the decimals is
        // 12dp, both turned to pixels by dip2px.
        val indexOf = priceStr.indexOf(".")
        //先设置整数部分大小
        builder.setSpan(
            AbsoluteSizeSpan(dip2px(textSize)),
            0,
            indexOf,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //再设置小数部分大小
        builder.setSpan(
            AbsoluteSizeSpan(dip2px(textSize - 4)),
            indexOf,
            priceStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }


    /**
     * 获取任意角标
     *
     * @param oldStr   字符串
     * @param startPos 开始的位置
     * @param endPos   结束的位置
     * @param color    文字颜色
     * @return Spannable
     */
    fun getTextColorSpanned(
        oldStr: String,
        startPos: Int,
        endPos: Int,
        color: Int
    ): Spannable {
        // color is a color resource id, which getColor resolves, not an ARGB value. The positions
        // must lie within oldStr, or setSpan throws IndexOutOfBoundsException.
        val textSpanned: Spannable = SpannableStringBuilder(oldStr)
        textSpanned.setSpan(
            ForegroundColorSpan(getColor(color)), startPos, endPos,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return textSpanned
    }

    /**
     * 设置指定范围的字号
     *
     * @param oldStr   字符串
     * @param startPos 开始的位置
     * @param endPos   结束的位置
     * @param textSize 字号(dp)
     * @return Spannable
     */
    fun getTextSizeSpanned(
        oldStr: String,
        startPos: Int,
        endPos: Int,
        textSize: Int
    ): Spannable {
        // textSize is in dp and becomes an absolute pixel size through dip2px; endPos is
        // exclusive.
        val textSpanned: Spannable = SpannableStringBuilder(oldStr)
        textSpanned.setSpan(
            AbsoluteSizeSpan(dip2px(textSize)), startPos, endPos,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return textSpanned
    }

    fun getHtmlSpan(text: String): Spanned? {
        // API 24 and below use the one-argument fromHtml. Newer levels pass FROM_HTML_MODE_LEGACY,
        // which keeps the same block spacing.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            Html.fromHtml(text)
        } else {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    @JvmStatic
    fun getSpanned(source: String? = ""): Spanned? {
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            // A null source is turned into an empty string, so fromHtml always receives a non-null
            // text.
            Html.fromHtml(source ?: "")
        } else {
            Html.fromHtml(source ?: "", Html.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * Reads the hidden SystemProperties.get through reflection for qemu.hw.mainkeys. hasNavBar
     * treats the value 1 as no navigation bar and 0 as one.
     */
    fun getNavBarOverride(): String {
        var sNavBarOverride: String = ""
        try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val getMethod = systemPropertiesClass.getDeclaredMethod("get", String::class.java)
            getMethod.setAccessible(true)
            sNavBarOverride = getMethod.invoke(null, "qemu.hw.mainkeys").toString()
        } catch (e: Throwable) {
            sNavBarOverride = ""
        }
        return sNavBarOverride
    }

    @SuppressLint("DiscouragedApi")
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    fun hasNavBar(context: Context): Boolean {
        // The framework bool config_showNavigationBar gives the device default, and the property
        // override from getNavBarOverride can then flip it.
        val res: Resources = context.getResources()
        val resourceId =
            res.getIdentifier("config_showNavigationBar", "bool", "android")
        if (resourceId != 0) {
            var hasNav: Boolean = res.getBoolean(resourceId)
            // check override flag
            val sNavBarOverride: String = getNavBarOverride()
            if ("1" == sNavBarOverride) {
                hasNav = false
            } else if ("0" == sNavBarOverride) {
                hasNav = true
            }
            return hasNav
        } else { // fallback
            // With no framework flag to read, the bar is assumed to exist only when the device
            // lacks a hardware menu key.
            return !ViewConfiguration.get(context).hasPermanentMenuKey()
        }
    }

    /**
     * Gives the same answer as hasNavBar from the same sources, but calls getMethod directly and
     * has no menu-key fallback: when the resource is missing, the result starts as false.
     */
    fun checkDeviceHasNavigationBar(context: Context): Boolean {
        //通过判断设备是否有返回键、菜单键(不是虚拟键,是手机屏幕外的按键)来确定是否有navigation bar
        var hasNavigationBar = false
        val rs: Resources = context.getResources()
        val id: Int =
            rs.getIdentifier("config_showNavigationBar", "bool", "android")
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id)
        }
        try {
            val systemPropertiesClass: Class<*> = Class.forName("android.os.SystemProperties")
            val getMethod: Method = systemPropertiesClass.getMethod("get", String::class.java)
            // get is static, so the receiver passed to invoke is ignored. A failing cast or call
            // lands in the catch below and keeps the resource value.
            val navBarOverride: String = getMethod.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            if ("1" == navBarOverride) {
                hasNavigationBar = false
            } else if ("0" == navBarOverride) {
                hasNavigationBar = true
            }
        } catch (e: Exception) {
            e.message
        }
        return hasNavigationBar
    }

    /**
     * 获取底部navigationbar高度 只有在有navigationbar的设备上才能获取到 否则返回0
     * @param context
     * @return
     */
    fun  getNavigationBarHeight(context: Context):Int{
        // Reports only whether the device has a bar at all, through hasNavBar, not whether the bar
        // is showing now; getNavHeight checks the showing state.
        var navigationBarHeight = 0
        //首先检查有没有实体按键
        if (hasNavBar(context)) {
            val rs: Resources = context.resources
            val id: Int =
                rs.getIdentifier("navigation_bar_height", "dimen", "android")
            if (id > 0) {
                navigationBarHeight = rs.getDimensionPixelSize(id)
            }
        }
        return navigationBarHeight
    }

    /**
     * 判断底部navigationbar是否显示，只有当有navigationbar的时候，判断才有意义
     */
    fun isNavigationBarShowing(context: Context): Boolean {
        if (checkDeviceHasNavigationBar(context)) {
            // Each brand is mapped to the name of a Settings.Global key that stores its gesture or
            // hidden-bar state. Four brand values are matched case-insensitively, and any other
            // brand falls back to the first key.
            val brand  = android.os.Build.BRAND
            var keyName: String? = null
            keyName = when {
                brand.equals(
                    "HUAWEI",
                    ignoreCase = true
                ) -> {
                    "navigationbar_is_min"
                }
                brand.equals(
                    "XIAOMI",
                    ignoreCase = true
                ) -> {
                    "force_fsg_nav_bar"
                }
                brand.equals(
                    "VIVO",
                    ignoreCase = true
                ) -> {
                    "navigation_gesture_on"
                }
                brand.equals(
                    "OPPO",
                    ignoreCase = true
                ) -> {
                    "navigation_gesture_on"
                }
                else -> {
                    "navigationbar_is_min"
                }
            }
            // A missing key reads as the default 0, so the bar counts as showing unless the brand
            // setting is nonzero.
            return Settings.Global.getInt(
                context.getContentResolver(),
                keyName,
                0
            ) == 0
        }
        // Devices without a navigation bar always report it as not showing.
        return false
    }

    /**
     * 获取navigationbar的高度 、没有则返回0
     * @param context
     * @return
     */
    fun getNavHeight(context: Context): Int {
        // Returns a nonzero height only when the dimen exists and isNavigationBarShowing is true,
        // so a hidden gesture bar gives 0.
        val resources: Resources = context.getResources()
        val resourceId: Int = resources.getIdentifier("navigation_bar_height",
            "dimen", "android")
        var height = 0
        //获取NavigationBar的高度
        if (resourceId > 0 && isNavigationBarShowing(context)) {
            height = resources.getDimensionPixelSize(resourceId)
        }
        return height
    }

    @JvmStatic
    fun getColor(resId: Int): Int {
        // API 22 and below use the older Resources.getColor without a theme. Newer levels use
        // Context.getColor, which resolves against the application context.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            resources().getColor(resId)
        } else {
            context().getColor(resId)
        }
    }

    @JvmStatic
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getResDrawable(resourcesId: Int): Drawable? {
        // Uses the application context, so theme attributes inside the drawable resolve against
        // the application theme, not an Activity theme.
        return context().getDrawable(resourcesId)
    }

    @JvmStatic
    fun getResText(id: Int): CharSequence {
        // Keeps any styling spans stored in the string resource, while getText below returns a
        // plain String.
        return context().getText(id)
    }

    @JvmStatic
    fun getText(id: Int):String{
        return resources().getString(id)
    }

    /**
     * 将价格转换成带 small 标签的html文本
     *
     * @param price
     * @return
     */
    @JvmStatic
    fun setPriceCss(price: String): String {
        var html = ""
        //以 ¥ 开头时给 ¥ 加上 small 标签，否则在前面补上带标签的 ¥
        html = if (price.startsWith("¥")) {
            price.replace("¥", "<small>¥</small>")
        } else {
            "<small>¥</small>${price}"
        }
        //如果没有获取到價格 不处理小数部分
        if (price != "*.*") {
            // The text is split on dots and only the first two pieces are used. For example, ¥9.3
            // becomes <small>¥</small>9 and 3, which is padded to 9.<small>30</small>, while 12
            // without a dot comes back as <small>¥</small>12.
            val htmlList = html.split(".")
            html = if (htmlList.size > 1) {
                //例：9.3 要转换成9.<small>30</small>
                if (htmlList[1].length == 1) {
                    "${htmlList[0]}.<small>${htmlList[1]}0</small>"
                } else {
                    "${htmlList[0]}.<small>${htmlList[1]}</small>"
                }
            } else {
                html
            }
        }
        return html
    }

    /**
     * 将以 ~ 分隔的价格区间转换成html文本
     *
     * @param priceRange
     * @return
     */
    @JvmStatic
    fun setPriceRangeCss(priceRange: String? = ""): String? {
        // A null range skips the loop and returns the initial empty html.
        var html = ""
        val priceList = priceRange?.split("~")
        // Each part goes through setPriceCss, and a ~ follows every part except the last. For
        // example, 9.3~12.50 gives
        // <small>¥</small>9.<small>30</small>~<small>¥</small>12.<small>50</small>.
        priceList?.mapIndexed { index, price ->
            val pricePart = if (index == priceList.size - 1) {
                setPriceCss(price)
            } else {
                setPriceCss(price) + "~"
            }
            html += pricePart
        }

        return html
    }

     /**
      * 单位：px
      * 发票页面使用尺寸：价格，单位(内容)
      * */
    fun spannablePriceStringInvoice(
    salePrice: String,   //价格
    sizePrice : Int = dip2px(20),  //价格 大小(px)
    sizePriceFlag: Int = dip2px(14),  //RMB标志及小数部分 大小(px)
): SpannableString {
    //实付价格
    val priceValue = "¥" + salePrice
    // Sizes are in pixels, and their defaults are worked out through dip2px at each call. For
    // 128.09 the text is ¥128.09: ¥ in [0,1) and .09 in [4,7) use sizePriceFlag, 128 in [1,4) uses
    // sizePrice, and the whole text is bold.
    val priceStyledString = SpannableString(priceValue)
    // ¥
    priceStyledString.setSpan(
        AbsoluteSizeSpan(sizePriceFlag),
        0,
        1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    //价格
    priceStyledString.setSpan(
        AbsoluteSizeSpan(sizePrice),
        1,
        priceValue.indexOf("."),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    //.09
    priceStyledString.setSpan(
        AbsoluteSizeSpan(sizePriceFlag),
        priceValue.indexOf("."),
        priceValue.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    //整体加粗
    priceStyledString.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        priceValue.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return priceStyledString
}

    /**
     * 单位：px
     * 显示RMB价格零售价
     * */

    fun spannableString(
        salePrice: String,   //价格
        retailPrice: String,  //零售价格
        flag: String = "¥",   //标识
        color: Int = getColor(R.color.color_808080),  //颜色值
        sizePrice: Int = dip2px(14),  //价格  大小(px)
        sizeFlag: Int = dip2px(12)  //标识   大小(px)
    ): SpannableString {
        //实付价格
        val priceValue =
            if (salePrice == "待询价") salePrice + "    ¥" + retailPrice
            else "¥" + salePrice + "    ¥" + retailPrice
        // The sale and retail prices are separated by four spaces. For sale 25.00 and retail 30.00
        // the text is ¥25.00    ¥30.00, so the sale span is [0,6): the length 5, plus 1 for the ¥.
        // For the special inquiry text no ¥ is added, so the span equals its length.
        val priceStyledString = SpannableString(priceValue)
        //实付价格
        priceStyledString.setSpan(
            AbsoluteSizeSpan(sizePrice),
            0,
            if (salePrice == "待询价") salePrice.length else salePrice.length + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        //实付价格加粗
        priceStyledString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            if (salePrice == "待询价") salePrice.length else salePrice.length + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        //零售价格标识
        priceStyledString.setSpan(
            ForegroundColorSpan(color),
            priceValue.lastIndexOf(flag),
            priceValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //零售价格标识字号
        priceStyledString.setSpan(
            AbsoluteSizeSpan(sizeFlag),
            priceValue.lastIndexOf(flag),
            priceValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //零售价格加删除线
        if (retailPrice != "*.*") {
            // The retail price is struck through only when it is a real value; the *.* text is
            // left without a line.
            priceStyledString.setSpan(
                StrikethroughSpan(),
                priceValue.lastIndexOf(flag),
                priceValue.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return priceStyledString
    }
    /**
     * 使用尺寸：
     * RMB价格
     * */

    fun spannableStringCommon(
        salePrice: String,   //价格
        sizePrice: Int = dip2px(14),  //价格  大小(px)
    ): SpannableString {
        //实付价格
        val priceValue = if (salePrice == "待询价") salePrice else "¥" + salePrice
        // The special inquiry text is shown without the ¥ prefix. Everything else gets ¥, and the
        // whole text has one size and is bold.
        val priceStyledString = SpannableString(priceValue)
        //实付价格
        priceStyledString.setSpan(
            AbsoluteSizeSpan(sizePrice),
            0,
            priceValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //整体加粗
        priceStyledString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            priceValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return priceStyledString
    }

    /**
     * text with the part from start to end in bold
     */
    fun spannableStringBold(text: String, start: Int, end: Int): SpannableString {
        val styledString = SpannableString(text)
        // start and end are character offsets with end exclusive, and they must lie within text.
        styledString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return styledString
    }

    /**
     * 获取任意角标
     *
     * @param text     字符串
     * @param color    文字颜色
     * @param startPos 开始的位置
     * @param endPos   结束的位置
     * @return Spannable
     */
    fun changeTextColorSpan(
        text: String,
        color: Int,
        startPos: Int,
        endPos: Int
    ): SpannableString {

        // Does the same as getTextColorSpanned with the parameters in a different order, and
        // returns an immutable SpannableString instead of a builder.
        val textSpanned = SpannableString(text)
        textSpanned.setSpan(
            ForegroundColorSpan(getColor(color)), startPos, endPos,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return textSpanned
    }

    /**
     *  限制输入长度并过滤特殊字符
     */
    fun limitAndFilterEditTextLength(editText: EditText, length: Int, over: () -> Unit) {

        // strOn is shared across every callback of this watcher and holds the last filtered text.
        var strOn: String? = null
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val editable: String = editText.text.toString()
                // The field's current text, not s, is run through StringUtils.stringFilter.
                strOn = StringUtils.stringFilter(editable)
                //特殊符号无法过滤，直接将该字符去掉
                if (strOn == "" && editable.isNotEmpty()) {
                    strOn = editable.substring(0, editable.lastIndex)
                }

                if (editable != strOn) {
                    // setText calls this watcher again, and the filter then runs on the new text
                    // until the result no longer changes. The cursor is moved to the end because
                    // setText resets it.
                    editText.setText(strOn)
                    editText.setSelection(strOn!!.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val inputText: String = s.toString()
                val count = inputText.length
                // A second pass on the trimmed text stays within the limit, so over is called once
                // for each overflow.
                if (count > length) {
                    val newStr = inputText.substring(0, length)
                    editText.setText(newStr)
                    editText.setSelection(editText.text.toString().length)
                    //超出时回调
                    over()
                }
            }
        })
    }

    /**
     * 限制输入长度，超出时回调
     */
    fun limitEditTextLength(editText: EditText, length: Int, over: () -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The limit is applied after every change. If 13 characters are pasted with a limit of
            // 11, the text becomes the first 11 and over runs once; the setText call triggers this
            // callback again, but that pass finds no overflow.
            override fun afterTextChanged(s: Editable?) {
                val inputText: String = s.toString()
                if (inputText.length > length) {
                    editText.setText(inputText.substring(0, length))
                    editText.setSelection(editText.text.toString().length)
                    //超出时回调
                    over()
                }
            }
        })
    }

    /**
     * 电话号码输入监听 拦截换行 最大长度 限制
     * */
    fun phoneLimitEditTextLength(editText: EditText, length: Int, over: () -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val inputText: String = s.toString()
                // Newlines are removed before the length check, so a pasted line break never
                // counts toward the limit.
                val filtered = inputText.replace("\n", "")
                if (filtered.length > length) {
                    editText.setText(filtered.substring(0, length))
                    editText.setSelection(editText.text.toString().length)
                    //超出时回调
                    over()
                } else if (filtered != inputText) {
                    editText.setText(filtered)
                    editText.setSelection(filtered.length)
                }
            }
        })
    }

    @JvmStatic
    fun setBackgroundAlpha(context: Context, alpha: Float) {
        // Values outside 0 to 1 are ignored, and the window is left unchanged.
        if (alpha < 0 || alpha > 1) {
            return
        }
        // context must be an Activity, or the cast throws ClassCastException.
        val lp: WindowManager.LayoutParams = (context as Activity).window
            .attributes
        lp.alpha = alpha
        // Full opacity clears the dim flag, and any lower alpha adds it. Setting the attributes
        // back at the end makes the window apply the new alpha.
        if (alpha == 1f) {
            (context as Activity).window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            (context as Activity).window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        (context as Activity).window!!.attributes = lp
    }

    /**
     * 计算文本长宽
     * */
    fun measureTextHW(content: String, textSize: Int = 14): List<Int> {
        // A new Paint with default settings is created on every call, so the font and style of the
        // target view are not taken into account.
        val paint = Paint()
        val bounds = Rect()
        val width: Int
        paint.textSize = dip2px(textSize).toFloat()
        paint.getTextBounds(content, 0, content.length, bounds)
        // Returns the tight ink bounds as a list with the width at index 0 and the height at index
        // 1, both in pixels.
        width = bounds.width()
        val height: Int = bounds.height()
        return listOf(width, height)
    }


    fun measureTextWidth(content: String, textSize: Int = 14): Float {
        val paint = Paint()
        paint.textSize = dip2px(textSize).toFloat()
        // Returns the advance width as a float, which can differ from the bounds width of
        // measureTextHW because of side bearings and spacing.
        return paint.measureText(content)
    }

}
