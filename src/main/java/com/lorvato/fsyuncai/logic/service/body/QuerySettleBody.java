package com.lorvato.fsyuncai.logic.service.body;

import ji.l0_2;

import zk.d;

@SuppressWarnings("ALL")
public final class QuerySettleBody {
    /**
     * orderIds goes to l0_2.p with its name but is never stored.
     */
    public QuerySettleBody(@d String orderIds) {
        l0_2.p(orderIds, "orderIds");

    }
}
