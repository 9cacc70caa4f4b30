package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

//满减等数据
data class ActivityFullList(

    var level : String? = null,

    var fullReductionWay : String? = null,

    var type : String? = null,

    var condition : String? = null,

    var value : String? = null,

    var fixGrade : String? = null,

    var preferentialMost : String? = null

):Serializable
