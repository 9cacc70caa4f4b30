/*
 * Shows a list of image URLs passed in the launching intent in a swipeable pager, with a
 * "current/total" counter, a save button that stores the visible image, and an optional header bar
 * with a share button. init reads the intent extras (image list, start index, share map, showShare
 * flag) into fields and styles the status bar. logic reads those same fields to wire the save
 * button, the pager, the counter and the share button. currentIndex is seeded from the intent and
 * rewritten on each page change. Saving and sharing read the pager's currentItem directly, and
 * tapping any page finishes the activity.
 */
package com.lorvato.fsyuncai.gallery

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import app.agreement.ClipboardUtils
import app.agreement.PermissionHelper
import app.agreement.ShareHelper
import app.agreement.SharePlatform

import app.network2.ClickThrottle

import cn.udesk.PermissionTipPopHelper
import cn.udesk.PermissionTipTypeEnum

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.network.loadimg.DownloadImage
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.lorvato.fsyuncai.gallery.databinding.ActivityPicBinding
import com.lorvato.fsyuncai.logic.data.WxRequestCodeEntity
import com.lorvato.fsyuncai.logic.widget.DialogShareFragment
import com.lorvato.fsyuncai.logic.widget.share.DDShareManger
import com.lorvato.fsyuncai.logic.widget.share.WxShareManger

import uk.co.senab.photoview.PhotoView

import bus.EventBus2

/**
 * 大图查看
 *
 */
@Route(path = "/galleryLib/detail/gallery")
class GalleryDetailActivity : BaseViewBindingActivity<ActivityPicBinding>() {
    /**
     * Comes from the "SEE_DETAIL_IMAGE" extra and is null when that extra is absent. In that case
     * the pager has zero pages, the save click does nothing and the share click returns early.
     */
    private var images: ArrayList<String>? = null
    /**
     * Starting page from "SEE_DETAIL_IMAGE_INDEX" (default 0). It is rewritten by onPageSelected
     * and used only to build the counter text.
     */
    private var currentIndex: Int = 0

    private var ddShareManager: DDShareManger? = null
    private var wxShareManager: WxShareManger? = null
    /**
     * These are filled from the optional "contentMap" extra. The share click replaces an empty
     * title or content with a default and keeps it; the URL field itself is never changed.
     */
    private var shareTitle: String? = null
    private var shareContent: String? = null
    private var shareUrl: String? = null

    override fun getSavedInstance(savedInstanceState: Bundle?) {
        super.getSavedInstance(savedInstanceState)
    }

    override fun init() {
        wxShareManager = WxShareManger.getInstance(this)
        ddShareManager = DDShareManger.getInstance(this)
        wxShareManager?.init()

        images = intent.getStringArrayListExtra("SEE_DETAIL_IMAGE")
        currentIndex = intent.getIntExtra("SEE_DETAIL_IMAGE_INDEX", 0)

        // Each of the "title", "content" and "url" entries must be a String or absent, because the
        // casts to String? throw on any other type.
        val contentMap = intent.getSerializableExtra("contentMap")
        if (contentMap != null) {
            contentMap as HashMap<*, *>
            shareTitle = contentMap["title"] as String?
            shareContent = contentMap["content"] as String?
            shareUrl = contentMap["url"] as String?
        }

        // When true, the header bar is shown over a white status bar with dark icons. When false,
        // the status bar is black with light icons and the header is removed from layout.
        val boolean = intent.getBooleanExtra("showShare", false)

        if (boolean) {
            viewBinding.headBar.visibility = View.VISIBLE
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .init()
        } else {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.black)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .init()
            viewBinding.headBar.visibility = View.GONE
        }
    }

    override fun initBinding(): ActivityPicBinding {
        return ActivityPicBinding.inflate(layoutInflater)
    }

    override fun logic() {
        // With media permission, the click downloads at once. Otherwise it shows a storage tip
        // popup and requests the permission; either outcome closes the popup, and only a grant
        // downloads.
        viewBinding.tvSave.setOnClickListener { _ ->
            images?.let {
                // Comparing with true means a null result, if any, counts as not granted.
                if (PermissionHelper.Companion().fromActivity(this).hasMediaPermission() == true) {
                    downloadCurrentImage()
                } else {//未授权
                    PermissionTipPopHelper.getInstance().showTipPop(this, PermissionTipTypeEnum.FILE)
                    PermissionHelper.Companion().fromActivity(this).requestStoragePermissions()
                            .subscribeResult(object : PermissionHelper.PermissionCallback {

                        override fun granted() {
                            PermissionTipPopHelper.getInstance().closeTipPop()
                            downloadCurrentImage()
                        }

                        override fun revoked() {
                            PermissionTipPopHelper.getInstance().closeTipPop()
                            ToastUtil.showToast("请授予文件存储权限")
                        }
                    })
                }
            }

        }


        val vp = viewBinding.viewPager
        // The adapter is set before currentItem because ViewPager ignores a current item while it
        // has no adapter.
        vp.adapter = ImagePagerAdapter()
        vp.currentItem = currentIndex
        // Example: currentIndex 2 with 5 images gives "3/5". The span covers indices 0 up to the
        // "/", so only "3" is drawn at 1.2x size.
        val spanStr = SpannableString("${currentIndex + 1}/${images?.size ?: 0}")
        spanStr.setSpan(RelativeSizeSpan(1.2f), 0,
                spanStr.indexOf("/"),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        viewBinding.tvPointer.text = spanStr
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // This rebuilds the same counter text as the initial setup, so the enlarged current
            // number follows each swipe.
            override fun onPageSelected(position: Int) {
                currentIndex = position
                val spanStr = SpannableString("${currentIndex + 1}/${images?.size ?: 0}")
                spanStr.setSpan(RelativeSizeSpan(1.2f), 0,
                        spanStr.indexOf("/"),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                viewBinding.tvPointer.text = spanStr
            }

        })
        viewBinding.headBar.getRightView().setOnClickListener(View.OnClickListener it@{
            if (images == null) return@it
            // The click proceeds only when isRapidClick() returns true and the list has at least
            // one image.
            if (!ClickThrottle.isRapidClick() || images!!.isEmpty()) {
                return@it
            }
            // The pager's currentItem is used rather than currentIndex, so the shared image is
            // always the one on screen.
            val shareImage = images!![viewBinding.viewPager.currentItem]
            // The title and content defaults are written back into the fields, so later clicks reuse them.
            if (shareTitle.isNullOrEmpty()) {
                shareTitle = "签收单详情"
            }
            if (shareContent.isNullOrEmpty()) {
                shareContent = "查看详情"
            }
            // This local value shadows the field. Example: with no "url" in contentMap, the link
            // shared is the current image's URL; with a url present, that url is used for every
            // image.
            val shareUrl = if (this@GalleryDetailActivity.shareUrl.isNullOrEmpty()) shareImage else this@GalleryDetailActivity.shareUrl
            val fragment = DialogShareFragment()
            // Each platform choice is dispatched here. The DingTalk and WeCom managers receive the
            // title, URL and content; any other platform except copy goes through ShareHelper.
            fragment.setOnShareButtonClickListener { type: SharePlatform ->
                when (type) {
                    SharePlatform.DD_SHERA -> {
                        //钉钉分享
                        ddShareManager?.sendWebPageMessage(shareTitle, shareUrl, shareContent, "")
                    }
                    SharePlatform.WX_ENTERPRISE -> {
                        wxShareManager?.sendWwMediaLink(shareTitle, shareUrl, shareContent, "")
                    }
                    SharePlatform.COPY_URL -> {
                        // Copy puts the current image URL on the clipboard even when a share url
                        // was supplied. It then posts a success WxRequestCodeEntity on EventBus2.
                        ClipboardUtils.copy(this@GalleryDetailActivity, shareImage, "链接已复制")
                        EventBus2.getInstance()
                                .post(WxRequestCodeEntity().apply {
                                    isSuccess = true
                                    errStr = "分享成功"
                                })
                    }
                    else -> {
                        // shareTitle is non-null here because it was defaulted above. The local
                        // shareUrl is either the field or the non-null image URL.
                        ShareHelper.shareWebpage(this@GalleryDetailActivity, type, shareTitle!!, shareContent, shareUrl!!, "")
                    }
                }
            }
            fragment.showDia(supportFragmentManager)
        })
    }

    /**
     * Each page is a full-size PhotoView created on demand and removed from the container when the
     * pager destroys it.
     */
    private inner class ImagePagerAdapter : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return images?.size ?: 0
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(container.context)
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            photoView.setOnViewTapListener { _, _, _ -> finish() }
            // When the list is null, an empty string is passed as the image source.
            LoadImage.instance().loadImage(photoView, images?.get(position) ?: "")
            return photoView
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getItemPosition(`object`: Any): Int {
            // -2 is PagerAdapter.POSITION_NONE, so every page is rebuilt whenever the adapter's
            // data-set change is notified.
            return -2
        }
    }

    /**
     * 下载当前图片
     */
    private fun downloadCurrentImage() {
        // The `!!` relies on the callers, which reach this method only inside the save click's
        // images?.let block.
        DownloadImage.getInstance().download(this@GalleryDetailActivity,
                images!![viewBinding.viewPager.currentItem])
    }

    /**
     * Every two-argument registration from this activity is routed to the flagged overload and
     * not exported.
     */
    @RequiresApi(android.os.Build.VERSION_CODES.O)
    @SuppressLint("WrongConstant")
    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? {
        return super.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }


}
