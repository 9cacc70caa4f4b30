package com.lorvato.fsyuncai.logic.service.body

/**
 * @ClassName NewLoginVerifyCodeBody
 * @Description 获取验证码
 */
data class NewLoginVerifyCodeBody(
    var mobile: String? = null,
    var verifyType: String = "4",
    var templateId: Int = 5,
)
