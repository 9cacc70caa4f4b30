/*
 * Wraps a single list of Brand records, held in the property named B.
 */
package app.home.model

import java.io.Serializable

data class GroupBrandMap(val B: List<Brand>) : Serializable
