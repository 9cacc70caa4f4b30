package com.lorvato.fsyuncai.logic.data

/**
 * A special subject as the operation-project page shows it: its title, background colour and
 * modules. Written from its caller (OperationProjectActivity).
 */
class DataBean {
    /** 0 shows subTitle as the page title; any other value blanks it. */
    var titleHide: Int? = 0
    var subTitle: String? = null
    /** The list's background, "#rrggbb". */
    var subColor: String? = null
    var modelList: List<ModelBean>? = null
}
