package model

import com.lorvato.fsyuncai.main.data.BrandEntity
import java.io.Serializable

/**
 * One page of the brand list: the brands and the total count.
 */
data class BrandList(
    val list: ArrayList<BrandEntity>? = null,
    val pageNum: Int = 0,
    val total: Int = 0
) : Serializable
