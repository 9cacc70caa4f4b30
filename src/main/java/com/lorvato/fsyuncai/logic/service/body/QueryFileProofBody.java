package com.lorvato.fsyuncai.logic.service.body;

import java.util.List;

import zk.e;

@SuppressWarnings("ALL")
public final class QueryFileProofBody {
    @e
    private String order_id;
    /**
     * Proof type codes to query. The list is stored as given, and null or empty is not rejected
     * here.
     */
    @e
    private List<Integer> proofTypes;


    @e
    public final String getOrder_id() {
        return this.order_id;
    }


    @e
    public final List<Integer> getProofTypes() {
        return this.proofTypes;
    }


    public final void setOrder_id(@e String order_id) {
        this.order_id = order_id;
    }


    public final void setProofTypes(@e List<Integer> proofTypes) {
        this.proofTypes = proofTypes;
    }
}
