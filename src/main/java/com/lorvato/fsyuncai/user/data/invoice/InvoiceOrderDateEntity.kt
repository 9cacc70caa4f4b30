/*
 * Holds one page of order records with its paging counters; every field defaults to null when
 * absent.
 */
package com.lorvato.fsyuncai.user.data.invoice

data class InvoiceOrderDateEntity(
    val pageNumber: Int? = null,
    val pageSize: Int? = null,
    val result: List<InvoiceOrderEntity>?=null,
    val startIndex: Int? = null,
    val totalPage: Int? = null,
    val totalRecord: Int? = null
)
