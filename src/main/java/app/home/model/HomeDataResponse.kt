package app.home.model

import com.lorvato.fsyuncai.main.data.HomeShucaiResponse
import h5.BaseResponse
import java.io.Serializable

/**
 * 首页楼层 (the vegetable brand's home sections).
 */
data class HomeDataResponse(val data: HomeShucaiResponse? = null) : BaseResponse(), Serializable
