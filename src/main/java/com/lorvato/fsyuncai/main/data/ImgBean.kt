/*
 * Declares a Serializable data class whose ten fields are all nullable.
 */
package com.lorvato.fsyuncai.main.data

import java.io.Serializable

/**
 * Every parameter defaults to null, so an instance can be built with no arguments or with any
 * subset given by name.
 */
data class ImgBean(
    val detailContent: String? = null,
    val modelUrl: String? = null,
    val picHeight: String? = null,
    val picWidth: String? = null,
    val placeContent: String? = null,
    val modelId: Int? = null,
    val picId: Int? = null,
    val picIndex: Int? = null,
    val resourceId: Int? = null,
    val placeType: Int? = null
) : Serializable
