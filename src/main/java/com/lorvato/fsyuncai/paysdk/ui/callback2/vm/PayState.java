/*
 * Models view states as a closed set: Idle, PayInfoSuccess with an optional OrderResult and a time
 * string, PayInfoFail with a count, and two permission states. Each data state compares by value,
 * with equals and hashCode over every field, copy, and componentN in constructor order. Three of
 * them carry an int ran that is part of equality; the constructors taking a mask and marker fill
 * ran with Random.Default.nextInt() when its bit is set. A state built that way is almost always
 * unequal to one with the same data, so a holder that drops equal consecutive values would still
 * pass it on.
 */
package com.lorvato.fsyuncai.paysdk.ui.callback2.vm;

import com.lorvato.fsyuncai.paysdk.data.OrderResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public abstract class PayState {
    
    public PayState() {
        super();
    }
    
    /**
     * The marker is not read; subclasses pass null and this delegates to the no-argument
     * constructor.
     */
    public PayState(DefaultConstructorMarker marker) {
        this();
    }
    
    public static final class HasPermissionGPSuccess extends com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState {
        @org.jetbrains.annotations.Nullable()
        public final java.lang.Boolean haveLuckDraw;
        @org.jetbrains.annotations.Nullable()
        public final java.lang.Integer raffleId;
        public final int ran;
        
        // When bit 4 of mask is set, ran is replaced by a random value.
        public HasPermissionGPSuccess(java.lang.Boolean haveLuckDraw, java.lang.Integer raffleId, int ran,
                int mask, DefaultConstructorMarker marker) {
            // Only bit 4, the third parameter ran, is read: haveLuckDraw and raffleId always come
            // from the arguments. Example: mask 4 with ran 0 yields a random ran, while mask 0
            // keeps 0.
            this(haveLuckDraw, raffleId, (mask & 4) != 0 ? Random.Default.nextInt() : ran);
        }
        
        @org.jetbrains.annotations.Nullable()
        public final java.lang.Boolean getHaveLuckDraw() {
            return haveLuckDraw;
        }
        
        @org.jetbrains.annotations.Nullable()
        public final java.lang.Integer getRaffleId() {
            return raffleId;
        }
        
        public final int getRan() {
            return ran;
        }
        
        /**
         * Neither nullable field is checked, so null is stored as given.
         */
        public HasPermissionGPSuccess(@org.jetbrains.annotations.Nullable()
        java.lang.Boolean haveLuckDraw, @org.jetbrains.annotations.Nullable()
        java.lang.Integer raffleId, int ran) {
            super(null);
            this.haveLuckDraw = haveLuckDraw;
            this.raffleId = raffleId;
            this.ran = ran;
        }
        
        // Copies self, taking each field whose bit in mask is set from self instead of the argument.
        public static com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.HasPermissionGPSuccess copy$default(
                com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.HasPermissionGPSuccess self,
                java.lang.Boolean haveLuckDraw, java.lang.Integer raffleId, int ran, int mask,
                java.lang.Object handler) {
            // Example: self (true, 7, 42), arguments (false, null, 0), mask 5 gives (true, null,
            // 42): bits 1 and 4 take haveLuckDraw and ran from self.
            return self.copy((mask & 1) != 0 ? self.haveLuckDraw : haveLuckDraw,
                    (mask & 2) != 0 ? self.raffleId : raffleId, (mask & 4) != 0 ? self.ran : ran);
        }
        
        @org.jetbrains.annotations.Nullable()
        public final java.lang.Boolean component1() {
            return haveLuckDraw;
        }
        
        @org.jetbrains.annotations.Nullable()
        public final java.lang.Integer component2() {
            return raffleId;
        }
        
        public final int component3() {
            return ran;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.HasPermissionGPSuccess copy(@org.jetbrains.annotations.Nullable()
        java.lang.Boolean haveLuckDraw, @org.jetbrains.annotations.Nullable()
        java.lang.Integer raffleId, int ran) {
            return new com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.HasPermissionGPSuccess(haveLuckDraw, raffleId, ran);
        }
        
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.HasPermissionGPSuccess)) {
                return false;
            }
            com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.HasPermissionGPSuccess state =
                    (com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.HasPermissionGPSuccess) other;
            // areEqual treats two nulls as equal and null against non-null as unequal.
            if (!Intrinsics.areEqual(haveLuckDraw, state.haveLuckDraw)) {
                return false;
            }
            if (!Intrinsics.areEqual(raffleId, state.raffleId)) {
                return false;
            }
            // ran takes part, so two states with the same draw data but different ran are unequal.
            return ran == state.ran;
        }
        
        @java.lang.Override()
        public int hashCode() {
            java.lang.Boolean luckDraw = haveLuckDraw;
            // A null field adds 0 to the hash instead of throwing.
            int result = (luckDraw == null ? 0 : luckDraw.hashCode()) * 31;
            java.lang.Integer raffle = raffleId;
            // Example: haveLuckDraw null, raffleId null, ran 5 gives (0 + 0)*31 + 5 = 5.
            return (result + (raffle != null ? raffle.hashCode() : 0)) * 31 + ran;
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public java.lang.String toString() {
            return "HasPermissionGPSuccess(haveLuckDraw=" + haveLuckDraw + ", raffleId=" + raffleId + ", ran=" + ran + ")";
        }
    }
    
    public static final class HasPermissionSuccess extends com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState {
        public final int id;
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String title;
        /**
         * Part of equals and hashCode, so two results with the same id and title are told apart by
         * this value.
         */
        public final int ran;
        
        // When bit 4 of mask is set, ran is replaced by a random value.
        public HasPermissionSuccess(int id, java.lang.String title, int ran, int mask,
                DefaultConstructorMarker marker) {
            // Only bit 4 is read, so id and title always come from the arguments; title is still
            // checked for null by the constructor this delegates to.
            this(id, title, (mask & 4) != 0 ? Random.Default.nextInt() : ran);
        }
        
        public final int getId() {
            return id;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String getTitle() {
            return title;
        }
        
        public final int getRan() {
            return ran;
        }
        
        public HasPermissionSuccess(int id, @org.jetbrains.annotations.NotNull()
        java.lang.String title, int ran) {
            super(null);
            // Throws with the name title if null, before any field is set.
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = id;
            this.title = title;
            this.ran = ran;
        }
        
        // Copies self, taking each field whose bit in mask is set from self instead of the argument.
        public static com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.HasPermissionSuccess copy$default(
                com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.HasPermissionSuccess self, int id,
                java.lang.String title, int ran, int mask, java.lang.Object handler) {
            // Example: self (1, T, 9), arguments (2, U, 0), mask 6 gives (2, T, 9): bits 2 and 4
            // keep title and ran from self.
            return self.copy((mask & 1) != 0 ? self.id : id, (mask & 2) != 0 ? self.title : title,
                    (mask & 4) != 0 ? self.ran : ran);
        }
        
        public final int component1() {
            return id;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String component2() {
            return title;
        }
        
        public final int component3() {
            return ran;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.HasPermissionSuccess copy(int id, @org.jetbrains.annotations.NotNull()
        java.lang.String title, int ran) {
            Intrinsics.checkNotNullParameter(title, "title");
            return new com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.HasPermissionSuccess(id, title, ran);
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public java.lang.String toString() {
            return "HasPermissionSuccess(id=" + id + ", title=" + title + ", ran=" + ran + ")";
        }
        
        @java.lang.Override()
        public int hashCode() {
            // Example: with id 1, title hash t and ran 3, the result is (31 + t)*31 + 3, and int
            // overflow wraps.
            return (id * 31 + title.hashCode()) * 31 + ran;
        }
        
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.HasPermissionSuccess)) {
                return false;
            }
            com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.HasPermissionSuccess state =
                    (com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.HasPermissionSuccess) other;
            // Fields are compared in order id, title, ran, and the first difference ends the
            // check.
            if (id != state.id) {
                return false;
            }
            if (!Intrinsics.areEqual(title, state.title)) {
                return false;
            }
            return ran == state.ran;
        }
    }
    
    public static final class Idle extends com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState {
        /**
         * A shared instance; the public constructor still allows others, and with no equals
         * override they compare by identity, so equals matches only the same object.
         */
        @org.jetbrains.annotations.NotNull()
        public static final com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.Idle IDLE =
                new com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.Idle();
        
        public Idle() {
            super(null);
        }
    }
    
    public static final class PayInfoFail extends com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState {
        /**
         * Part of equality along with ran, so the same count with a new ran is a different state.
         */
        public final int count;
        public final int ran;
        
        public final int getCount() {
            return count;
        }
        
        public final int getRan() {
            return ran;
        }
        
        public PayInfoFail(int count, int ran) {
            super(null);
            this.count = count;
            this.ran = ran;
        }
        
        // When bit 2 of mask is set, ran is replaced by a random value.
        public PayInfoFail(int count, int ran, int mask, DefaultConstructorMarker marker) {
            // Bit 2 stands for ran, the second parameter; count always comes from the argument.
            // Example: (3, 0, mask 2) gives count 3 and a random ran.
            this(count, (mask & 2) != 0 ? Random.Default.nextInt() : ran);
        }
        
        // Copies self, taking each field whose bit in mask is set from self instead of the argument.
        public static com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.PayInfoFail copy$default(
                com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.PayInfoFail self, int count, int ran,
                int mask, java.lang.Object handler) {
            // Example: self (3, 7), arguments (5, 0), mask 1 gives (3, 0), keeping only count from
            // self.
            return self.copy((mask & 1) != 0 ? self.count : count, (mask & 2) != 0 ? self.ran : ran);
        }
        
        public final int component1() {
            return count;
        }
        
        public final int component2() {
            return ran;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.PayInfoFail copy(int count, int ran) {
            return new com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.PayInfoFail(count, ran);
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public java.lang.String toString() {
            return "PayInfoFail(count=" + count + ", ran=" + ran + ")";
        }
        
        @java.lang.Override()
        public int hashCode() {
            // Example: count 3 and ran 7 give 3*31 + 7 = 100.
            return count * 31 + ran;
        }
        
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.PayInfoFail)) {
                return false;
            }
            com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.PayInfoFail state =
                    (com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.PayInfoFail) other;
            if (count != state.count) {
                return false;
            }
            return ran == state.ran;
        }
    }
    
    public static final class PayInfoSuccess extends com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState {
        /**
         * Nullable: a success state may carry no order data, and null takes part in equals and
         * hashCode.
         */
        @org.jetbrains.annotations.Nullable()
        public final OrderResult data;
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String realTime;
        
        @org.jetbrains.annotations.Nullable()
        public final OrderResult getData() {
            return data;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String getRealTime() {
            return realTime;
        }
        
        public PayInfoSuccess(@org.jetbrains.annotations.Nullable()
        OrderResult data, @org.jetbrains.annotations.NotNull()
        java.lang.String realTime) {
            super(null);
            // realTime must be non-null; data is stored unchecked.
            Intrinsics.checkNotNullParameter(realTime, "realTime");
            this.data = data;
            this.realTime = realTime;
        }
        
        // Copies self, taking each field whose bit in mask is set from self instead of the argument.
        public static com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.PayInfoSuccess copy$default(
                com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.PayInfoSuccess self, OrderResult data,
                java.lang.String realTime, int mask, java.lang.Object handler) {
            // Example: mask 2 keeps self's realTime and takes data from the argument, which may be
            // null.
            return self.copy((mask & 1) != 0 ? self.data : data, (mask & 2) != 0 ? self.realTime : realTime);
        }
        
        @org.jetbrains.annotations.Nullable()
        public final OrderResult component1() {
            return data;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String component2() {
            return realTime;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.PayInfoSuccess copy(@org.jetbrains.annotations.Nullable()
        OrderResult data, @org.jetbrains.annotations.NotNull()
        java.lang.String realTime) {
            Intrinsics.checkNotNullParameter(realTime, "realTime");
            return new com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.PayInfoSuccess(data, realTime);
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public java.lang.String toString() {
            return "PayInfoSuccess(data=" + data + ", realTime=" + realTime + ")";
        }
        
        @java.lang.Override()
        public int hashCode() {
            OrderResult result = data;
            // A null data adds 0, so the hash reduces to the realTime hash in that case.
            return (result == null ? 0 : result.hashCode()) * 31 + realTime.hashCode();
        }
        
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.PayInfoSuccess)) {
                return false;
            }
            com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.PayInfoSuccess state =
                    (com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState.PayInfoSuccess) other;
            // Two states with null data pass this check; null against an OrderResult fails it, and
            // two results compare through OrderResult's own equals.
            if (!Intrinsics.areEqual(data, state.data)) {
                return false;
            }
            if (!Intrinsics.areEqual(realTime, state.realTime)) {
                return false;
            }
            return true;
        }
    }
}
