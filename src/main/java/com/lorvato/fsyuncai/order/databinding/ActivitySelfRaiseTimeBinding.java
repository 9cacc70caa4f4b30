/*
 * Binds the activity_self_raise_time layout, a LinearLayout root with two RecyclerViews and two
 * text views, to typed fields. The inflate overloads build the tree and pass its root to bind.
 * bind looks up the four children in a fixed order and builds the binding only if all are found.
 * Otherwise it throws, naming the first missing id.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class ActivitySelfRaiseTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the id pay_rasie_time_commit, which is not the same spelling as this field's name;
   * renaming either side means updating the lookup in bind.
   */
  @NonNull
  public final TextView payRaiseTimeCommit;

  /**
   * rvSelfTakeDate and rvSelfTakeTime are separate RecyclerViews from rv_self_take_date and
   * rv_self_take_time; this binding sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView rvSelfTakeDate;

  @NonNull
  public final RecyclerView rvSelfTakeTime;

  @NonNull
  public final TextView selfClose;

  public ActivitySelfRaiseTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payRaiseTimeCommit, @NonNull RecyclerView rvSelfTakeDate,
      @NonNull RecyclerView rvSelfTakeTime, @NonNull TextView selfClose) {
    this.rootView = rootView;
    this.payRaiseTimeCommit = payRaiseTimeCommit;
    this.rvSelfTakeDate = rvSelfTakeDate;
    this.rvSelfTakeTime = rvSelfTakeTime;
    this.selfClose = selfClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfRaiseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so root layout attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfRaiseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; passing true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_self_raise_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfRaiseTimeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checked first, so this id is reported when every child is missing.
      id = R.id.pay_rasie_time_commit;
      TextView payRaiseTimeCommit = ViewBindings.findChildViewById(rootView, id);
      if (payRaiseTimeCommit == null) {
        break missingId;
      }

      id = R.id.rv_self_take_date;
      RecyclerView rvSelfTakeDate = ViewBindings.findChildViewById(rootView, id);
      if (rvSelfTakeDate == null) {
        break missingId;
      }

      id = R.id.rv_self_take_time;
      RecyclerView rvSelfTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (rvSelfTakeTime == null) {
        break missingId;
      }

      id = R.id.self_close;
      TextView selfClose = ViewBindings.findChildViewById(rootView, id);
      if (selfClose == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ActivitySelfRaiseTimeBinding((LinearLayout) rootView, payRaiseTimeCommit,
          rvSelfTakeDate, rvSelfTakeTime, selfClose);
    }
    // At this point id holds the first id in the order above whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
