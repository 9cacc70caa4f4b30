/*
 * Extends BaseResponse with one nullable CertifyMemberInfo, which defaults to null when none is
 * given. The nested class implements Serializable and holds company, contact, location and review
 * fields as mutable nullable properties.
 */
package com.lorvato.fsyuncai.user.data

import h5.BaseResponse
import java.io.Serializable

data class MemberDetailEntity(var certifyMemberInfo: CertifyMemberInfo? = null) : BaseResponse() {

    class CertifyMemberInfo : Serializable {
        /**
         * Typed Any?, so it keeps whatever runtime type it is given, and readers must check that
         * type before casting.
         */
        var again: Any? = null
        var businessLicenseNum: String? = null
        var businessMan: String? = null
        var businessPhone: String? = null
        var businessType: String? = null
        var companyName: String? = null
        var companyPicPath: String? = null
        var companyType: String? = null
        var createTime: String? = null
        var detailAddress: String? = null
        var email: String? = null
        var examFailReason: String? = null
        var examStatus: String? = null
        var examTime: String? = null
        var id: String? = null
        var licencePicPath: String? = null
        var locateAreaCode: String? = null
        var locateAreaName: String? = null
        var locateCityCode: String? = null
        var locateCityName: String? = null
        var locateProvinceCode: String? = null
        var locateProvinceName: String? = null
        var locateStreetCode: String? = null
        var locateStreetName: String? = null
        var mainCategory: String? = null
        var memberId: String? = null
        /**
         * A property separate from memberId, so setting one leaves the other unchanged.
         */
        var member_id: String? = null
        var storePicPath: String? = null
    }
}
