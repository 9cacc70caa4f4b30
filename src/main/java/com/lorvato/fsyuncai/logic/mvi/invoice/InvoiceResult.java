/*
 * Defines the outcomes produced for invoice operations: a shared idle placeholder, success or
 * failure markers whose only state is an int called random, and two query successes that also
 * carry the returned data. Each class compares and hashes by all of its fields, random included,
 * so a consumer that skips a result equal to the one it already holds still sees a repeat outcome
 * when the random values differ. Every no-argument or data-only constructor draws random in 0 to
 * 99. The full constructor and copy take an explicit value, and an explicit value can rebuild an
 * equal result.
 */
package com.lorvato.fsyuncai.logic.mvi.invoice;

import com.lorvato.fsyuncai.logic.data.CrmInvoiceListBean;
import com.lorvato.fsyuncai.logic.data.InvoiceEmailData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe: 发票操作的结果
 * random 默认取随机值, 使内容相同的结果也不相等
 */
public abstract class InvoiceResult {
    /**
     * Keeps no state; the public no-argument constructor only lets the nested results extend this
     * base.
     */
    public InvoiceResult() {}

    /**
     * Has no random field and keeps identity equality, so only the shared instance equals itself.
     */
    public static final class Idle extends InvoiceResult {
        @NotNull
        public static final InvoiceResult.Idle instance = new Idle();
    }

    /** 更新发票信息的结果 **/
    public static final class UpdateInvoiceInfoSuccess extends InvoiceResult {
        /**
         * Carries no meaning beyond telling results apart; equals and hashCode both depend on it.
         */
        public final int random;

        public final int getRandom() {
            return random;
        }

        /**
         * Takes any int, including values outside 0 to 99, so a fixed value can reproduce a known
         * result.
         */
        public UpdateInvoiceInfoSuccess(int random) {
            this.random = random;
        }

        /**
         * Random.Default.nextInt(0, 100) excludes the upper bound, giving 0 to 99; two
         * default-built results still compare equal when both draws match, about one time in 100.
         */
        public UpdateInvoiceInfoSuccess() {
            this(Random.Default.nextInt(0, 100));
        }

        /**
         * Exposes random for Kotlin destructuring; it returns the same value as getRandom.
         */
        public final int component1() {
            return random;
        }

        /**
         * Passing the current random yields a result equal to this one, while a different value
         * yields an unequal one.
         */
        @NotNull
        public final UpdateInvoiceInfoSuccess copy(int random) {
            return new UpdateInvoiceInfoSuccess(random);
        }

        /**
         * Compares random only, and the instanceof check keeps classes apart:
         * UpdateInvoiceInfoSuccess(5) equals another UpdateInvoiceInfoSuccess(5) but not
         * UpdateInvoiceInfoFail(5).
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateInvoiceInfoSuccess)) {
                return false;
            }
            UpdateInvoiceInfoSuccess other = (UpdateInvoiceInfoSuccess) o;
            return random == other.random;
        }

        /**
         * Uses random itself as the hash, so random 42 hashes to 42, which is consistent with
         * equals.
         */
        @Override
        public int hashCode() {
            return random;
        }

        @Override
        @NotNull
        public String toString() {
            return "UpdateInvoiceInfoSuccess(random=" + random + ")";
        }
    }

    /** 更新发票信息失败的结果 **/
    public static final class UpdateInvoiceInfoFail extends InvoiceResult {
        public final int random;

        public final int getRandom() {
            return random;
        }

        /**
         * Stores the given value unchanged; equal values make equal failure results.
         */
        public UpdateInvoiceInfoFail(int random) {
            this.random = random;
        }

        /**
         * Draws from 0 to 99 in the same way as the success results.
         */
        public UpdateInvoiceInfoFail() {
            this(Random.Default.nextInt(0, 100));
        }

        public final int component1() {
            return random;
        }

        @NotNull
        public final UpdateInvoiceInfoFail copy(int random) {
            return new UpdateInvoiceInfoFail(random);
        }

        /**
         * Compares random only; a failure never equals a success, even when both have the same
         * number.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateInvoiceInfoFail)) {
                return false;
            }
            UpdateInvoiceInfoFail other = (UpdateInvoiceInfoFail) o;
            return random == other.random;
        }

        @Override
        public int hashCode() {
            return random;
        }

        @Override
        @NotNull
        public String toString() {
            return "UpdateInvoiceInfoFail(random=" + random + ")";
        }
    }

    /** 申请开票结果**/
    public static final class ApplyInvoiceSuccess extends InvoiceResult {
        public final int random;

        public final int getRandom() {
            return random;
        }

        /**
         * Stores the given value, so tests can build a predictable apply result.
         */
        public ApplyInvoiceSuccess(int random) {
            this.random = random;
        }

        /**
         * Each call usually produces a result unequal to the previous one, unless the two draws
         * match.
         */
        public ApplyInvoiceSuccess() {
            this(Random.Default.nextInt(0, 100));
        }

        public final int component1() {
            return random;
        }

        @NotNull
        public final ApplyInvoiceSuccess copy(int random) {
            return new ApplyInvoiceSuccess(random);
        }

        /**
         * Compares random only; any other class, null included, gives false.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ApplyInvoiceSuccess)) {
                return false;
            }
            ApplyInvoiceSuccess other = (ApplyInvoiceSuccess) o;
            return random == other.random;
        }

        @Override
        public int hashCode() {
            return random;
        }

        @Override
        @NotNull
        public String toString() {
            return "ApplyInvoiceSuccess(random=" + random + ")";
        }
    }

    /** 删除开票信息结果**/
    public static final class DeleteInvoiceSuccess extends InvoiceResult {
        public final int random;

        public final int getRandom() {
            return random;
        }

        /**
         * Stores the given value unchanged.
         */
        public DeleteInvoiceSuccess(int random) {
            this.random = random;
        }

        /**
         * Draws from 0 to 99, as the other marker results do.
         */
        public DeleteInvoiceSuccess() {
            this(Random.Default.nextInt(0, 100));
        }

        public final int component1() {
            return random;
        }

        @NotNull
        public final DeleteInvoiceSuccess copy(int random) {
            return new DeleteInvoiceSuccess(random);
        }

        /**
         * Compares random only; a success from another operation is never equal to this one.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DeleteInvoiceSuccess)) {
                return false;
            }
            DeleteInvoiceSuccess other = (DeleteInvoiceSuccess) o;
            return random == other.random;
        }

        @Override
        public int hashCode() {
            return random;
        }

        @Override
        @NotNull
        public String toString() {
            return "DeleteInvoiceSuccess(random=" + random + ")";
        }
    }

    /** 查询开票列表结果**/
    public static final class QueryInvoiceListSuccess extends InvoiceResult {
        /**
         * Takes part in equals and hashCode together with data.
         */
        public final int random;
        /**
         * Null is allowed and is handled by equals, hashCode and toString.
         */
        @Nullable
        public final CrmInvoiceListBean data;

        public final @Nullable CrmInvoiceListBean getData() {
            return data;
        }

        public final int getRandom() {
            return random;
        }

        /**
         * Parameter order matches component1 and component2, data first and random second.
         */
        public QueryInvoiceListSuccess(@Nullable CrmInvoiceListBean data, int random) {
            this.data = data;
            this.random = random;
        }

        /**
         * Draws random from 0 to 99, so repeating the same list usually produces an unequal
         * result.
         */
        public QueryInvoiceListSuccess(@Nullable CrmInvoiceListBean data) {
            this(data, Random.Default.nextInt(0, 100));
        }

        public final @Nullable CrmInvoiceListBean component1() {
            return data;
        }

        /**
         * Second destructuring slot; it returns random.
         */
        public final int component2() {
            return random;
        }

        /**
         * Copying with both current values gives an equal result, and changing either value gives
         * an unequal one.
         */
        @NotNull
        public final QueryInvoiceListSuccess copy(@Nullable CrmInvoiceListBean data, int random) {
            return new QueryInvoiceListSuccess(data, random);
        }

        /**
         * Compares data first with null-safe equality and returns early on a mismatch; random is
         * checked only when the data are equal.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryInvoiceListSuccess)) {
                return false;
            }
            QueryInvoiceListSuccess other = (QueryInvoiceListSuccess) o;
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            return random == other.random;
        }

        /**
         * Combines the fields as data hash times 31 plus random, with int wraparound; with null
         * data and random 7 the hash is 0 * 31 + 7 = 7.
         */
        @Override
        public int hashCode() {
            return (data == null ? 0 : data.hashCode()) * 31 + random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryInvoiceListSuccess(data=" + data + ", random=" + random + ")";
        }
    }

    /** 查询开票列表结果**/
    public static final class QueryInvoiceListFail extends InvoiceResult {
        public final int random;

        public final int getRandom() {
            return random;
        }

        /**
         * Stores the given value unchanged.
         */
        public QueryInvoiceListFail(int random) {
            this.random = random;
        }

        /**
         * Draws from 0 to 99, like the other failure marker.
         */
        public QueryInvoiceListFail() {
            this(Random.Default.nextInt(0, 100));
        }

        public final int component1() {
            return random;
        }

        @NotNull
        public final QueryInvoiceListFail copy(int random) {
            return new QueryInvoiceListFail(random);
        }

        /**
         * Compares random only; this never equals UpdateInvoiceInfoFail with the same number,
         * because instanceof keeps the classes apart.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryInvoiceListFail)) {
                return false;
            }
            QueryInvoiceListFail other = (QueryInvoiceListFail) o;
            return random == other.random;
        }

        @Override
        public int hashCode() {
            return random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryInvoiceListFail(random=" + random + ")";
        }
    }

    /** 更新开票邮件结果**/
    public static final class UpdateInvoiceEmailSuccess extends InvoiceResult {
        public final int random;

        public final int getRandom() {
            return random;
        }

        /**
         * Stores the given value unchanged.
         */
        public UpdateInvoiceEmailSuccess(int random) {
            this.random = random;
        }

        /**
         * Draws from 0 to 99, so consecutive email updates usually give unequal results.
         */
        public UpdateInvoiceEmailSuccess() {
            this(Random.Default.nextInt(0, 100));
        }

        public final int component1() {
            return random;
        }

        @NotNull
        public final UpdateInvoiceEmailSuccess copy(int random) {
            return new UpdateInvoiceEmailSuccess(random);
        }

        /**
         * Compares random only.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateInvoiceEmailSuccess)) {
                return false;
            }
            UpdateInvoiceEmailSuccess other = (UpdateInvoiceEmailSuccess) o;
            return random == other.random;
        }

        @Override
        public int hashCode() {
            return random;
        }

        @Override
        @NotNull
        public String toString() {
            return "UpdateInvoiceEmailSuccess(random=" + random + ")";
        }
    }

    /** 查询开票邮箱结果**/
    public static final class QueryInvoiceEmailSuccess extends InvoiceResult {
        /**
         * Combined with data in equals and hashCode.
         */
        public final int random;
        /**
         * Null is allowed and is treated as equal only to another null.
         */
        @Nullable
        public final InvoiceEmailData data;

        public final @Nullable InvoiceEmailData getData() {
            return data;
        }

        public final int getRandom() {
            return random;
        }

        /**
         * Parameter order matches component1 (data) and component2 (random).
         */
        public QueryInvoiceEmailSuccess(@Nullable InvoiceEmailData data, int random) {
            this.data = data;
            this.random = random;
        }

        /**
         * Adds a random value from 0 to 99 to the given data.
         */
        public QueryInvoiceEmailSuccess(@Nullable InvoiceEmailData data) {
            this(data, Random.Default.nextInt(0, 100));
        }

        public final @Nullable InvoiceEmailData component1() {
            return data;
        }

        public final int component2() {
            return random;
        }

        @NotNull
        public final QueryInvoiceEmailSuccess copy(@Nullable InvoiceEmailData data, int random) {
            return new QueryInvoiceEmailSuccess(data, random);
        }

        /**
         * Compares data first with null-safe equality, then compares random.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryInvoiceEmailSuccess)) {
                return false;
            }
            QueryInvoiceEmailSuccess other = (QueryInvoiceEmailSuccess) o;
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            return random == other.random;
        }

        /**
         * Hashes as data hash times 31 plus random, with 0 for null data; for example, data
         * hashing to 2 with random 3 gives 65.
         */
        @Override
        public int hashCode() {
            return (data == null ? 0 : data.hashCode()) * 31 + random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryInvoiceEmailSuccess(data=" + data + ", random=" + random + ")";
        }
    }
}
