/*
 * Holds nullable page number and page size values for a brand query.
 */
package com.lorvato.fsyuncai.main.service.body

data class BrandBody(var pageNum : Int?,
                     var pageSize : Int?)
