/*
 * Carries seven nullable String fields of an order (appid, mch_id, nonce_str, prepay_id, sign,
 * timestamp and trade_type) through plain getters and setters, with no validation, so any of them
 * may still be null when read.
 */
package com.lorvato.fsyuncai.paysdk.data;

import org.jetbrains.annotations.Nullable;

public final class WXOrderDao {

   @Nullable
   private String appid;
   @Nullable
   private String mch_id;
   /**
    * Field and accessor names keep their underscores as written, so renaming one changes the name
    * that anything matching by field or accessor name will see.
    */
   @Nullable
   private String nonce_str;
   @Nullable
   private String prepay_id;
   @Nullable
   private String sign;
   /**
    * timestamp is kept as text like every other field here, so this class never parses it as a
    * number or checks it.
    */
   @Nullable
   private String timestamp;
   @Nullable
   private String trade_type;

   @Nullable
   public final String getAppid() {
      return this.appid;
   }

   @Nullable
   public final String getMch_id() {
      return this.mch_id;
   }

   @Nullable
   public final String getNonce_str() {
      return this.nonce_str;
   }

   @Nullable
   public final String getPrepay_id() {
      return this.prepay_id;
   }

   @Nullable
   public final String getSign() {
      return this.sign;
   }

   @Nullable
   public final String getTimestamp() {
      return this.timestamp;
   }

   @Nullable
   public final String getTrade_type() {
      return this.trade_type;
   }

   public final void setAppid(@Nullable String appid) {
      this.appid = appid;
   }

   public final void setMch_id(@Nullable String mch_id) {
      this.mch_id = mch_id;
   }

   public final void setNonce_str(@Nullable String nonce_str) {
      this.nonce_str = nonce_str;
   }

   public final void setPrepay_id(@Nullable String prepay_id) {
      this.prepay_id = prepay_id;
   }

   public final void setSign(@Nullable String sign) {
      this.sign = sign;
   }

   public final void setTimestamp(@Nullable String timestamp) {
      this.timestamp = timestamp;
   }

   public final void setTrade_type(@Nullable String trade_type) {
      this.trade_type = trade_type;
   }
}
