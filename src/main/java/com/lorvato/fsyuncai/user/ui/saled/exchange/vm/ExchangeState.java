/*
 * Models the exchange screen's result states as subtypes of one abstract base. Two states carry no
 * data and are held as singletons, one for loading and one for empty. Two hold a result, either
 * the goods detail or the refund-reason list, which may be null. Equality and hashing of the
 * result holders rest on that single field, and null hashes to 0.
 */
package com.lorvato.fsyuncai.user.ui.saled.exchange.vm;

import com.lorvato.fsyuncai.logic.data.RefundReasonEntity;
import com.lorvato.fsyuncai.user.data.ExchangeDetailBean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public abstract class ExchangeState {
   public ExchangeState() {
   }

   public ExchangeState(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Has no fields and no equals override, so only the shared INSTANCE compares equal to itself. A
    * separately constructed Loading does not equal it.
    */
   public static final class Loading extends ExchangeState {
      @NotNull
      public static final Loading INSTANCE = new Loading();

      public Loading() {
         super(null);
      }
   }

   /**
    * Like Loading, it carries no data. Identity is its only equality, so checks should use
    * INSTANCE.
    */
   public static final class Empty extends ExchangeState {
      @NotNull
      public static final Empty INSTANCE = new Empty();

      public Empty() {
         super(null);
      }
   }

   /**
    * Holds the goods-detail result. data may be null, and hashCode, equals and toString all accept
    * null.
    */
   public static final class GoodsDetailSuccess extends ExchangeState {
      @Nullable
      public final ExchangeDetailBean data;

      public GoodsDetailSuccess(@Nullable ExchangeDetailBean data) {
         super(null);
         this.data = data;
      }

      @Nullable
      public final ExchangeDetailBean getData() {
         return this.data;
      }

      @Nullable
      public final ExchangeDetailBean component1() {
         return this.data;
      }

      @NotNull
      public final GoodsDetailSuccess copy(@Nullable ExchangeDetailBean data) {
         return new GoodsDetailSuccess(data);
      }

      // A set bit 1 in mask makes data fall back to the source's value
      public static GoodsDetailSuccess copy$default(GoodsDetailSuccess source, ExchangeDetailBean data, int mask, Object marker) {
         if ((mask & 1) != 0) {
            data = source.data;
         }

         return source.copy(data);
      }

      @Override
      @NotNull
      public String toString() {
         return "GoodsDetailSuccess(data=" + this.data + ")";
      }

      @Override
      public int hashCode() {
         ExchangeDetailBean value = this.data;
         // Null data hashes to 0, otherwise to the bean's own hash. Two states with null data are
         // equal and both hash to 0.
         return value == null ? 0 : value.hashCode();
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof GoodsDetailSuccess)) {
            return false;
         } else {
            GoodsDetailSuccess that = (GoodsDetailSuccess)other;
            // areEqual treats two nulls as equal and otherwise calls data.equals, so a null and a
            // non-null bean differ.
            if (!Intrinsics.areEqual(this.data, that.data)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Holds the refund-reason list, which may be null. Equality follows List.equals, element by
    * element and in order, so the same reasons in a different order are unequal.
    */
   public static final class ReasonListSuccess extends ExchangeState {
      @Nullable
      public final List<RefundReasonEntity> list;

      public ReasonListSuccess(@Nullable List<RefundReasonEntity> list) {
         super(null);
         this.list = list;
      }

      @Nullable
      public final List<RefundReasonEntity> getList() {
         return this.list;
      }

      @Nullable
      public final List<RefundReasonEntity> component1() {
         return this.list;
      }

      @NotNull
      public final ReasonListSuccess copy(@Nullable List<RefundReasonEntity> list) {
         return new ReasonListSuccess(list);
      }

      // A set bit 1 in mask makes list fall back to the source's value
      public static ReasonListSuccess copy$default(ReasonListSuccess source, List list, int mask, Object marker) {
         // The list parameter is a raw List, so a list passed with bit 1 clear reaches copy
         // unchecked.
         if ((mask & 1) != 0) {
            list = source.list;
         }

         return source.copy(list);
      }

      @Override
      @NotNull
      public String toString() {
         return "ReasonListSuccess(list=" + this.list + ")";
      }

      @Override
      public int hashCode() {
         List<RefundReasonEntity> value = this.list;
         // A null list hashes to 0. A non-null list uses List.hashCode, so an empty list and a
         // null list give different states with equal hashes.
         return value == null ? 0 : value.hashCode();
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ReasonListSuccess)) {
            return false;
         } else {
            ReasonListSuccess that = (ReasonListSuccess)other;
            if (!Intrinsics.areEqual(this.list, that.list)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }
}
