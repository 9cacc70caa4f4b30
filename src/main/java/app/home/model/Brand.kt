/*
 * Serializable brand record whose toString replaces the data-class default and labels output with
 * B instead of Brand.
 */
package app.home.model

import java.io.Serializable

data class Brand(
    val brandId: Int,
    val brandInitial: String,
    val brandLogo: String,
    val brandName: String
) : Serializable {
    override fun toString(): String =
        "B(brandId=$brandId, brandInitial=$brandInitial, brandLogo=$brandLogo, brandName=$brandName)"
}
