/*
 * Collects the values for one payment submission as nullable strings plus one boxed flag, filled
 * through setters and read back through getters. Only source differs: it is fixed to "APP" at
 * construction and has no setter. Amounts, codes and verification data are stored exactly as
 * passed, with no parsing, trimming or cross-checks between them.
 */
package com.lorvato.fsyuncai.logic.service.body;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ALL")
public final class PayInfoBody {
    /**
     * Stored as an ordinary String field and returned by its getter unchanged; nothing here masks
     * or clears it after use.
     */
    @Nullable
    private String accountPwd;
    @Nullable
    private String mobile;
    @Nullable
    private String payId;
    /**
     * payInfoTotalAmount and payableAmount are set separately; nothing ties one to the other or
     * checks that either is a number.
     */
    @Nullable
    private String payInfoTotalAmount;
    @Nullable
    private String payWayCode;
    /**
     * Independent of payWayCode; setting one does not fill in the other.
     */
    @Nullable
    private String payWayUnifyCode;
    @Nullable
    private String payableAmount;
    @Nullable
    private String platform;
    /**
     * Final and initialised inline, so every instance carries "APP" and no caller can change it.
     */
    @NotNull
    private final String source = "APP";
    @Nullable
    private String uuid;
    /**
     * The getter and setter names copy this spelling; keep all three matched if one is renamed.
     */
    @Nullable
    private String veryfyCode;
    /**
     * Boxed so null can mean unset; unboxing it while null throws a NullPointerException.
     */
    @Nullable
    private Integer accountFlag;


    @Nullable
    public final Integer getAccountFlag() {
        return this.accountFlag;
    }


    @Nullable
    public final String getAccountPwd() {
        return this.accountPwd;
    }


    @Nullable
    public final String getMobile() {
        return this.mobile;
    }


    @Nullable
    public final String getPayId() {
        return this.payId;
    }


    @Nullable
    public final String getPayInfoTotalAmount() {
        return this.payInfoTotalAmount;
    }


    @Nullable
    public final String getPayWayCode() {
        return this.payWayCode;
    }


    @Nullable
    public final String getPayWayUnifyCode() {
        return this.payWayUnifyCode;
    }


    @Nullable
    public final String getPayableAmount() {
        return this.payableAmount;
    }


    @Nullable
    public final String getPlatform() {
        return this.platform;
    }


    @NotNull
    public final String getSource() {
        return this.source;
    }


    @Nullable
    public final String getUuid() {
        return this.uuid;
    }


    @Nullable
    public final String getVeryfyCode() {
        return this.veryfyCode;
    }


    public final void setAccountFlag(@Nullable Integer accountFlag) {
        this.accountFlag = accountFlag;
    }


    public final void setAccountPwd(@Nullable String accountPwd) {
        this.accountPwd = accountPwd;
    }


    public final void setMobile(@Nullable String mobile) {
        this.mobile = mobile;
    }


    public final void setPayId(@Nullable String payId) {
        this.payId = payId;
    }


    public final void setPayInfoTotalAmount(@Nullable String payInfoTotalAmount) {
        this.payInfoTotalAmount = payInfoTotalAmount;
    }


    public final void setPayWayCode(@Nullable String payWayCode) {
        this.payWayCode = payWayCode;
    }


    public final void setPayWayUnifyCode(@Nullable String payWayUnifyCode) {
        this.payWayUnifyCode = payWayUnifyCode;
    }


    public final void setPayableAmount(@Nullable String payableAmount) {
        this.payableAmount = payableAmount;
    }


    public final void setPlatform(@Nullable String platform) {
        this.platform = platform;
    }


    public final void setUuid(@Nullable String uuid) {
        this.uuid = uuid;
    }


    public final void setVeryfyCode(@Nullable String veryfyCode) {
        this.veryfyCode = veryfyCode;
    }

}
