/*
 * Holds one hot-sale activity: its names, a start and end time kept as strings, images and product
 * groups; every field is nullable and the class is Serializable.
 */
package com.lorvato.fsyuncai.main.data

import java.io.Serializable

data class ProductHotSaleEntity(    val activityId: Int?,    val activityLocation: Int?,    val activityName: String?,    val appImgUrl: String?,    val startTime: String?,    val endTime: String?,    val pcImgUrl: String?,    val productGroups: List<ProductGroupEntity>?,    val provinceCodes: String?,    val remarks: String?):Serializable
