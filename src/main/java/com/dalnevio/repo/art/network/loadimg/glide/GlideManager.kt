package com.dalnevio.repo.art.network.loadimg.glide

import com.dalnevio.repo.art.network.loadimg.dao.PictureType

object GlideManager {

    /**
     * 按图片样式改写图片地址：加上 x-oss-process=style/<样式名>，让服务端返回该尺寸的图片。
     * Without a type, for an empty url, or when the url already names a process, it is returned
     * unchanged.
     */
    fun replacePictureUrlToComfortableUrl(url: String, pictureType: PictureType?): String {
        if (pictureType == null || url.isEmpty() || url.contains("x-oss-process")) return url
        val separator = if (url.contains("?")) "&" else "?"
        return "$url${separator}x-oss-process=style/${pictureType.name}"
    }
}
