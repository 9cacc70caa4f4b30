/*
 * Both download paths end in save, which inserts the bitmap into the device's MediaStore images
 * under a time-stamped title and shows a toast saying whether a URI came back. A URL is loaded
 * through Glide first, so its save happens later, in the load callback. A resource id is decoded
 * and saved at once. One lazy instance serves all callers.
 */
package com.dalnevio.repo.art.network.loadimg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalnevio.repo.art.uitls.ToastUtil

/**
 * Loads an image as a Bitmap (bitmapWithUrl) or saves one to the gallery (download).
 */
class DownloadImage private constructor() {

    /** [onBitmap] gets the image once it is loaded; a failed load calls nothing. */
    fun bitmapWithUrl(context: Context, url: String?, onBitmap: (Bitmap) -> Unit) {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                onBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    fun download(context: Context, url: String) {
        bitmapWithUrl(context, url) { save(context, it) }
    }

    fun download(context: Context, resId: Int) {
        save(context, BitmapFactory.decodeResource(context.resources, resId))
    }

    private fun save(context: Context, bitmap: Bitmap?) {
        // A null bitmap, which decodeResource returns for an unreadable resource, skips the insert
        // and shows the failure toast.
        val uri = bitmap?.let { MediaStore.Images.Media.insertImage(context.contentResolver, it, "image_" + System.currentTimeMillis(), "") }
        ToastUtil.showToast(if (uri != null) "图片已保存到相册" else "图片保存失败，请稍后再试")
    }

    companion object {
        private val holder: DownloadImage by lazy { DownloadImage() }

        @JvmStatic
        fun getInstance(): DownloadImage = holder
    }
}
