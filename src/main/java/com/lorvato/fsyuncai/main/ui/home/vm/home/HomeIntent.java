/*
 * States and one-off events for the home screen: InitialState is the starting marker,
 * AdDataSuccess carries ad data, ShowLotteryDialog carries a lottery id and title, and
 * NoTipDrawState carries a close flag. Each of the three data types also holds ran, which the
 * shorter constructors fill with Random.Default.nextInt(). Because ran is part of equals and
 * hashCode, two values built from identical data usually differ. A consumer that skips a value
 * equal to the previous one therefore still receives a repeated event.
 */
package com.lorvato.fsyuncai.main.ui.home.vm.home;

import com.lorvato.fsyuncai.logic.data.AdDataEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HomeIntent {
    public HomeIntent() {
    }

    public HomeIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class AdDataSuccess extends HomeIntent {
        /**
         * ran is a random tag, not ad data. nextInt spans 2^32 values, so two independent tags
         * match with odds of 1 in 2^32.
         */
        public final int ran;
        @Nullable
        public final AdDataEntity entity;

        // Each set bit of the mask keeps the matching current value
        public static AdDataSuccess copy$default(AdDataSuccess adDataSuccess, AdDataEntity adDataEntity, int ran, int mask, Object obj) {
            // Bit 1 keeps the entity and bit 2 keeps ran. Example: mask 3 keeps both and returns
            // an equal copy, while mask 1 takes the new ran.
            if ((mask & 1) != 0) {
                adDataEntity = adDataSuccess.entity;
            }
            if ((mask & 2) != 0) {
                ran = adDataSuccess.ran;
            }
            return adDataSuccess.copy(adDataEntity, ran);
        }

        @Nullable
        public final AdDataEntity component1() {
            return this.entity;
        }

        public final int component2() {
            return this.ran;
        }

        @NotNull
        public final AdDataSuccess copy(@Nullable AdDataEntity adDataEntity, int ran) {
            return new AdDataSuccess(adDataEntity, ran);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdDataSuccess)) {
                return false;
            }
            AdDataSuccess adDataSuccess = (AdDataSuccess) obj;
            // Both the entity and ran must match, so the same entity with different tags is not
            // equal.
            return Intrinsics.areEqual(this.entity, adDataSuccess.entity) && this.ran == adDataSuccess.ran;
        }

        @Override
        public int hashCode() {
            AdDataEntity adDataEntity = this.entity;
            // Example: a null entity with ran 5 hashes to 0*31+5 = 5.
            return ((adDataEntity == null ? 0 : adDataEntity.hashCode()) * 31) + this.ran;
        }

        @Override
        @NotNull
        public String toString() {
            return "SUCCESS(entity=" + this.entity + ", ran=" + this.ran + ")";
        }

        /**
         * Gives each new value a random ran, so repeated ad data still forms a distinct state.
         */
        public AdDataSuccess(@Nullable AdDataEntity entity) {
            this(entity, Random.Default.nextInt());
        }

        public AdDataSuccess(@Nullable AdDataEntity entity, int ran) {
            super((DefaultConstructorMarker) null);
            this.entity = entity;
            this.ran = ran;
        }

        @Nullable
        public final AdDataEntity getEntity() {
            return this.entity;
        }

        // A set bit 2 in the mask gives ran a random value
        public AdDataSuccess(AdDataEntity adDataEntity, int ran, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: with mask 2 the passed ran is ignored and a random one is drawn; with mask
            // 0 the passed ran is kept.
            this(adDataEntity, (mask & 2) != 0 ? Random.Default.nextInt() : ran);
        }

        public final int getRan() {
            return this.ran;
        }
    }

    public static final class InitialState extends HomeIntent {
        /**
         * Shared starting state with no fields and no equals override, so it compares by identity.
         */
        @NotNull
        public static final InitialState INSTANCE = new InitialState();

        public InitialState() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class ShowLotteryDialog extends HomeIntent {
        /**
         * id and title carry the dialog's data; ran only tells otherwise identical requests apart.
         */
        public final int id;
        @NotNull
        public final String title;
        public final int ran;

        // Each set bit of the mask keeps the matching current value
        public static ShowLotteryDialog copy$default(ShowLotteryDialog showLotteryDialog, int id, String title, int ran, int mask, Object obj) {
            // Bits 1, 2 and 4 keep id, title and ran in turn. Example: mask 5 keeps id and ran and
            // takes the new title.
            if ((mask & 1) != 0) {
                id = showLotteryDialog.id;
            }
            if ((mask & 2) != 0) {
                title = showLotteryDialog.title;
            }
            if ((mask & 4) != 0) {
                ran = showLotteryDialog.ran;
            }
            return showLotteryDialog.copy(id, title, ran);
        }

        public final int component1() {
            return this.id;
        }

        @NotNull
        public final String component2() {
            return this.title;
        }

        public final int component3() {
            return this.ran;
        }

        @NotNull
        public final ShowLotteryDialog copy(int id, @NotNull String title, int ran) {
            // title must be non-null, because hashCode calls title.hashCode() without a null
            // check.
            Intrinsics.checkNotNullParameter(title, "title");
            return new ShowLotteryDialog(id, title, ran);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowLotteryDialog)) {
                return false;
            }
            ShowLotteryDialog showLotteryDialog = (ShowLotteryDialog) obj;
            return this.id == showLotteryDialog.id && Intrinsics.areEqual(this.title, showLotteryDialog.title) && this.ran == showLotteryDialog.ran;
        }

        @Override
        public int hashCode() {
            // Example: id 2, title "a" (hash 97) and ran 1 give (62+97)*31+1 = 4930. Large values
            // overflow and wrap silently in int arithmetic.
            return ((this.id * 31) + this.title.hashCode()) * 31 + this.ran;
        }

        @Override
        @NotNull
        public String toString() {
            // The text form is labelled IsShowLotteryDia rather than the class name.
            return "IsShowLotteryDia(id=" + this.id + ", title=" + this.title + ", ran=" + this.ran + ")";
        }

        /**
         * Draws a random ran, so showing the same lottery twice yields two unequal values.
         */
        public ShowLotteryDialog(int id, @NotNull String title) {
            this(id, title, Random.Default.nextInt());
        }

        public ShowLotteryDialog(int id, @NotNull String title, int ran) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = id;
            this.title = title;
            this.ran = ran;
        }

        // A set bit 4 in the mask gives ran a random value
        public ShowLotteryDialog(int id, String title, int ran, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: mask 4 replaces the passed ran with a random one, and mask 0 keeps it.
            this(id, title, (mask & 4) != 0 ? Random.Default.nextInt() : ran);
        }

        public final int getId() {
            return this.id;
        }

        public final int getRan() {
            return this.ran;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }
    }

    public static final class NoTipDrawState extends HomeIntent {
        /**
         * ran is a random tag; isCloseDialog is the flag this state carries.
         */
        public final int ran;
        public final boolean isCloseDialog;

        // Each set bit of the mask keeps the matching current value
        public static NoTipDrawState copy$default(NoTipDrawState noTipDrawState, boolean isCloseDialog, int ran, int mask, Object obj) {
            // Bit 1 keeps isCloseDialog and bit 2 keeps ran. Example: mask 1 keeps the flag and
            // takes the new ran.
            if ((mask & 1) != 0) {
                isCloseDialog = noTipDrawState.isCloseDialog;
            }
            if ((mask & 2) != 0) {
                ran = noTipDrawState.ran;
            }
            return noTipDrawState.copy(isCloseDialog, ran);
        }

        public final boolean component1() {
            return this.isCloseDialog;
        }

        public final int component2() {
            return this.ran;
        }

        @NotNull
        public final NoTipDrawState copy(boolean isCloseDialog, int ran) {
            return new NoTipDrawState(isCloseDialog, ran);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoTipDrawState)) {
                return false;
            }
            NoTipDrawState noTipDrawState = (NoTipDrawState) obj;
            return this.isCloseDialog == noTipDrawState.isCloseDialog && this.ran == noTipDrawState.ran;
        }

        @Override
        public int hashCode() {
            // Example: true with ran 7 hashes to 1*31+7 = 38, and false with ran 7 hashes to 7.
            int closeDialog = this.isCloseDialog ? 1 : 0;
            return (closeDialog * 31) + this.ran;
        }

        @Override
        @NotNull
        public String toString() {
            return "NoTipDraw(isCloseDialog=" + this.isCloseDialog + ", ran=" + this.ran + ")";
        }

        /**
         * The random ran makes two states with the same flag unequal in almost every case.
         */
        public NoTipDrawState(boolean isCloseDialog) {
            this(isCloseDialog, Random.Default.nextInt());
        }

        public NoTipDrawState(boolean isCloseDialog, int ran) {
            super((DefaultConstructorMarker) null);
            this.isCloseDialog = isCloseDialog;
            this.ran = ran;
        }

        // A set bit 2 in the mask gives ran a random value
        public NoTipDrawState(boolean isCloseDialog, int ran, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: mask 2 ignores the passed ran and draws a random one; mask 0 uses the
            // passed ran.
            this(isCloseDialog, (mask & 2) != 0 ? Random.Default.nextInt() : ran);
        }

        public final int getRan() {
            return this.ran;
        }

        public final boolean isCloseDialog() {
            return this.isCloseDialog;
        }
    }
}
