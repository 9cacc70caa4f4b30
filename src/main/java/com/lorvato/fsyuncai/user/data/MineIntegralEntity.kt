package com.lorvato.fsyuncai.user.data

import h5.BaseResponse

/**
 * The points record (no file declared it; written from IntegralActivity and IntegralAdapter): the
 * balance, the expiry note and one page of point changes.
 */
data class MineIntegralEntity(val data: Data? = null) : BaseResponse() {
    data class Data(
        val integralNum: String? = null,
        val expireText: String? = null,
        val recordList: RecordList? = null
    ) {
        data class RecordList(val data: List<DataListBean>? = null) {
            data class DataListBean(
                val detailedText: String? = null,
                val createTime: String? = null,
                val priceNumer: String? = null
            )
        }
    }
}
