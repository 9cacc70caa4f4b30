/*
 * Holds one page of RedeemItemYuncaiData with nullable paging fields, each of which callers must
 * null-check.
 */
package com.lorvato.fsyuncai.redeem.data

import java.io.Serializable

data class RedeemItemYuncaiEntity(
    val data: List<RedeemItemYuncaiData>?,
    val pageCount: Int?,
    val pageNum: Int?,
    val pageSize: Int?,
    val rowCount: Int?,
    val startRow: Int?
) : Serializable {
}
