/*
 * Runs the splash screen, which chooses between the privacy guide, a downloaded start image or
 * video with a countdown, and going straight on to the guide or main page. onCreate sets the
 * window background before super, init reads the saved first-start and login flags and starts
 * collecting the view model's state with StateCollector, and logic either opens the guide for
 * request 1001 or sends the two start intents. handleResource decides by platform, first start and
 * media permission whether showStartResource runs. showStartResource uses a cached file or
 * downloads one, and then starts the countdown. Every exit goes through jumpToNext, which cancels
 * the timer and suspends the video before moving on.
 */
package com.lorvato.fsyuncai.main.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.network2.AccountHelper
import countdown.CountdownListener
import countdown.SplashCountdown
import router.RouterHelper
import splash.SplashRepository
import splash.SplashUiIntents
import app.agreement.DebugLog
import app.agreement.FileUtils
import app.agreement.PdfDownloader
import app.agreement.PermissionHelper
import app.agreement.TrackingHelper
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.weiget.LoadingDialog
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.jpush.PushManager
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.ResourceData
import com.lorvato.fsyuncai.main.databinding.ActivitySplashBinding
import com.lorvato.fsyuncai.main.ui.splash.vm.SplashViewModel
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import kotlin.math.floor
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashActivity : BaseVBVMActivity<ActivitySplashBinding, SplashViewModel>() {

    /**
     * Set in onPause and read in onResume; 0 means nothing to resume, so an image splash never
     * restarts the video.
     */
    private var playbackPosition = 0
    /**
     * Replaced by each startCountdown call and cancelled in jumpToNext, so a pending countdown
     * cannot fire after leaving.
     */
    private var countdownTimer: SplashCountdown? = null
    /**
     * Decides both whether handleResource asks for storage permission first and whether jumpToNext
     * opens GuidePageActivity or the main page.
     */
    private var firstStart: Boolean = true
    /**
     * Default of 3 is overwritten before use, either by the video duration, by the server's
     * countdownNum or by 1 for a hidden countdown.
     */
    private var countdownSeconds: Int = 3

    override fun base() {
        super.base()
        overridePendingTransition(0, 0)  //启动界面首次加载的时候，避免有打开动画
    }

    /**
     * This override wraps every finish call in the class, including the early exit in logic and
     * the rejection in onActivityResult, so all of them use the fade animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.fade_in,
            R.anim.fade_large_out
        )  //结束的时候，回到首页要淡入效果
    }

    override fun init() {
        // 配置状态栏为透明，并绘制状态栏背景
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent) // 设置状态栏颜色
            transparentNavigationBar() // 导航栏透明
        }.init()

        //把启动的状态置为启动
        FsyuncaiApp.getInstance().isOpenApp = true
        //读取本地版本，判断是否首次启动
        val spStorageVersion =
            SPUtils.getObjectForKey("FIRST_START", "LOCAL_VERSION", 0)
        // A stored value of 0 marks a first start; any other stored number makes firstStart false.
        firstStart = spStorageVersion == 0
        //赋值登录信息
        val loginKey = getString(R.string.isLoginString)
        val isLogin = SPUtils.getObjectForKey(loginKey, false) as Boolean
        FsyuncaiApp.putSpLogin(isLogin)
        //使用不同说辞
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.tipText.text =
                "工品云采需要获取您的存储信息，用于启动页打开后，下载启动图片资源，更新启动页背景"
            viewBinding.phoneInfoTipText.text =
                "工品云采需要获取您的设备信息和手机号码，用于应用数据统计服务和第三方一键登录"
        } else {
            viewBinding.tipText.text =
                "鑫方盛需要获取您的存储信息，用于启动页打开后，下载启动图片资源，更新启动页背景"
            viewBinding.phoneInfoTipText.text =
                "鑫方盛需要获取您的设备信息和手机号码，用于应用数据统计服务和第三方一键登录"
        }
        //监听流数据
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted pauses this collection while the activity is below STARTED and
            // resumes it when the activity is started again.
            mViewModel.uiStateFlow.collect(StateCollector(this@SplashActivity))
        }
    }

    @SuppressLint("CheckResult")
    override fun logic() {
        // When the activity is not the task root and was started by a launcher MAIN intent, the
        // app task already exists, so finishing returns the user to it. A non-root start with any
        // other intent sends no resource request at all.
        if (!this.isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        } else {
            //查询是否需要展示隐私协议
            val spStoragePermission = SPUtils.getObjectForKey(
                "SPLASH_POLICY_AGREE_KEY",
                false
            ) as Boolean
            // Without the saved agreement the guide opens with request code 1001, and the reply is
            // handled in onActivityResult.
            if (!spStoragePermission) {
                //1,直接跳转到指定的Activity
                val path = if (AccountHelper.isGongpinPlatform())
                    "/gp/mainLibrary/guide"
                else
                    "/mainLibrary/guide"
                RouterHelper.getInstance().build(path)
                    .withTransition(R.anim.fade_in, R.anim.fade_out)
                    .navigation(mActivity, 1001)
            } else {
                //0,先调用接口
                mViewModel.sendUiIntent(SplashUiIntents.GetSpecialCityList)
                //1,再调用启动接口
                mViewModel.sendUiIntent(SplashUiIntents.GetStartResource)
            }
        }
        //跳过按钮点击
        viewBinding.skipText.setOnClickListener {
            jumpToNext()
        }
    }

    /**
     * 处理启动资源数据
     */
    fun handleResource(it: ResourceData?) {
        //工品台直接跳转
        if (AccountHelper.isGongpinPlatform()) {
            jumpToNext()
            return
        }
        //判断是否为第一次启动
        if (firstStart) {
            //1、先申请存储权限再展示启动资源
            if (!it?.pitureUrl.isNullOrEmpty()) {
                // isRemoveViews false shows the storage texts and hides the phone info texts while
                // the permission dialog is up.
                setPolicyViewsVisible(isVisible = true, isRemoveViews = false)
                PermissionHelper.Companion()
                    .fromRxActivity(this)
                    .requestStoragePermissions()
                    .subscribeResult(object : PermissionHelper.PermissionCallback {
                        // Both outcomes hide the panel; only a grant shows the resource, and a
                        // refusal goes straight on.
                        override fun granted() {
                            setPolicyViewsVisible(isVisible = false, isRemoveViews = true)
                            showStartResource(it)
                        }

                        override fun revoked() {
                            setPolicyViewsVisible(isVisible = false, isRemoveViews = true)
                            jumpToNext()
                        }
                    })
            } else {
                jumpToNext()
            }
        } else {
            //2、判断权限状态
            val hasMediaPermission: Boolean? = PermissionHelper.Companion().fromRxActivity(this).hasMediaPermission()
            if (hasMediaPermission == true) {
                if (!it?.pitureUrl.isNullOrEmpty()) {
                    showStartResource(it)
                } else {
                    jumpToNext()
                }
            } else {
                jumpToNext()
            }
        }
    }

    /**
     * 展示启动数据
     */
    fun showStartResource(it: ResourceData?) {
        try {
            //先判断文件的缓存
            val spUrl = it?.pitureUrl ?: ""
            val cacheFile = FileUtils.INSTANCE.getCacheFile(mContext, spUrl)
            // True only when the URL ends in mp4, ignoring case, so A.MP4 counts; gif and other
            // images take the image branch.
            val isImgGif =
                it?.pitureUrl?.endsWith("mp4", true) == true
            if (cacheFile != null && cacheFile.exists()) {
                //文件存在
                if (cacheFile.length() <= 0) {
                    DebugLog.logInfo("删除空文件！！")
                    //删除该文件
                    cacheFile.delete()
                    jumpToNext()
                    return
                }
                when (isImgGif) {
                    true -> {
                        viewBinding.videoView.visibility = View.VISIBLE
                        viewBinding.videoView.setVideoPath(cacheFile.path)
                        viewBinding.videoView.start()
                    }

                    else -> {
                        //显示图片
                        viewBinding.ivStart.visibility = View.VISIBLE
                        // Cached images load through loadImageGifUrl, while freshly downloaded
                        // ones use loadImage.
                        LoadImage.instance().loadImageGifUrl(
                            viewBinding.ivStart,
                            cacheFile.path,
                            false
                        )
                    }
                }
            } else {
                //文件不存在,下载文件资源数据
                PdfDownloader.INSTANCE.loadPdfFile(spUrl, object : Callback<ResponseBody?> {
                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody?>
                    ) {
                        DebugLog.logInfo("下载文件-->onResponse")
                        var inputStream: InputStream? = null
                        var fileOutputStream: FileOutputStream? = null

                        try {
                            // Copies the body in 2048-byte chunks. Example: after 1024 of 4096
                            // bytes the logged progress is 1024 * 1.0 / 4096 * 100 = 25. OkHttp
                            // reports -1 for an unknown length, so nothing is logged then.
                            val buffer = ByteArray(2048)
                            val body = response.body()
                            inputStream = body?.byteStream()
                            val contentLength = body?.contentLength() ?: 0
                            val saveDir = FileUtils.INSTANCE.getDownloadDir(mContext, spUrl)
                            //创建文件夹类型
                            if (saveDir != null && !saveDir.exists()) {
                                saveDir.mkdirs()
                                DebugLog.logInfo("创建缓存目录： $saveDir")
                            }
                            val file = FileUtils.INSTANCE.getCacheFile(mContext, spUrl)
                            DebugLog.logInfo("创建缓存文件： $file")
                            if (file != null && !file.exists()) {
                                file.createNewFile()
                            }
                            //本地缓存文件的输出流
                            fileOutputStream = FileOutputStream(file)
                            var len: Int //每次读取长度
                            var curr: Long = 0  //读取的总的长度
                            //循环读取输入流到buffer数组，返回-1表示读取结束
                            while ((inputStream?.read(buffer) ?: -1).also { len = it } != -1) {
                                fileOutputStream.write(buffer, 0, len) //每次读取到buffer数组，写入文件输出流
                                curr += len.toLong() //累积读取的总长度
                                if (contentLength > 0) {
                                    val progress = (curr * 1.0f / contentLength * 100).toInt()
                                    DebugLog.logInfo("写入缓存文件" + file?.name + "进度: $progress")
                                }
                            }
                            fileOutputStream.flush() //flush数据到文件
                            DebugLog.logInfo("文件下载成功,准备展示文件。")
                            //下载文件结束返回
                            LoadingDialog.dismiss()
                            // Checks the URL suffix again inside the callback and uses the same
                            // mp4 rule as isImgGif.
                            val isMp4Data =
                                it?.pitureUrl?.endsWith(
                                    "mp4",
                                    true
                                ) == true
                            when (isMp4Data) {
                                true -> {
                                    viewBinding.videoView.visibility = View.VISIBLE
                                    viewBinding.videoView.setVideoPath(file?.path)
                                    viewBinding.videoView.start()
                                }

                                else -> {
                                    //显示图片
                                    viewBinding.ivStart.visibility = View.VISIBLE
                                    val savefile = file?.path
                                    if (savefile != null) {
                                        LoadImage.instance().loadImage(viewBinding.ivStart, savefile)
                                    }
                                }
                            }

                        } catch (e: Exception) {
                            // Any failure while writing or displaying skips the splash instead of
                            // leaving a blank screen.
                            DebugLog.logInfo("文件下载异常 = " + e)
                            jumpToNext()
                        } finally {
                            // Both streams are closed whether the copy succeeded or not; a close
                            // failure also moves on.
                            try {
                                inputStream?.close()
                                fileOutputStream?.close()
                            } catch (e: IOException) {
                                DebugLog.logDebug(e.toString())
                                jumpToNext()
                            }
                        }
                    }

                    // The partly written file is removed so the cached-file branch cannot pick it
                    // up on a later launch.
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        DebugLog.logInfo("文件下载失败")
                        LoadingDialog.dismiss()
                        //删除文件
                        val downloadFile = FileUtils.INSTANCE.getCacheFile(mContext, spUrl)
                        if (downloadFile != null && downloadFile.exists()) {
                            DebugLog.logInfo("删除下载失败文件")
                            downloadFile.delete()
                        }
                        //如果文件下载失败，走下一步事件
                        jumpToNext()
                    }
                })
            }
            // For video the countdown waits for playback. Example: a 5400 ms video gives 5400 /
            // 1000 = 5 by integer division. With countdownNum 8 and the countdown shown, 5 < 8
            // turns on looping and the count becomes 8. With isCountdown 0 the skip text is hidden
            // and the 5 seconds from the duration stay.
            if (it != null && isImgGif) {
                //mp4视频数据的 监听播放事件
                viewBinding.videoView.setOnPreparedListener { vm ->
                    //取得精确时长
                    countdownSeconds =
                        floor((vm.duration / 1000).toDouble()).toInt()
                    if (it.isCountdown == 0) {
                        //需要隐藏倒计时数据
                        viewBinding.skipText.visibility = View.GONE
                    } else {
                        //需要显示倒计时
                        viewBinding.skipText.visibility = View.VISIBLE
                        if (countdownSeconds < (it.countdownNum ?: 0)) {
                            //循环播放
                            vm.isLooping = true
                        }
                        //把seconds 替换为后台的数据
                        countdownSeconds = it.countdownNum ?: 0
                    }
                    // The countdown starts only when the first video frame renders, and the
                    // placeholder image is hidden at that same moment.
                    vm.setOnInfoListener { _, what, _ ->
                        when (what) {
                            MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                                // 隐藏 ImageView
                                viewBinding.ivStart.visibility = View.GONE
                                // 启动倒计时逻辑
                                startCountdown(countdownSeconds)
                                true // 表示已处理该事件
                            }

                            else -> false
                        }
                    }
                }
                // With looping on, playback does not complete, so the countdown or skip button
                // ends the splash instead.
                viewBinding.videoView.setOnCompletionListener {
                    jumpToNext()
                }
                // A playback error leaves the splash at once; false is returned to the VideoView.
                viewBinding.videoView.setOnErrorListener { _, _, _ ->
                    jumpToNext()
                    false
                }
            } else {
                //广告图片数据
                if (it != null && it.isCountdown == 0) {
                    //需要隐藏倒计时数据
                    viewBinding.skipText.visibility = View.GONE
                    countdownSeconds = 1
                } else {
                    //需要显示倒计时
                    viewBinding.skipText.visibility = View.VISIBLE
                    countdownSeconds = it?.countdownNum ?: 0
                }
                //启动倒计时
                startCountdown(countdownSeconds)
            }
        } catch (e: Exception) {
            // Exceptions here are only printed and nothing navigates, so the skip button is the
            // way forward.
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1001 from the privacy guide is handled. Result 200 means agreement:
        // collection consent, SDK setup and analytics come first, then the same two intents as in
        // logic. Any other result closes the splash.
        if (requestCode == 1001) {
            when (resultCode) {
                200 -> {
                    //极光集成2(合规设备信息收集)
                    PushManager.getInstance().setCollectionAuth(this@SplashActivity, true)
                    //sdk初始化操作
                    FsyuncaiApp.getInstance().initSDK()
                    TrackingHelper.initAnalytics(this)
                    //先调用接口
                    mViewModel.sendUiIntent(SplashUiIntents.GetSpecialCityList)
                    //再调用启动接口
                    mViewModel.sendUiIntent(SplashUiIntents.GetStartResource)
                }

                else -> finish()
            }
        }
    }

    /**
     * The platform-specific start drawable is put on the window before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //设置背景资源
        window.decorView
            .setBackgroundResource(if (AccountHelper.isGongpinPlatform()) R.drawable.gp_start else R.drawable.start)
        super.onCreate(savedInstanceState)
    }

    /**
     * The back key is consumed, so the splash cannot be dismissed with it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 处理返回键事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Pausing before reading the position keeps the saved value in line with what was on screen.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.videoView.pause()
        playbackPosition = viewBinding.videoView.currentPosition
    }

    /**
     * Resumes only a video that had advanced; a position of 0 leaves the view untouched.
     */
    override fun onResume() {
        super.onResume()
        if (playbackPosition != 0) {
            viewBinding.videoView.seekTo(playbackPosition)
            viewBinding.videoView.start()
        }
    }

    //设置隐私协议栏展示数据和隐藏数据
    fun setPolicyViewsVisible(isVisible: Boolean, isRemoveViews: Boolean = true) {
        if (isVisible) {
            viewBinding.permissionsLayout.visibility = View.VISIBLE
            if (isRemoveViews) {
                viewBinding.storageText.visibility = View.GONE
                viewBinding.tipText.visibility = View.GONE
                //手机信息必现展示
                viewBinding.phoneInfoText.visibility = View.VISIBLE
                viewBinding.phoneInfoTipText.visibility = View.VISIBLE
            } else {
                viewBinding.storageText.visibility = View.VISIBLE
                viewBinding.tipText.visibility = View.VISIBLE
                viewBinding.phoneInfoText.visibility = View.GONE
                viewBinding.phoneInfoTipText.visibility = View.GONE
            }
        } else {
            // Hide the layout
            viewBinding.permissionsLayout.visibility = View.GONE
        }
    }

    //跳转到下一步数据
    fun jumpToNext() {
        countdownTimer?.cancel()
        viewBinding.videoView.suspend()
        if (firstStart) {
            val intent = Intent(this, GuidePageActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            //跳转到首页
            navigateToMain()
        }
    }

    /**
     * Each call creates a fresh SplashCountdown. onSuccess writes the value it is given into the
     * skip text, and onCompleted leaves through jumpToNext.
     */
    fun startCountdown(seconds: Int) {
        countdownTimer = SplashCountdown()
        countdownTimer?.start(seconds.toLong(), object : CountdownListener {
            //成功
            override fun onSuccess(millisUntilFinished: Long) {
                viewBinding.skipText.text =
                    String.format(Locale.getDefault(), "跳过%s秒", millisUntilFinished.toString())
            }

            //完成回调
            override fun onCompleted() {
                jumpToNext()
            }
        }, this)
    }

    /**
     * The route comes from AccountHelper.mainPath, and finish then applies the fade transition.
     */
    fun navigateToMain() {
        RouterHelper.getInstance().build(AccountHelper.mainPath()).navigation(this)
        finish()
    }

    override fun initBinding() =
        ActivitySplashBinding.inflate(layoutInflater)

    /**
     * Each call builds a new view model on a new SplashRepository.
     */
    override fun initViewModel() = SplashViewModel(SplashRepository())
}
