/*
 * Shows images in a full-screen gallery. base copies the intent extras (image source, UI flags,
 * start index) into one ParamsModel. getSavedInstance styles the status bar. init sets the
 * visibility of the title, back button and bottom bar and clears the container. logic links four
 * loaders into a chain and passes the container and params to its head. The bottom bar's retake
 * closes the screen, while finish returns params.mUrl as "picturePath" with RESULT_OK.
 */
package com.lorvato.fsyuncai.gallery

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.lorvato.fsyuncai.gallery.data.ParamsModel
import com.lorvato.fsyuncai.gallery.databinding.ActivityGalleyPicBinding
import com.lorvato.fsyuncai.gallery.utils.impl.LoadResListImage
import com.lorvato.fsyuncai.gallery.utils.impl.LoadUrlListImage

import gallery.holder.ResourceImageLoader
import gallery.holder.UrlImageLoader

import ui.handler.ViewHandler

@Route(path = "/galleryLib/gallery")
class GalleryPicActivity : BaseViewBindingActivity<ActivityGalleyPicBinding>() {
    /**
     * This one instance is filled in base, read by init for the UI flags, and handed to the loader
     * chain in logic.
     */
    private val params = ParamsModel()

    override fun base() {
        super.base()
        //传递参数初始化
        params.mResId = intent.getIntExtra("INTENT_GALLERY_RES_KEY", 0)
        // The list and URL extras stay null when absent, while mResId and mCurrentIndex default to
        // 0.
        params.mResList = intent.getIntegerArrayListExtra("INTENT_GALLERY_RES_LIST_KEY")
        params.mUrl = intent.getStringExtra("INTENT_GALLERY_NET_KEY")
        params.mUrlList = intent.getStringArrayListExtra("INTENT_GALLERY_NET_LIST_KEY")
        params.mIsShowBack = intent.getBooleanExtra("INTENT_GALLERY_SHOW_BACK_KEY", false)
        params.mIsShowTitle = intent.getBooleanExtra("INTENT_GALLERY_SHOW_TITLE_KEY", false)
        params.mIsShowDirection = intent.getBooleanExtra("INTENT_GALLERY_SHOW_DIRECTION_KEY", false)
        params.mCanSave = intent.getBooleanExtra("INTENT_GALLERY_CAN_SAVE_KEY", false)
        params.mCurrentIndex = intent.getIntExtra("INTENT_GALLERY_CURRENT_INDEX_KEY", 0)
        params.showBottom = intent.getBooleanExtra("INTENT_GALLERY_CURRENT_SHOW_BOTTOM_KEY", false)
    }

    override fun getSavedInstance(savedInstanceState: Bundle?) {
        super.getSavedInstance(savedInstanceState)
        // On KitKat and above the status bar is transparent with light icons. Below that it is
        // black at 0.2 alpha.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //状态栏沉浸式逻辑处理
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        } else {
            ImmersionBar.with(this).statusBarColor(R.color.black, 0.2f).init()
        }
    }

    override fun init() {
        // The title flag wins over the back flag. When both are set, the header shows, the back
        // button is hidden and gets no click listener.
        if (params.mIsShowTitle) {
            viewBinding.headBar.visibility = View.VISIBLE
            viewBinding.backButton.visibility = View.GONE
        } else if (params.mIsShowBack) {
            viewBinding.backButton.visibility = View.VISIBLE
            viewBinding.backButton.setOnClickListener {
                finish()
            }
        } else {
            viewBinding.backButton.visibility = View.GONE
        }
        // Any existing children are removed so the loader chain starts from an empty container.
        if (viewBinding.container.childCount > 0) {
            viewBinding.container.removeAllViews()
        }
        viewBinding.bottomLayout.visibility = if (params.showBottom) View.VISIBLE else View.GONE


        //重拍
        viewBinding.retakeText.setOnClickListener {
            // The activity finishes without setResult, so the caller receives the default
            // RESULT_CANCELED.
            finish()
        }
        //完成
        viewBinding.finishText.setOnClickListener {
            val intent = Intent()
            // The value is an empty string when no URL extra was passed, such as for
            // resource-based images.
            intent.putExtra("picturePath", params.mUrl ?: "")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun logic() {
        val urlListLoader = LoadUrlListImage()
        val resLoader: ViewHandler = ResourceImageLoader()
        val urlLoader: ViewHandler = UrlImageLoader()
        val resListLoader = LoadResListImage()
        // Links the four handlers in this order: urlListLoader, resLoader, urlLoader, resListLoader.
        urlListLoader.setNextValidated(resLoader)
        resLoader.setNextValidated(urlLoader)
        urlLoader.setNextValidated(resListLoader)
        // bind is called only on urlListLoader, so that handler is the entry point of the chain.
        urlListLoader.bind(viewBinding.container, params)
    }

    override fun initBinding(): ActivityGalleyPicBinding {
        return ActivityGalleyPicBinding.inflate(layoutInflater)
    }
}
