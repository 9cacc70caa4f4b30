/*
 * Hosts the screen for adding a temporary address. init makes the status bar white with dark icons
 * and fits system windows. On first creation getSavedInstance shows a TempAddressFragment in the
 * container under the tag held in tag, and logic does nothing.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.creator.add;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.databinding.ActivityTempAddressBinding;

public final class TempAddressActivity extends BaseViewBindingActivity<ActivityTempAddressBinding> {
   public TempAddressFragment tempFragment;
   public String tag = "temp";

   @Override
   public void init() {
      ImmersionBar bar = ImmersionBar.with(this);
      bar.statusBarColor(R.color.white);
      bar.statusBarDarkFont(true);
      bar.fitsSystemWindows(true);
      bar.init();
   }

   @Override
   public void getSavedInstance(Bundle bundle) {
      super.getSavedInstance(bundle);
      // Only a fresh start adds the fragment. After a recreation the fragment manager restores it,
      // and tempFragment stays null.
      if (bundle == null) {
         this.tempFragment = new TempAddressFragment();
         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         transaction.replace(R.id.container, this.tempFragment, this.tag).commitNow();
      }

   }

   @Override
   public ActivityTempAddressBinding initBinding() {
      return ActivityTempAddressBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public void logic() {
   }
}
