package com.lorvato.fsyuncai.logic.data

/**
 * One entry of the file-upload answer: errorCode starting with "0" means uploaded, then fullPath
 * is the stored file's address. Written from its caller (ExchangePurchaseActivity).
 */
class FileUploadBean {
    var errorCode: String = ""
    var errorInfo: String? = null
    var fullPath: String? = null
}
