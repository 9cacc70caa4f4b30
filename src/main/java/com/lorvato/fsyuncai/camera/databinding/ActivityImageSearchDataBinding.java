/*
 * Holds typed references to the views of the activity_image_search_data layout, the image search
 * results screen. inflate loads the layout and calls bind. bind looks up each child by id and, for
 * the two toolbar ids, wraps the found view in the binding of its own layout. The first missing
 * view stops the lookup and causes a NullPointerException naming its id. The root must be a
 * RelativeLayout.
 */
package com.lorvato.fsyuncai.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.camera.R;
import com.lorvato.fsyuncai.logic.widget.EmptyView;

public final class ActivityImageSearchDataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView evEmpty;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final SpringView mSpringView;

  @NonNull
  public final RecyclerView rvSearchData;

  /**
   * A nested binding for the view found under id toolbar, built by
   * CameraToolbarCommonBinding.bind.
   */
  @NonNull
  public final CameraToolbarCommonBinding toolbar;

  /**
   * A nested binding for the view found under id toolbar2, built by HeaderImageSearchBinding.bind.
   */
  @NonNull
  public final HeaderImageSearchBinding toolbar2;

  @NonNull
  public final View viewBg;

  public ActivityImageSearchDataBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView evEmpty, @NonNull ImageView ivSelect, @NonNull SpringView mSpringView,
      @NonNull RecyclerView rvSearchData, @NonNull CameraToolbarCommonBinding toolbar,
      @NonNull HeaderImageSearchBinding toolbar2, @NonNull View viewBg) {
    this.rootView = rootView;
    this.evEmpty = evEmpty;
    this.ivSelect = ivSelect;
    this.mSpringView = mSpringView;
    this.rvSearchData = rvSearchData;
    this.toolbar = toolbar;
    this.toolbar2 = toolbar2;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSearchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only on request. A true flag with a null parent fails.
    View root = inflater.inflate(R.layout.activity_image_search_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSearchDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error report below.
    int id;
    // A failed lookup breaks out with id set to the id that failed, so the message after the block
    // names that view.
    missingId: {
      id = R.id.evEmpty;
      EmptyView evEmpty = ViewBindings.findChildViewById(rootView, id);
      if (evEmpty == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.mSpringView;
      SpringView mSpringView = ViewBindings.findChildViewById(rootView, id);
      if (mSpringView == null) {
        break missingId;
      }

      id = R.id.rvSearchData;
      RecyclerView rvSearchData = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is only found by id here; its own children are then checked by
      // CameraToolbarCommonBinding.bind. That bind throws with its own missing id, before viewBg
      // is ever looked up.
      CameraToolbarCommonBinding binding_toolbar = CameraToolbarCommonBinding.bind(toolbar);

      id = R.id.toolbar2;
      View toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }
      // Same as above for toolbar2. HeaderImageSearchBinding.bind can throw for its own missing
      // children.
      HeaderImageSearchBinding binding_toolbar2 = HeaderImageSearchBinding.bind(toolbar2);

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is cast to RelativeLayout here.
      return new ActivityImageSearchDataBinding((RelativeLayout) rootView, evEmpty, ivSelect,
          mSpringView, rvSearchData, binding_toolbar, binding_toolbar2, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
