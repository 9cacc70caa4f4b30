/*
 * Result of a city lookup. CityEmpty is a no-data marker with a shared INSTANCE, and CitySuccess
 * wraps a CityInfoResponse that may be null. CitySuccess compares, hashes and prints only through
 * that response. Its text form is "SUCCESS(entity=...)", which uses the label entity for the
 * response field.
 */
package com.lorvato.fsyuncai.main.ui.home.vm.home;

import com.lorvato.fsyuncai.logic.data.CityInfoResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CityIntent {
    public CityIntent() {
    }

    /**
     * The marker argument is ignored; subclasses pass null to reach the no-argument constructor.
     */
    public CityIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class CityEmpty extends CityIntent {
        /**
         * CityEmpty has no equals override, so new CityEmpty() is a different object that does not
         * equal INSTANCE.
         */
        @NotNull
        public static final CityEmpty INSTANCE = new CityEmpty();

        public CityEmpty() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class CitySuccess extends CityIntent {
        @Nullable
        public final CityInfoResponse response;

        // Bit 1 of the mask keeps the current response
        public static CitySuccess copy$default(CitySuccess citySuccess, CityInfoResponse cityInfoResponse, int mask, Object obj) {
            // Example: mask 1 reuses the current response, and mask 0 takes the argument as given,
            // including null.
            if ((mask & 1) != 0) {
                cityInfoResponse = citySuccess.response;
            }
            return citySuccess.copy(cityInfoResponse);
        }

        @Nullable
        public final CityInfoResponse component1() {
            return this.response;
        }

        @NotNull
        public final CitySuccess copy(@Nullable CityInfoResponse cityInfoResponse) {
            return new CitySuccess(cityInfoResponse);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CitySuccess)) {
                return false;
            }
            // Null-safe: two null responses are equal; otherwise CityInfoResponse.equals decides.
            return Intrinsics.areEqual(this.response, ((CitySuccess) obj).response);
        }

        @Override
        public int hashCode() {
            CityInfoResponse cityInfoResponse = this.response;
            // A null response hashes to 0, which matches two null responses being equal.
            if (cityInfoResponse == null) {
                return 0;
            }
            return cityInfoResponse.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The label reads SUCCESS and entity, not the class and field names.
            return "SUCCESS(entity=" + this.response + ")";
        }

        public CitySuccess(@Nullable CityInfoResponse cityInfoResponse) {
            super((DefaultConstructorMarker) null);
            this.response = cityInfoResponse;
        }

        @Nullable
        public final CityInfoResponse getResponse() {
            return this.response;
        }
    }
}
