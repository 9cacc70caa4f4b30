/*
 * Binds the required views of the address list layout to non-null fields. These are an EmptyView,
 * an XEditText, a no-network include, a LinearLayout, a RecyclerView, a SpringView, the toolbar
 * include and a TextView. bind resolves them in a fixed order and wraps both include layouts in
 * their own bindings. It throws a NullPointerException naming the first ID it cannot find, so a
 * returned binding holds no null field.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.logic.widget.XEditText;

public final class ActivityAddressBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final EmptyView emptyView;
   @NonNull
   public final XEditText searchEdit;
   /**
    * Wrapper binding for the included no-network layout. Its inner views are resolved by
    * IncludeNoNetworkBinding.bind, not by this class.
    */
   @NonNull
   public final IncludeNoNetworkBinding noNetworkBinding;
   @NonNull
   public final LinearLayout searchLayout;
   @NonNull
   public final RecyclerView addressRecycler;
   @NonNull
   public final SpringView springView;
   /**
    * Wrapper binding for the included toolbar, bound the same way as the no-network include.
    */
   @NonNull
   public final ToolbarCommonBinding toolbarBinding;
   @NonNull
   public final TextView addAddressText;
   
   public ActivityAddressBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView emptyView, @NonNull XEditText searchEdit, @NonNull IncludeNoNetworkBinding noNetworkBinding, @NonNull LinearLayout searchLayout, @NonNull RecyclerView addressRecycler, @NonNull SpringView springView, @NonNull ToolbarCommonBinding toolbarBinding, @NonNull TextView addAddressText) {
      this.rootView = rootView;
      this.emptyView = emptyView;
      this.searchEdit = searchEdit;
      this.noNetworkBinding = noNetworkBinding;
      this.searchLayout = searchLayout;
      this.addressRecycler = addressRecycler;
      this.springView = springView;
      this.toolbarBinding = toolbarBinding;
      this.addAddressText = addAddressText;
   }
   
   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }
   
   @NonNull
   public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }
   
   @NonNull
   public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is false here and done by the explicit addView, so bind always receives this
      // layout's own root. A null parent with attachToParent true throws at addView.
      View view = inflater.inflate(R.layout.activity_address, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      
      return bind(view);
   }
   
   @NonNull
   public static ActivityAddressBinding bind(@NonNull View rootView) {
      // Lookups go in alphabetical order of ID name, and viewId is updated before each one so a
      // failure leaves it naming the missing view.
      int viewId = R.id.emptyView;
      EmptyView emptyView = (EmptyView)ViewBindings.findChildViewById(rootView, viewId);
      if (emptyView != null) {
         viewId = R.id.et_search;
         XEditText searchEdit = (XEditText)ViewBindings.findChildViewById(rootView, viewId);
         if (searchEdit != null) {
            // The include is located as a plain View and bound at once, before the remaining
            // lookups. A missing include therefore stops the chain at this point.
            viewId = R.id.inNoNetWork;
            View noNetworkView = ViewBindings.findChildViewById(rootView, viewId);
            if (noNetworkView != null) {
               IncludeNoNetworkBinding noNetworkBinding = IncludeNoNetworkBinding.bind(noNetworkView);
               viewId = R.id.ll_search;
               LinearLayout searchLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, viewId);
               if (searchLayout != null) {
                  viewId = R.id.rv_address_data;
                  RecyclerView addressRecycler = (RecyclerView)ViewBindings.findChildViewById(rootView, viewId);
                  if (addressRecycler != null) {
                     viewId = R.id.spring_view;
                     SpringView springView = (SpringView)ViewBindings.findChildViewById(rootView, viewId);
                     if (springView != null) {
                        viewId = R.id.toolbar;
                        View toolbar = ViewBindings.findChildViewById(rootView, viewId);
                        if (toolbar != null) {
                           ToolbarCommonBinding toolbarBinding = ToolbarCommonBinding.bind(toolbar);
                           viewId = R.id.tv_address_add;
                           TextView addAddressText = (TextView)ViewBindings.findChildViewById(rootView, viewId);
                           if (addAddressText != null) {
                              // Reached only after all eight lookups succeed. The root is cast to
                              // RelativeLayout, and the children are passed in the constructor's
                              // parameter order.
                              return new ActivityAddressBinding((RelativeLayout)rootView, emptyView, searchEdit, noNetworkBinding, searchLayout, addressRecycler, springView, toolbarBinding, addAddressText);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      
      // Example: if rv_address_data is missing, four lookups have succeeded and viewId was last
      // set to that ID, so the message names the recycler rather than any later view.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
