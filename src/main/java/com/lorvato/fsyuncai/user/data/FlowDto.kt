/*
 * Describes one participant entry in a flow by its account, employee, phone and condition strings;
 * only id and memberId are optional.
 */
package com.lorvato.fsyuncai.user.data

import java.io.Serializable

data class FlowDto(var conditions: String, var employUser: String,
    var flowNodeType: String,
                   var id: String? = null,
                   var loginAccount: String,
                   var memberId: Int? = 0,
                   var mobilePhone: String): Serializable
