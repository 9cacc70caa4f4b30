/*
 * Defines the events a checkout screen's logic emits, each an immutable value class that extends
 * the abstract BalanceEvent and holds its data in public final fields. All but two events carry an
 * int random beside any payload: order entities, addresses, delivery or payment choices, lists of
 * forms, contracts or purchase majors, or a JSON string. Because equals and hashCode include
 * random, two events built from the same payload usually compare unequal. The payload-only
 * constructors pass a placeholder and a mask to a marker constructor, which replaces the
 * placeholder with Random.Default.nextInt(0, 100), a value from 0 to 99. Every payload class also
 * has componentN accessors, copy, and a static copy$default whose mask bits choose which fields
 * come from the existing instance. Empty has no fields and is shared through INSTANCE, and
 * SuccessToGetInvoice has no random, so its equality rests on the entity alone.
 */
package com.lorvato.fsyuncai.order.ui.balance;

import com.lorvato.fsyuncai.logic.data.AccountAddress;
import com.lorvato.fsyuncai.order.entity.CommitSucessEntity;
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity;
import com.lorvato.fsyuncai.order.entity.DNApplicationFormEntity;
import com.lorvato.fsyuncai.order.entity.DNContractEntity;
import com.lorvato.fsyuncai.order.entity.DNPurchaseMajorEntity;
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity;
import com.lorvato.fsyuncai.order.entity.MaterialCustomField;
import com.lorvato.fsyuncai.order.entity.SkuModelListBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.random.Random;

/**
 * 结算页事件；各事件带随机数 random，使内容相同的事件也互不相等
 */
public abstract class BalanceEvent {
    /**
     * Reports a change to the no-stock-goods flag; two instances are equal only when both the flag
     * and random match.
     */
    public static final class ChangeNoStockGoodValue extends BalanceEvent {
        public final boolean isNoStockGood;
        /**
         * When the payload-only constructor fills this value it lies from 0 to 99, but the
         * two-argument constructor stores any int it is given unchanged.
         */
        public final int random;

        /**
         * Stores both values exactly as passed. super(null) binds to BalanceEvent's marker
         * constructor, because that is the only base constructor that takes an argument.
         */
        public ChangeNoStockGoodValue(boolean isNoStockGood, int random) {
            super(null);
            this.isNoStockGood = isNoStockGood;
            this.random = random;
        }

        public final int getRandom() {
            return this.random;
        }

        public final boolean isNoStockGood() {
            return this.isNoStockGood;
        }

        /**
         * Mask bit 1 keeps this instance's flag and bit 2 keeps its random; a clear bit uses the
         * passed value. For example, mask 2 with isNoStockGood true gives a copy with flag true
         * and the old random, so the copy differs from the source only in the flag. Bit 2 here
         * keeps the old number, while in the marker constructor bit 2 draws a new one.
         */
        public static ChangeNoStockGoodValue copy$default(ChangeNoStockGoodValue changeNoStockGoodValue, boolean isNoStockGood, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                isNoStockGood = changeNoStockGoodValue.isNoStockGood;
            }
            if ((mask & 2) != 0) {
                random = changeNoStockGoodValue.random;
            }
            return changeNoStockGoodValue.copy(isNoStockGood, random);
        }

        /**
         * Positional accessors in declaration order (flag, then random), matching the parameter
         * order of copy.
         */
        public final boolean component1() {
            return this.isNoStockGood;
        }

        public final int component2() {
            return this.random;
        }

        /**
         * No draw happens here. Passing the current random back in gives a copy that equals this
         * event whenever the flag also matches.
         */
        @NotNull
        public final ChangeNoStockGoodValue copy(boolean isNoStockGood, int random) {
            return new ChangeNoStockGoodValue(isNoStockGood, random);
        }

        /**
         * Checks run as identity, then type, then flag, then random. Because the class is final,
         * the instanceof test only admits other ChangeNoStockGoodValue instances.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChangeNoStockGoodValue)) {
                return false;
            }
            ChangeNoStockGoodValue changeNoStockGoodValue = (ChangeNoStockGoodValue) obj;
            if (this.isNoStockGood != changeNoStockGoodValue.isNoStockGood) {
                return false;
            }
            return this.random == changeNoStockGoodValue.random;
        }

        @Override
        public int hashCode() {
            // true counts as 1 and false as 0, so (true, 7) hashes to 1*31+7 = 38 and (false, 7)
            // to 0*31+7 = 7.
            int noStockGood = this.isNoStockGood ? 1 : 0;
            return (noStockGood * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "ChangeNoStockGoodValue(isNoStockGood=" + this.isNoStockGood + ", random=" + this.random + ')';
        }

        /**
         * Draws random as the Kotlin default argument did; Kotlin callers pass only the payload.
         */
        public ChangeNoStockGoodValue(boolean isNoStockGood) {
            // The 0 passed for random is discarded, because mask 2 has the random bit set, so the
            // stored value comes from the draw.
            this(isNoStockGood, 0, 2, null);
        }

        /**
         * Mask bit 2 chooses between a fresh draw from 0 to 99 and the passed random. marker is
         * never read; it only keeps this signature apart from the public ones.
         */
        public ChangeNoStockGoodValue(boolean isNoStockGood, int random, int mask, DefaultConstructorMarker marker) {
            this(isNoStockGood, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * Wraps a commit result entity that may be null. A null entity still yields a usable event,
     * and random keeps two null-payload events apart in most cases.
     */
    public static final class CommitSuccess extends BalanceEvent {
        @Nullable
        public final CommitSucessEntity commitSuccessEntity;
        public final int random;

        public CommitSuccess(@Nullable CommitSucessEntity commitSucessEntity, int random) {
            super(null);
            this.commitSuccessEntity = commitSucessEntity;
            this.random = random;
        }

        @Nullable
        public final CommitSucessEntity getCommitSuccessEntity() {
            return this.commitSuccessEntity;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Mask bit 1 keeps the current entity and bit 2 keeps the current random. Mask 3 therefore
         * reproduces this event field for field, and the result equals the source.
         */
        public static CommitSuccess copy$default(CommitSuccess commitSuccess, CommitSucessEntity commitSucessEntity, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                commitSucessEntity = commitSuccess.commitSuccessEntity;
            }
            if ((mask & 2) != 0) {
                random = commitSuccess.random;
            }
            return commitSuccess.copy(commitSucessEntity, random);
        }

        /**
         * Returns the same reference as getCommitSuccessEntity; it exists for positional access in
         * field order.
         */
        @Nullable
        public final CommitSucessEntity component1() {
            return this.commitSuccessEntity;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final CommitSuccess copy(@Nullable CommitSucessEntity commitSucessEntity, int random) {
            return new CommitSuccess(commitSucessEntity, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CommitSuccess)) {
                return false;
            }
            CommitSuccess commitSuccess = (CommitSuccess) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls the entity's own
            // equals. How CommitSucessEntity defines equality therefore decides the first half of
            // this test.
            if (!Intrinsics.areEqual(this.commitSuccessEntity, commitSuccess.commitSuccessEntity)) {
                return false;
            }
            return this.random == commitSuccess.random;
        }

        @Override
        public int hashCode() {
            CommitSucessEntity commitSucessEntity = this.commitSuccessEntity;
            // A null entity contributes 0, so CommitSuccess(null, 42) hashes to 0*31+42 = 42, the
            // same as any other null-payload CommitSuccess that drew 42.
            return ((commitSucessEntity == null ? 0 : commitSucessEntity.hashCode()) * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "CommitSuccess(commitSuccessEntity=" + this.commitSuccessEntity + ", random=" + this.random + ')';
        }

        /**
         * Draws random as the Kotlin default argument did; Kotlin callers pass only the payload.
         */
        public CommitSuccess(CommitSucessEntity commitSucessEntity) {
            // The entity goes through untouched, while mask 2 tells the marker constructor to
            // ignore the placeholder 0 and draw the random.
            this(commitSucessEntity, 0, 2, null);
        }

        /**
         * Resolves random before the primary constructor runs, so the field is set exactly once.
         */
        public CommitSuccess(CommitSucessEntity commitSucessEntity, int random, int mask, DefaultConstructorMarker marker) {
            this(commitSucessEntity, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * Delivers a nullable InfoUserChangeEntity for the invoice step. It has the same shape as
     * CommitSuccess, but instanceof keeps the two types from ever comparing equal.
     */
    public static final class GetInvoiceInfoSuccess extends BalanceEvent {
        @Nullable
        public final InfoUserChangeEntity infoUserChangeEntity;
        public final int random;

        /**
         * The nullable entity is stored without checks, so a failed or empty lookup can still be
         * sent as this event with a null payload.
         */
        public GetInvoiceInfoSuccess(@Nullable InfoUserChangeEntity entity, int random) {
            super(null);
            this.infoUserChangeEntity = entity;
            this.random = random;
        }

        @Nullable
        public final InfoUserChangeEntity getInfoUserChangeEntity() {
            return this.infoUserChangeEntity;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Mask bit 1 keeps the stored entity and bit 2 keeps the stored random. A call with mask 1
         * and a new random changes only the number, so the result differs from the source.
         */
        public static GetInvoiceInfoSuccess copy$default(GetInvoiceInfoSuccess getInvoiceInfoSuccess, InfoUserChangeEntity entity, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                entity = getInvoiceInfoSuccess.infoUserChangeEntity;
            }
            if ((mask & 2) != 0) {
                random = getInvoiceInfoSuccess.random;
            }
            return getInvoiceInfoSuccess.copy(entity, random);
        }

        @Nullable
        public final InfoUserChangeEntity component1() {
            return this.infoUserChangeEntity;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final GetInvoiceInfoSuccess copy(@Nullable InfoUserChangeEntity entity, int random) {
            return new GetInvoiceInfoSuccess(entity, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetInvoiceInfoSuccess)) {
                return false;
            }
            GetInvoiceInfoSuccess getInvoiceInfoSuccess = (GetInvoiceInfoSuccess) obj;
            // Compares the two entities null-safely before random, so an event holding null never
            // equals one holding a non-null entity.
            if (!Intrinsics.areEqual(this.infoUserChangeEntity, getInvoiceInfoSuccess.infoUserChangeEntity)) {
                return false;
            }
            return this.random == getInvoiceInfoSuccess.random;
        }

        @Override
        public int hashCode() {
            InfoUserChangeEntity entity = this.infoUserChangeEntity;
            // With an entity hashing to 10 and random 4, the result is 10*31+4 = 314; with a null
            // entity it is just the random.
            return ((entity == null ? 0 : entity.hashCode()) * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "GetInvoiceInfoSuccess(infoUserChangeEntity=" + this.infoUserChangeEntity + ", random=" + this.random + ')';
        }

        /**
         * Draws random as the Kotlin default argument did; Kotlin callers pass only the payload.
         */
        public GetInvoiceInfoSuccess(InfoUserChangeEntity entity) {
            // The only argument is the entity. The mask 2 passed along makes the stored random a
            // fresh draw from 0 to 99.
            this(entity, 0, 2, null);
        }

        /**
         * The second argument survives only when mask bit 2 is clear, which the payload-only
         * constructor never does.
         */
        public GetInvoiceInfoSuccess(InfoUserChangeEntity entity, int random, int mask, DefaultConstructorMarker marker) {
            this(entity, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * 成功返回默认配送方式
     */
    public static final class DefaultDeliverWay extends BalanceEvent {
        @Nullable
        public final ConfirmOrderEntity.DeliverWayBean defaultDeliverWayBean;
        public final int random;

        /**
         * Holds the default delivery choice, a nested bean of ConfirmOrderEntity, which may be
         * null.
         */
        public DefaultDeliverWay(@Nullable ConfirmOrderEntity.DeliverWayBean deliverWayBean, int random) {
            super(null);
            this.defaultDeliverWayBean = deliverWayBean;
            this.random = random;
        }

        @Nullable
        public final ConfirmOrderEntity.DeliverWayBean getDefaultDeliverWayBean() {
            return this.defaultDeliverWayBean;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Mask bit 1 keeps the current delivery bean and bit 2 keeps the current random, mirroring
         * the field order of the constructor.
         */
        public static DefaultDeliverWay copy$default(DefaultDeliverWay defaultDeliverWay, ConfirmOrderEntity.DeliverWayBean deliverWayBean, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                deliverWayBean = defaultDeliverWay.defaultDeliverWayBean;
            }
            if ((mask & 2) != 0) {
                random = defaultDeliverWay.random;
            }
            return defaultDeliverWay.copy(deliverWayBean, random);
        }

        @Nullable
        public final ConfirmOrderEntity.DeliverWayBean component1() {
            return this.defaultDeliverWayBean;
        }

        public final int component2() {
            return this.random;
        }

        /**
         * Builds a new event from both values as given. Copying with the same bean and the same
         * random produces an equal event.
         */
        @NotNull
        public final DefaultDeliverWay copy(@Nullable ConfirmOrderEntity.DeliverWayBean deliverWayBean, int random) {
            return new DefaultDeliverWay(deliverWayBean, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DefaultDeliverWay)) {
                return false;
            }
            DefaultDeliverWay defaultDeliverWay = (DefaultDeliverWay) obj;
            // Null-safe bean comparison through Intrinsics.areEqual comes first; random is only
            // compared when the beans match.
            if (!Intrinsics.areEqual(this.defaultDeliverWayBean, defaultDeliverWay.defaultDeliverWayBean)) {
                return false;
            }
            return this.random == defaultDeliverWay.random;
        }

        @Override
        public int hashCode() {
            ConfirmOrderEntity.DeliverWayBean deliverWayBean = this.defaultDeliverWayBean;
            // A null bean contributes 0, so (null, 9) hashes to 9, while a bean hashing to 2 with
            // random 9 gives 2*31+9 = 71.
            return ((deliverWayBean == null ? 0 : deliverWayBean.hashCode()) * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "DefaultDeliverWayBean(defaultDeliverWayBean=" + this.defaultDeliverWayBean + ", random=" + this.random + ')';
        }

        /**
         * Draws random as the Kotlin default argument did; Kotlin callers pass only the payload.
         */
        public DefaultDeliverWay(ConfirmOrderEntity.DeliverWayBean deliverWayBean) {
            // Passes mask 2 so the marker constructor draws the random for this delivery event.
            this(deliverWayBean, 0, 2, null);
        }

        /**
         * A clear bit 2 keeps the passed random, and a set bit replaces it with a number from 0 to
         * 99.
         */
        public DefaultDeliverWay(ConfirmOrderEntity.DeliverWayBean deliverWayBean, int random, int mask, DefaultConstructorMarker marker) {
            this(deliverWayBean, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * 成功返回默认联系人齐地址
     */
    public static final class SuccessContactsNum extends BalanceEvent {
        /**
         * The first address slot. Both address fields share the AccountAddress type, so swapping
         * the constructor arguments still compiles and silently exchanges the two.
         */
        @Nullable
        public final AccountAddress shippingAddressModel;
        @Nullable
        public final AccountAddress selfAddressModel;
        /**
         * The third component, which also explains why this class's masks use bit 4 for random
         * instead of bit 2.
         */
        public final int random;

        /**
         * Arguments go shipping first, then self, then random. Neither address is checked for
         * null.
         */
        public SuccessContactsNum(@Nullable AccountAddress shippingAddress, @Nullable AccountAddress selfAddress, int random) {
            super(null);
            this.shippingAddressModel = shippingAddress;
            this.selfAddressModel = selfAddress;
            this.random = random;
        }

        public final int getRandom() {
            return this.random;
        }

        @Nullable
        public final AccountAddress getSelfAddressModel() {
            return this.selfAddressModel;
        }

        @Nullable
        public final AccountAddress getShippingAddressModel() {
            return this.shippingAddressModel;
        }

        /**
         * Three mask bits: 1 keeps the shipping address, 2 keeps the self address, 4 keeps random.
         * With mask 6, for instance, only the shipping address is taken from the arguments and the
         * self address and random stay as they were.
         */
        public static SuccessContactsNum copy$default(SuccessContactsNum successContactsNum, AccountAddress shippingAddress, AccountAddress selfAddress, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                shippingAddress = successContactsNum.shippingAddressModel;
            }
            if ((mask & 2) != 0) {
                selfAddress = successContactsNum.selfAddressModel;
            }
            if ((mask & 4) != 0) {
                random = successContactsNum.random;
            }
            return successContactsNum.copy(shippingAddress, selfAddress, random);
        }

        /**
         * component1 and component2 return the two addresses in constructor order, shipping before
         * self.
         */
        @Nullable
        public final AccountAddress component1() {
            return this.shippingAddressModel;
        }

        @Nullable
        public final AccountAddress component2() {
            return this.selfAddressModel;
        }

        public final int component3() {
            return this.random;
        }

        @NotNull
        public final SuccessContactsNum copy(@Nullable AccountAddress shippingAddress, @Nullable AccountAddress selfAddress, int random) {
            return new SuccessContactsNum(shippingAddress, selfAddress, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessContactsNum)) {
                return false;
            }
            SuccessContactsNum successContactsNum = (SuccessContactsNum) obj;
            // Both addresses must match null-safely, in order, before random is compared; a pair
            // with the addresses swapped is unequal unless the two addresses are themselves equal.
            if (!Intrinsics.areEqual(this.shippingAddressModel, successContactsNum.shippingAddressModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selfAddressModel, successContactsNum.selfAddressModel)) {
                return false;
            }
            return this.random == successContactsNum.random;
        }

        @Override
        public int hashCode() {
            AccountAddress accountAddress = this.shippingAddressModel;
            // Folds three components with factor 31. A shipping address hashing to 3, a null self
            // address and random 5 give (3*31+0)*31+5 = 2888.
            int hashCode = ((accountAddress == null ? 0 : accountAddress.hashCode()) * 31) + (this.selfAddressModel != null ? this.selfAddressModel.hashCode() : 0);
            return (hashCode * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "SuccessContactsNum(shippingAddressModel=" + this.shippingAddressModel + ", selfARxAppCompatActivityAddressModel=" + this.selfAddressModel + ", random=" + this.random + ')';
        }

        /**
         * Draws random as the Kotlin default argument did; Kotlin callers pass only the payload.
         */
        public SuccessContactsNum(AccountAddress shippingAddress, AccountAddress selfAddress) {
            // Mask 4 rather than 2 because random is the third parameter here, so bit 4 is the one
            // that triggers the draw.
            this(shippingAddress, selfAddress, 0, 4, null);
        }

        public SuccessContactsNum(AccountAddress shippingAddress, AccountAddress selfAddress, int random, int mask, DefaultConstructorMarker marker) {
            // Only bit 4 matters; bits 1 and 2 have no effect in this constructor.
            this(shippingAddress, selfAddress, (mask & 4) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * Carries a product list together with the confirm-order entity; either may be null.
     */
    public static final class SuccessReturnMuchGoodsInfo extends BalanceEvent {
        @Nullable
        public final List<SkuModelListBean> products;
        @Nullable
        public final ConfirmOrderEntity confirmOrder;
        public final int random;

        /**
         * The cast only relabels the element type and stores the caller's list reference itself.
         * If the caller later changes that list, this event's equals, hashCode and toString change
         * with it.
         */
        public SuccessReturnMuchGoodsInfo(@Nullable List<? extends SkuModelListBean> list, @Nullable ConfirmOrderEntity confirmOrderEntity, int random) {
            super(null);
            this.products = (List<SkuModelListBean>) list;
            this.confirmOrder = confirmOrderEntity;
            this.random = random;
        }

        @Nullable
        public final ConfirmOrderEntity getConfirmOrder() {
            return this.confirmOrder;
        }

        @Nullable
        public final List<SkuModelListBean> getProducts() {
            return this.products;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * The list arrives as a raw List, so element types are not checked here. Mask bits 1, 2
         * and 4 keep the products, the entity and random respectively.
         */
        public static SuccessReturnMuchGoodsInfo copy$default(SuccessReturnMuchGoodsInfo successReturnMuchGoodsInfo, List list, ConfirmOrderEntity confirmOrderEntity, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                list = successReturnMuchGoodsInfo.products;
            }
            if ((mask & 2) != 0) {
                confirmOrderEntity = successReturnMuchGoodsInfo.confirmOrder;
            }
            if ((mask & 4) != 0) {
                random = successReturnMuchGoodsInfo.random;
            }
            return successReturnMuchGoodsInfo.copy(list, confirmOrderEntity, random);
        }

        @Nullable
        public final List<SkuModelListBean> component1() {
            return this.products;
        }

        @Nullable
        public final ConfirmOrderEntity component2() {
            return this.confirmOrder;
        }

        public final int component3() {
            return this.random;
        }

        /**
         * Accepts any list of SkuModelListBean subtypes and passes it to the constructor, which
         * stores the same reference.
         */
        @NotNull
        public final SuccessReturnMuchGoodsInfo copy(@Nullable List<? extends SkuModelListBean> list, @Nullable ConfirmOrderEntity confirmOrderEntity, int random) {
            return new SuccessReturnMuchGoodsInfo(list, confirmOrderEntity, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessReturnMuchGoodsInfo)) {
                return false;
            }
            SuccessReturnMuchGoodsInfo successReturnMuchGoodsInfo = (SuccessReturnMuchGoodsInfo) obj;
            // List equality is element by element and order-sensitive, so the same products in a
            // different order make the events unequal.
            if (!Intrinsics.areEqual(this.products, successReturnMuchGoodsInfo.products)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.confirmOrder, successReturnMuchGoodsInfo.confirmOrder)) {
                return false;
            }
            return this.random == successReturnMuchGoodsInfo.random;
        }

        @Override
        public int hashCode() {
            List<SkuModelListBean> list = this.products;
            // A null list and a null entity give (0*31+0)*31+random, so the hash collapses to
            // random itself.
            int hashCode = ((list == null ? 0 : list.hashCode()) * 31) + (this.confirmOrder != null ? this.confirmOrder.hashCode() : 0);
            return (hashCode * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "SuccessReturnMuchGoodsInfo(products=" + this.products + ", confirmOrder=" + this.confirmOrder + ", random=" + this.random + ')';
        }

        /**
         * Draws random as the Kotlin default argument did; Kotlin callers pass only the payload.
         */
        public SuccessReturnMuchGoodsInfo(List list, ConfirmOrderEntity confirmOrderEntity) {
            // Uses mask 4 to mark random, the third field, for drawing, and keeps both payload
            // references as passed.
            this(list, confirmOrderEntity, 0, 4, null);
        }

        /**
         * Like the other marker constructors, it resolves random here and then delegates to the
         * typed three-argument constructor.
         */
        public SuccessReturnMuchGoodsInfo(List list, ConfirmOrderEntity confirmOrderEntity, int random, int mask, DefaultConstructorMarker marker) {
            this(list, confirmOrderEntity, (mask & 4) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * 成功获取查询设置成功
     */
    public static final class QueryOrderSetup extends BalanceEvent {
        @NotNull
        public final ArrayList<MaterialCustomField> setupList;
        public final int random;

        /**
         * The null check runs before any field is set, so a null list makes construction throw and
         * no event exists. The name reported in the failure is "list", not the parameter's own
         * name.
         */
        public QueryOrderSetup(@NotNull ArrayList<MaterialCustomField> arrayList, int random) {
            super(null);
            Intrinsics.checkNotNullParameter(arrayList, "list");
            this.setupList = arrayList;
            this.random = random;
        }

        /**
         * Returns the stored list itself, so changes made through this getter also change what
         * equals and hashCode see.
         */
        @NotNull
        public final ArrayList<MaterialCustomField> getSetupList() {
            return this.setupList;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * The raw ArrayList is passed on unchecked. Bit 1 keeps the stored list and bit 2 keeps
         * the stored random.
         */
        public static QueryOrderSetup copy$default(QueryOrderSetup queryOrderSetup, ArrayList arrayList, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                arrayList = queryOrderSetup.setupList;
            }
            if ((mask & 2) != 0) {
                random = queryOrderSetup.random;
            }
            return queryOrderSetup.copy(arrayList, random);
        }

        @NotNull
        public final ArrayList<MaterialCustomField> component1() {
            return this.setupList;
        }

        public final int component2() {
            return this.random;
        }

        /**
         * Repeats the null check because copy can be called directly, not just through
         * copy$default.
         */
        @NotNull
        public final QueryOrderSetup copy(@NotNull ArrayList<MaterialCustomField> arrayList, int random) {
            Intrinsics.checkNotNullParameter(arrayList, "list");
            return new QueryOrderSetup(arrayList, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryOrderSetup)) {
                return false;
            }
            QueryOrderSetup queryOrderSetup = (QueryOrderSetup) obj;
            if (!Intrinsics.areEqual(this.setupList, queryOrderSetup.setupList)) {
                return false;
            }
            return this.random == queryOrderSetup.random;
        }

        @Override
        public int hashCode() {
            // There is no null branch because the constructor rejects null. An empty list hashes
            // to 1 under the List contract, so an empty setup list with random 10 gives 1*31+10 =
            // 41.
            return (this.setupList.hashCode() * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "QueryOrderSetup(list=" + this.setupList + ", random=" + this.random + ')';
        }

        /**
         * Draws random as the Kotlin default argument did; Kotlin callers pass only the payload.
         */
        public QueryOrderSetup(ArrayList arrayList) {
            // The draw happens in the marker constructor before the primary constructor checks for
            // null, so a null list still throws, just after the random has been drawn.
            this(arrayList, 0, 2, null);
        }

        public QueryOrderSetup(ArrayList arrayList, int random, int mask, DefaultConstructorMarker marker) {
            this(arrayList, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * Carries a non-null list of DN application form entities; an empty list is accepted.
     */
    public static final class GetDNApplicationFormsSuccess extends BalanceEvent {
        @NotNull
        public final ArrayList<DNApplicationFormEntity> applicationFormEntities;
        public final int random;

        /**
         * Throws on a null list, naming applicationFormEntities, before either field is assigned.
         */
        public GetDNApplicationFormsSuccess(@NotNull ArrayList<DNApplicationFormEntity> applicationFormEntities, int random) {
            super(null);
            Intrinsics.checkNotNullParameter(applicationFormEntities, "applicationFormEntities");
            this.applicationFormEntities = applicationFormEntities;
            this.random = random;
        }

        @NotNull
        public final ArrayList<DNApplicationFormEntity> getApplicationFormEntities() {
            return this.applicationFormEntities;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Mask bit 1 keeps the current list and bit 2 the current random. The list reference is
         * shared with the source, not duplicated.
         */
        public static GetDNApplicationFormsSuccess copy$default(GetDNApplicationFormsSuccess getDNApplicationFormsSuccess, ArrayList arrayList, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                arrayList = getDNApplicationFormsSuccess.applicationFormEntities;
            }
            if ((mask & 2) != 0) {
                random = getDNApplicationFormsSuccess.random;
            }
            return getDNApplicationFormsSuccess.copy(arrayList, random);
        }

        @NotNull
        public final ArrayList<DNApplicationFormEntity> component1() {
            return this.applicationFormEntities;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final GetDNApplicationFormsSuccess copy(@NotNull ArrayList<DNApplicationFormEntity> applicationFormEntities, int random) {
            Intrinsics.checkNotNullParameter(applicationFormEntities, "applicationFormEntities");
            return new GetDNApplicationFormsSuccess(applicationFormEntities, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetDNApplicationFormsSuccess)) {
                return false;
            }
            GetDNApplicationFormsSuccess getDNApplicationFormsSuccess = (GetDNApplicationFormsSuccess) obj;
            // Element-wise, order-sensitive list comparison first, then random.
            if (!Intrinsics.areEqual(this.applicationFormEntities, getDNApplicationFormsSuccess.applicationFormEntities)) {
                return false;
            }
            return this.random == getDNApplicationFormsSuccess.random;
        }

        @Override
        public int hashCode() {
            // With two forms whose combined list hash is H and random r, the result is H*31+r; an
            // empty list with random 0 gives 31.
            return (this.applicationFormEntities.hashCode() * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "GetDNApplicationFormsSuccess(applicationFormEntities=" + this.applicationFormEntities + ", random=" + this.random + ')';
        }

        /**
         * Draws random as the Kotlin default argument did; Kotlin callers pass only the payload.
         */
        public GetDNApplicationFormsSuccess(ArrayList arrayList) {
            // Takes only the list; mask 2 makes the marker constructor draw random.
            this(arrayList, 0, 2, null);
        }

        public GetDNApplicationFormsSuccess(ArrayList arrayList, int random, int mask, DefaultConstructorMarker marker) {
            this(arrayList, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    public static final class GetDNContractsSuccess extends BalanceEvent {
        @NotNull
        public final ArrayList<DNContractEntity> contractEntities;
        public final int random;

        /**
         * A null contract list is rejected with a failure naming contractEntities; the list is
         * stored by reference without copying.
         */
        public GetDNContractsSuccess(@NotNull ArrayList<DNContractEntity> contractEntities, int random) {
            super(null);
            Intrinsics.checkNotNullParameter(contractEntities, "contractEntities");
            this.contractEntities = contractEntities;
            this.random = random;
        }

        @NotNull
        public final ArrayList<DNContractEntity> getContractEntities() {
            return this.contractEntities;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Bit 1 reuses the stored contracts and bit 2 the stored random; with mask 0 both come
         * from the arguments, and copy still checks the list for null.
         */
        public static GetDNContractsSuccess copy$default(GetDNContractsSuccess getDNContractsSuccess, ArrayList arrayList, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                arrayList = getDNContractsSuccess.contractEntities;
            }
            if ((mask & 2) != 0) {
                random = getDNContractsSuccess.random;
            }
            return getDNContractsSuccess.copy(arrayList, random);
        }

        @NotNull
        public final ArrayList<DNContractEntity> component1() {
            return this.contractEntities;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final GetDNContractsSuccess copy(@NotNull ArrayList<DNContractEntity> contractEntities, int random) {
            Intrinsics.checkNotNullParameter(contractEntities, "contractEntities");
            return new GetDNContractsSuccess(contractEntities, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetDNContractsSuccess)) {
                return false;
            }
            GetDNContractsSuccess getDNContractsSuccess = (GetDNContractsSuccess) obj;
            // Two events that hold the same ArrayList instance and the same random are equal even
            // if the list has changed since either was built.
            if (!Intrinsics.areEqual(this.contractEntities, getDNContractsSuccess.contractEntities)) {
                return false;
            }
            return this.random == getDNContractsSuccess.random;
        }

        @Override
        public int hashCode() {
            // No null guard is needed; an empty contract list with random 99, the highest drawn
            // value, hashes to 31+99 = 130.
            return (this.contractEntities.hashCode() * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "GetDNContractsSuccess(contractEntities=" + this.contractEntities + ", random=" + this.random + ')';
        }

        /**
         * Draws random as the Kotlin default argument did; Kotlin callers pass only the payload.
         */
        public GetDNContractsSuccess(ArrayList arrayList) {
            // Delegates with mask 2 so that random is drawn, leaving the list untouched.
            this(arrayList, 0, 2, null);
        }

        public GetDNContractsSuccess(ArrayList arrayList, int random, int mask, DefaultConstructorMarker marker) {
            this(arrayList, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    public static final class GetDNPurchaseMajorsSuccess extends BalanceEvent {
        @NotNull
        public final ArrayList<DNPurchaseMajorEntity> purchaseMajorEntities;
        public final int random;

        /**
         * Fails on a null list, naming purchaseMajorEntities, and otherwise keeps the caller's
         * list reference.
         */
        public GetDNPurchaseMajorsSuccess(@NotNull ArrayList<DNPurchaseMajorEntity> purchaseMajorEntities, int random) {
            super(null);
            Intrinsics.checkNotNullParameter(purchaseMajorEntities, "purchaseMajorEntities");
            this.purchaseMajorEntities = purchaseMajorEntities;
            this.random = random;
        }

        @NotNull
        public final ArrayList<DNPurchaseMajorEntity> getPurchaseMajorEntities() {
            return this.purchaseMajorEntities;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Mask bit 1 keeps the stored purchase-major list and bit 2 the stored random; the other
         * arguments are then checked again by copy.
         */
        public static GetDNPurchaseMajorsSuccess copy$default(GetDNPurchaseMajorsSuccess getDNPurchaseMajorsSuccess, ArrayList arrayList, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                arrayList = getDNPurchaseMajorsSuccess.purchaseMajorEntities;
            }
            if ((mask & 2) != 0) {
                random = getDNPurchaseMajorsSuccess.random;
            }
            return getDNPurchaseMajorsSuccess.copy(arrayList, random);
        }

        @NotNull
        public final ArrayList<DNPurchaseMajorEntity> component1() {
            return this.purchaseMajorEntities;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final GetDNPurchaseMajorsSuccess copy(@NotNull ArrayList<DNPurchaseMajorEntity> purchaseMajorEntities, int random) {
            Intrinsics.checkNotNullParameter(purchaseMajorEntities, "purchaseMajorEntities");
            return new GetDNPurchaseMajorsSuccess(purchaseMajorEntities, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetDNPurchaseMajorsSuccess)) {
                return false;
            }
            GetDNPurchaseMajorsSuccess getDNPurchaseMajorsSuccess = (GetDNPurchaseMajorsSuccess) obj;
            // Compares the lists null-safely, although both are non-null by construction, then
            // compares random.
            if (!Intrinsics.areEqual(this.purchaseMajorEntities, getDNPurchaseMajorsSuccess.purchaseMajorEntities)) {
                return false;
            }
            return this.random == getDNPurchaseMajorsSuccess.random;
        }

        @Override
        public int hashCode() {
            // An empty list contributes 1, so an empty purchase-major list with random 5 hashes to
            // 36.
            return (this.purchaseMajorEntities.hashCode() * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "GetDNPurchaseMajorsSuccess(purchaseMajorEntities=" + this.purchaseMajorEntities + ", random=" + this.random + ')';
        }

        /**
         * Draws random as the Kotlin default argument did; Kotlin callers pass only the payload.
         */
        public GetDNPurchaseMajorsSuccess(ArrayList arrayList) {
            // Draws random through mask 2; a null list still reaches the primary constructor's
            // check and throws there.
            this(arrayList, 0, 2, null);
        }

        public GetDNPurchaseMajorsSuccess(ArrayList arrayList, int random, int mask, DefaultConstructorMarker marker) {
            this(arrayList, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * 成功返回最新的JSON数据
     */
    public static final class SetNewJsonData extends BalanceEvent {
        /**
         * Holds raw JSON text, which may be null. Nothing here parses or validates it.
         */
        @Nullable
        public final String jsonData;
        public final int random;

        /**
         * Stores the string reference and random unchanged.
         */
        public SetNewJsonData(@Nullable String str, int random) {
            super(null);
            this.jsonData = str;
            this.random = random;
        }

        @Nullable
        public final String getJsonData() {
            return this.jsonData;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Bit 1 keeps the stored text and bit 2 keeps the stored random, so mask 1 with a new
         * random yields the same JSON under a different number.
         */
        public static SetNewJsonData copy$default(SetNewJsonData setNewJsonData, String str, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                str = setNewJsonData.jsonData;
            }
            if ((mask & 2) != 0) {
                random = setNewJsonData.random;
            }
            return setNewJsonData.copy(str, random);
        }

        @Nullable
        public final String component1() {
            return this.jsonData;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final SetNewJsonData copy(@Nullable String str, int random) {
            return new SetNewJsonData(str, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetNewJsonData)) {
                return false;
            }
            SetNewJsonData setNewJsonData = (SetNewJsonData) obj;
            // String equality is by content, so two events with identical JSON text differ only
            // when their random values differ.
            if (!Intrinsics.areEqual(this.jsonData, setNewJsonData.jsonData)) {
                return false;
            }
            return this.random == setNewJsonData.random;
        }

        @Override
        public int hashCode() {
            String str = this.jsonData;
            // A null string adds 0. The string "a" hashes to 97, so ("a", 3) gives 97*31+3 = 3010.
            return ((str == null ? 0 : str.hashCode()) * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "SetNewJsonData(jsonData=" + this.jsonData + ", random=" + this.random + ')';
        }

        /**
         * Draws random as the Kotlin default argument did; Kotlin callers pass only the payload.
         */
        public SetNewJsonData(String str) {
            // Draws random through mask 2 and keeps the JSON text as given.
            this(str, 0, 2, null);
        }

        public SetNewJsonData(String str, int random, int mask, DefaultConstructorMarker marker) {
            this(str, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * Carries the whole confirm-order entity for the success path; null is accepted.
     */
    public static final class SuccessAllBean extends BalanceEvent {
        @Nullable
        public final ConfirmOrderEntity confirmOrderEntity;
        public final int random;

        public SuccessAllBean(@Nullable ConfirmOrderEntity entity, int random) {
            super(null);
            this.confirmOrderEntity = entity;
            this.random = random;
        }

        @Nullable
        public final ConfirmOrderEntity getConfirmOrderEntity() {
            return this.confirmOrderEntity;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Bit 1 keeps the stored entity and bit 2 keeps the stored random.
         */
        public static SuccessAllBean copy$default(SuccessAllBean successAllBean, ConfirmOrderEntity entity, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                entity = successAllBean.confirmOrderEntity;
            }
            if ((mask & 2) != 0) {
                random = successAllBean.random;
            }
            return successAllBean.copy(entity, random);
        }

        @Nullable
        public final ConfirmOrderEntity component1() {
            return this.confirmOrderEntity;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final SuccessAllBean copy(@Nullable ConfirmOrderEntity entity, int random) {
            return new SuccessAllBean(entity, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Because the type test comes first, a SuccessAllBean never equals a FailAllBean, even
            // when both hold the same entity and the same random.
            if (!(obj instanceof SuccessAllBean)) {
                return false;
            }
            SuccessAllBean successAllBean = (SuccessAllBean) obj;
            if (!Intrinsics.areEqual(this.confirmOrderEntity, successAllBean.confirmOrderEntity)) {
                return false;
            }
            return this.random == successAllBean.random;
        }

        @Override
        public int hashCode() {
            ConfirmOrderEntity entity = this.confirmOrderEntity;
            // A null entity reduces the hash to random alone; an entity hashing to 1 with random 1
            // gives 32.
            return ((entity == null ? 0 : entity.hashCode()) * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "SuccessAllBean(confirmOrderEntity=" + this.confirmOrderEntity + ", random=" + this.random + ')';
        }

        /**
         * Draws random as the Kotlin default argument did; Kotlin callers pass only the payload.
         */
        public SuccessAllBean(ConfirmOrderEntity entity) {
            // Mask 2 makes the stored random a draw from 0 to 99.
            this(entity, 0, 2, null);
        }

        public SuccessAllBean(ConfirmOrderEntity entity, int random, int mask, DefaultConstructorMarker marker) {
            this(entity, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * Has the same fields as SuccessAllBean, but the two are separate types, so a receiver tells
     * them apart by type alone.
     */
    public static final class FailAllBean extends BalanceEvent {
        @Nullable
        public final ConfirmOrderEntity confirmOrderEntity;
        public final int random;

        /**
         * The entity is optional here too, so a failure can be signalled with or without the
         * confirm-order data.
         */
        public FailAllBean(@Nullable ConfirmOrderEntity entity, int random) {
            super(null);
            this.confirmOrderEntity = entity;
            this.random = random;
        }

        @Nullable
        public final ConfirmOrderEntity getConfirmOrderEntity() {
            return this.confirmOrderEntity;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Mask bit 1 keeps the stored entity and bit 2 keeps the stored random; the obj argument
         * is not consulted.
         */
        public static FailAllBean copy$default(FailAllBean failAllBean, ConfirmOrderEntity entity, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                entity = failAllBean.confirmOrderEntity;
            }
            if ((mask & 2) != 0) {
                random = failAllBean.random;
            }
            return failAllBean.copy(entity, random);
        }

        @Nullable
        public final ConfirmOrderEntity component1() {
            return this.confirmOrderEntity;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final FailAllBean copy(@Nullable ConfirmOrderEntity entity, int random) {
            return new FailAllBean(entity, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FailAllBean)) {
                return false;
            }
            FailAllBean failAllBean = (FailAllBean) obj;
            // Entity comparison is null-safe; two failure events with null entities fall back to
            // comparing random alone.
            if (!Intrinsics.areEqual(this.confirmOrderEntity, failAllBean.confirmOrderEntity)) {
                return false;
            }
            return this.random == failAllBean.random;
        }

        @Override
        public int hashCode() {
            ConfirmOrderEntity entity = this.confirmOrderEntity;
            // Same folding as SuccessAllBean, so equal field values give equal hashes across the
            // two types, yet equals still tells them apart.
            return ((entity == null ? 0 : entity.hashCode()) * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "FailAllBean(confirmOrderEntity=" + this.confirmOrderEntity + ", random=" + this.random + ')';
        }

        /**
         * Draws random as the Kotlin default argument did; Kotlin callers pass only the payload.
         */
        public FailAllBean(ConfirmOrderEntity entity) {
            // Draws the random for a failure event that was given only its entity.
            this(entity, 0, 2, null);
        }

        public FailAllBean(ConfirmOrderEntity entity, int random, int mask, DefaultConstructorMarker marker) {
            this(entity, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * 获取出错误的时候 默认添加界面
     */
    public static final class ErrorView extends BalanceEvent {
        /**
         * The only field, so this value alone decides equality and the hash.
         */
        public final int random;

        /**
         * Mask 1 marks random, the first and only parameter, for drawing, so each no-argument
         * ErrorView gets a number from 0 to 99.
         */
        public ErrorView() {
            this(0, 1, null);
        }

        /**
         * Takes random as given; passing the same number twice gives two equal ErrorViews.
         */
        public ErrorView(int random) {
            super(null);
            this.random = random;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Bit 1 keeps the stored random; with the bit clear the passed value is used.
         */
        public static ErrorView copy$default(ErrorView errorView, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                random = errorView.random;
            }
            return errorView.copy(random);
        }

        public final int component1() {
            return this.random;
        }

        @NotNull
        public final ErrorView copy(int random) {
            return new ErrorView(random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // With no payload, equality is random equality. Two independently drawn ErrorViews
            // match when both draws land on the same value, with odds of 1 in 100 for uniform
            // draws.
            return (obj instanceof ErrorView) && this.random == ((ErrorView) obj).random;
        }

        @Override
        public int hashCode() {
            // The hash is random itself, so drawn instances hash into 0 to 99.
            return this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "ErrorView(random=" + this.random + ')';
        }

        /**
         * Bit 1, not bit 2, is the draw flag here, because random is the first parameter.
         */
        public ErrorView(int random, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * Has no fields and does not override equals or hashCode, so comparison is by identity.
     */
    public static final class Empty extends BalanceEvent {
        /**
         * The shared instance. Code that compares against INSTANCE matches only this object,
         * because the public constructor makes new instances that are never equal to it.
         */
        @NotNull
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class PaySendType extends BalanceEvent {
        /**
         * The chosen payment option, a nested bean of ConfirmOrderEntity, which may be null.
         */
        @Nullable
        public final ConfirmOrderEntity.PayModelListBean payModelChooseBean;
        public final int random;

        /**
         * Stores the bean reference and random exactly as passed, with no checks.
         */
        public PaySendType(@Nullable ConfirmOrderEntity.PayModelListBean payModelListBean, int random) {
            super(null);
            this.payModelChooseBean = payModelListBean;
            this.random = random;
        }

        @Nullable
        public final ConfirmOrderEntity.PayModelListBean getPayModelChooseBean() {
            return this.payModelChooseBean;
        }

        public final int getRandom() {
            return this.random;
        }

        /**
         * Mask bit 1 keeps the stored payment bean and bit 2 keeps the stored random.
         */
        public static PaySendType copy$default(PaySendType paySendType, ConfirmOrderEntity.PayModelListBean payModelListBean, int random, int mask, Object obj) {
            if ((mask & 1) != 0) {
                payModelListBean = paySendType.payModelChooseBean;
            }
            if ((mask & 2) != 0) {
                random = paySendType.random;
            }
            return paySendType.copy(payModelListBean, random);
        }

        @Nullable
        public final ConfirmOrderEntity.PayModelListBean component1() {
            return this.payModelChooseBean;
        }

        public final int component2() {
            return this.random;
        }

        @NotNull
        public final PaySendType copy(@Nullable ConfirmOrderEntity.PayModelListBean payModelListBean, int random) {
            return new PaySendType(payModelListBean, random);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaySendType)) {
                return false;
            }
            PaySendType paySendType = (PaySendType) obj;
            // Null-safe bean comparison first; two events with null beans are then told apart by
            // random alone.
            if (!Intrinsics.areEqual(this.payModelChooseBean, paySendType.payModelChooseBean)) {
                return false;
            }
            return this.random == paySendType.random;
        }

        @Override
        public int hashCode() {
            ConfirmOrderEntity.PayModelListBean payModelListBean = this.payModelChooseBean;
            // A null bean adds 0, so (null, 17) hashes to 17, while a bean hashing to 4 with
            // random 17 gives 4*31+17 = 141.
            return ((payModelListBean == null ? 0 : payModelListBean.hashCode()) * 31) + this.random;
        }

        @Override
        @NotNull
        public String toString() {
            return "PaySendType(payModelChooseBean=" + this.payModelChooseBean + ", random=" + this.random + ')';
        }

        /**
         * Draws random as the Kotlin default argument did; Kotlin callers pass only the payload.
         */
        public PaySendType(ConfirmOrderEntity.PayModelListBean payModelListBean) {
            // Delegates with mask 2 so that the random is drawn rather than left at the
            // placeholder 0.
            this(payModelListBean, 0, 2, null);
        }

        public PaySendType(ConfirmOrderEntity.PayModelListBean payModelListBean, int random, int mask, DefaultConstructorMarker marker) {
            this(payModelListBean, (mask & 2) != 0 ? Random.Default.nextInt(0, 100) : random);
        }
    }

    /**
     * The one payload event without random. Two instances with equal entities are equal, so this
     * type does not keep repeated identical events apart.
     */
    public static final class SuccessToGetInvoice extends BalanceEvent {
        @NotNull
        public final ConfirmOrderEntity entity;

        /**
         * A null entity makes construction throw with the name "entity" before the field is set.
         */
        public SuccessToGetInvoice(@NotNull ConfirmOrderEntity confirmOrderEntity) {
            super(null);
            Intrinsics.checkNotNullParameter(confirmOrderEntity, "entity");
            this.entity = confirmOrderEntity;
        }

        @NotNull
        public final ConfirmOrderEntity getEntity() {
            return this.entity;
        }

        /**
         * Only one mask bit exists: bit 1 keeps the stored entity, and with it clear the passed
         * entity is checked and used.
         */
        public static SuccessToGetInvoice copy$default(SuccessToGetInvoice successToGetInvoice, ConfirmOrderEntity confirmOrderEntity, int mask, Object obj) {
            if ((mask & 1) != 0) {
                confirmOrderEntity = successToGetInvoice.entity;
            }
            return successToGetInvoice.copy(confirmOrderEntity);
        }

        @NotNull
        public final ConfirmOrderEntity component1() {
            return this.entity;
        }

        /**
         * Rechecks for null because copy is public and can be called without copy$default.
         */
        @NotNull
        public final SuccessToGetInvoice copy(@NotNull ConfirmOrderEntity confirmOrderEntity) {
            Intrinsics.checkNotNullParameter(confirmOrderEntity, "entity");
            return new SuccessToGetInvoice(confirmOrderEntity);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessToGetInvoice)) {
                return false;
            }
            // Equality is decided entirely by the entities, through the entity's own equals.
            return Intrinsics.areEqual(this.entity, ((SuccessToGetInvoice) obj).entity);
        }

        @Override
        public int hashCode() {
            // Returns the entity's hash unchanged, with no factor of 31, because there is only one
            // component.
            return this.entity.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SuccessToGetInvoice(entity=" + this.entity + ')';
        }
    }

    /**
     * The no-argument base constructor. Subclasses reach it through the marker constructor below,
     * not directly.
     */
    public BalanceEvent() {
    }

    /**
     * This is the constructor that each subclass's super(null) binds to. The marker is ignored and
     * control passes straight to the no-argument constructor.
     */
    public BalanceEvent(DefaultConstructorMarker marker) {
        this();
    }
}
