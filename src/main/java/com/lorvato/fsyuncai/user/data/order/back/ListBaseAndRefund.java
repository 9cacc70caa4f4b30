/*
 * Holds one returned product line. Every value, counts and prices included, is a String, so
 * callers parse before computing. The getters return the fields unchanged, for code that reads by
 * getter.
 */
package com.lorvato.fsyuncai.user.data.order.back;

import java.io.Serializable;

/**
 * One returned line of a return service order.
 */
public class ListBaseAndRefund implements Serializable {
    public String product_name;
    public String product_pic;
    public String sku_info;
    public String sale_price;
    /**
     * Two counts are kept side by side; which one is shown is left to the caller.
     */
    public String refund_count_decimal;
    public String final_refund_count;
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

    public String getRefund_count_decimal() {
        return refund_count_decimal;
    }

    public String getFinal_refund_count() {
        return final_refund_count;
    }

    public String getGoods_total_price() {
        return goods_total_price;
    }
}
