/*
 * Hosts an HMS scan view inside a centred scan box and sends each decoded code to a destination
 * before closing the hosting activity. Results flow from onScanResult to handleScanResult, which
 * picks a branch: PC-login JSON, plain JSON describing a house, or an https link carrying product
 * or order parameters. The house branch stores its values in fields, so checkMemberPermission can
 * run at once or later, when the event bus reports a login. Every lifecycle callback forwards to
 * remoteView with !!, so they rely on onActivityCreated having built it.
 */
package com.lorvato.fsyuncai.camera.ui.qrcode

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.FrameLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.dalnevio.repo.art.common.listener.BaseCommonInterface
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.fragment.BaseViewBindingFragment
import com.lorvato.fsyuncai.camera.R
import com.lorvato.fsyuncai.camera.data.QRCodeEntity
import com.lorvato.fsyuncai.camera.data.WRCEntity
import com.lorvato.fsyuncai.camera.databinding.FragmentDefinedBinding
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import app.network2.AccountHelper
import app.ext.isLoggedIn
import bus.EventBus2
import callback.HttpCallback
import cookie.CookieListener
import error.ApiErrorModel
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import org.json.JSONObject
import request.PurchaseOrderRequest
import router.RouterHelper
import http.HttpManager

class HmsScantFragment : BaseViewBindingFragment<FragmentDefinedBinding>() {

    /**
     * HMS 库 UI 及功能相关对象
     */
    private var remoteView: RemoteView? = null

    /**
     * 扫码像素
     */
    private val scanSize: Int = 240

    /**
     * 屏幕宽高
     */
    private var screenWidth: Int = 0
    /**
     * Filled from the display metrics and used only to centre the scan box.
     */
    private var screenHeight: Int = 0

    /**
     * 闪光灯状态图标
     */
    private val flashIcons: IntArray = intArrayOf(
        R.drawable.flashlight_on, R.drawable.flashlight_off
    )

    /**
     * 图库
     */
    private val galleryRequestCode: Int = 4371

    /**
     * houseId, designatedWarehouse and skuCode outlive the scan, because the permission check may
     * run after a login that finishes later, and they are put into the purchase-order URL.
     */
    private var houseId: Int? = null
    private var designatedWarehouse: Int? = null
    private var skuCode: String? = null
    /**
     * Set only by the house branch, so a login success broadcast for another reason does not start
     * a permission check.
     */
    private var loginPending: Boolean = false
    /**
     * onPause also stops the scan view, so this flag tells onResume to start it again; onStart
     * clears the flag because it starts the view itself.
     */
    private var stoppedOnPause: Boolean = false

    override fun initBinding(): FragmentDefinedBinding {
        return FragmentDefinedBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.transparent).statusBarDarkFont(true).init()
    }

    @SuppressLint("CheckResult")
    override fun logic() {
        // The subscription ends with the fragment's lifecycle. A cancelled login closes the
        // activity, and a successful login rereads the member id.
        EventBus2.getInstance().toFlowable(String::class.java).bindToLifecycle(this)
            .subscribe {
                if (TextUtils.equals(it, "USER_LOGIN_BACK")) {
                    mActivity.finish()
                } else if (TextUtils.equals(it, "USER_LOGIN_SUCCESS")) {
                    if (loginPending) {
                        checkMemberPermission(AccountManager.getUserInfo().memberId())
                    }
                }
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val density = resources.displayMetrics.density
        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels
        // Example: density 3, width 1080 and height 2340 give a 720 px box, so left 180, right
        // 900, top 810 and bottom 1530.
        val scanFrameSize: Float = (scanSize * density)
        val rect = Rect()
        rect.left = screenWidth / 2 - (scanFrameSize / 2).toInt()
        rect.right = screenWidth / 2 + (scanFrameSize / 2).toInt()
        rect.top = screenHeight / 2 - (scanFrameSize / 2).toInt()
        rect.bottom = screenHeight / 2 + (scanFrameSize / 2).toInt()

        remoteView = RemoteView.Builder().setContext(activity).setBoundingBox(rect)
            .setFormat(8191).build()
        remoteView?.apply {
            setOnLightVisibleCallback(::onLightVisible)
            setOnResultCallback(::onScanResult)
            // The saved state is forwarded before the view is added and before the start and
            // resume calls reach it.
            onCreate(savedInstanceState)
        }

        val params =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // The scan view fills the whole rim container, while the bounding box limits where codes
        // are read.
        viewBinding.rim.addView(remoteView, params)

        bindCloseClick()
        bindGalleryClick()
        bindFlashClick()
    }

    private fun onScanResult(result: Array<out HmsScan>?) {
        // Only the first result is used. A null, empty or blank result closes the screen with no
        // data.
        if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(result[0].originalValue)) {
            handleScanResult(result[0])
        } else {
            finishWithoutResult()
        }
    }

    private fun onLightVisible(isVisible: Boolean) {}

    private fun finishWithoutResult() {
        finishWithResult(null)
    }

    private fun finishWithResult(data: Intent?) {
        // RESULT_OK is set even when data is null, so a missing result is shown only by the
        // missing data.
        mActivity.setResult(Activity.RESULT_OK, data)
        mActivity.finish()
    }

    private fun handleScanResult(hmsScan: HmsScan) {
        val codeValue = hmsScan.originalValue
        if (TextUtils.isEmpty(codeValue)) {
            finishWithoutResult()
            return
        }
        // The branch order matters: the PC-login check runs first, then any text without "https"
        // is treated as JSON, and only then are link parameters read. Any exception in these
        // branches closes the screen with no result.
        kotlin.runCatching {
            // 判断是否包含uuid 和 isPcLogin 字段，如果包含，则跳转到登录页面
            if (codeValue.contains("isPcLogin") && codeValue.contains("uuid")) {
                // The inner block reports a failure with a toast rather than closing with no
                // result. return@runCatching leaves only this inner block, so the activity is
                // still finished below.
                kotlin.runCatching {
                    if (!isLoggedIn()) {
                        ToastUtil.showToast("请先登录再扫码")
                        return@runCatching
                    }
                    val json = JSONObject(codeValue)
                    val logined = json.getBoolean("isPcLogin")
                    val uuid = json.getString("uuid")
                    // When isPcLogin is false, nothing opens, but the activity still finishes.
                    if (logined) {
                        RouterHelper.getInstance()
                            .build("/user/pcLogin")
                            .withString("uuid", uuid)
                            .navigation()
                    }
                }.getOrElse {
                    ToastUtil.showToast("结果异常，请重新扫码")
                }
                activity?.finish()
                return
            }

            // This is a substring test, so a plain http link also reaches the JSON parse.
            // Malformed JSON throws and is caught by the outer block.
            if (!codeValue.contains("https")) {
                val entity = Gson().fromJson<QRCodeEntity>(codeValue, object : TypeToken<QRCodeEntity>() {}.type)
                if (entity == null) {
                    finishWithoutResult()
                    return
                }
                val finalHouseId = entity.houseId
                // A houseId is required. The warehouse and SKU may be null.
                if (finalHouseId == null) {
                    finishWithoutResult()
                    return
                }
                onHouseScanned(finalHouseId, entity.designatedWarehouse, entity.skuCode)
                return
            }
            val uri = Uri.parse(codeValue)
            // getBooleanQueryParameter is false when the key is absent or its value is "false" or
            // "0". A link with spuId=0 and no spuCode therefore skips this branch. A non-numeric
            // spuId throws in toInt and finishes without a result. A link with no spuCode opens
            // the detail page with its spuId as the code.
            if (uri.getBooleanQueryParameter("spuId", false) || uri.getBooleanQueryParameter("spuCode", false)) {
                // A failed parse here closes the screen with no result instead of reaching the
                // outer handler.
                kotlin.runCatching {
                    val spuId = uri.getQueryParameter("spuId") ?: "0"
                    val spuCode = uri.getQueryParameter("spuCode") ?: spuId
                    openGoodsDetail(spuId.toInt(), spuCode)
                }.getOrElse { finishWithoutResult() }
            } else if (uri.getBooleanQueryParameter("orderId", false)
                && uri.getBooleanQueryParameter("parentWareHouseId", false)
            ) {
                // An https link that matches neither parameter branch neither navigates nor
                // finishes, so the scanner stays open.
                val extractedOrderId = uri.getQueryParameter("orderId")
                val extractedParentWareHouseId = uri.getQueryParameter("parentWareHouseId")
                if (extractedOrderId == null) {
                    finishWithoutResult()
                    return
                }
                // Opens the main page on tab 0 with the scanner flag set, passing the link's
                // parentWareHouseId as wareHouseId.
                RouterHelper.getInstance()
                    .build(AccountHelper.mainPath())
                    .withInt("select", 0)
                    .withString("orderId", extractedOrderId)
                    .withString("wareHouseId", extractedParentWareHouseId)
                    .withBoolean("scanner", true)
                    .navigation()
                activity?.finish()
            }
        }.getOrElse {
            finishWithoutResult()
        }

    }

    private fun doNothing() {}

    /**
     * Stores the scanned values and marks the check as pending. Member id 0 counts as not logged
     * in: the SMS login page opens, and the check resumes through the event-bus subscription in
     * logic.
     */
    private fun onHouseScanned(
        houseId: Int,
        designatedWarehouse: Int?,
        skuCode: String?
    ) {
        this.houseId = houseId
        this.designatedWarehouse = designatedWarehouse
        this.skuCode = skuCode
        this.loginPending = true

        val memberId = AccountManager.getUserInfo().memberId()
        if (memberId == 0) {
            RouterHelper.getInstance()
                .build("/user/login/sms")
                .navigation(activity, 0)
            return
        }
        checkMemberPermission(memberId)
    }

    /**
     * Opens the detail page keyed only by spuCode, with an empty goods type.
     */
    private fun openGoodsDetail(spuId: Int, spuCode: String) {
        RouterHelper.getInstance()
            .build("/goods/detail")
            .withString("DETAIL_SPU_CODE_KEY", spuCode)
            .withString("DETAIL_GOODS_TYPE", "")
            .navigation()
    }

    /**
     * Sends the member id together with the houseId stored by onHouseScanned. A request error
     * closes the screen with no result.
     */
    private fun checkMemberPermission(memberId: Int) {
        HttpManager.getInstance().request(
            PurchaseOrderRequest(memberId, houseId),
            object : HttpCallback<String>(BaseCommonInterface(this)) {
                override fun onError(errorModel: ApiErrorModel?) {
                    finishWithoutResult()
                }

                override fun onSuccess(data: String, cookieListener: CookieListener) {
                    val entity = GsonUtil.gson().fromJson(data, WRCEntity::class.java)
                    val subCode = entity.sub_code
                    // Only sub_code "0" grants access. Null or any other code shows a
                    // no-permission toast and closes.
                    if (subCode == null || !TextUtils.equals(subCode, "0")) {
                        ToastUtil.showToast("抱歉，您暂无权限查看示例商城商品")
                        activity?.finish()
                        return
                    }
                    if (TextUtils.equals(subCode, "0")){
                        // Null values are written as the text "null". Example: memberId 12,
                        // houseId 5, no warehouse and SKU "A1" give
                        // "?memberId=12&houseId=5&designatedWarehouse=null&sku_code=A1".
                        val url = BaseApi.baseUrlWeb() + "h5/unmannedStorehouse/h5App/purchaseOrder.html" +
                                "?memberId=${memberId}&houseId=${houseId}" +
                                "&designatedWarehouse=${designatedWarehouse}" +
                                "&sku_code=${skuCode}"
                        RouterHelper.getInstance()
                            .build("/web/webUrl")
                            .withString("h5_url", url)
                            .withString("h5_title", "")
                            .navigation()
                        activity?.finish()
                    }
                }

            }
        )
    }

    private fun bindCloseClick() {
        viewBinding.backImg.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun bindGalleryClick() {
        viewBinding.imgBtn.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            // The picker is started from the activity, so its result reaches the activity's
            // onActivityResult, where this request code identifies it.
            requireActivity().startActivityForResult(intent, galleryRequestCode)
        }
    }

    private fun bindFlashClick() {
        viewBinding.flushBtn.setOnClickListener {
            // When lightStatus is true, the light is on before the switch, so it is turned off and
            // the off icon, index 1, is shown.
            if (remoteView!!.lightStatus) {
                remoteView!!.switchLight()
                viewBinding.flushBtn.setImageResource(flashIcons[1])
            } else {
                remoteView!!.switchLight()
                viewBinding.flushBtn.setImageResource(flashIcons[0])
            }
        }
    }

    /**
     * Performs the same toggle as the flash button, flipping the light from its current
     * lightStatus and updating the icon.
     */
    fun setTorch(isOpen: Boolean) {
        if (remoteView!!.lightStatus) {
            remoteView!!.switchLight()
            viewBinding.flushBtn.setImageResource(flashIcons[1])
        } else {
            remoteView!!.switchLight()
            viewBinding.flushBtn.setImageResource(flashIcons[0])
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView!!.onDestroy()
        // The hosting CameraActivity is also told to turn its flash off.
        if (activity is CameraActivity) {
            (activity as CameraActivity).closedFlash()
        }
    }

    override fun onPause() {
        super.onPause()
        // The scan view is stopped as well as paused, and the flag below tells onResume to start
        // it again.
        remoteView!!.onPause()
        remoteView!!.onStop()
        stoppedOnPause = true
        if (activity is CameraActivity) {
            (activity as CameraActivity).closedFlash()
        }
    }

    override fun onResume() {
        super.onResume()
        // When the fragment is paused and resumed without stopping, the view is started again
        // here. After a full stop, onStart has already cleared the flag, so the view is not
        // started twice.
        if (stoppedOnPause) {
            stoppedOnPause = false
            remoteView!!.onStart()
        }
        remoteView!!.onResume()
    }

    override fun onStart() {
        super.onStart()
        stoppedOnPause = false
        remoteView!!.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Stops the view again after onPause already stopped it. The next onStart starts it once
        // and clears the flag.
        remoteView!!.onStop()
    }

    companion object {
        fun newInstance(): HmsScantFragment = HmsScantFragment()
    }
}
