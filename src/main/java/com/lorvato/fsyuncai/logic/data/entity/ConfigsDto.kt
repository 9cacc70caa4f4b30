/*
 * Serializable configuration for the product demand description text, its config string and the
 * list of custom purchase-demand entries.
 */
package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable
import java.util.ArrayList

data class ConfigsDto(
    //产品需求描述内容
    var productDemandDescribe: String? = null,
    //产品需求描述内容配置
    var productDemandDescribeConfig: String? = null,

    //采购需求自定义的
    var productCustom: ArrayList<ProductCustom>? = null
) : Serializable
