/*
 * Mutable, serializable company record whose fields are all nullable and default to null, so an
 * empty instance can be built first and filled in later.
 */
package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable

data class MemberCompanyInfo(var companyName:String? = null,
                             var businessType:String? = null,
                             var licencePicPath:String? = null,
                             var businessLicenseNum:String? = null,
                             var examStatus:String ? = null,
                             var applyType:Int ? = null):Serializable
