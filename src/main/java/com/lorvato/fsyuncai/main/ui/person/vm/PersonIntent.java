package com.lorvato.fsyuncai.main.ui.person.vm;

import android.content.Context;

import com.dalnevio.repo.base.mvi.IUiIntent;

import ji.DefaultConstructorMarker;
import ji.Intrinsics;

/**
 * Intents the person screen sends to its view model. Cases without data are singletons reached
 * through INSTANCE. SetAvatar and UploadFile carry data and compare by value.
 */
public abstract class PersonIntent implements IUiIntent {

    public PersonIntent() {
    }

    /**
     * equals is not overridden, so a LoadProfile built with new is unequal to INSTANCE. Match on
     * type or use INSTANCE. The same holds for every other intent without data.
     */
    public static final class LoadProfile extends PersonIntent {
        @zk.NotNull
        public static final LoadProfile INSTANCE = new LoadProfile();

        public LoadProfile() {
            // Passing null selects the marker constructor, which only runs the no-arg constructor.
            super(null);
        }
    }

    public static final class ClickAvatar extends PersonIntent {
        @zk.NotNull
        public static final ClickAvatar INSTANCE = new ClickAvatar();

        public ClickAvatar() {
            super(null);
        }
    }

    public static final class ClickLogout extends PersonIntent {
        @zk.NotNull
        public static final ClickLogout INSTANCE = new ClickLogout();

        public ClickLogout() {
            super(null);
        }
    }

    public static final class ClickOrders extends PersonIntent {
        @zk.NotNull
        public static final ClickOrders INSTANCE = new ClickOrders();

        public ClickOrders() {
            super(null);
        }
    }

    public static final class ClickCoupon extends PersonIntent {
        @zk.NotNull
        public static final ClickCoupon INSTANCE = new ClickCoupon();

        public ClickCoupon() {
            super(null);
        }
    }

    public static final class ClickFinancial extends PersonIntent {
        @zk.NotNull
        public static final ClickFinancial INSTANCE = new ClickFinancial();

        public ClickFinancial() {
            super(null);
        }
    }

    public static final class ClickCustomerService extends PersonIntent {
        @zk.NotNull
        public static final ClickCustomerService INSTANCE = new ClickCustomerService();

        public ClickCustomerService() {
            super(null);
        }
    }

    /**
     * Equality and hash depend only on picturePath, so two SetAvatar intents for the same path are
     * equal.
     */
    public static final class SetAvatar extends PersonIntent {
        @zk.NotNull
        public final String picturePath;

        public SetAvatar(@zk.NotNull String picturePath) {
            super(null);
            Intrinsics.p(picturePath, "picturePath");
            this.picturePath = picturePath;
        }

        @zk.NotNull
        public final String getPicturePath() {
            return this.picturePath;
        }

        @zk.NotNull
        public final String component1() {
            return this.picturePath;
        }

        @zk.NotNull
        public final SetAvatar copy(@zk.NotNull String picturePath) {
            Intrinsics.p(picturePath, "picturePath");
            return new SetAvatar(picturePath);
        }

        /**
         * A set mask bit 1 keeps picturePath from setAvatar instead of str. With mask 1 the result
         * is equal to setAvatar.
         */
        public static SetAvatar copy$default(SetAvatar setAvatar, String str, int mask, Object obj) {
            if ((mask & 1) != 0) {
                str = setAvatar.picturePath;
            }
            return setAvatar.copy(str);
        }

        @Override
        @zk.NotNull
        public String toString() {
            return "SetAvatar(picturePath=" + this.picturePath + ")";
        }

        @Override
        public int hashCode() {
            return this.picturePath.hashCode();
        }

        @Override
        public boolean equals(@zk.Nullable Object obj) {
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

    /**
     * The Context takes part in equals and hashCode. The same picturePath sent with two different
     * contexts gives unequal intents.
     */
    public static final class UploadFile extends PersonIntent {
        @zk.NotNull
        public final String picturePath;
        @zk.NotNull
        public final Context requireContext;

        public UploadFile(@zk.NotNull String picturePath, @zk.NotNull Context requireContext) {
            super(null);
            Intrinsics.p(picturePath, "picturePath");
            Intrinsics.p(requireContext, "requireContext");
            this.picturePath = picturePath;
            this.requireContext = requireContext;
        }

        @zk.NotNull
        public final String getPicturePath() {
            return this.picturePath;
        }

        @zk.NotNull
        public final Context getRequireContext() {
            return this.requireContext;
        }

        @zk.NotNull
        public final String component1() {
            return this.picturePath;
        }

        @zk.NotNull
        public final Context component2() {
            return this.requireContext;
        }

        @zk.NotNull
        public final UploadFile copy(@zk.NotNull String picturePath, @zk.NotNull Context requireContext) {
            Intrinsics.p(picturePath, "picturePath");
            Intrinsics.p(requireContext, "requireContext");
            return new UploadFile(picturePath, requireContext);
        }

        /**
         * Mask bit 1 keeps picturePath and bit 2 keeps requireContext from uploadFile. Mask 3
         * gives a copy equal to uploadFile, and mask 2 replaces only the path.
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
        @zk.NotNull
        public String toString() {
            return "UploadFile(picturePath=" + this.picturePath + ", requireContext=" + this.requireContext + ")";
        }

        @Override
        public int hashCode() {
            return (this.picturePath.hashCode() * 31) + this.requireContext.hashCode();
        }

        @Override
        public boolean equals(@zk.Nullable Object obj) {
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
            if (!Intrinsics.areEqual(this.requireContext, uploadFile.requireContext)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Every subclass constructor calls this, always with null.
     */
    public PersonIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
