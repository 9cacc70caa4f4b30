/*
 * Declares the intents of the category screen: the Initial singleton and AllCategory, a request
 * described by a level, a code and a list of integer ids. AllCategory is a value type whose
 * equality, hash and text cover all three fields, and both its constructor and copy refuse a null
 * code or ids before building anything.
 */
package com.lorvato.fsyuncai.main.ui.category.cate.vm;

import com.dalnevio.repo.base.mvi.IUiIntent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CategoryIntent implements IUiIntent {

    public static final class AllCategory extends CategoryIntent {
        @NotNull
        public final String code;
        @NotNull
        public final List<Integer> ids;
        public final int level;

        /**
         * Mask bit values 1, 2 and 4 keep the receiver's level, code and ids in that order; mask 6
         * keeps code and ids and takes only the passed level, and mask 0 takes all three
         * arguments.
         */
        public static AllCategory copy$default(AllCategory allCategory, int level, String code, List list, int mask, Object obj) {
            if ((mask & 1) != 0) {
                level = allCategory.level;
            }
            if ((mask & 2) != 0) {
                code = allCategory.code;
            }
            if ((mask & 4) != 0) {
                list = allCategory.ids;
            }
            return allCategory.copy(level, code, list);
        }

        public final int component1() {
            return this.level;
        }

        @NotNull
        public final String component2() {
            return this.code;
        }

        @NotNull
        public final List<Integer> component3() {
            return this.ids;
        }

        @NotNull
        public final AllCategory copy(int level, @NotNull String code, @NotNull List<Integer> ids) {
            // These checks throw at once on a null argument, so copy never builds an AllCategory
            // with a null field.
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(ids, "ids");
            return new AllCategory(level, code, ids);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AllCategory)) {
                return false;
            }
            AllCategory allCategory = (AllCategory) obj;
            if (this.level != allCategory.level) {
                return false;
            }
            if (!Intrinsics.areEqual(this.code, allCategory.code)) {
                return false;
            }
            // ids is compared with List.equals, so the same integers in a different order make two
            // intents unequal.
            return Intrinsics.areEqual(this.ids, allCategory.ids);
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier chain over level, code and ids; for level 2 the hash is (2 *
            // 31 + code.hashCode()) * 31 + ids.hashCode(), with int overflow wrapping silently.
            return (((Integer.hashCode(this.level) * 31) + this.code.hashCode()) * 31) + this.ids.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "AllCategory(level=" + this.level + ", code=" + this.code + ", ids=" + this.ids + ")";
        }

        public AllCategory(int level, @NotNull String code, @NotNull List<Integer> ids) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(ids, "ids");
            this.level = level;
            this.code = code;
            this.ids = ids;
        }

        @NotNull
        public final List<Integer> getIds() {
            return this.ids;
        }

        public final int getLevel() {
            return this.level;
        }

        @NotNull
        public final String getCode() {
            return this.code;
        }
    }

    public static final class Initial extends CategoryIntent {
        @NotNull
        public static final Initial INSTANCE = new Initial();

        public Initial() {
            super((DefaultConstructorMarker) null);
        }
    }

    public CategoryIntent() {
    }

    public CategoryIntent(DefaultConstructorMarker marker) {
        this();
    }
}
