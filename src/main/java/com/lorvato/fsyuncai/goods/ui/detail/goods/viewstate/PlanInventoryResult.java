/*
 * Represents a plan inventory result as one of two values: Idle, a shared payload-free
 * placeholder, or Success, which wraps a possibly null ShareListData. Success compares, hashes and
 * prints by its data, while Idle has no equals override and so equals only itself. Both subclasses
 * reach the stateless base through its marker constructor with a null argument.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate;

import com.lorvato.fsyuncai.goods.data.ShareListData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PlanInventoryResult {

    /**
     * Keeps the data as given; a null data still counts as a Success, distinct from Idle.
     */
    public static final class Success extends PlanInventoryResult {

        @Nullable
        public final ShareListData data;

        public Success(@Nullable ShareListData data) {
            super(null);
            this.data = data;
        }

        @Nullable
        public final ShareListData getData() {
            return this.data;
        }

        /**
         * Only bit 1 counts: it keeps the current data.
         */
        public static Success copy$default(Success success, ShareListData shareListData, int i10, Object obj) {
            if ((i10 & 1) != 0) {
                shareListData = success.data;
            }
            return success.copy(shareListData);
        }

        @Nullable
        public final ShareListData component1() {
            return this.data;
        }

        @NotNull
        public final Success copy(@Nullable ShareListData shareListData) {
            return new Success(shareListData);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            return Intrinsics.areEqual(this.data, ((Success) obj).data);
        }

        public int hashCode() {
            ShareListData shareListData = this.data;
            if (shareListData == null) {
                return 0;
            }
            return shareListData.hashCode();
        }

        @NotNull
        public String toString() {
            // The text form uses the prefix PlanInventoryResultSuccess rather than the bare class
            // name.
            return "PlanInventoryResultSuccess(data=" + this.data + ")";
        }
    }

    public PlanInventoryResult() {
    }

    /**
     * Both subclasses reach this through super(null); it only chains to the no-arg constructor.
     */
    public PlanInventoryResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * INSTANCE is shared, but the public constructor allows more instances.
     */
    public static final class Idle extends PlanInventoryResult {

        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }
}
