/*
 * Models the outcomes of adding an inquiry. Success wraps a nullable UnitResponse, and Idle is a
 * shared singleton. Success is a value type: equality, hash and copies depend only on the wrapped
 * response.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.creator.add.mv;

import com.lorvato.fsyuncai.logic.data.UnitResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AddInquiryResult {
    public AddInquiryResult() {
    }

    public AddInquiryResult(DefaultConstructorMarker marker) {
        this();
    }


    /**
     * May hold a null response, and the other methods accept that case.
     */
    public static final class AddInquiryResultSuccess extends AddInquiryResult {
        @Nullable
        public final UnitResponse response;

        public AddInquiryResultSuccess(@Nullable UnitResponse response) {
            super(null);
            this.response = response;
        }

        @Nullable
        public final UnitResponse getResponse() {
            return response;
        }

        /**
         * Bit 0 of i picks the value. When it is set, the current response is kept and
         * unitResponse is ignored; for example, i = 1 copies this.response, while i = 0 uses
         * unitResponse. The object argument is unused.
         */
        public static AddInquiryResultSuccess copyDefault(AddInquiryResultSuccess addInquiryResultSuccess, UnitResponse unitResponse, int i, Object object) {
            return addInquiryResultSuccess.copy((i & 1) != 0 ? addInquiryResultSuccess.response : unitResponse);
        }

        @Nullable
        public final UnitResponse component1() {
            return this.response;
        }

        @NotNull
        public final AddInquiryResultSuccess copy(@Nullable UnitResponse response) {
            return new AddInquiryResultSuccess(response);
        }

        /**
         * Equal for the same instance, or for another success whose response matches under
         * Intrinsics.areEqual, where two null responses count as equal.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof AddInquiryResultSuccess)) {
                    return false;
                }
                AddInquiryResultSuccess addInquiryResultSuccess = (AddInquiryResultSuccess) obj;
                if (!Intrinsics.areEqual(this.response, addInquiryResultSuccess.response)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            UnitResponse unitResponse = this.response;
            // A null response hashes to 0, which matches equals treating two null responses as
            // equal.
            return unitResponse == null ? 0 : unitResponse.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SUCCESS(response=" + this.response + ')';
        }
    }

    /**
     * Carries no data, so every use can share the one instance created in the static block.
     */
    public static final class AddInquiryResultIdle extends AddInquiryResult {

        @NotNull
        public static final AddInquiryResultIdle instance;

        public AddInquiryResultIdle() {
            super(null);
        }

        static {
            instance = new AddInquiryResultIdle();
        }

    }

}
