/*
 * Shows the delivery method, pickup time and payment method for an order being confirmed, and
 * copies the chosen values into the user-change entity held by the balance fragment. The host must
 * call setBalanceFragment before setData, because setData reads that fragment's entity and does
 * nothing without it. setData fills the labels and then asks the self-take time helper for a
 * pickup slot. When that callback gets a slot, it writes the time text, stores the slot through
 * applySelfTakeTimeValue and recolors the time row through highlightSelectedTime. showPayMode
 * updates the payment label separately.
 */
package com.lorvato.fsyuncai.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.agreement.DebugLog;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.databinding.ViewSendPayTimeBinding;
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity;
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity;
import com.lorvato.fsyuncai.order.entity.SelfTakeTimeData;
import com.lorvato.fsyuncai.order.ui.balance.BalanceFragment;
import com.lorvato.fsyuncai.order.ui.balance.SelfTakeTimeHelper;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SendPayTimeView
  extends LinearLayout
{
  /**
   * Created in initView, which every constructor calls, so it is set before any other method runs.
   */
  public ViewSendPayTimeBinding viewBinding;

  /**
   * Taken from the balance fragment in setData; the setters below write into this same object, so
   * the fragment sees the chosen pay name, delivery way and pickup time.
   */
  @Nullable
  public InfoUserChangeEntity infoUserChangeEntity;

  @Nullable
  public BalanceFragment balanceFragment;

  public SendPayTimeView(@NotNull Context context)
  {
    super(context);
    initView(context);
  }

  public SendPayTimeView(@NotNull Context context, @Nullable AttributeSet attribute)
  {
    super(context, attribute);
    initView(context);
  }

  public SendPayTimeView(@NotNull Context context, @Nullable AttributeSet attribute, int defStyle)
  {
    super(context, attribute, defStyle);
    initView(context);
  }

  /**
   * Inflates the layout without a parent, then adds its root as a child of this view.
   */
  public final void initView(Context context)
  {
    ViewSendPayTimeBinding inflate = ViewSendPayTimeBinding.inflate(LayoutInflater.from(context), null,false);
    viewBinding = inflate;
    addView(inflate.getRoot());
  }

  /**
   * Returns without touching the labels when the fragment, its entity, the order or the order's
   * delivery way list is null. Any exception thrown inside is logged rather than passed to the
   * caller.
   */
  public final void setData(@Nullable ConfirmOrderEntity confirmOrderEntity)
  {
    try {
      BalanceFragment balanceFragment = this.balanceFragment;
      if (balanceFragment != null) {
        InfoUserChangeEntity userChangeEntity = balanceFragment.getUserChangeInfo();
        if (userChangeEntity != null) {
          infoUserChangeEntity = userChangeEntity;
          viewBinding.arrowRight.setVisibility(View.GONE);
          if (confirmOrderEntity != null && confirmOrderEntity.getDeliverWayList() != null) {
            if (confirmOrderEntity.getPayModelChoosen() != null) {
              InfoUserChangeEntity infoUserChangeEntity2 = infoUserChangeEntity;
              if (infoUserChangeEntity2 != null) {
                // Copies the chosen payment name into the entity so that it matches the order.
                infoUserChangeEntity2.setOnlinePay(confirmOrderEntity.getPayModelChoosen().getPayName());
              }
            }
            if (confirmOrderEntity.getDeliverWay() != null) {
              InfoUserChangeEntity infoUserChangeEntity3 = infoUserChangeEntity;
              if (infoUserChangeEntity3 != null) {
                infoUserChangeEntity3.setDeliverWay(confirmOrderEntity.getDeliverWay());
              }
            }
            String infoDeliver = confirmOrderEntity.getDeliverWay();
            // The self-pickup label is written first; if the delivery way turns out to be null or
            // empty, the next block overwrites it with the placeholder text.
            if (confirmOrderEntity.getSelfAddressModel() != null) {
              TextView textView = viewBinding.sendType;
              textView.setText(String.format(Locale.getDefault(),"上门自提 %s自提点",Arrays.copyOf(new Object[]{confirmOrderEntity.getSelfAddressModel().getAdd_alias()}, 1)));
            }
            // No delivery way: placeholder type and time are shown, the time color is reset and
            // the clock background removed, undoing any earlier highlight.
            if (infoDeliver == null || Intrinsics.areEqual(infoDeliver, "")) {
              viewBinding.sendType.setText(R.string.no_sent_type);
              viewBinding.sendTime.setText(R.string.no_send_time);
              viewBinding.sendTime.setTextColor(UIUtils.getColor(R.color.color_222));
              viewBinding.clockTime.setBackground(null);
              return;
            }
            if (confirmOrderEntity.getDeliverWay() == null) {
              viewBinding.sendTime.setText("没有获取到送达时间");
              return;
            }
            // A null result from the helper leaves the time label and the entity as they were.
            SelfTakeTimeHelper helper = SelfTakeTimeHelper.companion.getInstance();
            helper.querySelfTakeTime(confirmOrderEntity, false, new Function1<SelfTakeTimeData, Unit>() {
              @Override
              public Unit invoke(@Nullable SelfTakeTimeData data) {
                if (data != null) {
                  // Combines pickup date, weekday, half-day and requested flag into one display
                  // string using the helper's lazily created instance.
                  String deliverTime = SelfTakeTimeHelper.getLazyInstance()
                          .getValue()
                          .formatTimeText(data.getSelfPickupDate(), data.getWeekStr(),
                                  data.getAmPm(), data.getSelfRequested());
                  viewBinding.sendTime.setText(deliverTime);
                  applySelfTakeTimeValue(data.getSelfPickupDate(), data.getAmPm());
                  highlightSelectedTime();
                }
                return Unit.INSTANCE;
              }
            });
          }
        }
      }
    }
    catch (Exception e) {
      DebugLog.logDebug("SendPayTimeView-setData" + e);
    }
  }

  /**
   * Throws if amPm is null. The stored value is the date, a space and a fixed clock time, so date
   * D with a morning marker becomes "D 12:00:00". The send begin and end times are cleared
   * afterwards, leaving the pickup time as the only time on the entity. Nothing is written while
   * the entity is null.
   */
  public final void applySelfTakeTimeValue(String date, String amPm) {
    Intrinsics.checkNotNull(amPm);
    // Morning pickups end at noon, all others at 18:00
    if (amPm.contains("上午")) {
      InfoUserChangeEntity infoUserChangeEntity = this.infoUserChangeEntity;
      if (infoUserChangeEntity != null) {
        infoUserChangeEntity.setSelfTakeTime(date + " 12:00:00");
      }
    }
    else {
      InfoUserChangeEntity infoUserChangeEntity = this.infoUserChangeEntity;
      if (infoUserChangeEntity != null) {
        infoUserChangeEntity.setSelfTakeTime(date + " 18:00:00");
      }
    }
    InfoUserChangeEntity infoUserChangeEntity = this.infoUserChangeEntity;
    if (infoUserChangeEntity != null) {
      infoUserChangeEntity.setSendBeginTime("");
    }
    InfoUserChangeEntity infoUserChangeEntity2 = this.infoUserChangeEntity;
    if (infoUserChangeEntity2 != null) {
      infoUserChangeEntity2.setSendEndTime("");
    }
  }

  /**
   * Marks a chosen time with the accent color and the clock drawable; the empty-delivery branch of
   * setData reverses both.
   */
  public final void highlightSelectedTime() {
    viewBinding.sendTime.setTextColor(UIUtils.getColor(R.color.color_ff5533));
    viewBinding.clockTime.setBackgroundResource(R.drawable.clock_orage);
  }

  /**
   * Must be called before setData, which reads the entity from this fragment.
   */
  public final void setBalanceFragment(@Nullable BalanceFragment balanceFragment) {
    this.balanceFragment = balanceFragment;
  }

  /**
   * Always hides the arrow, and a null choice leaves the payment label unchanged. When the name
   * equals the fragment's account-pay string, the label is set from the resource. Otherwise it
   * shows the raw name, or a fallback text when the name is null.
   */
  public final void showPayMode(@Nullable ConfirmOrderEntity.PayModelListBean payModelChoosen) {
    viewBinding.arrowRight.setVisibility(View.GONE);
    if (payModelChoosen != null) {
      BalanceFragment balanceFragment = this.balanceFragment;
      if (Intrinsics.areEqual(balanceFragment != null ? balanceFragment.getString(R.string.account_pay) : null, payModelChoosen.getPayName())) {
        viewBinding.whatPay.setText(R.string.account_pay);
      } else {
        viewBinding.whatPay.setText((payModelChoosen.getPayName() == null) ? "暂无支付方式" : payModelChoosen.getPayName());
      }
    }
  }
}
