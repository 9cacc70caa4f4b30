/*
 * Serializable bean for one custom field, with String, boolean and int properties accessed through
 * getters and setters. Unlike the other entities it is not final and carries no nullability
 * annotations.
 */
package com.lorvato.fsyuncai.order.entity;

import java.io.Serializable;

public class MaterialCustomField implements Serializable {
    private String edit;
    private String key;
    private String show;
    private String value;
    /**
     * Until set, both booleans stay false, maxLength and sort stay 0, and the four Strings stay
     * null.
     */
    private boolean isEditable;
    private boolean isInputNum;
    private int maxLength;
    private int sort;

    public String getEdit() {
        return edit;
    }

    public void setEdit(String edit) {
        this.edit = edit;
    }

    /**
     * The accessors for isEditable are named getEditable and setEditable, and those for isInputNum
     * are getInputNum and setInputNum, so look them up by these names rather than the field names.
     */
    public boolean getEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getInputNum() {
        return isInputNum;
    }

    public void setInputNum(boolean inputNum) {
        isInputNum = inputNum;
    }

}
