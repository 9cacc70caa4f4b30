/*
 * Binds the suggestion list item layout, a LinearLayout root holding seven TextViews, to typed
 * fields. The inflate overloads create the view tree and hand its root to bind. bind alone looks
 * the children up, in a fixed order, and either returns a fully filled binding or throws, naming
 * the first child it could not find. The fields are final, so a binding always points at one view
 * tree.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class ItemSuggestListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView otherQuestion;

  @NonNull
  public final TextView suggestId;

  @NonNull
  public final TextView suggestIdTag;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvFeedbackType;

  @NonNull
  public final TextView tvTimeTag;

  @NonNull
  public final TextView typeSuggest;

  /**
   * Stores the views as given; only bind makes sure none of them is null.
   */
  public ItemSuggestListBinding(@NonNull LinearLayout rootView, @NonNull TextView otherQuestion,
      @NonNull TextView suggestId, @NonNull TextView suggestIdTag, @NonNull TextView tvDateTime,
      @NonNull TextView tvFeedbackType, @NonNull TextView tvTimeTag, @NonNull TextView typeSuggest) {
    this.rootView = rootView;
    this.otherQuestion = otherQuestion;
    this.suggestId = suggestId;
    this.suggestIdTag = suggestIdTag;
    this.tvDateTime = tvDateTime;
    this.tvFeedbackType = tvFeedbackType;
    this.tvTimeTag = tvTimeTag;
    this.typeSuggest = typeSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's LinearLayout root, not the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.item_suggest_list, parent, false);
    // Attaching is done here instead, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestListBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    // The seven lookups stop at the first null, so a layout missing several ids reports only the
    // earliest one in this order.
    missingId: {
      id = R.id.other_question;
      TextView otherQuestion = ViewBindings.findChildViewById(rootView, id);
      if (otherQuestion == null) {
        break missingId;
      }

      id = R.id.suggest_id;
      TextView suggestId = ViewBindings.findChildViewById(rootView, id);
      if (suggestId == null) {
        break missingId;
      }

      id = R.id.suggest_id_tag;
      TextView suggestIdTag = ViewBindings.findChildViewById(rootView, id);
      if (suggestIdTag == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type;
      TextView tvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_time_tag;
      TextView tvTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTag == null) {
        break missingId;
      }

      id = R.id.type_suggest;
      TextView typeSuggest = ViewBindings.findChildViewById(rootView, id);
      if (typeSuggest == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when every child was found, and it throws
      // ClassCastException for a root of another type.
      return new ItemSuggestListBinding((LinearLayout) rootView, otherQuestion, suggestId,
          suggestIdTag, tvDateTime, tvFeedbackType, tvTimeTag, typeSuggest);
    }
    // For example, if tv_time_tag is absent, id holds R.id.tv_time_tag and the message ends with a
    // name of the form package:id/tv_time_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
