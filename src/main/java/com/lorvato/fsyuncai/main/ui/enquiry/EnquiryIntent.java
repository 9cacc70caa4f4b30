/*
 * Defines the requests sent under the IUiIntent contract for enquiries, one subclass per request
 * kind, each carrying one payload: a boolean, a CreatorEnquiryBody, an ArrayList of String ids or
 * of UpdateSelectStatueBody, or a String-to-String HashMap. Each subclass holds one final field,
 * compares and hashes only on that field, and offers copy plus a static copyDefault whose mask bit
 * 1 keeps the current field. Fields hold the caller's collection objects by reference, so two
 * requests sharing one list or map stay tied to it. Every subclass reaches the base through the
 * marker constructor, which in turn runs the no-argument one.
 */
package com.lorvato.fsyuncai.main.ui.enquiry;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.logic.data.enquiry.UpdateSelectStatueBody;
import com.lorvato.fsyuncai.logic.service.body.CreatorEnquiryBody;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class EnquiryIntent implements IUiIntent {

    /**
     * The marker is never read; passing null here is how each subclass picks this constructor,
     * which chains to the no-argument one at the end of the class.
     */
    public EnquiryIntent(DefaultConstructorMarker marker) {
        this();
    }


    public static final class QueryWaitEnquiryGoods extends EnquiryIntent {
        /**
         * The only field, so it alone decides equality and hashing; two requests with the same
         * flag are equal.
         */
        public final boolean needShowLoading;

        /**
         * @param needShowLoading 是否在查询过程中显示加载条
         */
        public QueryWaitEnquiryGoods(boolean needShowLoading) {
            // Null selects the marker constructor of EnquiryIntent; no value is needed.
            super(null);
            this.needShowLoading = needShowLoading;
        }

        public final boolean component1() {
            return this.needShowLoading;
        }

        // Defaults needShowLoading to true when bit 1 of the mask is set
        public QueryWaitEnquiryGoods(boolean needShowLoading, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? true : needShowLoading);
        }

        /**
         * Passes false with mask 1, so the false is dropped and needShowLoading ends up true; use
         * the one-argument constructor to get false.
         */
        public QueryWaitEnquiryGoods() {
            this(false, 1, (DefaultConstructorMarker)null);
        }


        // Keeps the current value where the mask bit is set
        public static EnquiryIntent.QueryWaitEnquiryGoods copyDefault(EnquiryIntent.QueryWaitEnquiryGoods goods, boolean needShowLoading, int mask, Object handler) {
            // Example: goods.needShowLoading true, argument false and mask 1 give a copy with
            // true; mask 0 gives false. handler is never read.
            if ((mask & 1) != 0) {
                needShowLoading = goods.needShowLoading;
            }
            return goods.copy(needShowLoading);
        }

        /**
         * 是否在查询过程中显示加载条
         */
        public final boolean getNeedShowLoading() {
            return this.needShowLoading;
        }

        /**
         * Always a new object; with the same flag it equals this one but is not the same instance.
         */
        @NotNull
        public final EnquiryIntent.QueryWaitEnquiryGoods copy(boolean needShowLoading) {
            return new EnquiryIntent.QueryWaitEnquiryGoods(needShowLoading);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EnquiryIntent.QueryWaitEnquiryGoods)) {
                return false;
            }
            // instanceof is false for null, so equals(null) returns false before the cast.
            QueryWaitEnquiryGoods goods = (QueryWaitEnquiryGoods) o;
            return needShowLoading == goods.needShowLoading;
        }

        @Override
        public int hashCode() {
            // Maps true to 1 and false to 0, so equal flags always hash alike.
            int flag = needShowLoading ? 1 : 0;
            return flag != 0 ? 1 : flag;
        }

        @NotNull
        @Override
        public String toString() {
            return "QueryWaitEnquiryGoods(needShowLoading=" + this.needShowLoading + ")";
        }


    }


    public static final class SubmitEnquiry extends EnquiryIntent {

        /**
         * Must be non-null; the constructor checks it with Intrinsics.checkNotNullParameter before
         * storing it, so a null body throws and no object is made.
         */
        @NotNull
        public final CreatorEnquiryBody requestBody;

        public SubmitEnquiry(@NotNull CreatorEnquiryBody mRequestBody) {
            super(null);
            Intrinsics.checkNotNullParameter(mRequestBody, "mRequestBody");
            this.requestBody = mRequestBody;
        }

        @NotNull
        public final CreatorEnquiryBody component1() {
            return this.requestBody;
        }

        // Keeps the current value where the mask bit is set
        public static EnquiryIntent.SubmitEnquiry copyDefault(EnquiryIntent.SubmitEnquiry enquiry, CreatorEnquiryBody mRequestBody, int mask, Object handler) {
            // With mask 0 the passed body goes to copy, which checks it again, so a null there
            // throws.
            if ((mask & 1) != 0) {
                mRequestBody = enquiry.requestBody;
            }

            return enquiry.copy(mRequestBody);
        }

        @NotNull
        public final CreatorEnquiryBody getRequestBody() {
            return this.requestBody;
        }

        @NotNull
        public final EnquiryIntent.SubmitEnquiry copy(@NotNull CreatorEnquiryBody mRequestBody) {
            // Same check as the constructor, run before building so the error names mRequestBody.
            Intrinsics.checkNotNullParameter(mRequestBody, "mRequestBody");
            return new EnquiryIntent.SubmitEnquiry(mRequestBody);
        }


        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubmitEnquiry)) {
                return false;
            }
            SubmitEnquiry enquiry = (SubmitEnquiry) o;
            // Equality and hashCode rest on CreatorEnquiryBody's own equals and hashCode.
            return Intrinsics.areEqual(requestBody, enquiry.requestBody);
        }

        @Override
        public int hashCode() {
            // No null test is needed here, as both construction paths refuse a null body.
            return requestBody.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "SubmitEnquiry(mRequestBody=" + this.requestBody + ")";
        }


    }


    /**
     * Carries the ids to delete as an ArrayList of String; an empty list is accepted, as nothing
     * checks its size.
     */
    public static final class DeleteWaitEnquiryGood extends EnquiryIntent {

        /**
         * Kept by reference; adding or removing ids after construction changes what equals and
         * hashCode return.
         */
        @NotNull
        public final ArrayList<String> deleteIds;

        public DeleteWaitEnquiryGood(@NotNull ArrayList<String> deleteIds) {
            super(null);
            // Rejecting null here lets hashCode call deleteIds.hashCode() without a null test.
            Intrinsics.checkNotNullParameter(deleteIds, "deleteIds");
            this.deleteIds = deleteIds;
        }

        @NotNull
        public final ArrayList<String> component1() {
            return this.deleteIds;
        }

        // Keeps the current value where the mask bit is set
        public static EnquiryIntent.DeleteWaitEnquiryGood copyDefault(EnquiryIntent.DeleteWaitEnquiryGood wait, ArrayList deleteIds, int mask, Object handler) {
            if ((mask & 1) != 0) {
                deleteIds = wait.deleteIds;
            }
            return wait.copy(deleteIds);
        }

        @NotNull
        public final ArrayList<String> getDeleteIds() {
            return this.deleteIds;
        }


        @NotNull
        public final EnquiryIntent.DeleteWaitEnquiryGood copy(@NotNull ArrayList<String> deleteIds) {
            Intrinsics.checkNotNullParameter(deleteIds, "deleteIds");
            return new EnquiryIntent.DeleteWaitEnquiryGood(deleteIds);
        }


        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DeleteWaitEnquiryGood)) {
                return false;
            }
            DeleteWaitEnquiryGood wait = (DeleteWaitEnquiryGood) o;
            // List equality is order-sensitive: ids ["a","b"] and ["b","a"] make unequal requests.
            return Intrinsics.areEqual(deleteIds, wait.deleteIds);

        }

        @Override
        public int hashCode() {
            // ArrayList's hash also depends on element order, matching equals.
            return deleteIds.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "DeleteWaitEnquiryGood(deleteIds=" + this.deleteIds + ")";
        }

    }

    public static final class UpdateWaitEnquiryGoodCount extends EnquiryIntent {
        /**
         * Kept by reference; HashMap equality ignores insertion order, so the same key and value
         * pairs added in any order give equal requests.
         */
        @NotNull
        public final HashMap<String,String> maps;

        public UpdateWaitEnquiryGoodCount(@NotNull HashMap<String,String> maps) {
            super(null);
            Intrinsics.checkNotNullParameter(maps, "maps");
            this.maps = maps;
        }

        @NotNull
        public final HashMap<String,String> component1() {
           return this.maps;
        }

        // Keeps the current value where the mask bit is set
        public static UpdateWaitEnquiryGoodCount copyDefault(EnquiryIntent.UpdateWaitEnquiryGoodCount count, HashMap maps, int mask, Object handler) {
            // Example: count.maps {"x":"1"}, passed {"x":"2"} and mask 1 give a copy holding
            // count.maps itself, the same map object.
            if ((mask & 1) != 0) {
                maps = count.maps;
            }

            return count.copy(maps);
        }

        @NotNull
        public final HashMap<String,String> getMaps() {
            return this.maps;
        }

        @NotNull
        public final EnquiryIntent.UpdateWaitEnquiryGoodCount copy(@NotNull HashMap<String,String> maps) {
            Intrinsics.checkNotNullParameter(maps, "maps");
            return new EnquiryIntent.UpdateWaitEnquiryGoodCount(maps);
        }


        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateWaitEnquiryGoodCount)) {
                return false;
            }
            UpdateWaitEnquiryGoodCount count = (UpdateWaitEnquiryGoodCount) o;
            // Pairs must match on both key and value, so {"a":"1"} and {"a":"2"} make unequal
            // requests.
            return Intrinsics.areEqual(maps, count.maps);
        }

        @Override
        public int hashCode() {
            return maps.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "UpdateWaitEnquiryGoodCount(maps=" + this.maps + ")";
        }

    }

    /**
     * Carries a list of UpdateSelectStatueBody entries; the list may be empty, since only null is
     * refused.
     */
    public static final class UpdateGoodsSelectStatue extends EnquiryIntent {

        @NotNull
        public final ArrayList<UpdateSelectStatueBody> updateCartList;

        public UpdateGoodsSelectStatue(@NotNull ArrayList<UpdateSelectStatueBody> updateCartList) {
            super(null);
            Intrinsics.checkNotNullParameter(updateCartList, "updateCartList");
            this.updateCartList = updateCartList;
        }

        @NotNull
        public final ArrayList<UpdateSelectStatueBody> component1() {
            return this.updateCartList;
        }

        // Keeps the current value where the mask bit is set
        public static UpdateGoodsSelectStatue copyDefault(EnquiryIntent.UpdateGoodsSelectStatue statue, ArrayList updateCartList, int mask, Object handler) {
            // With bit 1 set the copy shares statue's list object, so edits to one show in both.
            if ((mask & 1) != 0) {
                updateCartList = statue.updateCartList;
            }

            return statue.copy(updateCartList);
        }

        @NotNull
        public final ArrayList<UpdateSelectStatueBody> getUpdateCartList() {
            return this.updateCartList;
        }

        @NotNull
        public final EnquiryIntent.UpdateGoodsSelectStatue copy(@NotNull ArrayList<UpdateSelectStatueBody> updateCartList) {
            Intrinsics.checkNotNullParameter(updateCartList, "updateCartList");
            return new EnquiryIntent.UpdateGoodsSelectStatue(updateCartList);
        }


        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateGoodsSelectStatue)) {
                return false;
            }
            UpdateGoodsSelectStatue statue = (UpdateGoodsSelectStatue) o;
            return Intrinsics.areEqual(updateCartList, statue.updateCartList);
        }

        @Override
        public int hashCode() {
            return updateCartList.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "UpdateGoodsSelectStatue(updateCartList=" + this.updateCartList + ")";
        }

    }


    public static final class AddGoodsCollected extends EnquiryIntent {
        /**
         * Held as passed; equals and hashCode go straight to this map.
         */
        @NotNull
        public final HashMap<String, String> collectMap;
        /**
         * No null check runs here; copy is the path that calls checkNotNullParameter.
         */
        public AddGoodsCollected(@NotNull HashMap<String, String> collectMap) {
            super(null);
            this.collectMap = collectMap;
        }

        @NotNull
        public final HashMap<String, String> component1() {
            return this.collectMap;
        }

        // Keeps the current value where the mask bit is set
        public static AddGoodsCollected copyDefault(AddGoodsCollected addCollect, HashMap map, int mask, Object handler) {
            if ((mask & 1) != 0) {
                // Example: addCollect holding {"id":"7"}, any map and mask 1 give a copy sharing
                // addCollect's map.
                map = addCollect.collectMap;
            }
            return addCollect.copy(map);
        }

        /**
         * 收藏
         */
        @NotNull
        public final HashMap<String, String> getCollectMap() {
            return this.collectMap;
        }

        @NotNull
        public final EnquiryIntent.AddGoodsCollected copy(@NotNull HashMap<String, String> collectMap) {
            // copy rejects a null map before building the new object.
            Intrinsics.checkNotNullParameter(collectMap, "collectMap");
            return new EnquiryIntent.AddGoodsCollected(collectMap);
        }


        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // Only an AddGoodsCollected passes, so a DeleteGoodsCollected with the same map is
            // never equal.
            if (!(o instanceof AddGoodsCollected)) {
                return false;
            }
            AddGoodsCollected collected = (AddGoodsCollected) o;
            return Intrinsics.areEqual(collectMap, collected.collectMap);
        }

        @Override
        public int hashCode() {
            return collectMap.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "AddGoodsCollected(collectMap=" + this.collectMap + ")";
        }

    }


    /**
     * Same payload type as AddGoodsCollected but a separate class, so the two kinds of request
     * never compare equal.
     */
    public static final class DeleteGoodsCollected extends EnquiryIntent {
        @NotNull
        public final HashMap<String, String> collectMap;

        /**
         * As in AddGoodsCollected, only copy checks for null.
         */
        public DeleteGoodsCollected(@NotNull HashMap<String,String> collectMap) {
            super(null);
            this.collectMap = collectMap;
        }

        @NotNull
        public final HashMap<String, String> component1() {
            return this.collectMap;
        }

        @NotNull
        public final HashMap<String, String> getCollectMap() {
            return this.collectMap;
        }

        // Keeps the current value where the mask bit is set
        public static DeleteGoodsCollected copyDefault(DeleteGoodsCollected deleteCollect, HashMap map, int mask, Object handler) {
            // Example: mask 1 keeps deleteCollect.collectMap and drops map; mask 0 uses map after
            // copy's null check.
            if ((mask & 1) != 0) {
                map = deleteCollect.collectMap;
            }
            return deleteCollect.copy(map);
        }

        @NotNull
        public final DeleteGoodsCollected copy(@NotNull HashMap<String, String> collectMap) {
            Intrinsics.checkNotNullParameter(collectMap, "collectMap");
            return new DeleteGoodsCollected(collectMap);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DeleteGoodsCollected)) {
                return false;
            }
            DeleteGoodsCollected collected = (DeleteGoodsCollected) o;
            return Intrinsics.areEqual(collectMap, collected.collectMap);
        }

        @Override
        public int hashCode() {
            return collectMap.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "DeleteGoodsCollected(collectMap=" + this.collectMap + ")";
        }

    }


    /**
     * Target of the marker constructor; the base holds no state.
     */
    public EnquiryIntent() {
    }

}
