/*
 * Carries an invoice type and a customer id under two independent field names, customerId and
 * customer_id. It has plain getters and setters and no validation.
 */
package com.lorvato.fsyuncai.logic.service.body;

import org.jetbrains.annotations.Nullable;

/**
 * @DESC : 获取发票列表 入参
 */
public final class GetCrmInvoiceListBody {
   @Nullable
   private Integer invoiceType;
   @Nullable
   private String customerId;
   @Nullable
   private String customer_id;

   /**
    * Delegates to the three-argument constructor with a null invoice type and with empty strings,
    * not null, for both customer fields. Both customer keys stay empty until their setters are
    * called.
    */
   public GetCrmInvoiceListBody() {
      this(null, "", "");
   }

   public GetCrmInvoiceListBody(@Nullable Integer invoiceType, @Nullable String customerId, @Nullable String customer_id) {
      this.invoiceType = invoiceType;
      this.customerId = customerId;
      this.customer_id = customer_id;
   }

   @Nullable
   public final String getCustomerId() {
      return customerId;
   }

   @Nullable
   public final String getCustomer_id() {
      return customer_id;
   }

   @Nullable
   public final Integer getInvoiceType() {
      return invoiceType;
   }

   public final void setCustomerId(@Nullable String customerId) {
      this.customerId = customerId;
   }

   public final void setCustomer_id(@Nullable String customer_id) {
      this.customer_id = customer_id;
   }

   public final void setInvoiceType(@Nullable Integer invoiceType) {
      this.invoiceType = invoiceType;
   }
}
