/*
 * Holds five request fields; showPort defaults to 1, and only accountLoginRecord may be null.
 */
package com.lorvato.fsyuncai.logic.service.body

data class AdBody (var showPort:Int = 1,
                   var memberLevel:String,
                   var warehouseId:String,
                   var displayGroup:String,
                   var accountLoginRecord:String?)
