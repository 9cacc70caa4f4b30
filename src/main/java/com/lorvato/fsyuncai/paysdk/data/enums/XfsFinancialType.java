/*
 * Three-state setting whose constants carry int codes 0, 1 and 2, matching their declaration
 * order, plus a display name for each.
 */
package com.lorvato.fsyuncai.paysdk.data.enums;

public enum XfsFinancialType {
    no(0, "未配置"),
    enable(1, "开放"),
    disable(2, "禁用"),
    ;

    private int financialType;
    private String financialTypeName;

    XfsFinancialType(int type, String name) {
        this.financialType = type;
        this.financialTypeName = name;
    }

    public int getFinancialType() {
        return financialType;
    }

    public String getFinancialTypeName() {
        return financialTypeName;
    }
}
