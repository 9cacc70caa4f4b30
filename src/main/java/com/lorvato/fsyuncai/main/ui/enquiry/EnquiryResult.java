/*
 * Represents enquiry outcomes as subclasses of one abstract type: a query success with a nullable
 * WaitEnquiryGoodsBean, a query failure, a delete success, a submit success with a nullable
 * inquiry id, and a shared Idle. Every subclass except Idle carries an int random that takes part
 * in equals, hashCode and toString, so two results with the same payload but different random
 * values compare unequal. Constructors that fill random by themselves draw either from 0..99 or
 * from the whole int range, depending on which one is called. Each data subclass is immutable and
 * builds changed copies through copy or a static copyDefault whose mask bits choose fields to
 * keep.
 */
package com.lorvato.fsyuncai.main.ui.enquiry;

import com.lorvato.fsyuncai.main.data.base.WaitEnquiryGoodsBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class EnquiryResult {

    /**
     * The marker is never read; subclasses pass null to select this constructor, which runs the
     * no-argument one below.
     */
    public EnquiryResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class QueryWaitEnquiryGoodsSuccess extends EnquiryResult {
        @Nullable
        public final WaitEnquiryGoodsBean waitEnquiryGoodsBean;
        /**
         * Part of equality, so two successes holding the same bean still differ when random
         * differs.
         */
        public final int random;

        // Uses a random value in [0, 100) when bit 2 of the mask marks random as defaulted
        public QueryWaitEnquiryGoodsSuccess(WaitEnquiryGoodsBean waitEnquiryGoodsBean, int random, int mask, DefaultConstructorMarker marker) {
            // Only bit 2 is tested; the bean is passed on whatever bit 1 says. Example: mask 2
            // draws a value in 0..99, mask 0 keeps the given random.
            this(waitEnquiryGoodsBean, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int getRandom() {
            return this.random;
        }


        @Nullable
        public final WaitEnquiryGoodsBean getWaitEnquiryGoodsBean() {
            return this.waitEnquiryGoodsBean;
        }

        /**
         * Fills random with Random.Default.nextInt(), any int including negatives, not the 0..99
         * range of the mask constructor.
         */
        public QueryWaitEnquiryGoodsSuccess(@Nullable WaitEnquiryGoodsBean waitEnquiryGoodsBean) {
            this(waitEnquiryGoodsBean, Random.Default.nextInt());
        }

        public QueryWaitEnquiryGoodsSuccess(@Nullable WaitEnquiryGoodsBean waitEnquiryGoodsBean, int random) {
            super(null);
            this.waitEnquiryGoodsBean = waitEnquiryGoodsBean;
            this.random = random;
        }

        // Keeps the current values where the mask bits are set
        public static EnquiryResult.QueryWaitEnquiryGoodsSuccess copyDefault(EnquiryResult.QueryWaitEnquiryGoodsSuccess success, WaitEnquiryGoodsBean waitEnquiryGoodsBean, int random, int mask, Object handler) {
            // Example: mask 3 keeps both fields and gives a copy equal to success; mask 2 takes
            // the passed bean but keeps success.random.
            if ((mask & 1) != 0) {
                waitEnquiryGoodsBean = success.waitEnquiryGoodsBean;
            }

            if ((mask & 2) != 0) {
                random = success.random;
            }

            return success.copy(waitEnquiryGoodsBean, random);
        }

        @Nullable
        public final WaitEnquiryGoodsBean component1() {
            return this.waitEnquiryGoodsBean;
        }

        public final int component2() {
            return this.random;
        }


        /**
         * Builds a new object from both given values; no random is drawn here.
         */
        @NotNull
        public final EnquiryResult.QueryWaitEnquiryGoodsSuccess copy(@Nullable WaitEnquiryGoodsBean waitEnquiryGoodsBean, int random) {
            return new EnquiryResult.QueryWaitEnquiryGoodsSuccess(waitEnquiryGoodsBean, random);
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof EnquiryResult.QueryWaitEnquiryGoodsSuccess)) {
                return false;
            } else {
                EnquiryResult.QueryWaitEnquiryGoodsSuccess other = (EnquiryResult.QueryWaitEnquiryGoodsSuccess)o;
                // areEqual treats two null beans as equal and otherwise calls the bean's equals.
                if (!Intrinsics.areEqual(this.waitEnquiryGoodsBean, other.waitEnquiryGoodsBean)) {
                    return false;
                } else {
                    return this.random == other.random;
                }
            }
        }

        public int hashCode() {
            WaitEnquiryGoodsBean bean = this.waitEnquiryGoodsBean;
            int beanHash = bean == null ? 0 : bean.hashCode();
            // Example: a null bean and random 42 give 0 * 31 + 42 = 42; a bean hashing to 2 with
            // random 42 gives 104.
            return beanHash * 31 + this.random;
        }

        @NotNull
        public String toString() {
            return "QueryWaitEnquiryGoodsSuccess(waitEnquiryGoodsBean=" + this.waitEnquiryGoodsBean + ", random=" + this.random + ")";
        }


    }


    /**
     * Target of the marker constructor; the base holds no state.
     */
    public EnquiryResult() {
    }

    /**
     * Carries only random, so all its equality comes from that number.
     */
    public static final class QueryWaitEnquiryGoodsFail extends EnquiryResult {

        public final int random;

        public final int getRandom() {
            return this.random;
        }

        public QueryWaitEnquiryGoodsFail(int random) {
            super(null);
            this.random = random;
        }

        // Uses a random value in [0, 100) when bit 1 of the mask marks random as defaulted
        public QueryWaitEnquiryGoodsFail(int random, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public QueryWaitEnquiryGoodsFail() {
            // Mask 1 drops the 0 and draws random from 0..99, so two no-argument failures are
            // equal one time in a hundred on average.
            this(0, 1, (DefaultConstructorMarker)null);
        }

        // Keeps the current value where the mask bit is set
        public static EnquiryResult.QueryWaitEnquiryGoodsFail copyDefault(EnquiryResult.QueryWaitEnquiryGoodsFail fail, int random, int mask, Object handler) {
            if ((mask & 1) != 0) {
                // Example: fail.random 17, random 50 and mask 1 give a copy with 17.
                random = fail.random;
            }

            return fail.copy(random);
        }

        public final int component1() {
            return this.random;
        }


        @NotNull
        public final EnquiryResult.QueryWaitEnquiryGoodsFail copy(int random) {
            return new EnquiryResult.QueryWaitEnquiryGoodsFail(random);
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof EnquiryResult.QueryWaitEnquiryGoodsFail)) {
                return false;
            } else {
                EnquiryResult.QueryWaitEnquiryGoodsFail other = (EnquiryResult.QueryWaitEnquiryGoodsFail)o;
                return this.random == other.random;
            }
        }

        public int hashCode() {
            // Equal randoms give equal hashes, matching equals.
            return this.random;
        }

        @NotNull
        public String toString() {
            return "QueryWaitEnquiryGoodsFail(random=" + this.random + ")";
        }




    }

    /**
     * Same shape as QueryWaitEnquiryGoodsFail but a separate class, so the two never compare equal
     * even with the same random.
     */
    public static final class DeleteWaitEnquiryGoodsSuccess extends EnquiryResult {
        public final int random;

        public final int getRandom() {
            return this.random;
        }

        public DeleteWaitEnquiryGoodsSuccess(int random) {
            super(null);
            this.random = random;
        }

        // Uses a random value in [0, 100) when bit 1 of the mask marks random as defaulted
        public DeleteWaitEnquiryGoodsSuccess(int random, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public DeleteWaitEnquiryGoodsSuccess() {
            // As in the failure type, mask 1 puts a value from 0..99 in random.
            this(0, 1, (DefaultConstructorMarker)null);
        }

        // Keeps the current value where the mask bit is set
        public static EnquiryResult.DeleteWaitEnquiryGoodsSuccess copyDefault(EnquiryResult.DeleteWaitEnquiryGoodsSuccess success, int random, int mask, Object handler) {
            if ((mask & 1) != 0) {
                random = success.random;
            }

            return success.copy(random);
        }

        public final int component1() {
            return this.random;
        }


        @NotNull
        public final EnquiryResult.DeleteWaitEnquiryGoodsSuccess copy(int random) {
            return new EnquiryResult.DeleteWaitEnquiryGoodsSuccess(random);
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof EnquiryResult.DeleteWaitEnquiryGoodsSuccess)) {
                return false;
            } else {
                EnquiryResult.DeleteWaitEnquiryGoodsSuccess other = (EnquiryResult.DeleteWaitEnquiryGoodsSuccess)o;
                return this.random == other.random;
            }
        }

        public int hashCode() {
            return this.random;
        }

        @NotNull
        public String toString() {
            return "DeleteWaitEnquiryGoodsSuccess(random=" + this.random + ")";
        }


    }


    public static final class SubmitEnquirySuccess extends EnquiryResult {

        @Nullable
        public final String inquiryId;
        /**
         * Like the query success, random separates results that carry the same id.
         */
        public final int random;

        // Uses a random value in [0, 100) when bit 2 of the mask marks random as defaulted
        public SubmitEnquirySuccess(String inquiryId, int random, int mask, DefaultConstructorMarker marker) {
            // Only bit 2 is tested; inquiryId is passed on as given, even null.
            this(inquiryId, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        /**
         * 询价id
         */
        @Nullable
        public final String getInquiryId() {
            return this.inquiryId;
        }


        public final int getRandom() {
            return this.random;
        }

        public SubmitEnquirySuccess(@Nullable String inquiryId) {
            // Draws random from the whole int range, unlike the 0..99 of the mask constructor.
            this(inquiryId, Random.Default.nextInt());
        }

        public SubmitEnquirySuccess(@Nullable String inquiryId, int random) {
            super(null);
            this.inquiryId = inquiryId;
            this.random = random;
        }

        // Keeps the current values where the mask bits are set
        public static EnquiryResult.SubmitEnquirySuccess copyDefault(EnquiryResult.SubmitEnquirySuccess success, String inquiryId, int random, int mask, Object handler) {
            // Example: mask 1 keeps success.inquiryId and uses the passed random; mask 0 uses both
            // passed values.
            if ((mask & 1) != 0) {
                inquiryId = success.inquiryId;
            }

            if ((mask & 2) != 0) {
                random = success.random;
            }

            return success.copy(inquiryId, random);
        }

        @Nullable
        public final String component1() {
            return this.inquiryId;
        }

        public final int component2() {
            return this.random;
        }


        @NotNull
        public final EnquiryResult.SubmitEnquirySuccess copy(@Nullable String inquiryId, int random) {
            return new EnquiryResult.SubmitEnquirySuccess(inquiryId, random);
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof EnquiryResult.SubmitEnquirySuccess)) {
                return false;
            } else {
                EnquiryResult.SubmitEnquirySuccess other = (EnquiryResult.SubmitEnquirySuccess)o;
                // The id is compared first with null-safe areEqual; random decides only when the
                // ids match.
                if (!Intrinsics.areEqual(this.inquiryId, other.inquiryId)) {
                    return false;
                } else {
                    return this.random == other.random;
                }
            }
        }

        public int hashCode() {

            String id = this.inquiryId;
            // Example: inquiryId "a" hashes to 97, so with random 5 the result is 97 * 31 + 5 =
            // 3012; a null id counts as 0.
            int idHash = id == null ? 0 : id.hashCode();
            return idHash * 31 + this.random;
        }

        @NotNull
        public String toString() {
            return "SubmitEnquirySuccess(inquiryId=" + this.inquiryId + ", random=" + this.random + ")";
        }


    }

    /**
     * Has no fields and keeps Object's equals, so only the same instance is equal; share INSTANCE.
     */
    public static final class Idle extends EnquiryResult {
        @NotNull
        public static final EnquiryResult.Idle INSTANCE = new EnquiryResult.Idle();

        public Idle() {
            super((DefaultConstructorMarker)null);
        }
    }
}
