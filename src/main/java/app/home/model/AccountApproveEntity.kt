/*
 * Serializable pair of approval counts: a total and those still waiting.
 */
package app.home.model

import java.io.Serializable

data class AccountApproveEntity(
    val approveTotalNum: Int,
    val waitApproveNum: Int
) : Serializable
