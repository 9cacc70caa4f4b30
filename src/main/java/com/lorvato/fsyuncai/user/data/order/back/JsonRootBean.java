/*
 * Carries a return order's header, invoice, returned lines and proof pictures as public fields.
 * Every nested and element type is Serializable, so the whole tree can be written as one object.
 */
package com.lorvato.fsyuncai.user.data.order.back;

import com.lorvato.fsyuncai.user.data.order.repair.PictureBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A return (refund) service order as queryStoreRefundOrderDetails answers it.
 */
public class JsonRootBean implements Serializable {
    public OrderRefund orderRefund;
    public OrderInvoice orderInvoice;
    public ArrayList<ListBaseAndRefund> listOrderRefundItems;
    /**
     * Empty rather than null on a newly built object.
     */
    public ArrayList<PictureBean> refundProofList = new ArrayList<>();

    public static class OrderRefund implements Serializable {
        public long refund_id;
        public String order_id;
        public String created_at;
        public int refund_status;
        public int refund_sorce;
        public int refund_role;
        public int take_goods_type;
        public int parent_warehouse_id;
        /**
         * The final amount is a double, while cutting_amt is kept as a String.
         */
        public double refund_amount_final;
        public String cutting_amt;
        public String refund_reason_name;
        public String customer_refund_reason_name;
        public String return_desc;
        public String province_name;
        public String city_name;
        public String area_name;
        public String town_name;
        public String detail_address;
        public String received_name;
        public String received_telephone;
    }

    /**
     * Also used by RepairOrderDetailEntity, so both order kinds read invoice_type the same way.
     */
    public static class OrderInvoice implements Serializable {
        public int invoice_type;
    }
}
