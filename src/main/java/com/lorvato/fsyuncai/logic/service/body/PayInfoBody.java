package com.lorvato.fsyuncai.logic.service.body;

import zk.d;
import zk.e;

/**
 * Payment submission request. Every field except source starts null and is filled by its setter
 * without checks.
 */
@SuppressWarnings("ALL")
public final class PayInfoBody {
    @e
    private String accountPwd;
    @e
    private String mobile;
    @e
    private String payId;
    /**
     * Amounts are carried as strings, so this class does no parsing, arithmetic or rounding.
     */
    @e
    private String payInfoTotalAmount;
    @e
    private String payWayCode;
    @e
    private String payWayUnifyCode;
    @e
    private String payableAmount;
    @e
    private String platform;
    /**
     * source is final and always "APP". There is no setter, so every instance reports the same
     * value.
     */
    @d
    private final String source = "APP";
    @e
    private String uuid;
    @e
    private String veryfyCode;
    /**
     * accountFlag is a boxed Integer, so an unset flag stays null, not 0.
     */
    @e
    private Integer accountFlag;


    @e
    public final Integer getAccountFlag() {
        return this.accountFlag;
    }


    @e
    public final String getAccountPwd() {
        return this.accountPwd;
    }


    @e
    public final String getMobile() {
        return this.mobile;
    }


    @e
    public final String getPayId() {
        return this.payId;
    }


    @e
    public final String getPayInfoTotalAmount() {
        return this.payInfoTotalAmount;
    }


    @e
    public final String getPayWayCode() {
        return this.payWayCode;
    }


    @e
    public final String getPayWayUnifyCode() {
        return this.payWayUnifyCode;
    }


    @e
    public final String getPayableAmount() {
        return this.payableAmount;
    }


    @e
    public final String getPlatform() {
        return this.platform;
    }


    @d
    public final String getSource() {
        return this.source;
    }


    @e
    public final String getUuid() {
        return this.uuid;
    }


    @e
    public final String getVeryfyCode() {
        return this.veryfyCode;
    }


    public final void setAccountFlag(@e Integer accountFlag) {
        this.accountFlag = accountFlag;
    }


    public final void setAccountPwd(@e String accountPwd) {
        this.accountPwd = accountPwd;
    }


    public final void setMobile(@e String mobile) {
        this.mobile = mobile;
    }


    public final void setPayId(@e String payId) {
        this.payId = payId;
    }


    public final void setPayInfoTotalAmount(@e String payInfoTotalAmount) {
        this.payInfoTotalAmount = payInfoTotalAmount;
    }


    public final void setPayWayCode(@e String payWayCode) {
        this.payWayCode = payWayCode;
    }


    public final void setPayWayUnifyCode(@e String payWayUnifyCode) {
        this.payWayUnifyCode = payWayUnifyCode;
    }


    public final void setPayableAmount(@e String payableAmount) {
        this.payableAmount = payableAmount;
    }


    public final void setPlatform(@e String platform) {
        this.platform = platform;
    }


    public final void setUuid(@e String uuid) {
        this.uuid = uuid;
    }


    public final void setVeryfyCode(@e String veryfyCode) {
        this.veryfyCode = veryfyCode;
    }

}
