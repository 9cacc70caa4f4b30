/*
 * Mutable, serializable holder for an order's header data: customer and account details, order ids
 * and status, payment fields, several shipping fees, coupon and points usage, and shop and
 * warehouse ids. Each field sits behind a getter and setter that store or return the value with no
 * checks. Amounts and fees are int, except used_total_points, which is a double, and
 * final_paid_type, an Object whose runtime type the class never fixes. Unset fields read as 0 or
 * null. The class has no reference to ListOrderItemsBean or IntegralRecordEntity, so their shared
 * field names such as order_id, member_id and shop_id are matched only by whoever fills them.
 */
package com.lorvato.fsyuncai.redeem.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class OrderBaseEntity  implements Serializable{

      /**
       * Flag-like values such as this one, make_invoice, customer_verify and quality_file_required
       * are plain ints, so any int is accepted, not only 0 or 1.
       */
      private int anomal_check;
      private int change_price;
      @Nullable
      private String created_at;
      @Nullable
      private String customer_code;
      @Nullable
      private String customer_id;
      @Nullable
      private String customer_name;
      @Nullable
      private String customer_name_alias;
      private int customer_verify;
      private int customer_verify_status;
      /**
       * Typed as Object, so a caller must check its runtime type before casting. For Java
       * serialization of the order to succeed, whatever is stored here must itself be serializable
       * or null.
       */
      @Nullable
      private Object final_paid_type;
      /**
       * An int total that nothing here recomputes from paid_amount, shipping_fee or used_coupon.
       * With paid_amount 80 and shipping_fee 10, it keeps whatever was set rather than becoming
       * 90.
       */
      private int final_total_amount;
      private int id;
      /**
       * This field, separate_shipping_fee and shipping_fee are kept side by side with no rule
       * linking them, so setting one leaves the others unchanged.
       */
      private int init_shipping_fee;
      @Nullable
      private String login_account;
      private int make_invoice;
      private int member_id;
      @Nullable
      private String order_id;
      private int order_number;
      private int order_role;
      private int order_status;
      private int paid_amount;
      private int paid_id;
      private int paid_type;
      /**
       * Null when unset, and nothing here checks that it differs from order_id.
       */
      @Nullable
      private String parent_order_id;
      private int parent_warehouse_id;
      private int quality_file_required;
      @Nullable
      private String role_name;
      private int separate_shipping_fee;
      private int shipping_fee;
      private int shop_id;
      private int used_coupon;
      /**
       * The only double among the amounts, so points can carry a fraction that the int fees
       * cannot.
       */
      private double used_total_points;
      private int warehouse_id;

      public final int getAnomal_check() {
          return this.anomal_check;
      }

      public final int getChange_price() {
          return this.change_price;
      }

      @Nullable
      public final String getCreated_at() {
          return this.created_at;
      }

      @Nullable
      public final String getCustomer_code() {
          return this.customer_code;
      }

      @Nullable
      public final String getCustomer_id() {
          return this.customer_id;
      }

      @Nullable
      public final String getCustomer_name() {
          return this.customer_name;
      }

      @Nullable
      public final String getCustomer_name_alias() {
          return this.customer_name_alias;
      }

      public final int getCustomer_verify() {
          return this.customer_verify;
      }

      public final int getCustomer_verify_status() {
          return this.customer_verify_status;
      }

      /**
       * Returns the stored object or null; its runtime type depends entirely on what
       * setFinal_paid_type was given.
       */
      @Nullable
      public final Object getFinal_paid_type() {
          return this.final_paid_type;
      }

      public final int getFinal_total_amount() {
          return this.final_total_amount;
      }

      public final int getId() {
          return this.id;
      }

      public final int getInit_shipping_fee() {
          return this.init_shipping_fee;
      }

      @Nullable
      public final String getLogin_account() {
          return this.login_account;
      }

      public final int getMake_invoice() {
          return this.make_invoice;
      }

      public final int getMember_id() {
          return this.member_id;
      }

      @Nullable
      public final String getOrder_id() {
          return this.order_id;
      }

      public final int getOrder_number() {
          return this.order_number;
      }

      public final int getOrder_role() {
          return this.order_role;
      }

      public final int getOrder_status() {
          return this.order_status;
      }

      public final int getPaid_amount() {
          return this.paid_amount;
      }

      public final int getPaid_id() {
          return this.paid_id;
      }

      public final int getPaid_type() {
          return this.paid_type;
      }

      @Nullable
      public final String getParent_order_id() {
          return this.parent_order_id;
      }

      public final int getParent_warehouse_id() {
          return this.parent_warehouse_id;
      }

      public final int getQuality_file_required() {
          return this.quality_file_required;
      }

      @Nullable
      public final String getRole_name() {
          return this.role_name;
      }

      public final int getSeparate_shipping_fee() {
          return this.separate_shipping_fee;
      }

      public final int getShipping_fee() {
          return this.shipping_fee;
      }

      public final int getShop_id() {
          return this.shop_id;
      }

      public final int getUsed_coupon() {
          return this.used_coupon;
      }

      /**
       * A double, so adding it to an int fee yields a double; for example, 5 + 2.5 gives 7.5.
       */
      public final double getUsed_total_points() {
          return this.used_total_points;
      }

      public final int getWarehouse_id() {
          return this.warehouse_id;
      }

      public final void setAnomal_check(int anomal_check) {
          this.anomal_check = anomal_check;
      }

      public final void setChange_price(int change_price) {
          this.change_price = change_price;
      }

      public final void setCreated_at(@Nullable String created_at) {
          this.created_at = created_at;
      }

      public final void setCustomer_code(@Nullable String customer_code) {
          this.customer_code = customer_code;
      }

      public final void setCustomer_id(@Nullable String customer_id) {
          this.customer_id = customer_id;
      }

      public final void setCustomer_name(@Nullable String customer_name) {
          this.customer_name = customer_name;
      }

      public final void setCustomer_name_alias(@Nullable String customer_name_alias) {
          this.customer_name_alias = customer_name_alias;
      }

      public final void setCustomer_verify(int customer_verify) {
          this.customer_verify = customer_verify;
      }

      public final void setCustomer_verify_status(int customer_verify_status) {
          this.customer_verify_status = customer_verify_status;
      }

      /**
       * Stores the reference as given, so later changes to a mutable object show through this
       * getter.
       */
      public final void setFinal_paid_type(@Nullable Object final_paid_type) {
          this.final_paid_type = final_paid_type;
      }

      public final void setFinal_total_amount(int final_total_amount) {
          this.final_total_amount = final_total_amount;
      }

      public final void setId(int id) {
          this.id = id;
      }

      public final void setInit_shipping_fee(int init_shipping_fee) {
          this.init_shipping_fee = init_shipping_fee;
      }

      public final void setLogin_account(@Nullable String login_account) {
          this.login_account = login_account;
      }

      public final void setMake_invoice(int make_invoice) {
          this.make_invoice = make_invoice;
      }

      public final void setMember_id(int member_id) {
          this.member_id = member_id;
      }

      public final void setOrder_id(@Nullable String order_id) {
          this.order_id = order_id;
      }

      public final void setOrder_number(int order_number) {
          this.order_number = order_number;
      }

      public final void setOrder_role(int order_role) {
          this.order_role = order_role;
      }

      public final void setOrder_status(int order_status) {
          this.order_status = order_status;
      }

      public final void setPaid_amount(int paid_amount) {
          this.paid_amount = paid_amount;
      }

      public final void setPaid_id(int paid_id) {
          this.paid_id = paid_id;
      }

      public final void setPaid_type(int paid_type) {
          this.paid_type = paid_type;
      }

      public final void setParent_order_id(@Nullable String parent_order_id) {
          this.parent_order_id = parent_order_id;
      }

      public final void setParent_warehouse_id(int parent_warehouse_id) {
          this.parent_warehouse_id = parent_warehouse_id;
      }

      public final void setQuality_file_required(int quality_file_required) {
          this.quality_file_required = quality_file_required;
      }

      public final void setRole_name(@Nullable String role_name) {
          this.role_name = role_name;
      }

      public final void setSeparate_shipping_fee(int separate_shipping_fee) {
          this.separate_shipping_fee = separate_shipping_fee;
      }

      public final void setShipping_fee(int shipping_fee) {
          this.shipping_fee = shipping_fee;
      }

      public final void setShop_id(int shop_id) {
          this.shop_id = shop_id;
      }

      public final void setUsed_coupon(int used_coupon) {
          this.used_coupon = used_coupon;
      }

      /**
       * Accepts any double, including a negative value or NaN, and stores it unchanged.
       */
      public final void setUsed_total_points(double used_total_points) {
          this.used_total_points = used_total_points;
      }

      /**
       * Overwrites warehouse_id only; parent_warehouse_id is a separate field that this call
       * leaves untouched.
       */
      public final void setWarehouse_id(int warehouse_id) {
          this.warehouse_id = warehouse_id;
      }

}
