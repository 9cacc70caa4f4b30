/*
 * City list response: data holds DataBean groups, each with a String item label and a list of
 * ListBean cities carrying codes, level, parent and grandparent names, warehouse fields and
 * pinyin. ListBean lazily caches full and initial pinyin from the name field, and getName strips
 * "市" from that same field, so the order of getName and the pinyin getters decides which spelling
 * the pinyin is built from.
 */
package com.lorvato.fsyuncai.main.data;

import app.agreement.PinyinUtils;

import h5.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CityEntity extends BaseResponse {

    /**
     * Starts as null; getData returns whatever list was last stored.
     */
    private java.util.List<DataBean> data;

    public java.util.List<DataBean> getData() {
        return data;
    }

    public void setData(java.util.List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group: item is its String label and list holds the cities under it.
     */
    public static class DataBean implements Serializable {

        private String item;
        private java.util.List<ListBean> list;


        public String getItem() {
            return item;
        }

        public java.util.List<ListBean> getList() {
            return list;
        }



        public void setItem(final String item) {
            this.item = item;
        }

        public void setList(final java.util.List<ListBean> list) {
            this.list = list;
        }


        /**
         * Fields use plain getters and setters, except getName and the two pinyin getters, which
         * change state.
         */
        public static class ListBean implements Serializable {
            private int address_id;
            private String code;
            private String name;
            private int level;
            private String parent_code;
            private String parent_name;
            private int is_show_child;
            private String warehouse_code;
            private int warehouse_id;
            private String grandpa_code;
            private String grandpa_name;
            /**
             * Cache for getAllPinyin; null or empty means it has not been computed yet.
             */
            private String allPinyin;
            private boolean isLocationCity;
            private String sectionTag;
            private int id;
            /**
             * Cache for getSimplePinyin, following the same rule as allPinyin.
             */
            private String simplePinyin;

            /**
             * Sets the nine passed fields; id, is_show_child, warehouse_code, sectionTag,
             * isLocationCity and both pinyin caches stay at their defaults.
             */
            public ListBean(int addressId, int warehouseId, String code, String name, int level, String parentCode, String parentName, String grandpa_code, String grandpa_name) {
                this.address_id = addressId;
                this.warehouse_id = warehouseId;
                this.code = code;
                this.name = name;
                this.level = level;
                this.parent_code = parentCode;
                this.parent_name = parentName;
                this.grandpa_code = grandpa_code;
                this.grandpa_name = grandpa_name;
            }

            public int getAddress_id() {
                return address_id;
            }

            /**
             * Built once from the raw name field and then reused; setName does not clear it. An
             * empty result is computed again on every call. If getName has not run yet, "广州市"
             * yields the pinyin of all three characters; after getName it yields the pinyin of
             * "广州".
             */
            public String getAllPinyin() {
                if (null == allPinyin || allPinyin.isEmpty()) {
                    allPinyin = PinyinUtils.toPinyin(name);
                }
                return allPinyin;
            }

            public String getCode() {
                return code;
            }



            public String getGrandpa_code() {
                return grandpa_code;
            }

            public String getGrandpa_name() {
                return grandpa_name;
            }

            public int getId() {
                return id;
            }

            public int getIs_show_child() {
                return is_show_child;
            }

            public int getLevel() {
                return level;
            }

            /**
             * Rewrites the stored name: replace removes every "市", so "广州市" becomes "广州" and stays
             * that way for later calls and for pinyin, while the exact name "那曲市" is kept. A null
             * name makes contains throw NullPointerException.
             */
            public String getName() {
                // 去掉名称中的“市”，那曲市除外
                if (name.contains("市") && !"那曲市".equals(name)) {
                    name = name.replace("市", "");
                }
                return name;

            }

            public String getParent_code() {
                return parent_code;
            }

            public String getParent_name() {
                return parent_name;
            }

            public String getSectionTag() {
                return sectionTag;
            }

            /**
             * Caches the same way as getAllPinyin but uses PinyinUtils.toPinyinInitials, and it
             * depends in the same way on whether getName ran first.
             */
            public String getSimplePinyin() {
                if (null == simplePinyin || simplePinyin.isEmpty()) {
                    simplePinyin = PinyinUtils.toPinyinInitials(name);
                }
                return simplePinyin;
            }

            public String getWarehouse_code() {
                return warehouse_code;
            }

            public int getWarehouse_id() {
                return warehouse_id;
            }

            public boolean isLocationCity() {
                return isLocationCity;
            }

            public void setAddress_id(int address_id) {
                this.address_id = address_id;
            }

            public void setCode(final String code) {
                this.code = code;
            }

            public void setGrandpa_code(String grandpa_code) {
                this.grandpa_code = grandpa_code;
            }

            public void setGrandpa_name(String grandpa_name) {
                this.grandpa_name = grandpa_name;
            }

            public void setId(final int id) {
                this.id = id;
            }

            public void setIs_show_child(int is_show_child) {
                this.is_show_child = is_show_child;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLocationCity(boolean locationCity) {
                isLocationCity = locationCity;
            }

            /**
             * Replaces name without resetting the pinyin caches, so any pinyin cached earlier
             * stays.
             */
            public void setName(final String name) {
                this.name = name;
            }

            public void setParent_code(String parent_code) {
                this.parent_code = parent_code;
            }

            public void setParent_name(String parent_name) {
                this.parent_name = parent_name;
            }

            public void setSectionTag(final String sectionTag) {
                this.sectionTag = sectionTag;
            }

            public void setWarehouse_code(String warehouse_code) {
                this.warehouse_code = warehouse_code;
            }

            public void setWarehouse_id(final int warehouseId) {
                this.warehouse_id = warehouseId;
            }

            /**
             * Sets only code and name; all other fields keep their defaults.
             */
            public ListBean(String code, String name) {
                this.code = code;
                this.name = name;
            }

            /**
             * Empty constructor; every field starts at its default.
             */
            public ListBean() {
            }
        }
    }


}
