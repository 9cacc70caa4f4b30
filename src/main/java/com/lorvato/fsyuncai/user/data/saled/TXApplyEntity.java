/*
 * Wraps one page of orders in the response envelope: data holds the paging totals and the orders,
 * and each order holds its product lines.
 */
package com.lorvato.fsyuncai.user.data.saled;

import java.io.Serializable;
import java.util.ArrayList;

import h5.BaseResponse;

/**
 * Orders that may take an after-sale request (queryStoreMaintainOrder): the envelope with its
 * page of orders in data.
 */
public class TXApplyEntity extends BaseResponse {
    public DataBean data;

    public static class DataBean implements Serializable {
        public ArrayList<ResultBean> result;
        public int totalPage;
        public int totalRecord;
    }

    /**
     * A nested type distinct from saled.ResultBean in the same package; outside this class it must
     * be named TXApplyEntity.ResultBean.
     */
    public static class ResultBean implements Serializable {
        public String order_id;
        public String created_at;
        public boolean is_show;
        public int can_refund_type;
        public ArrayList<ListOrderItemsBean> listOrderItems;

        /**
         * A getter named like the field; it returns is_show unchanged.
         */
        public boolean is_show() {
            return is_show;
        }

        public static class ListOrderItemsBean implements Serializable {
            public String buyyer_count_decimal;
            public String product_name;
            public String product_pic;
            public String spu_code;
            public String sku_code;
        }
    }
}
