/*
 * Defines the two user actions a verification screen can send: uploading a licence file, which
 * carries a Context and a File, and asking for a member upgrade, which carries a
 * MemberCertificationBody. Both are immutable holders under one abstract IUiIntent base, so a
 * receiver can branch on the concrete subclass. Each offers Kotlin data-class style members:
 * getters, componentN, copy and value-based equals and hashCode.
 */
package com.lorvato.fsyuncai.user.ui.vip.verifed;

import android.content.Context;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.user.service.body.MemberCertificationBody;

import java.io.File;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用户相关的intent
 */
public abstract class VerifyIntent implements IUiIntent {

    /**
     * Upload request. Two instances are equal only when both the Context and the File are equal,
     * so the same file sent from a different Context counts as a different intent.
     */
    public final static class UploadLicenseIntent extends VerifyIntent {

        @NotNull
        public final Context context;
        @NotNull
        public final File file;

        public UploadLicenseIntent(@NotNull Context context,@NotNull File file) {
            super();
            this.context = context;
            this.file = file;
        }

        @NotNull
        public final Context getContext() {
            return context;
        }

        @NotNull
        public final File getFile() {
            return file;
        }

        @NotNull
        public final Context component1() {
            return context;
        }

        @NotNull
        public final File component2() {
            return file;
        }

        /**
         * Builds a new instance from the arguments given. Neither argument has a default, so both
         * must always be passed and the receiver itself is left unchanged.
         */
        @NotNull
        public final UploadLicenseIntent copy(@NotNull Context context, @NotNull File file) {
            return new UploadLicenseIntent(context, file);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UploadLicenseIntent)) {
                return false;
            }
            UploadLicenseIntent other = (UploadLicenseIntent) o;
            // Objects.equals compares Context first and returns false on the first difference; the
            // File is compared only when the Contexts match.
            if (!Objects.equals(context, other.context)) {
                return false;
            }
            return Objects.equals(file, other.file);
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as context * 31 + file. It calls hashCode on both fields
            // directly, so it depends on both being non-null, as the annotations require.
            return context.hashCode() * 31 + file.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The label written here is UploadLicenseFile, not the class name, so log output shows
            // that text.
            return "UploadLicenseFile(context=" + context + ", file=" + file + ")";
        }
    }

    /**
     * Upgrade request. Equality, hashing and copy all depend on the single body field.
     */
    public final static class UpgradeNowIntent extends VerifyIntent  {

        public UpgradeNowIntent(@NotNull MemberCertificationBody body) {
            super();
            this.body = body;
        }

        @NotNull
        public final MemberCertificationBody body;

        @NotNull
        public final MemberCertificationBody getBody() {
            return body;
        }

        @NotNull
        public final MemberCertificationBody component1() {
            return body;
        }

        @NotNull
        public final UpgradeNowIntent copy(@NotNull MemberCertificationBody body) {
            return new UpgradeNowIntent(body);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpgradeNowIntent)) {
                return false;
            }
            UpgradeNowIntent other = (UpgradeNowIntent) o;
            return Objects.equals(body, other.body);
        }

        @Override
        public int hashCode() {
            // Uses the body's own hash, which keeps it consistent with equals comparing only the
            // body.
            return body.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "UpgradeNow(body=" + body + ")";
        }
    }

}
