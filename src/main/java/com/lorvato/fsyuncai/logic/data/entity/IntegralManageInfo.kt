/*
 * Serializable holder for a nullable level and waitIntegral; BigDecimal keeps the amount exact.
 */
package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable
import java.math.BigDecimal

data class IntegralManageInfo(var level : String? = null,var waitIntegral : BigDecimal ? = null): Serializable
