/*
 * Carries the outcome of loading category data: either an idle singleton or a Success holding a
 * nullable CategoryData plus a random int. Success acts as a value type whose equality, hash and
 * text form cover both fields. Because of that, two successes with the same data usually compare
 * unequal.
 */
package com.lorvato.fsyuncai.redeem.service.model;

import com.lorvato.fsyuncai.redeem.data.CategoryData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CategoryState {

    public CategoryState() {
    }

    public CategoryState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Success extends CategoryState {

        @Nullable
        public final CategoryData categoryBean;

        /**
         * Part of equality; two values with equal data compare equal only if these numbers also
         * match, which happens one time in 100 for independent draws from 0 to 99.
         */
        public final int random;

        @Nullable
        public final CategoryData getCategoryBean() {
            return this.categoryBean;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Bit 2 of the mask picks the default for the second argument. With mask 2 the passed i is
         * ignored and Random.Default.nextInt(0, 100) is used; with mask 0 the given i is kept. The
         * data argument has no default and is always taken as passed.
         */
        public Success(CategoryData categoryData, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(categoryData, (i2 & 2) != 0 ? Random.Default.nextInt(0, 100) : i);
        }

        public Success(@Nullable CategoryData categoryData, int random) {
            super(null);
            this.categoryBean = categoryData;
            this.random = random;
        }

        @Nullable
        public final CategoryData component1() {
            return this.categoryBean;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final Success copy(@Nullable CategoryData categoryBean, int random) {
            return new Success(categoryBean, random);
        }

        /**
         * Each set mask bit replaces an argument with the current field: bit 1 reuses
         * categoryBean, bit 2 reuses random, and mask 3 returns a copy equal to the original.
         */
        public static Success copy$default(Success success, CategoryData categoryData, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                categoryData = success.categoryBean;
            }
            if ((i2 & 2) != 0) {
                i = success.random;
            }
            return success.copy(categoryData, i);
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(categoryBean=" + this.categoryBean + ", random=" + this.random + ')';
        }

        @Override
        public int hashCode() {
            CategoryData categoryData = this.categoryBean;
            // A null bean counts as 0, so Success(null, 42) hashes to 0 * 31 + 42 = 42.
            return ((categoryData == null ? 0 : categoryData.hashCode()) * 31) + this.random;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            return Intrinsics.areEqual(this.categoryBean, success.categoryBean) && this.random == success.random;
        }
    }

    public static final class Idle extends CategoryState {

        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }
}
