/*
 * Models every result the search view model can report as a nested subclass: an idle state, hot
 * and suggested keyword lists, saved or cleared history, a SKU-code check, and association results
 * or failure. Each subclass is an immutable holder whose equals, hashCode and toString are built
 * from its fields, with getters, componentN accessors and copy helpers. A consumer tells results
 * apart with instanceof checks against the nested types. SuccessClearHistory and AssociationFail
 * carry only a random int, so two separately built instances almost never compare equal, and a
 * repeated event does not look like the previous value.
 */
package com.lorvato.fsyuncai.goods.ui.search.mv;

import app.model.TimedRecord;

import com.lorvato.fsyuncai.goods.data.AssociationEntity;
import com.lorvato.fsyuncai.goods.data.IsSkuData;
import com.lorvato.fsyuncai.goods.data.SearchHotWordEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds no state of its own; each subclass adds its own fields and value semantics.
 */
public abstract class SearchResult {

    public SearchResult() {
    }

    /**
     * The marker argument is never read; passing null only selects this overload, which then runs
     * the no-arg constructor.
     */
    public SearchResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Stateless result shared through INSTANCE; equals is not overridden, so two Idle objects are
     * equal only when they are the same object.
     */
    public static final class Idle extends SearchResult {
        @NotNull
        public static final SearchResult.Idle INSTANCE = new SearchResult.Idle();

        public Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Carries two keyword lists, both required non-null; the fields keep the list objects that
     * were passed in, so later changes to those lists show through this result.
     */
    public static final class SearchHotWordSuccess extends SearchResult {
        @NotNull
        public final List<SearchHotWordEntity> hotWordList;
        @NotNull
        public final List<SearchHotWordEntity> keyWordList;

        public SearchHotWordSuccess(@NotNull List<SearchHotWordEntity> hotWordList, @NotNull List<SearchHotWordEntity> keyWordList) {
            super((DefaultConstructorMarker) null);
            // Each check throws at once, naming the parameter, if a null arrives from a Java
            // caller.
            Intrinsics.checkNotNullParameter(hotWordList, "hotWordList");
            Intrinsics.checkNotNullParameter(keyWordList, "keyWordList");
            this.hotWordList = hotWordList;
            this.keyWordList = keyWordList;
        }

        @NotNull
        public final List<SearchHotWordEntity> getHotWordList() {
            return this.hotWordList;
        }

        @NotNull
        public final List<SearchHotWordEntity> getKeyWordList() {
            return this.keyWordList;
        }

        @NotNull
        public final List<SearchHotWordEntity> component1() {
            return this.hotWordList;
        }

        @NotNull
        public final List<SearchHotWordEntity> component2() {
            return this.keyWordList;
        }

        @NotNull
        public final SearchResult.SearchHotWordSuccess copy(@NotNull List<SearchHotWordEntity> hotWordList, @NotNull List<SearchHotWordEntity> keyWordList) {
            Intrinsics.checkNotNullParameter(hotWordList, "hotWordList");
            Intrinsics.checkNotNullParameter(keyWordList, "keyWordList");
            return new SearchResult.SearchHotWordSuccess(hotWordList, keyWordList);
        }

        // Keeps the current value for each argument whose mask bit is set.
        public static SearchResult.SearchHotWordSuccess copy$default(SearchResult.SearchHotWordSuccess searchHotWordSuccess, List hotWordList, List keyWordList, int ran, Object ignored) {
            // For example, with mask 1 the copy keeps hotWordList and takes the given keyWordList,
            // mask 2 does the reverse, and mask 3 keeps both, giving a copy equal to this one.
            if ((ran & 1) != 0) {
                hotWordList = searchHotWordSuccess.hotWordList;
            }

            if ((ran & 2) != 0) {
                keyWordList = searchHotWordSuccess.keyWordList;
            }

            return searchHotWordSuccess.copy(hotWordList, keyWordList);
        }

        @Override
        @NotNull
        public String toString() {
            return "SearchHotWordSuccess(hotWordList=" + this.hotWordList + ", keyWordList=" + this.keyWordList + ")";
        }

        @Override
        public int hashCode() {
            // Field order matters because the first hash is multiplied by 31: list hashes 2 and 5
            // give 2*31+5 = 67, while swapped they give 157.
            return this.hotWordList.hashCode() * 31 + this.keyWordList.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchResult.SearchHotWordSuccess)) {
                return false;
            } else {
                SearchResult.SearchHotWordSuccess that = (SearchResult.SearchHotWordSuccess)other;
                // The lists are compared by content through their equals, so results built from
                // different but equal lists are equal.
                if (!Intrinsics.areEqual(this.hotWordList, that.hotWordList)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.keyWordList, that.keyWordList);
                }
            }
        }
    }

    /**
     * Carries no data beyond a random int, which makes each new instance differ from earlier ones.
     */
    public static final class SuccessClearHistory extends SearchResult {
        public final int ran;

        public SuccessClearHistory(int ran) {
            super((DefaultConstructorMarker) null);
            this.ran = ran;
        }

        public final int getRan() {
            return this.ran;
        }

        // Uses a random value when bit 0 of the mask is set.
        public SuccessClearHistory(int ran, int mask, DefaultConstructorMarker marker) {
            // For example, (7, 1, null) ignores the 7 and draws a new random int, while (7, 0,
            // null) keeps 7.
            this((mask & 1) != 0 ? Random.Default.nextInt() : ran);
        }

        public SuccessClearHistory() {
            // Any int can be drawn, negatives and zero included, from Kotlin's default random
            // source.
            this(Random.Default.nextInt());
        }

        public final int component1() {
            return this.ran;
        }

        @NotNull
        public final SearchResult.SuccessClearHistory copy(int ran) {
            return new SearchResult.SuccessClearHistory(ran);
        }

        // Keeps the current value when bit 0 of the mask is set.
        public static SearchResult.SuccessClearHistory copy$default(SearchResult.SuccessClearHistory successClearHistory, int ran, int mask, Object ignored) {
            // With mask 1 the copy reuses this ran and is equal to this instance; with mask 0 it
            // takes the passed ran.
            if ((mask & 1) != 0) {
                ran = successClearHistory.ran;
            }

            return successClearHistory.copy(ran);
        }

        @Override
        @NotNull
        public String toString() {
            return "SuccessClearHistory(ran=" + this.ran + ")";
        }

        @Override
        public int hashCode() {
            // The int itself is the hash, which stays consistent with equals comparing only ran.
            return this.ran;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchResult.SuccessClearHistory)) {
                return false;
            } else {
                SearchResult.SuccessClearHistory that = (SearchResult.SuccessClearHistory)other;
                // Two instances are equal only when their random ints match, so independently
                // created ones are almost always unequal.
                return this.ran == that.ran;
            }
        }
    }

    /**
     * Wraps one saved history record, which may be null.
     */
    public static final class SuccessSaveHistory extends SearchResult {
        @Nullable
        public final TimedRecord entity;

        public SuccessSaveHistory(@Nullable TimedRecord entity) {
            super((DefaultConstructorMarker) null);
            this.entity = entity;
        }

        @Nullable
        public final TimedRecord getEntity() {
            return this.entity;
        }

        @Nullable
        public final TimedRecord component1() {
            return this.entity;
        }

        @NotNull
        public final SearchResult.SuccessSaveHistory copy(@Nullable TimedRecord entity) {
            return new SearchResult.SuccessSaveHistory(entity);
        }

        // Keeps the current value when bit 0 of the mask is set.
        public static SearchResult.SuccessSaveHistory copy$default(SearchResult.SuccessSaveHistory successSaveHistory, TimedRecord entity, int mask, Object ignored) {
            if ((mask & 1) != 0) {
                entity = successSaveHistory.entity;
            }

            return successSaveHistory.copy(entity);
        }

        @Override
        @NotNull
        public String toString() {
            return "SuccessSaveHistory(entity=" + this.entity + ")";
        }

        @Override
        public int hashCode() {
            // A null entity hashes to 0, which agrees with equals treating two null entities as
            // equal.
            return this.entity == null ? 0 : this.entity.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchResult.SuccessSaveHistory)) {
                return false;
            } else {
                SearchResult.SuccessSaveHistory that = (SearchResult.SuccessSaveHistory)other;
                return Intrinsics.areEqual(this.entity, that.entity);
            }
        }
    }

    /**
     * Wraps a possibly null list of history records; null and an empty list are different values
     * here, since null hashes to 0 and does not equal an empty list.
     */
    public static final class SuccessHistory extends SearchResult {
        @Nullable
        public final List<TimedRecord> list;

        public SuccessHistory(@Nullable List<? extends TimedRecord> list) {
            super((DefaultConstructorMarker) null);
            // The wildcard list is cast to List<TimedRecord> without a check and stored as given;
            // no element is copied or inspected.
            this.list = (List<TimedRecord>) list;
        }

        @Nullable
        public final List<TimedRecord> getList() {
            return this.list;
        }

        @Nullable
        public final List<TimedRecord> component1() {
            return this.list;
        }

        @NotNull
        public final SearchResult.SuccessHistory copy(@Nullable List<? extends TimedRecord> list) {
            return new SearchResult.SuccessHistory(list);
        }

        // Keeps the current value when bit 0 of the mask is set.
        public static SearchResult.SuccessHistory copy$default(SearchResult.SuccessHistory successHistory, List list, int mask, Object ignored) {
            if ((mask & 1) != 0) {
                list = successHistory.list;
            }

            return successHistory.copy(list);
        }

        @Override
        @NotNull
        public String toString() {
            return "SuccessHistory(list=" + this.list + ")";
        }

        @Override
        public int hashCode() {
            return this.list == null ? 0 : this.list.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchResult.SuccessHistory)) {
                return false;
            } else {
                SearchResult.SuccessHistory that = (SearchResult.SuccessHistory)other;
                return Intrinsics.areEqual(this.list, that.list);
            }
        }
    }

    /**
     * Pairs the searched text, required non-null, with the SKU lookup data, which may be null.
     */
    public static final class IsSkuCodeSuccess extends SearchResult {
        @NotNull
        public final String text;
        @Nullable
        public final IsSkuData skuData;

        public IsSkuCodeSuccess(@NotNull String text, @Nullable IsSkuData skuData) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.skuData = skuData;
        }

        @Nullable
        public final IsSkuData getSkuData() {
            return this.skuData;
        }

        @NotNull
        public final String getText() {
            return this.text;
        }

        @NotNull
        public final String component1() {
            return this.text;
        }

        @Nullable
        public final IsSkuData component2() {
            return this.skuData;
        }

        @NotNull
        public final SearchResult.IsSkuCodeSuccess copy(@NotNull String text, @Nullable IsSkuData skuData) {
            Intrinsics.checkNotNullParameter(text, "text");
            return new SearchResult.IsSkuCodeSuccess(text, skuData);
        }

        // Keeps the current value for each argument whose mask bit is set.
        public static SearchResult.IsSkuCodeSuccess copy$default(SearchResult.IsSkuCodeSuccess isSkuCodeSuccess, String text, IsSkuData skuData, int mask, Object ignored) {
            if ((mask & 1) != 0) {
                text = isSkuCodeSuccess.text;
            }

            if ((mask & 2) != 0) {
                skuData = isSkuCodeSuccess.skuData;
            }

            return isSkuCodeSuccess.copy(text, skuData);
        }

        @Override
        @NotNull
        public String toString() {
            return "IsSkuCodeSuccess(text=" + this.text + ", skuData=" + this.skuData + ")";
        }

        @Override
        public int hashCode() {
            int textHash = this.text.hashCode();
            // For text hash 3 and null skuData the result is 3*31+0 = 93.
            return (textHash * 31 + (this.skuData == null ? 0 : this.skuData.hashCode()));
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchResult.IsSkuCodeSuccess)) {
                return false;
            } else {
                SearchResult.IsSkuCodeSuccess that = (SearchResult.IsSkuCodeSuccess)other;
                // Text is compared first; skuData is checked only when the texts match, and two
                // null skuData values count as equal.
                if (!Intrinsics.areEqual(this.text, that.text)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.skuData, that.skuData);
                }
            }
        }
    }

    /**
     * No payload, only a random int that keeps each new failure unequal to the previous one, as in
     * SuccessClearHistory.
     */
    public static final class AssociationFail extends SearchResult {
        public final int ran;

        public AssociationFail(int ran) {
            super((DefaultConstructorMarker) null);
            this.ran = ran;
        }

        public final int getRan() {
            return this.ran;
        }

        // Uses a random value when bit 0 of the mask is set.
        public AssociationFail(int ran, int mask, DefaultConstructorMarker marker) {
            // A set bit 0 discards the passed ran and draws a fresh random int; mask 0 keeps it.
            this((mask & 1) != 0 ? Random.Default.nextInt() : ran);
        }

        public AssociationFail() {
            this(Random.Default.nextInt());
        }

        public final int component1() {
            return this.ran;
        }

        @NotNull
        public final SearchResult.AssociationFail copy(int ran) {
            return new SearchResult.AssociationFail(ran);
        }

        // Keeps the current value when bit 0 of the mask is set.
        public static SearchResult.AssociationFail copy$default(SearchResult.AssociationFail associationFail, int ran, int mask, Object ignored) {
            if ((mask & 1) != 0) {
                ran = associationFail.ran;
            }

            return associationFail.copy(ran);
        }

        @Override
        @NotNull
        public String toString() {
            return "AssociationFail(ran=" + this.ran + ")";
        }

        @Override
        public int hashCode() {
            // The int is returned directly as the hash, consistent with equals comparing only ran.
            return this.ran;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchResult.AssociationFail)) {
                return false;
            } else {
                SearchResult.AssociationFail that = (SearchResult.AssociationFail)other;
                return this.ran == that.ran;
            }
        }
    }

    /**
     * Holds the association entries as a concrete ArrayList, required non-null and stored as
     * given.
     */
    public static final class AssociationSuccess extends SearchResult {
        @NotNull
        public final ArrayList<AssociationEntity> associations;

        public AssociationSuccess(@NotNull ArrayList<AssociationEntity> arrayList) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(arrayList, "arrayList");
            this.associations = arrayList;
        }

        @NotNull
        public final ArrayList<AssociationEntity> getAssociations() {
            return this.associations;
        }

        @NotNull
        public final ArrayList<AssociationEntity> component1() {
            return this.associations;
        }

        @NotNull
        public final SearchResult.AssociationSuccess copy(@NotNull ArrayList<AssociationEntity> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "arrayList");
            return new SearchResult.AssociationSuccess(arrayList);
        }

        // Keeps the current value when bit 0 of the mask is set.
        public static SearchResult.AssociationSuccess copy$default(SearchResult.AssociationSuccess associationSuccess, ArrayList arrayList, int mask, Object ignored) {
            if ((mask & 1) != 0) {
                arrayList = associationSuccess.associations;
            }

            return associationSuccess.copy(arrayList);
        }

        @Override
        @NotNull
        public String toString() {
            // The label reads arrayList rather than the field name, so log output shows that key.
            return "AssociationSuccess(arrayList=" + this.associations + ")";
        }

        @Override
        public int hashCode() {
            return this.associations.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchResult.AssociationSuccess)) {
                return false;
            } else {
                SearchResult.AssociationSuccess that = (SearchResult.AssociationSuccess)other;
                return Intrinsics.areEqual(this.associations, that.associations);
            }
        }
    }
}
