/*
 * Holds a three-level category tree as nullable values: each CategoryAllEntity lists its Second
 * entries in secondList, and each Second lists its Third entries in its own secondList. Every
 * field defaults to null, so an instance can be built with no arguments, and absent values stay
 * null.
 */
package com.lorvato.fsyuncai.main.data

import java.io.Serializable

/**
 * updateTime and frontFirstCategoryId are typed Any?, so callers must check the runtime type
 * before using them. The nested levels type updateTime as String? instead.
 */
data class CategoryAllEntity(
    val id:Int?= null,
    val afterCategoryId:Int?= null,
    val fristCategoryName:String?= null,
    val afterCategoryName:String?= null,
    val categoryLevel:Int?= null,
    val parentCategoryId:Int?= null,
    val showSequence:Int?= null,
    val source:Int?= null,
    val platform:Int?= null,
    val warehouse:Int?= null,
    val status:Int?= null,
    val categoryCode:String?= null,
    val updateTime:Any? = null,
    val secondList: List<Second>?= null,
    val frontFirstCategoryId:Any? = null
) : Serializable {
    /**
     * Second and Third also implement Serializable, because serializing a parent whose list holds
     * them would otherwise fail with NotSerializableException.
     */
    data class Second(
        val id:Int?= null,
        val afterCategoryId:Int?= null,
        val fristCategoryName:String?= null,
        val afterCategoryName:String?= null,
        val categoryLevel:Int?= null,
        val parentCategoryId:Int?= null,
        val showSequence:Int?= null,
        val source:Int?= null,
        val platform:Int?= null,
        val warehouse:Int?= null,
        val status:Int?= null,
        val categoryCode:String?= null,
        val updateTime:String?= null,
        val secondList: ArrayList<Third>?= null,
        val frontFirstCategoryId:Any? = null
    ) : Serializable {
        /**
         * This is the leaf level: it has the same fields as Second but no secondList, so the tree
         * ends here.
         */
        data class Third(
            val id:Int?= null,
            val afterCategoryId:Int?= null,
            val fristCategoryName:String?= null,
            val afterCategoryName:String?= null,
            val categoryLevel:Int?= null,
            val parentCategoryId:Int?= null,
            val showSequence:Int?= null,
            val source:Int?= null,
            val platform:Int?= null,
            val warehouse:Int?= null,
            val status:Int?= null,
            val categoryCode:String?= null,
            val updateTime:String?= null,
            val frontFirstCategoryId:Any? = null
        ) : Serializable
    }

}
