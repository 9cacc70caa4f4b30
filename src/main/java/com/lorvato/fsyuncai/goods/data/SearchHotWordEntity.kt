/*
 * Holds one search hot-word record as immutable values, covering keyword and title, images,
 * category, warehouse, placement and start or end fields, and implements Serializable so a record
 * can go through Java serialization whole.
 */
package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

/**
 * Every property is non-null with no default, so each must be given at construction, and the
 * generated equals and hashCode compare all of them.
 */
data class SearchHotWordEntity(
    val category_id: Int,
    val color_value: String,
    val config_location: String,
    val created_at: String,
    val created_by: Int,
    val created_name: String,
    val different_customer_code: String,
    val end_in: String,
    val floor: Int,
    val front_first_category_id: Int,
    val image_path: String,
    val image_url: String,
    val keyword: String,
    val last_modified_name: String,
    val ordinary_image_url: String,
    val platform: String,
    val port: String,
    val price_type: String,
    val product_category_id: Int,
    val resource_id: Int,
    val sequence: Int,
    val started_at: String,
    val state: Int,
    val status: String,
    val sub_domain: String,
    val title: String,
    val warehouse_code: String,
    val warehouse_name: String,
    val detail_content: String,
    val place_content: String,
    val place_type: Int
):Serializable
