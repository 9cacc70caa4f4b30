/*
 * Defines the screen intents for loading member details. Its one subtype, QueryMemberDetails,
 * carries the member id to query and behaves as a value: it is equal, hashed and printed by that
 * id alone.
 */
package com.lorvato.fsyuncai.user.ui.vip.detail;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MemberDetailIntent implements IUiIntent {

    public static final class QueryMemberDetails extends MemberDetailIntent {

        @NotNull
        public final String memberId;

        public QueryMemberDetails(@NotNull String memberId) {
            // super(null) goes through the marker constructor, which only delegates to the
            // no-argument one.
            super(null);
            this.memberId = memberId;
        }

        public static QueryMemberDetails copy$default(QueryMemberDetails queryMemberDetails, String memberId, int mask, Object unused) {
            // Bit 1 of mask means no id was given, so the copy reuses this intent's id; otherwise
            // the passed id is used.
            if ((mask & 1) != 0) {
                memberId = queryMemberDetails.memberId;
            }
            return queryMemberDetails.copy(memberId);
        }

        @NotNull
        public final String component1() {
            return this.memberId;
        }

        @NotNull
        public final QueryMemberDetails copy(@NotNull String memberId) {
            return new QueryMemberDetails(memberId);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryMemberDetails)) {
                return false;
            }
            // Two queries for the same id are equal whatever their instances, so they match in
            // sets and in equality checks.
            return Intrinsics.areEqual(this.memberId, ((QueryMemberDetails) obj).memberId);
        }

        @NotNull
        public final String getMemberId() {
            return this.memberId;
        }

        @Override
        public int hashCode() {
            return this.memberId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryMemberDetails(memberId=" + this.memberId + ')';
        }
    }

    public MemberDetailIntent(DefaultConstructorMarker marker) {
        this();
    }

    public MemberDetailIntent() {
    }
}
