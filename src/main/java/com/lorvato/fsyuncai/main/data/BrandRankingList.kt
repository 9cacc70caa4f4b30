/*
 * Serializable brand entry: nullable image URL, id and name strings.
 */
package com.lorvato.fsyuncai.main.data

import java.io.Serializable

data class BrandRankingList(val imgUrl:String?,
                            val brandId:String?,
                            val brandName:String?):Serializable
