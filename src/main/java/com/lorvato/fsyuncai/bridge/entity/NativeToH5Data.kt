/*
 * Serializable pairing of integer activity statuses with a GroupBean list.
 */
package com.lorvato.fsyuncai.bridge.entity

import java.io.Serializable

data class NativeToH5Data(
    val activityStatusList: List<Int>,
    val activityGroupList: List<GroupBean>
) : Serializable
