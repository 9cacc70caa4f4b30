package com.lorvato.fsyuncai.logic.data

import h5.BaseResponse
import java.io.Serializable

/**
 * des 商品收藏
 */
data class GoodsCollectEntity(
    val collectId: String?,
    val isCollect: String?,
    val memberId: String?,
    val token: String?
) : BaseResponse(), Serializable {
}
