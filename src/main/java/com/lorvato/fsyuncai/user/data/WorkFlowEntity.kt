/*
 * Groups order accounts, approval nodes and settlement accounts into three lists that each default
 * to null.
 */
package com.lorvato.fsyuncai.user.data

import java.io.Serializable

data class WorkFlowEntity(var orderAccountDto: List<FlowDto>? = null, var approveAccountDtos: List<ApproveAccountDto>? = null,
    var settleAccountDto: List<FlowDto>? = null):Serializable
