/*
 * Defines a closed set of intent values for the verify flow, all extending one abstract base that
 * implements IUiIntent. Init and Reset carry no data and are meant to be used through their shared
 * INSTANCE. SelectImg and TakePhoto carry an activity and a request code, UploadImg a context, a
 * path and a request code, UploadLicenseImg a context and a path, and SubmitVerifyInfo a
 * certification body. Each data-carrying type is an immutable value: its fields are final, equals
 * and hashCode use every field, and copy builds a new instance instead of changing the old one.
 */
package com.lorvato.gpyuncai.verify;

import android.content.Context;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.lorvato.fsyuncai.user.service.body.MemberCertificationBody;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Subclasses reach the base only through the marker constructor below, always passing null.
 */
public abstract class VerifyIntent implements IUiIntent {
    public VerifyIntent() {
    }

    /**
     * The marker argument is never read; this constructor only delegates to the no-argument one,
     * so null is accepted.
     */
    public VerifyIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Init overrides neither equals nor hashCode, so only the INSTANCE reference matches itself; a
     * second object made with the public constructor compares unequal to it.
     */
    public static final class Init extends VerifyIntent {
        @NotNull
        public static final Init INSTANCE = new Init();

        public Init() {
            super(null);
        }
    }

    /**
     * Reset follows the same identity rule as Init: compare against Reset.INSTANCE, not against
     * new instances.
     */
    public static final class Reset extends VerifyIntent {
        @NotNull
        public static final Reset INSTANCE = new Reset();

        public Reset() {
            super(null);
        }
    }

    /**
     * Pairs an activity with a request code; two instances are equal only when both fields match.
     */
    public static final class SelectImg extends VerifyIntent {
        @NotNull
        public final RxAppCompatActivity activity;
        public final int requestCode;

        /**
         * The activity is checked for null, but the request code takes any int, including zero and
         * negative values.
         */
        public SelectImg(@NotNull RxAppCompatActivity activity, int requestCode) {
            super(null);
            Intrinsics.checkNotNullParameter(activity, "activity");
            this.activity = activity;
            this.requestCode = requestCode;
        }

        @NotNull
        public final RxAppCompatActivity getActivity() {
            return this.activity;
        }

        public final int getRequestCode() {
            return this.requestCode;
        }

        /**
         * Bit 1 of i2 keeps the current activity and bit 2 keeps the current request code; obj is
         * ignored. For example copy$default(s, a, 9, 2, null) returns an instance with activity a
         * and the request code of s, dropping the 9.
         */
        public static SelectImg copy$default(SelectImg selectImg, RxAppCompatActivity rxAppCompatActivity, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                rxAppCompatActivity = selectImg.activity;
            }
            if ((i2 & 2) != 0) {
                i = selectImg.requestCode;
            }
            return selectImg.copy(rxAppCompatActivity, i);
        }

        @NotNull
        public final RxAppCompatActivity component1() {
            return this.activity;
        }

        public final int component2() {
            return this.requestCode;
        }

        @NotNull
        public final SelectImg copy(@NotNull RxAppCompatActivity activity, int requestCode) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new SelectImg(activity, requestCode);
        }

        /**
         * Activities are compared with Intrinsics.areEqual, which defers to the activity's own
         * equals, and request codes with ==.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectImg)) {
                return false;
            }
            SelectImg selectImg = (SelectImg) obj;
            if (!Intrinsics.areEqual(this.activity, selectImg.activity)) {
                return false;
            }
            return this.requestCode == selectImg.requestCode;
        }

        /**
         * Mixes the fields as 31 * activityHash + requestCode in wrapping int arithmetic; an
         * activity hash of 10 and request code 3 give 313.
         */
        public int hashCode() {
            return (this.activity.hashCode() * 31) + this.requestCode;
        }

        /**
         * The activity's own toString is embedded, so the text depends on that object.
         */
        @NotNull
        public String toString() {
            return "SelectImg(activity=" + this.activity + ", requestCode=" + this.requestCode + ')';
        }
    }

    /**
     * Same shape and rules as SelectImg, but a distinct type: a TakePhoto never equals a SelectImg
     * holding the same activity and code, because equals checks instanceof TakePhoto.
     */
    public static final class TakePhoto extends VerifyIntent {
        @NotNull
        public final RxAppCompatActivity activity;
        public final int requestCode;

        public TakePhoto(@NotNull RxAppCompatActivity activity, int requestCode) {
            super(null);
            Intrinsics.checkNotNullParameter(activity, "activity");
            this.activity = activity;
            this.requestCode = requestCode;
        }

        @NotNull
        public final RxAppCompatActivity getActivity() {
            return this.activity;
        }

        public final int getRequestCode() {
            return this.requestCode;
        }

        /**
         * Same mask rule as SelectImg: bit 1 keeps the activity and bit 2 keeps the request code,
         * so a mask of 3 yields a copy equal to the original.
         */
        public static TakePhoto copy$default(TakePhoto takePhoto, RxAppCompatActivity rxAppCompatActivity, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                rxAppCompatActivity = takePhoto.activity;
            }
            if ((i2 & 2) != 0) {
                i = takePhoto.requestCode;
            }
            return takePhoto.copy(rxAppCompatActivity, i);
        }

        @NotNull
        public final RxAppCompatActivity component1() {
            return this.activity;
        }

        public final int component2() {
            return this.requestCode;
        }

        @NotNull
        public final TakePhoto copy(@NotNull RxAppCompatActivity activity, int requestCode) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new TakePhoto(activity, requestCode);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TakePhoto)) {
                return false;
            }
            TakePhoto takePhoto = (TakePhoto) obj;
            if (!Intrinsics.areEqual(this.activity, takePhoto.activity)) {
                return false;
            }
            return this.requestCode == takePhoto.requestCode;
        }

        public int hashCode() {
            return (this.activity.hashCode() * 31) + this.requestCode;
        }

        @NotNull
        public String toString() {
            return "TakePhoto(activity=" + this.activity + ", requestCode=" + this.requestCode + ')';
        }
    }

    /**
     * Carries a context, a path and a request code; the path is stored as given, with no check
     * that it is non-empty.
     */
    public static final class UploadImg extends VerifyIntent {
        @NotNull
        public final Context context;
        @NotNull
        public final String path;
        public final int requestCode;

        /**
         * Both object fields are null-checked; requestCode is not checked.
         */
        public UploadImg(@NotNull Context context, @NotNull String path, int requestCode) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(path, "path");
            this.context = context;
            this.path = path;
            this.requestCode = requestCode;
        }

        @NotNull
        public final Context getContext() {
            return this.context;
        }

        @NotNull
        public final String getPath() {
            return this.path;
        }

        public final int getRequestCode() {
            return this.requestCode;
        }

        /**
         * Three mask bits, one per field in declaration order: 1 keeps the context, 2 the path, 4
         * the request code. A mask of 6 with a new context keeps the old path and code.
         */
        public static UploadImg copy$default(UploadImg uploadImg, Context context2, String str, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                context2 = uploadImg.context;
            }
            if ((i2 & 2) != 0) {
                str = uploadImg.path;
            }
            if ((i2 & 4) != 0) {
                i = uploadImg.requestCode;
            }
            return uploadImg.copy(context2, str, i);
        }

        @NotNull
        public final Context component1() {
            return this.context;
        }

        @NotNull
        public final String component2() {
            return this.path;
        }

        public final int component3() {
            return this.requestCode;
        }

        @NotNull
        public final UploadImg copy(@NotNull Context context, @NotNull String path, int requestCode) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(path, "path");
            return new UploadImg(context, path, requestCode);
        }

        /**
         * Fields are compared in the order context, path, request code, and the first mismatch
         * returns false.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UploadImg)) {
                return false;
            }
            UploadImg uploadImg = (UploadImg) obj;
            if (!Intrinsics.areEqual(this.context, uploadImg.context)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.path, uploadImg.path)) {
                return false;
            }
            return this.requestCode == uploadImg.requestCode;
        }

        /**
         * Folds the three fields with factor 31: context hash 1, path hash 2 and request code 3
         * give (1*31+2)*31+3 = 1026.
         */
        public int hashCode() {
            return (((this.context.hashCode() * 31) + this.path.hashCode()) * 31) + this.requestCode;
        }

        @NotNull
        public String toString() {
            return "UploadImg(context=" + this.context + ", path=" + this.path + ", requestCode=" + this.requestCode + ')';
        }
    }

    /**
     * Like UploadImg without a request code, so two instances differ only by context or path.
     */
    public static final class UploadLicenseImg extends VerifyIntent {
        @NotNull
        public final Context context;
        @NotNull
        public final String path;

        public UploadLicenseImg(@NotNull Context context, @NotNull String path) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(path, "path");
            this.context = context;
            this.path = path;
        }

        @NotNull
        public final Context getContext() {
            return this.context;
        }

        @NotNull
        public final String getPath() {
            return this.path;
        }

        /**
         * Here the mask is the fourth parameter, i: bit 1 keeps the context and bit 2 keeps the
         * path.
         */
        public static UploadLicenseImg copy$default(UploadLicenseImg uploadLicenseImg, Context context2, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                context2 = uploadLicenseImg.context;
            }
            if ((i & 2) != 0) {
                str = uploadLicenseImg.path;
            }
            return uploadLicenseImg.copy(context2, str);
        }

        @NotNull
        public final Context component1() {
            return this.context;
        }

        @NotNull
        public final String component2() {
            return this.path;
        }

        @NotNull
        public final UploadLicenseImg copy(@NotNull Context context, @NotNull String path) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(path, "path");
            return new UploadLicenseImg(context, path);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UploadLicenseImg)) {
                return false;
            }
            UploadLicenseImg uploadLicenseImg = (UploadLicenseImg) obj;
            if (!Intrinsics.areEqual(this.context, uploadLicenseImg.context)) {
                return false;
            }
            return Intrinsics.areEqual(this.path, uploadLicenseImg.path);
        }

        /**
         * Gives 31 * contextHash + pathHash; hashes 4 and 5 give 129.
         */
        public int hashCode() {
            return (this.context.hashCode() * 31) + this.path.hashCode();
        }

        @NotNull
        public String toString() {
            return "UploadLicenseImg(context=" + this.context + ", path=" + this.path + ')';
        }
    }

    /**
     * Wraps one certification body; equality and hash code defer wholly to the body's own equals
     * and hashCode.
     */
    public static final class SubmitVerifyInfo extends VerifyIntent {
        @NotNull
        public final MemberCertificationBody body;

        public SubmitVerifyInfo(@NotNull MemberCertificationBody body) {
            super(null);
            Intrinsics.checkNotNullParameter(body, "body");
            this.body = body;
        }

        @NotNull
        public final MemberCertificationBody getBody() {
            return this.body;
        }

        /**
         * A single mask bit: 1 keeps the current body, 0 uses the passed one.
         */
        public static SubmitVerifyInfo copy$default(SubmitVerifyInfo submitVerifyInfo, MemberCertificationBody memberCertificationBody, int i, Object obj) {
            if ((i & 1) != 0) {
                memberCertificationBody = submitVerifyInfo.body;
            }
            return submitVerifyInfo.copy(memberCertificationBody);
        }

        @NotNull
        public final MemberCertificationBody component1() {
            return this.body;
        }

        /**
         * copy still null-checks the body, so copy$default with a mask of 0 and a null body
         * throws.
         */
        @NotNull
        public final SubmitVerifyInfo copy(@NotNull MemberCertificationBody body) {
            Intrinsics.checkNotNullParameter(body, "body");
            return new SubmitVerifyInfo(body);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubmitVerifyInfo)) {
                return false;
            }
            return Intrinsics.areEqual(this.body, ((SubmitVerifyInfo) obj).body);
        }

        public int hashCode() {
            return this.body.hashCode();
        }

        @NotNull
        public String toString() {
            return "SubmitVerifyInfo(body=" + this.body + ')';
        }
    }
}
