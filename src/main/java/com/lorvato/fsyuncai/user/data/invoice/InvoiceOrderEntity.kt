/*
 * Describes one order with its items and paid amount. isSelect is the only mutable field and
 * starts false. Every other field is nullable but has no default, so each must be passed when the
 * object is built.
 */
package com.lorvato.fsyuncai.user.data.invoice

data class InvoiceOrderEntity(
    var isSelect: Boolean = false,
    val authorityList: List<Int>?,
    val created_at: String?,
    val customer_code: String?,
    val invoice_sorce: Int?,
    val invoice_status: Int?,
    val invoice_type: Int?,
    val is_out_date: Int?,
    val listOrderItems: List<OrderItems>?,
    val order_id: String?,
    val order_total_count: Int?,
    val paid_amount: Double?,
    val platform: Int?,
    val request_id: String?

)
