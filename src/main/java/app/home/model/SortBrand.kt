/*
 * Serializable brand record with Brand's four fields but no custom toString.
 */
package app.home.model

import java.io.Serializable

data class SortBrand(
    val brandId: Int,
    val brandInitial: String,
    val brandLogo: String,
    val brandName: String
) : Serializable
