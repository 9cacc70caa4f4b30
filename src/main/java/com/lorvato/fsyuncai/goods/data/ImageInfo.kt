/*
 * Serializable pair of image URL and sort value; both nullable.
 */
package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

data class ImageInfo(
    val imgSort: Int?
    , val imgUrl: String?
):Serializable
