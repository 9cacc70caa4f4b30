/*
 * Holds typed references to the views of the suggestion submit screen, whose root is a
 * ConstraintLayout. Callers get an instance from inflate, which expands
 * R.layout.activity_suggest_submit and hands the root to bind, or from bind on a tree that is
 * already inflated. bind resolves fourteen ids in a fixed order and passes the views with the root
 * to the constructor. A returned instance therefore has every field found. The first id that
 * cannot be found stops binding with a NullPointerException that names it.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.logic.widget.XEditText;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.weiget.suggest.SuggestDescView;
import com.lorvato.fsyuncai.user.weiget.suggest.SuggestImageView;
import com.lorvato.fsyuncai.user.weiget.suggest.SuggestTypeView;

public final class ActivitySuggestSubmitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final SuggestDescView mDescView;

  @NonNull
  public final XEditText mEtCompanyName;

  @NonNull
  public final XEditText mEtComplainName;

  /**
   * A plain EditText, while the other text inputs are XEditText, so only the EditText API is
   * available on this field.
   */
  @NonNull
  public final EditText mEtMob;

  @NonNull
  public final XEditText mEtName;

  @NonNull
  public final HeaderBar mHeaderBar;

  @NonNull
  public final SuggestImageView mImageDescView;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final SuggestTypeView mTypeView;

  @NonNull
  public final TextView stTitle;

  @NonNull
  public final TextView tvComplain;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSuggest;

  /**
   * Stores the views as given, without checks. Only bind guarantees that they come from one layout
   * and are non-null. The parameter order must match the argument order in bind's return
   * statement.
   */
  public ActivitySuggestSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSubmit, @NonNull SuggestDescView mDescView,
      @NonNull XEditText mEtCompanyName, @NonNull XEditText mEtComplainName,
      @NonNull EditText mEtMob, @NonNull XEditText mEtName, @NonNull HeaderBar mHeaderBar,
      @NonNull SuggestImageView mImageDescView, @NonNull TextView mTvSubmit,
      @NonNull SuggestTypeView mTypeView, @NonNull TextView stTitle, @NonNull TextView tvComplain,
      @NonNull TextView tvDesc, @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.llSubmit = llSubmit;
    this.mDescView = mDescView;
    this.mEtCompanyName = mEtCompanyName;
    this.mEtComplainName = mEtComplainName;
    this.mEtMob = mEtMob;
    this.mEtName = mEtName;
    this.mHeaderBar = mHeaderBar;
    this.mImageDescView = mImageDescView;
    this.mTvSubmit = mTvSubmit;
    this.mTypeView = mTypeView;
    this.stTitle = stTitle;
    this.tvComplain = tvComplain;
    this.tvDesc = tvDesc;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the layout attributes of the root tag
   * are not resolved against any container, and the view stays detached.
   */
  @NonNull
  public static ActivitySuggestSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySuggestSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout parameters only.
    // Attaching is done separately below, so the returned root is the layout's own top view and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_suggest_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw. The return inside is reached only when all fourteen lookups succeed.
    missingId: {
      id = R.id.ll_submit;
      // findChildViewById searches below the root, not the root itself. Its result is assigned to
      // the declared type without a check, so a view with this id of another class fails here with
      // a ClassCastException.
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.mDescView;
      SuggestDescView mDescView = ViewBindings.findChildViewById(rootView, id);
      if (mDescView == null) {
        break missingId;
      }

      id = R.id.mEtCompanyName;
      XEditText mEtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (mEtCompanyName == null) {
        break missingId;
      }

      id = R.id.mEtComplainName;
      XEditText mEtComplainName = ViewBindings.findChildViewById(rootView, id);
      if (mEtComplainName == null) {
        break missingId;
      }

      id = R.id.mEtMob;
      EditText mEtMob = ViewBindings.findChildViewById(rootView, id);
      if (mEtMob == null) {
        break missingId;
      }

      id = R.id.mEtName;
      XEditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mHeaderBar;
      HeaderBar mHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderBar == null) {
        break missingId;
      }

      id = R.id.mImageDescView;
      SuggestImageView mImageDescView = ViewBindings.findChildViewById(rootView, id);
      if (mImageDescView == null) {
        break missingId;
      }

      id = R.id.mTvSubmit;
      TextView mTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubmit == null) {
        break missingId;
      }

      id = R.id.mTypeView;
      SuggestTypeView mTypeView = ViewBindings.findChildViewById(rootView, id);
      if (mTypeView == null) {
        break missingId;
      }

      id = R.id.st_title;
      TextView stTitle = ViewBindings.findChildViewById(rootView, id);
      if (stTitle == null) {
        break missingId;
      }

      id = R.id.tv_complain;
      TextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. It runs only after every child
      // has been found.
      return new ActivitySuggestSubmitBinding((ConstraintLayout) rootView, llSubmit, mDescView,
          mEtCompanyName, mEtComplainName, mEtMob, mEtName, mHeaderBar, mImageDescView, mTvSubmit,
          mTypeView, stTitle, tvComplain, tvDesc, tvSuggest);
    }
    // getResourceName turns the recorded id into its package:type/entry form, so a missing first
    // view is reported with a name ending in id/ll_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String missingId shares its name with the block label. Java keeps labels in a
    // separate namespace, so the two do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
