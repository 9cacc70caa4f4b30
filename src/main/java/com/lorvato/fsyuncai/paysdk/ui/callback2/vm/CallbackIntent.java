/*
 * A closed set of intents, each an IUiIntent: GetPayInfo carries an order id and a load count,
 * HasDraw a paid price, HasGPDraw an order id, and GetAppBarInfo is a single shared instance with
 * no data. The three data classes compare by value: equals and hashCode cover every field, copy
 * builds a new instance, and componentN returns fields in constructor order. Every constructor
 * rejects a null string argument with the parameter's name.
 */
package com.lorvato.fsyuncai.paysdk.ui.callback2.vm;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CallbackIntent implements IUiIntent {
    
    /**
     * Subclasses call the constructor that takes a marker, which ends up here.
     */
    public CallbackIntent() {
        super();
    }
    
    /**
     * The marker is not read; subclasses pass null and this only delegates to the no-argument
     * constructor.
     */
    public CallbackIntent(DefaultConstructorMarker marker) {
        this();
    }
    
    public static final class GetPayInfo extends com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent {
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String mOrderId;
        /**
         * Part of equality, so two GetPayInfo for order A with loadCount 1 and 2 are unequal and
         * count as different intents.
         */
        public final int loadCount;
        
        public final int getLoadCount() {
            return loadCount;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String getMOrderId() {
            return mOrderId;
        }
        
        public GetPayInfo(@org.jetbrains.annotations.NotNull()
        java.lang.String mOrderId, int loadCount) {
            super(null);
            // Throws with the name mOrderId if null, before any field is set.
            Intrinsics.checkNotNullParameter(mOrderId, "mOrderId");
            this.mOrderId = mOrderId;
            this.loadCount = loadCount;
        }
        
        // Copies self, taking each field whose bit in mask is set from self instead of the argument.
        public static com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.GetPayInfo copy$default(
                com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.GetPayInfo self,
                java.lang.String mOrderId, int loadCount, int mask, java.lang.Object handler) {
            // Example: self ("A", 3), arguments ("B", 0), mask 2 gives a copy ("B", 3), since only
            // bit 2, which stands for loadCount, is set.
            return self.copy((mask & 1) != 0 ? self.mOrderId : mOrderId, (mask & 2) != 0 ? self.loadCount : loadCount);
        }
        
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String component1() {
            return mOrderId;
        }
        
        public final int component2() {
            return loadCount;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.GetPayInfo copy(@org.jetbrains.annotations.NotNull()
        java.lang.String mOrderId, int loadCount) {
            Intrinsics.checkNotNullParameter(mOrderId, "mOrderId");
            // Always makes a new instance, even when the values match this one's.
            return new com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.GetPayInfo(mOrderId, loadCount);
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public java.lang.String toString() {
            return "GetPayInfo(mOrderId=" + mOrderId + ", loadCount=" + loadCount + ")";
        }
        
        @java.lang.Override()
        public int hashCode() {
            // Example: with order id hash h and loadCount 2, the result is h*31 + 2; int overflow
            // wraps, which keeps the value equal for equal objects.
            return mOrderId.hashCode() * 31 + loadCount;
        }
        
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            // Checks identity first, then type, then each field in declaration order, stopping at
            // the first difference.
            if (this == other) {
                return true;
            }
            // Also rejects null, since instanceof is false for null, and rejects the other intent
            // types even if their strings match.
            if (!(other instanceof com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.GetPayInfo)) {
                return false;
            }
            com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.GetPayInfo info =
                    (com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.GetPayInfo) other;
            // areEqual compares the strings by content, not by reference.
            if (!Intrinsics.areEqual(mOrderId, info.mOrderId)) {
                return false;
            }
            return loadCount == info.loadCount;
        }
    }
    
    public static final class HasDraw extends com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent {
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String mPaidPrice;
        
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String getMPaidPrice() {
            return mPaidPrice;
        }
        
        public HasDraw(@org.jetbrains.annotations.NotNull()
        java.lang.String mPaidPrice) {
            super(null);
            // Throws with the name mPaidPrice if null.
            Intrinsics.checkNotNullParameter(mPaidPrice, "mPaidPrice");
            this.mPaidPrice = mPaidPrice;
        }
        
        // Copies self, taking mPaidPrice from self when bit 1 of mask is set.
        public static com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.HasDraw copy$default(
                com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.HasDraw self,
                java.lang.String mPaidPrice, int mask, java.lang.Object handler) {
            // Example: with mask 1 the copy keeps self's price and ignores the argument; with mask
            // 0 it takes the argument.
            return self.copy((mask & 1) != 0 ? self.mPaidPrice : mPaidPrice);
        }
        
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String component1() {
            return mPaidPrice;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.HasDraw copy(@org.jetbrains.annotations.NotNull()
        java.lang.String mPaidPrice) {
            Intrinsics.checkNotNullParameter(mPaidPrice, "mPaidPrice");
            // Always a new instance, even for an equal price.
            return new com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.HasDraw(mPaidPrice);
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public java.lang.String toString() {
            return "HasDraw(mPaidPrice=" + mPaidPrice + ")";
        }
        
        @java.lang.Override()
        public int hashCode() {
            // The hash is the price string's own hash, so a HasDraw and a HasGPDraw built from the
            // same string share a hash but are still unequal, because equals checks the type.
            return mPaidPrice.hashCode();
        }
        
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // Null and other intent types, HasGPDraw included, are unequal here.
            if (!(other instanceof com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.HasDraw)) {
                return false;
            }
            com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.HasDraw draw =
                    (com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.HasDraw) other;
            if (!Intrinsics.areEqual(mPaidPrice, draw.mPaidPrice)) {
                return false;
            }
            return true;
        }
    }
    
    public static final class HasGPDraw extends com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent {
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String mOrderId;
        
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String getMOrderId() {
            return mOrderId;
        }
        
        public HasGPDraw(@org.jetbrains.annotations.NotNull()
        java.lang.String mOrderId) {
            super(null);
            // Throws with the name mOrderId if null.
            Intrinsics.checkNotNullParameter(mOrderId, "mOrderId");
            this.mOrderId = mOrderId;
        }
        
        // Copies self, taking mOrderId from self when bit 1 of mask is set.
        public static com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.HasGPDraw copy$default(
                com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.HasGPDraw self,
                java.lang.String mOrderId, int mask, java.lang.Object handler) {
            // Example: with mask 1 the copy keeps self's order id; with mask 0 it uses the
            // argument.
            return self.copy((mask & 1) != 0 ? self.mOrderId : mOrderId);
        }
        
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String component1() {
            return mOrderId;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.HasGPDraw copy(@org.jetbrains.annotations.NotNull()
        java.lang.String mOrderId) {
            Intrinsics.checkNotNullParameter(mOrderId, "mOrderId");
            return new com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.HasGPDraw(mOrderId);
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public java.lang.String toString() {
            return "HasGPDraw(mOrderId=" + mOrderId + ")";
        }
        
        @java.lang.Override()
        public int hashCode() {
            // Equal to the hash of the order id string alone.
            return mOrderId.hashCode();
        }
        
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // A GetPayInfo with the same order id is still unequal, since only HasGPDraw passes
            // this type check.
            if (!(other instanceof com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.HasGPDraw)) {
                return false;
            }
            com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.HasGPDraw draw =
                    (com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent.HasGPDraw) other;
            if (!Intrinsics.areEqual(mOrderId, draw.mOrderId)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Intent to load the after-pay pop-up; the view model of this version has no request for it.
     */
    public static final class GetAppBarInfo extends com.lorvato.fsyuncai.paysdk.ui.callback2.vm.CallbackIntent {
        /**
         * The only instance, since the constructor is private; with no equals override, equality
         * is by identity, which this single instance satisfies.
         */
        @org.jetbrains.annotations.NotNull()
        public static final GetAppBarInfo INSTANCE = new GetAppBarInfo();

        private GetAppBarInfo() {
            super(null);
        }
    }
}
