/*
 * Holds one shared list record: its creator, code, name, timestamps and nested SKU entries, all
 * nullable and defaulting to null.
 */
package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

/**
 * Java serialization of this object succeeds only if each nested ShareDetailListSkuEntity is
 * Serializable too.
 */
data class ShareListEntity(
    val createTime: String? = null,
    val detailListCode: String? = null,
    val detailListName: String? = null,
    val id: Int? = null,
    val shareDetailListSkus: List<ShareDetailListSkuEntity>? = null,
    val shareMemberAccount: String? = null,
    val shareMemberId: Int? = null,
    val shareMemberName: String? = null,
    val showLinePrice: Int? = null,
    val showTaxPrice: Int? = null,
    val updateTime: Any? = null
):Serializable
