/*
 * Holds one customerClassify string. It is null when built with the no-argument constructor, and
 * otherwise whatever value the one-argument constructor or the setter received.
 */
package com.lorvato.fsyuncai.logic.service.body;

import org.jetbrains.annotations.Nullable;

/**
 * @DESC : 获取crm发票抬头列表
 */
public final class GetCrmInvoiceNewListBody {
    @Nullable
    private String customerClassify;

    public GetCrmInvoiceNewListBody() {
        this(null);
    }

    public GetCrmInvoiceNewListBody(@Nullable String customerClassify) {
        this.customerClassify = customerClassify;
    }


    @Nullable
    public final String getCustomerClassify() {
        return customerClassify;
    }

    public final void setCustomerClassify(@Nullable String customerClassify) {
        this.customerClassify = customerClassify;
    }
}
