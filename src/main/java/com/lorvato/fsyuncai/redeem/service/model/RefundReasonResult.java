/*
 * Models the result of loading refund reasons. RefundReasonSuccess carries a list of
 * RefundReasonEntity values that may be null, and Idle is a shared no-data state. Unlike the other
 * result types in this package, the success has no random field, so two successes with equal lists
 * compare equal and hash alike. copy and copyDefault return new objects rather than changing the
 * final list field.
 */
package com.lorvato.fsyuncai.redeem.service.model;

import com.lorvato.fsyuncai.logic.data.RefundReasonEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RefundReasonResult {

    public RefundReasonResult() {

    }

    /**
     * The marker is not read; the subclasses pass null.
     */
    public RefundReasonResult(DefaultConstructorMarker marker) {
        this();
    }

    // 列表 Success
    public static final class RefundReasonSuccess extends RefundReasonResult {

        /**
         * The list may be null. hashCode maps null to 0, and equals passes both lists, null or
         * not, to Intrinsics.areEqual.
         */
        @Nullable
        public final List<RefundReasonEntity> list;

        /**
         * No null check is made, and the list is kept by reference, so later changes to it change
         * this object's equals and hashCode results.
         */
        public RefundReasonSuccess(@Nullable List<RefundReasonEntity> list) {
            super(null);
            this.list = list;
        }

        // 列表
        @Nullable
        public final List<RefundReasonEntity> getListValue() {
            return this.list;
        }

        public static RefundReasonSuccess copyDefault(
                RefundReasonSuccess success,
                List<RefundReasonEntity> list,
                int i,
                Object o
        ) {
            // Bit 1 of i keeps the current list; otherwise the argument is used even when it is
            // null. o is not read.
            return success.copy((i & 1) != 0 ? success.list : list);
        }

        @Nullable
        public final List<RefundReasonEntity> getList() {
            return list;
        }

        @NotNull
        public final RefundReasonSuccess copy(@Nullable List<RefundReasonEntity> list) {
            return new RefundReasonSuccess(list);
        }

        @NotNull
        @Override
        public String toString() {
            return "Success(list=" + this.list + ")";
        }

        @Override
        public int hashCode() {
            return this.list == null ? 0 : this.list.hashCode();
        }

        /**
         * A null list equals only another null list, not an empty one, because Intrinsics.areEqual
         * treats two nulls as equal and a null as different from any object.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }else if(obj instanceof RefundReasonSuccess){
                RefundReasonSuccess otherSuccess = (RefundReasonSuccess) obj;
                if(!Intrinsics.areEqual(this.list,otherSuccess.list)) {
                    return false;
                }
                return true;
            }else{
                return false;
            }

        }
    }

    // 未被加载
    public static final class Idle extends RefundReasonResult {

        /**
         * Shared no-data state; equality is by reference, since equals is not overridden.
         */
        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

}
