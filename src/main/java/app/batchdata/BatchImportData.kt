/*
 * Immutable serializable record of one batch import: counts, status flags, timestamps, creator,
 * result file and nested match results.
 */
package app.batchdata

import java.io.Serializable

/**
 * Java serialization fails if mode or uploadTemplateId hold a non-serializable value.
 */
data class BatchImportData(
    val businessResult: BusinessResult,
    val createTime: String,
    val createUserId: Int,
    val createUserName: String,
    val descStartIndex: Int,
    val endTime: String,
    val executeTimes: Int,
    val failureNum: Int,
    val fileStatus: Int,
    val fileTitle: String,
    val fileTotalRows: Int,
    val frontBehindFlag: Int,
    val id: Int,
    val mode: Any,
    val resultsFileUrl: String,
    val succeedNum: Int,
    val updateTime: String,
    val uploadTemplateId: Any,
    val version: Int
) : Serializable
