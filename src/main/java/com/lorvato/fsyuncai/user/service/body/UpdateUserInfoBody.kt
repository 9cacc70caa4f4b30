/*
 * Carries the user name and email sent in a user-info update request.
 */
package com.lorvato.fsyuncai.user.service.body

data class UpdateUserInfoBody(val userName: String,val email: String)
/**
 * 用户信息Body
 */
