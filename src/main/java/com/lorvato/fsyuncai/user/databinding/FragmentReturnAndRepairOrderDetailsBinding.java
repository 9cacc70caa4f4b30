/*
 * Binds the views of the fragment_return_and_repair_order_details layout to typed, final fields so
 * callers reach them without their own lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up every required child by id in a fixed order, hands them all to the
 * constructor, and throws as soon as one is absent, so an instance returned by bind holds a
 * non-null reference in every field. The toolbar region is wrapped in its own nested
 * ToolbarCommonUserBinding rather than held as a bare view.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class FragmentReturnAndRepairOrderDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout. bind casts the view it is given to LinearLayout, so a
   * layout whose top element is another type fails there with a ClassCastException rather than
   * with the missing-view message.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * Filled from the view whose id is copy_order_id, not copyOrderIdTv, so a search of the layout
   * for this view must use that id.
   */
  @NonNull
  public final TextView copyOrderIdTv;

  @NonNull
  public final ImageView ivOrderStatus;

  /**
   * The seven ivWill* fields are CheckBox views, unlike ivOrderStatus, which is an ImageView; bind
   * reads each of them with the CheckBox type, so the layout must declare them as CheckBox or a
   * subclass.
   */
  @NonNull
  public final CheckBox ivWillBack;

  @NonNull
  public final CheckBox ivWillBackLine;

  @NonNull
  public final CheckBox ivWillChecked;

  @NonNull
  public final CheckBox ivWillCheckedLine;

  @NonNull
  public final CheckBox ivWillComplete;

  @NonNull
  public final CheckBox ivWillMoney;

  @NonNull
  public final CheckBox ivWillMoneyLine;

  /**
   * Only the view reference is held; nothing in this class sets an adapter or layout manager on
   * listProductsRv or rvPicture, so the caller must do that before either shows items.
   */
  @NonNull
  public final RecyclerView listProductsRv;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RecyclerView rvPicture;

  /**
   * Nested binding over the view with id toolbar; that view's children are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final ToolbarCommonUserBinding toolbarBinding;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressDetailType;

  @NonNull
  public final TextView tvBackRepairType;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContactOnline;

  @NonNull
  public final TextView tvContactPeople;

  @NonNull
  public final TextView tvCopyServiceSignleNum;

  @NonNull
  public final TextView tvDetailOrderStatus;

  @NonNull
  public final TextView tvDetailProblem;

  @NonNull
  public final TextView tvInvoiceApply;

  @NonNull
  public final TextView tvOrderId;

  /**
   * Backed by the layout view whose id is tvOrderStatus.
   */
  @NonNull
  public final TextView tvOrderStatusTip;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvReasonType;

  @NonNull
  public final TextView tvRebackReason;

  @NonNull
  public final TextView tvRefundDetails;

  @NonNull
  public final TextView tvReturnCuttingMoney;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final TextView tvServiceSignleNum;

  @NonNull
  public final TextView tvWillBack;

  @NonNull
  public final TextView tvWillChecked;

  @NonNull
  public final TextView tvWillMoney;

  /**
   * Only stores the given references; it does no lookup and no null check, so the non-null
   * guarantee holds only when bind supplies the arguments. Arguments must come in exactly this
   * order, since most share the TextView type and a swap would still compile but point fields at
   * the wrong views.
   */
  public FragmentReturnAndRepairOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView copyOrderIdTv, @NonNull ImageView ivOrderStatus,
      @NonNull CheckBox ivWillBack, @NonNull CheckBox ivWillBackLine,
      @NonNull CheckBox ivWillChecked, @NonNull CheckBox ivWillCheckedLine,
      @NonNull CheckBox ivWillComplete, @NonNull CheckBox ivWillMoney,
      @NonNull CheckBox ivWillMoneyLine, @NonNull RecyclerView listProductsRv,
      @NonNull LinearLayout llPicture, @NonNull RelativeLayout rlProgress,
      @NonNull RecyclerView rvPicture, @NonNull ToolbarCommonUserBinding toolbarBinding,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressDetailType, @NonNull TextView tvBackRepairType,
      @NonNull TextView tvComplete, @NonNull TextView tvContactOnline,
      @NonNull TextView tvContactPeople, @NonNull TextView tvCopyServiceSignleNum,
      @NonNull TextView tvDetailOrderStatus, @NonNull TextView tvDetailProblem,
      @NonNull TextView tvInvoiceApply, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvPro, @NonNull TextView tvReasonType, @NonNull TextView tvRebackReason,
      @NonNull TextView tvRefundDetails, @NonNull TextView tvReturnCuttingMoney,
      @NonNull TextView tvReturnMoney, @NonNull TextView tvServiceSignleNum,
      @NonNull TextView tvWillBack, @NonNull TextView tvWillChecked, @NonNull TextView tvWillMoney) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.copyOrderIdTv = copyOrderIdTv;
    this.ivOrderStatus = ivOrderStatus;
    this.ivWillBack = ivWillBack;
    this.ivWillBackLine = ivWillBackLine;
    this.ivWillChecked = ivWillChecked;
    this.ivWillCheckedLine = ivWillCheckedLine;
    this.ivWillComplete = ivWillComplete;
    this.ivWillMoney = ivWillMoney;
    this.ivWillMoneyLine = ivWillMoneyLine;
    this.listProductsRv = listProductsRv;
    this.llPicture = llPicture;
    this.rlProgress = rlProgress;
    this.rvPicture = rvPicture;
    this.toolbarBinding = toolbarBinding;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressDetailType = tvAddressDetailType;
    this.tvBackRepairType = tvBackRepairType;
    this.tvComplete = tvComplete;
    this.tvContactOnline = tvContactOnline;
    this.tvContactPeople = tvContactPeople;
    this.tvCopyServiceSignleNum = tvCopyServiceSignleNum;
    this.tvDetailOrderStatus = tvDetailOrderStatus;
    this.tvDetailProblem = tvDetailProblem;
    this.tvInvoiceApply = tvInvoiceApply;
    this.tvOrderId = tvOrderId;
    // The only assignment whose parameter name differs from its field name; renaming either side
    // needs checking against the argument list in bind.
    this.tvOrderStatusTip = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPro = tvPro;
    this.tvReasonType = tvReasonType;
    this.tvRebackReason = tvRebackReason;
    this.tvRefundDetails = tvRefundDetails;
    this.tvReturnCuttingMoney = tvReturnCuttingMoney;
    this.tvReturnMoney = tvReturnMoney;
    this.tvServiceSignleNum = tvServiceSignleNum;
    this.tvWillBack = tvWillBack;
    this.tvWillChecked = tvWillChecked;
    this.tvWillMoney = tvWillMoney;
  }

  /**
   * Returns the view bind received, narrowed to LinearLayout, which is the outermost view of the
   * inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent the inflater generates no layout
   * params for the root, so callers that need sizing from a parent should use the three-argument
   * form.
   */
  @NonNull
  public static FragmentReturnAndRepairOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnAndRepairOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return the
    // parent instead of the layout root, and bind needs the root; the parent is still passed so
    // the root's layout params are generated for that parent's type.
    View root = inflater.inflate(R.layout.fragment_return_and_repair_order_details, parent, false);
    // Attaching happens by hand after inflation, so a call with attachToParent true needs a
    // non-null parent, otherwise addView is invoked on null and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child in field order and stops at the first id that is not found. For
   * example, if tv3 is absent, cancelTv through tv2 resolve, id is left at R.id.tv3, control
   * breaks out of the labeled block, and the thrown message carries that id's resource name. No
   * binding object is created unless all lookups succeed.
   */
  @NonNull
  public static FragmentReturnAndRepairOrderDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump: each break skips the constructor call and lands on the
    // error path below, with id still naming the view that failed.
    missingId: {
      id = R.id.cancelTv;
      // A null result means no view under rootView has this id. A view that has the id but is of
      // another class fails with a ClassCastException at this assignment instead, because the
      // generic lookup's cast is applied here.
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.copy_order_id;
      TextView copyOrderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderIdTv == null) {
        break missingId;
      }

      id = R.id.ivOrderStatus;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ivWillBack;
      CheckBox ivWillBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWillBack == null) {
        break missingId;
      }

      id = R.id.ivWillBackLine;
      CheckBox ivWillBackLine = ViewBindings.findChildViewById(rootView, id);
      if (ivWillBackLine == null) {
        break missingId;
      }

      id = R.id.ivWillChecked;
      CheckBox ivWillChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivWillChecked == null) {
        break missingId;
      }

      id = R.id.ivWillCheckedLine;
      CheckBox ivWillCheckedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivWillCheckedLine == null) {
        break missingId;
      }

      id = R.id.ivWillComplete;
      CheckBox ivWillComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivWillComplete == null) {
        break missingId;
      }

      id = R.id.ivWillMoney;
      CheckBox ivWillMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivWillMoney == null) {
        break missingId;
      }

      id = R.id.ivWillMoneyLine;
      CheckBox ivWillMoneyLine = ViewBindings.findChildViewById(rootView, id);
      if (ivWillMoneyLine == null) {
        break missingId;
      }

      id = R.id.listProductsRv;
      RecyclerView listProductsRv = ViewBindings.findChildViewById(rootView, id);
      if (listProductsRv == null) {
        break missingId;
      }

      id = R.id.llPicture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked at this level; its contents
      // are bound next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null root; the
      // toolbar's own children are resolved inside that call.
      ToolbarCommonUserBinding toolbarBinding = ToolbarCommonUserBinding.bind(toolbar);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvAddressDetailType;
      TextView tvAddressDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetailType == null) {
        break missingId;
      }

      id = R.id.tvBackRepairType;
      TextView tvBackRepairType = ViewBindings.findChildViewById(rootView, id);
      if (tvBackRepairType == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvContactOnline;
      TextView tvContactOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvContactOnline == null) {
        break missingId;
      }

      id = R.id.tvContactPeople;
      TextView tvContactPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPeople == null) {
        break missingId;
      }

      id = R.id.tvCopyServiceSignleNum;
      TextView tvCopyServiceSignleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyServiceSignleNum == null) {
        break missingId;
      }

      id = R.id.tvDetailOrderStatus;
      TextView tvDetailOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvDetailProblem;
      TextView tvDetailProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailProblem == null) {
        break missingId;
      }

      id = R.id.tvInvoiceApply;
      TextView tvInvoiceApply = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceApply == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tvReasonType;
      TextView tvReasonType = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonType == null) {
        break missingId;
      }

      id = R.id.tvRebackReason;
      TextView tvRebackReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRebackReason == null) {
        break missingId;
      }

      id = R.id.tvRefundDetails;
      TextView tvRefundDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDetails == null) {
        break missingId;
      }

      id = R.id.tvReturnCuttingMoney;
      TextView tvReturnCuttingMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnCuttingMoney == null) {
        break missingId;
      }

      id = R.id.tvReturnMoney;
      TextView tvReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      id = R.id.tvServiceSignleNum;
      TextView tvServiceSignleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSignleNum == null) {
        break missingId;
      }

      id = R.id.tvWillBack;
      TextView tvWillBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWillBack == null) {
        break missingId;
      }

      id = R.id.tvWillChecked;
      TextView tvWillChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvWillChecked == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.tvWillMoney;
      TextView tvWillMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWillMoney == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list one for one; adding a view means
      // updating the field, parameter, assignment, lookup and this call together.
      return new FragmentReturnAndRepairOrderDetailsBinding((LinearLayout) rootView, cancelTv,
          copyOrderIdTv, ivOrderStatus, ivWillBack, ivWillBackLine, ivWillChecked,
          ivWillCheckedLine, ivWillComplete, ivWillMoney, ivWillMoneyLine, listProductsRv, llPicture,
          rlProgress, rvPicture, toolbarBinding, tv1, tv2, tv3, tv4, tv5, tvAddressDetail,
          tvAddressDetailType, tvBackRepairType, tvComplete, tvContactOnline, tvContactPeople,
          tvCopyServiceSignleNum, tvDetailOrderStatus, tvDetailProblem, tvInvoiceApply, tvOrderId,
          tvOrderStatus, tvOrderTime, tvPhoneNum, tvPro, tvReasonType, tvRebackReason,
          tvRefundDetails, tvReturnCuttingMoney, tvReturnMoney, tvServiceSignleNum, tvWillBack,
          tvWillChecked, tvWillMoney);
    }
    // Reached only through a break, so id always names the lookup that returned null;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned in this case; the caller gets the exception and never a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
