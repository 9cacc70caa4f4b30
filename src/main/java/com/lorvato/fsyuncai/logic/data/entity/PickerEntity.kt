/*
 * Immutable, serializable pair of an Int id and a String name.
 */
package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable

data class PickerEntity(val id:Int,val name:String): Serializable
