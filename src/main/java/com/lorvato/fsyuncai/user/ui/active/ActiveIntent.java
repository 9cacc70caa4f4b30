/*
 * Defines the request values that the active screens send through the IUiIntent contract. There
 * are four immutable final subclasses of an abstract base, and each carries only the paging
 * numbers or the type for one query. Each is a value type: equals and hashCode cover all of its
 * fields, toString prints them, componentN returns them in declaration order, and copy builds a
 * new instance. copy$default uses a bit mask to decide which fields keep the source's values, so a
 * caller can change one field and keep the rest.
 */
package com.lorvato.fsyuncai.user.ui.active;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ActiveIntent implements IUiIntent {

    public ActiveIntent() {}

    /**
     * The marker is ignored and this just delegates to the no-argument constructor; every subclass
     * reaches it by passing null.
     */
    public ActiveIntent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class GetActive extends ActiveIntent {

        /**
         * type, page and pageSize are all final, so an instance never changes after construction
         * and changes only by copy.
         */
        public final int type;
        public final int page;
        public final int pageSize;

        public GetActive(int type, int page, int pageSize) {
            super(null);
            this.type = type;
            this.page = page;
            this.pageSize = pageSize;
        }

        public final int getType() {
            return type;
        }

        public final int getPage() {
            return page;
        }

        public final int getPageSize() {
            return pageSize;
        }

        // Bits of mask mark the arguments that keep this instance's values.
        public static GetActive copy$default(GetActive source, int type, int page, int pageSize, int mask, Object unused) {
            // Bit 1 stands for type, bit 2 for page and bit 4 for pageSize. For example, mask 5
            // with page 3 keeps this type and pageSize but uses page 3, while mask 0 takes all
            // three arguments as given.
            return source.copy((mask & 1) != 0 ? source.type : type, (mask & 2) != 0 ? source.page : page, (mask & 4) != 0 ? source.pageSize : pageSize);
        }

        public final int component1() {
            return type;
        }

        public final int component2() {
            return page;
        }

        public final int component3() {
            return pageSize;
        }

        @NotNull
        public final GetActive copy(int type, int page, int pageSize) {
            return new GetActive(type, page, pageSize);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetActive(type=" + type + ", page=" + page + ", pageSize=" + pageSize + ")";
        }

        @Override
        public int hashCode() {
            // This is a 31-multiplier fold in declaration order. For example, type 1, page 2 and
            // pageSize 20 give (1*31+2)*31+20 = 1043; large inputs wrap in int arithmetic without
            // error.
            int result = type;
            result = result * 31 + page;
            result = result * 31 + pageSize;
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false; the class is final, so
            // the check amounts to an exact class match.
            if (!(other instanceof GetActive)) {
                return false;
            }
            GetActive that = (GetActive) other;
            // All three fields must match; swapping page and pageSize between two instances makes
            // them unequal even though each holds the same numbers.
            if (type != that.type) {
                return false;
            }
            if (page != that.page) {
                return false;
            }
            if (pageSize != that.pageSize) {
                return false;
            }
            return true;
        }
    }

    public static final class GetActivities extends ActiveIntent {

        public final int page;
        public final int pageSize;

        public GetActivities(int page, int pageSize) {
            super(null);
            this.page = page;
            this.pageSize = pageSize;
        }

        public final int getPage() {
            return page;
        }

        public final int getPageSize() {
            return pageSize;
        }

        // Bits of mask mark the arguments that keep this instance's values.
        public static GetActivities copy$default(GetActivities source, int page, int pageSize, int mask, Object unused) {
            // Bit 1 stands for page and bit 2 for pageSize. For example, mask 2 with page 4 gives
            // page 4 and this pageSize.
            return source.copy((mask & 1) != 0 ? source.page : page, (mask & 2) != 0 ? source.pageSize : pageSize);
        }

        public final int component1() {
            return page;
        }

        public final int component2() {
            return pageSize;
        }

        @NotNull
        public final GetActivities copy(int page, int pageSize) {
            return new GetActivities(page, pageSize);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetActivities(page=" + page + ", pageSize=" + pageSize + ")";
        }

        @Override
        public int hashCode() {
            // Page 1 and pageSize 10 hash to 1*31+10 = 41, the same as a GetAwards with those
            // numbers; equals still keeps them apart.
            int result = page;
            result = result * 31 + pageSize;
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // A GetAwards with the same page and pageSize fails here, because the intents are told
            // apart by class as well as by value.
            if (!(other instanceof GetActivities)) {
                return false;
            }
            GetActivities that = (GetActivities) other;
            if (page != that.page) {
                return false;
            }
            if (pageSize != that.pageSize) {
                return false;
            }
            return true;
        }
    }

    public static final class GetType extends ActiveIntent {

        /**
         * type may be null, and null counts as a distinct value in equals and hashCode.
         */
        @Nullable
        public final Integer type;

        public GetType(@Nullable Integer type) {
            super(null);
            this.type = type;
        }

        @Nullable
        public final Integer getType() {
            return type;
        }

        // Bit 1 of mask keeps this instance's type.
        public static GetType copy$default(GetType source, Integer type, int mask, Object unused) {
            // Mask 0 with a null type produces a copy whose type is null.
            return source.copy((mask & 1) != 0 ? source.type : type);
        }

        @Nullable
        public final Integer component1() {
            return type;
        }

        @NotNull
        public final GetType copy(@Nullable Integer type) {
            return new GetType(type);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetType(type=" + type + ")";
        }

        @Override
        public int hashCode() {
            Integer result = type;
            // A null type hashes to 0, and so does type 0, since Integer.hashCode(0) is 0; equals
            // still tells GetType(null) from GetType(0).
            return result == null ? 0 : result.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetType)) {
                return false;
            }
            GetType that = (GetType) other;
            // areEqual treats two nulls as equal and otherwise calls Integer.equals, so boxed
            // values compare by number, not by reference.
            if (!Intrinsics.areEqual(type, that.type)) {
                return false;
            }
            return true;
        }
    }

    public static final class GetAwards extends ActiveIntent {

        public final int page;
        public final int pageSize;

        public GetAwards(int page, int pageSize) {
            super(null);
            this.page = page;
            this.pageSize = pageSize;
        }

        public final int getPage() {
            return page;
        }

        public final int getPageSize() {
            return pageSize;
        }

        // Bits of mask mark the arguments that keep this instance's values.
        public static GetAwards copy$default(GetAwards source, int page, int pageSize, int mask, Object unused) {
            // Same mask layout as GetActivities: bit 1 keeps page and bit 2 keeps pageSize.
            return source.copy((mask & 1) != 0 ? source.page : page, (mask & 2) != 0 ? source.pageSize : pageSize);
        }

        public final int component1() {
            return page;
        }

        public final int component2() {
            return pageSize;
        }

        @NotNull
        public final GetAwards copy(int page, int pageSize) {
            return new GetAwards(page, pageSize);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetAwards(page=" + page + ", pageSize=" + pageSize + ")";
        }

        @Override
        public int hashCode() {
            int result = page;
            result = result * 31 + pageSize;
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetAwards)) {
                return false;
            }
            GetAwards that = (GetAwards) other;
            // As in GetActivities, page and pageSize must both match, and only another GetAwards
            // can pass the class check above.
            if (page != that.page) {
                return false;
            }
            if (pageSize != that.pageSize) {
                return false;
            }
            return true;
        }
    }
}
