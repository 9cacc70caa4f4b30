package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

/**
 * The SPU's detail texts: detail holds the picture tags (HTML), pack_list the packing list.
 */
data class ImageDetailEntity(
    val spuDetail: List<SpuDetail>
) : Serializable {
    data class SpuDetail(
        val detail: String?,
        val pack_list: String?
    ) : Serializable
}
