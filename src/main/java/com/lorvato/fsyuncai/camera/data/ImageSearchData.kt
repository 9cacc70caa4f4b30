package com.lorvato.fsyuncai.camera.data

import h5.BaseResponse
import java.io.Serializable

/**
 * The reply of an image search: the matched goods (SPUs) of the picture.
 */
class ImageSearchData(
    val searchResult: SearchResultBean? = null,
) : BaseResponse(), Serializable {

    data class SearchResultBean(
        val spuList: List<SpuListBean>? = null,
    ) : Serializable {

        data class SpuListBean(
            val spu_code: Int = 0,
            val spu_name: String? = null,
            val spuimages: List<String>? = null,
            val priceRange: String? = null,
            val skuNum: Int = 0,
        ) : Serializable
    }
}
