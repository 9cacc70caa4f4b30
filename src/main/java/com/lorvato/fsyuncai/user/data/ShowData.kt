/*
 * Pairs a required customer name with one required WorkFlowEntity.
 */
package com.lorvato.fsyuncai.user.data

import java.io.Serializable

data class ShowData(var customerName: String, var workFlowShowDto: WorkFlowEntity):Serializable
