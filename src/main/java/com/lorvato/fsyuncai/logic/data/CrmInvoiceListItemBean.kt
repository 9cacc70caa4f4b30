/*
 * Holds one customer invoicing record as a mutable, Serializable data class. Every field is a
 * nullable String that defaults to null, so an instance can be built with no arguments and filled
 * in later.
 */
package com.lorvato.fsyuncai.logic.data

import java.io.Serializable

/**
 * Because this is a data class, equals and hashCode compare all 24 properties. Two records with
 * the same id but a different remark therefore count as unequal.
 */
data class CrmInvoiceListItemBean (
    var id:String?=null,                //	开票信息ID
    var accountBankC: String?=null,     //	开户行
    var accountBankNo: String?=null,    //	开户号码
    var createTime: String?=null,
    var createdBy: String?=null,
    var custName: String?=null,         //	公司名称
    var customerId: String?=null,       //	财位ID
    var dataOwnDepartment: String?=null,
    var invoiceAddress: String?=null,   //	注册地址
    var invoiceIftId: String?=null,
    var invoiceIftName: String?=null,
    var invoiceTitle: String?=null,
    var invoiceType: String?=null,
    var lastModifiedBy: String?=null,
    var lastModifiedTime: String?=null,
    var owner: String?=null,
    var ownerDepartment: String?=null,
    var ownerDepartmentId: String?=null,
    var recordType: String?=null,
    var remark: String?=null,
    var taxId: String?=null, //税号
    var tel: String?=null,
    var priority: String?=null,//是否主开票信息（y 、n）
    var invoiceCustomerCode: String?=null,         //	开票信息编码
): Serializable
