/*
 * Shows a picture whose path arrives as an intent extra, then uploads a scaled copy to an
 * image-search service as a multipart form. On success, the returned location and size are fed
 * into a UCrop free-form crop of the original file, and this screen closes. init reads the path,
 * previews the bitmap and starts the first upload at once; the button on the layout repeats the
 * upload. The fields file and selectPath are set in init and read later by the button handler and
 * the success callback. Failures pick a toast by status code and restore the button.
 */
package com.lorvato.fsyuncai.camera.picture

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.retrofit.callback.HttpOnNextListener
import error.ApiErrorModel
import com.dalnevio.repo.art.network.retrofit.http.HttpManager
import com.dalnevio.repo.art.network.retrofit.http.RequestOption
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.activity.BaseActivity
import com.lorvato.fsyuncai.camera.R
import com.lorvato.fsyuncai.camera.data.ImageSearchJsonData
import com.luck.picture.lib.tools.AttrsUtils
import com.luck.picture.lib.config.PictureMimeType
import com.yalantis.ucrop.UCrop
import app.network2.ImageUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import service.CameraService

/**
 *图片识别页面
 */
@Deprecated("这个类已经被废弃")
class ImageDiscernActivity : BaseActivity() {


    /**
     * Set only when the extra path is non-null, so while it stays null the button tap does
     * nothing.
     */
    var file: File? = null

    /**
     * The button handler unwraps this with !!, which holds because file is only assigned inside
     * the non-null branch for this path.
     */
    var selectPath: String? = null

    private var httpManager: HttpManager

    /**
     * One manager is taken at construction; its option is replaced on every upload rather than per
     * request.
     */
    init {
        httpManager = HttpManager.instance()
    }

    override fun resLayout(): Int {
        return R.layout.image_desirn_activity
    }

    override fun init() {
        findViewById<ImageView>(R.id.close).setOnClickListener {
            finish()
        }
        // A tap re-uploads only if the file still exists on disk at that moment; a deleted file
        // gives the not-found toast instead.
        findViewById<TextView>(R.id.online_desirn).setOnClickListener {
            file?.let {
                if (it.exists()) {
                    uploadImage(selectPath!!)
                } else {
                    ToastUtil.showToast(getString(R.string.notfund_file))
                }
            }
        }
        // A missing extra shows the no-path toast, while a path whose file is absent shows the
        // not-found toast; neither case uploads.
        selectPath = intent.getStringExtra("INTENT_FILE_KEY")
        selectPath?.let { sPath ->
            file = File(sPath)
            if (file!!.exists()) {
                val bitmap = BitmapFactory.decodeFile(sPath)
                LoadImage.instance().loadImage(findViewById<ImageView>(R.id.image_view), bitmap)
                // The upload starts immediately after the preview, without waiting for the button.
                uploadImage(selectPath ?: "")
            } else {
                ToastUtil.showToast(getString(R.string.notfund_file))
            }
        } ?: ToastUtil.showToast(getString(R.string.not_fun_file_path))
    }


    override fun logic() {

    }

    /**
     * Builds crop options, stores the smart point and, when given, the size list in the option
     * bundle, and writes the result to the cache directory under a millisecond timestamp plus the
     * source extension, so repeated crops get distinct names.
     */
    private fun startCrop(originalPath: String, autoPoint: String, size: ArrayList<Int>?) {
        val options = UCrop.Options()
        options.setToolbarColor(AttrsUtils.getTypeValueColor(this, -1))
        options.setStatusBarColor(
            AttrsUtils.getTypeValueColor(
                this,
                -1
            )
        )
        options.setToolbarWidgetColor(AttrsUtils.getTypeValueColor(this, -1))
        options.setCircleDimmedLayer(false)
        options.setShowCropFrame(true)
        options.setShowCropGrid(false)
        options.setDragFrameEnabled(true)
        options.setScaleEnabled(true)
        options.setRotateEnabled(false)
        options.setCompressionQuality(100)
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)

        options.optionBundle.putString("com.yalantis.ucrop.AutoPoint", autoPoint)//设置智能点
        // A null size simply leaves that key out of the bundle.
        size?.let { options.optionBundle.putIntegerArrayList("com.yalantis.ucrop.ImageSize", it) }


        //设置源Uri 和 目的Uri
        val lastImgType = PictureMimeType.getLastImgType(originalPath)
        UCrop.of(
            Uri.fromFile(File(originalPath)), Uri.fromFile(
                File(
                    getDiskCacheDir(this),
                    System.currentTimeMillis().toString() + lastImgType
                )
            )
        )
            .withAspectRatio(0f, 0f) //自由裁剪
            .withMaxResultSize(0, 0)
            .withOptions(options) //设置裁剪配置
            .start(this)

        // The activity finishes right after launching the crop screen, so it is gone before that
        // screen returns.
        finish()
    }

    /**
     * 获取缓冲路径  也就是裁剪后的图片存储路径，可自己定义
     */
    private fun getDiskCacheDir(context: Context): String {
        // External cache is used when storage is mounted or not removable; otherwise internal
        // cache. A null externalCacheDir would throw here.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            context.externalCacheDir!!.path
        } else {
            context.cacheDir.path
        }
    }

    /**
     * 上传到图识图后台
     */
    private fun uploadImage(path: String) {
        // The callback receives the scaled file; the form carries a fixed time field of "1" and
        // the image under the part name file.
        ImageUtils.INSTANCE.scaleFileAsync(path) { file ->
            // 创建 RequestBody，用于封装请求输入
            val requestBody =
                MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("time", "1")
                    .addFormDataPart(
                        "file",
                        file.name,
                        RequestBody.create(
                            "multipart/form-data".toMediaTypeOrNull(),
                            file
                        )
                    )
                    .build()
            // Handler() binds to the looper of the thread running this callback, and the request
            // is sent one second later.
            Handler().postDelayed({
                httpManager.let {
                    //等待上传结果的时候不显示Loading
                    val option = RequestOption()
                    // No loading indicator while waiting; the connection time is set to 60 (60 *
                    // 1).
                    option.setShowProgress(false)
                    //设置请求超时时间
                    option.setConnectionTime((60 * 1).toLong())
                    it.option = option
                    val context = UIUtils
                        .context()
                    val service = it.createService(
                        CameraService::class.java, "http://203.0.113.1:9060/"
                    )
                    // Binding to DESTROY disposes the request when the activity is destroyed, so
                    // the callbacks below do not touch views of a dead activity.
                    val observable =
                        service.uploadImage(requestBody)
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    it.doHttpDeal(
                        context,
                        observable, object : HttpOnNextListener() {
                            // Success marks the button, hides the close icon, parses the JSON and
                            // crops the original selectPath file, not the scaled copy; a null
                            // location becomes an empty string.
                            override fun onNext(json: String) {
                                findViewById<TextView>(R.id.online_desirn).apply {
                                    text = getString(R.string.desirn_sucess)
                                    setBackgroundResource(R.drawable.bg_dark_shape_shibie)
                                }
                                findViewById<ImageView>(R.id.close).apply {
                                    visibility = View.GONE
                                }
                                val data = Gson().fromJson(json, ImageSearchJsonData::class.java)

                                //结果在这儿start扣取图片
                                startCrop(selectPath ?: "", data.location ?: "", data.getH_w())

                            }

                            override fun onError(code: Int, apiErrorModel: ApiErrorModel?) {
                                super.onError(code, apiErrorModel)
                                findViewById<TextView>(R.id.online_desirn).apply {
                                    text = getString(R.string.desirn_failed)
                                    setBackgroundResource(R.drawable.bg_dark_shape_shibie)
                                }
                                // 408 shows the timeout toast, 499 shows nothing, and any other
                                // code shows the busy toast.
                                when (code) {
                                    408 -> {
                                        ToastUtil.showToast(getString(R.string.NET_CONNECT_OUT_TIME))
                                    }
                                    499 -> {

                                    }
                                    else -> {
                                        ToastUtil.showToast(getString(R.string.system_busy_please_try_again_later))
                                    }
                                }
                                // Runs straight after the failed text is set, so that text is
                                // immediately replaced by the retry label and the button becomes
                                // clickable again.
                                resetButton()
                            }

                            private fun resetButton() {
                                findViewById<TextView>(R.id.online_desirn).apply {
                                    text = getString(R.string.click_load)
                                    setBackgroundResource(R.drawable.bg_orange_shape_shibie)
                                    isClickable = true
                                }
                            }
                        })
                }
            }, 1000)
        }
    }
}
