package com.lorvato.fsyuncai.goods.service.body;

import nullness.Nullable2;

/**
 * One entry of the dataCollection list in GoodDetailBehaviorRequestBody. All three identifiers
 * start null, and every setter accepts null.
 */
public final class DataCollection {
    @Nullable2
    private String itemId;
    @Nullable2
    private String opsRequestMisc;
    @Nullable2
    private String requestId;

    @Nullable2
    public final String getItemId() {
        return this.itemId;
    }

    @Nullable2
    public final String getOpsRequestMisc() {
        return this.opsRequestMisc;
    }

    @Nullable2
    public final String getRequestId() {
        return this.requestId;
    }

    public final void setItemId(@Nullable2 String itemId) {
        this.itemId = itemId;
    }

    public final void setOpsRequestMisc(@Nullable2 String opsRequestMisc) {
        this.opsRequestMisc = opsRequestMisc;
    }

    public final void setRequestId(@Nullable2 String requestId) {
        this.requestId = requestId;
    }
}
