/*
 * Data holder for a draw permission check, with source defaulting to 20 and platform to 10.
 */
package com.lorvato.fsyuncai.logic.service.body

data class HasPermissionDrawBody(val customerType:Int,val joinRequire:Int,val orderAmount:String? =null,val source:Int = 20,val platform:Int = 10)
