package com.lorvato.fsyuncai.logic.service.body;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("ALL")
public final class QuerySettleBody {
    /**
     * orderIds goes to Intrinsics.checkNotNullParameter with its name and is stored.
     */
    @NotNull
    private final String orderIds;

    public QuerySettleBody(@NotNull String orderIds) {
        Intrinsics.checkNotNullParameter(orderIds, "orderIds");
        this.orderIds = orderIds;
    }
}
