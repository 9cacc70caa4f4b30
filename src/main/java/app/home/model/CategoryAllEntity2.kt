package app.home.model

import com.lorvato.fsyuncai.main.data.CategoryAllEntity
import h5.BaseResponse
import java.io.Serializable

/**
 * 关联分类
 */
data class CategoryAllEntity2(val data: List<CategoryAllEntity>? = null) : BaseResponse(), Serializable
