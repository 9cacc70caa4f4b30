/*
 * Binds list rows whose type is 2 into the order_item_exchange_purchase_list layout, the same
 * layout the type 0 delegate uses. The adapter calls isForViewType to pick this delegate and
 * getItemViewLayoutId to inflate its view. convert then fills the image, name, spec, unit price
 * times count and requested count, and hides the total views that type 0 rows show.
 */
package order.exchange.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.agreement.StringUtil;

import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy;
import com.dalnevio.repo.art.uitls.StringUtils;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ItemViewDelegate;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.data.order.repair.ListBaseAndRefundAndMaintain;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExchangePurchaseCompactDelegate implements ItemViewDelegate<ListBaseAndRefundAndMaintain> {

    @NotNull
    public final Context context;

    @NotNull
    public final List<ListBaseAndRefundAndMaintain> datas;

    public ExchangePurchaseCompactDelegate(@NotNull Context mContext, @NotNull List<? extends ListBaseAndRefundAndMaintain> datas) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(datas, "datas");
        this.context = mContext;
        this.datas = (List) datas;
    }

    @Override
    public void convert(@NotNull ViewHolder holder, @NotNull ListBaseAndRefundAndMaintain item, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        int ivProductImg = R.id.ivProductImg;
        LoadImageStrategy instance = LoadImage.Companion.instance();
        ImageView imageView = (ImageView) holder.getView(ivProductImg);
        String product_pic = item.getProduct_pic();
        // A null picture URL is passed as an empty string, so the loader always gets a non-null
        // value.
        instance.loadImage(imageView, product_pic == null ? "" : product_pic);
        int tvProductName = R.id.tvProductName;
        String product_name = item.getProduct_name();
        // Throws NullPointerException when the name is null, which aborts the bind for this row;
        // the same check guards sale_price and user_applay_count below.
        Intrinsics.checkNotNullExpressionValue(product_name, "item.product_name");
        holder.setText(tvProductName, product_name);
        int tvStandard = R.id.tvStandard;
        String product_name1 = item.getProduct_name();
        Intrinsics.checkNotNullExpressionValue(product_name1, "item.product_name");
        // The spec view gets the product name first; the branch below then either hides the view
        // or overwrites the text with the spec label.
        holder.setText(tvStandard, product_name1);
        // A null or empty sku_info hides the
        // view but keeps its space.
        if (item.getSku_info() == null || item.getSku_info().length() == 0) {
            holder.setVisible(tvStandard, View.INVISIBLE);
        } else {
            holder.setVisible(tvStandard, View.VISIBLE);
            holder.setText(tvStandard, "规格：" + item.getSku_info());
        }
        int tvProductPrice = R.id.tvProductPrice;
        String sale_price = item.getSale_price();
        Intrinsics.checkNotNullExpressionValue(sale_price, "item.sale_price");
        // Double.parseDouble throws NumberFormatException for an empty or non-numeric sale_price;
        // the value is rounded to two decimal places for display.
        String roundByScale = StringUtils.roundByScale(Double.parseDouble(sale_price), 2);
        StringUtil.Companion companion = StringUtil.Companion;
        StringUtil priceCountFormatter = companion.getInstance();
        String user_applay_count = item.getUser_applay_count();
        Intrinsics.checkNotNullExpressionValue(user_applay_count, "item.user_applay_count");
        // The count string is shown through trimDecimalZerosSafe rather than parsed, so unlike the
        // price it is not rounded here.
        holder.setText(tvProductPrice, "\u00a5" + roundByScale + " X " + priceCountFormatter.trimDecimalZerosSafe(user_applay_count));
        int tvApplyCount = R.id.tvApplyCount;
        StringUtil applyCountFormatter = companion.getInstance();
        String user_applay_count2 = item.getUser_applay_count();
        Intrinsics.checkNotNullExpressionValue(user_applay_count2, "item.user_applay_count");
        // Reads the same count again for the separate apply-count label, so both labels are built
        // from one source value.
        holder.setText(tvApplyCount, "申请数量：" + applyCountFormatter.trimDecimalZerosSafe(user_applay_count2));
        // The total label and subtotal take no space in the layout
        // shared with type 0 items.
        holder.setVisible(R.id.tvShowTotal, View.GONE);
        holder.setVisible(R.id.tvSubTotalPrice, View.GONE);
    }

    @Override
    public boolean isForViewType(@NotNull ListBaseAndRefundAndMaintain item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The sibling delegates in this package take types 0, 1 and 4, so each row type maps to
        // exactly one delegate.
        return item.getType() == 2;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_item_exchange_purchase_list;
    }
}
