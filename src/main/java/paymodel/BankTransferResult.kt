package paymodel

import h5.BaseResponse

/**
 * 发送银行转账消息的回复: data is the mobile number the message went to.
 */
class BankTransferResult(
    val data: String? = null
) : BaseResponse()
