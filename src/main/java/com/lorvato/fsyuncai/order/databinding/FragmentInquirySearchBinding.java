/*
 * Binds the views of the fragment_inquiry_search layout to typed final fields, so callers reach
 * the confirm button, the inquiry id inputs, the status field, the date labels and the
 * project-name row without repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind, which is the only place that looks children up by id. A binding is created only
 * after every looked-up child is found; otherwise bind throws before the constructor runs, so
 * every field is non-null for the life of the object.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.ClearEditText;
import com.lorvato.fsyuncai.order.R;

public final class FragmentInquirySearchBinding implements ViewBinding {
  /**
   * Root of the layout tree; getRoot returns it so a host can place the whole layout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ClearEditText cetInquiryId;

  @NonNull
  public final ClearEditText cetInquiryPriceId;

  @NonNull
  public final EditText etInquiryStatus;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child,
   * so both fields point at one view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout projectNameLl;

  @NonNull
  public final RelativeLayout rlInquiryStatus;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvInquiryPriceShow;

  @NonNull
  public final TextView tvInquiryShow;

  @NonNull
  public final TextView tvSearchProjectName;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Only stores references and checks nothing; bind is the path that guarantees each argument is a
   * found view, so a direct caller must supply non-null views itself.
   */
  public FragmentInquirySearchBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull ClearEditText cetInquiryId, @NonNull ClearEditText cetInquiryPriceId,
      @NonNull EditText etInquiryStatus, @NonNull RelativeLayout root,
      @NonNull LinearLayout projectNameLl, @NonNull RelativeLayout rlInquiryStatus,
      @NonNull TextView tvEndDate, @NonNull TextView tvInquiryPriceShow,
      @NonNull TextView tvInquiryShow, @NonNull TextView tvSearchProjectName,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cetInquiryId = cetInquiryId;
    this.cetInquiryPriceId = cetInquiryPriceId;
    this.etInquiryStatus = etInquiryStatus;
    this.root = root;
    this.projectNameLl = projectNameLl;
    this.rlInquiryStatus = rlInquiryStatus;
    this.tvEndDate = tvEndDate;
    this.tvInquiryPriceShow = tvInquiryPriceShow;
    this.tvInquiryShow = tvInquiryShow;
    this.tvSearchProjectName = tvSearchProjectName;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInquirySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params, so the
    // root's layout_* attributes are not applied until the tree is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInquirySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means the parent's layout params are used while
    // attachment follows the flag; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_inquiry_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInquirySearchBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the child that was
    // absent, and the message below reports it.
    int id;
    // Each failed lookup breaks to the throw after this block and skips construction, so the first
    // missing id in this order is the one reported, even when several are absent.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cet_inquiry_id;
      ClearEditText cetInquiryId = ViewBindings.findChildViewById(rootView, id);
      if (cetInquiryId == null) {
        break missingId;
      }

      id = R.id.cet_inquiry_price_id;
      ClearEditText cetInquiryPriceId = ViewBindings.findChildViewById(rootView, id);
      if (cetInquiryPriceId == null) {
        break missingId;
      }

      id = R.id.et_inquiry_status;
      EditText etInquiryStatus = ViewBindings.findChildViewById(rootView, id);
      if (etInquiryStatus == null) {
        break missingId;
      }

      // A cast, not a lookup: if the layout root is not a RelativeLayout, this throws
      // ClassCastException instead of the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.projectNameLl;
      LinearLayout projectNameLl = ViewBindings.findChildViewById(rootView, id);
      if (projectNameLl == null) {
        break missingId;
      }

      id = R.id.rl_inquiry_status;
      RelativeLayout rlInquiryStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlInquiryStatus == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_price_show;
      TextView tvInquiryPriceShow = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryPriceShow == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_show;
      TextView tvInquiryShow = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryShow == null) {
        break missingId;
      }

      id = R.id.tvSearchProjectName;
      TextView tvSearchProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchProjectName == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      return new FragmentInquirySearchBinding((RelativeLayout) rootView, btnConfirm, cetInquiryId,
          cetInquiryPriceId, etInquiryStatus, root, projectNameLl, rlInquiryStatus, tvEndDate,
          tvInquiryPriceShow, tvInquiryShow, tvSearchProjectName, tvStartDate);
    }
    // getResourceName returns the full package:type/entry name, for example one ending in
    // id/btn_confirm when the button is absent, so the message names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
