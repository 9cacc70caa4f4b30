/*
 * Models the UI states of the bill payment flow as an abstract BillState with four subtypes: an
 * idle singleton, a loaded pay-info response, a payment success, and a save-pay success carrying
 * title bar data. PayInfoSuccess and SavePaySuccess use value equality, so two of them with equal
 * payloads are interchangeable. PaySuccess carries an int that is random unless given explicitly.
 */
package com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.vm.bill;

import com.lorvato.fsyuncai.paysdk.data.AccountPayInfoResponse;
import com.lorvato.fsyuncai.paysdk.data.TitleBarInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description:票据相关状态
 */
public abstract class BillState {

    public BillState() {
    }

    public BillState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Starting state with no data. Idle.INSTANCE is the shared instance; since equals is not
     * overridden, it compares by identity.
     */
    public static final class Idle extends BillState {
        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Holds the pay info response, which may be null; equality and hashCode follow the response,
     * and a null response hashes to 0.
     */
    public static final class PayInfoSuccess extends BillState {
        @Nullable
        public final AccountPayInfoResponse response;

        public PayInfoSuccess(@Nullable AccountPayInfoResponse accountPayInfoResponse) {
            super((DefaultConstructorMarker) null);
            this.response = accountPayInfoResponse;
        }

        @Nullable
        public final AccountPayInfoResponse getResponse() {
            return this.response;
        }

        /**
         * Bit 1 of mask keeps the current response; otherwise the passed one is used.
         */
        public static PayInfoSuccess copy$default(PayInfoSuccess payInfoSuccess, AccountPayInfoResponse accountPayInfoResponse, int mask, Object obj) {
            if ((mask & 1) != 0) {
                accountPayInfoResponse = payInfoSuccess.response;
            }
            return payInfoSuccess.copy(accountPayInfoResponse);
        }

        @Nullable
        public final AccountPayInfoResponse component1() {
            return this.response;
        }

        @NotNull
        public final PayInfoSuccess copy(@Nullable AccountPayInfoResponse accountPayInfoResponse) {
            return new PayInfoSuccess(accountPayInfoResponse);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PayInfoSuccess) || !Intrinsics.areEqual(this.response, ((PayInfoSuccess) obj).response)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            AccountPayInfoResponse accountPayInfoResponse = this.response;
            if (accountPayInfoResponse == null) {
                return 0;
            }
            return accountPayInfoResponse.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "PayInfoSuccess(response=" + this.response + ')';
        }
    }

    /**
     * Payment success marker; ran is its only field and the only thing that tells two instances
     * apart.
     */
    public static final class PaySuccess extends BillState {
        public final int ran;

        public PaySuccess(int ran) {
            super((DefaultConstructorMarker) null);
            this.ran = ran;
        }

        public final int getRan() {
            return this.ran;
        }

        // Without an explicit value a random one is used, so consecutive states never compare equal
        public PaySuccess(int ran, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? Random.Default.nextInt() : ran);
        }

        /**
         * Passes mask 1, so the 0 is discarded and Random.Default.nextInt() supplies ran; use
         * PaySuccess(int) for a fixed value.
         */
        public PaySuccess() {
            this(0, 1, (DefaultConstructorMarker) null);
        }

        public static PaySuccess copy$default(PaySuccess paySuccess, int ran, int mask, Object obj) {
            if ((mask & 1) != 0) {
                ran = paySuccess.ran;
            }
            return paySuccess.copy(ran);
        }

        public final int component1() {
            return this.ran;
        }

        @NotNull
        public final PaySuccess copy(int ran) {
            return new PaySuccess(ran);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal only when ran matches, so two PaySuccess() instances are equal only if their
            // random values coincide.
            if (!(obj instanceof PaySuccess) || this.ran != ((PaySuccess) obj).ran) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.ran);
        }

        @Override
        @NotNull
        public String toString() {
            return "PaySuccess(ran=" + this.ran + ')';
        }
    }

    /**
     * Result of a successful save, carrying the TitleBarInfo to show; null is allowed and hashes
     * to 0.
     */
    public static final class SavePaySuccess extends BillState {
        @Nullable
        public final TitleBarInfo titleBarInfo;

        public SavePaySuccess(@Nullable TitleBarInfo titleBarInfo) {
            super((DefaultConstructorMarker) null);
            this.titleBarInfo = titleBarInfo;
        }

        @Nullable
        public final TitleBarInfo getTitleBarInfo() {
            return this.titleBarInfo;
        }

        /**
         * Bit 1 of mask keeps the existing titleBarInfo; otherwise the passed one is used.
         */
        public static SavePaySuccess copy$default(SavePaySuccess savePaySuccess, TitleBarInfo titleBarInfo, int mask, Object obj) {
            if ((mask & 1) != 0) {
                titleBarInfo = savePaySuccess.titleBarInfo;
            }
            return savePaySuccess.copy(titleBarInfo);
        }

        @Nullable
        public final TitleBarInfo component1() {
            return this.titleBarInfo;
        }

        @NotNull
        public final SavePaySuccess copy(@Nullable TitleBarInfo titleBarInfo) {
            return new SavePaySuccess(titleBarInfo);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SavePaySuccess) || !Intrinsics.areEqual(this.titleBarInfo, ((SavePaySuccess) obj).titleBarInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            TitleBarInfo info = this.titleBarInfo;
            if (info == null) {
                return 0;
            }
            return info.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SavePaySuccess(titleBarInfo=" + this.titleBarInfo + ')';
        }
    }
}
