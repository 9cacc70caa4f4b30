/*
 * Gives callers direct references to the four required child views of the layout_person_tool
 * layout, whose root must be a ConstraintLayout, so they are not looked up again each time. Both
 * inflate overloads finish in bind(). bind() looks up each child in a fixed order and reports the
 * first one that is absent by its resource name. Every field is final and is set once by the
 * constructor.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.lorvato.fsyuncai.main.R;

public final class LayoutPersonToolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout cardViewHeader;

  @NonNull
  public final LinearLayout toolsContainer;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final ShadowLayout shadowLayout;

  public LayoutPersonToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout cardViewHeader, @NonNull LinearLayout toolsContainer,
      @NonNull RecyclerView rvTools, @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.cardViewHeader = cardViewHeader;
    this.toolsContainer = toolsContainer;
    this.rvTools = rvTools;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // false so that only the next step adds the view. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_person_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonToolBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // The lookups run in order, so only the first absent view is reported. For example, if
    // cardViewHeader and ll_tools exist but rv_tools does not, control breaks out with id equal to
    // R.id.rv_tools, and the shadowLayout lookup never runs.
    missingId: {
      id = R.id.cardViewHeader;
      ShadowLayout cardViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeader == null) {
        break missingId;
      }

      // The field toolsContainer is bound from the id ll_tools, so the field name and the id
      // differ. If that id is renamed in the layout, it must be changed here too.
      id = R.id.ll_tools;
      LinearLayout toolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolsContainer == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException, even when all four children were found.
      return new LayoutPersonToolBinding((ConstraintLayout) rootView, cardViewHeader, toolsContainer,
          rvTools, shadowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
