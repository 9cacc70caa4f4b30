/*
 * Holds company details: location as code and name pairs from province to street, licence, contact
 * and picture paths.
 */
package com.lorvato.fsyuncai.user.service.body

/**
 * Every property is a nullable var defaulting to null, so an instance can start empty and be
 * filled in stages.
 */
data class  MemberCertificationBody(
    var memberId : String? = null,
    var companyName:String? = null,
    var locateProvinceCode:String? = null,
    var locateProvinceName:String? = null,
    var locateCityCode:String? = null,
    var locateCityName:String? = null,
    var locateAreaCode:String? = null,
    var locateAreaName:String? = null,
    var locateStreetCode:String? = null,
    var locateStreetName:String? = null,
    var detailAddress:String? = null,
    var businessType:String? = null,
    var licencePicPath:String? = null,
    var businessLicenseNum:String? = null,
    var businessMan:String? = null,
    var businessPhone:String? = null,
    var email:String? = null,
    var again:String? = null,
    var companyType:String? = null,
    var mainCategory:String? = null,
    var storePicPath:String? = null,
    var companyPicPath:String? = null
)
