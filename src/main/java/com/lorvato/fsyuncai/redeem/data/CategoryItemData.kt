/*
 * One category entry; only isSelect is var, so selection can change without making a new copy.
 */
package com.lorvato.fsyuncai.redeem.data

data class CategoryItemData (
    val code:String,
    val name:String,
    val parentCode:Int,
    val categoryType:Int,
    var isSelect:Boolean
)
