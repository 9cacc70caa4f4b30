/*
 * Defines the intents that a view model for the invoice record list receives. GetRecordList
 * carries the page to load and acts as a value: it is equal to, and hashes like, any other request
 * for the same page, and prints as GetRecordList(page=N).
 */
package com.lorvato.fsyuncai.user.ui.invoice.vm.record;

import com.dalnevio.repo.base.mvi.IUiIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds no state; each nested subclass is one kind of record-list intent.
 */
public abstract class RecordIntent implements IUiIntent {

    public RecordIntent() {
    }

    public static final class GetRecordList extends RecordIntent {
        public final int page;

        public GetRecordList(int page) {
            super();
            this.page = page;
        }

        public final int getPage() {
            return this.page;
        }

        /**
         * Same value as getPage, for positional destructuring.
         */
        public final int component1() {
            return page;
        }

        @NotNull
        public final GetRecordList copy(int page) {
            return new GetRecordList(page);
        }

        /**
         * Bit 1 of the mask keeps this request's page and ignores the given one. The last parameter is never
         * read.
         */
        public static GetRecordList copy$default(GetRecordList getRecordList, int page, int mask, Object obj) {
            if ((mask & 1) != 0) {
                page = getRecordList.page;
            }
            return getRecordList.copy(page);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetRecordList(page=" + page + ")";
        }

        @Override
        public int hashCode() {
            // The hash is the page itself, so it agrees with equals, which compares only the page.
            return page;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Null and other intent types fail instanceof and are unequal.
            if (!(obj instanceof GetRecordList)) {
                return false;
            }
            return page == ((GetRecordList) obj).page;
        }
    }
}
