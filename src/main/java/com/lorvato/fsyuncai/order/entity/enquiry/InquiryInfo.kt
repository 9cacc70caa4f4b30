package com.lorvato.fsyuncai.order.entity.enquiry

import java.io.Serializable

/**
 * 询价数据对象
 */
class InquiryInfo : Serializable {
    /**
     * id defaults to 0, so an object whose id was never set looks the same here as one given id 0;
     * every Int field in this class behaves this way.
     */
    var id: Int = 0
    var all_number: Int = 0// 总发布数
    /**
     * Separate Int from all_number; nothing in this class copies one into the other, so each must
     * be set on its own.
     */
    var all_number_copy: Int = 0// 总发布数
    var back_reason: String? = null// 退回原因
    var belong_groupId: String? = null// 所属集团
    /**
     * Times are kept as nullable Strings, with no format checked in this class.
     */
    var claim_arrival_time: String? = null// 送货到达时间
    var claim_purchase_time: String? = null// 购买时间
    var created_time: String? = null// 创建时间
    var customer_code: String? = null// 用户code
    var customer_id: String? = null// 客户id
    var customer_name: String? = null// 客户名称
    var detail_address: String? = null// 详细地址
    var exist_price_number: Int = 0// 有价发布数
    /**
     * Like all_number_copy, this is independent of exist_price_number and is not kept in step with
     * it by this class.
     */
    var exist_price_number_copy: Int = 0// 有价发布数
    var fix_price_id: Int = 0// 修改报价人ID
    var fix_price_name: String? = null// 修改报价人姓名
    var fix_price_time: String? = null// 修改报价时间
    var inquiry_id: String? = null// 询价id
    var inquiry_name: String? = null// 名称
    var inquiry_status: Int = 0// 状态
    var last_modify_time: String? = null// 修改时间
    /**
     * Stored as a String, so any numeric use must parse it and handle null.
     */
    var limit_line: String? = null// 余量
    var linkman: String? = null// 联系人
    var linkman_phone: String? = null// 联系人电话
    var login_account: String? = null// 创建人
    var matcher_id: Int = 0// 认领负责人id
    var matching_name: String? = null// 创建负责人
    var matching_time: String? = null// 认领时间
    var member_id: Int = 0
    var order_goods_number: String? = null
    var organization_name: String? = null// 客户公司名称
    var other_explain: String? = null// 补充说明
    var platform: Int = 0// 平台
    /**
     * Area, city, province and street each have plain, _id and _name String fields, all starting
     * null; this class does not link or check them against each other.
     */
    var receiver_area: String? = null// 区
    var receiver_area_id: String? = null
    var receiver_area_name: String? = null
    var receiver_city: String? = null// 市
    var receiver_city_id: String? = null
    var receiver_city_name: String? = null
    var receiver_province: String? = null// 省
    var receiver_province_id: String? = null
    var receiver_province_name: String? = null
    var return_time: String? = null// 退回时间
    var sales_manager_id: String? = null// 销售经理id
    var ship_add_id: String? = null
    var state_time: String? = null// 派单时间
    var street: String? = null
    var street_id: String? = null
    var street_name: String? = null
    var update_time: String? = null// 修改时间
    var warehouse_code: String? = null
}
