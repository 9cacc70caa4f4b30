/*
 * Defines the invoice operations a screen can send as intent objects: a shared idle placeholder
 * plus value holders for updating invoice info, applying for an invoice, deleting one, querying
 * the list by type and updating the invoice email. Each holder keeps one final payload, readable
 * through the public field, a getter and component1, and copy builds a new holder rather than
 * changing the current one. Two holders of the same variant compare equal when their payloads are
 * equal under null-safe equality, and hashCode agrees with that. Nothing here performs an
 * operation; a consumer branches on the subclass and reads its payload.
 */
package com.lorvato.fsyuncai.logic.mvi.invoice;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.logic.data.CrmInvoiceListItemBean;
import com.lorvato.fsyuncai.logic.data.InvoiceEmailData;
import com.lorvato.fsyuncai.logic.service.body.InvoiceApplyBody;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe: 发票的操作
 */
public abstract class InvoiceIntent implements IUiIntent {
    /**
     * Keeps no state; the public no-argument constructor exists so each nested variant can extend
     * this base.
     */
    public InvoiceIntent() {}

    /**
     * Carries no payload and does not override equals, so only the same object compares equal; a
     * fresh new Idle() is unequal to the shared instance.
     */
    public static final class Idle extends InvoiceIntent {
        /**
         * Created once, when the class is initialised, and shared by every caller that uses it.
         */
        @NotNull
        public static final Idle instance = new Idle();
    }

    /** 更新开票信息**/
    public static final class UpdateInvoiceInfo extends InvoiceIntent {
        /**
         * Stores the reference it is given, without copying it; the annotation marks null as not
         * allowed.
         */
        public UpdateInvoiceInfo(@NotNull CrmInvoiceListItemBean invoiceInfo) {
            this.invoiceInfo = invoiceInfo;
        }

        @NotNull
        public final CrmInvoiceListItemBean invoiceInfo;

        /**
         * Returns the same object held in the public field.
         */
        @NotNull
        public final CrmInvoiceListItemBean getInvoiceInfo() {
            return invoiceInfo;
        }

        /**
         * Supports Kotlin destructuring, which calls component1 by convention; the value is the
         * same as getInvoiceInfo.
         */
        @NotNull
        public final CrmInvoiceListItemBean component1() {
            return invoiceInfo;
        }

        /**
         * Leaves this intent unchanged and ignores its current bean; the result holds only the
         * argument.
         */
        @NotNull
        public final UpdateInvoiceInfo copy(@NotNull CrmInvoiceListItemBean invoiceInfo) {
            return new UpdateInvoiceInfo(invoiceInfo);
        }

        /**
         * Short-circuits on identity, then treats null and every other class as unequal, and
         * finally compares the beans with Intrinsics.areEqual, which also accepts nulls.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateInvoiceInfo)) {
                return false;
            }
            UpdateInvoiceInfo other = (UpdateInvoiceInfo) o;
            return Intrinsics.areEqual(invoiceInfo, other.invoiceInfo);
        }

        /**
         * Agrees with equals by hashing only the bean; it dereferences the field directly, so it
         * requires the non-null constructor argument and throws NullPointerException on a null.
         */
        @Override
        public int hashCode() {
            return invoiceInfo.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "UpdateInvoiceInfo(invoiceInfo=" + invoiceInfo + ")";
        }
    }

    /** 申请开票**/
    public static final class ApplyInvoice extends InvoiceIntent {
        /**
         * Holds the request body by reference; a later change to that body object is seen through
         * this intent.
         */
        public ApplyInvoice(@NotNull InvoiceApplyBody body) {
            this.body = body;
        }

        @NotNull
        public final InvoiceApplyBody body;

        @NotNull
        public final InvoiceApplyBody getBody() {
            return body;
        }

        @NotNull
        public final InvoiceApplyBody component1() {
            return body;
        }

        @NotNull
        public final ApplyInvoice copy(@NotNull InvoiceApplyBody body) {
            return new ApplyInvoice(body);
        }

        /**
         * Equal only to another ApplyInvoice whose body is equal under null-safe comparison.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ApplyInvoice)) {
                return false;
            }
            ApplyInvoice other = (ApplyInvoice) o;
            return Intrinsics.areEqual(body, other.body);
        }

        /**
         * Requires a non-null body, as the constructor annotation states.
         */
        @Override
        public int hashCode() {
            return body.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ApplyInvoice(body=" + body + ")";
        }
    }

    /** 删除开票信息**/
    public static final class DeleteInvoice extends InvoiceIntent {
        @Nullable
        public final String invoiceId;

        public final @Nullable String getInvoiceId() {
            return invoiceId;
        }

        /**
         * Accepts null, which equals, hashCode and toString all handle.
         */
        public DeleteInvoice(@Nullable String invoiceId) {
            this.invoiceId = invoiceId;
        }

        /**
         * Defaults to an empty string, not null, so DeleteInvoice() is unequal to
         * DeleteInvoice(null).
         */
        public DeleteInvoice() {
            this("");
        }

        public final @Nullable String component1() {
            return invoiceId;
        }

        @NotNull
        public final DeleteInvoice copy(@Nullable String invoiceId) {
            return new DeleteInvoice(invoiceId);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DeleteInvoice)) {
                return false;
            }
            DeleteInvoice other = (DeleteInvoice) o;
            return Intrinsics.areEqual(invoiceId, other.invoiceId);
        }

        /**
         * Maps a null id to 0 so that two null-id intents hash the same, as equals requires.
         */
        @Override
        public int hashCode() {
            return invoiceId == null ? 0 : invoiceId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "DeleteInvoice(invoiceId=" + invoiceId + ")";
        }
    }

    /** 查询开票列表**/
    public static final class QueryInvoiceList extends InvoiceIntent {
        @Nullable
        public final Integer invoiceType;

        public final @Nullable Integer getInvoiceType() {
            return invoiceType;
        }

        /**
         * Accepts null, meaning no type is carried.
         */
        public QueryInvoiceList(@Nullable Integer invoiceType) {
            this.invoiceType = invoiceType;
        }

        /**
         * Defaults to type 1, so QueryInvoiceList() equals new QueryInvoiceList(1).
         */
        public QueryInvoiceList() {
            this(1);
        }

        public final @Nullable Integer component1() {
            return invoiceType;
        }

        @NotNull
        public final QueryInvoiceList copy(@Nullable Integer invoiceType) {
            return new QueryInvoiceList(invoiceType);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryInvoiceList)) {
                return false;
            }
            QueryInvoiceList other = (QueryInvoiceList) o;
            return Intrinsics.areEqual(invoiceType, other.invoiceType);
        }

        /**
         * Maps null to 0; a boxed Integer hashes to its own value, so type 1 gives 1.
         */
        @Override
        public int hashCode() {
            return invoiceType == null ? 0 : invoiceType.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryInvoiceList(invoiceType=" + invoiceType + ")";
        }
    }

    /** 更新开票邮箱**/
    public static final class UpdateInvoiceEmail extends InvoiceIntent {

        /**
         * Holds the email data by reference; the annotation marks null as not allowed.
         */
        public UpdateInvoiceEmail(@NotNull InvoiceEmailData body) {
            this.body = body;
        }

        @NotNull
        public final InvoiceEmailData body;

        public final @NotNull InvoiceEmailData getBody() {
            return body;
        }

        public final @NotNull InvoiceEmailData component1() {
            return body;
        }

        @NotNull
        public final UpdateInvoiceEmail copy(@NotNull InvoiceEmailData body) {
            return new UpdateInvoiceEmail(body);
        }

        /**
         * Equal only to another UpdateInvoiceEmail whose body is equal under null-safe comparison.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateInvoiceEmail)) {
                return false;
            }
            UpdateInvoiceEmail other = (UpdateInvoiceEmail) o;
            return Intrinsics.areEqual(body, other.body);
        }

        /**
         * Dereferences the body directly, so a null body throws NullPointerException here.
         */
        @Override
        public int hashCode() {
            return body.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "UpdateInvoiceEmail(body=" + body + ")";
        }
    }
}
