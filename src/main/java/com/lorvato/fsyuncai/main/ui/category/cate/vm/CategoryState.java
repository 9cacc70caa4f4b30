/*
 * Defines the states of the category screen: Idle, a loaded list of top categories, a loaded list
 * of all categories, and a failed top-category load. The success states compare by their possibly
 * null list, while TopCategoryFail compares only by ran. Its no-argument and marker constructors
 * fill ran with a random int, so a new failure almost always differs from the previous one.
 */
package com.lorvato.fsyuncai.main.ui.category.cate.vm;

import com.lorvato.fsyuncai.main.data.CategoryAllEntity;
import com.lorvato.fsyuncai.main.data.CategoryTopEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CategoryState {

    /**
     * All-categories result; a null list equals only another null list and hashes to 0.
     */
    public static final class AllCategorySuccess extends CategoryState {
        @Nullable
        public final List<CategoryAllEntity> data;

        public static AllCategorySuccess copy$default(AllCategorySuccess allCategorySuccess, List list, int mask, Object obj) {
            if ((mask & 1) != 0) {
                list = allCategorySuccess.data;
            }
            return allCategorySuccess.copy(list);
        }

        @Nullable
        public final List<CategoryAllEntity> component1() {
            return this.data;
        }

        @NotNull
        public final AllCategorySuccess copy(@Nullable List<CategoryAllEntity> list) {
            return new AllCategorySuccess(list);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AllCategorySuccess)) {
                return false;
            }
            return Intrinsics.areEqual(this.data, ((AllCategorySuccess) obj).data);
        }

        @Override
        public int hashCode() {
            List<CategoryAllEntity> list = this.data;
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "AllCategorySuccess(data=" + this.data + ")";
        }

        public AllCategorySuccess(@Nullable List<CategoryAllEntity> list) {
            super((DefaultConstructorMarker) null);
            this.data = list;
        }

        @Nullable
        public final List<CategoryAllEntity> getData() {
            return this.data;
        }
    }

    /**
     * Shared idle state; equals is not overridden, so only INSTANCE itself equals INSTANCE.
     */
    public static final class Idle extends CategoryState {
        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Top-categories result, holding the list as passed; equality and hash defer to that list,
     * with 0 for null.
     */
    public static final class TopCategorySuccess extends CategoryState {
        @Nullable
        public final List<CategoryTopEntity> data;

        public static TopCategorySuccess copy$default(TopCategorySuccess topCategorySuccess, List list, int mask, Object obj) {
            if ((mask & 1) != 0) {
                list = topCategorySuccess.data;
            }
            return topCategorySuccess.copy(list);
        }

        @Nullable
        public final List<CategoryTopEntity> component1() {
            return this.data;
        }

        @NotNull
        public final TopCategorySuccess copy(@Nullable List<CategoryTopEntity> list) {
            return new TopCategorySuccess(list);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TopCategorySuccess)) {
                return false;
            }
            return Intrinsics.areEqual(this.data, ((TopCategorySuccess) obj).data);
        }

        @Override
        public int hashCode() {
            List<CategoryTopEntity> list = this.data;
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "TopCategorySuccess(data=" + this.data + ")";
        }

        public TopCategorySuccess(@Nullable List<CategoryTopEntity> list) {
            super((DefaultConstructorMarker) null);
            this.data = list;
        }

        @Nullable
        public final List<CategoryTopEntity> getData() {
            return this.data;
        }
    }

    /**
     * Failed top-category load; it holds no error detail, only ran, which decides equality and
     * hash.
     */
    public static final class TopCategoryFail extends CategoryState {
        public final int ran;

        /**
         * Mask bit value 1 keeps the receiver's ran, so copy$default(f, 7, 1, null) gives a
         * failure equal to f, and mask 0 gives one with ran 7.
         */
        public static TopCategoryFail copy$default(TopCategoryFail topCategoryFail, int ran, int mask, Object obj) {
            if ((mask & 1) != 0) {
                ran = topCategoryFail.ran;
            }
            return topCategoryFail.copy(ran);
        }

        public final int component1() {
            return this.ran;
        }

        /**
         * Passes ran straight to the one-argument constructor, so no random value is drawn here.
         */
        @NotNull
        public final TopCategoryFail copy(int ran) {
            return new TopCategoryFail(ran);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TopCategoryFail)) {
                return false;
            }
            return this.ran == ((TopCategoryFail) obj).ran;
        }

        @Override
        public int hashCode() {
            // The hash is ran itself via Integer.hashCode, so a failure with ran 42 hashes to 42.
            return Integer.hashCode(this.ran);
        }

        @Override
        @NotNull
        public String toString() {
            return "TopCategoryFail(ran=" + this.ran + ")";
        }

        /**
         * Keeps the given ran unchanged, so calling TopCategoryFail(0) twice yields two equal
         * objects.
         */
        public TopCategoryFail(int ran) {
            super((DefaultConstructorMarker) null);
            this.ran = ran;
        }

        // When bit 1 of the mask is set, ran gets a random value so equal failures still differ
        public TopCategoryFail(int ran, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Random.Default.nextInt() : ran);
        }

        public final int getRan() {
            return this.ran;
        }

        /**
         * Passes ran 0 with mask 1, so the marker constructor discards the 0 and draws a random
         * int; two calls to new TopCategoryFail() therefore almost never compare equal.
         */
        public TopCategoryFail() {
            this(0, 1, (DefaultConstructorMarker) null);
        }
    }

    public CategoryState() {
    }

    /**
     * Subclass constructors pass a null marker that only forwards to the no-argument constructor.
     */
    public CategoryState(DefaultConstructorMarker marker) {
        this();
    }
}
