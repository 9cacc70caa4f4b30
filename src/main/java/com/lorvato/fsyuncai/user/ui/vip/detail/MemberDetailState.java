/*
 * Models the states of the member detail screen. Idle is a shared singleton, and the other two
 * states are a failure and a success that holds the optional certified member info. Both the
 * failure and the success carry a random number that takes part in equals and hashCode, and states
 * built with default arguments get a value drawn from 0 to 99. Constructors ending in a mask and a
 * DefaultConstructorMarker fill in those defaults, and copy$default lets a copy keep any field
 * whose mask bit is set.
 */
package com.lorvato.fsyuncai.user.ui.vip.detail;

import com.lorvato.fsyuncai.user.data.MemberDetailEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MemberDetailState {

    public static final class Idle extends MemberDetailState {

        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class QueryMemberDetailsFail extends MemberDetailState {
        public final int random;

        public QueryMemberDetailsFail() {
            // Passes mask 1, so the 0 given here is discarded and a random value is drawn instead.
            this(0, 1, null);
        }

        public QueryMemberDetailsFail(int random) {
            super(null);
            this.random = random;
        }

        // A fresh random value keeps repeated failures from comparing equal
        public QueryMemberDetailsFail(int random, int mask, DefaultConstructorMarker marker) {
            // nextInt(0, 100) yields 0 to 99, so two drawn values still coincide about one time in
            // a hundred.
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public static QueryMemberDetailsFail copy$default(QueryMemberDetailsFail queryMemberDetailsFail, int random, int mask, Object unused) {
            // Bit 1 of mask keeps this state's random value instead of the argument.
            if ((mask & 1) != 0) {
                random = queryMemberDetailsFail.random;
            }
            return queryMemberDetailsFail.copy(random);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final QueryMemberDetailsFail copy(int random) {
            return new QueryMemberDetailsFail(random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryMemberDetailsFail)) {
                return false;
            }
            QueryMemberDetailsFail queryMemberDetailsFail = (QueryMemberDetailsFail) obj;
            // Equality rests only on the random value, since this state carries no other data.
            return this.random == queryMemberDetailsFail.random;
        }

        public final int getRandom() {
            return this.random;
        }

        @Override
        public int hashCode() {
            // The random value itself serves as the hash; for example, random 42 hashes to 42.
            return this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryMemberDetailsFail(random=" + this.random + ')';
        }
    }

    public static final class QueryMemberDetailsSuccess extends MemberDetailState {

        @Nullable
        public final MemberDetailEntity.CertifyMemberInfo memberInfo;
        public final int random;

        public QueryMemberDetailsSuccess(@Nullable MemberDetailEntity.CertifyMemberInfo certifyMemberInfo, int random) {
            super(null);
            this.memberInfo = certifyMemberInfo;
            this.random = random;
        }

        public QueryMemberDetailsSuccess(MemberDetailEntity.CertifyMemberInfo certifyMemberInfo, int random, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask draws the random value. Bit 1, for memberInfo, is not checked here, so
            // the info is always taken as passed.
            this(certifyMemberInfo, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        /** A fresh random value, as the defaulted Kotlin form gives. */
        public QueryMemberDetailsSuccess(@Nullable MemberDetailEntity.CertifyMemberInfo certifyMemberInfo) {
            this(certifyMemberInfo, 0, 2, null);
        }

        public static QueryMemberDetailsSuccess copy$default(QueryMemberDetailsSuccess queryMemberDetailsSuccess, MemberDetailEntity.CertifyMemberInfo certifyMemberInfo, int random, int mask, Object unused) {
            // Bit 1 keeps this state's memberInfo and bit 2 keeps its random value; mask 3 yields
            // an equal copy.
            if ((mask & 1) != 0) {
                certifyMemberInfo = queryMemberDetailsSuccess.memberInfo;
            }
            if ((mask & 2) != 0) {
                random = queryMemberDetailsSuccess.random;
            }
            return queryMemberDetailsSuccess.copy(certifyMemberInfo, random);
        }

        @Nullable
        public final MemberDetailEntity.CertifyMemberInfo component1() {
            return this.memberInfo;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final QueryMemberDetailsSuccess copy(@Nullable MemberDetailEntity.CertifyMemberInfo certifyMemberInfo, int random) {
            return new QueryMemberDetailsSuccess(certifyMemberInfo, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryMemberDetailsSuccess)) {
                return false;
            }
            QueryMemberDetailsSuccess queryMemberDetailsSuccess = (QueryMemberDetailsSuccess) obj;
            // Equal member info is not enough: two successes with the same info but different
            // random values are unequal.
            return Intrinsics.areEqual(this.memberInfo, queryMemberDetailsSuccess.memberInfo) && this.random == queryMemberDetailsSuccess.random;
        }

        @Nullable
        public final MemberDetailEntity.CertifyMemberInfo getMemberInfo() {
            return this.memberInfo;
        }

        public final int getRandom() {
            return this.random;
        }

        @Override
        public int hashCode() {
            MemberDetailEntity.CertifyMemberInfo certifyMemberInfo = this.memberInfo;
            // A null memberInfo counts as 0, so null info with random 7 hashes to 0 * 31 + 7 = 7.
            return ((certifyMemberInfo == null ? 0 : certifyMemberInfo.hashCode()) * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            // The memberInfo field is labelled entity in the text output.
            return "QueryMemberDetailsSuccess(entity=" + this.memberInfo + ", random=" + this.random + ')';
        }
    }

    /**
     * Subtypes call super(null) to reach this marker constructor, which only delegates to the
     * no-argument one.
     */
    public MemberDetailState(DefaultConstructorMarker marker) {
        this();
    }

    public MemberDetailState() {
    }
}
