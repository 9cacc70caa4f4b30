/*
 * Holds one order line with its ids (sku and spu as long, sku_code as String) and its counts as
 * Strings. The user's requested count starts at "0", and type is the only field with a setter.
 */
package com.lorvato.fsyuncai.user.data.order.repair;

import java.io.Serializable;

/**
 * One order line offered for return or repair; user_applay_count is the count the user asks for.
 */
public class ListBaseAndRefundAndMaintain implements Serializable {
    public String order_id;
    public long sku_id;
    public long spu_id;
    public String sku_code;
    public String product_name;
    public String product_pic;
    public String sku_info;
    public String sale_price;
    public String buyyer_count_decimal;
    public String can_refund_count_decimal;
    /**
     * A new line asks for nothing until this is set.
     */
    public String user_applay_count = "0";
    public int numberDecimal;
    public int type;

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

    public String getUser_applay_count() {
        return user_applay_count;
    }

    public int getType() {
        return type;
    }

    /**
     * The only mutator; the other fields are set directly.
     */
    public void setType(int type) {
        this.type = type;
    }
}
