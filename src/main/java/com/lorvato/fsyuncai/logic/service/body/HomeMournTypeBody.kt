package com.lorvato.fsyuncai.logic.service.body

/**
 * Read-only with no default, so every caller must supply the key.
 */
data class HomeMournTypeBody(
    /**
     * 配置编码 入参 必填
     */
    val confKey: String
)
