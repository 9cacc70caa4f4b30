package homedata

import com.lorvato.fsyuncai.main.data.CategoryEntity
import com.lorvato.fsyuncai.main.data.HomeGoodsSkuEntity

/**
 * One section of the home goods list (HomeLayoutAdapter): its title, category chips and goods.
 * sceneId is set for the new-scene sections; showBottomMargin marks the last section when no
 * recommendations follow it.
 */
data class HomeSectionEntity(
    var title: String? = null,
    val hasAll: Boolean = false,
    val categories: MutableList<CategoryEntity> = ArrayList(),
    var goods: MutableList<HomeGoodsSkuEntity> = ArrayList(),
    val sceneId: Int? = null,
    var isLoading: Boolean = false,
    var showBottomMargin: Boolean? = null
)
