/*
 * Gives typed access to the views of the fragment_mine_fs layout, whose top view is a
 * RelativeLayout. The inflate overloads create the layout and pass its top view to bind, which can
 * also be called on a view inflated elsewhere. bind resolves each id in a fixed order. Eight of
 * those ids are included layouts, which bind wraps in their own binding classes, including three
 * separate header bindings that are all required at once. Any absent id ends the binding with a
 * NullPointerException that names it, and only a fully resolved set reaches the constructor.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class FragmentMineFsBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView backRootTopIv;

  @NonNull
  public final TextView btnQueryCredit;

  @NonNull
  public final RelativeLayout cvCredit;

  /**
   * Bound from the id iv_msg; the word order differs from the id, as with msgRl (rl_msg) and
   * msgNumTv (tv_msg_num).
   */
  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final ImageView ivOnlineService;

  /**
   * Bound from the id iv_setting; ivSign likewise comes from iv_sign.
   */
  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSign;

  /**
   * Binding of an included layout; its inner views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutPersonToolBinding layoutPersonTool;

  @NonNull
  public final LayoutPersonYcDataBinding layoutYcData;

  @NonNull
  public final LayoutYcModelBinding layoutYcModel;

  @NonNull
  public final LayoutScManagerCenterBinding managerCenterLayout;

  @NonNull
  public final LayoutPersonOrderBinding personOrder;

  @NonNull
  public final RelativeLayout msgRl;

  @NonNull
  public final RelativeLayout rlPersonalizedPush;

  @NonNull
  public final RecyclerView rvPerson;

  /**
   * scHeader, unLoginHeader and ycHeader are three distinct header bindings, and bind requires all
   * three to be present in the layout.
   */
  @NonNull
  public final LayoutPersonHearderShucaiBinding scHeader;

  @NonNull
  public final TextView msgNumTv;

  @NonNull
  public final LayoutPersonHearderUnloginBinding unLoginHeader;

  @NonNull
  public final LayoutPersonHearderYuncaiBinding ycHeader;

  /**
   * Assigns each argument to its field without null checks; bind is the path that guarantees each
   * one was found.
   */
  public FragmentMineFsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backRootTopIv,
      @NonNull TextView btnQueryCredit, @NonNull RelativeLayout cvCredit,
      @NonNull ImageView msgIv, @NonNull ImageView ivOnlineService, @NonNull ImageView ivSetting, @NonNull ImageView ivSign,
      @NonNull LayoutPersonToolBinding layoutPersonTool,
      @NonNull LayoutPersonYcDataBinding layoutYcData, @NonNull LayoutYcModelBinding layoutYcModel,
      @NonNull LayoutScManagerCenterBinding managerCenterLayout,
      @NonNull LayoutPersonOrderBinding personOrder, @NonNull RelativeLayout msgRl,
      @NonNull RelativeLayout rlPersonalizedPush, @NonNull RecyclerView rvPerson,
      @NonNull LayoutPersonHearderShucaiBinding scHeader, @NonNull TextView msgNumTv,
      @NonNull LayoutPersonHearderUnloginBinding unLoginHeader,
      @NonNull LayoutPersonHearderYuncaiBinding ycHeader) {
    this.root = rootView;
    this.backRootTopIv = backRootTopIv;
    this.btnQueryCredit = btnQueryCredit;
    this.cvCredit = cvCredit;
    this.msgIv = msgIv;
    this.ivOnlineService = ivOnlineService;
    this.ivSetting = ivSetting;
    this.ivSign = ivSign;
    this.layoutPersonTool = layoutPersonTool;
    this.layoutYcData = layoutYcData;
    this.layoutYcModel = layoutYcModel;
    this.managerCenterLayout = managerCenterLayout;
    this.personOrder = personOrder;
    this.msgRl = msgRl;
    this.rlPersonalizedPush = rlPersonalizedPush;
    this.rvPerson = rvPerson;
    this.scHeader = scHeader;
    this.msgNumTv = msgNumTv;
    this.unLoginHeader = unLoginHeader;
    this.ycHeader = ycHeader;
  }

  /**
   * Returns the root field typed as RelativeLayout instead of ViewBinding's plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no parent LayoutParams and is left unattached.
   */
  @NonNull
  public static FragmentMineFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the layout's own top view instead of
    // parent; attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine_fs, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the top view of fragment_mine_fs; ids are searched below rootView, and rootView itself
   * is cast to RelativeLayout at the end.
   */
  @NonNull
  public static FragmentMineFsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // Every null lookup breaks to the throw after this block, leaving id set to the failing id;
    // only a complete set reaches the constructor call.
    missingId: {
      id = R.id.backRootTopIv;
      ImageView backRootTopIv = ViewBindings.findChildViewById(rootView, id);
      if (backRootTopIv == null) {
        break missingId;
      }

      id = R.id.btnQueryCredit;
      TextView btnQueryCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryCredit == null) {
        break missingId;
      }

      id = R.id.cvCredit;
      RelativeLayout cvCredit = ViewBindings.findChildViewById(rootView, id);
      if (cvCredit == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView msgIv = ViewBindings.findChildViewById(rootView, id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.ivOnlineService;
      ImageView ivOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineService == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.layoutPersonTool;
      View layoutPersonTool = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonTool == null) {
        break missingId;
      }
      // Nested binding: LayoutPersonToolBinding.bind resolves the included layout's own views and
      // may throw for them before the remaining ids here are tried.
      LayoutPersonToolBinding binding_layoutPersonTool = LayoutPersonToolBinding.bind(layoutPersonTool);

      id = R.id.layoutYcData;
      View layoutYcData = ViewBindings.findChildViewById(rootView, id);
      if (layoutYcData == null) {
        break missingId;
      }
      LayoutPersonYcDataBinding binding_layoutYcData = LayoutPersonYcDataBinding.bind(layoutYcData);

      id = R.id.layoutYcModel;
      View layoutYcModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutYcModel == null) {
        break missingId;
      }
      LayoutYcModelBinding binding_layoutYcModel = LayoutYcModelBinding.bind(layoutYcModel);

      id = R.id.managerCenterLayout;
      View managerCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (managerCenterLayout == null) {
        break missingId;
      }
      LayoutScManagerCenterBinding binding_managerCenterLayout = LayoutScManagerCenterBinding.bind(managerCenterLayout);

      id = R.id.personOrder;
      View personOrder = ViewBindings.findChildViewById(rootView, id);
      if (personOrder == null) {
        break missingId;
      }
      LayoutPersonOrderBinding binding_personOrder = LayoutPersonOrderBinding.bind(personOrder);

      id = R.id.rl_msg;
      RelativeLayout msgRl = ViewBindings.findChildViewById(rootView, id);
      if (msgRl == null) {
        break missingId;
      }

      id = R.id.rlPersonalizedPush;
      RelativeLayout rlPersonalizedPush = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalizedPush == null) {
        break missingId;
      }

      id = R.id.rvPerson;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.scHeader;
      View scHeader = ViewBindings.findChildViewById(rootView, id);
      if (scHeader == null) {
        break missingId;
      }
      LayoutPersonHearderShucaiBinding binding_scHeader = LayoutPersonHearderShucaiBinding.bind(scHeader);

      id = R.id.tv_msg_num;
      TextView msgNumTv = ViewBindings.findChildViewById(rootView, id);
      if (msgNumTv == null) {
        break missingId;
      }

      // Found as a plain View like the other included layouts, then wrapped by its own binding
      // class.
      id = R.id.unLoginHeader;
      View unLoginHeader = ViewBindings.findChildViewById(rootView, id);
      if (unLoginHeader == null) {
        break missingId;
      }
      LayoutPersonHearderUnloginBinding binding_unLoginHeader = LayoutPersonHearderUnloginBinding.bind(unLoginHeader);

      id = R.id.ycHeader;
      View ycHeader = ViewBindings.findChildViewById(rootView, id);
      if (ycHeader == null) {
        break missingId;
      }
      LayoutPersonHearderYuncaiBinding binding_ycHeader = LayoutPersonHearderYuncaiBinding.bind(ycHeader);

      // Throws ClassCastException if rootView is not a RelativeLayout, even after every id was
      // found.
      return new FragmentMineFsBinding((RelativeLayout) rootView, backRootTopIv, btnQueryCredit,
          cvCredit, msgIv, ivOnlineService, ivSetting, ivSign, binding_layoutPersonTool, binding_layoutYcData,
          binding_layoutYcModel, binding_managerCenterLayout, binding_personOrder, msgRl,
          rlPersonalizedPush, rvPerson, binding_scHeader, msgNumTv, binding_unLoginHeader,
          binding_ycHeader);
    }
    // getResourceName turns the int id into a readable name for the exception message, for example
    // one ending in id/rvPerson when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
