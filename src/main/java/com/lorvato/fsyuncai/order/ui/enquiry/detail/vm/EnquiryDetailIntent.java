/*
 * Defines the intents a detail screen can send: adding a list of EnquiryAddGoodEntity items,
 * deleting or revoking by enquiry id, fetching a page of detail with a choice string, and a reset
 * singleton with no data. Each is a nested final subclass of an abstract base that implements
 * IUiIntent. The data-carrying intents are immutable holders that null-check their reference
 * arguments, compare and hash by all fields, and offer copy methods that return new instances.
 * DeleteEnquiry and RevokeEnquiry have the same single-field shape but are distinct classes, so an
 * equal id in each does not make them equal.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.detail.vm;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryAddGoodEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class EnquiryDetailIntent implements IUiIntent {
    public EnquiryDetailIntent() {
    }

    /**
     * The marker is ignored; every subclass passes null here to reach the no-argument constructor.
     */
    public EnquiryDetailIntent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class AddShoppingCart extends EnquiryDetailIntent {
        @NotNull
        public final ArrayList<EnquiryAddGoodEntity> enquiryList;

        /**
         * Throws if the list is null, naming the parameter mEnquiryALlList in the message; the
         * list is stored as given, so later edits made through another reference change what this
         * intent holds and its hashCode.
         */
        public AddShoppingCart(@NotNull ArrayList<EnquiryAddGoodEntity> arrayList) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(arrayList, "mEnquiryALlList");
            this.enquiryList = arrayList;
        }

        // Bit 1 of mask keeps this instance's list.
        public static AddShoppingCart copy$default(AddShoppingCart addShoppingCart, ArrayList<EnquiryAddGoodEntity> arrayList, int mask, Object obj) {
            // A mask with bit 1 set reuses addShoppingCart's list; otherwise the passed list is
            // used, and copy then null-checks it.
            if ((mask & 1) != 0) {
                arrayList = addShoppingCart.enquiryList;
            }
            return addShoppingCart.copy(arrayList);
        }

        @NotNull
        public final ArrayList<EnquiryAddGoodEntity> component1() {
            return this.enquiryList;
        }

        @NotNull
        public final AddShoppingCart copy(@NotNull ArrayList<EnquiryAddGoodEntity> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "mEnquiryALlList");
            return new AddShoppingCart(arrayList);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddShoppingCart)) {
                return false;
            }
            // ArrayList equality compares elements in order using each EnquiryAddGoodEntity's
            // equals, so two intents with the same items in a different order are not equal.
            return Intrinsics.areEqual(this.enquiryList, ((AddShoppingCart) obj).enquiryList);
        }

        @NotNull
        public final ArrayList<EnquiryAddGoodEntity> getEnquiryList() {
            return this.enquiryList;
        }

        @Override
        public int hashCode() {
            // Delegates to the list's hash, which is built from the element hashes in order; an
            // empty list hashes to 1.
            return this.enquiryList.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "AddShoppingCart(mEnquiryALlList=" + this.enquiryList + ')';
        }
    }

    public static final class DeleteEnquiry extends EnquiryDetailIntent {
        @NotNull
        public final String enquiryId;

        /**
         * Throws on a null id, naming the parameter mEnquiryId in the message; an empty string
         * passes, since no content check is made.
         */
        public DeleteEnquiry(@NotNull String enquiryId) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(enquiryId, "mEnquiryId");
            this.enquiryId = enquiryId;
        }

        // Bit 1 of mask keeps this instance's id.
        public static DeleteEnquiry copy$default(DeleteEnquiry deleteEnquiry, String enquiryId, int mask, Object obj) {
            // A mask with bit 1 set reuses deleteEnquiry's id; copy then null-checks whichever id
            // is chosen.
            if ((mask & 1) != 0) {
                enquiryId = deleteEnquiry.enquiryId;
            }
            return deleteEnquiry.copy(enquiryId);
        }

        @NotNull
        public final String component1() {
            return this.enquiryId;
        }

        @NotNull
        public final DeleteEnquiry copy(@NotNull String enquiryId) {
            Intrinsics.checkNotNullParameter(enquiryId, "mEnquiryId");
            return new DeleteEnquiry(enquiryId);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteEnquiry)) {
                return false;
            }
            // Equal only to another DeleteEnquiry with an equal id string; the instanceof test
            // excludes a RevokeEnquiry even when it holds the same id.
            return Intrinsics.areEqual(this.enquiryId, ((DeleteEnquiry) obj).enquiryId);
        }

        @NotNull
        public final String getEnquiryId() {
            return this.enquiryId;
        }

        @Override
        public int hashCode() {
            // The hash is the id string's hash alone, so it matches the hash of a RevokeEnquiry
            // with the same id.
            return this.enquiryId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "DeleteEnquiry(mEnquiryId=" + this.enquiryId + ')';
        }
    }

    public static final class GetEnquiryDetail extends EnquiryDetailIntent {
        @NotNull
        public final String choice;
        @NotNull
        public final String enquiryId;
        public final int pageNum;
        public final int pageSize;

        /**
         * Both strings are null-checked before any field is set; pageNum and pageSize are stored
         * with no range check.
         */
        public GetEnquiryDetail(@NotNull String enquiryId, @NotNull String choice, int pageNum, int pageSize) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(enquiryId, "mEnquiryId");
            Intrinsics.checkNotNullParameter(choice, "choice");
            this.enquiryId = enquiryId;
            this.choice = choice;
            this.pageNum = pageNum;
            this.pageSize = pageSize;
        }

        // Each set bit of mask keeps this instance's value for the matching argument.
        public static GetEnquiryDetail copy$default(GetEnquiryDetail getEnquiryDetail, String enquiryId, String choice, int pageNum, int pageSize, int mask, Object obj) {
            // Example: mask 12 (bits 4 and 8) keeps pageNum and pageSize from getEnquiryDetail and
            // takes a new enquiryId and choice from the arguments.
            if ((mask & 1) != 0) {
                enquiryId = getEnquiryDetail.enquiryId;
            }
            if ((mask & 2) != 0) {
                choice = getEnquiryDetail.choice;
            }
            if ((mask & 4) != 0) {
                pageNum = getEnquiryDetail.pageNum;
            }
            if ((mask & 8) != 0) {
                pageSize = getEnquiryDetail.pageSize;
            }
            return getEnquiryDetail.copy(enquiryId, choice, pageNum, pageSize);
        }

        /**
         * component1 to component4 follow constructor order: enquiryId, choice, pageNum, pageSize.
         */
        @NotNull
        public final String component1() {
            return this.enquiryId;
        }

        @NotNull
        public final String component2() {
            return this.choice;
        }

        public final int component3() {
            return this.pageNum;
        }

        public final int component4() {
            return this.pageSize;
        }

        @NotNull
        public final GetEnquiryDetail copy(@NotNull String enquiryId, @NotNull String choice, int pageNum, int pageSize) {
            Intrinsics.checkNotNullParameter(enquiryId, "mEnquiryId");
            Intrinsics.checkNotNullParameter(choice, "choice");
            return new GetEnquiryDetail(enquiryId, choice, pageNum, pageSize);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetEnquiryDetail)) {
                return false;
            }
            GetEnquiryDetail getEnquiryDetail = (GetEnquiryDetail) obj;
            // Compares the id first, then choice, then the two page numbers; the first difference
            // decides.
            if (!Intrinsics.areEqual(this.enquiryId, getEnquiryDetail.enquiryId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.choice, getEnquiryDetail.choice)) {
                return false;
            }
            if (this.pageNum != getEnquiryDetail.pageNum) {
                return false;
            }
            return this.pageSize == getEnquiryDetail.pageSize;
        }

        @NotNull
        public final String getChoice() {
            return this.choice;
        }

        @NotNull
        public final String getEnquiryId() {
            return this.enquiryId;
        }

        public final int getPageNum() {
            return this.pageNum;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        @Override
        public int hashCode() {
            // Uses the same multiplier-31 fold as the other paging intent: with id hash a, choice
            // hash b, pageNum 2 and pageSize 10 the result is 29791a + 961b + 72, wrapping on int
            // overflow.
            return (((((this.enquiryId.hashCode() * 31) + this.choice.hashCode()) * 31) + this.pageNum) * 31) + this.pageSize;
        }

        @Override
        @NotNull
        public String toString() {
            return "GetDetail(mEnquiryId=" + this.enquiryId + ", choice=" + this.choice + ", pageNum=" + this.pageNum + ", pageSize=" + this.pageSize + ')';
        }
    }

    /**
     * Holds no fields and does not override equals, so a separately built ResetIntent is a
     * different object; INSTANCE is the shared value.
     */
    public static final class ResetIntent extends EnquiryDetailIntent {
        @NotNull
        public static final ResetIntent INSTANCE = new ResetIntent();

        public ResetIntent() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class RevokeEnquiry extends EnquiryDetailIntent {
        @NotNull
        public final String enquiryId;

        /**
         * Makes the same null check as DeleteEnquiry and stores the id string as given.
         */
        public RevokeEnquiry(@NotNull String enquiryId) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(enquiryId, "mEnquiryId");
            this.enquiryId = enquiryId;
        }

        // Bit 1 of mask keeps this instance's id.
        public static RevokeEnquiry copy$default(RevokeEnquiry revokeEnquiry, String enquiryId, int mask, Object obj) {
            // A mask with bit 1 set reuses revokeEnquiry's id; the chosen id is null-checked again
            // in copy.
            if ((mask & 1) != 0) {
                enquiryId = revokeEnquiry.enquiryId;
            }
            return revokeEnquiry.copy(enquiryId);
        }

        @NotNull
        public final String component1() {
            return this.enquiryId;
        }

        @NotNull
        public final RevokeEnquiry copy(@NotNull String enquiryId) {
            Intrinsics.checkNotNullParameter(enquiryId, "mEnquiryId");
            return new RevokeEnquiry(enquiryId);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RevokeEnquiry)) {
                return false;
            }
            // Equal only to another RevokeEnquiry with an equal id, never to a DeleteEnquiry,
            // because the two classes are separate final siblings.
            return Intrinsics.areEqual(this.enquiryId, ((RevokeEnquiry) obj).enquiryId);
        }

        @NotNull
        public final String getEnquiryId() {
            return this.enquiryId;
        }

        @Override
        public int hashCode() {
            // The hash is the id string's hash alone, so it collides with a DeleteEnquiry holding
            // the same id even though the two never compare equal.
            return this.enquiryId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "RevokeEnquiry(mEnquiryId=" + this.enquiryId + ')';
        }
    }
}
