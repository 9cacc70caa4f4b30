/*
 * Holds one customer's setup as a serializable value nested in its customer record: scene,
 * activity participation, limit and price types, remarks and assigned warehouse. Its equals and
 * hashCode cover all nine fields, so two setups match only when every field does, with nulls
 * matching nulls.
 */
package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable

data class CustomerSetupInfo(
    var customerCode: String? = null,
    var customerId: String? = null,
    var customerScene: String? = null, // 客户场景
    var joinActivity: Int? = null, // 是否参与活动
    var limitType: Int? = null,
    var priceType: String? = null,
    var remarks: String? = null,
    var warehouseCode: String? = null,
    var warehouseName: String? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        // The same instance short-circuits to true, and a null or any other type fails the type
        // check below and returns false.
        if (this === other) return true
        if (other !is CustomerSetupInfo) return false

        if (customerCode != other.customerCode) return false
        if (customerId != other.customerId) return false
        if (customerScene != other.customerScene) return false
        if (joinActivity != other.joinActivity) return false
        if (limitType != other.limitType) return false
        if (priceType != other.priceType) return false
        if (remarks != other.remarks) return false
        if (warehouseCode != other.warehouseCode) return false
        if (warehouseName != other.warehouseName) return false

        return true
    }

    /**
     * Folds the same nine fields in declaration order with multiplier 31, a null field adding 0,
     * so equal setups hash alike. For example, with only customerCode set, the result is its hash
     * times 31 to the eighth power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = customerCode?.hashCode() ?: 0
        result = 31 * result + (customerId?.hashCode() ?: 0)
        result = 31 * result + (customerScene?.hashCode() ?: 0)
        result = 31 * result + (joinActivity?.hashCode() ?: 0)
        result = 31 * result + (limitType?.hashCode() ?: 0)
        result = 31 * result + (priceType?.hashCode() ?: 0)
        result = 31 * result + (remarks?.hashCode() ?: 0)
        result = 31 * result + (warehouseCode?.hashCode() ?: 0)
        result = 31 * result + (warehouseName?.hashCode() ?: 0)
        return result
    }
}
