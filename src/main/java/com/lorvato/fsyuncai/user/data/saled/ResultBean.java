/*
 * Holds one return record with its order, status and product lines as public Serializable fields.
 */
package com.lorvato.fsyuncai.user.data.saled;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One return (refund) record of THistoryEntity.
 */
public class ResultBean implements Serializable {
    /**
     * refund_id is an int here, while JsonRootBean.OrderRefund keeps it as a long.
     */
    public int refund_id;
    public int refund_status;
    public String order_id;
    public String created_at;
    public ArrayList<ListOrderRefundItemsBean> listOrderRefundItems;

    public static class ListOrderRefundItemsBean implements Serializable {
        public String final_refund_count;
        public String refund_count_decimal;
        public String product_name;
        public String product_pic;
    }
}
