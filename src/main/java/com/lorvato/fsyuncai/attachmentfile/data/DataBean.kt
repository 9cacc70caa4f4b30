/*
 * Groups an attachment total, an operate flag and two OrderAttachmentListBean lists; every field
 * is nullable and defaults to null.
 */
package com.lorvato.fsyuncai.attachmentfile.data

import java.io.Serializable

data class DataBean(
    val attachment_total_count: Int? = null,
    val operate_flag: Boolean? = null,
    val operateOrderAttachmentList: List<OrderAttachmentListBean>? = null,
    val unOperateOrderAttachmentList: List<OrderAttachmentListBean>? = null
): Serializable
