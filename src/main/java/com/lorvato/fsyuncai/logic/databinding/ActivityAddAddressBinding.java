/*
 * Holds typed references to every required view of the add-address activity layout, so callers use
 * fields instead of repeated ID lookups. inflate builds the layout and hands the new root to bind.
 * bind looks up each child by ID in a fixed order, wraps the included toolbar in its own
 * ToolbarCommonBinding, and passes everything to the constructor. The first lookup that finds
 * nothing stops the chain and raises a NullPointerException naming that view's resource, so a
 * constructed binding never holds a null field.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.widget.IosSwitch;

public final class ActivityAddAddressBinding implements ViewBinding {
   /**
    * The layout's root, returned by getRoot. bind casts the passed root to RelativeLayout, so a
    * root of another type fails with ClassCastException.
    */
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final Button addressAutoButton;
   @NonNull
   public final EditText addressAreaEdit;
   @NonNull
   public final EditText addressAutoEdit;
   @NonNull
   public final EditText addressMobileEdit;
   @NonNull
   public final EditText addressPersonEdit;
   @NonNull
   public final EditText addressPhoneEdit;
   @NonNull
   public final ImageView personSelectIcon;
   @NonNull
   public final LinearLayout addressAreaLayout;
   @NonNull
   public final LinearLayout addressPersonsLayout;
   @NonNull
   public final ImageView locationIcon;
   @NonNull
   public final NestedScrollView contentScrollView;
   @NonNull
   public final RelativeLayout addressAutoLayout;
   /**
    * The lookup casts to IosSwitch, so the layout must declare that widget class, or a subclass,
    * under this ID.
    */
   @NonNull
   public final IosSwitch addressSwitch;
   /**
    * This is not a raw view. It is the included toolbar layout wrapped in its own binding, whose
    * child views are resolved by ToolbarCommonBinding.bind rather than here.
    */
   @NonNull
   public final ToolbarCommonBinding toolbarBinding;
   @NonNull
   public final TextView addPersonText;
   @NonNull
   public final TextView addressAreaText;
   @NonNull
   public final TextView saveAddressText;
   @NonNull
   public final TextView clearText;
   
   /**
    * Stores the views it is given without checking them. bind is the path that guarantees they are
    * non-null and come from one inflated layout.
    */
   public ActivityAddAddressBinding(@NonNull RelativeLayout rootView, @NonNull Button addressAutoButton, @NonNull EditText addressAreaEdit, @NonNull EditText addressAutoEdit, @NonNull EditText addressMobileEdit, @NonNull EditText addressPersonEdit, @NonNull EditText addressPhoneEdit, @NonNull ImageView personSelectIcon, @NonNull LinearLayout addressAreaLayout, @NonNull LinearLayout addressPersonsLayout, @NonNull ImageView locationIcon, @NonNull NestedScrollView contentScrollView, @NonNull RelativeLayout addressAutoLayout, @NonNull IosSwitch addressSwitch, @NonNull ToolbarCommonBinding toolbarBinding, @NonNull TextView addPersonText, @NonNull TextView addressAreaText, @NonNull TextView saveAddressText, @NonNull TextView clearText) {
      this.rootView = rootView;
      this.addressAutoButton = addressAutoButton;
      this.addressAreaEdit = addressAreaEdit;
      this.addressAutoEdit = addressAutoEdit;
      this.addressMobileEdit = addressMobileEdit;
      this.addressPersonEdit = addressPersonEdit;
      this.addressPhoneEdit = addressPhoneEdit;
      this.personSelectIcon = personSelectIcon;
      this.addressAreaLayout = addressAreaLayout;
      this.addressPersonsLayout = addressPersonsLayout;
      this.locationIcon = locationIcon;
      this.contentScrollView = contentScrollView;
      this.addressAutoLayout = addressAutoLayout;
      this.addressSwitch = addressSwitch;
      this.toolbarBinding = toolbarBinding;
      this.addPersonText = addPersonText;
      this.addressAreaText = addressAreaText;
      this.saveAddressText = saveAddressText;
      this.clearText = clearText;
   }
   
   /**
    * Satisfies ViewBinding.getRoot with the stored root, typed as RelativeLayout so callers need
    * no cast.
    */
   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }
   
   /**
    * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent
    * until it is added to one.
    */
   @NonNull
   public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }
   
   /**
    * parent may be null only when attachToParent is false. With true and a null parent, the
    * addView call below throws NullPointerException.
    */
   @NonNull
   public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes false for attaching even when attaching is requested. parent still supplies layout
      // parameters, and the explicit addView does the attaching, so the view bound below is always
      // the layout's own root and not the parent.
      View view = inflater.inflate(R.layout.activity_add_address, parent, false);
      // Attaching happens before binding, so the views are already in the parent's hierarchy when
      // bind runs.
      if (attachToParent) {
         parent.addView(view);
      }
      
      return bind(view);
   }
   
   /**
    * Works on any already inflated root of this layout. Each ID is searched among the descendants
    * of rootView.
    */
   @NonNull
   public static ActivityAddAddressBinding bind(@NonNull View rootView) {
      // viewId is reassigned before each lookup, so when a lookup fails it still holds the ID that
      // was missing. The lookups run in alphabetical order of ID name, so if several views are
      // absent the error reports the alphabetically first one.
      int viewId = R.id.btAddressAuto;
      Button addressAutoButton = (Button)ViewBindings.findChildViewById(rootView, viewId);
      if (addressAutoButton != null) {
         viewId = R.id.etAddressAreaX;
         EditText addressAreaEdit = (EditText)ViewBindings.findChildViewById(rootView, viewId);
         if (addressAreaEdit != null) {
            viewId = R.id.etAddressAuto;
            EditText addressAutoEdit = (EditText)ViewBindings.findChildViewById(rootView, viewId);
            if (addressAutoEdit != null) {
               viewId = R.id.etAddressMobile;
               EditText addressMobileEdit = (EditText)ViewBindings.findChildViewById(rootView, viewId);
               if (addressMobileEdit != null) {
                  viewId = R.id.etAddressPerson;
                  EditText addressPersonEdit = (EditText)ViewBindings.findChildViewById(rootView, viewId);
                  if (addressPersonEdit != null) {
                     viewId = R.id.etAddressPhone;
                     EditText addressPhoneEdit = (EditText)ViewBindings.findChildViewById(rootView, viewId);
                     if (addressPhoneEdit != null) {
                        viewId = R.id.ivAddressPersonSelect;
                        ImageView personSelectIcon = (ImageView)ViewBindings.findChildViewById(rootView, viewId);
                        if (personSelectIcon != null) {
                           viewId = R.id.llAddressArea;
                           LinearLayout addressAreaLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, viewId);
                           if (addressAreaLayout != null) {
                              viewId = R.id.llAddressPersons;
                              LinearLayout addressPersonsLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, viewId);
                              if (addressPersonsLayout != null) {
                                 viewId = R.id.locationIv;
                                 ImageView locationIcon = (ImageView)ViewBindings.findChildViewById(rootView, viewId);
                                 if (locationIcon != null) {
                                    viewId = R.id.nsvContent;
                                    NestedScrollView contentScrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, viewId);
                                    if (contentScrollView != null) {
                                       viewId = R.id.rlAddressAuto;
                                       RelativeLayout addressAutoLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, viewId);
                                       if (addressAutoLayout != null) {
                                          viewId = R.id.scAddress;
                                          IosSwitch addressSwitch = (IosSwitch)ViewBindings.findChildViewById(rootView, viewId);
                                          if (addressSwitch != null) {
                                             // The toolbar include is found as a plain View and
                                             // only then handed to ToolbarCommonBinding.bind. A
                                             // missing include therefore stops the chain here,
                                             // before the remaining text views are searched.
                                             viewId = R.id.toolbar;
                                             View toolbar = ViewBindings.findChildViewById(rootView, viewId);
                                             if (toolbar != null) {
                                                ToolbarCommonBinding toolbarBinding = ToolbarCommonBinding.bind(toolbar);
                                                viewId = R.id.tvAddressAddPerson;
                                                TextView addPersonText = (TextView)ViewBindings.findChildViewById(rootView, viewId);
                                                if (addPersonText != null) {
                                                   viewId = R.id.tvAddressArea;
                                                   TextView addressAreaText = (TextView)ViewBindings.findChildViewById(rootView, viewId);
                                                   if (addressAreaText != null) {
                                                      viewId = R.id.tvAddressSave;
                                                      TextView saveAddressText = (TextView)ViewBindings.findChildViewById(rootView, viewId);
                                                      if (saveAddressText != null) {
                                                         viewId = R.id.tvClear;
                                                         TextView clearText = (TextView)ViewBindings.findChildViewById(rootView, viewId);
                                                         if (clearText != null) {
                                                            // Reached only when all eighteen lookups succeeded.
                                                            // Several parameters share a type, so a swapped
                                                            // argument would still compile; the order must match
                                                            // the constructor's parameter list exactly.
                                                            return new ActivityAddAddressBinding((RelativeLayout)rootView, addressAutoButton, addressAreaEdit, addressAutoEdit, addressMobileEdit, addressPersonEdit, addressPhoneEdit, personSelectIcon, addressAreaLayout, addressPersonsLayout, locationIcon, contentScrollView, addressAutoLayout, addressSwitch, toolbarBinding, addPersonText, addressAreaText, saveAddressText, clearText);
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      
      // Every failed lookup falls through to here. Example: if etAddressMobile is absent, the
      // first three checks pass and viewId was last set to the etAddressMobile ID, so
      // getResourceName returns that ID's full resource name for the message.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
