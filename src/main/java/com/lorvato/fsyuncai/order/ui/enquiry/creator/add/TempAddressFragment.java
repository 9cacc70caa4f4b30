/*
 * Lets the user pick a receiving area for a temporary enquiry address and hands it back to the
 * calling activity. Tapping the area input or its row opens an AreaSelectorDialog, whose callback
 * refills selectedAreas and shows the names joined together. The confirm button checks that an
 * area is chosen and that the caller's count is below five. It then builds an AccountAddress from
 * selectedAreas through fillAddress and finishes the activity with result code 24. saveAddress
 * copies such an address into a ShipAddress and stores it through addressRepo.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.creator.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.fragment.BaseViewBindingFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.data.AccountAddress;
import com.lorvato.fsyuncai.logic.data.entity.AddressAreaEntity;
import com.lorvato.fsyuncai.logic.widget.area.AreaSelectorDialog;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.databinding.FragmentTempAddressBinding;

import java.util.ArrayList;
import java.util.Objects;

import app.network2.AccountHelper;

import data.inquiry.InquiryAddressDbUtil;

import app.model.ShipAddress;

public final class TempAddressFragment extends BaseViewBindingFragment<FragmentTempAddressBinding> implements View.OnClickListener {
   public AccountAddress selectedAddress;
   public AreaSelectorDialog areaDialog;
   /**
    * The number of temporary addresses the caller already has, read from the "count" intent extra
    * in init and 0 when absent. Confirm is refused once it reaches 5.
    */
   public int addressCount;
   /**
    * One final list that the dialog callback clears and refills on each result.
    */
   public final ArrayList<AddressAreaEntity.ListBean> selectedAreas = new ArrayList<>();
   public InquiryAddressDbUtil addressRepo = InquiryAddressDbUtil.Companion.getInstance();

   @SensorsDataInstrumented
   public static final void onConfirmClick(TempAddressFragment fragment, View view) {
      // The checks run in order, so an empty selection with a count of 5 shows the area toast, not
      // the limit toast.
      if (fragment.selectedAreas.size() <= 0) {
         ToastUtil.INSTANCE.showToast("请选择收货区域！");
      } else if (fragment.addressCount >= 5) {
         ToastUtil.INSTANCE.showToast("临时地址最多只能添加5个！");
      } else {
         fragment.selectedAddress = new AccountAddress();
         AccountAddress address = fragment.selectedAddress;
         fragment.fillAddress(address);
         address = fragment.selectedAddress;
         if (address != null) {
            // The time is stored in whole seconds, so 12345 ms becomes 12.
            address.setTime(System.currentTimeMillis() / 1000);
         }

         address = fragment.selectedAddress;
         if (address != null) {
            // Every address built here gets a ship address id of 0.
            address.setShip_add_id(0);
         }

         Intent intent = new Intent();
         Bundle bundle = new Bundle();
         bundle.putSerializable("inquiry_temp_data", fragment.selectedAddress);
         intent.putExtras(bundle);
         // The caller receives the address under the inquiry_temp_data key with result code 24.
         // The click is tracked after the activity is asked to finish.
         fragment.getMActivity().setResult(24, intent);
         fragment.getMActivity().finish();
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   @Override
   public void init() {
      this.addressCount = this.getMActivity().getIntent().getIntExtra("count", 0);
      ((FragmentTempAddressBinding)this.getViewBinding()).receivingAreaText.setText(UIUtils.getSpanned("<font color='#F56C6C'>* </font>收货区域"));
   }

   /**
    * The input and the row share onClick. The confirm button goes through onConfirmClick instead.
    */
   @Override
   public void logic() {
      ((FragmentTempAddressBinding)this.getViewBinding()).receivingAreaInput.setOnClickListener(this);
      ((FragmentTempAddressBinding)this.getViewBinding()).chooseAreaLayout.setOnClickListener(this);
      ((FragmentTempAddressBinding)this.getViewBinding()).confirmButton.setOnClickListener((v) -> {
         onConfirmClick(this, v);
      });
   }

   @Override
   public FragmentTempAddressBinding initBinding() {
      return FragmentTempAddressBinding.inflate(this.getLayoutInflater());
   }

   /**
    * Copies the province, city, district and street fields plus the time into a ShipAddress and
    * saves it. The limit line and ship address id are not copied, and a null address is ignored.
    */
   public final void saveAddress(AccountAddress deliveryAddress) {
      if (deliveryAddress != null) {
         ShipAddress shipAddress = new ShipAddress();
         shipAddress.setTime(deliveryAddress.getTime());
         shipAddress.setProvince_id(deliveryAddress.getProvince_id());
         shipAddress.setProvinceName(deliveryAddress.getProvinceName());
         shipAddress.setProvince_code(deliveryAddress.getProvince_code());
         shipAddress.setCityName(deliveryAddress.getCityName());
         shipAddress.setCity_code(deliveryAddress.getCity_code());
         shipAddress.setCity_id(deliveryAddress.getCity_id());
         shipAddress.setStreetName(deliveryAddress.getStreetName());
         shipAddress.setStreet_code(deliveryAddress.getStreet_code());
         shipAddress.setStreet_id(deliveryAddress.getStreet_id());
         shipAddress.setAreaName(deliveryAddress.getAreaName());
         shipAddress.setDistrict_code(deliveryAddress.getDistrict_code());
         shipAddress.setDistrict_id(deliveryAddress.getDistrict_id());
         this.addressRepo.saveInfo(shipAddress);
      }

   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View v) {
      // A null view gives a null id, which matches neither area view.
      Integer viewId = v != null ? v.getId() : null;
      boolean areaClicked = true;
      if (viewId == null || viewId != R.id.et_receiving_area) {
         int chooseAreaId = R.id.rl_choose_area;
         if (viewId == null || viewId != chooseAreaId) {
            areaClicked = false;
         }
      }

      if (areaClicked) {
         AreaSelectorDialog.ResultCallBack callback = new AreaSelectorDialog.ResultCallBack() {
            @Override
            public void onDismissForResult(ArrayList<AddressAreaEntity.ListBean> data) {
               // The list is cleared before the null check, so a null result leaves it empty and
               // then throws NullPointerException.
               TempAddressFragment.this.selectedAreas.clear();
               ArrayList<AddressAreaEntity.ListBean> areas = TempAddressFragment.this.selectedAreas;
               Objects.requireNonNull(data);
               areas.addAll(data);
               String areaText = "";
               if (TempAddressFragment.this.selectedAreas.size() != 0) {
                  for (AddressAreaEntity.ListBean item : TempAddressFragment.this.selectedAreas) {
                     // Names are joined with no separator, so areas named A, B and C show as ABC.
                     areaText = areaText + item.getName();
                  }

                  ((FragmentTempAddressBinding)TempAddressFragment.this.getViewBinding()).receivingAreaInput.setText(areaText);
               } else {
                  ((FragmentTempAddressBinding)TempAddressFragment.this.getViewBinding()).receivingAreaInput.setText("");
               }
            }

            @Override
            public void onDismiss() {
            }
         };
         // The dialog's theme color depends on which platform AccountHelper reports.
         int themeColor = AccountHelper.INSTANCE.isGongpinPlatform() ? R.color.color_FF0D35 : R.color.color_ff5533;
         // Default-argument constructor: mask 8 leaves the fourth argument at its default.
         this.areaDialog = new AreaSelectorDialog(this.getMActivity(), callback, themeColor);
         AreaSelectorDialog dialog = this.areaDialog;
         dialog.showDia("收货区域");
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }

   /**
    * Maps selectedAreas by position onto the address: province, city, district, then street, and
    * any later entries are ignored. Each level overwrites limitLine, so the last filled level
    * wins; with three areas, the district's limit line is kept. An empty list leaves the address
    * unchanged.
    */
   public final void fillAddress(AccountAddress deliveryAddress) {
      // A single area fills only the province, the same result the loop gives for index 0.
      if (this.selectedAreas.size() == 1) {
         this.fillProvinceArea(deliveryAddress, this.selectedAreas.get(0));
      } else {
         // Selected areas are ordered province, city, district, street.
         for (int i = 0, size = this.selectedAreas.size(); i < size; ++i) {
            switch (i) {
               case 0:
                  this.fillProvinceArea(deliveryAddress, this.selectedAreas.get(i));
                  break;
               case 1:
                  this.fillCityArea(deliveryAddress, this.selectedAreas.get(i));
                  break;
               case 2:
                  this.fillDistrictArea(deliveryAddress, this.selectedAreas.get(i));
                  break;
               case 3:
                  // The street level has no helper and copies its four fields inline.
                  deliveryAddress.setStreet_id(this.selectedAreas.get(i).getAddress_id());
                  deliveryAddress.setStreet_code(this.selectedAreas.get(i).getCode());
                  deliveryAddress.setStreetName(this.selectedAreas.get(i).getName());
                  deliveryAddress.setLimitLine(String.valueOf(this.selectedAreas.get(i).getLimit_line()));
            }
         }
      }

   }

   /**
    * Copies the name, code and id into the city fields and overwrites limitLine with this level's
    * value as text.
    */
   public final void fillCityArea(AccountAddress address, AddressAreaEntity.ListBean bean) {
      address.setCityName(bean.getName());
      address.setCity_code(bean.getCode());
      address.setCity_id(bean.getAddress_id());
      address.setLimitLine(String.valueOf(bean.getLimit_line()));
   }

   /**
    * Follows the same pattern for the district, whose name goes into the address's area name
    * field.
    */
   public final void fillDistrictArea(AccountAddress address, AddressAreaEntity.ListBean bean) {
      address.setAreaName(bean.getName());
      address.setDistrict_code(bean.getCode());
      address.setDistrict_id(bean.getAddress_id());
      address.setLimitLine(String.valueOf(bean.getLimit_line()));
   }

   /**
    * Follows the same pattern for the province, and is used for the first selected area.
    */
   public final void fillProvinceArea(AccountAddress address, AddressAreaEntity.ListBean bean) {
      address.setProvinceName(bean.getName());
      address.setProvince_id(bean.getAddress_id());
      address.setProvince_code(bean.getCode());
      address.setLimitLine(String.valueOf(bean.getLimit_line()));
   }
}
