/*
 * Holds a qualification file number with a mutable selection flag that starts false.
 */
package com.lorvato.fsyuncai.order.entity

import java.io.Serializable

data class OrderQualificationFileBean(val num: String? = "", var isSelect: Boolean = false) : Serializable
