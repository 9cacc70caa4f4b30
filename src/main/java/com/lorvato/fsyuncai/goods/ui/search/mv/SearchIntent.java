/*
 * Defines the intents a search screen can emit under the IUiIntent contract. Some carry data:
 * Association has text; SaveHistory and ToWhere have text plus a searchAll flag;
 * SendSearchResultClickEvent has text plus an spuCode. ClearHistory, ShowAssociation and
 * ShowHistory carry nothing and are used through their INSTANCE singletons. The data-carrying
 * types are immutable values whose equals, hashCode, copy and component methods use all of their
 * fields. Every subclass reaches the stateless base through the marker constructor.
 */
package com.lorvato.fsyuncai.goods.ui.search.mv;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SearchIntent implements IUiIntent {

    /**
     * Carries one non-null text; two Association values are equal when their texts are equal.
     */
    public static final class Association extends SearchIntent {

        @NotNull
        public final String text;

        public Association(@NotNull String etStr) {
            super(null);
            this.text = etStr;
        }

        // Bit 1 of mask takes the text from association instead of the argument
        public static Association copy$default(Association association, String etStr, int mask, Object marker) {
            // Example: mask 1 keeps the current text and ignores etStr; mask 0 uses etStr. marker
            // is never read.
            if ((mask & 1) != 0) {
                etStr = association.text;
            }
            return association.copy(etStr);
        }

        @NotNull
        public final String getTextValue() {
            return this.text;
        }

        @NotNull
        public final String component1() {
            return this.text;
        }

        @NotNull
        public final Association copy(@NotNull String etStr) {
            return new Association(etStr);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Association)) {
                return false;
            }
            return Intrinsics.areEqual(this.text, ((Association) obj).text);
        }

        @Override
        public int hashCode() {
            // No null check is made, because text is annotated non-null, so the hash equals the
            // text's own hash.
            return this.text.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The field is printed under the label etStr, not text, so log output shows that
            // label.
            return "Association(etStr=" + this.text + ')';
        }
    }

    /**
     * Has no fields and uses identity equality, so send and compare INSTANCE.
     */
    public static final class ClearHistory extends SearchIntent {

        @NotNull
        public static final ClearHistory INSTANCE = new ClearHistory();

        public ClearHistory() {
            super(null);
        }
    }

    /**
     * Holds the text together with a searchAll flag; equality needs both to match.
     */
    public static final class SaveHistory extends SearchIntent {

        @NotNull
        public final String text;
        public final boolean searchAll;

        public SaveHistory(@NotNull String text, boolean searchAll) {
            super(null);
            this.text = text;
            this.searchAll = searchAll;
        }

        // Each bit set in mask takes that field from saveHistory instead of the argument
        public static SaveHistory copy$default(SaveHistory saveHistory, String text, boolean searchAll, int mask, Object marker) {
            // Example: mask 3 takes both fields from saveHistory, so the result equals the
            // original; mask 2 keeps only the flag.
            if ((mask & 1) != 0) {
                text = saveHistory.text;
            }
            if ((mask & 2) != 0) {
                searchAll = saveHistory.searchAll;
            }
            return saveHistory.copy(text, searchAll);
        }

        @NotNull
        public final String getTextValue() {
            return this.text;
        }

        public final boolean getSearchAllValue() {
            return this.searchAll;
        }

        @NotNull
        public final String component1() {
            return this.text;
        }

        public final boolean component2() {
            return this.searchAll;
        }

        @NotNull
        public final SaveHistory copy(@NotNull String text, boolean searchAll) {
            return new SaveHistory(text, searchAll);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SaveHistory)) {
                return false;
            }
            SaveHistory saveHistory = (SaveHistory) obj;
            // Text is compared with areEqual and the flag with ==, so the same text with a
            // different flag gives two distinct intents.
            return Intrinsics.areEqual(this.text, saveHistory.text) && this.searchAll == saveHistory.searchAll;
        }

        @Override
        public int hashCode() {
            // The true flag adds 1 and false adds 0. Example: text "a" with searchAll true gives
            // 97*31+1 = 3008.
            int hashCode = this.text.hashCode() * 31;
            int searchAllHash = this.searchAll ? 1 : 0;
            return hashCode + searchAllHash;
        }

        @Override
        @NotNull
        public String toString() {
            return "SaveHistory(text=" + this.text + ", searchAll=" + this.searchAll + ')';
        }
    }

    /**
     * Pairs a search text with a product spuCode; both are non-null and both must match for
     * equality.
     */
    public static final class SendSearchResultClickEvent extends SearchIntent {

        @NotNull
        public final String spuCode;

        @NotNull
        public final String text;

        /**
         * The constructor takes text first, even though spuCode is declared first, and component1
         * therefore returns text.
         */
        public SendSearchResultClickEvent(@NotNull String text, @NotNull String spuCode) {
            super(null);
            this.text = text;
            this.spuCode = spuCode;
        }

        // Each bit set in mask takes that field from sendSearchResultClickEvent instead of the argument
        public static SendSearchResultClickEvent copy$default(SendSearchResultClickEvent sendSearchResultClickEvent, String text, String spuCode, int mask, Object marker) {
            // Example: mask 2 keeps the existing spuCode and takes text from the argument.
            if ((mask & 1) != 0) {
                text = sendSearchResultClickEvent.text;
            }
            if ((mask & 2) != 0) {
                spuCode = sendSearchResultClickEvent.spuCode;
            }
            return sendSearchResultClickEvent.copy(text, spuCode);
        }

        @NotNull
        public final String getSpuCodeValue() {
            return this.spuCode;
        }

        @NotNull
        public final String getTextValue() {
            return this.text;
        }

        @NotNull
        public final String component1() {
            return this.text;
        }

        @NotNull
        public final String component2() {
            return this.spuCode;
        }

        @NotNull
        public final SendSearchResultClickEvent copy(@NotNull String text, @NotNull String spuCode) {
            return new SendSearchResultClickEvent(text, spuCode);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendSearchResultClickEvent)) {
                return false;
            }
            SendSearchResultClickEvent sendSearchResultClickEvent = (SendSearchResultClickEvent) obj;
            return Intrinsics.areEqual(this.text, sendSearchResultClickEvent.text) && Intrinsics.areEqual(this.spuCode, sendSearchResultClickEvent.spuCode);
        }

        @Override
        public int hashCode() {
            // Combines the two hashes in constructor order. Example: text "a" and spuCode "b" give
            // 97*31+98 = 3105.
            return (this.text.hashCode() * 31) + this.spuCode.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SendSearchResultClickEvent(text=" + this.text + ", spuCode=" + this.spuCode + ')';
        }
    }

    /**
     * Field-less signal that uses identity equality; compare against INSTANCE.
     */
    public static final class ShowAssociation extends SearchIntent {

        @NotNull
        public static final ShowAssociation INSTANCE = new ShowAssociation();

        public ShowAssociation() {
            super(null);
        }
    }

    /**
     * Field-less signal that uses identity equality; compare against INSTANCE.
     */
    public static final class ShowHistory extends SearchIntent {

        @NotNull
        public static final ShowHistory INSTANCE = new ShowHistory();

        public ShowHistory() {
            super(null);
        }
    }

    /**
     * Has the same fields as SaveHistory but is a separate type, so its instanceof check keeps it
     * from equaling a SaveHistory with the same values, even though their hashes match.
     */
    public static final class ToWhere extends SearchIntent {

        @NotNull
        public final String text;
        public final boolean searchAll;

        public ToWhere(@NotNull String text, boolean searchAll) {
            super(null);
            this.text = text;
            this.searchAll = searchAll;
        }

        // Each bit set in mask takes that field from toWhere instead of the argument
        public static ToWhere copy$default(ToWhere toWhere, String text, boolean searchAll, int mask, Object marker) {
            // Example: mask 1 keeps the current text and takes searchAll from the argument.
            if ((mask & 1) != 0) {
                text = toWhere.text;
            }
            if ((mask & 2) != 0) {
                searchAll = toWhere.searchAll;
            }
            return toWhere.copy(text, searchAll);
        }

        @NotNull
        public final String getTextValue() {
            return this.text;
        }

        public final boolean getSearchAllValue() {
            return this.searchAll;
        }

        @NotNull
        public final String component1() {
            return this.text;
        }

        public final boolean component2() {
            return this.searchAll;
        }

        @NotNull
        public final ToWhere copy(@NotNull String text, boolean searchAll) {
            return new ToWhere(text, searchAll);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToWhere)) {
                return false;
            }
            ToWhere toWhere = (ToWhere) obj;
            return Intrinsics.areEqual(this.text, toWhere.text) && this.searchAll == toWhere.searchAll;
        }

        @Override
        public int hashCode() {
            // Same scheme as SaveHistory: text "a" with searchAll false gives 97*31+0 = 3007.
            int hashCode = this.text.hashCode() * 31;
            int searchAllHash = this.searchAll ? 1 : 0;
            return hashCode + searchAllHash;
        }

        @Override
        @NotNull
        public String toString() {
            return "ToWhere(text=" + this.text + ", searchAll=" + this.searchAll + ')';
        }
    }

    /**
     * The base class holds no state; subclasses reach it through the marker constructor.
     */
    public SearchIntent() {
    }

    // Chosen by the subclasses' super(null)
    public SearchIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
