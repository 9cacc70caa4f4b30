/*
 * Binds a list of SKU entries to item_goods_three rows and never shows more than three rows. Each
 * row gets a round product image, a purchase-count badge and two warning icons.
 */
package com.lorvato.fsyuncai.order.widget;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.dao.PictureType;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.SkuModelListBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.network2.AccountHelper;

import org.jetbrains.annotations.NotNull;

public final class GoodsAdapter extends BaseQuickAdapter<SkuModelListBean, BaseViewHolder> {

    /**
     * Drives getItemCount. The superclass binds rows from the list passed to its constructor,
     * which is this same list until setSkuList assigns another one.
     */
    @NotNull
    public List<SkuModelListBean> skuList;

    public GoodsAdapter(@NotNull List<SkuModelListBean> list) {
        super(R.layout.item_goods_three, list);
        Intrinsics.checkNotNullParameter(list, "mData");
        this.skuList = list;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull SkuModelListBean skuModelListBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(skuModelListBean, "item");
        // The badge background follows the platform: one circle drawable when isGongpinPlatform is
        // true, another otherwise.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            baseViewHolder.setBackgroundResource(R.id.num_tv_goods, R.drawable.shape_circle_director_gp);
        } else {
            baseViewHolder.setBackgroundResource(R.id.num_tv_goods, R.drawable.shape_circle_ff5533_solid);
        }
        // A null picture URL becomes an empty string. Corners are rounded with radius 5.
        LoadImage.Companion.instance().loadRoundImage((ImageView) baseViewHolder.getView(R.id.goods_picture), skuModelListBean.getProductPic() == null ? "" : skuModelListBean.getProductPic(), 5, PictureType.style150);
        // The count must parse as a number or this line throws. "120" shows "99+", while "99" and
        // "7" show as given.
        baseViewHolder.setText(R.id.num_tv_goods, Double.parseDouble(skuModelListBean.getBuyyerCount()) > ((double) 99) ? "99+" : skuModelListBean.getBuyyerCount());
        // setGone(id, false) makes the icon visible, so only a dangerous value of 1 shows it.
        if (skuModelListBean.getDangerous() == 1) {
            baseViewHolder.setGone(R.id.degenrous_pic, false);
        } else {
            baseViewHolder.setGone(R.id.degenrous_pic, true);
        }
        // The ban icon needs both forbidden 20 and a temp purchase value of "10".
        if (skuModelListBean.getForbidden() == 20 && Intrinsics.areEqual("10", skuModelListBean.getTempPurchase())) {
            baseViewHolder.setGone(R.id.ban_selling_pic, false);
        } else {
            baseViewHolder.setGone(R.id.ban_selling_pic, true);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the rows at three: 5 SKUs give 3, 2 give 2 and an empty list gives 0.
        return this.skuList.size() < 3 ? this.skuList.size() : 3;
    }

    @NotNull
    public final List<SkuModelListBean> getSkuList() {
        return this.skuList;
    }

    public final void setSkuList(@NotNull List<SkuModelListBean> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.skuList = list;
    }
}
