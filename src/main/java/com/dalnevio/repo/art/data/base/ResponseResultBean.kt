package com.dalnevio.repo.art.data.base

import h5.BaseResponse

/**
 * One page of a list reply: the items and the page counts.
 */
open class ResponseResultBean<T> : BaseResponse() {
    var list: List<T>? = null
    var total: Int? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
}
