/*
 * Lists credit states, each pairing an int code with a display name; empty uses code -1, outside
 * the 0 to 12 range of the others.
 */
package com.lorvato.fsyuncai.paysdk.data.enums;

public enum CreditType {
    apply(0, "未授信"),
    approving(1, "审批中"),
    sign_contract_failed(2, "建额失败"),
    approval_denied(3, "审批拒绝"),
    expired(4, "额度已失效"),
    approved(5, "审批通过"),
    sign_contracting(6, "签署合同中"),
    sign_contract_denied(7, "签署合同失败"),
    signed_contract(8, "已签署合同"),
    account_opened(9, "已开户"),
    sign_protocol(10, "已签署协议"),
    bounded_bankcard(11, "已绑定银行卡"),
    authenticated(12, "已鉴权"),
    empty(-1, ""),
    ;

    /**
     * No lookup from code to constant exists here; codes 0 to 12 follow declaration order, so
     * ordinal() equals getCreditType() for every constant except empty (ordinal 13, code -1).
     */
    private int creditType;

    private String creditTypeName;

    CreditType(int creditType, String creditTypeName){
        this.creditType = creditType;
        this.creditTypeName = creditTypeName;
    }

    public int getCreditType() {
        return creditType;
    }

    public String getCreditTypeName() {
        return creditTypeName;
    }
}
