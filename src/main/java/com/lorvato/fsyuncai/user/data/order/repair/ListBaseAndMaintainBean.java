/*
 * Holds one product line of a repair order, with the count and prices kept as Strings. The getters
 * return the fields unchanged.
 */
package com.lorvato.fsyuncai.user.data.order.repair;

import java.io.Serializable;

/**
 * One line of a repair service order.
 */
public class ListBaseAndMaintainBean implements Serializable {
    public String product_name;
    public String product_pic;
    public String sku_info;
    public String sale_price;
    /**
     * The repair count is a String, like the prices.
     */
    public String maintain_count;
    public String goods_total_price;

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_pic() {
        return product_pic;
    }

    public String getSku_info() {
        return sku_info;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getMaintain_count() {
        return maintain_count;
    }

    public String getGoods_total_price() {
        return goods_total_price;
    }
}
