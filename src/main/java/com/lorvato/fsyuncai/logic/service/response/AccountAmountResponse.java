/*
 * Response wrapper whose getData returns the AccountAmountEntity payload; the value is nullable,
 * so callers must check it.
 */
package com.lorvato.fsyuncai.logic.service.response;

import h5.BaseResponse;

import org.jetbrains.annotations.Nullable;

/**
 * 账户金额响应实体
 */
public final class AccountAmountResponse extends BaseResponse {

    @Nullable
    private AccountAmountEntity data;

    @Nullable
    public final AccountAmountEntity getData() {
        return this.data;
    }
}
