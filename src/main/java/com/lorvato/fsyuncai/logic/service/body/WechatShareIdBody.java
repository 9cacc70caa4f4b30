package com.lorvato.fsyuncai.logic.service.body;

import android.text.TextUtils;

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import zk.e;

@SuppressWarnings("ALL")
public final class WechatShareIdBody {
    @e
    private String brandId;
    @e
    private String brandName;
    @e
    private String categoryId;
    @e
    private Integer createUserId;
    @e
    private String createUserName;
    @e
    private String customerCode;
    @e
    private String skuCode;
    @e
    private String skuName;
    /**
     * The type, sku, brand and category fields are not set by the constructor and stay null until
     * their setters run.
     */
    @e
    private Integer type;


    /**
     * Customer code, member id and display name are read from the current user once, when the
     * object is built. Later account changes do not update them, but the setters can overwrite
     * them.
     */
    public WechatShareIdBody() {
        customerCode = AccountManager.Companion.getUserInfo().customerCode();
        createUserId = AccountManager.Companion.getUserInfo().memberId();
        // Display name is loginAccount alone when employUser is null or empty, otherwise
        // loginAccount followed by employUser in parentheses; for example "a1" and "b2" give
        // "a1(b2)".
        createUserName= TextUtils.isEmpty(AccountManager.Companion.getUserInfo().employUser()) ?AccountManager.Companion.getUserInfo().loginAccount()
                :AccountManager.Companion.getUserInfo().loginAccount()+"("+AccountManager.Companion.getUserInfo().employUser()+")";
    }

    @e
    public final String getBrandId() {
        return this.brandId;
    }


    @e
    public final String getBrandName() {
        return this.brandName;
    }


    @e
    public final String getCategoryId() {
        return this.categoryId;
    }


    @e
    public final Integer getCreateUserId() {
        return this.createUserId;
    }


    @e
    public final String getCreateUserName() {
        return this.createUserName;
    }


    @e
    public final String getCustomerCode() {
        return this.customerCode;
    }


    @e
    public final String getSkuCode() {
        return this.skuCode;
    }


    @e
    public final String getSkuName() {
        return this.skuName;
    }


    @e
    public final Integer getType() {
        return this.type;
    }


    public final void setBrandId(@e String brandId) {
        this.brandId = brandId;
    }


    public final void setBrandName(@e String brandName) {
        this.brandName = brandName;
    }


    public final void setCategoryId(@e String categoryId) {
        this.categoryId = categoryId;
    }


    public final void setCreateUserId(@e Integer createUserId) {
        this.createUserId = createUserId;
    }


    public final void setCreateUserName(@e String createUserName) {
        this.createUserName = createUserName;
    }


    public final void setCustomerCode(@e String customerCode) {
        this.customerCode = customerCode;
    }


    public final void setSkuCode(@e String skuCode) {
        this.skuCode = skuCode;
    }


    public final void setSkuName(@e String skuName) {
        this.skuName = skuName;
    }


    public final void setType(@e Integer type) {
        this.type = type;
    }
}
