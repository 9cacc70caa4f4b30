/*
 * Carries response fields that all default to null, so any field left unset stays null and needs
 * no argument.
 */
package com.lorvato.fsyuncai.user.data

data class CodeEntity(var code: String?=null,
                      var errorMessage: String?=null,
                      var errorCode: Int?=null,
                      var uuid: String?=null, var msg: String?=null,
                      var sub_code: String?=null, var sub_msg: String?=null,
                      var data: String?=null)
