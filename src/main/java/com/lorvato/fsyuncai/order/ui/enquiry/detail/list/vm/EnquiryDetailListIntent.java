/*
 * Defines the requests a detail-list screen sends as intents. The abstract base implements
 * IUiIntent, and its one nested subclass, GetDetail, carries an inquiry id, a type string and two
 * paging numbers. GetDetail is an immutable value: equals, hashCode and toString cover all four
 * fields, and its copy methods build a new instance instead of changing an existing one.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.detail.list.vm;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Declares nothing but constructors, so each concrete intent is a nested subclass such as
 * GetDetail.
 */
public abstract class EnquiryDetailListIntent implements IUiIntent {
    public EnquiryDetailListIntent() {
    }

    /**
     * The marker is ignored; subclasses pass null here and end up in the no-argument constructor.
     */
    public EnquiryDetailListIntent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class GetDetail extends EnquiryDetailListIntent {
        @NotNull
        public final String inquiryId;
        public final int pageNum;
        public final int pageSize;
        @NotNull
        public final String type;

        /**
         * Throws through Intrinsics on a null inquiryId or type before any field is set; pageNum
         * and pageSize take any int, including zero or negative, with no range check.
         */
        public GetDetail(@NotNull String inquiryId, @NotNull String type, int pageNum, int pageSize) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(inquiryId, "inquiryId");
            Intrinsics.checkNotNullParameter(type, "type");
            this.inquiryId = inquiryId;
            this.type = type;
            this.pageNum = pageNum;
            this.pageSize = pageSize;
        }

        // Each set bit of mask keeps this instance's value for the matching argument.
        public static GetDetail copy$default(GetDetail getDetail, String inquiryId, String type, int pageNum, int pageSize, int mask, Object obj) {
            // Example: mask 5 (bits 1 and 4) keeps inquiryId and pageNum from getDetail and takes
            // type and pageSize from the arguments.
            if ((mask & 1) != 0) {
                inquiryId = getDetail.inquiryId;
            }
            if ((mask & 2) != 0) {
                type = getDetail.type;
            }
            if ((mask & 4) != 0) {
                pageNum = getDetail.pageNum;
            }
            if ((mask & 8) != 0) {
                pageSize = getDetail.pageSize;
            }
            // Goes through copy, so the kept or passed strings are null-checked again before the
            // new instance is built.
            return getDetail.copy(inquiryId, type, pageNum, pageSize);
        }

        /**
         * component1 to component4 return the fields in constructor order: inquiryId, type,
         * pageNum, pageSize.
         */
        @NotNull
        public final String component1() {
            return this.inquiryId;
        }

        @NotNull
        public final String component2() {
            return this.type;
        }

        public final int component3() {
            return this.pageNum;
        }

        public final int component4() {
            return this.pageSize;
        }

        @NotNull
        public final GetDetail copy(@NotNull String inquiryId, @NotNull String type, int pageNum, int pageSize) {
            Intrinsics.checkNotNullParameter(inquiryId, "inquiryId");
            Intrinsics.checkNotNullParameter(type, "type");
            return new GetDetail(inquiryId, type, pageNum, pageSize);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Compares the strings first, then the ints, and stops at the first mismatch; the
            // instanceof test also returns false for null.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetDetail)) {
                return false;
            }
            GetDetail getDetail = (GetDetail) obj;
            if (!Intrinsics.areEqual(this.inquiryId, getDetail.inquiryId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.type, getDetail.type)) {
                return false;
            }
            if (this.pageNum != getDetail.pageNum) {
                return false;
            }
            return this.pageSize == getDetail.pageSize;
        }

        @NotNull
        public final String getInquiryId() {
            return this.inquiryId;
        }

        public final int getPageNum() {
            return this.pageNum;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        @NotNull
        public final String getType() {
            return this.type;
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31 in constructor order; with string hashes a and
            // b, pageNum 1 and pageSize 20 this gives 29791a + 961b + 51, wrapping on int
            // overflow.
            return (((((this.inquiryId.hashCode() * 31) + this.type.hashCode()) * 31) + this.pageNum) * 31) + this.pageSize;
        }

        @Override
        @NotNull
        public String toString() {
            return "GetDetail(inquiryId=" + this.inquiryId + ", type=" + this.type + ", pageNum=" + this.pageNum + ", pageSize=" + this.pageSize + ')';
        }
    }
}
