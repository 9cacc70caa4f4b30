package com.lorvato.fsyuncai.logic.data;

import com.lorvato.fsyuncai.logic.data.entity.address.AddressEntity;

import h5.BaseResponse;

import java.util.List;

import zk.e;

/**
 * One page of account addresses. Any field may be null. pageNum and pageSize are Strings, while
 * total is an Integer.
 */
public final class AccountAddressResponse extends BaseResponse {
    @e
    private List<AccountAddress> list;
    @e
    private String pageNum;
    @e
    private String pageSize;
    @e
    private Integer total;
    @e
    private AddressEntity.XMapTotalBean xMapTotal;

    /**
     * Returns the stored list itself, or null. This class has no setters.
     */
    @e
    public final List<AccountAddress> getList() {
        return this.list;
    }

    @e
    public final String getPageNum() {
        return this.pageNum;
    }

    @e
    public final String getPageSize() {
        return this.pageSize;
    }

    @e
    public final Integer getTotal() {
        return this.total;
    }

    @e
    public final AddressEntity.XMapTotalBean getXMapTotal() {
        return this.xMapTotal;
    }
}
