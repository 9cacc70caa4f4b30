/*
 * Holds a repair order's header, invoice, lines and proof pictures, laid out like JsonRootBean but
 * with maintain fields. The invoice type is JsonRootBean's own nested class.
 */
package com.lorvato.fsyuncai.user.data.order.repair;

import com.lorvato.fsyuncai.user.data.order.back.JsonRootBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A repair (maintain) service order as queryMaintainOrderDetails answers it.
 */
public class RepairOrderDetailEntity implements Serializable {
    public OrderRefundMaintain orderRefundMaintain;
    public JsonRootBean.OrderInvoice orderInvoice;
    public ArrayList<ListBaseAndMaintainBean> listOrderRefundMaintainItems;
    /**
     * Empty rather than null on a newly built object.
     */
    public ArrayList<PictureBean> maintainProofList = new ArrayList<>();

    public static class OrderRefundMaintain implements Serializable {
        /**
         * maintain_id is a long here, while XHistoryEntity.ResultBean keeps it as an int.
         */
        public long maintain_id;
        public String order_id;
        public String created_at;
        public int maintain_status;
        public int maintain_type;
        public int maintain_reason;
        public String maintain_desc;
        public String province_name;
        public String city_name;
        public String area_name;
        public String town_name;
        public String detail_address;
        public String received_name;
        public String received_telephone;
    }
}
