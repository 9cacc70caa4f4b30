/*
 * Routes launch intents, push payloads and ad taps to app screens. handleScanResult reads an order
 * or push target from the launching intent, either from the URI query or from extras, and decides
 * whether login is needed. It then opens the login screen, the balance page or the push handler,
 * and reports the outcome through a callback. The object-level needLogin and canOrder flags keep
 * that state from one call to the next. showAdDialog and other callers pass a numeric type to
 * dispatchAction, which sends several list-style types through openProductList to build
 * search-result parameters.
 */
package app.agreement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.R
import com.lorvato.fsyuncai.logic.data.AdDataResourceData
import com.lorvato.fsyuncai.logic.data.ProductBean
import com.lorvato.fsyuncai.logic.data.PushBean
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.enums.OrderType
import com.lorvato.fsyuncai.logic.databinding.AdDialogLayoutBinding
import com.lorvato.fsyuncai.logic.jpush.PushManager
import com.lorvato.fsyuncai.logic.widget.YourDialog
import app.ext.isLoggedIn
import app.ext.parseIntOr
import app.ext.requireLogin
import app.common.callback.AppNavigator
import router.RouterHelper
import app.network2.AccountHelper
import app.network2.ClickThrottle
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds process-wide state because it is a singleton object, so the flags below are shared by
 * every caller and survive between activities.
 */
object JumpHandler {
    /**
     * Overwritten on every handleScanResult call from the "scanner" intent extra, before any early
     * return.
     */
    @JvmField
    var isScanner : Boolean = false
    @JvmField
    var needLogin : Boolean = false
    /**
     * Starts true and is changed only in the scan branch of handleScanResult. Its last value is
     * passed to scannerCallBack, including when isCallbackOnly is set.
     */
    @JvmField
    var canOrder:Boolean = true

    /**
     * The caller owns atomicBoolean. This method only sets it to true once a target page or tip
     * has been shown, and it never resets it. The callback gets that value, canOrder, and
     * needLogin, which is false in callback-only mode.
     */
    fun handleScanResult(mContext: Context, intent: Intent, atomicBoolean: AtomicBoolean, isCallbackOnly: Boolean,
                         scannerCallBack: (atomicBoolean: Boolean, canOrder: Boolean,  needLogin: Boolean) -> Unit
    ){
        try {
            var orderId: String? = null
            var wareHouseId = 0
            var jumpType: Int? = null
            var jumpVar: Any? = null
            var fromNotice = false
            var pushBean: PushBean? = null
            var pushNeedLogin = false
            var jumpToPushCenter = false
            val data = intent.data
            // A URI carries its targets as query parameters. Without a URI, they come from plain
            // extras and from a serialized PushBean, so jumpType and jumpVar have two possible
            // sources.
            if (data != null) {
                orderId = data.getQueryParameter("orderId")
                // toInt throws on a non-numeric value. The catch at the end then ends the call
                // silently, without invoking the callback.
                wareHouseId = data.getQueryParameter("parentWareHouseId")?.toInt() ?: 0
                jumpType = intent.data?.getQueryParameter("jumpType")?.toInt()
                jumpVar = intent.data?.getQueryParameter("jumpVar")
            } else {
                orderId = intent.getStringExtra("orderId")
                val wareHouseIdExtra = intent.getStringExtra("wareHouseId")
                wareHouseId = if (wareHouseIdExtra.isNullOrEmpty()) 0 else wareHouseIdExtra!!.toInt()
                fromNotice = intent.getBooleanExtra("fromNotice", false)
                // In the extras path, jumpType and jumpVar stay null when no PushBean was
                // attached.
                pushBean = intent.getSerializableExtra("pushBean") as PushBean?
                jumpType = pushBean?.jumpType
                jumpVar = pushBean?.jumpVar
            }
            isScanner = intent.getBooleanExtra("scanner", false)
            FsyuncaiApp.putSpLogin(
                SPUtils.getObjectForKey(
                    mContext.getString(R.string.isLoginString),
                    false
                ) as Boolean
            )
            // Counts as a scan when the URI host matches the app's own scheme host or when the
            // caller set the "scanner" extra. Both cases still need a non-empty orderId.
            val isFromScanner = data?.host == "com.lorvato.fsyuncai" || isScanner
            val isFromNotice = data?.host == "mfsyuncai"
            if ((isFromScanner) && !orderId.isNullOrEmpty()) {
                // This flag lives on the object, so it stays true past a call that ends at the
                // login screen. It is cleared once the balance page is opened or a push is handled.
                needLogin = true
            } else if (isFromNotice && jumpType != null || (fromNotice && pushBean != null)) {
                needLogin = false
                jumpToPushCenter = true
                //判断产品和运营权限的通知,需要登录
                pushNeedLogin =
                    (pushBean != null && pushBean.jumpType == 6) ||
                            (pushBean != null && pushBean.jumpType == 8) ||
                            jumpType == 9 ||
                            jumpType == 10 ||
                            jumpType == 11 ||
                            jumpType == 12 ||
                            jumpType == 18 ||
                            jumpType == 22
            } else return

            // Reports state without navigating. needLogin may already be true from the lines
            // above, but false is passed instead.
            if (isCallbackOnly) {
                scannerCallBack(atomicBoolean.get(), canOrder,  false)
                return
            }
            // A logged-out user who needs login goes to the login screen. atomicBoolean is left
            // unchanged, and needLogin stays true so a later call can resume the scan order.
            if (!isLoggedIn() && (needLogin || pushNeedLogin)) {
                AppNavigator.LoginNavigator.openAppWithPushSilent(
                    false,
                    mContext as Activity,
                    false,
                    false, needLogin
                );
            } else if (needLogin) {
                // With this flag set, the method returns here, with no navigation and no callback.
                if (AccountManager.userInfo.isNoResetPas()){
                    return
                }
                // Account type 10 without order-for-all permission sees a tip instead of the
                // balance page. canOrder becomes false, while needLogin stays true.
                if (AccountManager.userInfo.accountType()==10&&!AccountManager.userInfo.canOrderForAll()){
                    canOrder = false
                    PayPasswordTipDialog.showTip(mContext,"抱歉，您当前的账号暂无下单权限，\n请【更换账号】后，重新扫码下单")
                    atomicBoolean.set(true)
                }else{
                    canOrder = true
                    // The order id and the parsed warehouse id are sent with the route. The
                    // warehouse id is 0 when absent, for example when parentWareHouseId is
                    // missing.
                    RouterHelper.getInstance()
                        .build("/orderCenter/balance")
                        .withString("orderId", orderId)
                        .withInt("wareHouseId", wareHouseId)
                        .withBoolean("scanner", true)
                        .withString("BALANCE_SOURCE", "")
                        .navigation()
                    // Cleared only after a successful navigation, so later calls no longer treat
                    // the scan as pending.
                    needLogin = false
                    atomicBoolean.set(true)
                }
            } else if (jumpToPushCenter) {
                // Reached when no scan is pending and the user is logged in or the push needs no
                // login. A null jumpType is passed as 0.
                PushManager.getInstance().handlePushJump(mContext as Activity, jumpType ?: 0, jumpVar)
                atomicBoolean.set(true)
            }
            
            scannerCallBack(atomicBoolean.get(), canOrder, needLogin)
        } catch (e: Exception) {
            // Any exception ends the call here without invoking scannerCallBack.
            e.message
        }
    }

    /**
     * Shows one ad with a fixed-size image. The close button reports true to the callback. A tap
     * that dispatches the ad's action reports false after the dialog closes.
     */
    fun showAdDialog(
        mActivity: RxAppCompatActivity,
        data: AdDataResourceData?,
        forceShow: Boolean,
        callBack: (nextShow: Boolean) -> Unit
    ) {
        if (data == null) return
        // The image URL field depends on the platform. A null URL still shows the dialog, only
        // without an image.
        val url = if (AccountHelper.isGongpinPlatform()) {
            data.distributionUrl   // 集采（公品）
        } else {
            data.picUrl        // 普惠
        }
        val viewBinding = AdDialogLayoutBinding.inflate(LayoutInflater.from(mActivity), null, false)

        // The image is forced to 295×302 dp whatever its source size, and loaded with 4 dp rounded
        // corners.
        val imageHeight = UIUtils.dip2px(302)
        val imageWidth = UIUtils.dip2px(295)

        val layoutParams = LinearLayout.LayoutParams(imageWidth, imageHeight)
        viewBinding.adImage.layoutParams = layoutParams

        // 加载图片
        url?.let {
            LoadImage.instance().loadRoundImage(
                viewBinding.adImage,
                it,
                UIUtils.dip2px(4),
                PictureType.marking_text
            )
        }

        // 弹窗（不能点空白关闭）
        val dialog = YourDialog.Builder(mActivity)
            .setView(viewBinding.root)
            .setCancelAble(false)
            .build()
        dialog.show()

        // 关闭按钮
        viewBinding.closeButton.setOnClickListener {
            dialog.dismiss()
            callBack.invoke(true)
        }
        // 按钮逻辑（集采 / 普惠）
        if (AccountHelper.isGongpinPlatform()) {
            // 集采：隐藏按钮区，点击图片跳转
            viewBinding.openLayout.visibility = View.GONE
            // placeType and placeContent feed dispatchAction's type and value. title becomes
            // extra1 and detailContent becomes extra2.
            viewBinding.adImage.setOnClickListener {
                var jumpType = data.placeType ?: 0
                var jumpValue = data.placeContent ?: ""
                var title = data.title ?: ""
                var detailContent = data.detailContent
                dispatchAction(mActivity, jumpType, jumpValue, title, detailContent)
                // Dismissal and the callback wait 500 ms after the dispatch starts instead of
                // running at once.
                Handler().postDelayed({
                    dialog.dismiss()
                    callBack.invoke(false)
                }, 500)
            }

        } else {
            // 普惠：显示按钮区，点击按钮跳转
            viewBinding.openLayout.visibility = View.VISIBLE

            // On this platform only the button text reacts to taps. The image itself has no
            // listener.
            viewBinding.openText.setOnClickListener {

                var jumpType = data.placeType ?: 0
                var jumpValue = data.placeContent ?: ""
                var title = data.title ?: ""
                var detailContent = data.detailContent
                dispatchAction(mActivity, jumpType, jumpValue, title, detailContent)
                Handler().postDelayed({
                    dialog.dismiss()
                    callBack.invoke(false)
                }, 500)

            }
        }
    }

    /**
     * Does nothing when ClickThrottle reports a rapid click. Types with no branch are silently
     * ignored, and exceptions thrown while navigating are printed and swallowed.
     */
    fun dispatchAction(
        mActivity: Activity,
        type: Int,
        value: String?,
        extra1: String?,
        extra2: String?,
        numberText: String? = null,
        fromPage: String =""
    ) {
        when {
            ClickThrottle.isRapidClickNoReset() -> {
                return
            }

            else -> {
                // 正常跳转逻辑
            }
        }
        try {
            when (type) {
                // Types 2, 3, 6 and 11 map to openProductList modes 0, 1, 2 and 3. Only type 2
                // passes extra2 through as the array argument.
                1 -> {
                    AppNavigator.openSubject(value)
                }
                // 跳转到商品列表页面
                2 -> {
                    openProductList(mActivity,value ?: "",0,extra2)
                }
                3 -> {
                    openProductList(mActivity,value ?: "",1,null)
                }
                6 -> {
                    openProductList(mActivity,value ?: "",2,null)
                }
                11 -> {
                    openProductList(mActivity,value ?: "",3,null)
                }

                // 商品详情
                4 -> {
                    // A missing value opens product "0", and extra2 is passed as the second
                    // argument, empty when null.
                    val productId = value ?: "0"
                    AppNavigator.openGoodsDetail(productId, extra2 ?: "")
                }

                5 -> {
                    // The search source comes from extra1, while type 7 always uses its own fixed
                    // source label.
                    AppNavigator.openSearch(search = value.orEmpty(), searchSource = extra1.orEmpty())
                }
                7 -> {
                    AppNavigator.openSearch(search = value.orEmpty(), searchSource = "优惠券")
                }

                9 -> {
                    requireLogin {
                        // The redeem page opens only after login and only when the user's exchange
                        // entry is enabled. Otherwise nothing happens.
                        if (!AccountManager.userInfo.showIntegerExchangeEnter()) return@requireLogin
                        AppNavigator.openRedeemFragment()
                    }
                }

                10 -> {
                    val params = HashMap<String, String?>().apply {
                        put("discountId", value)
                    }
                    AppNavigator.openFlutterPage(
                        mActivity,
                        false,
                        params,
                        "firstDiscountsPage"
                    )
                }

                12 -> {
                     requireLogin {
                         AppNavigator.openTab(2, mActivity,false)
                     }
                }
                13 -> {
                    CustomerChat.getLazyInstance().startChat()
                }
                14 -> {
                    AppNavigator.openTab(3, mActivity,false)
                }

                16 -> {
                    val title = value ?: ""
                    // numberText is parsed as an integer. A null or non-numeric value, such as
                    // "12a", becomes 0.
                    AppNavigator.openIntegralDetail(
                        title,
                        numberText?.toIntOrNull() ?: 0
                    )
                }

                //旺销专区
                17 -> {
                    // After login, exam status "10" shows a toast. Any account type other than 40
                    // opens the verify-status page instead of the Flutter page. Type 21 applies
                    // the same checks.
                    requireLogin {
                        val type = AccountManager.userInfo.accountType()
                        if (AccountManager.userInfo.examStatus() == "10") {
                            ToastUtil.showToast("账号正在审核中，审核通过后可查看")
                            return@requireLogin
                        }
                        if (type != 40) {
                            AppNavigator.openVerifyStatus(AccountManager.userInfo.examStatus(), true)
                            return@requireLogin
                        }
                        AppNavigator.openFlutterWithParams(mActivity, HashMap(), "hotSalePage")
                    }
                }
                18 -> {
                    AppNavigator.openFlutterPage(mActivity, false, route = "couponCenterPage")
                }
                19 -> {
                    AppNavigator.openManZengActivity(1)
                }
                20 -> {
                    AppNavigator.openManZengActivity(2)
                }

                //爆款专区
                21 -> {
                    requireLogin {
                        val type = AccountManager.userInfo.accountType()
                        if (AccountManager.userInfo.examStatus() == "10") {
                            ToastUtil.showToast("账号正在审核中，审核通过后可查看")
                            return@requireLogin
                        }
                        if (type != 40) {
                            AppNavigator.openVerifyStatus(AccountManager.userInfo.examStatus(), true)
                            return@requireLogin
                        }
                        AppNavigator.openFlutterWithParams(
                            mActivity,
                            HashMap(),
                            "specialGoodsPage"
                        )
                    }
                }

                22 -> {
                    AppNavigator.openLotteryPage(value)
                }
                23 -> {
                    // Account type 10 gets no page. Type 40 opens the Flutter coupon page, and
                    // every other type opens the native one.
                    requireLogin {
                        if (AccountManager.userInfo.accountType() == 10) return@requireLogin
                        if (AccountManager.userInfo.accountType() == 40) {
                            AppNavigator.openFlutterPage(
                                mActivity,
                                false,
                                route = "myCouponPage"
                            )
                        } else {
                            AppNavigator.openMyCoupon()
                        }
                    }
                }
                24 -> {
                    // value becomes the scene id and extra2 the title, and either may be null in
                    // the map.
                    val valueMap = hashMapOf<String, String?>(
                        "id" to value,
                        "title" to extra2
                    )
                    AppNavigator.openFlutterPage(mActivity, false, valueMap, "sceneGoodsListPage")
                }

                   25 -> {
                       requireLogin {
                           AppNavigator.openOrderList(mActivity, false, OrderType.ALL_ORDER.type)
                       }
                   }
                26 -> {
                    // Unlike type 24, null inputs are replaced with empty strings so the map holds
                    // only non-null values.
                    val paramsMap = HashMap<String, Any>().apply {
                        put("productShowType", value.orEmpty())
                        put("collectCode", extra2 ?: "")
                    }
                    AppNavigator.openFlutterWithParams(mActivity, paramsMap, "assignGoodsPage")
                }

                27 -> {

                    AppNavigator.openWebUrl(
                        value.orEmpty()
                    )
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds either an id or a set of SPU codes for the search-result screen. For modes other than
     * 0, id stays -1 and is passed as the string "-1".
     */
    fun openProductList(activity:Activity?,value:String?,type:Int,array:String?){
        var id:Int=-1
        var productCodes: String = ""
        var productCode: String = ""
        try {
            when(type){
                // 按 id 跳转
                0->{
                    // A missing or non-numeric value leaves the id at -1.
                    id = value.parseIntOr(-1)
                }

                // 直接传入商品编码
                1->{
                    productCode = value.toString()
                }

                // 从 JSON 数组中取出商品编码
                2->{
                    val gson = Gson()
                    // Each array element is serialized back to JSON and read through Gson as a
                    // ProductBean. Empty or missing codes are skipped, so
                    // [{productCode:"A"},{productCode:""},{productCode:"B"}] becomes "A,B".
                    val jsonArray = JSON.parseArray(value)
                    val beans = ArrayList<String>()
                    jsonArray.forEach { jsonObject ->
                        val productBean: ProductBean = gson.fromJson(gson.toJson(jsonObject), ProductBean::class.java)
                        if (!productBean.productCode.isNullOrEmpty())beans.add(productBean.productCode!!)
                    }
                    productCodes = StringUtils.joinToString(beans, ",")
                }
            }
            // Mode 3 searches by the raw value as a query string and ignores id, codes and array.
            if (type==3){
                AppNavigator.openGoodsSearchResult(activity,false,queryString = value.orEmpty(),
                    requestSource = TrackingHelper.searchTypeName(3))
            }else{
                // The joined code list takes priority. The single code from mode 1 is used only
                // when that list is empty.
                if (array.isNullOrEmpty()){
                    AppNavigator.openGoodsSearchResult(activity,false,id.toString(),
                        spuCodes = productCodes.ifEmpty { productCode })
                }else{
                    // With a non-empty array, the number of comma-separated entries is passed as a
                    // string, so "a,b,c" sends "3".
                    AppNavigator.openGoodsSearchResult(activity, false, id.toString(),array.split(",").size.toString(),
                        spuCodes = productCodes.ifEmpty { productCode }
                    )
                }
            }
        }catch (e:Exception){
            // A parse failure, such as malformed JSON in mode 2, is only logged, and no screen is
            // opened.
            DebugLog.logInfo(e.message)
        }
    }
}
