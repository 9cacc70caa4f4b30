/*
 * A plain holder. id, name and isMultiCheck are fixed at construction, and callers set the other
 * fields later. selectStr starts empty and selOpts starts as an empty list, so neither is null
 * unless a caller sets null. OptionDao carries one option and its check flag, with no link back to
 * a group.
 */
package com.lorvato.fsyuncai.goods.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One filter group of the goods list's drawer (category, brand) and, in OptionDao, its options.
 * The group id names the request field the choice goes to; selOpts holds the checked options once
 * they are collected.
 */
public final class FilterDao {
    /**
     * The two constants are meant for the id passed to the constructor.
     */
    public static final String ID_CATEGORY = "category";
    public static final String ID_BRAND = "brand";

    private String id;
    private String name;
    private boolean isMultiCheck;
    /**
     * Stays null until setSelectSubId is called.
     */
    private String selectSubId;
    private boolean isMore;
    private String selectStr = "";
    /**
     * getSelOpts returns this list itself, so adding to it changes this group, while setSelOpts
     * replaces the reference.
     */
    private List<OptionDao> selOpts = new ArrayList<>();

    public FilterDao(String id, String name, boolean isMultiCheck) {
        this.id = id;
        this.name = name;
        this.isMultiCheck = isMultiCheck;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * There is no setter, so single or multiple choice is fixed for the life of the group.
     */
    public boolean isMultiCheck() {
        return isMultiCheck;
    }

    public String getSelectSubId() {
        return selectSubId;
    }

    public void setSelectSubId(String selectSubId) {
        this.selectSubId = selectSubId;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public String getSelectStr() {
        return selectStr;
    }

    public void setSelectStr(String selectStr) {
        this.selectStr = selectStr;
    }

    public List<OptionDao> getSelOpts() {
        return selOpts;
    }

    public void setSelOpts(List<OptionDao> selOpts) {
        this.selOpts = selOpts;
    }

    /**
     * isCheck starts false, and a static nested class keeps no reference to a FilterDao.
     */
    public static final class OptionDao {
        private String id;
        private String name;
        private String desc;
        private boolean isCheck;

        public OptionDao(String id, String name, String desc) {
            this.id = id;
            this.name = name;
            this.desc = desc;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
