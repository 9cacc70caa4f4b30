/*
 * Holds nullable WeChat authorization fields, all defaulting to null, and is Serializable for Java
 * object serialization.
 */
package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable

data class AuthWechatInfo(
    var headimgurl: String? = null,
    var nickname: String? = null,
    var openid: String? = null,
    var status: String? = null,
    var unionid: String? = null
) : Serializable
