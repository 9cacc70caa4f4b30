/*
 * Request body pairing uuid and phone; length, duration and templateId default to fixed strings
 * unless passed.
 */
package com.lorvato.fsyuncai.paysdk.service.body

data class PayVerifyCodeBody
(
        val uuid: String,
        val phone: String,
        val length: String = "6",
        val duration: String = "120",
        val templateId: String = "210387"
)
