package app.home.model

import h5.BaseResponse
import java.io.Serializable

/**
 * 新的首页接口
 */
data class HomeNewResponse(val data: HomeNewCategoryData? = null,
                           val success: Boolean?=null):BaseResponse(),Serializable
