package com.lorvato.fsyuncai.paysdk.data.enums

/**
 * 配送方式: type is the code of the delivery way (the constant's name); "zt" (自提) is also the intent key
 * the check stand reads the send type from.
 */
enum class SendType(val type: String) {
    zt("zt"),
    xfs_send("xfs_send"),
    kd("kd"),
    ky("ky"),
    kyMy("kyMy"),
    car("car")
}
