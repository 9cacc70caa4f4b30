/*
 * Serializable holder for the waitCoin amount, kept as a nullable BigDecimal for exact decimals.
 */
package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable
import java.math.BigDecimal

data class CoinManageInfo(
    val waitCoin: BigDecimal? = null
) : Serializable
