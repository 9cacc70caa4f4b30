/*
 * Wraps a customer code string in a data class, keeping the value private.
 */
package com.lorvato.fsyuncai.logic.service.options

data class CustomerCode(private val customer_code: String)
