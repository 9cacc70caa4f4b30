package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

import kotlin.random.Random

/**
 * Every property defaults to null, so a no-argument constructor exists; callers must handle a null
 * data list as well as an empty one.
 */
data class ShareListData(
    var pageSize: Int? = null,
    var pageNum: Int? = null,
    var rowCount: Int? = null,
    var pageCount: Int? = null,
    var startRow: Int? = null,
    var data: MutableList<ShareListEntity>? = null,
): Serializable {
    // Random hash and equals that is always false: no two instances are ever treated as equal
    override fun hashCode(): Int {
        return Random.Default.nextInt()
    }

    override fun equals(other: Any?): Boolean {
        return false
    }
}
