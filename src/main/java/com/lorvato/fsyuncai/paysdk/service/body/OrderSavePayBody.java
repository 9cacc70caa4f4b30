/*
 * Collects the values sent when saving an order payment: customer and member ids, a single order
 * id and a separate orderIds string, plus integer payType and accountFlag codes. Every field is
 * nullable and reached through plain accessors. Only the constructor sets values on its own.
 */
package com.lorvato.fsyuncai.paysdk.service.body;

import org.jetbrains.annotations.Nullable;

public final class OrderSavePayBody {

   @Nullable
   private Integer accountFlag;
   @Nullable
   private String customerCode;
   @Nullable
   private String customerId;
   @Nullable
   private String memberId;
   @Nullable
   private String orderId;
   /**
    * orderIds is a String separate from orderId. Nothing in this class joins, splits or compares
    * the two, so they can disagree.
    */
   @Nullable
   private String orderIds;
   @Nullable
   private Integer payType;

   /**
    * A new instance starts with payType 20 and accountFlag 1, and every String field stays null
    * until it is set. Either default can be overwritten, including with null.
    */
   public OrderSavePayBody() {
      this.payType = 20;
      this.accountFlag = 1;
   }

   @Nullable
   public final Integer getAccountFlag() {
      return this.accountFlag;
   }

   @Nullable
   public final String getCustomerCode() {
      return this.customerCode;
   }

   @Nullable
   public final String getCustomerId() {
      return this.customerId;
   }

   @Nullable
   public final String getMemberId() {
      return this.memberId;
   }

   @Nullable
   public final String getOrderId() {
      return this.orderId;
   }

   @Nullable
   public final String getOrderIds() {
      return this.orderIds;
   }

   @Nullable
   public final Integer getPayType() {
      return this.payType;
   }

   public final void setAccountFlag(@Nullable Integer accountFlag) {
      this.accountFlag = accountFlag;
   }

   public final void setCustomerCode(@Nullable String customerCode) {
      this.customerCode = customerCode;
   }

   public final void setCustomerId(@Nullable String customerId) {
      this.customerId = customerId;
   }

   public final void setMemberId(@Nullable String memberId) {
      this.memberId = memberId;
   }

   public final void setOrderId(@Nullable String orderId) {
      this.orderId = orderId;
   }

   public final void setOrderIds(@Nullable String orderIds) {
      this.orderIds = orderIds;
   }

   public final void setPayType(@Nullable Integer payType) {
      this.payType = payType;
   }
}
