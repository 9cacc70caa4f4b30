/*
 * Declares the UI intents sent for the share list screen; one subtype is shown, GetShareListData,
 * which asks for one page of data by its page number.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.inventory.mvi;

import com.dalnevio.repo.base.mvi.IUiIntent;

public abstract class ShareListIntent implements IUiIntent {
    public ShareListIntent() {
    }

    /**
     * Value type: equality and hash depend only on pageNum, so two requests for the same page are
     * equal and the hash is the page number itself.
     */
    public static final class GetShareListData extends ShareListIntent {
        public final int pageNum;

        public GetShareListData(int pageNum) {
            super();
            this.pageNum = pageNum;
        }

        public final int getPageNum() {
            return this.pageNum;
        }

        /**
         * When bit 0 of the mask is set the given number is ignored: copy$default(x, 9, 1, null)
         * returns a copy holding x's pageNum, not 9.
         */
        public static GetShareListData copy$default(GetShareListData getShareListData, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                i = getShareListData.pageNum;
            }
            return getShareListData.copy(i);
        }

        /**
         * Returns pageNum, in the same way as getPageNum.
         */
        public final int component1() {
            return this.pageNum;
        }

        public final GetShareListData copy(int i) {
            return new GetShareListData(i);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetShareListData)) {
                return false;
            }
            return this.pageNum == ((GetShareListData) obj).pageNum;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.pageNum;
        }

        @Override // java.lang.Object
        public String toString() {
            return "GetShareListData(pageNum=" + this.pageNum + ")";
        }
    }
}
