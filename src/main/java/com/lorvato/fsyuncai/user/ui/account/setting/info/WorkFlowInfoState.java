/*
 * Defines the states for a work-flow query and for the two info updates. Loading and error are
 * fieldless markers, the query success carries possibly-null WorkFlowData, and the update
 * successes repeat the fields of the matching intents. The stateful classes are immutable, with
 * field-wise equals, hashCode and toString. The query success and the five-field update success
 * also hold a random int, drawn from [0, 100) when no value is supplied. Because that int takes
 * part in equality, two such states built from the same data are equal only when both draws land
 * on the same number, a 1 in 100 chance. Copies keep the random value unless a new one is passed.
 */
package com.lorvato.fsyuncai.user.ui.account.setting.info;

import com.lorvato.fsyuncai.user.data.WorkFlowData;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract root with no fields; each state's data sits in a nested subclass.
 */
public abstract class WorkFlowInfoState {
    public WorkFlowInfoState() {
    }

    /**
     * Target of the subclasses' super(null) calls; the marker is unused.
     */
    public WorkFlowInfoState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Fieldless marker for a failed query. It keeps Object identity equality, so a comparison
     * matches the shared INSTANCE only, not a separately constructed object.
     */
    public static final class QueryWorkFlowInfoError extends WorkFlowInfoState {
        @NotNull
        public static final QueryWorkFlowInfoError INSTANCE = new QueryWorkFlowInfoError();

        public QueryWorkFlowInfoError() {
            super(null);
        }
    }

    /**
     * Fieldless marker for a query in progress. As with the error state, equality is by identity,
     * so code should emit INSTANCE and compare against it.
     */
    public static final class QueryWorkFlowInfoLoading extends WorkFlowInfoState {
        @NotNull
        public static final QueryWorkFlowInfoLoading INSTANCE = new QueryWorkFlowInfoLoading();

        public QueryWorkFlowInfoLoading() {
            super(null);
        }
    }

    /**
     * Query result. workFlowData may be null and is never checked, so a success without data can
     * exist; random sets apart results that are otherwise equal.
     */
    public static final class QueryWorkFlowInfoSuccess extends WorkFlowInfoState {
        /**
         * Lies in [0, 100) when the marker constructor draws it, but can be any int when passed in
         * directly.
         */
        public final int random;

        @Nullable
        public final WorkFlowData workFlowData;

        public QueryWorkFlowInfoSuccess(@Nullable WorkFlowData workFlowData, int random) {
            super(null);
            this.workFlowData = workFlowData;
            this.random = random;
        }

        public static QueryWorkFlowInfoSuccess copy$default(QueryWorkFlowInfoSuccess queryWorkFlowInfoSuccess, WorkFlowData workFlowData, int random, int mask, Object marker) {
            // Example: mask 2 keeps the current random and takes the workFlowData argument, so the
            // copy gets the new data but does not get a new draw.
            if ((mask & 1) != 0) {
                workFlowData = queryWorkFlowInfoSuccess.workFlowData;
            }
            if ((mask & 2) != 0) {
                random = queryWorkFlowInfoSuccess.random;
            }
            return queryWorkFlowInfoSuccess.copy(workFlowData, random);
        }

        @Nullable
        public final WorkFlowData component1() {
            return this.workFlowData;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final QueryWorkFlowInfoSuccess copy(@Nullable WorkFlowData workFlowData, int random) {
            return new QueryWorkFlowInfoSuccess(workFlowData, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof QueryWorkFlowInfoSuccess)) {
                    return false;
                }
                QueryWorkFlowInfoSuccess queryWorkFlowInfoSuccess = (QueryWorkFlowInfoSuccess) obj;
                if (!Intrinsics.areEqual(this.workFlowData, queryWorkFlowInfoSuccess.workFlowData)) {
                    return false;
                }
                // Because random takes part in equality, the same workFlowData with different
                // random values gives unequal states.
                if (this.random != queryWorkFlowInfoSuccess.random) {
                    return false;
                }
            }
            return true;
        }

        public final int getRandom() {
            return this.random;
        }

        @Nullable
        public final WorkFlowData getWorkFlowData() {
            return this.workFlowData;
        }

        @Override
        public int hashCode() {
            WorkFlowData workFlowData = this.workFlowData;
            // A null workFlowData counts as 0, so a success with null data and random 42 hashes to
            // 0 * 31 + 42 = 42.
            return ((workFlowData == null ? 0 : workFlowData.hashCode()) * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryWorkFlowInfoSuccess(workFlowData=" + this.workFlowData + ", random=" + this.random + ")";
        }

        /**
         * Passes mask 2, so the 0 given for random is discarded and a fresh value in [0, 100) is
         * drawn.
         */
        public QueryWorkFlowInfoSuccess(@Nullable WorkFlowData workFlowData) {
            this(workFlowData, 0, 2, null);
        }

        // Picks a random value in [0, 100) when bit 2 of mask is set.
        public QueryWorkFlowInfoSuccess(WorkFlowData workFlowData, int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(workFlowData, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * Repeats the five profile fields of a full update plus a random value; the five fields must
     * be non-null, as in the matching intent.
     */
    public static final class SCUpdateInfoSuccess extends WorkFlowInfoState {

        @NotNull
        public final String email;

        @NotNull
        public final String memberCustomize;

        @NotNull
        public final List<String> memberCustomizes;

        @NotNull
        public final String memberDept;

        @NotNull
        public final String name;
        public final int random;

        /**
         * Null-checks all five reference fields before assigning them; random gets no range check
         * here, since only the marker constructor limits it.
         */
        public SCUpdateInfoSuccess(@NotNull String name, @NotNull String email, @NotNull String memberDept, @NotNull String memberCustomize, @NotNull List<String> memberCustomizes, int random) {
            super(null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(memberDept, "memberDept");
            Intrinsics.checkNotNullParameter(memberCustomize, "memberCustomize");
            Intrinsics.checkNotNullParameter(memberCustomizes, "memberCustomizes");
            this.name = name;
            this.email = email;
            this.memberDept = memberDept;
            this.memberCustomize = memberCustomize;
            this.memberCustomizes = memberCustomizes;
            this.random = random;
        }

        public static SCUpdateInfoSuccess copy$default(SCUpdateInfoSuccess sCUpdateInfoSuccess, String name, String email, String memberDept, String memberCustomize, List memberCustomizes, int random, int mask, Object marker) {
            // Bits 1, 2, 4, 8, 16 and 32 keep name, email, memberDept, memberCustomize,
            // memberCustomizes and random in turn. Example: mask 62 (2 + 4 + 8 + 16 + 32) keeps
            // everything except name, so only the name argument is used.
            if ((mask & 1) != 0) {
                name = sCUpdateInfoSuccess.name;
            }
            if ((mask & 2) != 0) {
                email = sCUpdateInfoSuccess.email;
            }
            if ((mask & 4) != 0) {
                memberDept = sCUpdateInfoSuccess.memberDept;
            }
            if ((mask & 8) != 0) {
                memberCustomize = sCUpdateInfoSuccess.memberCustomize;
            }
            if ((mask & 16) != 0) {
                memberCustomizes = sCUpdateInfoSuccess.memberCustomizes;
            }
            if ((mask & 32) != 0) {
                random = sCUpdateInfoSuccess.random;
            }
            return sCUpdateInfoSuccess.copy(name, email, memberDept, memberCustomize, memberCustomizes, random);
        }

        @NotNull
        public final String component1() {
            return this.name;
        }

        @NotNull
        public final String component2() {
            return this.email;
        }

        @NotNull
        public final String component3() {
            return this.memberDept;
        }

        @NotNull
        public final String component4() {
            return this.memberCustomize;
        }

        @NotNull
        public final List<String> component5() {
            return this.memberCustomizes;
        }

        public final int component6() {
            return this.random;
        }

        @NotNull
        public final SCUpdateInfoSuccess copy(@NotNull String name, @NotNull String email, @NotNull String memberDept, @NotNull String memberCustomize, @NotNull List<String> memberCustomizes, int random) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(memberDept, "memberDept");
            Intrinsics.checkNotNullParameter(memberCustomize, "memberCustomize");
            Intrinsics.checkNotNullParameter(memberCustomizes, "memberCustomizes");
            return new SCUpdateInfoSuccess(name, email, memberDept, memberCustomize, memberCustomizes, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof SCUpdateInfoSuccess)) {
                    return false;
                }
                SCUpdateInfoSuccess sCUpdateInfoSuccess = (SCUpdateInfoSuccess) obj;
                if (!Intrinsics.areEqual(this.name, sCUpdateInfoSuccess.name)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.email, sCUpdateInfoSuccess.email)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.memberDept, sCUpdateInfoSuccess.memberDept)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.memberCustomize, sCUpdateInfoSuccess.memberCustomize)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.memberCustomizes, sCUpdateInfoSuccess.memberCustomizes)) {
                    return false;
                }
                // random is compared last, so two successes reporting the same profile are equal
                // only if their random values also match.
                if (this.random != sCUpdateInfoSuccess.random) {
                    return false;
                }
            }
            return true;
        }

        @NotNull
        public final String getEmail() {
            return this.email;
        }

        @NotNull
        public final String getMemberCustomize() {
            return this.memberCustomize;
        }

        @NotNull
        public final List<String> getMemberCustomizes() {
            return this.memberCustomizes;
        }

        @NotNull
        public final String getMemberDept() {
            return this.memberDept;
        }

        @NotNull
        public final String getName() {
            return this.name;
        }

        public final int getRandom() {
            return this.random;
        }

        @Override
        public int hashCode() {
            // Folds six values with the 31 multiplier and adds random last without hashing it, so
            // raising only random by 1 raises the hash by 1.
            return (((((((((this.name.hashCode() * 31) + this.email.hashCode()) * 31) + this.memberDept.hashCode()) * 31) + this.memberCustomize.hashCode()) * 31) + this.memberCustomizes.hashCode()) * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "SCUpdateInfoSuccess(name=" + this.name + ", email=" + this.email + ", memberDept=" + this.memberDept + ", memberCustomize=" + this.memberCustomize + ", memberCustomizes=" + this.memberCustomizes + ", random=" + this.random + ")";
        }

        public SCUpdateInfoSuccess(@NotNull String name, @NotNull String email, @NotNull String memberDept, @NotNull String memberCustomize, @NotNull List<String> memberCustomizes) {
            // Passes mask 32, so the marker constructor ignores the 0 and draws random from [0,
            // 100).
            this(name, email, memberDept, memberCustomize, memberCustomizes, 0, 32, null);
        }

        // Picks a random value in [0, 100) when bit 32 of mask is set.
        public SCUpdateInfoSuccess(String name, String email, String memberDept, String memberCustomize, List memberCustomizes, int random, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(name, email, memberDept, memberCustomize, memberCustomizes, (mask & 32) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * Repeats name and mail from a short update. Unlike the other success states it has no random
     * field, so equal name and mail pairs always give equal states.
     */
    public static final class UpdateInfoSuccess extends WorkFlowInfoState {

        @NotNull
        public final String mail;

        @NotNull
        public final String name;

        public UpdateInfoSuccess(@NotNull String name, @NotNull String mail) {
            super(null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(mail, "mail");
            this.name = name;
            this.mail = mail;
        }

        public static UpdateInfoSuccess copy$default(UpdateInfoSuccess updateInfoSuccess, String name, String mail, int mask, Object marker) {
            // Example: mask 1 keeps the current name and uses the mail argument.
            if ((mask & 1) != 0) {
                name = updateInfoSuccess.name;
            }
            if ((mask & 2) != 0) {
                mail = updateInfoSuccess.mail;
            }
            return updateInfoSuccess.copy(name, mail);
        }

        @NotNull
        public final String component1() {
            return this.name;
        }

        @NotNull
        public final String component2() {
            return this.mail;
        }

        @NotNull
        public final UpdateInfoSuccess copy(@NotNull String name, @NotNull String mail) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(mail, "mail");
            return new UpdateInfoSuccess(name, mail);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                // A null or non-UpdateInfoSuccess object fails instanceof; otherwise both strings
                // must match.
                return (obj instanceof UpdateInfoSuccess) && Intrinsics.areEqual(this.name, ((UpdateInfoSuccess) obj).name) && Intrinsics.areEqual(this.mail, ((UpdateInfoSuccess) obj).mail);
            }
            return true;
        }

        @NotNull
        public final String getMail() {
            return this.mail;
        }

        @NotNull
        public final String getName() {
            return this.name;
        }

        @Override
        public int hashCode() {
            // Name hash times 31 plus mail hash; for example, "a" and "b" give 97 * 31 + 98 =
            // 3105.
            return (this.name.hashCode() * 31) + this.mail.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "UpdateInfoSuccess(name=" + this.name + ", mail=" + this.mail + ")";
        }
    }
}
