/*
 * Binds the fragment_return_detail layout to a ConstraintLayout root and three required children:
 * an AppCompatImageView, a RecyclerView and a TextView. Both inflate methods route into bind,
 * which finds each child by id and either builds the binding or throws, naming the first missing
 * id.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class FragmentReturnDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialogIv;

  @NonNull
  public final RecyclerView refundRv;

  @NonNull
  public final TextView serviceOrderNumTv;

  public FragmentReturnDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeDialogIv, @NonNull RecyclerView refundRv,
      @NonNull TextView serviceOrderNumTv) {
    this.rootView = rootView;
    this.closeDialogIv = closeDialogIv;
    this.refundRv = refundRv;
    this.serviceOrderNumTv = serviceOrderNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; attaching,
    // when asked for, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_return_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run closeDialogIv, refundRv, serviceOrderNumTv in turn; if refundRv is absent, id
    // stays R.id.refundRv and the break skips the serviceOrderNumTv lookup entirely.
    missingId: {
      id = R.id.closeDialogIv;
      AppCompatImageView closeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogIv == null) {
        break missingId;
      }

      id = R.id.refundRv;
      RecyclerView refundRv = ViewBindings.findChildViewById(rootView, id);
      if (refundRv == null) {
        break missingId;
      }

      id = R.id.serviceOrderNumTv;
      TextView serviceOrderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceOrderNumTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentReturnDetailBinding((ConstraintLayout) rootView, closeDialogIv, refundRv,
          serviceOrderNumTv);
    }
    // Only reached by a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
