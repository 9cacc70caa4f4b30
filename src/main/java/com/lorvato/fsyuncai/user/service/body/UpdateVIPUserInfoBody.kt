/*
 * Plain value holder of four required strings, none with a default.
 */
package com.lorvato.fsyuncai.user.service.body

data class UpdateVIPUserInfoBody(
    val employUser: String,
    val email: String,
    val memberDept: String,
    val memberCustomize: String
)
