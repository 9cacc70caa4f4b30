/*
 * Hosts the screen for switching addresses. On first creation it sets the title and places a
 * SwitchAddressFragment in fragment_container under the tag held in tag. In logic it makes the
 * status bar white with dark icons and wires the left icon to back navigation.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.creator.add;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.databinding.ActivitySwitchAddressBinding;

public final class SwitchAddressActivity extends BaseViewBindingActivity<ActivitySwitchAddressBinding> {
   /**
    * Set only on a fresh start. After a recreation the fragment manager restores the fragment, but
    * this field stays null.
    */
   public SwitchAddressFragment switchFragment;
   public String tag = "switch";

   @SensorsDataInstrumented
   public static final void onBackClick(SwitchAddressActivity activity, View view) {
      activity.onBackPressed();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   @Override
   public void init() {
   }

   @Override
   public void getSavedInstance(Bundle bundle) {
      super.getSavedInstance(bundle);
      // A null bundle means a fresh start. With saved state the restored fragment is kept, and
      // running this again would replace it with a new instance.
      if (bundle == null) {
         ((ActivitySwitchAddressBinding)this.getViewBinding()).mTitleTv.setText("切换地址");
         this.switchFragment = new SwitchAddressFragment();
         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         transaction.replace(R.id.fragment_container, this.switchFragment, this.tag).commitNow();
      }

   }

   @Override
   public void logic() {
      ImmersionBar bar = ImmersionBar.with(this);
      bar.statusBarColor(R.color.white);
      bar.statusBarDarkFont(true);
      bar.fitsSystemWindows(true);
      bar.init();
      ((ActivitySwitchAddressBinding)this.getViewBinding()).mLeftIv.setOnClickListener((v) -> {
         onBackClick(this, v);
      });
   }

   @Override
   public ActivitySwitchAddressBinding initBinding() {
      return ActivitySwitchAddressBinding.inflate(this.getLayoutInflater());
   }
}
