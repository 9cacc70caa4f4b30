/*
 * Binds main_fragment_enquiry, a LinearLayout root holding a spring-style container, a goods list,
 * an empty-state view and a bottom bar with a select-all box and an action button. Both inflate
 * overloads pass their root to bind, which finds six children in order and throws, naming the
 * first missing id, before any object is built. The root is exposed twice, as rootView and as
 * mContainer.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.main.R;

public final class MainFragmentEnquiryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnToEnquiry;

  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * Filled from the view with id evEmpty.
   */
  @NonNull
  public final EmptyView emptyView;

  /**
   * The same object as rootView: bind assigns the root here rather than looking up a child.
   */
  @NonNull
  public final LinearLayout mContainer;

  /**
   * Filled from the view with id mSpringView.
   */
  @NonNull
  public final SpringView springView;

  /**
   * The bottom bar, filled from the view with id rlSum.
   */
  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Filled from the view with id rvWaitEnquiryGoods.
   */
  @NonNull
  public final RecyclerView rvGoods;

  public MainFragmentEnquiryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnToEnquiry, @NonNull CheckBox cbSelectAll, @NonNull EmptyView emptyView,
      @NonNull LinearLayout mContainer, @NonNull SpringView springView,
      @NonNull RelativeLayout layoutBottom, @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.btnToEnquiry = btnToEnquiry;
    this.cbSelectAll = cbSelectAll;
    this.emptyView = emptyView;
    this.mContainer = mContainer;
    this.springView = springView;
    this.layoutBottom = layoutBottom;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the inflated root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_fragment_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentEnquiryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnToEnquiry;
      TextView btnToEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnToEnquiry == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.evEmpty;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // No lookup and no break here, so this step cannot send control to the error path; the cast
      // fails only if the root is not a LinearLayout.
      LinearLayout mContainer = (LinearLayout) rootView;

      id = R.id.mSpringView;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.rlSum;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rvWaitEnquiryGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // Constructor arguments follow field order; the same cast used for mContainer is repeated
      // for rootView.
      return new MainFragmentEnquiryBinding((LinearLayout) rootView, btnToEnquiry, cbSelectAll,
          emptyView, mContainer, springView, layoutBottom, rvGoods);
    }
    // id names the first missing child, e.g. if evEmpty is absent the message names evEmpty and
    // mSpringView, rlSum and rvWaitEnquiryGoods are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
