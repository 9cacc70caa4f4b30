/*
 * Bottom bar for an enquiry detail screen that totals the selected goods, shows the price and
 * offers add-to-cart and checkout buttons. setList recomputes the total and decides which buttons
 * are enabled and wired. A button click goes through a static handler to the BalanceActionListener
 * set with setOnClickBalance, and the click is then reported to the analytics tracker. The
 * listener may be set before or after setList, because the handlers read it at click time.
 */
package com.lorvato.fsyuncai.order.widget.enquiry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryAddGoodEntity;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.databinding.LayoutEnquiryDetailBalanceBinding;

import app.network2.AccountHelper;
import app.network2.PriceFormatter;

import kotlin.jvm.JvmOverloads;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnquiryDetailBalance extends RelativeLayout {
   /**
    * Read at click time; while it is null, clicks are still tracked but do nothing else.
    */
   @Nullable
   public EnquiryDetailBalance.BalanceActionListener listener;
   @NotNull
   public LayoutEnquiryDetailBalanceBinding binding;

   @JvmOverloads
   public EnquiryDetailBalance(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Inflates attached to this layout, then shows a zero price and the checkout label until
      // setList supplies goods.
      LayoutEnquiryDetailBalanceBinding suppressInflate = LayoutEnquiryDetailBalanceBinding.inflate(LayoutInflater.from(context), this, true);
      this.binding = suppressInflate;
      TextView textView = suppressInflate.priceText;
      String format = String.format(Locale.getDefault(), "%s", Arrays.copyOf(new Object[]{"¥0.00"}, 1));
      textView.setText((CharSequence)format);
      this.binding.balanceButton.setText((CharSequence)"去结算");
      // On that platform the price color and both button backgrounds are replaced with its own
      // styles.
      if (AccountHelper.INSTANCE.isGongpinPlatform()) {
         this.binding.priceText.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
         this.binding.addToCartButton.setBackgroundResource(R.drawable.background_btn_common2_gp);
         this.binding.balanceButton.setBackgroundResource(R.drawable.background_btn_common_gp);
      }

   }

   @JvmOverloads
   public EnquiryDetailBalance(@NotNull Context context) {
      this(context, (AttributeSet)null, 0);
   }

   @JvmOverloads
   public EnquiryDetailBalance(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   /**
    * Target of the add-to-cart click lambda; it forwards to the listener first, then records the
    * click for analytics.
    */
   @SensorsDataInstrumented
   public static final void onAddCartClick(EnquiryDetailBalance balance, View view) {
      BalanceActionListener currentListener = balance.listener;
      if (currentListener != null) {
         currentListener.addCart();
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   @SensorsDataInstrumented
   public static final void onBalanceClick(EnquiryDetailBalance balance, View view) {
      BalanceActionListener currentListener = balance.listener;
      if (currentListener != null) {
         currentListener.toBalance();
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   /**
    * Sums sale price times product count in exact decimal arithmetic. For example, 12.50 × 2 plus
    * an item with an empty price × 3 gives 25.00, because empty or null prices count as 0. A
    * non-numeric price makes the BigDecimal constructor throw, and an empty list shows a zero
    * total.
    */
   public final void setList(@NotNull List<EnquiryAddGoodEntity> hasList) {
      BigDecimal totalPrice = new BigDecimal(0.0);
      for (EnquiryAddGoodEntity entity : hasList) {
         String salePrice = entity.getSalePrice();
         String price = (salePrice == null || salePrice.length() == 0) ? "0" : entity.getSalePrice();
         totalPrice = totalPrice.add(new BigDecimal(price).multiply(new BigDecimal(String.valueOf(entity.getProductCount()))));
      }
      TextView textView = this.binding.priceText;
      String format = String.format(Locale.getDefault(), "%s", Arrays.copyOf(new Object[]{"¥" + PriceFormatter.INSTANCE.getPriceFormat().format(totalPrice)}, 1));
      textView.setText((CharSequence)format);
      // Both buttons are re-enabled first because the view is reused across calls, and an earlier
      // empty list or restricted role may have disabled them.
      this.binding.balanceButton.setEnabled(true);
      this.binding.addToCartButton.setEnabled(true);
      // With no goods, both buttons stay disabled and no click listeners are attached.
      if (hasList.isEmpty()) {
         this.binding.balanceButton.setEnabled(false);
         this.binding.addToCartButton.setEnabled(false);
         return;
      }
      this.binding.addToCartButton.setOnClickListener(view -> onAddCartClick(this, view));
      AccountManager.Companion companion = AccountManager.Companion;
      // Warehouse managers, demanders and reconciliation managers cannot check out
      if (!companion.getUserInfo().isWarehouseManager() && !companion.getUserInfo().isDemander()
              && !companion.getUserInfo().isReconciliationManager()) {
         this.binding.balanceButton.setOnClickListener(view -> onBalanceClick(this, view));
         return;
      }
      // Restricted roles keep the checkout button disabled, while add to cart stays available.
      this.binding.balanceButton.setEnabled(false);
   }

   public final void setOnClickBalance(@NotNull EnquiryDetailBalance.BalanceActionListener onClickBalance) {
      this.listener = onClickBalance;
   }

   /**
    * Callbacks for the two buttons, reached only after setList has attached the click listeners.
    */
   public interface BalanceActionListener {
      void addCart();

      void toBalance();
   }
}
