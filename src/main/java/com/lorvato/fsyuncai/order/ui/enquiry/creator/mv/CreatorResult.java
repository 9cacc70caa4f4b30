/*
 * Declares the results the inquiry creator screen can receive. SubmitSuccess carries a nullable
 * inquiry id. AddressListSuccess carries a nullable list of AccountAddress. WarehouseCodeSuccess
 * carries an int code. CreatorResultIdle is a shared singleton. Each data result behaves as a
 * value type: equality, hash and copies depend only on its single field, and a null field compares
 * equal to null.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.creator.mv;

import com.lorvato.fsyuncai.logic.data.AccountAddress;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public abstract class CreatorResult {
    public CreatorResult() {
    }

    public CreatorResult(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * The id may be null, and equals, hashCode and toString each handle that case.
     */
    public static final class SubmitSuccess extends CreatorResult {
        @Nullable
        public final String inquiryId;

        public SubmitSuccess(@Nullable String inquiryId) {
            super(null);
            this.inquiryId = inquiryId;
        }

        @Nullable
        public final String getInquiryId() {
            return inquiryId;
        }

        /**
         * When bit 0 of i is set, the current inquiryId is kept and str is ignored; for example, i
         * = 1 copies the existing id. The object argument is unused.
         */
        public static SubmitSuccess copyDefault(SubmitSuccess submitSuccess, String str, int i, Object object) {
            return submitSuccess.copy((i & 1) != 0 ? submitSuccess.inquiryId : str);
        }

        @Nullable
        public final String component1() {
            return this.inquiryId;
        }

        @NotNull
        public final SubmitSuccess copy(@Nullable String inquiryId) {
            return new SubmitSuccess(inquiryId);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Matches the same instance, or another SubmitSuccess with an equal id, where two null
            // ids count as equal.
            if (this != obj) {
                if (!(obj instanceof SubmitSuccess)) {
                    return false;
                }
                SubmitSuccess submitSuccess = (SubmitSuccess) obj;
                if (!Intrinsics.areEqual(this.inquiryId, submitSuccess.inquiryId)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.inquiryId;
            // A null id hashes to 0, which keeps the hash consistent with equals.
            return str == null ? 0 : str.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SubmitSuccess(inquiryId=" + this.inquiryId + ')';
        }
    }

    /**
     * The list may be null, and the same reference is stored without a defensive copy.
     */
    public static final class AddressListSuccess extends CreatorResult {
        @Nullable
        public final List<AccountAddress> list;

        public AddressListSuccess(@Nullable List<AccountAddress> list) {
            super(null);
            this.list = list;
        }

        @Nullable
        public final List<AccountAddress> getList() {
            return list;
        }

        /**
         * Bit 0 of i chooses between keeping this.list (set) and using the given list (clear). The
         * raw List parameter is stored as given.
         */
        public static AddressListSuccess copyDefault(AddressListSuccess addressListSuccess, List list, int i, Object object) {
            return addressListSuccess.copy((i & 1) != 0 ? addressListSuccess.list : list);
        }

        @Nullable
        public final List<AccountAddress> component1() {
            return this.list;
        }

        @NotNull
        public final AddressListSuccess copy(@Nullable List<AccountAddress> list) {
            return new AddressListSuccess(list);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof AddressListSuccess)) {
                    return false;
                }
                AddressListSuccess addressListSuccess = (AddressListSuccess) obj;
                // Compares the lists with List.equals, so two lists holding equal addresses in the
                // same order are equal, as are two null lists.
                if (!Intrinsics.areEqual(this.list, addressListSuccess.list)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<AccountAddress> list = this.list;
            // Uses List.hashCode, which depends on the elements, and gives 0 for a null list.
            return list == null ? 0 : list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "AddressListSuccess(list=" + this.list + ')';
        }
    }

    /**
     * Has no data, so it is shared through the instance created in the static block.
     */
    public static final class CreatorResultIdle extends CreatorResult {

        @NotNull
        public static final CreatorResultIdle instance;

        public CreatorResultIdle() {
            super(null);
        }

        static {
            instance = new CreatorResultIdle();
        }

    }

    /**
     * Carries the code as a primitive int, so it cannot be null.
     */
    public static final class WarehouseCodeSuccess extends CreatorResult {

        public final int warehouseCode;

        public WarehouseCodeSuccess(int warehouseCode) {
            super(null);
            this.warehouseCode = warehouseCode;
        }

        public final int getWarehouseCode() {
            return this.warehouseCode;
        }

        /**
         * Here i is the new code and i2 is the mask. When bit 0 of i2 is set, the existing code is
         * kept; for example, copyDefault(r, 5, 1, null) returns a copy with r's code, not 5.
         */
        public static WarehouseCodeSuccess copyDefault(WarehouseCodeSuccess warehouseCodeSuccess, int i, int i2, Object object) {
            return warehouseCodeSuccess.copy((i2 & 1) != 0 ? warehouseCodeSuccess.warehouseCode : i);
        }

        public final int component1() {
            return this.warehouseCode;
        }

        @NotNull
        public final WarehouseCodeSuccess copy(int warehouseCode) {
            return new WarehouseCodeSuccess(warehouseCode);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof WarehouseCodeSuccess)) {
                    return false;
                }
                WarehouseCodeSuccess warehouseCodeSuccess = (WarehouseCodeSuccess) obj;
                // Primitive comparison, so only the int values matter.
                if (this.warehouseCode != warehouseCodeSuccess.warehouseCode) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The code itself is the hash; for example, code 7 hashes to 7, and equal codes always
            // hash alike.
            return this.warehouseCode;
        }

        @Override
        @NotNull
        public String toString() {
            return "WarehouseCodeSuccess(warehouseCode=" + this.warehouseCode + ')';
        }
    }
}
