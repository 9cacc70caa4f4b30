/*
 * Adds one nullable order id to the fields inherited from BaseResponse. The class has a getter but
 * no setter, so the id reads null until something writes the private field directly.
 */
package com.lorvato.fsyuncai.redeem.data;

import h5.BaseResponse;

import org.jetbrains.annotations.Nullable;

/**
 * 兑换订单提交成功
 */

public final class IntegralCommitSucessEntity extends BaseResponse {


      @Nullable
      private String orderId;


      @Nullable
      public final String getOrderId() {
          return this.orderId;
      }

}
