/*
 * Defines the intents the exchange screen can send, as immutable value types under one abstract
 * base that implements IUiIntent. One intent carries a purchase body to request goods detail, one
 * carries an apply body to submit an exchange application, and one asks for the reason list. Each
 * pairs its payload with an int typeExchange. Equality, hashing and text form come from the fields
 * alone, so intents built from equal inputs compare equal. copy and copy$default build a changed
 * instance instead of altering one in place.
 */
package com.lorvato.fsyuncai.user.ui.saled.exchange.vm;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.logic.service.body.ExchangeApplyBody;
import com.lorvato.fsyuncai.user.service.body.ExchangePurchaseBody;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public abstract class ExchangeIntent implements IUiIntent {
   public ExchangeIntent() {
   }

   /**
    * Every subtype calls this through super(null); the marker argument is ignored and only the
    * no-argument constructor runs.
    */
   public ExchangeIntent(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Asks for goods detail. Both fields are set once in the constructor and are read through the
    * getters or through component1 and component2, in declaration order.
    */
   public static final class GetGoodsDetail extends ExchangeIntent {
      @NotNull
      public final ExchangePurchaseBody exchangePurchaseBody;
      public final int typeExchange;

      public GetGoodsDetail(@NotNull ExchangePurchaseBody exchangePurchaseBody, int typeExchange) {
         super(null);
         // A null body is rejected here, before assignment, so exchangePurchaseBody is never null
         // after construction and hashCode can call it without a null check.
         Intrinsics.checkNotNullParameter(exchangePurchaseBody, "exchangePurchaseBody");
         this.exchangePurchaseBody = exchangePurchaseBody;
         this.typeExchange = typeExchange;
      }

      @NotNull
      public final ExchangePurchaseBody getExchangePurchaseBody() {
         return this.exchangePurchaseBody;
      }

      public final int getTypeExchange() {
         return this.typeExchange;
      }

      @NotNull
      public final ExchangePurchaseBody component1() {
         return this.exchangePurchaseBody;
      }

      public final int component2() {
         return this.typeExchange;
      }

      @NotNull
      public final GetGoodsDetail copy(@NotNull ExchangePurchaseBody exchangePurchaseBody, int typeExchange) {
         // copy repeats the null check because it is a separate way in and builds through the
         // constructor.
         Intrinsics.checkNotNullParameter(exchangePurchaseBody, "exchangePurchaseBody");
         return new GetGoodsDetail(exchangePurchaseBody, typeExchange);
      }

      // Set bits in mask make the matching argument fall back to the source's value
      public static GetGoodsDetail copy$default(GetGoodsDetail source, ExchangePurchaseBody exchangePurchaseBody, int typeExchange, int mask, Object marker) {
         if ((mask & 1) != 0) {
            exchangePurchaseBody = source.exchangePurchaseBody;
         }

         if ((mask & 2) != 0) {
            typeExchange = source.typeExchange;
         }

         // Defaults are filled in first and the result then goes through copy, so its null check
         // still applies. For example, mask 2 keeps the source's typeExchange and takes the passed
         // body.
         return source.copy(exchangePurchaseBody, typeExchange);
      }

      @Override
      @NotNull
      public String toString() {
         return "GetGoodsDetail(exchangePurchaseBody=" + this.exchangePurchaseBody + ", typeExchange=" + this.typeExchange + ")";
      }

      @Override
      public int hashCode() {
         // Computed as body hash × 31 + typeExchange in int arithmetic, which wraps on overflow.
         // For example, body hash 5 and typeExchange 2 give 157. It uses the same two fields that
         // equals compares, so equal intents hash alike.
         return this.exchangePurchaseBody.hashCode() * 31 + this.typeExchange;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof GetGoodsDetail)) {
            return false;
         } else {
            GetGoodsDetail that = (GetGoodsDetail)other;
            // The body is compared through its own equals, via the null-tolerant
            // Intrinsics.areEqual, then typeExchange is compared with ==. Both must match.
            if (!Intrinsics.areEqual(this.exchangePurchaseBody, that.exchangePurchaseBody)) {
               return false;
            } else {
               return this.typeExchange == that.typeExchange;
            }
         }
      }
   }

   /**
    * Submits an exchange application with the same shape as GetGoodsDetail but an
    * ExchangeApplyBody payload. The instanceof check in equals means it never equals a
    * GetGoodsDetail, even when typeExchange matches.
    */
   public static final class OrderApplyCommit extends ExchangeIntent {
      @NotNull
      public final ExchangeApplyBody exchangeApplyBody;
      public final int typeExchange;

      public OrderApplyCommit(@NotNull ExchangeApplyBody exchangeApplyBody, int typeExchange) {
         super(null);
         // A null apply body fails here, so later calls to exchangeApplyBody.hashCode() need no
         // guard.
         Intrinsics.checkNotNullParameter(exchangeApplyBody, "exchangeApplyBody");
         this.exchangeApplyBody = exchangeApplyBody;
         this.typeExchange = typeExchange;
      }

      @NotNull
      public final ExchangeApplyBody getExchangeApplyBody() {
         return this.exchangeApplyBody;
      }

      public final int getTypeExchange() {
         return this.typeExchange;
      }

      @NotNull
      public final ExchangeApplyBody component1() {
         return this.exchangeApplyBody;
      }

      public final int component2() {
         return this.typeExchange;
      }

      @NotNull
      public final OrderApplyCommit copy(@NotNull ExchangeApplyBody exchangeApplyBody, int typeExchange) {
         Intrinsics.checkNotNullParameter(exchangeApplyBody, "exchangeApplyBody");
         return new OrderApplyCommit(exchangeApplyBody, typeExchange);
      }

      // Set bits in mask make the matching argument fall back to the source's value
      public static OrderApplyCommit copy$default(OrderApplyCommit source, ExchangeApplyBody exchangeApplyBody, int typeExchange, int mask, Object marker) {
         if ((mask & 1) != 0) {
            exchangeApplyBody = source.exchangeApplyBody;
         }

         if ((mask & 2) != 0) {
            typeExchange = source.typeExchange;
         }

         return source.copy(exchangeApplyBody, typeExchange);
      }

      @Override
      @NotNull
      public String toString() {
         return "OrderApplyCommit(exchangeApplyBody=" + this.exchangeApplyBody + ", typeExchange=" + this.typeExchange + ")";
      }

      @Override
      public int hashCode() {
         // The hash is apply-body hash × 31 + typeExchange, wrapping on overflow, and matches the
         // two fields that equals checks.
         return this.exchangeApplyBody.hashCode() * 31 + this.typeExchange;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OrderApplyCommit)) {
            return false;
         } else {
            OrderApplyCommit that = (OrderApplyCommit)other;
            if (!Intrinsics.areEqual(this.exchangeApplyBody, that.exchangeApplyBody)) {
               return false;
            } else {
               return this.typeExchange == that.typeExchange;
            }
         }
      }
   }

   /**
    * Asks for the reason list. It holds only primitives, so unlike the other two intents it needs
    * no null checks.
    */
   public static final class GetReasonList extends ExchangeIntent {
      public final int typeExchange;
      public final boolean showLoading;

      public GetReasonList(int typeExchange, boolean showLoading) {
         super(null);
         this.typeExchange = typeExchange;
         this.showLoading = showLoading;
      }

      public final boolean getShowLoading() {
         return this.showLoading;
      }

      public final int getTypeExchange() {
         return this.typeExchange;
      }

      public final int component1() {
         return this.typeExchange;
      }

      public final boolean component2() {
         return this.showLoading;
      }

      @NotNull
      public final GetReasonList copy(int typeExchange, boolean showLoading) {
         return new GetReasonList(typeExchange, showLoading);
      }

      // Set bits in mask make the matching argument fall back to the source's value
      public static GetReasonList copy$default(GetReasonList source, int typeExchange, boolean showLoading, int mask, Object marker) {
         if ((mask & 1) != 0) {
            typeExchange = source.typeExchange;
         }

         if ((mask & 2) != 0) {
            showLoading = source.showLoading;
         }

         return source.copy(typeExchange, showLoading);
      }

      @Override
      @NotNull
      public String toString() {
         return "GetReasonList(typeExchange=" + this.typeExchange + ", showLoading=" + this.showLoading + ")";
      }

      @Override
      public int hashCode() {
         int result = this.typeExchange;
         // true maps to 1 and false to 0, and the branch leaves 1 as 1. The hash is typeExchange ×
         // 31 + flag: typeExchange 3 gives 94 with showLoading true and 93 with false.
         int showLoadingValue = this.showLoading ? 1 : 0;
         int showLoadingHash = showLoadingValue;
         if (showLoadingValue != 0) {
            showLoadingHash = 1;
         }

         return result * 31 + showLoadingHash;
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof GetReasonList)) {
            return false;
         } else {
            GetReasonList that = (GetReasonList)other;
            // typeExchange is checked first and showLoading only when the types match, so any
            // difference in either field gives false.
            if (this.typeExchange != that.typeExchange) {
               return false;
            } else {
               return this.showLoading == that.showLoading;
            }
         }
      }

      // showLoading defaults to false when bit 2 of mask is set
      public GetReasonList(int typeExchange, boolean showLoading, int mask, DefaultConstructorMarker marker) {
         this(typeExchange, (mask & 2) != 0 ? false : showLoading);
      }
   }
}
