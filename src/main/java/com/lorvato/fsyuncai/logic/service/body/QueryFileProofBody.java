/*
 * Names one order and the proof types to query for it.
 */
package com.lorvato.fsyuncai.logic.service.body;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ALL")
public final class QueryFileProofBody {
    @Nullable
    private String order_id;
    /**
     * Integer codes held by reference; null, an empty list and repeated codes are all stored
     * unchanged, since the setter does no checking.
     */
    @Nullable
    private List<Integer> proofTypes;


    @Nullable
    public final String getOrder_id() {
        return this.order_id;
    }


    @Nullable
    public final List<Integer> getProofTypes() {
        return this.proofTypes;
    }


    public final void setOrder_id(@Nullable String order_id) {
        this.order_id = order_id;
    }


    public final void setProofTypes(@Nullable List<Integer> proofTypes) {
        this.proofTypes = proofTypes;
    }
}
