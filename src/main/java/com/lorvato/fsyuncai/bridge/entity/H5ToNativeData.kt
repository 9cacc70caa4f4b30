/*
 * Serializable activity descriptor; its activityProductType is a String, whereas GroupBean uses
 * Int.
 */
package com.lorvato.fsyuncai.bridge.entity

import java.io.Serializable

data class H5ToNativeData(
    val activityId: String,
    val activityProductType: String,
    val hasSpu: Boolean,
    val mappingId: String,
    val pathFromType: String
) : Serializable
