package com.lorvato.fsyuncai.goods.data

import h5.BaseResponse
import java.io.Serializable

/**
 * 分享详情
 * */
data class ShareListResponse(
    val data: ShareListData? = null
): BaseResponse(),Serializable
