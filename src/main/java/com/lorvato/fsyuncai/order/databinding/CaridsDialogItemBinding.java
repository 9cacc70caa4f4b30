/*
 * Inflates the carids_dialog_item layout and keeps typed references to its images, text views,
 * divider line and picture container under a LinearLayout root. bind is the single place that
 * looks views up: both inflate methods call it, and it checks nine child IDs in a fixed order
 * before building the binding. The root layout goes into the constructor twice, once as rootView
 * and once as itemLayout.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class CaridsDialogItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView banSellingPic;

  @NonNull
  public final TextView countWeight;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView goodsCodeTv;

  @NonNull
  public final ImageView imgNo;

  /**
   * Refers to the same LinearLayout object as rootView, so padding, click listeners or visibility
   * set through either field change the same view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final TextView tvNo;

  public CaridsDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView banSellingPic, @NonNull TextView countWeight, @NonNull TextView etName,
      @NonNull TextView goodsCodeTv, @NonNull ImageView imgNo, @NonNull LinearLayout itemLayout,
      @NonNull View line, @NonNull ImageView picture, @NonNull RelativeLayout rlPicture,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.banSellingPic = banSellingPic;
    this.countWeight = countWeight;
    this.etName = etName;
    this.goodsCodeTv = goodsCodeTv;
    this.imgNo = imgNo;
    this.itemLayout = itemLayout;
    this.line = line;
    this.picture = picture;
    this.rlPicture = rlPicture;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaridsDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaridsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so the inflater always returns the root
    // itself, which bind casts to LinearLayout; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.carids_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaridsDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID that failed; for example, if only
    // rl_picture is missing, the first seven lookups succeed, id ends as R.id.rl_picture, and the
    // exception names that resource.
    missingId: {
      id = R.id.ban_selling_pic;
      ImageView banSellingPic = ViewBindings.findChildViewById(rootView, id);
      if (banSellingPic == null) {
        break missingId;
      }

      id = R.id.count_weight;
      TextView countWeight = ViewBindings.findChildViewById(rootView, id);
      if (countWeight == null) {
        break missingId;
      }

      id = R.id.etName;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.goodsCodeTv;
      TextView goodsCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCodeTv == null) {
        break missingId;
      }

      id = R.id.img_no;
      ImageView imgNo = ViewBindings.findChildViewById(rootView, id);
      if (imgNo == null) {
        break missingId;
      }

      // The root layout is also exposed as a named view of the item.
      LinearLayout root = (LinearLayout) rootView;

      // The root cast runs only after the first five lookups succeed, so a missing earlier view is
      // reported before a wrong root type could throw ClassCastException.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.rl_picture;
      RelativeLayout rlPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlPicture == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      return new CaridsDialogItemBinding(root, banSellingPic, countWeight, etName,
          goodsCodeTv, imgNo, root, line, picture, rlPicture, tvNo);
    }
    // getResourceName turns the numeric ID into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
