package app.home.model

import com.lorvato.fsyuncai.main.data.CategoryTopEntity
import h5.BaseResponse
import java.io.Serializable

/**
 * 一级分类
 */
data class CategoryListResponse(val data: List<CategoryTopEntity>? = null) : BaseResponse(), Serializable
