/*
 * Holds one page of repair records with the paging totals.
 */
package com.lorvato.fsyuncai.user.data.saled;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of repair (maintain) records.
 */
public class XHistoryEntity implements Serializable {
    /**
     * Inside this class, ResultBean resolves to the nested class below, not to the package's
     * return record, so this list holds repair records.
     */
    public ArrayList<ResultBean> result;
    public int totalPage;
    public int totalRecord;

    public static class ResultBean implements Serializable {
        public int maintain_id;
        public int maintain_status;
        public String order_id;
        public String created_at;
        public ArrayList<ListOrderRefundMaintainItemsBean> listOrderRefundMaintainItems;

        /**
         * The repair count is a String.
         */
        public static class ListOrderRefundMaintainItemsBean implements Serializable {
            public String maintain_count;
            public String product_name;
            public String product_pic;
        }
    }
}
