package app.home.model

import com.lorvato.fsyuncai.main.data.BaseResultList
import h5.BaseResponse
import java.io.Serializable

/**
 * 轮播图: one page of banners in data.data.
 */
data class BannerResponse(val data: BaseResultList? = null) : BaseResponse(), Serializable
