package app.home.model

import h5.BaseResponse
import model.BrandList
import java.io.Serializable

/**
 * 品牌分页
 */
data class BrandDetailResponse(val data: BrandList? = null) : BaseResponse(), Serializable
