/*
 * Fills an item_order_detail_products_list row for each repair item: name, unit and total prices,
 * the repair quantity under a fixed label, and a product image. convert checks its arguments and
 * calls bindProduct, which does all the view work. ReturnProductsListAdapter uses the same layout;
 * this adapter also hides tui_huo and sets the applyName label itself.
 */
package com.lorvato.fsyuncai.user.ui.saled.detail.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy;
import com.dalnevio.repo.art.network.loadimg.dao.PictureType;
import com.dalnevio.repo.art.uitls.StringUtils;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.data.order.repair.ListBaseAndMaintainBean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * @Description 商品列表
 */
public final class RepairProductsListAdapter extends BaseQuickAdapter<ListBaseAndMaintainBean, BaseViewHolder> {
    public RepairProductsListAdapter() {
        super(R.layout.item_order_detail_products_list, (List) null);
    }

    /**
     * Neither argument is null-checked here; convert checks both before calling.
     */
    public final void bindProduct(ListBaseAndMaintainBean listBaseAndMaintainBean, BaseViewHolder holder) {
        holder.setText(R.id.etName, listBaseAndMaintainBean.getProduct_name() == null ? "" : listBaseAndMaintainBean.getProduct_name());
        // A null sale_price leaves the text empty. Otherwise the parsed value goes to
        // StringUtils.roundByScale with scale 2 and gets a ¥ prefix; non-numeric text throws
        // NumberFormatException.
        holder.setText(R.id.price, listBaseAndMaintainBean.getSale_price() == null ? "" : "¥" + StringUtils.roundByScale(Double.parseDouble(listBaseAndMaintainBean.getSale_price()), 2));
        holder.setText(R.id.applyName, "维修数量");
        // maintain_count has no null guard, so null or non-numeric text throws. A value such as
        // "3" shows as "3.0" because it passes through a double.
        holder.setText(R.id.apply_count, String.valueOf(Double.parseDouble(listBaseAndMaintainBean.getMaintain_count())));
        // Passing true makes the view gone rather than invisible, so its space collapses.
        holder.setGone(R.id.tui_huo, true);
        // Applies the same null and ¥ formatting rule as the unit price, here to
        // goods_total_price.
        holder.setText(R.id.small_Price_num,listBaseAndMaintainBean.getGoods_total_price() == null ? "" : "¥" + StringUtils.roundByScale(Double.parseDouble(listBaseAndMaintainBean.getGoods_total_price()), 2));
        ImageView imageView = (ImageView)holder.getView(R.id.picture);
        LoadImageStrategy strategy = LoadImage.Companion.instance();
        String productPic = listBaseAndMaintainBean.getProduct_pic() == null ? "" : listBaseAndMaintainBean.getProduct_pic();
        Intrinsics.checkNotNullExpressionValue(productPic, "if (listBaseAndMaintainB…dMaintainBean.product_pic");
        // A null product_pic becomes an empty path, and style150 is passed as the picture type.
        strategy.loadImage(imageView, productPic, PictureType.style150);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ListBaseAndMaintainBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        this.bindProduct(item, holder);
    }
}
