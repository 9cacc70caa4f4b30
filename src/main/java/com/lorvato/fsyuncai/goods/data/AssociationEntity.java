/*
 * Immutable, serializable holder of three nullable values fixed in the constructor. There are no
 * setters, so changing any value means building a new instance.
 */
package com.lorvato.fsyuncai.goods.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class AssociationEntity implements Serializable {
    private final @Nullable  String requestId;
    /**
     * Boxed so a missing count is null, which stays distinct from a count of 0.
     */
    private final @Nullable  Integer resultNum;
    private final @Nullable  String tipText;

    public AssociationEntity(@Nullable String requestId, @Nullable  Integer resultNum, @Nullable  String tipText) {
        this.requestId = requestId;
        this.resultNum = resultNum;
        this.tipText = tipText;
    }

    public final @Nullable String getRequestId() {
        return this.requestId;
    }

    public final @Nullable Integer getResultNum() {
        return this.resultNum;
    }

    public final @Nullable String getTipText() {
        return this.tipText;
    }
}
