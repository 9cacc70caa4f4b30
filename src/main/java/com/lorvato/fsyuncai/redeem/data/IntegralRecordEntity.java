/*
 * Mutable, serializable record of one order: creation time text, order id, an int status and a
 * list of ListOrderItemsBean line items. Every field is set and read through plain accessors with
 * no checks. Java serialization of a record also writes every item in the list, so each element
 * must be serializable, which ListOrderItemsBean is.
 */
package com.lorvato.fsyuncai.redeem.data;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 兑换记录
 */

public final class IntegralRecordEntity implements Serializable{

      @Nullable
      private String created_at;
      @Nullable
      private List<ListOrderItemsBean> listOrderItems;
      @Nullable
      private String order_id;
      /**
       * Reads 0 until set, and the setter accepts any int.
       */
      private int order_status;


      @Nullable
      public final String getCreated_at() {
          return this.created_at;
      }

      @Nullable
      public final List<ListOrderItemsBean> getListOrderItems() {
          return this.listOrderItems;
      }

      @Nullable
      public final String getOrder_id() {
          return this.order_id;
      }

      public final int getOrder_status() {
          return this.order_status;
      }

      public final void setCreated_at(@Nullable String created_at) {
          this.created_at = created_at;
      }

      /**
       * Keeps the caller's list itself, not a copy, so later edits to that list show up in this
       * record.
       */
      public final void setListOrderItems(@Nullable List<ListOrderItemsBean> listOrderItems) {
          this.listOrderItems = listOrderItems;
      }

      public final void setOrder_id(@Nullable String order_id) {
          this.order_id = order_id;
      }

      public final void setOrder_status(int order_status) {
          this.order_status = order_status;
      }
}
