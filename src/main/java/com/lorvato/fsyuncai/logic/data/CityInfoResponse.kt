/*
 * Declares a response type that extends BaseResponse with one nullable data payload, a
 * Serializable bean of location fields. The bean's equals and hashCode are written by hand over
 * the same seventeen fields, so two beans holding equal values compare equal and hash alike.
 */
package com.lorvato.fsyuncai.logic.data

import h5.BaseResponse
import java.io.Serializable

class CityInfoResponse : BaseResponse() {

    /**
     * Stays null until set, so readers must null-check before using the bean.
     */
    var data: DataBean? = null

    class DataBean : Serializable {

        var code: String? = null
        var name: String? = null
        /**
         * Int fields default to 0, so an unset value reads the same as a real 0.
         */
        var level = 0
        var available = 0
        var address_id = 0
        var area_id = 0
        var zip_code: String? = null
        var parent_code: String? = null
        var parent_name: String? = null
        var grandpa_code: String? = null
        var grandpa_name: String? = null
        var seq_no = 0
        var created_at: String? = null
        var upate_time: String? = null
        var limit_line: Int = 0
        var warehouse_code:String? = null
        var child_address_library: List<*>? = null
        /**
         * Matches only the exact same class, then compares each field in turn; nullable fields use
         * Kotlin's null-safe !=, so two nulls count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            // The class check above means this cast cannot fail.
            other as DataBean

            if (code != other.code) return false
            if (name != other.name) return false
            if (level != other.level) return false
            if (available != other.available) return false
            if (address_id != other.address_id) return false
            if (area_id != other.area_id) return false
            if (zip_code != other.zip_code) return false
            if (parent_code != other.parent_code) return false
            if (parent_name != other.parent_name) return false
            if (grandpa_code != other.grandpa_code) return false
            if (grandpa_name != other.grandpa_name) return false
            if (seq_no != other.seq_no) return false
            if (created_at != other.created_at) return false
            if (upate_time != other.upate_time) return false
            if (limit_line != other.limit_line) return false
            if (warehouse_code != other.warehouse_code) return false
            // The lists are compared through their own equals.
            if (child_address_library != other.child_address_library) return false

            return true
        }

        /**
         * Combines the same fields that equals checks, with null adding 0 and each step
         * multiplying by 31; with every field null or 0 the result stays 0. Fields are var, so
         * changing one while the bean is a hash-set element or map key changes its hash.
         */
        override fun hashCode(): Int {
            var result = code?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + level
            result = 31 * result + available
            result = 31 * result + address_id
            result = 31 * result + area_id
            result = 31 * result + (zip_code?.hashCode() ?: 0)
            result = 31 * result + (parent_code?.hashCode() ?: 0)
            result = 31 * result + (parent_name?.hashCode() ?: 0)
            result = 31 * result + (grandpa_code?.hashCode() ?: 0)
            result = 31 * result + (grandpa_name?.hashCode() ?: 0)
            result = 31 * result + seq_no
            result = 31 * result + (created_at?.hashCode() ?: 0)
            result = 31 * result + (upate_time?.hashCode() ?: 0)
            result = 31 * result + limit_line
            result = 31 * result + (warehouse_code?.hashCode() ?: 0)
            result = 31 * result + (child_address_library?.hashCode() ?: 0)
            return result
        }


    }

}
