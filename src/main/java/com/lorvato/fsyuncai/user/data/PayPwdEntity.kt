/*
 * Only code may be null; msg and token must be given as non-null strings.
 */
package com.lorvato.fsyuncai.user.data

data class PayPwdEntity(var code: String?,var msg:String,var token:String)
