package com.lorvato.fsyuncai.logic.data.entity

/**
 * Answer of the banner-activity query: errorCode 0 = success, data = the activity pages.
 * Written from its caller (BannerUrlActivity).
 */
class BannerActivityEntity {
    var errorCode: Int = 0
    var errorMessage: String? = null
    var data: List<DataBean>? = null

    class DataBean {
        var platform: String? = null
        var status: String? = null
        var different_customer_code: String? = null
        var warehouse_code: String? = null
        var warehouse_name: String? = null
        var title: String? = null
        var rich_text: String? = null
    }
}
