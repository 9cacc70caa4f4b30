/*
 * Defines the user intents of the recycle bin screen as value objects a view model can receive
 * through IUiIntent: fetching the list with a request map, adding order items to the cart, and
 * restoring or deleting a set of orders. Each class holds its payload in public final fields and
 * derives equals, hashCode and toString from those fields alone, so two intents built from equal
 * payloads compare equal. No constructor copies its payload, so later changes to a passed map or
 * list are seen through the intent.
 */
package com.lorvato.fsyuncai.order.ui.recycle.vm;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.order.entity.OrderListEntity;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RecycleBinIntent implements IUiIntent {

    /**
     * 请求回收站列表
     */

    public static final class GetRecycleBinList extends RecycleBinIntent{
        @NotNull
        public final Map<Object, Object> requestMap;

        public GetRecycleBinList(@NotNull Map<Object, Object> mRequestMap) {
            // The parameter is checked under the name mRequestMap, so the exception for a null map
            // names that rather than requestMap.
            Intrinsics.checkNotNullParameter(mRequestMap, "mRequestMap");
            this.requestMap = mRequestMap;
        }

        @NotNull
        public final Map<Object, Object> component1() {
            return this.requestMap;
        }

        @NotNull
        public final RecycleBinIntent.GetRecycleBinList copy(@NotNull Map<Object, Object> mRequestMap) {
            Intrinsics.checkNotNullParameter(mRequestMap, "mRequestMap");
            return new RecycleBinIntent.GetRecycleBinList(mRequestMap);
        }

        // Copies, taking the fields whose bit is set in mask from source
        public static RecycleBinIntent.GetRecycleBinList copy$default(RecycleBinIntent.GetRecycleBinList source, Map requestMap, int mask, Object ignored) {
            // With bit 1 set the source's map is reused, otherwise the passed map; e.g.
            // copy$default(a, null, 1, null) rebuilds a with its own map.
            if ((mask & 1) != 0) {
                requestMap = source.requestMap;
            }

            return source.copy(requestMap);
        }

        @Override
        @NotNull
        public String toString() {
            return "GetRecycleBinList(mRequestMap=" + this.requestMap + ")";
        }

        @Override
        public int hashCode() {
            // Delegates to the map's hash, so the intent's hash changes if the map is altered
            // while the intent sits in a hashed collection.
            return this.requestMap.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RecycleBinIntent.GetRecycleBinList)) {
                return false;
            } else {
                RecycleBinIntent.GetRecycleBinList that = (RecycleBinIntent.GetRecycleBinList)other;
                return Intrinsics.areEqual(this.requestMap, that.requestMap);
            }
        }

        @NotNull
        public final Map<Object, Object> getRequestMap() {
            return this.requestMap;
        }
    }

    /**
     * 添加商品到购物车
     */

    public static final class AddShoppingCart extends RecycleBinIntent{
        @NotNull
        public final List<OrderListEntity.Data.PageStoreOrderPojoList.Result.OrderItems> goodList;

        public AddShoppingCart(@NotNull List<OrderListEntity.Data.PageStoreOrderPojoList.Result.OrderItems> goodList) {
            // A null list throws here, which lets hashCode and toString use it without checks.
            Intrinsics.checkNotNullParameter(goodList, "goodList");
            this.goodList = goodList;
        }

        @NotNull
        public final List<OrderListEntity.Data.PageStoreOrderPojoList.Result.OrderItems> component1() {
            return this.goodList;
        }

        @NotNull
        public final RecycleBinIntent.AddShoppingCart copy(@NotNull List<OrderListEntity.Data.PageStoreOrderPojoList.Result.OrderItems> goodList) {
            Intrinsics.checkNotNullParameter(goodList, "goodList");
            return new RecycleBinIntent.AddShoppingCart(goodList);
        }

        // Copies, taking the fields whose bit is set in mask from source
        public static RecycleBinIntent.AddShoppingCart copy$default(RecycleBinIntent.AddShoppingCart source, List goodList, int mask, Object ignored) {
            if ((mask & 1) != 0) {
                goodList = source.goodList;
            }

            return source.copy(goodList);
        }

        @Override
        @NotNull
        public String toString() {
            return "AddShoppingCart(goodList=" + this.goodList + ")";
        }

        @Override
        public int hashCode() {
            return this.goodList.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RecycleBinIntent.AddShoppingCart)) {
                return false;
            } else {
                RecycleBinIntent.AddShoppingCart that = (RecycleBinIntent.AddShoppingCart)other;
                return Intrinsics.areEqual(this.goodList, that.goodList);
            }
        }

        @NotNull
        public final List<OrderListEntity.Data.PageStoreOrderPojoList.Result.OrderItems> getGoodList() {
            return this.goodList;
        }
    }

    public static final class RestoreOrDeleteOrder extends RecycleBinIntent{
        /**
         * Chooses between the two operations the class name lists; this class only carries the
         * flag and acts on neither.
         */
        public final boolean isDelete;
        @Nullable
        public final List<String> operateOrderIdList;

        public RestoreOrDeleteOrder(boolean isDelete, @Nullable List<String> operateOrderIdList) {
            this.isDelete = isDelete;
            this.operateOrderIdList = operateOrderIdList;
        }

        @Nullable
        public final List<String> getOperateOrderIdList() {
            return this.operateOrderIdList;
        }

        public final boolean isDelete() {
            return this.isDelete;
        }

        public final boolean component1() {
            return this.isDelete;
        }

        @Nullable
        public final List<String> component2() {
            return this.operateOrderIdList;
        }

        @NotNull
        public final RecycleBinIntent.RestoreOrDeleteOrder copy(boolean isDelete, @Nullable List<String> operateOrderIdList) {
            return new RecycleBinIntent.RestoreOrDeleteOrder(isDelete, operateOrderIdList);
        }

        // Copies, taking the fields whose bit is set in mask from source
        public static RecycleBinIntent.RestoreOrDeleteOrder copy$default(RecycleBinIntent.RestoreOrDeleteOrder source, boolean isDelete, List operateOrderIdList, int mask, Object ignored) {
            // Bit 1 keeps the source's flag and bit 2 its id list; mask 3 rebuilds an equal copy
            // of source whatever values are passed.
            if ((mask & 1) != 0) {
                isDelete = source.isDelete;
            }

            if ((mask & 2) != 0) {
                operateOrderIdList = source.operateOrderIdList;
            }

            return source.copy(isDelete, operateOrderIdList);
        }

        @Override
        @NotNull
        public String toString() {
            return "RestoreOrDeleteOrder(isDelete=" + this.isDelete + ", mOperateOrderIdList=" + this.operateOrderIdList + ")";
        }

        @Override
        public int hashCode() {
            // False counts as 0 and true as 1 before the multiply; a null id list adds 0, so a
            // restore with no ids hashes to 0 and a delete with no ids to 31.
            int result = (this.isDelete ? 1 : 0) * 31;
            List<String> idList = this.operateOrderIdList;
            return result + (idList == null ? 0 : idList.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RecycleBinIntent.RestoreOrDeleteOrder)) {
                return false;
            } else {
                RecycleBinIntent.RestoreOrDeleteOrder that = (RecycleBinIntent.RestoreOrDeleteOrder)other;
                // The flag comparison runs first, so the id lists are only compared when both
                // intents choose the same operation.
                if (this.isDelete != that.isDelete) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.operateOrderIdList, that.operateOrderIdList);
                }
            }
        }
    }

    public RecycleBinIntent() {
    }

    public RecycleBinIntent(DefaultConstructorMarker marker) {
        this();
    }
}
