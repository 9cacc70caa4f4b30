/*
 * Models a paged order list as a tree of mutable, all-nullable data holders with no logic of their
 * own. OrderListEntity wraps a Data, which holds one page object, whose result list holds order
 * records; each record carries its line items, its verify records and, through subOrderList, more
 * records of the same type. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor for each class. Readers must null-check at each level on the way down.
 */
package com.lorvato.fsyuncai.order.entity

import h5.BaseResponse
import java.io.Serializable

/**
 * Adds a single nullable data field to the base response type. When data is null there is no page
 * at all, so check it before walking further down.
 */
data class OrderListEntity(
    var data: Data? = null
) : BaseResponse() {
    /**
     * Pairs the page with the tab_audit_show flag. Both default to null, so a missing flag reads
     * as null rather than false.
     */
    data class Data(
        var pageStoreOrderPojoList: PageStoreOrderPojoList? = null,
        var tab_audit_show: Boolean? = null
    ) : Serializable {
        /**
         * Holds paging counters next to the result list. Nothing here ties pageNumber, pageSize,
         * startIndex, totalPage and totalRecord to one another or to the size of result, so paging
         * code must not assume they agree. result is a mutable list, so entries can be added or
         * removed in place.
         */
        data class PageStoreOrderPojoList(
            var pageNumber: Int? = null,
            var pageSize: Int? = null,
            var result: MutableList<Result>? = null,

            var startIndex: Int? = null,
            var totalPage: Int? = null,
            var totalRecord: Int? = null
        ) : Serializable {
            /**
             * One order record, and a recursive one. A record with two sub-orders holds two more
             * Result objects, each with its own listOrderItems and possibly its own sub-orders, so
             * a walk over all items must descend every level. checked is the only field that
             * starts as false instead of null. As a data class with var properties, its equals and
             * hashCode cover every field, checked included. Toggling checked on a record used as a
             * hash key or held in a hash-based set therefore changes its hash. paid_amount is a
             * String and needs parsing before arithmetic.
             */
            data class Result(
                var audit_button_show: Boolean? = null,
                var authorityList: List<Int>? = null,
                var buy_again_button: Boolean? = null,
                var cancle_apply_show: Boolean? = null,
                var created_at: String? = null,
                var current_time: Long? = null,
                var customer_code: String? = null,
                var customer_id: String? = null,
                var customer_name: String? = null,
                var final_paid_type: String? = null,
                var final_sent_type: Int? = null,
                var is_show: Boolean? = null,
                var limit_time: Long? = null,
                var listOrderItems: List<OrderItems>? = null,
                var listOrderVerifyRecord: List<OrderVerifyRecord>? = null,
                var order_class: Int? = null,
                var order_id: String? = null,
                var order_split_status: Int? = null,
                var order_status: Int? = null,
                var order_total_count: Int? = null,
                var paid_amount: String? = null,
                var paid_button_show: Boolean? = null,
                var paid_type: Int? = null,
                var reject_orders_exist: Boolean? = null,
                var sent_type: Int? = null,
                var separate_shipping_fee: Int? = null,
                var subOrderList: List<Result>? = null,
                var checked: Boolean? = false,
                var platform: Int? = null
            ) : Serializable {
                // One line item. Prices and counts are split across types: price, cost_price and
                // delivery_count are Double, while sale_price, retail_price, base_price,
                // buyyer_count and can_returned_count are String. Sums across them need a parse
                // step and a null check per field.
                data class OrderItems(
                    var able_logistice: String? = null,
                    var activity_id: Int? = null,
                    var activity_rule: String? = null,
                    var activity_type: Int? = null,
                    var add_points: Double? = null,
                    var arrival_cycle: Int? = null,
                    var buyyer_count: String? = null,
                    var can_maintain_count: String? = null,
                    var can_returned_count: String? = null,
                    var category_code: String? = null,
                    var category_discount_rate: Double? = null,
                    var category_three_id: Int? = null,
                    var color: String? = null,
                    var cost_price: Double? = null,
                    var coupon_value: Double? = null,
                    var customer_name: String? = null,
                    var delivery_count: Double? = null,
                    var distribution_price: Double? = null,
                    var fare: Double? = null,
                    var have_returned_count: String? = null,
                    var id: Int? = null,
                    var init_sale_price: Double? = null,
                    var is_temp_sku: String? = null,
                    var item_maintain_flag: Boolean? = null,
                    var item_return_flag: Boolean? = null,
                    var maintaining_count: String? = null,
                    var member_id: Int? = null,
                    var merchant_id: Int? = null,
                    var number_decimal: Int? = null,
                    var occupy_store: Double? = null,
                    var occupy_virtual_store: Double? = null,
                    var order_id: String? = null,
                    var original_price: Double? = null,
                    var price: Double? = null,
                    var product_code: String? = null,
                    var product_id: Int? = null,
                    var product_name: String? = null,
                    var product_pic: String? = null,
                    var promotion_value: Double? = null,
                    var receive_count: Double? = null,
                    var restricted: Int? = null,
                    var retail_price: String? = null,
                    var sale_price: String? = null,
                    var base_price: String? = null,
                    var sale_type: Int? = null,
                    var shop_id: Int? = null,
                    var shop_occupy_store: Double? = null,
                    var sku_code: String? = null,
                    var sku_height: Double? = null,
                    var sku_id: Int? = null,
                    var sku_info: String? = null,
                    var sku_long: Double? = null,
                    var sku_volume: Double? = null,
                    var sku_weight: Double? = null,
                    var sku_width: Double? = null,
                    var specify_price: Double? = null,
                    var spu_id: Int? = null,
                    var unable_logistice: String? = null,
                    var unit_name: String? = null,
                    var used_points: Double? = null,
                    var warehouse_id: Int? = null
                ) : Serializable

                // One entry of an order's verify history. Nothing here sorts the entries, so any
                // ordering by approve_seq is up to the reader.
                data class OrderVerifyRecord(
                    var account_type: Int? = null,
                    var approve_seq: Int? = null,
                    var created_at: String? = null,
                    var employ_user: String? = null,
                    var is_approve: Int? = null,
                    var join_approval_tag: Int? = null,
                    var login_account: String? = null,
                    var member_id: Int? = null,
                    var operated_at: String? = null,
                    var order_id: String? = null,
                    var remark: String? = null,
                    var telephone: String? = null,
                    var verify_status: Int? = null
                ) : Serializable
            }
        }
    }
}
