/*
 * Binds a screen that offers a group of radio buttons and a button to apply the choice. inflate
 * creates the tree and calls bind. bind resolves the button, six radio buttons and their
 * RadioGroup, then builds the binding. Checked state, listeners and what each option means are not
 * handled here; this class only collects references.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class ActivityChangeBaseurlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button changeUrlButton;

  @NonNull
  public final RadioButton t2Radio;

  @NonNull
  public final RadioButton t3Radio;

  @NonNull
  public final RadioButton t4Radio;

  @NonNull
  public final RadioButton t5Radio;

  @NonNull
  public final RadioButton tRadio;

  @NonNull
  public final RadioGroup urlGroup;

  @NonNull
  public final RadioButton wRadio;

  public ActivityChangeBaseurlBinding(@NonNull LinearLayout rootView,
      @NonNull Button changeUrlButton, @NonNull RadioButton t2Radio, @NonNull RadioButton t3Radio,
      @NonNull RadioButton t4Radio, @NonNull RadioButton t5Radio, @NonNull RadioButton tRadio,
      @NonNull RadioGroup urlGroup, @NonNull RadioButton wRadio) {
    this.rootView = rootView;
    this.changeUrlButton = changeUrlButton;
    this.t2Radio = t2Radio;
    this.t3Radio = t3Radio;
    this.t4Radio = t4Radio;
    this.t5Radio = t5Radio;
    this.tRadio = tRadio;
    this.urlGroup = urlGroup;
    this.wRadio = wRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBaseurlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBaseurlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true, the
    // root is added below, and a null parent would throw there.
    View root = inflater.inflate(R.layout.activity_change_baseurl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBaseurlBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order: changeUrlButton, t2 to t5, t, url_rg, then w. This order decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.btnChangeUrl;
      // If this first lookup fails, the message names btnChangeUrl and no radio ids are checked at
      // all.
      Button changeUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (changeUrlButton == null) {
        break missingId;
      }

      id = R.id.t2_radio;
      RadioButton t2Radio = ViewBindings.findChildViewById(rootView, id);
      if (t2Radio == null) {
        break missingId;
      }

      id = R.id.t3_radio;
      RadioButton t3Radio = ViewBindings.findChildViewById(rootView, id);
      if (t3Radio == null) {
        break missingId;
      }

      id = R.id.t4_radio;
      RadioButton t4Radio = ViewBindings.findChildViewById(rootView, id);
      if (t4Radio == null) {
        break missingId;
      }

      id = R.id.t5_radio;
      RadioButton t5Radio = ViewBindings.findChildViewById(rootView, id);
      if (t5Radio == null) {
        break missingId;
      }

      id = R.id.t_radio;
      RadioButton tRadio = ViewBindings.findChildViewById(rootView, id);
      if (tRadio == null) {
        break missingId;
      }

      // The group is found from rootView just like the buttons. Nothing here ties a radio button
      // to urlGroup, so bind only proves that each id exists somewhere below the root.
      id = R.id.url_rg;
      RadioGroup urlGroup = ViewBindings.findChildViewById(rootView, id);
      if (urlGroup == null) {
        break missingId;
      }

      // w_radio is checked last, so a layout missing only this button still runs every earlier
      // lookup before failing.
      id = R.id.w_radio;
      RadioButton wRadio = ViewBindings.findChildViewById(rootView, id);
      if (wRadio == null) {
        break missingId;
      }

      // The radio buttons are passed in the constructor's parameter order (t2 to t5, then t), with
      // urlGroup before wRadio. Swapping two same-typed arguments would compile but mislabel the
      // fields.
      return new ActivityChangeBaseurlBinding((LinearLayout) rootView, changeUrlButton, t2Radio,
          t3Radio, t4Radio, t5Radio, tRadio, urlGroup, wRadio);
    }
    // For example, if t3_radio and w_radio are both absent, the block breaks at t3_radio. id still
    // holds that value, so only t3_radio appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
