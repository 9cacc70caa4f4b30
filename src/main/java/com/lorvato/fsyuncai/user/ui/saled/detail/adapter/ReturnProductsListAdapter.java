/*
 * Fills the shared product row layout for each return item: name, unit and total prices, requested
 * and final refund counts, and a product image loaded through LoadImage. convert checks its
 * arguments and delegates to bindProduct. Unlike RepairProductsListAdapter, it leaves applyName
 * and tui_huo as the layout sets them and also fills count_weight.
 */
package com.lorvato.fsyuncai.user.ui.saled.detail.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy;
import com.dalnevio.repo.art.network.loadimg.dao.PictureType;
import com.dalnevio.repo.art.uitls.StringUtils;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.data.order.back.ListBaseAndRefund;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReturnProductsListAdapter extends BaseQuickAdapter<ListBaseAndRefund, BaseViewHolder> {
    public ReturnProductsListAdapter() {
        super(R.layout.item_order_detail_products_list, (List) null);
    }

    @SuppressLint({"SetTextI18n"})
    public final void bindProduct(@NotNull ListBaseAndRefund listBaseAndRefund, @NotNull BaseViewHolder holder) {
        // bindProduct is public and checks its own arguments, so a direct call with null fails
        // here, naming the parameter.
        Intrinsics.checkNotNullParameter(listBaseAndRefund, "listBaseAndRefund");
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.setText(R.id.etName, listBaseAndRefund.getProduct_name() == null ? "" : listBaseAndRefund.getProduct_name());
        // A null sale_price shows nothing. Otherwise the parsed double is passed to roundByScale
        // with scale 2 and prefixed with ¥; non-numeric text throws NumberFormatException.
        holder.setText(R.id.price, listBaseAndRefund.getSale_price() == null ? "" : "¥" + StringUtils.roundByScale(Double.parseDouble(listBaseAndRefund.getSale_price()), 2));
        // refund_count_decimal is shown as given, with no parsing or formatting.
        holder.setText(R.id.apply_count, listBaseAndRefund.getRefund_count_decimal());
        // final_refund_count has no null guard and passes through a double, so "2" shows as "2.0"
        // and null or non-numeric text throws.
        holder.setText(R.id.count_weight, String.valueOf(Double.parseDouble(listBaseAndRefund.getFinal_refund_count())));
        // The total price follows the same null and ¥ formatting rule as the unit price.
        holder.setText(R.id.small_Price_num,listBaseAndRefund.getGoods_total_price() == null ? "" : "¥" + StringUtils.roundByScale(Double.parseDouble(listBaseAndRefund.getGoods_total_price()), 2));
        ImageView imageView = (ImageView)holder.getView(R.id.picture);
        LoadImageStrategy strategy = LoadImage.Companion.instance();
        // A null product_pic becomes an empty path before the image is loaded with the style150
        // picture type.
        String productPic = listBaseAndRefund.getProduct_pic() == null ? "" : listBaseAndRefund.getProduct_pic();
        Intrinsics.checkNotNullExpressionValue(productPic, "if (listBaseAndRefund.pr…BaseAndRefund.product_pic");
        strategy.loadImage(imageView, productPic, PictureType.style150);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ListBaseAndRefund item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        this.bindProduct(item, holder);
    }
}
