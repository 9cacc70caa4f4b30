/*
 * Carries one authorized customer's profile, including its group, supervisor, contract, setup and
 * address objects, as a Serializable data class. Its equals and hashCode replace the generated
 * ones, so only customerId and customerCode decide equality, and isChecked, the names and the
 * other fields can change freely.
 */
package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable
import kotlin.text.equals

/**
 * 已授权客户请求类
 */
data class CrmCustomerInfo(
    var belongGroupId: Int? = null,
    var belongGroupName: String? = null,
    var salesSupervisorName: String? = null,
    var salesSupervisorPhone: String? = null,
    var contractInfo: ContractInfo? = null,
    var customerAliasName: String? = null,
    var customerCode: String? = null,
    var customerId: String? = null,
    var customerName: String? = null,
    var crmCustomerName: String? = null,
    var customerSetupInfo: CustomerSetupInfo? = null,
    var customerType: String? = null,
    var isEnter: Int? = null,
    var logo: String? = null,
    var shopCustomerAddress: ShopCustomerAddress? = null,
    var isChecked: Boolean? = false,
    /**
     * 行业场景
     */
    var customerClassify: String? = null,
    var businessLicenseNum : String? = null,

    var isFranchisee: Int? = 0


): Serializable {
    override fun equals(other: Any?): Boolean {
        if (other==null){
            return false
        }
        if (other is CrmCustomerInfo) {
            // Both fields must match exactly, and two nulls count as equal, so records with
            // customerId "A" and customerCode "C1" but different names compare equal.
            return this.customerId.equals(other.customerId, false)&&this.customerCode.equals(other.customerCode)
        }
        // Other types reach identity comparison, which a different type never passes, so this
        // yields false.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Built from customerId and customerCode only, the fields equals compares, so equal
        // customers hash alike. A null field adds 0.
        var result = customerId?.hashCode() ?: 0
        result = 31 * result + (customerCode?.hashCode() ?: 0)
        return result
    }

}
