/*
 * Models the states the recycle bin view model can publish: idle, restore or delete done, list
 * loaded, list load failed, and items added to the cart. Each state other than idle is an
 * immutable value whose equals and hashCode cover all its fields. The list, error and cart states
 * add a ran field that their short constructors fill with Random.Default.nextInt(). Two otherwise
 * identical events therefore usually compare unequal, so a consumer that ignores a value equal to
 * the last one still receives the repeat, unless the two draws happen to match.
 */
package com.lorvato.fsyuncai.order.ui.recycle.vm;

import com.lorvato.fsyuncai.order.entity.OrderListEntity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RecycleBinState {

    /**
     * Shared state with no payload; equality is by reference, so a separately built instance
     * compares unequal to INSTANCE.
     */
    public static final class RecycleBinIdle extends RecycleBinState{
        @NotNull
        public static final RecycleBinIdle INSTANCE = new RecycleBinIdle();

        public RecycleBinIdle() {
            super((DefaultConstructorMarker)null);
        }
    }

    /**
     * 恢复或者删除成功
     */
    public static final class RestoreOrDeleteSuccess extends RecycleBinState{
        public final boolean isDelete;
        @NotNull
        public final List<String> operateOrderIdList;

        /**
         * Calls the no-argument constructor directly while the other states pass a marker; both
         * paths end in the same base constructor.
         */
        public RestoreOrDeleteSuccess(boolean isDelete, @NotNull List<String> operateOrderIdList) {
            super();
            // The check names mOperateOrderIdList, so that name appears in the exception for a
            // null list.
            Intrinsics.checkNotNullParameter(operateOrderIdList, "mOperateOrderIdList");
            this.isDelete = isDelete;
            this.operateOrderIdList = operateOrderIdList;
        }

        @NotNull
        public final List<String> getOperateOrderIdList() {
            return this.operateOrderIdList;
        }

        public final boolean isDelete() {
            return this.isDelete;
        }

        public final boolean component1() {
            return this.isDelete;
        }

        @NotNull
        public final List<String> component2() {
            return this.operateOrderIdList;
        }

        @NotNull
        public final RestoreOrDeleteSuccess copy(boolean isDelete, @NotNull List<String> operateOrderIdList) {
            Intrinsics.checkNotNullParameter(operateOrderIdList, "mOperateOrderIdList");
            return new RestoreOrDeleteSuccess(isDelete, operateOrderIdList);
        }

        // Copies, taking the fields whose bit is set in mask from source
        public static RestoreOrDeleteSuccess copy$default(RestoreOrDeleteSuccess source, boolean isDelete, List operateOrderIdList, int mask, Object ignored) {
            // Bit 1 keeps the source's flag and bit 2 its id list; with mask 1 and a new list, the
            // result keeps source's operation but reports the new ids.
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
            return "RestoreOrDeleteSuccess(isDelete=" + this.isDelete + ", mOperateOrderIdList=" + this.operateOrderIdList + ")";
        }

        @Override
        public int hashCode() {
            int deleteFlag = this.isDelete ? 1 : 0;
            // The flag contributes 0 or 31; e.g. a delete whose list hashes to 5 gives 1 * 31 + 5
            // = 36.
            return deleteFlag * 31 + this.operateOrderIdList.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RestoreOrDeleteSuccess)) {
                return false;
            } else {
                RestoreOrDeleteSuccess that = (RestoreOrDeleteSuccess)other;
                if (this.isDelete != that.isDelete) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.operateOrderIdList, that.operateOrderIdList);
                }
            }
        }
    }

    /**
     * 回收站列表刷新成功
     * @param refresh 是否是刷新
     */
    public static final class OrderListSuccess extends RecycleBinState{
        @Nullable
        public final OrderListEntity.Data data;
        public final boolean refresh;
        /**
         * Extra value that makes otherwise equal states differ; drawn at random unless a caller
         * passes it.
         */
        public final int ran;

        /**
         * Draws ran as the Kotlin default argument did; Kotlin callers pass only the payload.
         */
        public OrderListSuccess(OrderListEntity.Data data, boolean refresh) {
            // Mask 4 marks ran as missing, so the 0 passed here is discarded in favour of a random
            // draw.
            this(data, refresh, 0, 4, null);
        }

        // Uses a random ran when bit 4 of mask is set
        public OrderListSuccess(OrderListEntity.Data data, boolean refresh, int ran, int mask, DefaultConstructorMarker marker) {
            // Only bit 4 is tested; with mask 0 the given ran is kept, e.g. (d, true, 7, 0, null)
            // yields ran 7.
            this(data, refresh, (mask & 4) != 0 ? Random.Default.nextInt() : ran);
        }

        @Nullable
        public final OrderListEntity.Data getData() {
            return this.data;
        }

        public final int getRan() {
            return this.ran;
        }

        public final boolean isRefresh() {
            return this.refresh;
        }

        public OrderListSuccess(@Nullable OrderListEntity.Data data, boolean refresh, int ran) {
            super((DefaultConstructorMarker)null);
            this.data = data;
            this.refresh = refresh;
            this.ran = ran;
        }

        @Nullable
        public final OrderListEntity.Data component1() {
            return this.data;
        }

        public final boolean component2() {
            return this.refresh;
        }

        public final int component3() {
            return this.ran;
        }

        @NotNull
        public final OrderListSuccess copy(@Nullable OrderListEntity.Data data, boolean refresh, int ran) {
            // copy keeps the ran it is given and draws nothing, so a copy with the same ran equals
            // the original.
            return new OrderListSuccess(data, refresh, ran);
        }

        // Copies, taking the fields whose bit is set in mask from source
        public static OrderListSuccess copy$default(OrderListSuccess source, OrderListEntity.Data data, boolean refresh, int ran, int mask, Object ignored) {
            if ((mask & 1) != 0) {
                data = source.data;
            }

            if ((mask & 2) != 0) {
                refresh = source.refresh;
            }

            // Here bit 4 takes ran from source rather than drawing a new one, so copy$default with
            // mask 4 keeps the old value where the constructor with mask 4 would draw a random
            // one.
            if ((mask & 4) != 0) {
                ran = source.ran;
            }

            return source.copy(data, refresh, ran);
        }

        @Override
        @NotNull
        public String toString() {
            return "OrderListSuccess(data=" + this.data + ", isRefresh=" + this.refresh + ", ran=" + this.ran + ")";
        }

        @Override
        public int hashCode() {
            OrderListEntity.Data currentData = this.data;
            int result;
            if (currentData == null) {
                result = 0;
            } else {
                result = currentData.hashCode();
            }

            result *= 31;
            boolean refreshFlag = this.refresh;
            // Folds in refresh as 1 or 0, then ran; data hash 0, refresh true and ran 2 give (0 +
            // 1) * 31 + 2 = 33.
            result = (result + (refreshFlag ? 1 : 0)) * 31;
            return result + this.ran;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OrderListSuccess)) {
                return false;
            } else {
                OrderListSuccess that = (OrderListSuccess)other;
                if (!Intrinsics.areEqual(this.data, that.data)) {
                    return false;
                } else if (this.refresh != that.refresh) {
                    return false;
                } else {
                    return this.ran == that.ran;
                }
            }
        }
    }

    /**
     * 回收站列表刷新失败
     */
    public static final class OrderListError extends RecycleBinState{
        public final int ran;

        // Uses a random ran when bit 1 of mask is set
        public OrderListError(int ran, int mask, DefaultConstructorMarker marker) {
            // The random draw happens in this delegating call, before the base constructor runs;
            // mask 0 keeps the given ran.
            this((mask & 1) != 0 ? Random.Default.nextInt() : ran);
        }

        public final int getRan() {
            return this.ran;
        }

        public OrderListError(int ran) {
            super((DefaultConstructorMarker)null);
            this.ran = ran;
        }

        /**
         * The no-argument form sets mask 1, so each OrderListError() gets a fresh random ran and
         * two such errors are usually unequal.
         */
        public OrderListError() {
            this(0, 1, (DefaultConstructorMarker)null);
        }

        public final int component1() {
            return this.ran;
        }

        @NotNull
        public final OrderListError copy(int ran) {
            return new OrderListError(ran);
        }

        // Copies, taking the fields whose bit is set in mask from source
        public static OrderListError copy$default(OrderListError source, int ran, int mask, Object ignored) {
            if ((mask & 1) != 0) {
                ran = source.ran;
            }

            return source.copy(ran);
        }

        @Override
        @NotNull
        public String toString() {
            return "OrderListError(ran=" + this.ran + ")";
        }

        @Override
        public int hashCode() {
            // The hash is ran itself, so errors with equal ran share a hash and, by equals, are
            // equal.
            return this.ran;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OrderListError)) {
                return false;
            } else {
                OrderListError that = (OrderListError)other;
                return this.ran == that.ran;
            }
        }
    }

    /**
     * 添加商品到购物车成功
     */
    public static final class AddCartSuccess extends RecycleBinState{
        @NotNull
        public final String msg;
        public final int ran;

        // Uses a random ran when bit 2 of mask is set
        /**
         * Draws ran as the Kotlin default argument did; Kotlin callers pass only the payload.
         */
        public AddCartSuccess(String msg) {
            // Mask 2 means the 0 here is replaced by a random ran; bit 1 is left clear, so msg is
            // taken as passed.
            this(msg, 0, 2, null);
        }

        /**
         * Bit 1 is never read here, so msg is always taken as passed; copy$default reads the same
         * bit 2 to keep the source's ran rather than draw a new one.
         */
        public AddCartSuccess(String msg, int ran, int mask, DefaultConstructorMarker marker) {
            this(msg, (mask & 2) != 0 ? Random.Default.nextInt() : ran);
        }

        @NotNull
        public final String getMsg() {
            return this.msg;
        }

        public final int getRan() {
            return this.ran;
        }

        public AddCartSuccess(@NotNull String msg, int ran) {
            super((DefaultConstructorMarker)null);
            // A null msg throws even when reached through the one-argument constructor, since
            // every constructor path ends here.
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.msg = msg;
            this.ran = ran;
        }

        @NotNull
        public final String component1() {
            return this.msg;
        }

        public final int component2() {
            return this.ran;
        }

        @NotNull
        public final AddCartSuccess copy(@NotNull String msg, int ran) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            return new AddCartSuccess(msg, ran);
        }

        // Copies, taking the fields whose bit is set in mask from source
        public static AddCartSuccess copy$default(AddCartSuccess source, String msg, int ran, int mask, Object ignored) {
            // Bit 1 keeps the source's msg and bit 2 its ran; e.g. mask 2 with text "ok" yields
            // msg "ok" with the source's ran.
            if ((mask & 1) != 0) {
                msg = source.msg;
            }

            if ((mask & 2) != 0) {
                ran = source.ran;
            }

            return source.copy(msg, ran);
        }

        @Override
        @NotNull
        public String toString() {
            return "AddCartSuccess(msg=" + this.msg + ", ran=" + this.ran + ")";
        }

        @Override
        public int hashCode() {
            // E.g. a msg hashing to 2 and ran 5 give 2 * 31 + 5 = 67.
            return this.msg.hashCode() * 31 + this.ran;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AddCartSuccess)) {
                return false;
            } else {
                AddCartSuccess that = (AddCartSuccess)other;
                if (!Intrinsics.areEqual(this.msg, that.msg)) {
                    return false;
                } else {
                    return this.ran == that.ran;
                }
            }
        }
    }

    public RecycleBinState() {
    }

    /**
     * Ignores the marker and delegates to the no-argument constructor; every state class except
     * RestoreOrDeleteSuccess calls this form with null.
     */
    public RecycleBinState(DefaultConstructorMarker marker) {
        this();
    }
}
