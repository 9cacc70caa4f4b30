/*
 * Declares the operations an image loader must supply to fill an ImageView from a URL, resource
 * id, Bitmap or File, with variants for GIFs, rounded corners, avatars and banners.
 */
package com.dalnevio.repo.art.network.loadimg

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import java.io.File

interface LoadImageStrategy {
    fun loadImage(imageView: ImageView, imageUrl: String)
    fun loadImage(imageView: ImageView, resId: Int, requestOptions: RequestOptions? = null)
    fun loadImageGifUrl(imageView: ImageView, imageUrl: String, isGif: Boolean)
    /**
     * A call with only a view and URL resolves to the two-parameter overload above, because Kotlin
     * prefers the candidate that needs no default arguments.
     */
    fun loadImage(imageView: ImageView, imageUrl: String, pictureType: PictureType? = null)
    fun loadImage(imageView: ImageView, imageUrl: String, isGif: Boolean, pictureType: PictureType? = null)
    fun loadImage(imageView: ImageView, bitmap: Bitmap)
    fun loadImage(imageView: ImageView, file: File)
    fun loadAvatar(imageView: ImageView, file: File, holder: Int)
    fun loadRoundImage(imageView: ImageView, imageUrl: String, options: RequestOptions? = null)
    /**
     * The default round of 6 applies only when round or pictureType is passed, since a
     * two-argument call binds to the overload below.
     */
    fun loadRoundImage(imageView: ImageView, imageUrl: String, round: Int = 6, pictureType: PictureType? = null)
    fun loadRoundImage(imageView: ImageView, imageUrl: String)
    fun loadAvatar(imageView: ImageView, imageUrl: String)
    fun loadBannerImage(imageView: ImageView, imageUrl: String)
    fun loadBannerImage(imageView: ImageView, imageUrl: String, round: Int)
}
