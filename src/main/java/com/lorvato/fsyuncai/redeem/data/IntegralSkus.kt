/*
 * One page of RedeemItemData results with paging figures; no field has a default, so all six must
 * be passed.
 */
package com.lorvato.fsyuncai.redeem.data

import java.io.Serializable

data class IntegralSkus(
    val data: List<RedeemItemData>?,
    val pageCount: Int?,
    val pageNum: Int?,
    val pageSize: Int?,
    val rowCount: Int?,
    val startRow: Int?
) : Serializable
