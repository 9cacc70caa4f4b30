package com.lorvato.fsyuncai.main.ui.category.cate.vm;

import com.dalnevio.repo.base.mvi.IUiIntent;

import java.util.List;

import ji.l0_2;
import ji.w;

import zk.d;
import zk.e;

/**
 * Intents accepted by the category screen. AllCategory compares by level, code and ids.
 */
public abstract class CategoryIntent implements IUiIntent {

    /**
     * code and ids must not be null, because hashCode reads both without a null check.
     */
    public static final class AllCategory extends CategoryIntent {
        @d
        public final String code;
        @d
        public final List<Integer> ids;
        public final int level;

        /**
         * Bit 1 of mask keeps level, bit 2 keeps code and bit 4 keeps ids. Mask 7 copies all three
         * from the source.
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

        @d
        public final String component2() {
            return this.code;
        }

        @d
        public final List<Integer> component3() {
            return this.ids;
        }

        @d
        public final AllCategory copy(int level, @d String code, @d List<Integer> ids) {
            l0_2.p(code, "code");
            l0_2.p(ids, "ids");
            return new AllCategory(level, code, ids);
        }

        @Override
        public boolean equals(@e Object obj) {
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
            if (!l0_2.g(this.code, allCategory.code)) {
                return false;
            }
            return l0_2.g(this.ids, allCategory.ids);
        }

        @Override
        public int hashCode() {
            // Level 2, code "A" (hash 65) and an empty ids list (hash 1) give (2*31+65)*31+1 =
            // 3938.
            return (((Integer.hashCode(this.level) * 31) + this.code.hashCode()) * 31) + this.ids.hashCode();
        }

        @Override
        @d
        public String toString() {
            return "AllCategory(level=" + this.level + ", code=" + this.code + ", ids=" + this.ids + ")";
        }

        public AllCategory(int level, @d String code, @d List<Integer> ids) {
            super((w) null);
            l0_2.p(code, "code");
            l0_2.p(ids, "ids");
            this.level = level;
            this.code = code;
            this.ids = ids;
        }

        @d
        public final List<Integer> getIds() {
            return this.ids;
        }

        public final int getLevel() {
            return this.level;
        }

        @d
        public final String getCode() {
            return this.code;
        }
    }

    /**
     * Initial has no fields and does not override equals; use the shared INSTANCE.
     */
    public static final class Initial extends CategoryIntent {
        @d
        public static final Initial INSTANCE = new Initial();

        public Initial() {
            super((w) null);
        }
    }

    public CategoryIntent() {
    }

    public CategoryIntent(w marker) {
        this();
    }
}
