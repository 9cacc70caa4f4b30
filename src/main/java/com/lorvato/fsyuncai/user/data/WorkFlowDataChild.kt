/*
 * Holds one page of ShowData records with its paging counters; the counters are required, and only
 * the record list may be null or omitted.
 */
package com.lorvato.fsyuncai.user.data

import java.io.Serializable

data class WorkFlowDataChild(var data: List<ShowData>? = null,
                             var pageCount: Int,
                             var pageNum: Int,
                             var pageSize: Int,
                             var rowCount: Int,
                             var startRow: Int): Serializable
