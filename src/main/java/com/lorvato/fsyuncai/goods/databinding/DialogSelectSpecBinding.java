/*
 * Wraps the views of the dialog_select_spec layout in typed final fields, so callers reach the
 * confirm button, close icon, SKU image and list, and the price, count and stock texts without
 * doing their own lookups. Either inflate overload builds the layout and hands its root to bind,
 * and bind can also be called on a root that already exists. bind resolves every child by ID
 * before it calls the constructor, and getRoot returns the same RelativeLayout that bind cast from
 * its argument.
 */
package com.lorvato.fsyuncai.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvato.fsyuncai.goods.R;

/**
 * Every field is final and is set once in the constructor, so each reference stays fixed for the
 * life of the instance.
 */
public final class DialogSelectSpecBinding implements ViewBinding {
  /**
   * This is the inflated layout root, and bind casts it to RelativeLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RoundedImageView skuImage;

  @NonNull
  public final RecyclerView skuList;

  /**
   * This view is not looked up by ID: bind stores the root itself here, so contentLayout and
   * rootView are the same object.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout skuImageLayout;

  @NonNull
  public final TextView countActivityTip;

  @NonNull
  public final TextView minCountText;

  @NonNull
  public final TextView numCountText;

  @NonNull
  public final TextView numCountActivityText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView price2Text;

  @NonNull
  public final TextView priceTaxText;

  @NonNull
  public final TextView skuStockText;

  @NonNull
  public final TextView soldOutText;

  /**
   * The constructor stores the views as given and checks none of them; bind is the path that
   * passes only views it has actually found.
   */
  public DialogSelectSpecBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmButton,
      @NonNull RelativeLayout header, @NonNull ImageView closeImage,
      @NonNull RoundedImageView skuImage, @NonNull RecyclerView skuList,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout skuImageLayout,
      @NonNull TextView countActivityTip, @NonNull TextView minCountText,
      @NonNull TextView numCountText, @NonNull TextView numCountActivityText,
      @NonNull TextView priceText, @NonNull TextView price2Text, @NonNull TextView priceTaxText,
      @NonNull TextView skuStockText, @NonNull TextView soldOutText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.header = header;
    this.closeImage = closeImage;
    this.skuImage = skuImage;
    this.skuList = skuList;
    this.contentLayout = contentLayout;
    this.skuImageLayout = skuImageLayout;
    this.countActivityTip = countActivityTip;
    this.minCountText = minCountText;
    this.numCountText = numCountText;
    this.numCountActivityText = numCountActivityText;
    this.priceText = priceText;
    this.price2Text = price2Text;
    this.priceTaxText = priceTaxText;
    this.skuStockText = skuStockText;
    this.soldOutText = soldOutText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the XML layout params of the root are not applied and nothing
   * is attached; the caller adds the view wherever it belongs.
   */
  @NonNull
  public static DialogSelectSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so that layout params are built for that container,
   * with attachToRoot always false so that the returned view is the layout root bind expects.
   * Attaching is a separate addView call, so attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static DialogSelectSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of the root, not the root itself, so an ID placed on the
   * root element would not be found here.
   */
  @NonNull
  public static DialogSelectSpecBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and leaves id holding the ID that failed. For example, if tvPrice
    // is absent, the checks stop there and the message names the tvPrice resource.
    missingId: {
      id = R.id.btnConfirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.flHeader;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivSku;
      RoundedImageView skuImage = ViewBindings.findChildViewById(rootView, id);
      if (skuImage == null) {
        break missingId;
      }

      id = R.id.mSkuList;
      RecyclerView skuList = ViewBindings.findChildViewById(rootView, id);
      if (skuList == null) {
        break missingId;
      }

      // This cast runs before skuImageLayout and the text views are checked, so a root that is not
      // a RelativeLayout throws ClassCastException even when a later child is also missing.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.skuImageRl;
      RelativeLayout skuImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (skuImageLayout == null) {
        break missingId;
      }

      id = R.id.tvCountActivityTip;
      TextView countActivityTip = ViewBindings.findChildViewById(rootView, id);
      if (countActivityTip == null) {
        break missingId;
      }

      id = R.id.tvMinCount;
      TextView minCountText = ViewBindings.findChildViewById(rootView, id);
      if (minCountText == null) {
        break missingId;
      }

      id = R.id.tvNumCount;
      TextView numCountText = ViewBindings.findChildViewById(rootView, id);
      if (numCountText == null) {
        break missingId;
      }

      id = R.id.tvNumCountActivity;
      TextView numCountActivityText = ViewBindings.findChildViewById(rootView, id);
      if (numCountActivityText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView price2Text = ViewBindings.findChildViewById(rootView, id);
      if (price2Text == null) {
        break missingId;
      }

      id = R.id.tvPriceTax;
      TextView priceTaxText = ViewBindings.findChildViewById(rootView, id);
      if (priceTaxText == null) {
        break missingId;
      }

      id = R.id.tvSkuStock;
      TextView skuStockText = ViewBindings.findChildViewById(rootView, id);
      if (skuStockText == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextView soldOutText = ViewBindings.findChildViewById(rootView, id);
      if (soldOutText == null) {
        break missingId;
      }

      return new DialogSelectSpecBinding((RelativeLayout) rootView, confirmButton, header,
          closeImage, skuImage, skuList, contentLayout, skuImageLayout, countActivityTip,
          minCountText, numCountText, numCountActivityText, priceText, price2Text, priceTaxText,
          skuStockText, soldOutText);
    }
    // Turns the numeric ID into its package:type/entry name, so the message names the view instead
    // of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
