/*
 * Declares the UI intents for the inquiry creator screen. SubmitEnquiryIntent carries the request
 * body to submit. GetWarehouseCodeIntent carries the city name for a warehouse lookup.
 * CreatorIntentIdle is a shared singleton with no data. The two data intents each hold one
 * non-null field, checked in the constructor and in copy. Their equality, hash and text form
 * depend only on that field.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.creator.mv;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.logic.service.body.CreatorEnquiryBody;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CreatorIntent implements IUiIntent {
    public CreatorIntent() {
    }

    /**
     * Subclasses pass null; the marker is ignored and construction delegates to the no-argument
     * constructor.
     */
    public CreatorIntent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class SubmitEnquiryIntent extends CreatorIntent {

        @NotNull
        public final CreatorEnquiryBody requestBody;

        /**
         * Intrinsics rejects a null body here, so requestBody is non-null for every instance.
         */
        public SubmitEnquiryIntent(@NotNull CreatorEnquiryBody mRequestBody) {
            super(null);
            Intrinsics.checkNotNullParameter(mRequestBody, "mRequestBody");
            requestBody = mRequestBody;
        }

        @NotNull
        public final CreatorEnquiryBody getRequestBody() {
            return requestBody;
        }

        /**
         * When bit 0 of i is set, the current body is kept and creatorEnquiryBody is ignored; when
         * it is clear, the given body is used. For example, i = 1 yields a copy with the same
         * body. The object argument is unused.
         */
        public static SubmitEnquiryIntent copyDefault(SubmitEnquiryIntent submitEnquiryIntent, CreatorEnquiryBody creatorEnquiryBody, int i, Object object) {
            return submitEnquiryIntent.copy((i & 1) != 0 ? submitEnquiryIntent.requestBody : creatorEnquiryBody);
        }

        @NotNull
        public final CreatorEnquiryBody component1() {
            return this.requestBody;
        }

        @NotNull
        public final SubmitEnquiryIntent copy(@NotNull CreatorEnquiryBody mRequestBody) {
            Intrinsics.checkNotNullParameter(mRequestBody, "mRequestBody");
            return new SubmitEnquiryIntent(mRequestBody);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Same instance, or another SubmitEnquiryIntent whose body is equal by the body's own
            // equals.
            if (this != obj) {
                if (!(obj instanceof SubmitEnquiryIntent)) {
                    return false;
                }
                SubmitEnquiryIntent submitEnquiryIntent = (SubmitEnquiryIntent) obj;
                if (!Intrinsics.areEqual(this.requestBody, submitEnquiryIntent.requestBody)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // No null check is needed because the constructor guarantees a non-null body.
            return this.requestBody.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SubmitEnquiry(mRequestBody=" + this.requestBody + ')';
        }
    }

    public static final class GetWarehouseCodeIntent extends CreatorIntent {

        @NotNull
        public final String cityName;

        /**
         * A null city name is rejected at construction, so lookups never receive a null.
         */
        public GetWarehouseCodeIntent(@NotNull String cityName) {
            super(null);
            Intrinsics.checkNotNullParameter(cityName, "cityName");
            this.cityName = cityName;
        }

        @NotNull
        public final String getCityName() {
            return this.cityName;
        }

        /**
         * Bit 0 of i decides the value: when set, the existing cityName is kept; when clear, str
         * is used. For example, i = 0 with "X" gives a copy for "X".
         */
        public static GetWarehouseCodeIntent copyDefault(GetWarehouseCodeIntent getWarehouseCodeIntent, String str, int i, Object object) {
            return getWarehouseCodeIntent.copy((i & 1) != 0 ? getWarehouseCodeIntent.cityName : str);
        }

        @NotNull
        public final String component1() {
            return this.cityName;
        }

        @NotNull
        public final GetWarehouseCodeIntent copy(@NotNull String cityName) {
            Intrinsics.checkNotNullParameter(cityName, "cityName");
            return new GetWarehouseCodeIntent(cityName);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Equality is plain string equality on cityName, so two intents for the same city
            // compare equal.
            if (this != obj) {
                if (!(obj instanceof GetWarehouseCodeIntent)) {
                    return false;
                }
                GetWarehouseCodeIntent getWarehouseCodeIntent = (GetWarehouseCodeIntent) obj;
                if (!Intrinsics.areEqual(this.cityName, getWarehouseCodeIntent.cityName)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.cityName.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "GetWarehouseCode(cityName=" + this.cityName + ')';
        }
    }

    /**
     * Has no fields, so all callers can share the instance built in the static block.
     */
    public static final class CreatorIntentIdle extends CreatorIntent {

        @NotNull
        public static final CreatorIntentIdle instance;

        public CreatorIntentIdle() {
            super(null);
        }

        static {
            instance = new CreatorIntentIdle();
        }

    }
}
