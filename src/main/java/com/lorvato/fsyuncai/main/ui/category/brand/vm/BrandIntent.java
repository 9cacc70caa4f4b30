/*
 * Declares the intents a brand screen hands to an MVI pipeline through IUiIntent: the Initial
 * singleton and GetBrandList, which asks for one page of brands. GetBrandList acts as a value type
 * whose equality, hash and text come only from page, while Initial keeps Object identity.
 */
package com.lorvato.fsyuncai.main.ui.category.brand.vm;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BrandIntent implements IUiIntent {

    public static final class GetBrandList extends BrandIntent {
        public final int page;

        /**
         * Mask bit value 1 means the caller gave no page, so the receiver's page is kept;
         * copy$default(x, 0, 1, null) yields a new GetBrandList with x.page, while mask 0 uses the
         * passed page.
         */
        public static GetBrandList copy$default(GetBrandList getBrandList, int page, int mask, Object obj) {
            if ((mask & 1) != 0) {
                page = getBrandList.page;
            }
            return getBrandList.copy(page);
        }

        public final int component1() {
            return this.page;
        }

        @NotNull
        public final GetBrandList copy(int page) {
            return new GetBrandList(page);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetBrandList)) {
                return false;
            }
            GetBrandList getBrandList = (GetBrandList) obj;
            return this.page == getBrandList.page;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.page);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetBrandList(page=" + this.page + ")";
        }

        public GetBrandList(int page) {
            super((DefaultConstructorMarker) null);
            this.page = page;
        }

        public final int getPage() {
            return this.page;
        }
    }

    public BrandIntent() {
    }

    /**
     * Subclass constructors pass a null marker here; it carries no data and only forwards to the
     * no-argument constructor.
     */
    public BrandIntent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Initial extends BrandIntent {
        @NotNull
        public static final Initial INSTANCE = new Initial();

        public Initial() {
            super((DefaultConstructorMarker) null);
        }
    }
}
