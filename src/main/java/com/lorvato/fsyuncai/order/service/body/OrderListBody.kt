/*
 * Carries the filters and paging for an order list query as mutable fields. Its equals and
 * hashCode both use the same seventeen fields, so two bodies holding equal values compare equal
 * and hash alike.
 */
package com.lorvato.fsyuncai.order.service.body

class OrderListBody {
    var created_at_begin: String? = null
    var created_at_end: String? = null
    var order_status: String? = null
    /**
     * Copied from order_status only once, at construction, when order_status is still null. So it
     * starts null and does not follow later changes to order_status.
     */
    var tab_order_status: String? = order_status
    var paid_type: String? = null
    var search_param: String? = null
    var request_source: String? = null
    /**
     * Compared by List equality, so lists with the same elements in the same order count as equal.
     */
    var unchoice_customer_ids: List<String>? = null
    var month_query: String? = null

    var operated_at_begin: String? = null
    var operated_at_end: String? = null
    var paid_at_begin: String? = null
    var paid_at_end: String? = null
    var received_name: String? = null
    var received_phone: String? = null

    /**
     * Paging starts at page 1 with 8 items per page unless set.
     */
    var page_num: Int = 1
    var page_size: Int = 8

    override fun equals(other: Any?): Boolean {
        if (other == null){
            return false
        }

        // This type check lets the comparisons below read other's fields as an OrderListBody.
        if (!(other is OrderListBody)){
            return false
        }

        return created_at_begin == other.created_at_begin
            && created_at_end == other.created_at_end
            && order_status == other.order_status
            && tab_order_status == other.tab_order_status
            && paid_type == other.paid_type
            && search_param == other.search_param
            && request_source == other.request_source
            && unchoice_customer_ids == other.unchoice_customer_ids
            && month_query == other.month_query
            && operated_at_begin == other.operated_at_begin
            && operated_at_end == other.operated_at_end
            && paid_at_begin == other.paid_at_begin
            && paid_at_end == other.paid_at_end
            && received_name == other.received_name
            && received_phone == other.received_phone
            && page_num == other.page_num
            && page_size == other.page_size
    }

    override fun hashCode(): Int {
        // Folds each field in order with multiplier 31, counting null as 0; with all defaults this
        // gives 31*0+1 = 1, then 31*1+8 = 39. Every field is a var, so changing one after storing
        // the body in a hash-based collection changes its hash.
        var result = 0
        result = 31 * result + (created_at_begin?.hashCode() ?: 0)
        result = 31 * result + (created_at_end?.hashCode() ?: 0)
        result = 31 * result + (order_status?.hashCode() ?: 0)
        result = 31 * result + (tab_order_status?.hashCode() ?: 0)
        result = 31 * result + (paid_type?.hashCode() ?: 0)
        result = 31 * result + (search_param?.hashCode() ?: 0)
        result = 31 * result + (request_source?.hashCode() ?: 0)
        result = 31 * result + (unchoice_customer_ids?.hashCode() ?: 0)
        result = 31 * result + (month_query?.hashCode() ?: 0)
        result = 31 * result + (operated_at_begin?.hashCode() ?: 0)
        result = 31 * result + (operated_at_end?.hashCode() ?: 0)
        result = 31 * result + (paid_at_begin?.hashCode() ?: 0)
        result = 31 * result + (paid_at_end?.hashCode() ?: 0)
        result = 31 * result + (received_name?.hashCode() ?: 0)
        result = 31 * result + (received_phone?.hashCode() ?: 0)
        result = 31 * result + page_num
        result = 31 * result + page_size
        return result
    }
}
