package com.lorvato.fsyuncai.logic.data.entity.address;

import com.lorvato.fsyuncai.logic.data.AccountAddress;
import h5.BaseResponse;
import java.util.List;

/**
 * One page of the account's shipping addresses.
 */
public class AddressEntity extends BaseResponse {
    private List<AccountAddress> data;

    public List<AccountAddress> getData() {
        return data;
    }

    public void setData(List<AccountAddress> data) {
        this.data = data;
    }

    /** The totals of the address map. */
    public static class XMapTotalBean {
    }

}
