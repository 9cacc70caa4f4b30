/*
 * Runs a camera barcode scan and turns each decoded text into navigation. The surface view calls
 * initCamera when its camera is ready; that builds the decode handler and maps the on-screen scan
 * window into camera pixels. The decoder then reads getHandler, getCameraManager and getCropRect,
 * and reports back through handleDecode. Text containing "https" is read as a goods or order link.
 * Any other text is parsed as JSON naming a warehouse, which needs a signed-in member and a server
 * permission check before a web page opens.
 */
package com.lorvato.fsyuncai.camera.ui.qrcode

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.Result
import error.ApiErrorModel
import com.dalnevio.repo.art.common.listener.BaseCommonInterface
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.fragment.BaseFragment
import com.lorvato.fsyuncai.camera.R
import com.lorvato.fsyuncai.camera.bridge.CameraChangeListener
import com.lorvato.fsyuncai.camera.data.QRCodeEntity
import com.lorvato.fsyuncai.camera.data.WRCEntity
import camera.CameraManager
import com.lorvato.fsyuncai.camera.ui.qrcode.zxing.decode.DecodeHandler
import com.lorvato.fsyuncai.camera.ui.qrcode.zxing.utils.BeepManager
import com.lorvato.fsyuncai.camera.ui.qrcode.zxing.utils.CaptureActivityHandler
import com.lorvato.fsyuncai.camera.ui.qrcode.zxing.utils.InactivityTimer
import com.lorvato.fsyuncai.camera.weiget.CustomSeekBar
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import kotlinx.android.synthetic.main.fragmet_qrcode.*
import http.HttpManager
import cookie.CookieListener
import com.dalnevio.repo.art.uitls.GsonUtil
import callback.HttpCallback
import request.PurchaseOrderRequest
import router.RouterHelper
import bus.EventBus2
import com.dalnevio.repo.base.ext.bind

/**
 * 二维码
 */
class QRCodeFragment : BaseFragment(), CameraChangeListener, DecodeHandler.HandleService{

    private var beepManager: BeepManager? = null

    private var inactivityTimer: InactivityTimer? = null

    /**
     * Set to true only by startHouseScan, so a later login-success event resumes the permission
     * check only when a warehouse scan is waiting.
     */
    private var isScanner: Boolean = false

    /**
     * 扫码框截取区域矩形
     * @see .getCropRect
     */
    private var cropRect: Rect? = null

    /**
     * Read once when the fragment is built; initCropRect subtracts it from the window y coordinate
     * of the scan window.
     */
    private val statusBarHeight = UIUtils.getStatusBarHeight()

    private var cameraManager: CameraManager? = null
    /**
     * Created only in initCamera; onResume and onPause set it to null, so the next initCamera
     * builds a fresh one.
     */
    private var handler: CaptureActivityHandler? = null

    companion object {
        fun newInstance() =  QRCodeFragment()
    }

    override fun layoutResId(): Int {
        return R.layout.fragmet_qrcode
    }

    override fun init() {
        inactivityTimer = InactivityTimer(mActivity)
        beepManager = BeepManager(mActivity)
        //返回
        ivBack.setOnClickListener {mActivity.finish()}
        //调节焦距
        mSeekBar.setOnProgressListener(object : CustomSeekBar.OnProgressListener {
            // Zooms as the bar moves and cancels any pending hide, so the bar stays visible while
            // it is adjusted.
            override fun onProgressChanged(progress: Float) {
                mSurfaceView.setZoom(progress)
                delayHandler.removeCallbacks(hideBarRunnable)
            }

            override fun onStartTracking() {
                // 延时处理
                delayHandler.postDelayed(hideBarRunnable, 2000)
            }
        })
    }

    @SuppressLint("CheckResult")
    override fun logic() {
        // "USER_LOGIN_BACK" closes the scanner. "USER_LOGIN_SUCCESS" reruns the permission check
        // with the newly signed-in member id, but only for a pending warehouse scan.
        EventBus2.getInstance().toFlowable(String::class.java).bind(this).subscribe {
            if (TextUtils.equals(it, "USER_LOGIN_BACK")){
                mActivity.finish()
            }else if (TextUtils.equals(it, "USER_LOGIN_SUCCESS") && isScanner){
                //查询是否有权限购买商品
                loadWareHouse(AccountManager.getUserInfo().memberId())
            }
        }
        mSurfaceView.setCameraChangeListener(this)
    }

    override fun initCamera() {
        cameraManager = mSurfaceView.getCameraManager()
        // 创建CaptureActivityHandler，必须在相机初始化完成后调用
        if (handler == null) {
            // Built only when none exists, so repeated initCamera calls keep the running handler.
            handler = CaptureActivityHandler(this, cameraManager!!, 768)
        }
        initCropRect()
    }

    override fun handleZoom(dist: Float) {
        delayHandler.removeCallbacks(hideBarRunnable)
        mllBar.visibility = View.VISIBLE
        if (dist > 0) {
            mSeekBar.setCurrentDegrees(dist)
        }
    }

    override fun fingerUp() {
        delayHandler.postDelayed(hideBarRunnable, 2000)
    }

    /**
     * Scales the scan window from container coordinates to rotated camera pixels, multiplying
     * before dividing to limit integer truncation. For example, a camera resolution of 1920x1080
     * gives width 1080 and height 1920. With a 540x960 container and a 360x360 window at (90,
     * 440), that yields Rect(180, 880, 900, 1600). The container must already be laid out, because
     * a zero width or height would divide by zero.
     */
    private fun initCropRect() {
        // 获取相机分辨率（竖屏下宽高互换）
        val width = cameraManager!!.getCameraResolution().y
        val height = cameraManager!!.getCameraResolution().x

        // 获取截取区域
        val local = IntArray(2)
        val viewfinderView = mScanCropView
        viewfinderView.getLocationInWindow(local)
        val x = local[0]
        val y = local[1] - statusBarHeight
        val cropRectWidth = viewfinderView.width
        val cropRectHeight = viewfinderView.height

        // 获取布局中扫描框的宽高
        val containerWidth = mScanContainer.width
        val containerHeight = mScanContainer.height

        // 计算最终截取的矩形的左上角顶点x坐标
        val rectLeft = x * width / containerWidth

        // 计算最终截取的矩形的左上角顶点y坐标
        val rectTop = y * height / containerHeight

        // 计算最终截取的矩形的宽度
        val rectWidth = cropRectWidth * width / containerWidth

        // 计算最终截取的矩形的高度
        val rectHeight = cropRectHeight * height / containerHeight

        // 生成最终的截取的矩形
        cropRect = Rect(rectLeft, rectTop, rectLeft + rectWidth, rectTop + rectHeight)
    }

    // 隐藏扫码框容器
    fun hideAll() {
        mScanContainer.visibility = View.GONE
    }

    // 切换照明
    fun toggleFlash(isOpen: Boolean) {
        mSurfaceView.setTorchEnabled(isOpen)
    }

    override fun onFlashOpenOrClose(isOpen: Boolean) {

    }

    override fun getHandler(): Handler? {
        return handler
    }

    override fun getCameraManager(): CameraManager? {
        return cameraManager
    }

    override fun scanFinish(intent: Intent?) {
        // cancelScan also reports RESULT_OK, with a null Intent.
        mActivity.setResult(Activity.RESULT_OK,intent)
        mActivity.finish()
    }

    // 隐藏进度面板
    private val delayHandler: Handler = Handler()
    /**
     * Posted 2000 ms after a touch ends. handleZoom and onProgressChanged cancel it, so the bar
     * hides only after 2 s without any adjustment.
     */
    private val hideBarRunnable = Runnable {
       mllBar?.visibility = View.GONE
    }

    override fun getCropRect(): Rect? {
        return cropRect
    }

    /**
     * 获取扫码图片地址后回调
     */
    override fun handleDecode(result: Result?) {
        // These run before any validation, so a null or empty result still beeps and resets the
        // inactivity timer.
        inactivityTimer?.onActivity()
        beepManager?.playBeep()
        if (result == null) {
            cancelScan()
            return
        }
        val resultString = result.text
        if (TextUtils.isEmpty(resultString)) {
            cancelScan()
            return
        }
        //扫描结果回传
        try {
            // The check matches "https" anywhere in the text. A link that sets neither spuId nor
            // both orderId and parentWareHouseId leads to no navigation.
            if (resultString.contains("https")) {
                val uri = Uri.parse(resultString)
                // getBooleanQueryParameter returns false when the parameter is missing or when its
                // value is "false" or "0", so a link with spuId=0 skips this branch. A non-numeric
                // spuId makes toInt throw, and the catch below then cancels.
                if (uri.getBooleanQueryParameter("spuId", false)) {
                    val spuId = uri.getQueryParameter("spuId")
                    if (spuId == null) {
                        cancelScan()
                        return
                    }
                    navigateToGoodsDetail(spuId.toInt())
                } else if (uri.getBooleanQueryParameter("orderId", false) && uri.getBooleanQueryParameter(
                        "parentWareHouseId",
                        false
                    )
                ) {
                    //跳转到订单详情，并刷新
                    val orderId = uri.getQueryParameter("orderId")
                    // Only orderId is required; wareHouseId may be null and is forwarded to the
                    // route as it is.
                    val wareHouseId = uri.getQueryParameter("parentWareHouseId")
                    if (orderId == null) {
                        cancelScan()
                        return
                    }
                    RouterHelper.getInstance().build("/mainLibrary/main")
                        .withInt("select", 0)
                        .withString("orderId", orderId)
                        .withString("wareHouseId", wareHouseId)
                        .withBoolean("scanner", true)
                        .navigation()
                    activity?.finish()
                }
            } else {
                //解析数据类
                val qrCodeEntity =
                    Gson().fromJson<QRCodeEntity>(resultString, object : TypeToken<QRCodeEntity>() {
                    }.type)
                // Gson returns null for the JSON literal null. Malformed text throws instead and
                // is handled by the catch below.
                if (qrCodeEntity == null) {
                    cancelScan()
                    return
                }
                // houseId is the only required field; skuCode and designatedWarehouse may be null.
                val houseId = qrCodeEntity.houseId
                if (houseId == null) {
                    cancelScan()
                    return
                }
                val skuCode = qrCodeEntity.skuCode
                val designatedWarehouse = qrCodeEntity.designatedWarehouse
                startHouseScan(houseId, designatedWarehouse, skuCode)
            }
        } catch (e: Exception) {
            cancelScan()
        }
    }
    override fun onResume() {
        super.onResume()
        mSurfaceView.onResume()
        // Dropped so that initCamera creates a new handler for the resumed camera.
        handler = null
        // The !! assumes init() has already run; init creates this timer and the beep manager.
        inactivityTimer!!.onResume()
        mSeekBar.setCurrentDegrees(0f)
    }

    override fun onPause() {
        // Stops the decode handler before the surface view pauses the camera.
        handler?.quit()
        handler = null
        inactivityTimer!!.onPause()
        beepManager!!.close()
        mSurfaceView.onPause()

        val activity = activity
        // The flash is turned off only when the host activity is a CameraActivity.
        if (activity is CameraActivity) {
            activity.closedFlash()
        }
        super.onPause()
    }

    override fun onDestroy() {
        inactivityTimer!!.release()
        super.onDestroy()
    }

    // 取消扫码
    private fun cancelScan() {
        scanFinish(null)
    }

    /**
     * These values are kept in fields so loadWareHouse can still build its URL when it is reached
     * later from the login-success event.
     */
    private var houseId:Int ?= null
    private var designatedWarehouse:Int ?= null
    private var skuCode:String ?= null

    /**
     * 启动跳转到仓库商品页面
     */
    private fun startHouseScan(houseId:Int, designatedWarehouse:Int?, skuCode:String?){
        this.houseId = houseId
        this.designatedWarehouse = designatedWarehouse
        this.skuCode = skuCode
        this.isScanner = true
        val userId = AccountManager.getUserInfo().memberId()
        // A member id of 0 means nobody is signed in. The login screen opens with request code 0,
        // and the scan continues only if "USER_LOGIN_SUCCESS" arrives on the event bus.
        if (userId == 0){
            RouterHelper.getInstance().build("/user/login").navigation(activity, 0)
        }else{
            loadWareHouse(userId)
        }
    }

    /**
     * 加载是否有权限购买到外部仓库
     */
    private fun loadWareHouse(userId: Int) {
        // The request carries the member id and the stored houseId.
        HttpManager.getInstance().request(PurchaseOrderRequest(userId, houseId),
            object : HttpCallback<String>(BaseCommonInterface(this@QRCodeFragment)) {
                override fun onSuccess(resp: String, cookieListener: CookieListener) {
                    // A sub_code of "0" grants access. Nulls are concatenated as text, so memberId
                    // 7, houseId 3 and no other fields give
                    // "...memberId=7&houseId=3&designatedWarehouse=null&sku_code=null".
                    if (TextUtils.equals(GsonUtil.gson().fromJson(resp, WRCEntity::class.java).sub_code,"0")){
                        val url = "https://www.shop.example/h5/unmannedStorehouse/h5App/purchaseOrder.html?memberId=" +
                                userId + "&houseId=" + houseId + "&designatedWarehouse=" + designatedWarehouse +
                                "&sku_code=" + skuCode
                        RouterHelper.getInstance().build("/web/webUrl")
                            .withString("h5_url", url)
                            .withString("h5_title", "")
                            .navigation()
                        activity?.finish()
                    }else{
                        // On denial the activity finishes without calling setResult.
                        ToastUtil.showToast("抱歉，您暂无权限查看示例仓库商品")
                        activity?.finish()
                    }
                }

                override fun onError(exception: ApiErrorModel?) {
                    // A request failure takes the same path as a bad scan: RESULT_OK with no data.
                    cancelScan()
                }

            })
    }

    // 跳转到商品详情 (the detail page reads only a code; a link's spuId stands as the code)
    private fun navigateToGoodsDetail(spuId: Int) {
        RouterHelper.getInstance().build("/goods/detail")
            .withString("DETAIL_SPU_CODE_KEY", spuId.toString())
            .navigation()
    }

}
