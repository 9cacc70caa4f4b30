/*
 * Models a response that carries one optional credit record. QueryCreditEntity adds a nullable
 * data payload to BaseResponse, and the nested QueryCreditInfo holds that record's fields. Every
 * field is nullable, so any of them may be absent and each read must handle null.
 */
package com.lorvato.fsyuncai.logic.data.entity

import h5.BaseResponse
import java.io.Serializable

/**
 * Because data defaults to null, an instance built with no argument carries no record, so callers
 * must null-check data before reading any QueryCreditInfo field.
 */
class QueryCreditEntity(val data: QueryCreditInfo? = null) : BaseResponse()  {
    /**
     * Implements Serializable so an instance can be written with Java serialization; every
     * property type here is a nullable Int, Double or String.
     */
    data class QueryCreditInfo(
        val applyStatus: Int?,
        val approveAmount: Double?,
        val availableAmount: Double?,
        val bankAccountName: String?,
        val bankAccountNumber: String?,
        val bankName: String?,
        val bankNum: String?,
        val companyCode: String?,
        val companyCreditCode: String?,
        val companyName: String?,
        val createById: Int?,
        val createByName: String?,
        val createTime: String?,
        val creditEndTime: String?,
        val creditStartTime: String?,
        val customerType: Int?,
        val financeCustomerStatus: Int?,
        val financeProduct: Int?,
        val id: Int?,
        val legalPersonCertificatesNum: String?,
        val legalPersonCertificatesType: Int?,
        val legalPersonName: String?,
        val legalPersonPhone: String?,
        val mainCustomerCode: String?,
        val mainCustomerId: Int?,
        val mainCustomerName: String?,
        val managerCertificatesNum: String?,
        val managerCertificatesType: Int?,
        val managerPhone: String?,
        val managerUserName: String?,
        val memberId: Int?,
        val operateMemberId: Int?,
        val operateUserName: String?,
        val subAcctNo: String?,
        val updateTime: String?
    ): Serializable

}
