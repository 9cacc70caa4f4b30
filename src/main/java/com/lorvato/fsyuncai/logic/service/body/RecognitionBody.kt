package com.lorvato.fsyuncai.logic.service.body

/**
 * @ClassName RecognitionBody
 */
data class RecognitionBody(
    var text: String? = null,
    var idCodeConverter: Int? = 1,
)
