/*
 * Holds one customer's setup flags and display options as a single serializable value object, with
 * no behaviour beyond what a Kotlin data class generates.
 */
package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable

/**
 * Every constructor property is part of the generated equals, hashCode, toString and copy. All
 * properties default to null except productPriceRiseRemind, productPriceReduceRemind and
 * showPrice, which are non-null Ints that every caller must pass. The last two properties are val,
 * so they change only through copy. Java serialization also needs each CustomerSaleContact in a
 * non-null list to be serializable.
 */
data class MainCustomerSetupAndExtFront(
        var mainCustomerId: Int? = null,
        var allowApprovalNumEdit: Int? = null,
        var showLinePrice: Int? = null,
        var showPurchaseScene: Int? = null,
        var showBrandRecommend: Int? = null,
        var showSalePhone: Int? = null,
        var showTaxPrice: Int? = null,
        var customerSaleContact: List<CustomerSaleContact>? = null,
        var productPriceRiseRemind:Int,
        var productPriceReduceRemind:Int,
        var showPrice: Int,
        var editMappingMaterielAlias: String? = null,
        var editMappingMaterielConversionRate: String? = null,
        var editMappingMaterielName: String? = null,
        var editMappingMaterielNumber: String? = null,
        var editMappingMaterielSpecifications: String? = null,
        var editMappingMaterielUnitName: String? = null,
        var showMappingMaterielAlias: String? = null,
        var showMappingMaterielConversionRate: String? = null,
        var showMappingMaterielName: String? = null,
        var showMappingMaterielNumber: String? = null,
        var showMappingMaterielSpecifications: String? = null,
        var showMappingMaterielUnitName: String? = null,
        var showExpertSelect: Int? = null,
        var expertSelectName: String? = null,
        var costCenter: Int? = null,
        val allowUsedIntegralShop: Int? = null,
        val confirmReceiptRole : String? = null
) : Serializable
