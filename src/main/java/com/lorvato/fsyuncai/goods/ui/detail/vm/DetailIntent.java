/*
 * Defines the intents a detail screen can emit through the IUiIntent contract from the MVI base
 * library. BehaviorCollection is an immutable value carrying five optional strings, with copy,
 * equality, hashing and toString built from all five. Initial is a field-less intent reached
 * through its shared INSTANCE. Each subclass calls super(null), which selects the marker
 * constructor, and that constructor chains to the no-argument one, so the base class holds no
 * state of its own.
 */
package com.lorvato.fsyuncai.goods.ui.detail.vm;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DetailIntent implements IUiIntent {

    /**
     * Immutable value intent: all five fields are final and nullable, and two instances are equal
     * exactly when every field pair is equal.
     */
    public static final class BehaviorCollection extends DetailIntent {

        @Nullable
        public final String behaviorItemid;

        @Nullable
        public final String behaviorOpsrequestmisc;

        @Nullable
        public final String behaviorRequestid;

        @Nullable
        public final String scanSpuCode;

        @Nullable
        public final String skuCode;

        /**
         * The parameter order (scanSpuCode, skuCode, item id, ops misc, request id) differs from
         * the order the fields are declared in; copy and component1 to component5 follow this
         * constructor order.
         */
        public BehaviorCollection(@Nullable String scanSpuCode, @Nullable String skuCode, @Nullable String behaviorItemid, @Nullable String behaviorOpsrequestmisc, @Nullable String behaviorRequestid) {
            super(null);
            this.scanSpuCode = scanSpuCode;
            this.skuCode = skuCode;
            this.behaviorItemid = behaviorItemid;
            this.behaviorOpsrequestmisc = behaviorOpsrequestmisc;
            this.behaviorRequestid = behaviorRequestid;
        }

        // Each bit set in mask takes that field from behaviorCollection instead of the argument
        public static BehaviorCollection copy$default(BehaviorCollection behaviorCollection, String scanSpuCode, String skuCode, String behaviorItemid, String behaviorOpsrequestmisc, String behaviorRequestid, int mask, Object marker) {
            // Example: mask 5 sets bits 1 and 4, so scanSpuCode and behaviorItemid come from the
            // existing instance and the other three come from the arguments; marker is never read.
            if ((mask & 1) != 0) {
                scanSpuCode = behaviorCollection.scanSpuCode;
            }
            if ((mask & 2) != 0) {
                skuCode = behaviorCollection.skuCode;
            }
            // The resolved locals only hold each chosen value until the final copy call; they
            // change nothing.
            String resolvedSkuCode = skuCode;
            if ((mask & 4) != 0) {
                behaviorItemid = behaviorCollection.behaviorItemid;
            }
            String resolvedItemid = behaviorItemid;
            if ((mask & 8) != 0) {
                behaviorOpsrequestmisc = behaviorCollection.behaviorOpsrequestmisc;
            }
            String resolvedOpsrequestmisc = behaviorOpsrequestmisc;
            if ((mask & 16) != 0) {
                behaviorRequestid = behaviorCollection.behaviorRequestid;
            }
            // copy builds a new instance, so the receiver is left untouched.
            return behaviorCollection.copy(scanSpuCode, resolvedSkuCode, resolvedItemid, resolvedOpsrequestmisc, behaviorRequestid);
        }

        @Nullable
        public final String getBehaviorItemidValue() {
            return this.behaviorItemid;
        }

        @Nullable
        public final String getBehaviorOpsrequestmiscValue() {
            return this.behaviorOpsrequestmisc;
        }

        @Nullable
        public final String getBehaviorRequestidValue() {
            return this.behaviorRequestid;
        }

        @Nullable
        public final String getScanSpuCodeValue() {
            return this.scanSpuCode;
        }

        @Nullable
        public final String getSkuCodeValue() {
            return this.skuCode;
        }

        /**
         * component1 to component5 return the fields in constructor order, which lets Kotlin
         * destructure an instance positionally.
         */
        @Nullable
        public final String component1() {
            return this.scanSpuCode;
        }

        @Nullable
        public final String component2() {
            return this.skuCode;
        }

        @Nullable
        public final String component3() {
            return this.behaviorItemid;
        }

        @Nullable
        public final String component4() {
            return this.behaviorOpsrequestmisc;
        }

        @Nullable
        public final String component5() {
            return this.behaviorRequestid;
        }

        @NotNull
        public final BehaviorCollection copy(@Nullable String scanSpuCode, @Nullable String skuCode, @Nullable String behaviorItemid, @Nullable String behaviorOpsrequestmisc, @Nullable String behaviorRequestid) {
            return new BehaviorCollection(scanSpuCode, skuCode, behaviorItemid, behaviorOpsrequestmisc, behaviorRequestid);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BehaviorCollection)) {
                return false;
            }
            BehaviorCollection behaviorCollection = (BehaviorCollection) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so
            // a null field matches only another null.
            return Intrinsics.areEqual(this.scanSpuCode, behaviorCollection.scanSpuCode) && Intrinsics.areEqual(this.skuCode, behaviorCollection.skuCode) && Intrinsics.areEqual(this.behaviorItemid, behaviorCollection.behaviorItemid) && Intrinsics.areEqual(this.behaviorOpsrequestmisc, behaviorCollection.behaviorOpsrequestmisc) && Intrinsics.areEqual(this.behaviorRequestid, behaviorCollection.behaviorRequestid);
        }

        @Override
        public int hashCode() {
            String scanSpuCode = this.scanSpuCode;
            // Uses the usual multiply-by-31 chain in constructor order, with null counting as 0,
            // and int overflow simply wraps. Example: with only behaviorRequestid set to "a",
            // every earlier term is 0 and the result is "a".hashCode(), which is 97.
            int prefixHash = (((((scanSpuCode == null ? 0 : scanSpuCode.hashCode()) * 31) + (this.skuCode == null ? 0 : this.skuCode.hashCode())) * 31) + (this.behaviorItemid == null ? 0 : this.behaviorItemid.hashCode())) * 31;
            String behaviorOpsrequestmisc = this.behaviorOpsrequestmisc;
            int fullHash = (prefixHash + (behaviorOpsrequestmisc == null ? 0 : behaviorOpsrequestmisc.hashCode())) * 31;
            String behaviorRequestid = this.behaviorRequestid;
            return fullHash + (behaviorRequestid != null ? behaviorRequestid.hashCode() : 0);
        }

        @Override
        @NotNull
        public String toString() {
            // Prints every field by name; null fields appear as the text null.
            return "BehaviorCollection(scanSpuCode=" + this.scanSpuCode + ", skuCode=" + this.skuCode + ", behaviorItemid=" + this.behaviorItemid + ", behaviorOpsrequestmisc=" + this.behaviorOpsrequestmisc + ", behaviorRequestid=" + this.behaviorRequestid + ')';
        }
    }

    /**
     * Has no fields and does not override equals, so equality is identity; use INSTANCE, because a
     * separately constructed Initial is not equal to it.
     */
    public static final class Initial extends DetailIntent {

        @NotNull
        public static final Initial INSTANCE = new Initial();

        public Initial() {
            super(null);
        }
    }

    public DetailIntent() {
    }

    // Chosen by the subclasses' super(null)
    public DetailIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
