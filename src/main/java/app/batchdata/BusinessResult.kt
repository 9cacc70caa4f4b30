/*
 * Nullable match counts and message for a batch import, serializable so that BatchImportData can
 * be serialized too.
 */
package app.batchdata

import java.io.Serializable

data class BusinessResult(
    val msg: String?,
    val insertOrderMatchs: Int?,
    val successMatchs: Int?,
    val toBeMatchs: Int?,
    val updateOrderMatchs: Int?
) : Serializable
