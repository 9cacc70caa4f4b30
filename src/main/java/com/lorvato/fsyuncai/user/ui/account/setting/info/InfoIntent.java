/*
 * Defines three immutable intent values that share the IUiIntent type. One updates name and mail,
 * one updates name, email, department and the two member-customize values, and one queries
 * work-flow info with a WorkFlowParameter. Each subclass rejects null arguments in its constructor
 * and its copy method. Its equals, hashCode and toString cover every field, so two intents built
 * from the same values compare equal. No state is shared between instances, and no call order is
 * required.
 */
package com.lorvato.fsyuncai.user.ui.account.setting.info;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.user.data.WorkFlowParameter;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract root with no fields of its own; each intent's data lives in a nested subclass.
 */
public abstract class InfoIntent implements IUiIntent {
    public InfoIntent() {
    }

    /**
     * Subclasses call super(null), which resolves to this overload because of the parameter type;
     * the marker is ignored and construction then runs the no-argument constructor.
     */
    public InfoIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Carries the full profile edit: name, email, department, one memberCustomize string and a
     * memberCustomizes list. All five must be non-null, while empty strings and an empty list are
     * accepted.
     */
    public static final class SCUpdateInfo extends InfoIntent {

        @NotNull
        public final String email;

        @NotNull
        public final String memberCustomize;

        /**
         * Stored as passed, without a copy, so equals and hashCode read the list's contents at the
         * moment they run.
         */
        @NotNull
        public final List<String> memberCustomizes;

        @NotNull
        public final String memberDept;

        @NotNull
        public final String name;

        public SCUpdateInfo(@NotNull String name, @NotNull String email, @NotNull String memberDept, @NotNull String memberCustomize, @NotNull List<String> memberCustomizes) {
            super(null);
            // Each check throws before any field is assigned, so no half-built intent exists; the
            // message names the offending parameter.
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
        }

        // Each set bit of mask keeps the current value of the matching field.
        public static SCUpdateInfo copy$default(SCUpdateInfo sCUpdateInfo, String name, String email, String memberDept, String memberCustomize, List memberCustomizes, int mask, Object marker) {
            // Example: mask 0x1E sets bits 2, 4, 8 and 0x10, so the result keeps the current
            // email, department and both customize fields and takes only the name argument.
            return sCUpdateInfo.copy((mask & 1) != 0 ? sCUpdateInfo.name : name, (mask & 2) != 0 ? sCUpdateInfo.email : email, (mask & 4) != 0 ? sCUpdateInfo.memberDept : memberDept,
                    (mask & 8) != 0 ? sCUpdateInfo.memberCustomize : memberCustomize, (mask & 0x10) != 0 ? sCUpdateInfo.memberCustomizes : memberCustomizes);
        }

        /**
         * The componentN getters return fields in constructor order, which Kotlin destructuring
         * relies on; reordering the constructor parameters would shift what each one returns.
         */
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

        @NotNull
        public final SCUpdateInfo copy(@NotNull String name, @NotNull String email, @NotNull String memberDept, @NotNull String memberCustomize, @NotNull List<String> memberCustomizes) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(memberDept, "memberDept");
            Intrinsics.checkNotNullParameter(memberCustomize, "memberCustomize");
            Intrinsics.checkNotNullParameter(memberCustomizes, "memberCustomizes");
            return new SCUpdateInfo(name, email, memberDept, memberCustomize, memberCustomizes);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // The same reference short-circuits to true; otherwise the fields are compared in
            // declaration order with null-safe Intrinsics.areEqual, and the first mismatch returns
            // false.
            if (this != obj) {
                if (!(obj instanceof SCUpdateInfo)) {
                    return false;
                }
                SCUpdateInfo sCUpdateInfo = (SCUpdateInfo) obj;
                if (!Intrinsics.areEqual(this.name, sCUpdateInfo.name)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.email, sCUpdateInfo.email)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.memberDept, sCUpdateInfo.memberDept)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.memberCustomize, sCUpdateInfo.memberCustomize)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.memberCustomizes, sCUpdateInfo.memberCustomizes)) {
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

        @Override
        public int hashCode() {
            // Folds the five field hashes with the 31 multiplier in the same order equals uses;
            // int overflow simply wraps, and that is harmless for a hash.
            return (((((((this.name.hashCode() * 31) + this.email.hashCode()) * 31) + this.memberDept.hashCode()) * 31) + this.memberCustomize.hashCode()) * 31) + this.memberCustomizes.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SCUpdateInfo(name=" + this.name + ", email=" + this.email + ", memberDept=" + this.memberDept + ", memberCustomize=" + this.memberCustomize + ", memberCustomizes=" + this.memberCustomizes + ")";
        }
    }

    /**
     * Requests work-flow info; the single non-null WorkFlowParameter decides both equality and the
     * hash of the intent.
     */
    public static final class QueryWorkFlowInfo extends InfoIntent {

        @NotNull
        public final WorkFlowParameter workFlowParameter;

        public QueryWorkFlowInfo(@NotNull WorkFlowParameter workFlowParameter) {
            super(null);
            Intrinsics.checkNotNullParameter(workFlowParameter, "workFlowParameter");
            this.workFlowParameter = workFlowParameter;
        }

        // Bit 1 of mask keeps the current parameter.
        public static QueryWorkFlowInfo copy$default(QueryWorkFlowInfo queryWorkFlowInfo, WorkFlowParameter workFlowParameter, int mask, Object marker) {
            return queryWorkFlowInfo.copy((mask & 1) != 0 ? queryWorkFlowInfo.workFlowParameter : workFlowParameter);
        }

        @NotNull
        public final WorkFlowParameter component1() {
            return this.workFlowParameter;
        }

        @NotNull
        public final QueryWorkFlowInfo copy(@NotNull WorkFlowParameter workFlowParameter) {
            Intrinsics.checkNotNullParameter(workFlowParameter, "workFlowParameter");
            return new QueryWorkFlowInfo(workFlowParameter);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                // Equality delegates entirely to WorkFlowParameter.equals, so two queries with
                // equal parameters are interchangeable.
                return (obj instanceof QueryWorkFlowInfo) && Intrinsics.areEqual(this.workFlowParameter, ((QueryWorkFlowInfo) obj).workFlowParameter);
            }
            return true;
        }

        @NotNull
        public final WorkFlowParameter getWorkFlowParameter() {
            return this.workFlowParameter;
        }

        @Override
        public int hashCode() {
            return this.workFlowParameter.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryWorkFlowInfo(workFlowParameter=" + this.workFlowParameter + ")";
        }
    }

    /**
     * Carries the short edit of name and mail only; both must be non-null, and empty strings pass.
     */
    public static final class UpdateInfo extends InfoIntent {

        @NotNull
        public final String mail;

        @NotNull
        public final String name;

        public UpdateInfo(@NotNull String name, @NotNull String mail) {
            super(null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(mail, "mail");
            this.name = name;
            this.mail = mail;
        }

        // Each set bit of mask keeps the current value of the matching field.
        public static UpdateInfo copy$default(UpdateInfo updateInfo, String name, String mail, int mask, Object marker) {
            // Example: mask 3 keeps both current fields, so the result equals the original
            // whatever arguments are passed.
            return updateInfo.copy((mask & 1) != 0 ? updateInfo.name : name, (mask & 2) != 0 ? updateInfo.mail : mail);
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
        public final UpdateInfo copy(@NotNull String name, @NotNull String mail) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(mail, "mail");
            return new UpdateInfo(name, mail);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                // A null or non-UpdateInfo object fails the instanceof test; otherwise && stops at
                // the first field that differs.
                return (obj instanceof UpdateInfo) && Intrinsics.areEqual(this.name, ((UpdateInfo) obj).name) && Intrinsics.areEqual(this.mail, ((UpdateInfo) obj).mail);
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
            // Example: name "a" (hash 97) and mail "b" (hash 98) give 97 * 31 + 98 = 3105, while
            // swapping them gives 98 * 31 + 97 = 3135, so field order matters.
            return (this.name.hashCode() * 31) + this.mail.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "UpdateInfo(name=" + this.name + ", mail=" + this.mail + ")";
        }
    }
}
