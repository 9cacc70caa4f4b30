/*
 * Describes one order line: a SKU code, an activity id, a sale price and a buyer count, all as
 * strings. Only the count has a default, "1"; the other fields start null.
 */
package com.lorvato.fsyuncai.redeem.service.body;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SkuModelList {
    /**
     * Kept as a string, not a number, so a quantity such as 3 is set as "3"; the setter throws on
     * null, so the field is never null.
     */
    @NotNull
    private String buyyerCount;
    @Nullable
    private String activityId;
    @Nullable
    private String salePrice;
    @Nullable
    private String skuCode;


    public SkuModelList() {
        this.buyyerCount = "1";
    }
    @Nullable
    public final String getActivityId() {
        return this.activityId;
    }

    @NotNull
    public final String getBuyyerCount() {
        return this.buyyerCount;
    }

    @Nullable
    public final String getSalePrice() {
        return this.salePrice;
    }

    @Nullable
    public final String getSkuCode() {
        return this.skuCode;
    }

    public final void setActivityId(@Nullable String activityId) {
        this.activityId = activityId;
    }

    public final void setBuyyerCount(@NotNull String buyyerCount) {
        Intrinsics.checkNotNullParameter(buyyerCount, "<set-?>");
        this.buyyerCount = buyyerCount;
    }

    public final void setSalePrice(@Nullable String salePrice) {
        this.salePrice = salePrice;
    }

    public final void setSkuCode(@Nullable String skuCode) {
        this.skuCode = skuCode;
    }
}
