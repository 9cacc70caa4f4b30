package com.lorvato.fsyuncai.logic.data

/**
 * One module of a special subject (DataBean.modelList). Written from its callers (the
 * operation-project page's row delegates): modelType picks the row that shows it.
 */
class ModelBean {
    /** 1 title, 2 products in a grid, 3 picture, 4 products in a row that scrolls, 5 gap, 6 products in a list. */
    var modelType: Int = 0
    var modelTitle: String? = null
    /** The picture of a picture module. */
    var modelUrl: String? = null
    /** Where a tap on the picture leads, as the subject page's links (JumpHandler.dispatchAction). */
    var placeType: Int? = null
    var placeContent: String? = null
    var detailContent: String? = null
    /** The goods of a products module. */
    var urlList: ArrayList<urlListBean>? = null
}
