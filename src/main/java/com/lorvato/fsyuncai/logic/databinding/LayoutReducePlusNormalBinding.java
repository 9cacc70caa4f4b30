/*
 * Holds typed references to the root LinearLayout and five named children of the
 * layout_reduce_plus_normal resource. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each child by id in a fixed order and calls the constructor only
 * once all five are found. If any lookup returns null, bind throws a NullPointerException naming
 * the first missing id, so a caller never receives a binding with an empty field.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.widget.NoSpaceTextView;

public final class LayoutReducePlusNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout numLl;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final NoSpaceTextView tvMixBuyCount;

  @NonNull
  public final TextView tvSub;

  public LayoutReducePlusNormalBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull LinearLayout numLl, @NonNull TextView tvAdd, @NonNull NoSpaceTextView tvMixBuyCount,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.numLl = numLl;
    this.tvAdd = tvAdd;
    this.tvMixBuyCount = tvMixBuyCount;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReducePlusNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams and
    // the view is left detached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReducePlusNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so inflate returns the layout's own root rather
    // than the parent, and bind can look children up on it while parent still supplies layout
    // params. A true attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_reduce_plus_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReducePlusNormalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      // Trace: if etNum is found but numLl is not, the block exits with id equal to R.id.numLl, so
      // the error names numLl and not etNum.
      id = R.id.numLl;
      LinearLayout numLl = ViewBindings.findChildViewById(rootView, id);
      if (numLl == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_mix_buy_count;
      NoSpaceTextView tvMixBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMixBuyCount == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new LayoutReducePlusNormalBinding((LinearLayout) rootView, etNum, numLl, tvAdd,
          tvMixBuyCount, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
