/*
 * Mutable holder of three nullable strings (an item id, an ops request misc value and a request
 * id), used as the element type of the dataCollection list in GoodDetailBehaviorRequestBody. Each
 * field starts null, and each setter overwrites its field with no checks, so null and empty
 * strings are both kept as given.
 */
package com.lorvato.fsyuncai.goods.service.body;

import org.jetbrains.annotations.Nullable;

public final class DataCollection {
    @Nullable
    private String itemId;
    @Nullable
    private String opsRequestMisc;
    @Nullable
    private String requestId;

    @Nullable
    public final String getItemId() {
        return this.itemId;
    }

    @Nullable
    public final String getOpsRequestMisc() {
        return this.opsRequestMisc;
    }

    @Nullable
    public final String getRequestId() {
        return this.requestId;
    }

    public final void setItemId(@Nullable String itemId) {
        this.itemId = itemId;
    }

    public final void setOpsRequestMisc(@Nullable String opsRequestMisc) {
        this.opsRequestMisc = opsRequestMisc;
    }

    public final void setRequestId(@Nullable String requestId) {
        this.requestId = requestId;
    }
}
