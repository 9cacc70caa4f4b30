/*
 * Opens the app's screens through RouterHelper paths, Flutter routes and the customer chat. Each
 * route's extras are filled from the arguments and from the app's current city, shipping address
 * and account. Routes use string keys that the target screen reads, so a key renamed here must
 * also be renamed where it is read. Some screens are reached only through
 * LoginGuardKt.requireLogin with an action object. Several methods pick a path, or do nothing,
 * depending on AccountHelper.isGongpinPlatform or the account type. openFlutterPage is the shared
 * path for Flutter pages, wrapping the route and its arguments in a PageIntent under the model
 * key.
 */
package app.common.callback

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.agreement.CustomerChat
import app.agreement.LocationHelper
import app.agreement.TrackingHelper
import app.ext.LoginGuardKt
import app.ext.StringExtKt2
import app.flutter.PageIntent
import app.network2.AccountHelper
import app.network2.ClickThrottle
import callback.HttpCallback
import com.alibaba.android.arouter.facade.Postcard
import com.dalnevio.repo.art.BaseApplication
import com.dalnevio.repo.art.common.listener.BaseCommonInterface
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.dalnevio.repo.art.network.loadimg.glide.GlideManager
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.base.ext.StringExtKt
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.jpush.OneKeyLoginHelper
import com.lorvato.fsyuncai.logic.service.options.JinGangLabelOptions
import cookie.CookieListener
import error.ApiErrorModel
import http.HttpManager
import org.json.JSONObject
import router.RouterHelper
import udesk.core.model.Product

/**
 * Stateless router facade. Methods that take finish close the passed activity only after
 * navigation has been requested, and skip it when the activity is null.
 */
object AppNavigator {

    @JvmField
    val instance: AppNavigator = this

    @JvmStatic
    fun openIntegralDetail(skuCode: String, productJumpType: Int) {
        // Opening is handed to LoginGuardKt.requireLogin as an action object carrying skuCode and
        // productJumpType.
        LoginGuardKt.requireLogin(OpenIntegralDetailAction(skuCode, productJumpType))
    }

    @JvmStatic
    @JvmOverloads
    fun openTab(index: Int, activity: Activity? = null, isFinish: Boolean = false) {
        // select is the tab index passed to the main screen; the main screen's path comes from
        // AccountHelper.mainPath.
        RouterHelper.getInstance().build(AccountHelper.mainPath()).withInt("select", index).navigation(activity)
        if (isFinish && activity != null) {
            activity.finish()
        }
    }

    /**
     * Groups the one-key login entry points; instance gives Java callers the object as
     * LoginNavigator.instance.
     */
    object LoginNavigator {

        @JvmField
        val instance: LoginNavigator = this

        @JvmStatic
        @JvmOverloads
        fun openAppWithPush(flag: Boolean = false, activity: Activity? = null, finish: Boolean = false, openApp: Boolean? = null, loginOption: Boolean = false) {
            // A null openApp leaves FsyuncaiApp's isOpenApp as it was; only an explicit value
            // replaces it, and it is set before login starts.
            if (openApp != null) {
                FsyuncaiApp.getInstance().isOpenApp = openApp
            }
            // Without an activity, the application context starts the login. Here false goes in
            // the second Boolean argument and loginOption in the third; openAppWithPushSilent
            // swaps them, and each method passes its own done callback.
            OneKeyLoginHelper.companion.getInstance().startOneKeyLogin(activity ?: BaseApplication.context(), false, loginOption, OpenAppWithPushDone.INSTANCE)
            if (finish && activity != null) {
                activity.finish()
            }
        }

        @JvmStatic
        @JvmOverloads
        fun openAppWithPushSilent(flag: Boolean = false, activity: Activity? = null, finish: Boolean = false, openApp: Boolean? = null, loginOption: Boolean = false) {
            if (openApp != null) {
                FsyuncaiApp.getInstance().isOpenApp = openApp
            }
            // Same as openAppWithPush, except loginOption moves to the second argument, false to
            // the third, and OpenAppWithPushSilentDone is the callback.
            OneKeyLoginHelper.companion.getInstance().startOneKeyLogin(activity ?: BaseApplication.context(), loginOption, false, OpenAppWithPushSilentDone.INSTANCE)
            if (finish && activity != null) {
                activity.finish()
            }
        }

        @JvmStatic
        @JvmOverloads
        fun openProjectSelect(canBack: Boolean = false, toNext: Boolean = false) {
            RouterHelper.getInstance().build("/user/login/selectProject").withBoolean("canBack", canBack).withBoolean("toNext", toNext).navigation()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun shareProduct(activity: Activity?, goodsId: String, goodsPic: String, goodsInfo: String, finish: Boolean = false) {
        // With neither text nor picture there is no product card to send, so the plain chat opens,
        // and the method returns before finish is applied.
        if (goodsInfo.isEmpty() && goodsPic.isEmpty()) {
            CustomerChat.getLazyInstance().startChat()
            return
        }
        var shareUrl = BaseApi.getShareMWebUrl() + "productsku/" + goodsId + ".html"
        // Unless the account type is 10 or the platform is Gongpin, the link carries
        // shareMemberId. A signed-out user gets the key with an empty value, e.g.
        // productsku/123.html?shareMemberId=.
        if (AccountManager.getUserInfo().accountType() != 10 && !AccountHelper.isGongpinPlatform()) {
            shareUrl += "?shareMemberId=" + if (LoginGuardKt.isLoggedIn()) AccountManager.getUserInfo().memberId().toString() else ""
        }
        val product = Product()
        // The picture URL is rewritten for PictureType.style150 before it goes onto the chat card.
        product.imgUrl = GlideManager.replacePictureUrlToComfortableUrl(goodsPic, PictureType.style150)
        product.name = goodsInfo
        product.url = shareUrl
        product.params = emptyList<Any>()
        CustomerChat.getLazyInstance().startChatWithProduct(product)
        if (finish && activity != null) {
            activity.finish()
        }
    }

    @JvmStatic
    fun openSubject(id: String?) {
        // On the Gongpin platform the subject opens behind the login guard. Elsewhere the web
        // subject page opens directly, with id as h5_params even when id is null.
        if (AccountHelper.isGongpinPlatform()) {
            LoginGuardKt.requireLogin(OpenSubjectAction(id))
        } else {
            RouterHelper.getInstance().build("/web/subject").withString("h5_params", id).navigation()
        }
    }

    @JvmStatic
    fun openPingAnPage(activity: Activity) {
        // Opens the Flutter route pingAnPage from activity with request code 0, without closing
        // the activity.
        openFlutterPage(activity, false, null, "pingAnPage", false, true, 0)
    }

    @JvmStatic
    @JvmOverloads
    fun openSearch(activity: Activity? = null, isFromFlutter: Boolean = false, search: String? = null, searchSource: String? = null) {
        // A SearchClick event with empty properties is sent before the search screen opens.
        TrackingHelper.trackEvent("SearchClick", JSONObject())
        RouterHelper.getInstance().build("/goods/search").withBoolean("isFromFlutter", isFromFlutter).withString("search", search).withString("searchSource", searchSource).navigation()
    }

    @JvmStatic
    @JvmOverloads
    fun openLocationPicker(activity: Activity?, finish: Boolean = false, location: Boolean = false, notChangeCity: Boolean = false, hideStore: Boolean = false) {
        // The chosen city comes back to activity's onActivityResult under request code 1118481, so
        // a caller reading the result must match that value.
        RouterHelper.getInstance().build(AccountHelper.selectCityPath()).withBoolean("LOCATION_KEY", location).withBoolean("FLUTTER_NOT_CHANGE_LOCATION_CITY_DATA", notChangeCity).withBoolean("IS_STORE_HIDE", hideStore).navigation(activity, 1118481)
        if (finish && activity != null) {
            activity.finish()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun openWebUrl(url: String, title: String? = null, type: String? = null, params: String? = null, activity: Activity? = null, finish: Boolean = false) {
        RouterHelper.getInstance().build("/web/webUrl").withString("h5_url", url).withString("h5_title", title).withString("h5_type", type).withString("h5_params", params).navigation()
        if (finish && activity != null) {
            activity.finish()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun openWebView(url: String?, params: String? = null, title: String = "", openAsWebUrl: Boolean = false, fromPage: String = "") {
        // The rotation activity page always opens as a web URL with type 1, ignoring params and
        // openAsWebUrl. The matched text ends in '?', so the parameters are joined with '&'; e.g.
        // ...rotationMobile.html?a=1 becomes
        // ...?a=1&memberId=…&customerType=…&source=20&platform=10, in the LinkedHashMap's
        // insertion order.
        if (url != null && url.contains("h5/orderlist/activityPage/rotationMobile.html?")) {
            val map = LinkedHashMap<String, Any>()
            map["memberId"] = AccountManager.getUserInfo().memberId().toString()
            map["customerType"] = AccountManager.getUserInfo().accountType()
            map["source"] = 20
            map["platform"] = 10
            openWebUrl(url + '&' + StringExtKt.toUrlParams(map), title, "1", null, null, false)
            return
        }
        if (openAsWebUrl) {
            // A null url reaches openWebUrl as the text "null", and params, title and fromPage are
            // dropped on this path.
            openWebUrl(url.toString(), null, null, null, null, false)
        } else {
            RouterHelper.getInstance().build("/web/webview").withString("h5_url", url).withString("h5_params", params).withString("h5_title", title).withString("h5_from_page", fromPage).navigation()
        }
    }

    @JvmStatic
    fun openUnmannedStorehouse(fragmentActivity: FragmentActivity?) {
        // The member id is appended to the unmanned storehouse list URL; the title and type are
        // passed as empty strings, and h5_statu_bar is true.
        RouterHelper.getInstance().build("/web/webUrl").withString("h5_url", BaseApi.baseUrlWeb() + "h5/unmannedStorehouse/h5App/unmannedList.html?memberId=" + AccountManager.getUserInfo().memberId()).withString("h5_title", "").withString("h5_type", "").withBoolean("h5_statu_bar", true).navigation(fragmentActivity)
    }

    @JvmStatic
    fun openAttachmentUpload(activity: Activity, orderId: String) {
        // Navigation happens only when ClickThrottle.isRapidClick returns true. The upload screen
        // then gets no preset files, the receiving_voucher source, a limit of 10 and the order id.
        if (ClickThrottle.isRapidClick()) {
            RouterHelper.getInstance().build("/attachmentFile/file_upload").withSerializable("ADD_FILE_PARAM", null).withString("FROM_ADD_FILE_PARAM", "receiving_voucher").withInt("FILE_LIMIT_SIZE", 10).withString("ORDER_ID", orderId).navigation(activity)
        }
    }

    @JvmStatic
    fun fetchFullGiftTag(onResult: (Int) -> Unit) {
        // The tag arrives asynchronously through onResult. A reply without
        // data.fullGiftActivityTag, a body that is not JSON, or a request error all give 0.
        HttpManager.getInstance().request(JinGangLabelOptions(), object : HttpCallback<String>(BaseCommonInterface()) {
            override fun onSuccess(obj: String, cookieListener: CookieListener) {
                try {
                    onResult(JSONObject(obj).getJSONObject("data").getInt("fullGiftActivityTag"))
                } catch (e: Exception) {
                    onResult(0)
                }
            }

            override fun onError(error: ApiErrorModel?) {
                onResult(0)
            }
        })
    }

    @JvmStatic
    fun openLotteryPage(activityId: String?) {
        // Outside the Gongpin platform, or with a null or empty activityId, nothing happens and
        // nothing is reported.
        if (AccountHelper.isGongpinPlatform()) {
            if (activityId.isNullOrEmpty()) {
                return
            }
            LoginGuardKt.requireLogin(OpenLotteryAction(activityId))
        }
    }

    @JvmStatic
    @JvmOverloads
    fun openRedeemFragment(isReturnPerson: Boolean = false, index: Int = 0) {
        // Account type 10 gets the /sc redeem fragment route; every other type gets the plain one.
        RouterHelper.getInstance().build(if (AccountManager.getUserInfo().accountType() == 10) "/sc/redeem/mall/fragment" else "/redeem/mall/fragment").withBoolean("isReturnPersonHome", isReturnPerson).withInt("index", index).navigation()
    }

    @JvmStatic
    fun openManZengActivity(tag: Int?) {
        // Does something only on the Gongpin platform, and then only through the login guard, with
        // tag passed as it is, null included.
        if (AccountHelper.isGongpinPlatform()) {
            LoginGuardKt.requireLogin(OpenManZengAction(tag))
        }
    }

    @JvmStatic
    @JvmOverloads
    fun openVerifyStatus(statue: String, isFromCj: Boolean = false) {
        RouterHelper.getInstance().build("/GP/user/verifyStatue").withString("verify_statue", statue).withBoolean("isFromCj", isFromCj).navigation()
    }

    @JvmStatic
    fun locateAndRun(activity: FragmentActivity, callback: ActionCallback) {
        // One map is filled on each outcome: coordinates as text on success, empty strings on
        // failure or denial. Only longitude and latitude are kept; city and cityId are dropped.
        val hashMap = HashMap<String, Any>()
        // Stopping first ends any location request already running before a new one starts.
        LocationHelper.getInstance().stopLocation()
        LocationHelper.getInstance().startLocationFromActivity(activity, object : LocationHelper.LocationCallback {
            override fun onLocationFailed() {
                LocationHelper.getInstance().stopLocation()
                hashMap["longitude"] = ""
                hashMap["latitude"] = ""
                // A failed location calls onComplete without the map, while a denied permission
                // still calls onDataReady with empty coordinates, so the two cases reach different
                // callbacks.
                callback.onComplete()
            }

            override fun onLocationResult(city: String, cityId: Int, longitude: Double, latitude: Double) {
                // Each outcome stops location itself, so the helper does not keep running after
                // the first answer.
                LocationHelper.getInstance().stopLocation()
                hashMap["longitude"] = longitude.toString()
                hashMap["latitude"] = latitude.toString()
                callback.onDataReady(hashMap)
            }

            override fun onPermissionDenied() {
                LocationHelper.getInstance().stopLocation()
                hashMap["longitude"] = ""
                hashMap["latitude"] = ""
                callback.onDataReady(hashMap)
            }
        })
    }

    @JvmStatic
    @JvmOverloads
    fun buildSearchParams(categoryId: String = "", categoryLevel: String = "", queryString: String = "", queryType: String = "", displayContent: String = "", brandId: String = "", spuCodes: String = "", activityId: String = "", from: Int = 0, searchAll: Boolean = false, requestSource: String = "", newSceneId: Int? = null, searchSource: String = ""): MutableMap<String, Any?> {
        // A LinkedHashMap keeps the keys in insertion order, and its values may be null, as
        // newSceneId is when not given. The last four location and store keys come from the app's
        // current city and shipping address, not from the arguments.
        val map = LinkedHashMap<String, Any?>()
        map["categoryId"] = categoryId
        map["categoryLevel"] = categoryLevel
        map["queryString"] = queryString
        map["queryType"] = queryType
        map["displayContent"] = displayContent
        map["brandId"] = brandId
        map["spuCodes"] = spuCodes
        map["activityId"] = activityId
        map["from"] = from
        map["searchAll"] = searchAll
        map["requestSource"] = requestSource
        map["newSceneId"] = newSceneId
        map["cityName"] = FsyuncaiApp.cityName()
        map["cityCode"] = FsyuncaiApp.cityId().toString()
        map["storeName"] = FsyuncaiApp.addAlias()
        // cityCode and storeId are sent as text. A shipping address id of 0 gives "0" here, unlike
        // openCollectGoods and openFlutterWithParams, which send "" for 0.
        map["storeId"] = FsyuncaiApp.shipAddId().toString()
        map["searchSource"] = searchSource
        return map
    }

    @JvmStatic
    @JvmOverloads
    fun openGoodsList(cateId: String, type: Int = 0) {
        var spuCodes = cateId
        var brandId = ""
        var categoryId = -1
        // Type 0 reads cateId as a category id: "35" gives categoryId 35, and a non-number gives
        // -1. Type 1 reads it as a brand id, and type 2 keeps it as SPU codes. Any other type
        // opens the list with categoryId -1 and no brand or SPU filter.
        when (type) {
            0 -> {
                categoryId = StringExtKt2.parseIntOr(cateId, -1)
                spuCodes = ""
            }
            1 -> {
                brandId = cateId
                spuCodes = ""
            }
            2 -> {}
            else -> spuCodes = ""
        }
        RouterHelper.getInstance().build("/goods/list").withInt("SEARCH_CATEGOR_ID_KEY", categoryId).withString("SEARCH_MULTIPLE_SPU_ID", spuCodes).withString("SEARCH_BRAND_ID", brandId).navigation()
    }

    @JvmStatic
    @JvmOverloads
    fun openCollectGoods(activity: Activity?, isPersonCollect: Boolean = false) {
        val map = HashMap<String, Any>()
        map["isPersonCollect"] = isPersonCollect
        map["cityName"] = FsyuncaiApp.cityName()
        map["cityCode"] = FsyuncaiApp.cityId().toString()
        map["storeName"] = FsyuncaiApp.addAlias()
        val shipAddId = FsyuncaiApp.shipAddId()
        // A shipping address id of 0 becomes an empty storeId.
        map["storeId"] = if (shipAddId != 0) shipAddId.toString() else ""
        try {
            // Any exception while the page is opened is caught and discarded, so a failure opens
            // nothing and reports nothing.
            openFlutterPage(activity, false, map, "xfsCollectGoodsListPage", false, true, 0)
        } catch (e: Exception) {
            e.toString()
        }
    }

    @JvmStatic
    fun openMyCoupon() {
        // Opens without an activity, so the coupon page is not started for a result.
        openFlutterPage(null, false, null, "myCouponPage", false, true, 0)
    }

    @JvmStatic
    fun openGoodsDetail(spuCode: String, skuCode: String) {
        RouterHelper.getInstance().build("/goods/detail").withString("DETAIL_SPU_CODE_KEY", spuCode).withString("DETAIL_SKU_CODE_KEY", skuCode).withString("DETAIL_GOODS_TYPE", "").navigation()
    }

    @JvmStatic
    fun openEnquiryDetail(inquiryId: String, inquiryStatus: String) {
        RouterHelper.getInstance().build("/orderCenter/enquiry/detail").withString("inquiry_id", inquiryId).withString("inquiry_status", inquiryStatus).navigation()
    }

    @JvmStatic
    @JvmOverloads
    fun openFlutterPage(activity: Activity? = null, finish: Boolean = false, arguments: Any? = null, route: String = "", backRoot: Boolean = false, canBack: Boolean = true, requestCode: Int = 0) {
        val pageIntent = PageIntent()
        pageIntent.route = route
        pageIntent.arguments = arguments
        pageIntent.isBackRoot = backRoot
        pageIntent.canBack = canBack
        // With an activity, the page starts for a result under requestCode. Without one, it opens
        // from the router's own context and requestCode is not used.
        if (activity != null) {
            RouterHelper.getInstance().build("/flutterLib/flutter").withSerializable("model", pageIntent).navigation(activity, requestCode)
        } else {
            RouterHelper.getInstance().build("/flutterLib/flutter").withSerializable("model", pageIntent).navigation()
        }
        if (finish && activity != null) {
            activity.finish()
        }
    }

    /**
     * The order list (a Flutter page), on the tab of [orderType] (OrderType's code, "" for all).
     */
    @JvmStatic
    @JvmOverloads
    fun openOrderList(activity: Activity?, finish: Boolean = false, orderType: String = "") {
        // Relies on openFlutterPage's defaults for backRoot, canBack and requestCode, so with an
        // activity it starts for result code 0; the order type string itself is the arguments
        // value.
        openFlutterPage(activity, finish, orderType, "XFSOrderListPage")
    }

    /**
     * Writes the location and store keys into the caller's map, overwriting keys of the same name,
     * so the map must be mutable.
     */
    @JvmStatic
    fun openFlutterWithParams(activity: Activity?, mapOf: MutableMap<String, Any>, route: String) {
        mapOf["cityName"] = FsyuncaiApp.cityName()
        mapOf["cityCode"] = FsyuncaiApp.cityId().toString()
        mapOf["storeName"] = FsyuncaiApp.addAlias()
        val shipAddId = FsyuncaiApp.shipAddId()
        // As in openCollectGoods, a shipping address id of 0 gives an empty storeId.
        mapOf["storeId"] = if (shipAddId != 0) shipAddId.toString() else ""
        try {
            openFlutterPage(activity, false, mapOf, route, false, true, 0)
        } catch (e: Exception) {
            e.toString()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun openGoodsSearchResult(activity: Activity? = null, finish: Boolean = false, categoryId: String = "", categoryLevel: String = "", queryString: String = "", queryType: String = "", displayContent: String = "", brandId: String = "", spuCodes: String = "", activityId: String = "", from: Int = 0, flag: Boolean = false, searchAll: Boolean = false, requestSource: String = "", newSceneId: Int? = null) {
        try {
            // searchSource is fixed to 搜索详情页, and the page always opens with backRoot false,
            // canBack true and request code 0.
            openFlutterPage(activity, false, buildSearchParams(categoryId, categoryLevel, queryString, queryType, displayContent, brandId, spuCodes, activityId, from, searchAll, requestSource, newSceneId, "搜索详情页"), "xFSGoodsSearchResultPage", false, true, 0)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Opens the image viewers. buildPostcard starts the gallery route, each open method adds its
     * image source under its own key, and navigateGallery adds the shared display flags and
     * navigates.
     */
    object GalleryNavigator {

        @JvmField
        val instance: GalleryNavigator = this

        @JvmStatic
        fun buildPostcard(): Postcard = RouterHelper.getInstance().build("/galleryLib/gallery")

        @JvmStatic
        fun navigateGallery(postcard: Postcard, activity: Activity?, currentIndex: Int, canSave: Boolean, showTitle: Boolean, showBack: Boolean, showDirection: Boolean, showBottom: Boolean, requestCode: Int) {
            // All six display settings are written on every call, so none is left to the gallery
            // screen's own default.
            postcard.withInt("INTENT_GALLERY_CURRENT_INDEX_KEY", currentIndex).withBoolean("INTENT_GALLERY_CAN_SAVE_KEY", canSave).withBoolean("INTENT_GALLERY_SHOW_TITLE_KEY", showTitle).withBoolean("INTENT_GALLERY_SHOW_BACK_KEY", showBack).withBoolean("INTENT_GALLERY_SHOW_DIRECTION_KEY", showDirection).withBoolean("INTENT_GALLERY_CURRENT_SHOW_BOTTOM_KEY", showBottom).navigation(activity, requestCode)
        }

        @JvmStatic
        @JvmOverloads
        fun openImageDetail(activity: Activity, images: ArrayList<String>, index: Int = 0, showShare: Boolean = false, contentMap: HashMap<String, Any>? = null) {
            // The detail gallery is a separate route with its own keys; contentMap goes in as a
            // Serializable extra and may be null.
            RouterHelper.getInstance().build("/galleryLib/detail/gallery").withStringArrayList("SEE_DETAIL_IMAGE", images).withInt("SEE_DETAIL_IMAGE_INDEX", index).withBoolean("showShare", showShare).withSerializable("contentMap", contentMap).navigation(activity)
        }

        @JvmStatic
        @JvmOverloads
        fun openNetImage(activity: Activity?, url: String, canSave: Boolean = false, showTitle: Boolean = false, showBack: Boolean = true, showDirection: Boolean = false, showBottom: Boolean = false, requestCode: Int = 0) {
            // A single network image always starts at index 0.
            navigateGallery(buildPostcard().withString("INTENT_GALLERY_NET_KEY", url), activity, 0, canSave, showTitle, showBack, showDirection, showBottom, requestCode)
        }

        @JvmStatic
        @JvmOverloads
        fun openNetImages(activity: Activity?, urls: ArrayList<String>, index: Int = 0, canSave: Boolean = false, showTitle: Boolean = false, showBack: Boolean = true, showDirection: Boolean = false) {
            navigateGallery(buildPostcard().withStringArrayList("INTENT_GALLERY_NET_LIST_KEY", urls), activity, index, canSave, showTitle, showBack, showDirection, false, 0)
        }

        @JvmStatic
        @JvmOverloads
        fun openResImage(activity: Activity?, resId: Int, canSave: Boolean = false, showBack: Boolean = true, showDirection: Boolean = false) {
            // Resource images never show a title or the bottom bar.
            navigateGallery(buildPostcard().withInt("INTENT_GALLERY_RES_KEY", resId), activity, 0, canSave, false, showBack, showDirection, false, 0)
        }

        @JvmStatic
        @JvmOverloads
        fun openResImages(activity: Activity?, resId: ArrayList<Int>, index: Int = 0, canSave: Boolean = false, showTitle: Boolean = false, showBack: Boolean = true, showDirection: Boolean = false) {
            // The same key INTENT_GALLERY_RES_KEY carries a single Int in openResImage and an
            // integer list here.
            navigateGallery(buildPostcard().withIntegerArrayList("INTENT_GALLERY_RES_KEY", resId), activity, index, canSave, showTitle, showBack, showDirection, false, 0)
        }
    }
}
