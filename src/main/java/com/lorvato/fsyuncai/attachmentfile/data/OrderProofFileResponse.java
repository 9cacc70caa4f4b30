/*
 * Holds a list of OrderAttachmentListBean as the payload on top of the BaseResponse fields; data
 * may be null, and the setter stores the given list reference without copying it.
 */
package com.lorvato.fsyuncai.attachmentfile.data;

import h5.BaseResponse;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class OrderProofFileResponse extends BaseResponse {
    @Nullable
    private List<OrderAttachmentListBean> data;
    @Nullable
    public final List<OrderAttachmentListBean> getData() {
        return this.data;
    }

    public final void setData( @Nullable List<OrderAttachmentListBean> data) {
        this.data = data;
    }

}
