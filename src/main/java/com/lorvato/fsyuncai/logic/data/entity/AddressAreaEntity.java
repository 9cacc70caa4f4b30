package com.lorvato.fsyuncai.logic.data.entity;

import java.util.List;

import h5.BaseResponse;

/**
 * The areas under one parent code (baseservice/area/getLowerAddress): province, city, district or
 * street, each an id, a code and a name.
 */
public class AddressAreaEntity extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private Integer address_id;
        private String code;
        private String name;
        // 配送限制 of the area (the enquiry's temporary address keeps the deepest level's).
        private int limit_line;
        // Set by the area picker on the row the user chose.
        private transient boolean checked;

        public Integer getAddress_id() {
            return address_id;
        }

        public void setAddress_id(Integer address_id) {
            this.address_id = address_id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLimit_line() {
            return limit_line;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
