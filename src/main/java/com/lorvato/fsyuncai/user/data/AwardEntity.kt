/*
 * Holds one page of award records inside a response type derived from BaseResponse; every property
 * is nullable and defaults to null, so any of them may be absent.
 */
package com.lorvato.fsyuncai.user.data

import h5.BaseResponse
import java.io.Serializable

data class AwardEntity(
    var data: Data?=null
) : BaseResponse() {

    /**
     * Page counters plus the records on that page; Data and Result implement Serializable.
     */
    data class Data(
        var pageNumber: Int?=null,
        var pageSize: Int?=null,
        var result: List<Result>?=null,
        var startIndex: Int?=null,
        var totalPage: Int?=null,
        var totalRecord: Int?=null
    ):Serializable {
        data class Result(
            var activityId: String?=null,
            var beginTime: Any?=null,
            var createTime: String?=null,
            var endTime: Any?=null,
            var id: Int?=null,
            var isProvide: Int?=null,
            var loginAccount: String?=null,
            var lotteryBeforeName: String?=null,
            var memberId: Int?=null,
            var pageNum: Int?=null,
            var pageSize: Int?=null,
            var prizeDisplayName: String?=null,
            var prizeName: String?=null,
            var startIndex: Int?=null,
            var telephone: String?=null,
            var winCode: String?=null,
            var couponUseCondition:String?=null,
            var couponAmout:String?=null
        ):Serializable
    }
}
