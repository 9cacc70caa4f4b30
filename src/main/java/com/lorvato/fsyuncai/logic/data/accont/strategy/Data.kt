/*
 * Serializable page of CrmCustomerInfo records, with paging counters alongside the optional list,
 * carried as CustomerInfoBean's data field.
 */
package com.lorvato.fsyuncai.logic.data.accont.strategy

import com.lorvato.fsyuncai.logic.data.entity.CrmCustomerInfo

import java.io.Serializable

data class Data(
    val `data`: List<CrmCustomerInfo>?=null,
    val pageCount: Int,
    val pageNum: Int,
    val pageSize: Int,
    val rowCount: Int,
    val startRow: Int
):Serializable
