/*
 * Gives typed access to the fragment_think_address layout: a ConstraintLayout root holding a
 * RecyclerView, a back ImageView, a TextView and a plain View. Both inflate overloads end in bind,
 * which is also the entry point for a view inflated elsewhere. bind resolves the four children by
 * id and builds the binding only once all are found, so no field is ever null on a returned
 * instance.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

public final class FragmentThinkAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View view2;

  public FragmentThinkAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressRv, @NonNull ImageView ivBack, @NonNull TextView textView4,
      @NonNull View view2) {
    this.rootView = rootView;
    this.addressRv = addressRv;
    this.ivBack = ivBack;
    this.textView4 = textView4;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThinkAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThinkAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so its layout params fit parent;
    // attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_think_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThinkAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was
    // missing. With both ivBack and view2 absent, only ivBack is reported, because lookups stop at
    // the first failure.
    missingId: {
      id = R.id.addressRv;
      RecyclerView addressRv = ViewBindings.findChildViewById(rootView, id);
      if (addressRv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentThinkAddressBinding((ConstraintLayout) rootView, addressRv, ivBack,
          textView4, view2);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
