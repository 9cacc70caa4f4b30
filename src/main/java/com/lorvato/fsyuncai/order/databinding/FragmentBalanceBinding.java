/*
 * Holds typed references to the views of the fragment_balance layout, so callers use fields
 * instead of looking up ids again and again. Callers either inflate the layout through one of the
 * two inflate methods, which pass the new root to bind, or hand an already inflated root straight
 * to bind. bind resolves each required id under that root in a fixed order. It wraps the two
 * included sections, inNoNetWork and toolbar, in their own binding classes, and builds an instance
 * only when every lookup succeeds. The first missing id stops the lookups and turns into a
 * NullPointerException that names that id; after construction the object only exposes the views it
 * was given.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.widget.BalanceAddressView;
import com.lorvato.fsyuncai.order.widget.GoodsInfoDisplay;
import com.lorvato.fsyuncai.order.widget.IntegrationView;
import com.lorvato.fsyuncai.order.widget.SendPayTimeView;
import com.lorvato.fsyuncai.order.widget.order.OrderZTLayout;

/**
 * Every field is public, final and filled once by the constructor, and getRoot exposes the
 * LinearLayout at the top of the layout, as the ViewBinding interface requires. Instances normally
 * come from bind, directly or through inflate; the constructor does no lookup or null check of its
 * own, so anything calling it directly must supply real views in the right order.
 */
public final class FragmentBalanceBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to LinearLayout, so the root element
   * of fragment_balance must stay a LinearLayout or every bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to R.id.application_form_name. The editable field for the same name is
   * applicationFormNameEdit, from R.id.et_application_form_name, and applicationFormNameLayout
   * comes from R.id.ll_application_form_name.
   */
  @NonNull
  public final TextView applicationFormNameTv;

  @NonNull
  public final TextView beizhuTv;

  /**
   * Bound to R.id.commit, which has no tv or Tv in its id, so search the layout for commit when
   * tracing this view.
   */
  @NonNull
  public final TextView commitTv;

  /**
   * Bound to R.id.contract_name. The separate contractNameValueTv below reads from
   * R.id.tv_contract_name, so keep the two TextViews apart when renaming either id.
   */
  @NonNull
  public final TextView contractNameTv;

  /**
   * Bound to R.id.coupon; the two TextViews after it come from R.id.coupon_num and R.id.coupon_tv,
   * and couponTypeTv further down from R.id.tv_coupon_type.
   */
  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponNumTv;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final LinearLayout customLayout;

  /**
   * EmptyView from the logic widget package, found at R.id.emptyView; bind only checks that the
   * view exists and has this class.
   */
  @NonNull
  public final EmptyView emptyView;

  /**
   * The only EditText in this binding, found at R.id.et_application_form_name; bind reads no text
   * from it.
   */
  @NonNull
  public final EditText applicationFormNameEdit;

  /**
   * Bound to R.id.freight; freightNumTv comes from R.id.freight_num and is a separate view from
   * freightApportionmentLayout at R.id.is_freightapportionment.
   */
  @NonNull
  public final RelativeLayout freightLayout;

  @NonNull
  public final TextView freightNumTv;

  @NonNull
  public final RelativeLayout goodsCuttingCostLayout;

  @NonNull
  public final TextView goodsCuttingCostTv;

  @NonNull
  public final GoodsInfoDisplay goodsInfoDisplay;

  @NonNull
  public final TextView goodsPriceNumTv;

  /**
   * A nested binding rather than a raw View. bind finds the include root at R.id.inNoNetWork and
   * passes it to IncludeOrderNoNetworkBinding.bind, so the views inside that include are reached
   * through this object and not as fields of this class.
   */
  @NonNull
  public final IncludeOrderNoNetworkBinding noNetworkInclude;

  @NonNull
  public final RelativeLayout infoQualificationDocumentLayout;

  @NonNull
  public final IntegrationView integrationView;

  /**
   * Bound to R.id.invovice, spelled that way in the layout, while the field is named
   * invoiceLayout; a rename on either side must keep the id reference in bind in step.
   */
  @NonNull
  public final RelativeLayout invoiceLayout;

  @NonNull
  public final RelativeLayout freightApportionmentLayout;

  @NonNull
  public final TextView isOrNotApportionmentTv;

  @NonNull
  public final ImageView contractIv;

  /**
   * The image fields follow two id patterns: iv2, iv3 and iv4 come from R.id.iv_in2, iv_in3 and
   * iv_in4, while ivInn, ivInn2, ivInn4 and ivInn9 come from iv_inn, iv_inn2, iv_inn4 and iv_inn9.
   * The ids differ by one letter.
   */
  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivInn;

  @NonNull
  public final ImageView ivInn2;

  @NonNull
  public final ImageView ivInn4;

  @NonNull
  public final ImageView ivInn9;

  @NonNull
  public final ImageView modeIv;

  @NonNull
  public final ImageView professionalIv;

  /**
   * OrderZTLayout found at R.id.layout_zt; like the other custom widgets, only its presence and
   * class are checked during bind.
   */
  @NonNull
  public final OrderZTLayout ztLayout;

  @NonNull
  public final LinearLayout applicationFormNameLayout;

  /**
   * Bound to R.id.ll_focus; payTypeLayout, selfRaiseAddressLayout and tabLayout below come from
   * ll_pay_type, ll_self_raise_address and ll_tab.
   */
  @NonNull
  public final LinearLayout focusLayout;

  @NonNull
  public final LinearLayout payTypeLayout;

  @NonNull
  public final LinearLayout selfRaiseAddressLayout;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Bound to R.id.mode_name; modeNameValueTv is a different view at R.id.tv_mode_name, and
   * modeNameLayout comes from R.id.rl_mode_name.
   */
  @NonNull
  public final TextView modeNameTv;

  @NonNull
  public final TextView numIntegrationTv;

  @NonNull
  public final TextView numMustMouseTv;

  /**
   * SendPayTimeView found at R.id.pay_send_time_view, an id whose word order differs from the
   * class name.
   */
  @NonNull
  public final SendPayTimeView sendPayTimeView;

  /**
   * Bound to R.id.professional_name, while professionalNameTv further down comes from
   * R.id.tv_professional_name. This is the reverse of the contract and mode pairs, where the Value
   * field takes the tv_ id.
   */
  @NonNull
  public final TextView professionalNameValueTv;

  /**
   * The RelativeLayout fields from here to uploadFileLayout come from ids that start with rl_, for
   * example balanceLayout from R.id.rl_balance and bottomLayout from R.id.rl_bottom.
   */
  @NonNull
  public final RelativeLayout balanceLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout cbLayout;

  @NonNull
  public final RelativeLayout contractNameLayout;

  @NonNull
  public final RelativeLayout costCenterLayout;

  @NonNull
  public final RelativeLayout deliveryWayLayout;

  @NonNull
  public final RelativeLayout integrationLayout;

  @NonNull
  public final RelativeLayout logisticsSendLayout;

  @NonNull
  public final RelativeLayout markLayout;

  @NonNull
  public final RelativeLayout modeNameLayout;

  @NonNull
  public final RelativeLayout mustMouseLayout;

  /**
   * Bound to R.id.rl_pay_type. payTypeLayout, bound to R.id.ll_pay_type, is a separate
   * LinearLayout, so the two pay type containers must not be confused.
   */
  @NonNull
  public final RelativeLayout payTypeRowLayout;

  @NonNull
  public final RelativeLayout professionalNameLayout;

  @NonNull
  public final RelativeLayout selfTakeLayout;

  @NonNull
  public final RelativeLayout sendGoodTypeLayout;

  @NonNull
  public final RelativeLayout uploadFileLayout;

  /**
   * RecyclerViews found at R.id.rv_custom_configuration and R.id.rv_pay_type. bind only finds them
   * and sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView customConfigurationList;

  @NonNull
  public final RecyclerView payTypeList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selfRaiseAddressTv;

  @NonNull
  public final TextView shopTipTv;

  /**
   * Nested binding for the include at R.id.toolbar, built by ToolbarCommonOrderBinding.bind on
   * that include's root.
   */
  @NonNull
  public final ToolbarCommonOrderBinding toolbarBinding;

  @NonNull
  public final TextView totalPayTv;

  @NonNull
  public final TextView totalPayNumTv;

  /**
   * Bound to R.id.tv_cb, with cbTagTv from R.id.tv_cb_tag and cbLayout from R.id.rl_cb.
   */
  @NonNull
  public final TextView cbTv;

  @NonNull
  public final TextView cbTagTv;

  @NonNull
  public final TextView contractNameValueTv;

  @NonNull
  public final TextView costCenterTv;

  @NonNull
  public final TextView costCenterTagTv;

  @NonNull
  public final TextView couponTypeTv;

  @NonNull
  public final TextView deliveryTypeAndTimeTv;

  @NonNull
  public final TextView deliveryTypeTagTv;

  /**
   * Bound to R.id.tvHint. This id, tvIsInvoice for isInvoiceTv and tvText for textTv use
   * camelCase, while the neighbouring ids use tv_ with underscores.
   */
  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView invoiceTagTv;

  @NonNull
  public final TextView isInvoiceTv;

  @NonNull
  public final TextView logisticsSendTv;

  @NonNull
  public final TextView markTv;

  @NonNull
  public final TextView modeNameValueTv;

  /**
   * Bound to R.id.tv_num_zizhi.
   */
  @NonNull
  public final TextView numZizhiTv;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final TextView payTypeTagTv;

  @NonNull
  public final TextView payTypeTipTv;

  @NonNull
  public final TextView professionalNameTv;

  @NonNull
  public final TextView selfTakeTv;

  @NonNull
  public final TextView sendFreightTv;

  @NonNull
  public final TextView sendGoodTypeTv;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView uploadFileTv;

  @NonNull
  public final TextView weightSendMoneyTv;

  /**
   * BalanceAddressView found at R.id.view_balance_address.
   */
  @NonNull
  public final BalanceAddressView balanceAddressView;

  /**
   * Typed as plain View, so bind accepts any class at R.id.view_logistics_send and, for
   * selfTakeView, at R.id.view_self_take; changing those elements' classes in the layout does not
   * break binding.
   */
  @NonNull
  public final View logisticsSendView;

  @NonNull
  public final View selfTakeView;

  public FragmentBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationFormNameTv, @NonNull TextView beizhuTv,
      @NonNull TextView commitTv, @NonNull TextView contractNameTv,
      @NonNull RelativeLayout couponLayout, @NonNull TextView couponNumTv,
      @NonNull TextView couponTv, @NonNull LinearLayout customLayout,
      @NonNull EmptyView emptyView, @NonNull EditText applicationFormNameEdit,
      @NonNull RelativeLayout freightLayout, @NonNull TextView freightNumTv,
      @NonNull RelativeLayout goodsCuttingCostLayout, @NonNull TextView goodsCuttingCostTv,
      @NonNull GoodsInfoDisplay goodsInfoDisplay, @NonNull TextView goodsPriceNumTv,
      @NonNull IncludeOrderNoNetworkBinding noNetworkInclude,
      @NonNull RelativeLayout infoQualificationDocumentLayout,
      @NonNull IntegrationView integrationView, @NonNull RelativeLayout invoiceLayout,
      @NonNull RelativeLayout freightApportionmentLayout,
      @NonNull TextView isOrNotApportionmentTv, @NonNull ImageView contractIv,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView ivInn, @NonNull ImageView ivInn2, @NonNull ImageView ivInn4,
      @NonNull ImageView ivInn9, @NonNull ImageView modeIv, @NonNull ImageView professionalIv,
      @NonNull OrderZTLayout ztLayout, @NonNull LinearLayout applicationFormNameLayout,
      @NonNull LinearLayout focusLayout, @NonNull LinearLayout payTypeLayout,
      @NonNull LinearLayout selfRaiseAddressLayout, @NonNull LinearLayout tabLayout,
      @NonNull TextView modeNameTv, @NonNull TextView numIntegrationTv,
      @NonNull TextView numMustMouseTv, @NonNull SendPayTimeView sendPayTimeView,
      @NonNull TextView professionalNameValueTv, @NonNull RelativeLayout balanceLayout,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout cbLayout,
      @NonNull RelativeLayout contractNameLayout, @NonNull RelativeLayout costCenterLayout,
      @NonNull RelativeLayout deliveryWayLayout, @NonNull RelativeLayout integrationLayout,
      @NonNull RelativeLayout logisticsSendLayout, @NonNull RelativeLayout markLayout,
      @NonNull RelativeLayout modeNameLayout, @NonNull RelativeLayout mustMouseLayout,
      @NonNull RelativeLayout payTypeRowLayout, @NonNull RelativeLayout professionalNameLayout,
      @NonNull RelativeLayout selfTakeLayout, @NonNull RelativeLayout sendGoodTypeLayout,
      @NonNull RelativeLayout uploadFileLayout, @NonNull RecyclerView customConfigurationList,
      @NonNull RecyclerView payTypeList, @NonNull NestedScrollView scrollView,
      @NonNull TextView selfRaiseAddressTv, @NonNull TextView shopTipTv,
      @NonNull ToolbarCommonOrderBinding toolbarBinding, @NonNull TextView totalPayTv,
      @NonNull TextView totalPayNumTv, @NonNull TextView cbTv, @NonNull TextView cbTagTv,
      @NonNull TextView contractNameValueTv, @NonNull TextView costCenterTv,
      @NonNull TextView costCenterTagTv, @NonNull TextView couponTypeTv,
      @NonNull TextView deliveryTypeAndTimeTv, @NonNull TextView deliveryTypeTagTv,
      @NonNull TextView hintTv, @NonNull TextView invoiceTagTv, @NonNull TextView isInvoiceTv,
      @NonNull TextView logisticsSendTv, @NonNull TextView markTv,
      @NonNull TextView modeNameValueTv, @NonNull TextView numZizhiTv,
      @NonNull TextView payTypeTv, @NonNull TextView payTypeTagTv,
      @NonNull TextView payTypeTipTv, @NonNull TextView professionalNameTv,
      @NonNull TextView selfTakeTv, @NonNull TextView sendFreightTv,
      @NonNull TextView sendGoodTypeTv, @NonNull TextView textTv,
      @NonNull TextView uploadFileTv, @NonNull TextView weightSendMoneyTv,
      @NonNull BalanceAddressView balanceAddressView, @NonNull View logisticsSendView,
      @NonNull View selfTakeView) {
    // Each final field is written exactly once, in parameter order, and nothing else in the class
    // changes them afterwards.
    this.rootView = rootView;
    this.applicationFormNameTv = applicationFormNameTv;
    this.beizhuTv = beizhuTv;
    this.commitTv = commitTv;
    this.contractNameTv = contractNameTv;
    this.couponLayout = couponLayout;
    this.couponNumTv = couponNumTv;
    this.couponTv = couponTv;
    this.customLayout = customLayout;
    this.emptyView = emptyView;
    this.applicationFormNameEdit = applicationFormNameEdit;
    this.freightLayout = freightLayout;
    this.freightNumTv = freightNumTv;
    this.goodsCuttingCostLayout = goodsCuttingCostLayout;
    this.goodsCuttingCostTv = goodsCuttingCostTv;
    this.goodsInfoDisplay = goodsInfoDisplay;
    this.goodsPriceNumTv = goodsPriceNumTv;
    this.noNetworkInclude = noNetworkInclude;
    this.infoQualificationDocumentLayout = infoQualificationDocumentLayout;
    this.integrationView = integrationView;
    this.invoiceLayout = invoiceLayout;
    this.freightApportionmentLayout = freightApportionmentLayout;
    this.isOrNotApportionmentTv = isOrNotApportionmentTv;
    this.contractIv = contractIv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivInn = ivInn;
    this.ivInn2 = ivInn2;
    this.ivInn4 = ivInn4;
    this.ivInn9 = ivInn9;
    this.modeIv = modeIv;
    this.professionalIv = professionalIv;
    this.ztLayout = ztLayout;
    this.applicationFormNameLayout = applicationFormNameLayout;
    this.focusLayout = focusLayout;
    this.payTypeLayout = payTypeLayout;
    this.selfRaiseAddressLayout = selfRaiseAddressLayout;
    this.tabLayout = tabLayout;
    this.modeNameTv = modeNameTv;
    this.numIntegrationTv = numIntegrationTv;
    this.numMustMouseTv = numMustMouseTv;
    this.sendPayTimeView = sendPayTimeView;
    this.professionalNameValueTv = professionalNameValueTv;
    this.balanceLayout = balanceLayout;
    this.bottomLayout = bottomLayout;
    this.cbLayout = cbLayout;
    this.contractNameLayout = contractNameLayout;
    this.costCenterLayout = costCenterLayout;
    this.deliveryWayLayout = deliveryWayLayout;
    this.integrationLayout = integrationLayout;
    this.logisticsSendLayout = logisticsSendLayout;
    this.markLayout = markLayout;
    this.modeNameLayout = modeNameLayout;
    this.mustMouseLayout = mustMouseLayout;
    this.payTypeRowLayout = payTypeRowLayout;
    this.professionalNameLayout = professionalNameLayout;
    this.selfTakeLayout = selfTakeLayout;
    this.sendGoodTypeLayout = sendGoodTypeLayout;
    this.uploadFileLayout = uploadFileLayout;
    this.customConfigurationList = customConfigurationList;
    this.payTypeList = payTypeList;
    this.scrollView = scrollView;
    this.selfRaiseAddressTv = selfRaiseAddressTv;
    this.shopTipTv = shopTipTv;
    this.toolbarBinding = toolbarBinding;
    this.totalPayTv = totalPayTv;
    this.totalPayNumTv = totalPayNumTv;
    this.cbTv = cbTv;
    this.cbTagTv = cbTagTv;
    this.contractNameValueTv = contractNameValueTv;
    this.costCenterTv = costCenterTv;
    this.costCenterTagTv = costCenterTagTv;
    this.couponTypeTv = couponTypeTv;
    this.deliveryTypeAndTimeTv = deliveryTypeAndTimeTv;
    this.deliveryTypeTagTv = deliveryTypeTagTv;
    this.hintTv = hintTv;
    this.invoiceTagTv = invoiceTagTv;
    this.isInvoiceTv = isInvoiceTv;
    this.logisticsSendTv = logisticsSendTv;
    this.markTv = markTv;
    this.modeNameValueTv = modeNameValueTv;
    this.numZizhiTv = numZizhiTv;
    this.payTypeTv = payTypeTv;
    this.payTypeTagTv = payTypeTagTv;
    this.payTypeTipTv = payTypeTipTv;
    this.professionalNameTv = professionalNameTv;
    this.selfTakeTv = selfTakeTv;
    this.sendFreightTv = sendFreightTv;
    this.sendGoodTypeTv = sendGoodTypeTv;
    this.textTv = textTv;
    this.uploadFileTv = uploadFileTv;
    this.weightSendMoneyTv = weightSendMoneyTv;
    this.balanceAddressView = balanceAddressView;
    this.logisticsSendView = logisticsSendView;
    this.selfTakeView = selfTakeView;
  }

  /**
   * Returns the LinearLayout that bind received, typed as LinearLayout rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes have no container to
   * be resolved against; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView, after the
   * layout has already been inflated.
   */
  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, because LayoutInflater would otherwise return parent
    // instead of the new root, and bind needs the layout's own root. parent is still passed so
    // that the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    // Attaching by hand gives the same tree as attachToRoot true while keeping root in hand.
    // Because the view is added before bind runs, a bind failure leaves the inflated view already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind; a missing required view comes out of this call as a
    // NullPointerException.
    return bind(root);
  }

  /**
   * Returns a new binding only when every required id is found under rootView. rootView must carry
   * the fragment_balance ids beneath it and must itself be a LinearLayout, which is checked only
   * at the final cast after all lookups succeed.
   */
  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Each check assigns id before its lookup, so when a break fires id still holds the id that
    // failed. Example: if every view up to R.id.commit exists but R.id.contract_name is absent,
    // the fourth lookup returns null, the break leaves id equal to R.id.contract_name, and the
    // exception below names that entry.
    missingId: {
      // Lookups run in the same order as the constructor parameters. Only the first missing id in
      // this list is reported; other missing ids stay hidden until that one exists.
      id = R.id.application_form_name;
      // findChildViewById is generic, so the result is cast to TextView on assignment. A view with
      // this id but a different class fails here with ClassCastException instead of the
      // missing-view message.
      TextView applicationFormNameTv = ViewBindings.findChildViewById(rootView, id);
      if (applicationFormNameTv == null) {
        break missingId;
      }

      id = R.id.beizhuTv;
      TextView beizhuTv = ViewBindings.findChildViewById(rootView, id);
      if (beizhuTv == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.contract_name;
      TextView contractNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contractNameTv == null) {
        break missingId;
      }

      id = R.id.coupon;
      RelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_num;
      TextView couponNumTv = ViewBindings.findChildViewById(rootView, id);
      if (couponNumTv == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.custom_ll;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_application_form_name;
      EditText applicationFormNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (applicationFormNameEdit == null) {
        break missingId;
      }

      id = R.id.freight;
      RelativeLayout freightLayout = ViewBindings.findChildViewById(rootView, id);
      if (freightLayout == null) {
        break missingId;
      }

      id = R.id.freight_num;
      TextView freightNumTv = ViewBindings.findChildViewById(rootView, id);
      if (freightNumTv == null) {
        break missingId;
      }

      id = R.id.goods_cutting_cost_rl;
      RelativeLayout goodsCuttingCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsCuttingCostLayout == null) {
        break missingId;
      }

      id = R.id.goods_cutting_cost_tv;
      TextView goodsCuttingCostTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCuttingCostTv == null) {
        break missingId;
      }

      id = R.id.goodsInfoDisplay;
      GoodsInfoDisplay goodsInfoDisplay = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoDisplay == null) {
        break missingId;
      }

      id = R.id.goods_price_num;
      TextView goodsPriceNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceNumTv == null) {
        break missingId;
      }

      id = R.id.inNoNetWork;
      // The include is first found as a plain View, so this step checks only that its root is
      // present.
      View noNetWork = ViewBindings.findChildViewById(rootView, id);
      if (noNetWork == null) {
        break missingId;
      }
      // Anything IncludeOrderNoNetworkBinding.bind throws leaves this method directly, without
      // going through the break and the message built below.
      IncludeOrderNoNetworkBinding binding_noNetWork = IncludeOrderNoNetworkBinding.bind(noNetWork);

      id = R.id.info_qualification_document;
      RelativeLayout infoQualificationDocumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoQualificationDocumentLayout == null) {
        break missingId;
      }

      id = R.id.integrationview;
      IntegrationView integrationView = ViewBindings.findChildViewById(rootView, id);
      if (integrationView == null) {
        break missingId;
      }

      // The id must keep the layout's spelling invovice exactly; the lookup compiles only if R
      // contains that entry.
      id = R.id.invovice;
      RelativeLayout invoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayout == null) {
        break missingId;
      }

      id = R.id.is_freightapportionment;
      RelativeLayout freightApportionmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (freightApportionmentLayout == null) {
        break missingId;
      }

      id = R.id.isOrNotapportionment;
      TextView isOrNotApportionmentTv = ViewBindings.findChildViewById(rootView, id);
      if (isOrNotApportionmentTv == null) {
        break missingId;
      }

      id = R.id.iv_contract;
      ImageView contractIv = ViewBindings.findChildViewById(rootView, id);
      if (contractIv == null) {
        break missingId;
      }

      // R.id.iv_in2 feeds the field iv2, while R.id.iv_inn2 further on feeds ivInn2; check the
      // letters before renaming either one.
      id = R.id.iv_in2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_in3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_in4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_inn;
      ImageView ivInn = ViewBindings.findChildViewById(rootView, id);
      if (ivInn == null) {
        break missingId;
      }

      id = R.id.iv_inn2;
      ImageView ivInn2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInn2 == null) {
        break missingId;
      }

      id = R.id.iv_inn4;
      ImageView ivInn4 = ViewBindings.findChildViewById(rootView, id);
      if (ivInn4 == null) {
        break missingId;
      }

      id = R.id.iv_inn9;
      ImageView ivInn9 = ViewBindings.findChildViewById(rootView, id);
      if (ivInn9 == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView modeIv = ViewBindings.findChildViewById(rootView, id);
      if (modeIv == null) {
        break missingId;
      }

      id = R.id.iv_professional;
      ImageView professionalIv = ViewBindings.findChildViewById(rootView, id);
      if (professionalIv == null) {
        break missingId;
      }

      id = R.id.layout_zt;
      OrderZTLayout ztLayout = ViewBindings.findChildViewById(rootView, id);
      if (ztLayout == null) {
        break missingId;
      }

      id = R.id.ll_application_form_name;
      LinearLayout applicationFormNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (applicationFormNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_focus;
      LinearLayout focusLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusLayout == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout payTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLayout == null) {
        break missingId;
      }

      id = R.id.ll_self_raise_address;
      LinearLayout selfRaiseAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfRaiseAddressLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mode_name;
      TextView modeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (modeNameTv == null) {
        break missingId;
      }

      id = R.id.num_integration;
      TextView numIntegrationTv = ViewBindings.findChildViewById(rootView, id);
      if (numIntegrationTv == null) {
        break missingId;
      }

      id = R.id.num_must_mouse;
      TextView numMustMouseTv = ViewBindings.findChildViewById(rootView, id);
      if (numMustMouseTv == null) {
        break missingId;
      }

      id = R.id.pay_send_time_view;
      SendPayTimeView sendPayTimeView = ViewBindings.findChildViewById(rootView, id);
      if (sendPayTimeView == null) {
        break missingId;
      }

      // R.id.professional_name becomes professionalNameValueTv here; R.id.tv_professional_name
      // later becomes professionalNameTv.
      id = R.id.professional_name;
      TextView professionalNameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (professionalNameValueTv == null) {
        break missingId;
      }

      id = R.id.rl_balance;
      RelativeLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rl_cb;
      RelativeLayout cbLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbLayout == null) {
        break missingId;
      }

      id = R.id.rl_contract_name;
      RelativeLayout contractNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_cost_center;
      RelativeLayout costCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (costCenterLayout == null) {
        break missingId;
      }

      id = R.id.rl_delivery_way;
      RelativeLayout deliveryWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryWayLayout == null) {
        break missingId;
      }

      id = R.id.rl_integration;
      RelativeLayout integrationLayout = ViewBindings.findChildViewById(rootView, id);
      if (integrationLayout == null) {
        break missingId;
      }

      id = R.id.rl_logistics_send;
      RelativeLayout logisticsSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (logisticsSendLayout == null) {
        break missingId;
      }

      id = R.id.rl_mark;
      RelativeLayout markLayout = ViewBindings.findChildViewById(rootView, id);
      if (markLayout == null) {
        break missingId;
      }

      id = R.id.rl_mode_name;
      RelativeLayout modeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_must_mouse;
      RelativeLayout mustMouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (mustMouseLayout == null) {
        break missingId;
      }

      id = R.id.rl_pay_type;
      RelativeLayout payTypeRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTypeRowLayout == null) {
        break missingId;
      }

      id = R.id.rl_professional_name;
      RelativeLayout professionalNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (professionalNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_self_take;
      RelativeLayout selfTakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfTakeLayout == null) {
        break missingId;
      }

      id = R.id.rl_send_good_type;
      RelativeLayout sendGoodTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendGoodTypeLayout == null) {
        break missingId;
      }

      id = R.id.rl_upload_file;
      RelativeLayout uploadFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileLayout == null) {
        break missingId;
      }

      id = R.id.rv_custom_configuration;
      RecyclerView customConfigurationList = ViewBindings.findChildViewById(rootView, id);
      if (customConfigurationList == null) {
        break missingId;
      }

      id = R.id.rv_pay_type;
      RecyclerView payTypeList = ViewBindings.findChildViewById(rootView, id);
      if (payTypeList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.self_raise_address;
      TextView selfRaiseAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (selfRaiseAddressTv == null) {
        break missingId;
      }

      id = R.id.shopTipTv;
      TextView shopTipTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTipTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // As with inNoNetWork, the toolbar include is checked as a plain View before its own binding
      // is built.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Failures inside ToolbarCommonOrderBinding.bind propagate out directly and are not reported
      // through the id variable.
      ToolbarCommonOrderBinding binding_toolbar = ToolbarCommonOrderBinding.bind(toolbar);

      id = R.id.total_pay;
      TextView totalPayTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPayTv == null) {
        break missingId;
      }

      id = R.id.total_pay_num;
      TextView totalPayNumTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPayNumTv == null) {
        break missingId;
      }

      id = R.id.tv_cb;
      TextView cbTv = ViewBindings.findChildViewById(rootView, id);
      if (cbTv == null) {
        break missingId;
      }

      id = R.id.tv_cb_tag;
      TextView cbTagTv = ViewBindings.findChildViewById(rootView, id);
      if (cbTagTv == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView contractNameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (contractNameValueTv == null) {
        break missingId;
      }

      id = R.id.tv_cost_center;
      TextView costCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (costCenterTv == null) {
        break missingId;
      }

      id = R.id.tv_cost_center_tag;
      TextView costCenterTagTv = ViewBindings.findChildViewById(rootView, id);
      if (costCenterTagTv == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView couponTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeTv == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type_and_time;
      TextView deliveryTypeAndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeAndTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type_tag;
      TextView deliveryTypeTagTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeTagTv == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.tv_invoice_tag;
      TextView invoiceTagTv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTagTv == null) {
        break missingId;
      }

      id = R.id.tvIsInvoice;
      TextView isInvoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (isInvoiceTv == null) {
        break missingId;
      }

      id = R.id.tv_logistics_send;
      TextView logisticsSendTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsSendTv == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView markTv = ViewBindings.findChildViewById(rootView, id);
      if (markTv == null) {
        break missingId;
      }

      id = R.id.tv_mode_name;
      TextView modeNameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (modeNameValueTv == null) {
        break missingId;
      }

      id = R.id.tv_num_zizhi;
      TextView numZizhiTv = ViewBindings.findChildViewById(rootView, id);
      if (numZizhiTv == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_tag;
      TextView payTypeTagTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTagTv == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_tip;
      TextView payTypeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTipTv == null) {
        break missingId;
      }

      id = R.id.tv_professional_name;
      TextView professionalNameTv = ViewBindings.findChildViewById(rootView, id);
      if (professionalNameTv == null) {
        break missingId;
      }

      id = R.id.tv_self_take;
      TextView selfTakeTv = ViewBindings.findChildViewById(rootView, id);
      if (selfTakeTv == null) {
        break missingId;
      }

      id = R.id.tv_send_freight;
      TextView sendFreightTv = ViewBindings.findChildViewById(rootView, id);
      if (sendFreightTv == null) {
        break missingId;
      }

      id = R.id.tv_send_good_type;
      TextView sendGoodTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendGoodTypeTv == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.tv_upload_file;
      TextView uploadFileTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileTv == null) {
        break missingId;
      }

      id = R.id.tv_weight_send_money;
      TextView weightSendMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (weightSendMoneyTv == null) {
        break missingId;
      }

      id = R.id.view_balance_address;
      BalanceAddressView balanceAddressView = ViewBindings.findChildViewById(rootView, id);
      if (balanceAddressView == null) {
        break missingId;
      }

      id = R.id.view_logistics_send;
      // Typed as View, so any class at this id passes; the same holds for the self take view
      // below.
      View logisticsSendView = ViewBindings.findChildViewById(rootView, id);
      if (logisticsSendView == null) {
        break missingId;
      }

      id = R.id.view_self_take;
      View selfTakeView = ViewBindings.findChildViewById(rootView, id);
      if (selfTakeView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast to LinearLayout is checked only
      // here, so a root of another class throws ClassCastException at this point. The argument
      // list must match the constructor's parameter order one for one, with binding_noNetWork and
      // binding_toolbar filling the two include slots.
      return new FragmentBalanceBinding((LinearLayout) rootView, applicationFormNameTv, beizhuTv,
          commitTv, contractNameTv, couponLayout, couponNumTv, couponTv, customLayout, emptyView,
          applicationFormNameEdit, freightLayout, freightNumTv, goodsCuttingCostLayout,
          goodsCuttingCostTv, goodsInfoDisplay, goodsPriceNumTv, binding_noNetWork,
          infoQualificationDocumentLayout, integrationView, invoiceLayout,
          freightApportionmentLayout, isOrNotApportionmentTv, contractIv, iv2, iv3, iv4, ivInn,
          ivInn2, ivInn4, ivInn9, modeIv, professionalIv, ztLayout, applicationFormNameLayout,
          focusLayout, payTypeLayout, selfRaiseAddressLayout, tabLayout, modeNameTv,
          numIntegrationTv, numMustMouseTv, sendPayTimeView, professionalNameValueTv, balanceLayout,
          bottomLayout, cbLayout, contractNameLayout, costCenterLayout, deliveryWayLayout,
          integrationLayout, logisticsSendLayout, markLayout, modeNameLayout, mustMouseLayout,
          payTypeRowLayout, professionalNameLayout, selfTakeLayout, sendGoodTypeLayout,
          uploadFileLayout, customConfigurationList, payTypeList, scrollView, selfRaiseAddressTv,
          shopTipTv, binding_toolbar, totalPayTv, totalPayNumTv, cbTv, cbTagTv, contractNameValueTv,
          costCenterTv, costCenterTagTv, couponTypeTv, deliveryTypeAndTimeTv, deliveryTypeTagTv,
          hintTv, invoiceTagTv, isInvoiceTv, logisticsSendTv, markTv, modeNameValueTv, numZizhiTv,
          payTypeTv, payTypeTagTv, payTypeTipTv, professionalNameTv, selfTakeTv, sendFreightTv,
          sendGoodTypeTv, textTv, uploadFileTv, weightSendMoneyTv, balanceAddressView,
          logisticsSendView, selfTakeView);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing R.id.coupon gives a message ending in the app package, then :id/coupon.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means that callers of bind and inflate never receive a
    // binding with some fields left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
