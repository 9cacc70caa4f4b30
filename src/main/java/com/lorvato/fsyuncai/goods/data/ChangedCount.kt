package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

//记录数量修改
data class ChangedCount(
    var position: Int,
    var count: Double,
    var index:Int? = 0
) : Serializable
