/*
 * Binds the views of the zizhi_bottomtotoppopupwindow layout to typed final fields, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root to bind directly.
 * bind resolves each required child by ID and builds the binding only when every child is present.
 * Otherwise it throws, naming the first ID it could not find. getRoot then hands back the
 * top-level RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class ZizhiBottomtotoppopupwindowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dplus;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMuchNum;

  @NonNull
  public final TextView mouse;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView noYao;

  @NonNull
  public final EditText numDplusMouse;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself, so it always equals root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvMuchNum;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView yao;

  @NonNull
  public final TextView yes;

  @NonNull
  public final LinearLayout zizhiLl;

  /**
   * Stores the given views as they are, without checks. bind is the path that guarantees none of
   * them is null.
   */
  public ZizhiBottomtotoppopupwindowBinding(@NonNull RelativeLayout root, @NonNull View divider,
      @NonNull TextView dplus, @NonNull LinearLayout llContent, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llMuchNum, @NonNull TextView mouse, @NonNull TextView no,
      @NonNull TextView noYao, @NonNull EditText numDplusMouse, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView rvMuchNum,
      @NonNull ImageView tvClose, @NonNull TextView tvConfirm, @NonNull TextView tvType,
      @NonNull TextView yao, @NonNull TextView yes, @NonNull LinearLayout zizhiLl) {
    this.root = root;
    this.divider = divider;
    this.dplus = dplus;
    this.llContent = llContent;
    this.llHeader = llHeader;
    this.llMuchNum = llMuchNum;
    this.mouse = mouse;
    this.no = no;
    this.noYao = noYao;
    this.numDplusMouse = numDplusMouse;
    this.rlTitle = rlTitle;
    this.rootLayout = rootLayout;
    this.rvMuchNum = rvMuchNum;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvType = tvType;
    this.yao = yao;
    this.yes = yes;
    this.zizhiLl = zizhiLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ZizhiBottomtotoppopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZizhiBottomtotoppopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters suited to that
    // parent without attaching the view. The view is attached by hand below, and only when the
    // caller asks.
    View root = inflater.inflate(R.layout.zizhi_bottomtotoppopupwindow, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order. id always holds the ID being tried, so after a break it
   * still names the view that was absent.
   */
  @NonNull
  public static ZizhiBottomtotoppopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and falls through to the throw. Only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dplus;
      TextView dplus = ViewBindings.findChildViewById(rootView, id);
      if (dplus == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_much_num;
      LinearLayout llMuchNum = ViewBindings.findChildViewById(rootView, id);
      if (llMuchNum == null) {
        break missingId;
      }

      id = R.id.mouse;
      TextView mouse = ViewBindings.findChildViewById(rootView, id);
      if (mouse == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.no_yao;
      TextView noYao = ViewBindings.findChildViewById(rootView, id);
      if (noYao == null) {
        break missingId;
      }

      id = R.id.num_dplus_mouse;
      EditText numDplusMouse = ViewBindings.findChildViewById(rootView, id);
      if (numDplusMouse == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a RelativeLayout. It runs
      // only after the first ten lookups have succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_much_num;
      RecyclerView rvMuchNum = ViewBindings.findChildViewById(rootView, id);
      if (rvMuchNum == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.yao;
      TextView yao = ViewBindings.findChildViewById(rootView, id);
      if (yao == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.zizhi_ll;
      LinearLayout zizhiLl = ViewBindings.findChildViewById(rootView, id);
      if (zizhiLl == null) {
        break missingId;
      }

      return new ZizhiBottomtotoppopupwindowBinding((RelativeLayout) rootView, divider, dplus,
          llContent, llHeader, llMuchNum, mouse, no, noYao, numDplusMouse, rlTitle, rootLayout,
          rvMuchNum, tvClose, tvConfirm, tvType, yao, yes, zizhiLl);
    }
    // Example: if the lookup of R.id.tv_close returns null, id still holds that value here, and
    // the message ends with the full resource name that getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
