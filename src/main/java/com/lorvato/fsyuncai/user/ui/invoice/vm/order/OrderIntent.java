/*
 * Defines the intents that a view model for the invoice order list receives. The only one,
 * GetOrderList, carries the page number to load and behaves as a value: two requests for the same
 * page are equal, hash to that page and print as GetOrderList(page=N).
 */
package com.lorvato.fsyuncai.user.ui.invoice.vm.order;

import com.dalnevio.repo.base.mvi.IUiIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds no state; each nested subclass is one kind of order-list intent.
 */
public abstract class OrderIntent implements IUiIntent {

    public OrderIntent() {
    }

    public static final class GetOrderList extends OrderIntent {
        public final int page;

        public GetOrderList(int page) {
            super();
            this.page = page;
        }

        public final int getPage() {
            return this.page;
        }

        /**
         * Returns the same value as getPage, for positional destructuring.
         */
        public final int component1() {
            return page;
        }

        @NotNull
        public final GetOrderList copy(int page) {
            return new GetOrderList(page);
        }

        /**
         * Bit 1 of the mask keeps this request's page and ignores the given one. The last parameter is never
         * read.
         */
        public static GetOrderList copy$default(GetOrderList getOrderList, int page, int mask, Object obj) {
            if ((mask & 1) != 0) {
                page = getOrderList.page;
            }
            return getOrderList.copy(page);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetOrderList(page=" + page + ")";
        }

        @Override
        public int hashCode() {
            return page;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Null and every other type fail the instanceof test, so they are unequal.
            if (!(obj instanceof GetOrderList)) {
                return false;
            }
            return page == ((GetOrderList) obj).page;
        }
    }
}
