/*
 * GlideManager appends the constant's name to image URLs, as in style/style200.
 */
package com.dalnevio.repo.art.network.loadimg.dao

/**
 * 图片样式：服务端按样式名返回对应尺寸的图片
 */
enum class PictureType {
    style150,
    style200,
    style350,
    marking_text
}
