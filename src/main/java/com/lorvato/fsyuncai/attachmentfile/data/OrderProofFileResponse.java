package com.lorvato.fsyuncai.attachmentfile.data;

import base.BaseResponse;

import java.util.List;

import annotation.Nullable2;

public final class OrderProofFileResponse extends BaseResponse {
    /**
     * May be null rather than empty, so callers must check before iterating.
     */
    @Nullable2
    private List<OrderAttachmentListBean> data;
    @Nullable2
    public final List<OrderAttachmentListBean> getData() {
        return this.data;
    }

    public final void setData( @Nullable2 List<OrderAttachmentListBean> data) {
        this.data = data;
    }

}
