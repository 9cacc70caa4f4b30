package app.home.model

import com.lorvato.fsyuncai.main.data.BrandRecommendEntity
import h5.BaseResponse
import java.io.Serializable

/**
 * 推荐品牌
 */
data class BrandListResponse(val data: List<BrandRecommendEntity>? = null) : BaseResponse(), Serializable
