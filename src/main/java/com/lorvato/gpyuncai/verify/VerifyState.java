/*
 * Defines the result states the verify flow can publish, each a subclass of one abstract base.
 * Initial is a shared data-less singleton; the others carry a payload such as a category list,
 * member info, an uploaded path with its request code or a license file, plus an int random.
 * Constructors chain from the short form through a mask-taking form, which draws random from 0 to
 * 99 when its mask bit is set, down to the full form that stores the fields. Because equals and
 * hashCode include random, two states with the same payload usually compare unequal, and compare
 * equal only when their draws match.
 */
package com.lorvato.gpyuncai.verify;

import com.lorvato.fsyuncai.logic.data.UploadLicenseFile;
import com.lorvato.fsyuncai.user.data.MemberDetailEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import model.CategoryItem;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every subclass passes null to the marker constructor, which only delegates to the no-argument
 * one.
 */
public abstract class VerifyState {
    public VerifyState() {
    }

    public VerifyState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Initial keeps identity equality from Object; match it by reference to INSTANCE.
     */
    public static final class Initial extends VerifyState {
        @NotNull
        public static final Initial INSTANCE = new Initial();

        public Initial() {
            super(null);
        }
    }

    public static final class QueryCategorySuccess extends VerifyState {
        /**
         * A draw from nextInt(0, 100) lies in 0 to 99, but the two-argument constructor and copy
         * accept any int.
         */
        public final int random;
        /**
         * The constructor assigns the caller's list directly, so later changes to that list show
         * through this state and change its equals and hashCode results.
         */
        @NotNull
        public final ArrayList<CategoryItem> categoryList;

        /**
         * This is the default-argument entry. Bit 2 of i marks random as omitted, and a value from
         * nextInt(0, 100) replaces random. For example, (list, 7, 2, null) ignores the 7, while
         * (list, 7, 0, null) keeps it.
         */
        public QueryCategorySuccess(@NotNull ArrayList<CategoryItem> categoryList, int random, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(categoryList, (i & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        @NotNull
        public final ArrayList<CategoryItem> getCategoryList() {
            return this.categoryList;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Passes mask 2, so the 0 is discarded and random is drawn.
         */
        public QueryCategorySuccess(@NotNull ArrayList<CategoryItem> categoryList) {
            this(categoryList, 0, 2, null);
        }

        /**
         * Stores random as given, with no range check.
         */
        public QueryCategorySuccess(@NotNull ArrayList<CategoryItem> categoryList, int random) {
            super(null);
            Intrinsics.checkNotNullParameter(categoryList, "categoryList");
            this.categoryList = categoryList;
            this.random = random;
        }

        /**
         * Bit 1 of i2 keeps the list and bit 2 keeps random; a copy with mask 2 and a new list
         * reuses the old draw instead of drawing again.
         */
        public static QueryCategorySuccess copy$default(QueryCategorySuccess queryCategorySuccess, ArrayList arrayList, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                arrayList = queryCategorySuccess.categoryList;
            }
            if ((i2 & 2) != 0) {
                i = queryCategorySuccess.random;
            }
            return queryCategorySuccess.copy(arrayList, i);
        }

        @NotNull
        public final ArrayList<CategoryItem> component1() {
            return this.categoryList;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final QueryCategorySuccess copy(@NotNull ArrayList<CategoryItem> categoryList, int random) {
            Intrinsics.checkNotNullParameter(categoryList, "categoryList");
            return new QueryCategorySuccess(categoryList, random);
        }

        /**
         * Lists are compared with ArrayList.equals, element by element in order through each
         * item's equals, before random is checked.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryCategorySuccess)) {
                return false;
            }
            QueryCategorySuccess queryCategorySuccess = (QueryCategorySuccess) obj;
            if (!Intrinsics.areEqual(this.categoryList, queryCategorySuccess.categoryList)) {
                return false;
            }
            return this.random == queryCategorySuccess.random;
        }

        /**
         * Example: a list hash of 1 and random 50 give 31 + 50 = 81.
         */
        public int hashCode() {
            return (this.categoryList.hashCode() * 31) + this.random;
        }

        @NotNull
        public String toString() {
            return "QueryCategorySuccess(categoryList=" + this.categoryList + ", random=" + this.random + ')';
        }
    }

    /**
     * Holds only random, so two instances are equal exactly when their draws match, about one pair
     * in a hundred for two fresh draws.
     */
    public static final class SubmitVerifyInfoSuccess extends VerifyState {
        public final int random;

        /**
         * Bit 1 of i replaces random with a new draw. With the bit clear, random is kept as
         * given.
         */
        public SubmitVerifyInfoSuccess(int random, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Any int is stored, including values outside 0 to 99.
         */
        public SubmitVerifyInfoSuccess(int random) {
            super(null);
            this.random = random;
        }

        /**
         * Mask 1 means the placeholder 0 is dropped and a fresh value is drawn.
         */
        public SubmitVerifyInfoSuccess() {
            this(0, 1, null);
        }

        /**
         * Bit 1 of i2 keeps the current random; with it clear the passed i is used.
         */
        public static SubmitVerifyInfoSuccess copy$default(SubmitVerifyInfoSuccess submitVerifyInfoSuccess, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                i = submitVerifyInfoSuccess.random;
            }
            return submitVerifyInfoSuccess.copy(i);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final SubmitVerifyInfoSuccess copy(int random) {
            return new SubmitVerifyInfoSuccess(random);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubmitVerifyInfoSuccess)) {
                return false;
            }
            return this.random == ((SubmitVerifyInfoSuccess) obj).random;
        }

        /**
         * The hash is random itself, so for drawn values it lies in 0 to 99.
         */
        public int hashCode() {
            return this.random;
        }

        @NotNull
        public String toString() {
            return "SubmitVerifyInfoSuccess(random=" + this.random + ')';
        }
    }

    /**
     * The entity may be null and is never checked.
     */
    public static final class QueryCompanyInfoSuccess extends VerifyState {
        @Nullable
        public final MemberDetailEntity.CertifyMemberInfo entity;
        public final int random;

        /**
         * Bit 2 of i triggers a new draw; the entity is passed through unchanged either way.
         */
        public QueryCompanyInfoSuccess(@Nullable MemberDetailEntity.CertifyMemberInfo entity, int random, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(entity, (i & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        @Nullable
        public final MemberDetailEntity.CertifyMemberInfo getEntity() {
            return this.entity;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Mask 2 discards the placeholder 0 and draws random.
         */
        public QueryCompanyInfoSuccess(@Nullable MemberDetailEntity.CertifyMemberInfo entity) {
            this(entity, 0, 2, null);
        }

        public QueryCompanyInfoSuccess(@Nullable MemberDetailEntity.CertifyMemberInfo entity, int random) {
            super(null);
            this.entity = entity;
            this.random = random;
        }

        /**
         * Bit 1 of i2 keeps the entity and bit 2 keeps random.
         */
        public static QueryCompanyInfoSuccess copy$default(QueryCompanyInfoSuccess queryCompanyInfoSuccess, MemberDetailEntity.CertifyMemberInfo certifyMemberInfo, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                certifyMemberInfo = queryCompanyInfoSuccess.entity;
            }
            if ((i2 & 2) != 0) {
                i = queryCompanyInfoSuccess.random;
            }
            return queryCompanyInfoSuccess.copy(certifyMemberInfo, i);
        }

        @Nullable
        public final MemberDetailEntity.CertifyMemberInfo component1() {
            return this.entity;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final QueryCompanyInfoSuccess copy(@Nullable MemberDetailEntity.CertifyMemberInfo entity, int random) {
            return new QueryCompanyInfoSuccess(entity, random);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryCompanyInfoSuccess)) {
                return false;
            }
            QueryCompanyInfoSuccess queryCompanyInfoSuccess = (QueryCompanyInfoSuccess) obj;
            if (!Intrinsics.areEqual(this.entity, queryCompanyInfoSuccess.entity)) {
                return false;
            }
            return this.random == queryCompanyInfoSuccess.random;
        }

        /**
         * A null entity contributes 0, so QueryCompanyInfoSuccess(null, 42) hashes to 42.
         */
        public int hashCode() {
            MemberDetailEntity.CertifyMemberInfo certifyMemberInfo = this.entity;
            return ((certifyMemberInfo == null ? 0 : certifyMemberInfo.hashCode()) * 31) + this.random;
        }

        @NotNull
        public String toString() {
            return "QueryCompanyInfoSuccess(entity=" + this.entity + ", random=" + this.random + ')';
        }
    }

    /**
     * Carries a non-null path, a request code and random; equality needs all three to match.
     */
    public static final class UploadImgSuccess extends VerifyState {
        public final int random;
        public final int requestCode;
        @NotNull
        public final String path;

        /**
         * Here random is the third field, so bit 4 of i triggers the draw: (p, 3, 7, 4, null)
         * replaces the 7, while (p, 3, 7, 0, null) keeps it.
         */
        public UploadImgSuccess(@NotNull String path, int requestCode, int random, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(path, requestCode, (i & 4) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        @NotNull
        public final String getPath() {
            return this.path;
        }

        public final int getRandom() {
            return this.random;
        }

        public final int getRequestCode() {
            return this.requestCode;
        }

        /**
         * Passes mask 4, so the 0 is discarded and random is drawn.
         */
        public UploadImgSuccess(@NotNull String path, int requestCode) {
            this(path, requestCode, 0, 4, null);
        }

        public UploadImgSuccess(@NotNull String path, int requestCode, int random) {
            super(null);
            Intrinsics.checkNotNullParameter(path, "path");
            this.path = path;
            this.requestCode = requestCode;
            this.random = random;
        }

        /**
         * Bits 1, 2 and 4 of i3 keep the path, the request code and random, in that order.
         */
        public static UploadImgSuccess copy$default(UploadImgSuccess uploadImgSuccess, String str, int i, int i2, int i3, Object obj) {
            if ((i3 & 1) != 0) {
                str = uploadImgSuccess.path;
            }
            if ((i3 & 2) != 0) {
                i = uploadImgSuccess.requestCode;
            }
            if ((i3 & 4) != 0) {
                i2 = uploadImgSuccess.random;
            }
            return uploadImgSuccess.copy(str, i, i2);
        }

        @NotNull
        public final String component1() {
            return this.path;
        }

        public final int component2() {
            return this.requestCode;
        }

        public final int component3() {
            return this.random;
        }

        @NotNull
        public final UploadImgSuccess copy(@NotNull String path, int requestCode, int random) {
            Intrinsics.checkNotNullParameter(path, "path");
            return new UploadImgSuccess(path, requestCode, random);
        }

        /**
         * Checks path, then request code, then random, returning false at the first mismatch.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UploadImgSuccess)) {
                return false;
            }
            UploadImgSuccess uploadImgSuccess = (UploadImgSuccess) obj;
            if (!Intrinsics.areEqual(this.path, uploadImgSuccess.path)) {
                return false;
            }
            if (this.requestCode != uploadImgSuccess.requestCode) {
                return false;
            }
            return this.random == uploadImgSuccess.random;
        }

        /**
         * Example: a path hash of 1, request code 3 and random 5 give (1*31+3)*31+5 = 1059.
         */
        public int hashCode() {
            return (((this.path.hashCode() * 31) + this.requestCode) * 31) + this.random;
        }

        @NotNull
        public String toString() {
            return "UploadImgSuccess(path=" + this.path + ", requestCode=" + this.requestCode + ", random=" + this.random + ')';
        }
    }

    /**
     * The license file may be null and is never checked.
     */
    public static final class UploadLicenseImgSuccess extends VerifyState {
        @Nullable
        public final UploadLicenseFile file;
        public final int random;

        /**
         * Bit 2 of i triggers the draw; the file passes through unchanged.
         */
        public UploadLicenseImgSuccess(@Nullable UploadLicenseFile uploadLicenseFile, int random, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(uploadLicenseFile, (i & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        @Nullable
        public final UploadLicenseFile getFile() {
            return this.file;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Mask 2 drops the placeholder 0 and draws random.
         */
        public UploadLicenseImgSuccess(@Nullable UploadLicenseFile uploadLicenseFile) {
            this(uploadLicenseFile, 0, 2, null);
        }

        public UploadLicenseImgSuccess(@Nullable UploadLicenseFile uploadLicenseFile, int random) {
            super(null);
            this.file = uploadLicenseFile;
            this.random = random;
        }

        /**
         * Bit 1 of i2 keeps the file and bit 2 keeps random.
         */
        public static UploadLicenseImgSuccess copy$default(UploadLicenseImgSuccess uploadLicenseImgSuccess, UploadLicenseFile uploadLicenseFile, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                uploadLicenseFile = uploadLicenseImgSuccess.file;
            }
            if ((i2 & 2) != 0) {
                i = uploadLicenseImgSuccess.random;
            }
            return uploadLicenseImgSuccess.copy(uploadLicenseFile, i);
        }

        @Nullable
        public final UploadLicenseFile component1() {
            return this.file;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final UploadLicenseImgSuccess copy(@Nullable UploadLicenseFile uploadLicenseFile, int random) {
            return new UploadLicenseImgSuccess(uploadLicenseFile, random);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UploadLicenseImgSuccess)) {
                return false;
            }
            UploadLicenseImgSuccess uploadLicenseImgSuccess = (UploadLicenseImgSuccess) obj;
            if (!Intrinsics.areEqual(this.file, uploadLicenseImgSuccess.file)) {
                return false;
            }
            return this.random == uploadLicenseImgSuccess.random;
        }

        /**
         * A null file adds 0, so a null file with random 17 hashes to 17.
         */
        public int hashCode() {
            UploadLicenseFile uploadLicenseFile = this.file;
            return ((uploadLicenseFile == null ? 0 : uploadLicenseFile.hashCode()) * 31) + this.random;
        }

        @NotNull
        public String toString() {
            return "UploadLicenseImgSuccess(entity=" + this.file + ", random=" + this.random + ')';
        }
    }

    /**
     * Like SubmitVerifyInfoSuccess, holds only random, uses mask bit 1 for the draw and is equal
     * to another instance only when the draws match.
     */
    public static final class UploadLicenseImgFail extends VerifyState {
        public final int random;

        public UploadLicenseImgFail(int random, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }

        public final int getRandom() {
            return this.random;
        }

        public UploadLicenseImgFail(int random) {
            super(null);
            this.random = random;
        }

        /**
         * Mask 1 drops the placeholder 0 and draws random.
         */
        public UploadLicenseImgFail() {
            this(0, 1, null);
        }

        public static UploadLicenseImgFail copy$default(UploadLicenseImgFail uploadLicenseImgFail, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                i = uploadLicenseImgFail.random;
            }
            return uploadLicenseImgFail.copy(i);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final UploadLicenseImgFail copy(int random) {
            return new UploadLicenseImgFail(random);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UploadLicenseImgFail)) {
                return false;
            }
            return this.random == ((UploadLicenseImgFail) obj).random;
        }

        public int hashCode() {
            return this.random;
        }

        @NotNull
        public String toString() {
            return "UploadLicenseImgFail(random=" + this.random + ')';
        }
    }
}
