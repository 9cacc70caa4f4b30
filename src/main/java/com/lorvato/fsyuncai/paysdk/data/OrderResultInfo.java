/*
 * Wraps an OrderResult as the nullable data payload of a BaseResponse, read and replaced through a
 * plain getter and setter.
 */
package com.lorvato.fsyuncai.paysdk.data;

import h5.BaseResponse;

import org.jetbrains.annotations.Nullable;

public final class OrderResultInfo extends BaseResponse {

   @Nullable
   private OrderResult data;

   @Nullable
   public final OrderResult getData() {
      return this.data;
   }

   public final void setData(@Nullable OrderResult data) {
      this.data = data;
   }
}
