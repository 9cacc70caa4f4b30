/*
 * Wraps an enquiry detail response. A BaseResponse subclass carries one nested Data object, which
 * groups the enquiry header (an EnquiryAddressEntity), its attached files, a PageEntity and a
 * Product object holding five goods lists. Each level has getters only, and nothing in these
 * classes assigns the fields. Every getter returns null unless something else fills the object, so
 * callers must null-check each level before reading deeper.
 */
package com.lorvato.fsyuncai.logic.data.enquiry;

import h5.BaseResponse;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class EnquiryDetailEntity extends BaseResponse {

    @Nullable
    private Data data;

    @Nullable
    public final Data getData() {
        return this.data;
    }

    /**
     * Nested, static and serializable, so it can be handled without an outer EnquiryDetailEntity
     * instance.
     */
    public static final class Data implements Serializable {

        /**
         * Holds the enquiry header, including the Integer counts that summarise the lists in
         * Product.
         */
        @Nullable
        private EnquiryAddressEntity manage;

        @Nullable
        private List<EnquiryFileEntity> file;

        /**
         * Read back as is; nothing here pages through the lists or uses this value.
         */
        @Nullable
        private PageEntity pageEntries;


        @Nullable
        private Product productMsg;

        @Nullable
        public final EnquiryAddressEntity getManage() {
            return manage;
        }

        @Nullable
        public final Product getProductMsg() {
            return this.productMsg;
        }

        @Nullable
        public final List<EnquiryFileEntity> getFile() {
            return this.file;
        }

        @Nullable
        public final PageEntity getPageEntries() {
            return this.pageEntries;
        }

        /**
         * Holds the goods split into five lists, one for each count in EnquiryAddressEntity. The
         * split is not checked here, so the same item may appear in more than one list.
         */
        public static final class Product implements Serializable {
            @Nullable
            private List<EnquiryAddGoodEntity> allproductInfo;

            @Nullable
            private List<EnquiryAddGoodEntity> noPriceProductInfo;

            @Nullable
            private List<EnquiryAddGoodEntity> closeProductInfo;

            @Nullable
            private List<EnquiryAddGoodEntity> orderPlacedProductInfo;

            @Nullable
            private List<EnquiryAddGoodEntity> existPriceProductInfo;

            @Nullable
            public final List<EnquiryAddGoodEntity> getAllproductInfo() {
                return this.allproductInfo;
            }

            @Nullable
            public final List<EnquiryAddGoodEntity> getNoPriceProductInfo() {
                return this.noPriceProductInfo;
            }

            @Nullable
            public final List<EnquiryAddGoodEntity> getCloseProductInfo() {
                return this.closeProductInfo;
            }

            @Nullable
            public final List<EnquiryAddGoodEntity> getOrderPlacedProductInfo() {
                return this.orderPlacedProductInfo;
            }

            @Nullable
            public final List<EnquiryAddGoodEntity> getExistPriceProductInfo() {
                return this.existPriceProductInfo;
            }

        }

    }
}
