/*
 * Binds the seven text views of the view_bank_info layout, which is inflated straight into a
 * caller-supplied parent rather than kept under a root of its own. inflate adds the layout's views
 * to the parent and then binds against that parent, so getRoot returns the parent container. bind
 * checks the seven ids in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.lorvato.fsyuncai.paysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.paysdk.R;

import java.util.Objects;

public final class ViewBankInfoBinding implements ViewBinding {
  /**
   * The container that holds the layout's views. When it comes from inflate, this is the caller's
   * parent, and bind accepts any View without casting it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView mTvAccountName;

  @NonNull
  public final TextView mTvAccountNum;

  @NonNull
  public final TextView mTvBank;

  @NonNull
  public final TextView mTvBankNum;

  @NonNull
  public final TextView mTvInfo;

  @NonNull
  public final TextView mTvPayId;

  @NonNull
  public final TextView mTvTip;

  public ViewBankInfoBinding(@NonNull View rootView, @NonNull TextView mTvAccountName,
      @NonNull TextView mTvAccountNum, @NonNull TextView mTvBank, @NonNull TextView mTvBankNum,
      @NonNull TextView mTvInfo, @NonNull TextView mTvPayId, @NonNull TextView mTvTip) {
    this.rootView = rootView;
    this.mTvAccountName = mTvAccountName;
    this.mTvAccountNum = mTvAccountNum;
    this.mTvBank = mTvBank;
    this.mTvBankNum = mTvBankNum;
    this.mTvInfo = mTvInfo;
    this.mTvPayId = mTvPayId;
    this.mTvTip = mTvTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this overload is offered, and it requires a parent because the layout's views are added
   * to it directly. A null parent fails at requireNonNull with the message "parent".
   */
  @NonNull
  public static ViewBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, the inflater attaches the inflated content to
    // parent, so bind below finds the views inside it.
    inflater.inflate(R.layout.view_bank_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBankInfoBinding bind(@NonNull View rootView) {
    int id;
    // For example, if mTvBankNum is absent, the break leaves id at R.id.mTvBankNum after the three
    // earlier views were found, and the exception names that id.
    missingId: {
      id = R.id.mTvAccountName;
      TextView mTvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccountName == null) {
        break missingId;
      }

      id = R.id.mTvAccountNum;
      TextView mTvAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccountNum == null) {
        break missingId;
      }

      id = R.id.mTvBank;
      TextView mTvBank = ViewBindings.findChildViewById(rootView, id);
      if (mTvBank == null) {
        break missingId;
      }

      id = R.id.mTvBankNum;
      TextView mTvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvBankNum == null) {
        break missingId;
      }

      id = R.id.mTvInfo;
      TextView mTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvInfo == null) {
        break missingId;
      }

      id = R.id.mTvPayId;
      TextView mTvPayId = ViewBindings.findChildViewById(rootView, id);
      if (mTvPayId == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvTip == null) {
        break missingId;
      }

      return new ViewBankInfoBinding(rootView, mTvAccountName, mTvAccountNum, mTvBank, mTvBankNum,
          mTvInfo, mTvPayId, mTvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
