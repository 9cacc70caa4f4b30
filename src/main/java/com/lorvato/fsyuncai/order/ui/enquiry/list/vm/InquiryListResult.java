/*
 * Models the outcomes of an inquiry list request as results a view model can emit. A success holds
 * the server response and the page it belongs to. A failure holds an optional error response and
 * whether the request was a refresh. Idle offers a shared INSTANCE. The success and failure
 * classes are immutable values whose equals and hashCode cover all their fields, so two results
 * built from equal data are interchangeable to any code that compares them.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.list.vm;

import com.dalnevio.repo.art.data.base.ResponseResultBean;
import com.lorvato.fsyuncai.logic.data.enquiry.InquiryInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class InquiryListResult {

    /**
     * 获取询价列表成功
     */

    public static final class InquiryListSuccess extends InquiryListResult{
        @NotNull
        public final ResponseResultBean<InquiryInfo> resultEntity;
        /**
         * Page number the response belongs to, stored as given with no range check, so zero or
         * negative values are kept.
         */
        public final int currentPage;

        public InquiryListSuccess(@NotNull ResponseResultBean<InquiryInfo> resultEntity, int currentPage) {
            // Only the response is null-checked; a null resultEntity throws here, which lets
            // hashCode call it directly.
            Intrinsics.checkNotNullParameter(resultEntity, "resultEntity");
            this.resultEntity = resultEntity;
            this.currentPage = currentPage;
        }

        public final int getCurrentPage() {
            return this.currentPage;
        }

        @NotNull
        public final ResponseResultBean<InquiryInfo> getResultEntity() {
            return this.resultEntity;
        }

        @NotNull
        public final ResponseResultBean<InquiryInfo> component1() {
            return this.resultEntity;
        }

        public final int component2() {
            return this.currentPage;
        }

        @NotNull
        public final InquiryListSuccess copy(@NotNull ResponseResultBean<InquiryInfo> resultEntity, int currentPage) {
            Intrinsics.checkNotNullParameter(resultEntity, "resultEntity");
            return new InquiryListSuccess(resultEntity, currentPage);
        }

        // Copies, taking the fields whose bit is set in mask from source
        public static InquiryListSuccess copy$default(InquiryListSuccess source, ResponseResultBean resultEntity, int currentPage, int mask, Object ignored) {
            // Mask bit 1 keeps the source's response and bit 2 its page; e.g. mask 2 with a new
            // response yields that response paired with the old page.
            if ((mask & 1) != 0) {
                resultEntity = source.resultEntity;
            }

            if ((mask & 2) != 0) {
                currentPage = source.currentPage;
            }

            return source.copy(resultEntity, currentPage);
        }

        @Override
        @NotNull
        public String toString() {
            return "DataInquiryListSuccess(resultEntity=" + this.resultEntity + ", currentPage=" + this.currentPage + ")";
        }

        @Override
        public int hashCode() {
            int entityHash = this.resultEntity.hashCode();
            // Combines the two fields with the usual multiplier: a response hash of 10 and page 3
            // give 10 * 31 + 3 = 313.
            return entityHash * 31 + this.currentPage;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof InquiryListSuccess)) {
                return false;
            } else {
                InquiryListSuccess that = (InquiryListSuccess)other;
                if (!Intrinsics.areEqual(this.resultEntity, that.resultEntity)) {
                    return false;
                } else {
                    return this.currentPage == that.currentPage;
                }
            }
        }
    }

    /**
     * 获取询价列表失败
     */

    public static final class InquiryListFailure extends InquiryListResult{
        @Nullable
        public final ResponseResultBean<InquiryInfo> errorEntity;
        /**
         * Flag carried from the caller telling whether the failed request was a refresh; this
         * class only stores it.
         */
        public final boolean isRefresh;

        public InquiryListFailure(@Nullable ResponseResultBean<InquiryInfo> errorEntity, boolean isRefresh) {
            // Goes through the marker constructor, which only delegates to the no-argument one;
            // unlike the success class there is no null check, because the error response may be
            // absent.
            super((DefaultConstructorMarker)null);
            this.errorEntity = errorEntity;
            this.isRefresh = isRefresh;
        }

        @Nullable
        public final ResponseResultBean<InquiryInfo> getErrorEntity() {
            return this.errorEntity;
        }

        public final boolean isRefresh() {
            return this.isRefresh;
        }

        @Nullable
        public final ResponseResultBean<InquiryInfo> component1() {
            return this.errorEntity;
        }

        public final boolean component2() {
            return this.isRefresh;
        }

        @NotNull
        public final InquiryListFailure copy(@Nullable ResponseResultBean<InquiryInfo> errorEntity, boolean isRefresh) {
            return new InquiryListFailure(errorEntity, isRefresh);
        }

        // Copies, taking the fields whose bit is set in mask from source
        public static InquiryListFailure copy$default(InquiryListFailure source, ResponseResultBean errorEntity, boolean isRefresh, int mask, Object ignored) {
            if ((mask & 1) != 0) {
                errorEntity = source.errorEntity;
            }

            if ((mask & 2) != 0) {
                isRefresh = source.isRefresh;
            }

            return source.copy(errorEntity, isRefresh);
        }

        @Override
        @NotNull
        public String toString() {
            return "NoDataInquiryList(errorEntity=" + this.errorEntity + ", isRefresh=" + this.isRefresh + ")";
        }

        @Override
        public int hashCode() {
            // A null error response hashes as 0, so a failure with no response and isRefresh true
            // hashes to 0 * 31 + 1 = 1.
            int entityHash = this.errorEntity == null ? 0 : this.errorEntity.hashCode();
            int result = entityHash * 31;
            boolean refresh = this.isRefresh;
            boolean refreshFlag = refresh;
            if (refresh) {
                refreshFlag = true;
            }

            return result + (refreshFlag ? 1 : 0);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof InquiryListFailure)) {
                return false;
            } else {
                InquiryListFailure that = (InquiryListFailure)other;
                // areEqual treats two null responses as equal, so failures with no response differ
                // only by isRefresh.
                if (!Intrinsics.areEqual(this.errorEntity, that.errorEntity)) {
                    return false;
                } else {
                    return this.isRefresh == that.isRefresh;
                }
            }
        }
    }

    /**
     * Payload-free result; INSTANCE gives one shared object, and since equals is not overridden, a
     * separately built instance compares unequal to it.
     */
    public static final class InquiryListIdle extends InquiryListResult{
        @NotNull
        public static final InquiryListIdle INSTANCE = new InquiryListIdle();

        public InquiryListIdle() {
            super((DefaultConstructorMarker)null);
        }
    }

    public InquiryListResult() {
    }

    public InquiryListResult(DefaultConstructorMarker marker) {
        this();
    }
}
