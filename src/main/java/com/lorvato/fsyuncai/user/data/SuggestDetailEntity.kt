/*
 * Plain data holder for one record with reply fields, paging and start/end strings, and a nested
 * list of picture entries. Every property is nullable and defaults to null, so any subset of
 * fields may be set.
 */
package com.lorvato.fsyuncai.user.data

/**
 * As a data class, equality, hashCode and copy cover every listed property; an absent list stays
 * null rather than empty.
 */
data class SuggestDetailEntity(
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
    val status: Int? = null,
    val userName: String? = null,
    val wordsDetail: String? = null,
    val freebackType: String? = null,
    val respondent: String? = null,
    val companyName: String? = null,

){
    /**
     * Each entry pairs a feedbackId and id with one picUrl; all three may be null.
     */
    data class X (
        val feedbackId: String? = null,
        val id: Int? = null,
        val picUrl: String? = null
    )
}
