/*
 * Bottom dialog that lets the user pick one cancellation reason from a list of RefundReasonEntity
 * and passes the chosen id and text to a ReasonSelectCallback. The constructor seeds the selection
 * from the first entry. init fills the EasyPickerView with reason names and replaces the selection
 * when a scroll finishes. Confirm reports the current selection and dismisses the dialog. Set the
 * callback before confirm is tapped; without one, confirm only closes the dialog.
 */
package com.lorvato.fsyuncai.redeem.weiget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.dalnevio.repo.art.view.dialog.BaseBottomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.data.RefundReasonEntity;
import com.lorvato.fsyuncai.logic.widget.EasyPickerView;
import com.lorvato.fsyuncai.redeem.databinding.DialogCancelOrderReasonBinding;

import java.util.ArrayList;
import java.util.Iterator;

public final class CancelIntegerOrderReasonPop extends BaseBottomDialogFragment<DialogCancelOrderReasonBinding> {
   @NonNull
   public final ArrayList<RefundReasonEntity> reasonEntities;
   @NonNull
   public String selectedReason;
   /**
    * Id reported on confirm. It is 0 when the list is empty or the chosen entry's id is null.
    */
   public int selectedReasonId;
   @Nullable
   public ReasonSelectCallback callback;

   public CancelIntegerOrderReasonPop(@NonNull ArrayList<RefundReasonEntity> reasonEntityList) {
      super();
      this.reasonEntities = reasonEntityList;
      // Until the picker finishes a scroll, the selection is the first reason, which is shown
      // initially. With no reasons, it is id 0 and empty text.
      this.selectedReason = "";
      if (!reasonEntityList.isEmpty()) {
         Integer firstId = reasonEntityList.get(0).getReasonId();
         this.selectedReasonId = firstId != null ? firstId : 0;
         String firstName = reasonEntityList.get(0).getOnlineReasonName();
         this.selectedReason = firstName != null ? firstName : "";
      }
   }

   @NonNull
   public final ArrayList<RefundReasonEntity> getReasonEntities() {
      return this.reasonEntities;
   }

   public final void setCallback(@NonNull ReasonSelectCallback callback) {
      this.callback = callback;
   }

   /**
    * Picker rows are built in the same order and number as reasonEntities, so a picker position
    * indexes straight into that list.
    */
   @Override
   public void init() {
      ((DialogCancelOrderReasonBinding) this.getViewBinding()).ivClose.setOnClickListener(view -> onCancelClick(this, view));
      ArrayList<String> dataList = new ArrayList<>();
      Iterator<RefundReasonEntity> iterator = this.getReasonEntities().iterator();

      while(iterator.hasNext()) {
         String onlineReasonName = iterator.next().getOnlineReasonName();
         if (onlineReasonName == null) {
            // A null name is shown as "未知" in the picker, but it is stored as empty text if that
            // row is chosen.
            onlineReasonName = "未知";
         }
         dataList.add(onlineReasonName);
      }

      ((DialogCancelOrderReasonBinding) this.getViewBinding()).epView.setDataList(dataList);
      ((DialogCancelOrderReasonBinding) this.getViewBinding()).epView.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
         @Override
         public void onScrollChanged(int position) {
         }

         @Override
         public void onScrollFinished(int position) {
            CancelIntegerOrderReasonPop pop = CancelIntegerOrderReasonPop.this;
            // For example, finishing on position 2 stores the third entry's id and name, replacing
            // the first-entry default.
            Integer reasonId = pop.getReasonEntities().get(position).getReasonId();
            pop.selectedReasonId = reasonId != null ? reasonId : 0;
            String reasonName = pop.getReasonEntities().get(position).getOnlineReasonName();
            if (reasonName == null) {
               reasonName = "";
            }

            pop.selectedReason = reasonName;
         }
      });
      ((DialogCancelOrderReasonBinding) this.getViewBinding()).tvConfirm.setOnClickListener(view -> onConfirmClick(this, view));
   }

   @Override
   public void logic() {
   }

   @Override
   @NonNull
   public DialogCancelOrderReasonBinding initBinding() {
      return DialogCancelOrderReasonBinding.inflate(this.getLayoutInflater());
   }

   /**
    * A null manager is ignored and nothing is shown. Otherwise the dialog is shown with an empty
    * tag.
    */
   public final void show(@Nullable FragmentManager manager) {
      if (manager != null) {
         this.show(manager, "");
      }

   }

   @SensorsDataInstrumented
   public static final void onCancelClick(CancelIntegerOrderReasonPop pop, View view) {
      pop.dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   /**
    * Passes the current selection, which is still the first entry if the picker was never
    * scrolled.
    */
   @SensorsDataInstrumented
   public static final void onConfirmClick(CancelIntegerOrderReasonPop pop, View view) {
      ReasonSelectCallback selectCallback = pop.callback;
      if (selectCallback != null) {
         selectCallback.onReasonSelected(pop.selectedReasonId, pop.selectedReason);
      }

      pop.dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   /**
    * Receives the id and text; the text passed here is never null.
    */
   public interface ReasonSelectCallback {
      void onReasonSelected(int reasonId, @NonNull String reasonText);
   }
}
