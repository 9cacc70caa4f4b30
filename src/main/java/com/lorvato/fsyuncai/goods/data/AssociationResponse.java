/*
 * Holds an immutable reply with a nullable success flag and an untyped nullable data payload,
 * adding these to the fields of BaseResponse.
 */
package com.lorvato.fsyuncai.goods.data;

import h5.BaseResponse;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class AssociationResponse extends BaseResponse implements Serializable {

    @Nullable
    private final Object data;

    // Default-argument bridge: bits of mask mark omitted arguments, which default to null
    public AssociationResponse(Boolean success, Object data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : success, (mask & 2) != 0 ? null : data);
    }

    @Nullable
    public final Object getData() {
        return this.data;
    }

    @Nullable
    public final Boolean getSuccess() {
        return this.success;
    }

    public AssociationResponse(@Nullable Boolean success, @Nullable Object data) {
        this.success = success;
        this.data = data;
    }

    public AssociationResponse() {
        // Passes mask 3, so both success and data end up null.
        this((Boolean)null, (Object)null, 3, (DefaultConstructorMarker)null);
    }

    /**
     * Declared after its use but assigned only in the two-argument constructor.
     */
    @Nullable
    private final Boolean success;
}
