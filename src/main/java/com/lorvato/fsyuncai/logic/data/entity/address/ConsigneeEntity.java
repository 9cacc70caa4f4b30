/*
 * Plain reply holder: the consignee list and each entry's name and phone are stored as given, with
 * no checks, and stay null until set.
 */
package com.lorvato.fsyuncai.logic.data.entity.address;

import h5.BaseResponse;
import java.util.List;

/**
 * The receivers (consignees) linked to the customer, each a name and a phone.
 */
public class ConsigneeEntity extends BaseResponse {
    private List<ConsigneeBean> consignee;

    public List<ConsigneeBean> getConsignee() {
        return consignee;
    }

    public void setConsignee(List<ConsigneeBean> consignee) {
        this.consignee = consignee;
    }

    /**
     * Static nested, so an entry can be created without an enclosing ConsigneeEntity.
     */
    public static class ConsigneeBean {
        private String consignee_name;
        /**
         * The phone is kept as text, so leading zeros and separators are kept as given.
         */
        private String consignee_telephone;

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getConsignee_telephone() {
            return consignee_telephone;
        }

        public void setConsignee_telephone(String consignee_telephone) {
            this.consignee_telephone = consignee_telephone;
        }
    }

}
