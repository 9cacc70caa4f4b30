/*
 * Defines the user actions the person screen's view model can receive as IUiIntent values. Seven
 * of them carry no data and are exposed as shared INSTANCE singletons. SetAvatar carries a picture
 * path, and UploadFile carries a path plus a Context. Every subtype reaches the base class by
 * passing null to the one-argument marker constructor, which delegates to the no-argument
 * constructor. SetAvatar and UploadFile compare, hash and print by their fields, so two built from
 * equal inputs are interchangeable; the singleton types keep identity equality.
 */
package com.lorvato.fsyuncai.main.ui.person.vm;

import android.content.Context;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PersonIntent implements IUiIntent {

    public PersonIntent() {
    }

    /**
     * Carries no data and does not override equals, so only the same object compares equal: a
     * LoadProfile made with new is not equal to INSTANCE, and handlers should match by type. The
     * same holds for the other data-free intents below.
     */
    public static final class LoadProfile extends PersonIntent {
        @NotNull
        public static final LoadProfile INSTANCE = new LoadProfile();

        public LoadProfile() {
            // null can only bind to the DefaultConstructorMarker overload, the sole one-argument
            // constructor of PersonIntent, and that overload ignores it.
            super(null);
        }
    }

    public static final class ClickAvatar extends PersonIntent {
        @NotNull
        public static final ClickAvatar INSTANCE = new ClickAvatar();

        public ClickAvatar() {
            super(null);
        }
    }

    public static final class ClickLogout extends PersonIntent {
        @NotNull
        public static final ClickLogout INSTANCE = new ClickLogout();

        public ClickLogout() {
            super(null);
        }
    }

    public static final class ClickOrders extends PersonIntent {
        @NotNull
        public static final ClickOrders INSTANCE = new ClickOrders();

        public ClickOrders() {
            super(null);
        }
    }

    public static final class ClickCoupon extends PersonIntent {
        @NotNull
        public static final ClickCoupon INSTANCE = new ClickCoupon();

        public ClickCoupon() {
            super(null);
        }
    }

    public static final class ClickFinancial extends PersonIntent {
        @NotNull
        public static final ClickFinancial INSTANCE = new ClickFinancial();

        public ClickFinancial() {
            super(null);
        }
    }

    public static final class ClickCustomerService extends PersonIntent {
        @NotNull
        public static final ClickCustomerService INSTANCE = new ClickCustomerService();

        public ClickCustomerService() {
            super(null);
        }
    }

    public static final class SetAvatar extends PersonIntent {
        @NotNull
        public final String picturePath;

        public SetAvatar(@NotNull String picturePath) {
            super(null);
            // A null path is rejected here with an exception naming picturePath, so the field is
            // never null and hashCode can call it without a check.
            Intrinsics.checkNotNullParameter(picturePath, "picturePath");
            this.picturePath = picturePath;
        }

        @NotNull
        public final String getPicturePath() {
            return this.picturePath;
        }

        @NotNull
        public final String component1() {
            return this.picturePath;
        }

        @NotNull
        public final SetAvatar copy(@NotNull String picturePath) {
            Intrinsics.checkNotNullParameter(picturePath, "picturePath");
            return new SetAvatar(picturePath);
        }

        /**
         * Each set bit in mask means keep the current field instead of the argument, and the
         * trailing Object is ignored. For example, copy$default(a, null, 1, null) keeps a's path
         * and returns a new SetAvatar equal to a. With mask 0, a null str reaches copy and is
         * rejected.
         */
        public static SetAvatar copy$default(SetAvatar setAvatar, String str, int mask, Object obj) {
            if ((mask & 1) != 0) {
                str = setAvatar.picturePath;
            }
            return setAvatar.copy(str);
        }

        @Override
        @NotNull
        public String toString() {
            return "SetAvatar(picturePath=" + this.picturePath + ")";
        }

        @Override
        public int hashCode() {
            // Uses only the path's String hash, matching equals, which compares only the path.
            return this.picturePath.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetAvatar)) {
                return false;
            }
            SetAvatar setAvatar = (SetAvatar) obj;
            if (!Intrinsics.areEqual(this.picturePath, setAvatar.picturePath)) {
                return false;
            }
            return true;
        }
    }

    public static final class UploadFile extends PersonIntent {
        @NotNull
        public final String picturePath;
        @NotNull
        public final Context requireContext;

        public UploadFile(@NotNull String picturePath, @NotNull Context requireContext) {
            super(null);
            Intrinsics.checkNotNullParameter(picturePath, "picturePath");
            Intrinsics.checkNotNullParameter(requireContext, "requireContext");
            this.picturePath = picturePath;
            this.requireContext = requireContext;
        }

        @NotNull
        public final String getPicturePath() {
            return this.picturePath;
        }

        @NotNull
        public final Context getRequireContext() {
            return this.requireContext;
        }

        @NotNull
        public final String component1() {
            return this.picturePath;
        }

        @NotNull
        public final Context component2() {
            return this.requireContext;
        }

        @NotNull
        public final UploadFile copy(@NotNull String picturePath, @NotNull Context requireContext) {
            Intrinsics.checkNotNullParameter(picturePath, "picturePath");
            Intrinsics.checkNotNullParameter(requireContext, "requireContext");
            return new UploadFile(picturePath, requireContext);
        }

        /**
         * Mask 1 keeps picturePath and mask 2 keeps requireContext. For example, mask 2 with a new
         * path gives an intent for another file on the same Context.
         */
        public static UploadFile copy$default(UploadFile uploadFile, String str, Context context, int mask, Object obj) {
            if ((mask & 1) != 0) {
                str = uploadFile.picturePath;
            }
            if ((mask & 2) != 0) {
                context = uploadFile.requireContext;
            }
            return uploadFile.copy(str, context);
        }

        @Override
        @NotNull
        public String toString() {
            // The Context is printed through its own toString, so the log text depends on that
            // object.
            return "UploadFile(picturePath=" + this.picturePath + ", requireContext=" + this.requireContext + ")";
        }

        @Override
        public int hashCode() {
            // For a path hash h and a context hash c the result is 31*h + c, wrapping on int
            // overflow.
            return (this.picturePath.hashCode() * 31) + this.requireContext.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UploadFile)) {
                return false;
            }
            UploadFile uploadFile = (UploadFile) obj;
            if (!Intrinsics.areEqual(this.picturePath, uploadFile.picturePath)) {
                return false;
            }
            // The Context is compared with equals, so two intents with the same path but different
            // Context objects are not equal.
            if (!Intrinsics.areEqual(this.requireContext, uploadFile.requireContext)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Lets subclasses call super(null) without a public one-argument signature; the argument is
     * ignored and construction continues in the no-argument constructor.
     */
    public PersonIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
