/*
 * Wraps one android.hardware.Camera for a screen that previews and captures still photos.
 * openCamera must run first: it opens the camera chosen by cameraId, binds the SurfaceHolder, lets
 * ConfigManager apply its settings, then picks preview and picture sizes through findOptimalSize.
 * startPreview and stopPreview toggle the previewing flag, which requestPreviewFrame checks before
 * it arms a one-shot callback, and releaseCamera drops the device. takePicture passes the JPEG
 * bytes to saveBitmap, which rotates the image, writes it to a file and hands the path to a
 * gallery viewer or a cropper.
 */
package camera

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.hardware.Camera
import android.os.Handler
import android.view.SurfaceHolder
import android.view.SurfaceView
import app.common.callback.AppNavigator
import app.media.CropHelper
import hardware.camera.CameraHelper as CameraOpener
import com.dalnevio.repo.art.uitls.ToastUtil
import java.io.File
import java.io.IOException
import okio.buffer
import okio.sink

/**
 * 这个对象封装了Camera服务对象，并且它负责
 * 开启/关闭相机
 * 得到底层相机变量，以便调用该实例获取底层相机操作函数
 * 通过相机自动对焦回调配置预览
 */
class CameraManager(private val context: Context) {


    private var camera: Camera? = null // 相机
    private var preview: CameraHelper? = null // 预览
    private var paramsInitialized = false // 参数是否已经初始化
    private var previewing = false // 是否正在预览
    private val configManager: ConfigManager = ConfigManager(context)//经理类
    private val previewCallback: PreviewCallback = PreviewCallback(configManager) //预览回调

    /**
     * Target size in portrait terms; findOptimalSize compares this width with the camera height,
     * so an exact match needs a camera size of 3840 x 2160.
     */
    private var targetWidth  = 2160
    private var targetHeight = 3840
    private var previewSize = null as? Camera.Size
    private var pictureSize = null as? Camera.Size
    private lateinit var param :Camera.Parameters
    // 要打开的摄像头ID，小于0时打开默认摄像头
    private var cameraId = -1
    /**
     * 设置要打开的摄像头ID
     */
    @Synchronized
    fun setCameraId(cameraId: Int){
        // Only read when openCamera opens a new camera, so a change takes effect after
        // releaseCamera.
        this.cameraId = cameraId
    }

    private var screenWidth = 0

    private var screenHeight = 0





    /**
     * 更改摄像头参数
     * 预览尺寸，拍照尺寸
     */

    fun configureParameters() {
        // Replaces the sizes ConfigManager set with those closest to the target; if
        // findOptimalSize returns null the !! throws, the catch prints the trace and setParameters
        // is not reached.
        try {
            param = camera!!.parameters
            previewSize = findOptimalSize(targetWidth,targetHeight,param.supportedPreviewSizes)
            param.setPreviewSize(previewSize!!.width,previewSize!!.height)//预览尺寸
            pictureSize = findOptimalSize(targetWidth,targetHeight,param.supportedPictureSizes)
            param.setPictureSize(pictureSize!!.width,pictureSize!!.height)
            camera!!.setParameters(param)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 拍照
     */
    fun takePicture(activity: Activity,surfaceView: SurfaceView,isOut : Boolean = false) {
        // The shutter and raw callbacks are null, so only the JPEG callback runs.
        camera?.takePicture(null, null, Camera.PictureCallback { data, camera ->
            saveBitmap(activity,data,isOut)
        })
    }

    /**
     * 释放相机
     */
    @Synchronized
    fun releaseCamera() {
        // Only camera is cleared; previewing and paramsInitialized keep their values, so the next
        // openCamera opens a fresh device without reading capabilities again.
        camera?.let {
            it.release()
            camera = null
        }
    }

    /**
     * 找到一个适合目标的相机分辨率
     * 扫描框的宽高
     * @param borderWidth  扫描框的宽
     * @param borderHeight 扫描框的高
     * @param sizes        相机支持的分辨率
     */
    fun findOptimalSize(borderWidth: Int, borderHeight: Int, sizes: List<Camera.Size>): Camera.Size? {
        //代表扫描框的宽高比
        val constantRatio = borderHeight.toDouble() / borderWidth.toDouble()
        for (size in sizes) {
            //计算这个相机分辨率的宽高比
            val curRatio = size.width.toDouble() / size.height.toDouble()
            "系统支持的尺寸 : ${size.width} * ${size.height} ,    比例${curRatio}"
        }
        var optimalSize: Camera.Size? = null
        // Starting at the target ratio means a size whose ratio differs by that much or more is
        // never picked, and null comes back if no size is closer.
        var minDistance = constantRatio

        for (size in sizes) {
            // Width is compared with borderHeight because camera sizes are landscape while the
            // target is portrait.
            if (size.width == borderHeight && size.height == borderWidth) {
                //找到了一个相机支持的分辨率大小和扫描框一样大小，马上跳出循环，不用找了
                optimalSize = size
                break
            }
            val curRatio = size.width.toDouble() / size.height.toDouble()//相机分辨率的宽高比
            // With the default target, constantRatio is 3840/2160 ≈ 1.778; 1920 x 1080 gives
            // 1.778, a distance of about 0, and beats 1280 x 960 at 1.333, a distance of 0.444.
            val distance = curRatio - constantRatio
            // The strict comparison keeps the earlier size when two sizes are equally close.
            if (Math.abs(distance) < minDistance) {
                minDistance = Math.abs(distance)//我们只取绝对值
                optimalSize = size //到目前为止
            }
        }
        "目标尺寸 ：$borderWidth * $borderHeight ，   比例  $constantRatio"
        "最优尺寸 ：${optimalSize?.height} * ${optimalSize?.width}"
        return optimalSize
    }


    fun getCamera(): Camera? {
        return camera
    }

    /**
     * 获取Camera重要配置信息
     */
    fun getCameraResolution(): Point {
        return configManager.cameraResolution
    }

    fun getPictureSize(): Camera.Size? {
        return pictureSize;
    }

    fun getPreviewSize(): Camera.Size? {
        return previewSize;
    }

    /**
     * 获取相机底层配置的预览尺寸
     * 相机未打开时返回null
     */
    fun getCurrentPreviewSize(): Camera.Size? {
        // Reads the live parameters, which reflect the last setParameters, unlike the cached
        // previewSize field.
        return if (camera != null) camera!!.parameters.previewSize else null
    }

    /**
     * 如果相机未初始化，则返回false
     */
    @Synchronized
    fun isOpen(): Boolean {
        return camera != null
    }

    /**
     * 打开相机驱动，如果没有初始化，交换相机，然后构造一个静态框架实例来描述传递的参数
     * 在接下来的对功能函数（setParameters/takePicture/startPrview）中调用这个SurfaceHolder
     *
     * 持有者拥有的预览表面
     * @throws IOException       如果底层Camera客户端连接失败
     */
    @Synchronized
    @Throws(IOException::class)
    fun openCamera(holder: SurfaceHolder) {
        var theCamera = camera
        if (theCamera == null) {
            try{
                // A negative cameraId lets the helper open any available camera.
                theCamera = if (cameraId >= 0) {
                    CameraOpener.openCamera(cameraId);
                }else{
                    CameraOpener.openAnyCamera();
                }
            }catch (e: java.lang.Exception){
                // Any failure to open is treated as a permission problem; the Activity is
                // finished, and the null check below still throws.
                ToastUtil.showToast("请在设置里打开相机权限")
                if (context is Activity){
                    (context as Activity).finish()
                }
            }
            if (theCamera == null) {
                throw IOException()
            }
            camera = theCamera
        }
        // Runs on every call, so calling again with a new holder rebinds a camera that is already
        // open.
        theCamera.setPreviewDisplay(holder)
        // ConfigManager reads the camera capabilities only once per CameraManager.
        if (!paramsInitialized) {
            paramsInitialized = true
            //初始化相机参数
            configManager.initFromCameraParameters(theCamera)
        }
        val parameters = theCamera.parameters
        // The flattened string lets the original parameters be restored if the desired settings
        // are rejected.
        val parametersFlattened = parameters?.flatten(); // 保存这些，临时
        try {
            configManager.setDesiredCameraParameters(theCamera, false)
        } catch (re: RuntimeException) {
            if (parametersFlattened != null) {
                val newParameters = theCamera.parameters!!
                newParameters.unflatten(parametersFlattened)
                try {
                    theCamera.setParameters(newParameters)
                    // Retries with the second argument true after restoring the saved parameters;
                    // a second failure is ignored and the restored parameters stay.
                    configManager.setDesiredCameraParameters(theCamera, true)
                } catch (re2: RuntimeException) {
                    //反扁化这些参数。starting force的参数。不过这一次，不记录这些失败的实验
                }
            }

        }
        // Runs last so its preview and picture sizes replace those set by ConfigManager.
        configureParameters()
    }

    /**
     * 继续请求下一个预览帧，当我们获得对应的回调时，返回对一个处理程序的回调
     * 在相机已经打开的情形
     *
     * @param handler     用一个预览帧去点燃
     * @param message     我们要发送给的消息就绪
     */
    @Synchronized
    fun requestPreviewFrame(handler: Handler, message: Int) {
        val theCamera = camera
        // Asks only while previewing; the callback fires once, so callers must request again for
        // each frame.
        if (theCamera != null && previewing) {
            previewCallback.setHandler(handler, message)
            theCamera.setOneShotPreviewCallback(previewCallback)
        }
    }


    /**
     * 转换从Camera切图方向不正确，不正确情况
     */
    fun saveBitmap(activity: Activity,bytes: ByteArray,isOut : Boolean = false){
        var bitmap = BitmapFactory.decodeByteArray(bytes,0, bytes.size)
        //显示时位置正确，
        var bitmapOut : Bitmap?
        var bitmapSquared = if(isOut){
            val width = bitmap.width
            val height = bitmap.height
            // With isOut, landscape images are kept and others are turned 90 degrees, so a 3000 x
            // 4000 portrait frame becomes 4000 x 3000.
            if (width > height){
                bitmapOut = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height)
                bitmapOut
            }else{
                val matrix = Matrix()
                matrix.postRotate(90f)
                bitmapOut = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix,true)
                bitmapOut
            }
        }else{
            val width = bitmap.width
            val height = bitmap.height
            // Without isOut the opposite holds: portrait images are kept, and 4000 x 3000 becomes
            // 3000 x 4000.
            if (width < height){
                bitmapOut = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height)
                bitmapOut
            }else{
                val matrix = Matrix()
                matrix.postRotate(90f)
                bitmapOut = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix,true)
                bitmapOut
            }
        }

        // The file name is the current time in milliseconds, placed in the app's external files
        // folder.
        var imagePath = context.getExternalFilesDir(null)?.absolutePath + File.separator + System.currentTimeMillis() + ".jpg"
        val file = File(imagePath)
        if (!file.parentFile.exists()) {
            file.parentFile.mkdir()
        }
        try {
           var sink = file.sink().buffer()
           // Compresses at JPEG quality 100 into memory, then writes the bytes and closes the
           // sink.
           sink.write(java.io.ByteArrayOutputStream().also { bitmapSquared!!.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()).close()
            // With isOut the saved file opens in the gallery viewer; otherwise the path goes to
            // CropHelper, which needs context to be an Activity.
            if (isOut){
                AppNavigator.GalleryNavigator.instance.openNetImage(
                    activity,
                    imagePath,
                    false, false, true, false, true, 2
                )
            }else{
                CropHelper.INSTANCE.cropImage(context as Activity,imagePath)
            }
        }catch (e : Exception){
            // On any failure while writing or opening the next screen, the rotated bitmap is
            // recycled and a toast shows the error.
            bitmapSquared!!.recycle()
            ToastUtil.showToast("图片获取失败" + e)
        }

    }


    /**
     * 开始预览
     */
    @Synchronized
    fun startPreview() {
        val theCamera = camera
        val presentPreview:CameraHelper?
        if (theCamera != null && !previewing) {
            // Starts only when the camera is open and not already previewing, so repeated calls do
            // nothing; each start builds a new CameraHelper.
            theCamera.startPreview()
            previewing = true
            presentPreview= CameraHelper(context, camera!!)
            preview=presentPreview
        }
    }

    /**
     * Only updates the cached field; nothing is sent to the camera.
     */
    fun setPreviewSize(s : Camera.Size?){
        previewSize = s
    }

    fun setPictureSize(s : Camera.Size?){
        pictureSize = s
    }

    /**
     * 告诉相机停止绘制预览帧
     */
    @Synchronized
    fun stopPreview() {
        // The helper is released first, then the device preview is stopped and the callback's
        // handler cleared only if a preview was running.
        val presentPreview = preview
        presentPreview?.let {
            it.release()
            preview = null// 尽快停止相机
        }
        if (camera != null && previewing) {
            camera!!.stopPreview()
            previewCallback.setHandler(null, 0)
            previewing = false
        }
    }


    companion object {
        private val TAG = CameraManager::class.java.simpleName
    }
}
