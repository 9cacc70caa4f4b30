/*
 * Carries a list of AccountAddress records plus pageNum, pageSize, total and an
 * AddressEntity.XMapTotalBean, all exposed read-only through getters on top of BaseResponse.
 */
package com.lorvato.fsyuncai.logic.data;

import com.lorvato.fsyuncai.logic.data.entity.address.AddressEntity;

import h5.BaseResponse;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class AccountAddressResponse extends BaseResponse {
    @Nullable
    private List<AccountAddress> list;
    @Nullable
    private String pageNum;
    @Nullable
    private String pageSize;
    /**
     * pageNum and pageSize are Strings while total is an Integer, and with no setters each stays
     * null unless filled without these methods, so callers must null-check and parse.
     */
    @Nullable
    private Integer total;
    @Nullable
    private AddressEntity.XMapTotalBean xMapTotal;

    @Nullable
    public final List<AccountAddress> getList() {
        return this.list;
    }

    @Nullable
    public final String getPageNum() {
        return this.pageNum;
    }

    @Nullable
    public final String getPageSize() {
        return this.pageSize;
    }

    @Nullable
    public final Integer getTotal() {
        return this.total;
    }

    @Nullable
    public final AddressEntity.XMapTotalBean getXMapTotal() {
        return this.xMapTotal;
    }
}
