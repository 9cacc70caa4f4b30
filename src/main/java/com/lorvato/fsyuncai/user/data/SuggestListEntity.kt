/*
 * Models a paged list of records, each with reply fields and a nested list of picture URL entries,
 * as nested data classes whose properties all default to null.
 */
package com.lorvato.fsyuncai.user.data

/**
 * Paging values are strings, not numbers, so callers must parse them; with every parameter
 * defaulted, the JVM class also gets a no-argument constructor.
 */
data class SuggestListEntity(
    val `data`: List<SuggestListEntityChild>? = null,
    val pageNum: String? = null,
    val pageSize: String? = null,
    val rowCount: String? = null,
    val pageCount: String? = null,
    val startRow: String? = null
) {
    /**
     * A null list differs from an empty list.
     */
    data class SuggestListEntityChild(
        val status: Int? = null,
        val wordsDetail: String? = null,
        val accountType: String? = null,
        val createTime: String? = null,
        val endTime: String? = null,
        val feedbackId: String? = null,
        val id: Int? = null,
        val list: List<X>? = null,
        val loginAccount: String? = null,
        val memberId: Int? = null,
        val mobilePhone: String? = null,
        val pageNum: String? = null,
        val pageSize: String? = null,
        val questionType: Int? = null,
        val replyDetail: String? = null,
        val replyPerson: String? = null,
        val replyTime: String? = null,
        val startTime: String? = null,
        val userName: String? = null,
        val freebackType: String? = null
    ) {
        /**
         * Generated equality covers all three fields, so entries with the same picUrl but
         * different ids are unequal.
         */
        data class X(
            val feedbackId: String? = null,
            val id: Int? = null,
            val picUrl: String? = null
        )
    }
}
