/*
 * Models a paged response of activity records: ActiveEntity adds a Data payload to BaseResponse,
 * Data holds the paging counters and the result list, and each Result describes one activity.
 */
package com.lorvato.fsyuncai.user.data

import h5.BaseResponse
import java.io.Serializable

/**
 * Every property here and in the nested classes is a nullable var defaulting to null, so each
 * value needs a null check before use.
 */
data class ActiveEntity(

    var data: Data? = null

) : BaseResponse() {


    /**
     * The paging numbers are stored as given and never checked against each other or against the
     * result list.
     */
    data class Data(

        var pageNumber: Int? = null,

        var pageSize: Int? = null,

        var result: List<Result>? = null,

        var startIndex: Int? = null,

        var totalPage: Int? = null,

        var totalRecord: Int? = null

    ) : Serializable {


        /**
         * The three URL fields are typed Any?, so they accept any value and need a cast before use
         * as text.
         */
        data class Result(

            var activityId: String? = null,

            var appUrl: Any? = null,

            var createName: String? = null,

            var createTime: String? = null,

            var customerType: String? = null,

            var endTime: String? = null,

            var h5Url: Any? = null,

            var joinConsume: Double? = null,

            var joinRequire: Int? = null,

            var limitNum: Int? = null,

            var limitWay: Int? = null,

            var lotteryAfterName: String? = null,

            var lotteryBeforeName: String? = null,

            var lotteryId: Int? = null,

            var pcUrl: Any? = null,

            var platform: Int? = null,

            var rule: String? = null,

            var source: String? = null,

            var startTime: String? = null,

            var status: Int? = null,

            var virtualNameDisplay: Int? = null,

            var surplusDrawQuantity: Int? = null

        ) : Serializable
    }
}
