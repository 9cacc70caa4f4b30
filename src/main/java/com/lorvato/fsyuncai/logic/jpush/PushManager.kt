/*
 * Wraps the JPush SDK for this app: privacy-related setup before init, alias and tag management,
 * and the on/off preference stored under "PUSH_SWITCH". It also turns a notification into an
 * in-app action. parsePushBean reads the "msgExpand" entry of the notification extras into a
 * PushBean, and showLocalNotice shows it as a sliding banner. Tapping the banner goes to
 * dispatchPushBean, which either handles the bean at once or restarts the main screen with the
 * bean attached. handlePushBean marks the notice through NoticeManager, then handlePushJump picks
 * a screen from jumpType and the JSON params "param1"/"param2". Alias calls share the companion
 * counter aliasSequence, so every alias request gets a new sequence number.
 */
package com.lorvato.fsyuncai.logic.jpush

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import app.agreement.CustomerChat

import app.common.callback.AppNavigator

import app.ext.isLoggedIn
import app.ext.requireLogin

import app.network2.ClickThrottle
import app.network2.AccountHelper

import app.ui.banner.SlideBanner

import cn.jiguang.api.JCoreInterface
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.data.JPushCollectControl

import com.dalnevio.repo.art.AppManager
import com.dalnevio.repo.art.BaseApplication
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.SystemUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.R
import com.lorvato.fsyuncai.logic.data.PushBean
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.enums.OrderType

import router.RouterHelper

import org.json.JSONObject

/**
 * Callers get one shared instance through getInstance, which is created on first use.
 */
class PushManager {

    companion object {

        /**
         * Passed to banner.setDuration in showLocalNotice as the time the in-app notice stays
         * shown.
         */
        const val displayDuration = 3000L

        /**
         * Sequence number for JPush alias requests. setAlias and deleteAlias post-increment it, so
         * the first request sends 1 and the counter becomes 2. Because it lives in the companion,
         * all callers share one count.
         */
        var aliasSequence = 1

        fun getInstance() = instanceLazy.value


        /**
         * SYNCHRONIZED mode makes sure the instance is built only once, even if several threads
         * call getInstance for the first time together.
         */
        val instanceLazy: Lazy<PushManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PushManager()
        }

    }


    /**
     * Callers pass "10" for after-sale and "20" for repair. If the user is not logged in, the
     * login navigator reopens the app instead, and the order id is not used.
     */
    fun openReturnOrRepair(type: String, refundOrMaintainId: String) {
        if (isLoggedIn()) {
            RouterHelper.getInstance().build("/user/returnOrRepairOrder").withString("orderType", type)
                .withString("refund_or_maintain_id", refundOrMaintainId).navigation()
        } else {
            AppNavigator.LoginNavigator.instance.openAppWithPush(false, null, false, false)
        }
    }

    /**
     *清理所有标签
     */
    fun cleanTags(context: Context) {
        // Sequence 0 is used for every tag call in this class, so tag results cannot be told apart
        // by sequence number.
        JPushInterface.cleanTags(context, 0)
    }

    /**
     * 当前是否在原生flutter混合页面
     */
    fun isOnFlutterPage(): Boolean {
        // Any exception while reading the current activity is printed and the method returns
        // false.
        try {
            val componentName = AppManager.instance().currentActivity.componentName
            if (componentName.className == "com.lorvato.fsyuncai.logic.flutter.FlutterOriginalActivity") {
                return true
            }
        } catch (e: Exception) {

            e.printStackTrace()
        }
        return false
    }

    /**
     * Every branch reads its arguments from a JSONObject built from jumpVar. A null jumpVar gives
     * empty "param1" and "param2", a String is parsed as JSON, and any other object is first
     * serialized with Gson. For example, jumpVar "{\"param1\":\"88\",\"param2\":\"2\"}" with
     * jumpType 8 opens order 88 with platform 2. A jumpType with no branch does nothing. Missing
     * keys, bad JSON and other exceptions are printed and dropped.
     */
    fun handlePushJump(activity: Activity?, jumpType: Int, jumpVar: Any?) {
        try {
            val jsonObject = if (jumpVar == null) {
                JSONObject("{\"param1\":\"\",\"param2\":\"\"}")
            } else {
                if (jumpVar is String) {
                    JSONObject(jumpVar)
                } else {
                    JSONObject(GsonUtil.gson().toJson(jumpVar))
                }
            }

            when (jumpType) {
                1 -> {
                    // 打开首页
                    AppManager.instance().finishAllActivity()
                    // All activities are finished first, so the home tab (index 0) ends up alone
                    // on the stack.
                    AppNavigator.instance.openTab(0)

                }
                // param1 is used directly as the router path, so the push chooses which route
                // opens.
                2 -> {
                    // 打开 native 页面
                    val param1 = jsonObject.getString("param1")
                    //允许页面重复打开
                    RouterHelper.getInstance().build(param1).navigation()

                }
                3 -> {
                    // 打开指定商品专题
                    val topicId = jsonObject.getString("param1")
                    AppNavigator.instance.openSubject(topicId)
                }
                4 -> {
                    // 打开指定商品详情
                    val skuCode = jsonObject.getString("param1")
                    val spuCode = jsonObject.getString("param2")
                    // param1 is the SKU and param2 the SPU. An empty SPU or "0" stops here. Note
                    // the call takes the SPU first.
                    if (spuCode.isNullOrEmpty() || spuCode == "0") return
                    AppNavigator.instance.openGoodsDetail(spuCode, skuCode)
                }
                5 -> {
                    // 打开商品列表页
                    val param1 = jsonObject.getString("param1")
                    AppNavigator.instance.openGoodsSearchResult(activity, false, brandId = param1)
                }
                6 -> {
                    // 打开优惠券
                    requireLogin {
                        // When accountType() is 10, the lambda returns and the coupon page is not
                        // opened.
                        if (AccountManager.getUserInfo().accountType() == 10) return@requireLogin
                        AppNavigator.instance.openMyCoupon()
                    }
                }
                // Jump types 7 and 13 behave the same: they open the redeem page only when
                // showIntegerExchangeEnter() is true.
                7 -> {
                    // 打开商城
                    if (!AccountManager.getUserInfo().showIntegerExchangeEnter()) return
                    AppNavigator.instance.openRedeemFragment()
                }
                8 -> {
                    //  打开订单详情
                    requireLogin {
                        val orderId = jsonObject.getString("param1")
                        val platform = jsonObject.getString("param2")
                        val params: MutableMap<String, Any> = HashMap()
                        params["orderId"] = orderId
                        // platform must be numeric. A value like "2" becomes 2, while a
                        // non-numeric value throws and the page does not open.
                        params["platform"] = platform.toInt()
                        AppNavigator.instance.openFlutterPage(activity, false, params, "XFSOrderDetailsPage", true)
                    }
                }
                9 -> {
                    //  打开指定分类商品列表页
                    requireLogin {
                        val param1 = jsonObject.getString("param1")
                        AppNavigator.instance.openGoodsList(param1)
                    }
                }
                10 -> {
                    // 售后
                    requireLogin {
                        val param1 = jsonObject.getString("param1")
                        // "10" is the after-sale order type that openReturnOrRepair forwards as
                        // "orderType". Case 11 sends "20" for repair.
                        openReturnOrRepair("10", param1)
                    }
                }
                11 -> {
                    // 维修
                    requireLogin {
                        val param1 = jsonObject.getString("param1")
                        openReturnOrRepair("20", param1)
                    }
                }
                12 -> {
                    //购物车
                    requireLogin {
                        // Tab indexes used by this method are 0 for home, 1 for categories, 2 for
                        // the cart and 3 for the user's own tab.
                        AppNavigator.instance.openTab(2, activity, false)
                    }
                }
                13 -> {
                    // 积分页
                    if (!AccountManager.getUserInfo().showIntegerExchangeEnter()) return
                    AppNavigator.instance.openRedeemFragment()
                }
                14 -> {
                    // 调起智能客服
                    CustomerChat.getLazyInstance().startChat()
                }
                15 -> {
                    // 我的
                    AppNavigator.instance.openTab(3, activity, false)
                }
                16 -> {
                    // 按品牌打开商品列表页
                    val mBrandId = jsonObject.getString("param1")
                    // getString throws when the key is absent, so this check only catches an empty
                    // brand id.
                    if (mBrandId.isNullOrEmpty()) return
                    AppNavigator.instance.openGoodsSearchResult(activity, false, brandId = mBrandId)
                }
                17 -> {
                    // 按分类打开商品列表页
                    val mCategoryId = jsonObject.getString("param1")
                    val mCategoryLevel = jsonObject.getString("param2")
                    if (mCategoryId.isNullOrEmpty() || mCategoryLevel.isNullOrEmpty()) return
                    // Both the category id and its level must be non-empty before the search
                    // result page opens.
                    AppNavigator.instance.openGoodsSearchResult(activity, false, mCategoryId, mCategoryLevel)
                }
                18 -> {
                    // 跳转到采购订单审批
                    requireLogin {
                        val param1 = jsonObject.getString("param1")
                        val memberId = AccountManager.getUserInfo().memberId()
                        // The order id and memberId are put into the query string as they are,
                        // with no URL encoding.
                        val url =
                            "${BaseApi.baseUrlWeb()}vip/front/static/web/html/orderCenter/orderApprove.html?orderId=$param1&memberId=$memberId&platform=Android"
                        AppNavigator.instance.openWebUrl(
                            url = url,
                            title = "采购审批",
                            type = "1",
                        )
                    }
                }
                19 -> {
                    // 首单优惠领取提醒
                    //首单优惠领取
                    val params: MutableMap<String, Any?> = HashMap()
                    // getString throws JSONException if "param1" is missing, and the outer catch
                    // then swallows it.
                    params["discountId"] = jsonObject.getString("param1")
                    AppNavigator.instance.openFlutterPage(activity, false, params, "firstDiscountsPage")
                }
                20 -> {
                    // 分类
                    AppNavigator.instance.openTab(1, activity, false)
                }
                21 -> {
                    //scene_id   标题
                    val id = jsonObject.getString("param1")
                    val title = jsonObject.getString("param2")
                    // Both the scene id and the title must be non-empty, otherwise no Flutter page
                    // is opened.
                    if (id.isNullOrEmpty() || title.isNullOrEmpty()) return

                    val params: MutableMap<String, Any> = HashMap()
                    params["id"] = id
                    params["title"] = title
                    AppNavigator.instance.openFlutterPage(activity, false, params, "sceneGoodsListPage")

                }
                22 -> {
                    //全部订单
                    requireLogin {
                        AppNavigator.instance.openOrderList(activity, false, OrderType.ALL_ORDER.type)
                    }
                }
                23 -> {
                    // 打开账号审批 H5 页面
                    requireLogin {
                        val h5UrlStr = jsonObject.getString("param1")
                        // The H5 parameter string from the push is passed to the web view route
                        // without changes.
                        RouterHelper.getInstance()
                                .build("/web/accountApproval/webview")
                                .withString("h5_params", h5UrlStr)
                                .navigation()
                    }
                }
                24 -> {
                    //推送消息落地页 优惠券 专属
                    requireLogin {
                        AppNavigator.instance.openFlutterPage(activity, false, route = "myCouponPage")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Types 10, 20 and 30 each get an icon. Any other type falls back to the same icon as 10.
     */
    fun iconForNoticeType(type: Int): Int {
        return when (type) {
            10 -> R.drawable.icon_notice_service
            20 -> R.drawable.icon_notice_coupons
            30 -> R.drawable.icon_notice_logistics
            else -> R.drawable.icon_notice_service
        }
    }

    /**
     * The "msgExpand" value may be a nested object or a string, and toString works for both before
     * Gson maps it to PushBean. Missing extras, a missing key or bad JSON return null.
     */
    fun parsePushBean(message: NotificationMessage): PushBean? {
        try {
            val extras = JSONObject(message.notificationExtras).get("msgExpand")
            return GsonUtil.gson().fromJson(extras.toString(), PushBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 推送开关 默认true
     */
    fun isPushSwitchOn(): Boolean = SPUtils.getObjectForKey("PUSH_SWITCH", true) as Boolean

    /**
     * Returns an empty string if the SDK call throws, so callers get a String even before JPush is
     * ready.
     */
    fun getRegistrationId(): String {
        return try {
            JPushInterface.getRegistrationID(BaseApplication.context())
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * 设置授权状况
     */
    fun setCollectionAuth(context: Context, isAuth: Boolean) {
        // After the auth call, the push switch is set back to true whatever isAuth was.
        JCollectionAuth.setAuth(context, isAuth)
        savePushSwitchOn()
    }


    /**
     * Every feature and collection switch is set before JPushInterface.init, so the SDK starts
     * with these options already applied.
     */
    fun initJPush() {
        /**以下接口全为JPush隐私合规接口，不需要可不接入，保持默认值*/
        //调试模式，会打印详细日志logcat输出，默认关闭
        JPushInterface.setDebugMode(false)
        /**关闭JCore唤醒*/
        JCoreInterface.setWakeEnable(BaseApplication.context(), false)
        /**关闭JPush相关功能，关闭唤醒，但不影响正常通知*/
        JPushInterface.setSmartPushEnable(BaseApplication.context(), false)
        /**关闭地理围栏功能*/
        JPushInterface.setGeofenceEnable(BaseApplication.context(), false)
        /**关闭自启动功能*/
        JCollectionAuth.enableAutoWakeup(BaseApplication.context(), false)
        /**关闭关联启动功能*/
        JPushInterface.setLinkMergeEnable(BaseApplication.context(), false)
        /**关闭及时拉活功能*/
        JPushInterface.setDataInsightsEnable(BaseApplication.context(), false)
        /**关闭JCore异常终止功能*/
        JCollectionAuth.enableAppTerminate(BaseApplication.context(), false)
        /**关闭上报一些信息，例如wifi信息，基站信息等*/
        setCollectControl(BaseApplication.context(), false)

        // Init comes last, after all the settings above.
        JPushInterface.init(BaseApplication.context())
    }

    /**
     * Always writes true to the same key that setPushSwitch and isPushSwitchOn use.
     */
    fun savePushSwitchOn() {
        SPUtils.setObject("PUSH_SWITCH", true)
    }

    /**
     * 处理推送点击
     */
    fun handlePushBean(context: Context, activity: Activity?, pushBean: PushBean) {
        // The notice is marked through NoticeManager before the jump, so it is recorded even if
        // the jump fails inside handlePushJump.
        val noticeId = pushBean.noticeId.toString()
        NoticeManager.getInstance().operateNotice(noticeId)
        handlePushJump(activity, pushBean.jumpType, pushBean.jumpVar)
    }

    /**
     * 分发推送点击
     */
    fun dispatchPushBean(context: Context, bean: PushBean) {
        // On the Flutter page the jump runs at once with a null activity. Otherwise the whole
        // stack is cleared and the main route is opened with the "fromNotice" flag and the bean,
        // and that screen handles it.
        if (isOnFlutterPage()) {
            handlePushBean(context, null, bean)
        } else {
            AppManager.instance().finishAllActivity()
            RouterHelper.getInstance()
                .build(AccountHelper.mainPath())
                .withBoolean("fromNotice", true)
                .withSerializable("pushBean", bean)
                .navigation()
        }
    }

    /**
     * 清理 alias
     */
    fun deleteAlias(context: Context) {
        // The current value is sent and then the counter goes up, so the next alias call uses a
        // new number.
        JPushInterface.deleteAlias(context, aliasSequence++)
    }

    /**
     * 删除变量 tag
     */
    fun deleteTag(context: Context, tag: String) {
        // A one-element set, so only this one tag is removed.
        val tags = HashSet<String>()
        tags.add(tag)
        JPushInterface.deleteTags(context, 0, tags)
    }

    /**
     * 刷新 alias 如果用户未登录刷新则删除
     */
    fun refreshAlias(context: Context) {
        // An empty loginAccount counts as logged out, so the alias is deleted instead of being
        // set.
        val userId = AccountManager.getUserInfo().loginAccount()
        if (userId.isEmpty()) {
            deleteAlias(context)
        } else {
            setAlias(context, userId)
        }
    }

    /**
     * 恢复推送
     */
    fun resumePush(context: Context) {
        JPushInterface.resumePush(context)
    }

    /**
     * 设置别名
     */
    fun setAlias(context: Context, alias: String) {
        // Shares the aliasSequence counter with deleteAlias.
        JPushInterface.setAlias(context, aliasSequence++, alias)
    }

    /**
     * 设置搜集信息
     */
    fun setCollectControl(context: Context, isOff: Boolean) {
        // The same isOff value is passed to every collection item. initJPush passes false.
        val builder = JPushCollectControl.Builder()
        /**必传项，SSID获取状态*/
        builder.ssid(isOff)
        /**必传项，IMSI获取状态*/
        builder.imsi(isOff)
        /**必传项，IMEI获取状态*/
        builder.imei(isOff)
        /**必传项，MAC地址状态*/
        builder.mac(isOff)
        /**必传项，BSSID获取状态*/
        builder.bssid(isOff)
        /**必传项，WIFI信息获取状态*/
        builder.wifi(isOff)
        /**必传项，基站信息获取状态*/
        builder.cell(isOff)
        /**最后调用该方法生效*/
        JPushInterface.setCollectControl(context, builder.build())
    }

    /**
     * 设置推送的开关状态
     */
    fun setPushSwitch(isOn: Boolean) {
        // Unlike savePushSwitchOn, this stores the value the caller gives.
        SPUtils.setObject("PUSH_SWITCH", isOn)
    }

    /**
     * 设置变量 tag
     */
    fun setTag(context: Context, tag: String) {
        val tags = HashSet<String>()
        tags.add(tag)
        JPushInterface.setTags(context, 0, tags)

    }

    /**
     * 显示本地通知
     */
    fun showLocalNotice(context: Context, message: NotificationMessage) {
        // When the stored switch is off, no banner is shown.
        if (!isPushSwitchOn()) return

        val topActivity = SystemUtils.getTopActivityName(context)
        // Nothing is shown while the top activity name is either of these two screens.
        if (TextUtils.equals("BalanceActivity",
                topActivity) || TextUtils.equals("CheckStandActivity", topActivity)) return
        try {
            val bean = parsePushBean(message)
            // If the app has no current activity, the !! throws, and the catch below drops the
            // notice.
            val banner = SlideBanner(
                FsyuncaiApp.getInstance().activity!!
            )
            banner.setContentLayoutRes(R.layout.layout_local_notice)
            banner.setDuration(displayDuration)
            // Navigation happens only when ClickThrottle.isRapidClick() returns true and the
            // notification could be parsed into a bean.
            banner.setOnClickListener {
                if (ClickThrottle.isRapidClick()) {
                    if (bean == null) return@setOnClickListener
                    dispatchPushBean(context, bean)
                }
            }
            val tvTitle = banner.findView(R.id.tv_title) as TextView
            val tvContent = banner.findView(R.id.tv_content) as TextView
            // If the extras could not be parsed, type 10 picks the icon.
            val iconLeft = iconForNoticeType(bean?.noticeType ?: 10)
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconLeft, 0, 0, 0)
            tvTitle.text = message.notificationTitle
            tvContent.text = message.notificationContent
            banner.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止推送
     */
    fun stopPush(context: Context) {
        // JPushInterface.resumePush in resumePush is the SDK counterpart of this call.
        JPushInterface.stopPush(context)
    }
}
