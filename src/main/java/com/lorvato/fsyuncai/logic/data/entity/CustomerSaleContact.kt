/*
 * Serializable contact record whose fields all default to null, so it can be built empty.
 */
package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable

data class CustomerSaleContact(
    var id: Int? = null,
    var name: String? = null,
    var phone: String? = null,
) : Serializable
