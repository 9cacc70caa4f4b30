/*
 * Builds the body for a share-id request about one product, pre-filled with the current account's
 * identity. The constructor reads AccountManager.Companion.getUserInfo() to set customerCode,
 * createUserId and createUserName; the brand, category, SKU and type fields start null and are
 * filled by setters. Any setter, including those for the three pre-filled fields, overwrites what
 * the constructor put there.
 */
package com.lorvato.fsyuncai.logic.service.body;

import android.text.TextUtils;

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ALL")
public final class WechatShareIdBody {
    @Nullable
    private String brandId;
    @Nullable
    private String brandName;
    @Nullable
    private String categoryId;
    @Nullable
    private Integer createUserId;
    @Nullable
    private String createUserName;
    @Nullable
    private String customerCode;
    @Nullable
    private String skuCode;
    @Nullable
    private String skuName;
    @Nullable
    private Integer type;


    /**
     * Calls getUserInfo() afresh for each value rather than once, so that user info must be
     * readable at construction; the values are copied in then and do not follow later changes to
     * the account.
     */
    public WechatShareIdBody() {
        customerCode = AccountManager.Companion.getUserInfo().customerCode();
        createUserId = AccountManager.Companion.getUserInfo().memberId();
        // When employUser() is null or empty, TextUtils.isEmpty is true and the name is just
        // loginAccount(); otherwise it becomes loginAccount(employUser), so "a1" and "b2" give
        // "a1(b2)". A null loginAccount in the second case becomes the text "null" through string
        // concatenation.
        createUserName= TextUtils.isEmpty(AccountManager.Companion.getUserInfo().employUser()) ?AccountManager.Companion.getUserInfo().loginAccount()
                :AccountManager.Companion.getUserInfo().loginAccount()+"("+AccountManager.Companion.getUserInfo().employUser()+")";
    }

    @Nullable
    public final String getBrandId() {
        return this.brandId;
    }


    @Nullable
    public final String getBrandName() {
        return this.brandName;
    }


    @Nullable
    public final String getCategoryId() {
        return this.categoryId;
    }


    @Nullable
    public final Integer getCreateUserId() {
        return this.createUserId;
    }


    @Nullable
    public final String getCreateUserName() {
        return this.createUserName;
    }


    @Nullable
    public final String getCustomerCode() {
        return this.customerCode;
    }


    @Nullable
    public final String getSkuCode() {
        return this.skuCode;
    }


    @Nullable
    public final String getSkuName() {
        return this.skuName;
    }


    @Nullable
    public final Integer getType() {
        return this.type;
    }


    public final void setBrandId(@Nullable String brandId) {
        this.brandId = brandId;
    }


    public final void setBrandName(@Nullable String brandName) {
        this.brandName = brandName;
    }


    public final void setCategoryId(@Nullable String categoryId) {
        this.categoryId = categoryId;
    }


    public final void setCreateUserId(@Nullable Integer createUserId) {
        this.createUserId = createUserId;
    }


    public final void setCreateUserName(@Nullable String createUserName) {
        this.createUserName = createUserName;
    }


    public final void setCustomerCode(@Nullable String customerCode) {
        this.customerCode = customerCode;
    }


    public final void setSkuCode(@Nullable String skuCode) {
        this.skuCode = skuCode;
    }


    public final void setSkuName(@Nullable String skuName) {
        this.skuName = skuName;
    }


    public final void setType(@Nullable Integer type) {
        this.type = type;
    }
}
