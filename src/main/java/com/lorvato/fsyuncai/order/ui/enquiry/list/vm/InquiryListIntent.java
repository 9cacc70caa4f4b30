/*
 * Defines the intents the inquiry list screen sends; the one shown, GetInquiryList, carries the
 * request body for a single list fetch. It implements IUiIntent so a view model can receive it. It
 * behaves as a value: equality, hash and text come only from the body, so two intents built with
 * equal bodies compare equal.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.list.vm;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.order.service.body.InquiryListBody;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class InquiryListIntent implements IUiIntent {

    /**
     * 请求询价列表
     * @param inquiryBody 请求体body
     */
    public static final class GetInquiryList extends InquiryListIntent{
        @NotNull
        public final InquiryListBody inquiryBody;

        public GetInquiryList(@NotNull InquiryListBody inquiryBody) {
            // Rejects a null body at once with an exception naming inquiryBody, so every instance
            // holds a non-null body and hashCode can call it without a null check.
            Intrinsics.checkNotNullParameter(inquiryBody, "inquiryBody");
            this.inquiryBody = inquiryBody;
        }

        @NotNull
        public final InquiryListBody component1() {
            return this.inquiryBody;
        }

        @NotNull
        public final GetInquiryList copy(@NotNull InquiryListBody inquiryBody) {
            Intrinsics.checkNotNullParameter(inquiryBody, "inquiryBody");
            return new GetInquiryList(inquiryBody);
        }

        // Copies, taking the fields whose bit is set in mask from source
        public static GetInquiryList copy$default(GetInquiryList source, InquiryListBody inquiryBody, int mask, Object ignored) {
            // Bit 1 is the only flag read: with mask 1 the body of source is kept, with mask 0 the
            // passed body is used; either way copy builds a new instance.
            if ((mask & 1) != 0) {
                inquiryBody = source.inquiryBody;
            }

            return source.copy(inquiryBody);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetInquiryList(inquiryBody=" + this.inquiryBody + ")";
        }

        @Override
        public int hashCode() {
            return this.inquiryBody.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GetInquiryList)) {
                return false;
            } else {
                GetInquiryList that = (GetInquiryList)other;
                return Intrinsics.areEqual(this.inquiryBody, that.inquiryBody);
            }
        }

        @NotNull
        public final InquiryListBody getInquiryBody() {
            return this.inquiryBody;
        }
    }

    public InquiryListIntent() {
    }

    public InquiryListIntent(DefaultConstructorMarker marker) {
        this();
    }
}
