/*
 * Holds a payment result on top of BaseResponse: an order id, a pay way name and two amounts, each
 * nullable and only stored and returned by plain accessors, with no checks or derived values.
 */
package com.lorvato.fsyuncai.paysdk.data;

import h5.BaseResponse;

import org.jetbrains.annotations.Nullable;

public final class PayResultEntity extends BaseResponse {

   /**
    * The amounts are boxed Double, so a value that was never set stays null instead of 0.0, and
    * callers must check before unboxing.
    */
   @Nullable
   private Double needPayAmount;
   @Nullable
   private String orderId;
   @Nullable
   private Double payAmount;
   @Nullable
   private String payWayName;

   @Nullable
   public final Double getNeedPayAmount() {
      return this.needPayAmount;
   }

   @Nullable
   public final String getOrderId() {
      return this.orderId;
   }

   @Nullable
   public final Double getPayAmount() {
      return this.payAmount;
   }

   @Nullable
   public final String getPayWayName() {
      return this.payWayName;
   }

   public final void setNeedPayAmount(@Nullable Double needPayAmount) {
      this.needPayAmount = needPayAmount;
   }

   public final void setOrderId(@Nullable String orderId) {
      this.orderId = orderId;
   }

   public final void setPayAmount(@Nullable Double payAmount) {
      this.payAmount = payAmount;
   }

   public final void setPayWayName(@Nullable String payWayName) {
      this.payWayName = payWayName;
   }
}
