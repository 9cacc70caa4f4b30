/*
 * Binds list rows whose type is 0 into the order_item_exchange_purchase_list layout, which it
 * shares with the type 2 delegate. convert fills the image, name, spec, unit price times count and
 * requested count. Then, unlike type 2, it makes the total label and subtotal visible and fills
 * the subtotal from price times count. Both numeric fields are parsed from strings on each bind.
 */
package order.exchange.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.agreement.NumberUtils;
import app.agreement.StringUtil;

import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy;
import com.dalnevio.repo.art.uitls.StringUtils;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ItemViewDelegate;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.data.order.repair.ListBaseAndRefundAndMaintain;

import java.math.RoundingMode;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExchangePurchaseListDelegate implements ItemViewDelegate<ListBaseAndRefundAndMaintain> {

    @NotNull
    public final Context context;

    @NotNull
    public final List<ListBaseAndRefundAndMaintain> datas;

    public ExchangePurchaseListDelegate(@NotNull Context mContext, @NotNull List<? extends ListBaseAndRefundAndMaintain> datas) {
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
        // A null picture URL is replaced with an empty string before loading.
        instance.loadImage(imageView, product_pic == null ? "" : product_pic);
        int tvProductName = R.id.tvProductName;
        String product_name = item.getProduct_name();
        Intrinsics.checkNotNullExpressionValue(product_name, "item.product_name");
        holder.setText(tvProductName, product_name);
        int tvStandard = R.id.tvStandard;
        String product_name1 = item.getProduct_name();
        Intrinsics.checkNotNullExpressionValue(product_name1, "item.product_name");
        // Writing the name first leaves known text in a view that the branch below may only hide.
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
        // Throws NumberFormatException for an empty or non-numeric sale_price, so one bad row
        // fails its bind; the shown price has two decimals.
        String roundByScale = StringUtils.roundByScale(Double.parseDouble(sale_price), 2);
        StringUtil.Companion companion = StringUtil.Companion;
        StringUtil priceCountFormatter = companion.getInstance();
        String user_applay_count = item.getUser_applay_count();
        Intrinsics.checkNotNullExpressionValue(user_applay_count, "item.user_applay_count");
        // The count appears here as formatted text and is parsed as a number only for the subtotal
        // below.
        holder.setText(tvProductPrice, "\u00a5" + roundByScale + " X " + priceCountFormatter.trimDecimalZerosSafe(user_applay_count));
        int tvApplyCount = R.id.tvApplyCount;
        StringUtil applyCountFormatter = companion.getInstance();
        String user_applay_count2 = item.getUser_applay_count();
        Intrinsics.checkNotNullExpressionValue(user_applay_count2, "item.user_applay_count");
        // A second formatter lookup on the same count feeds the separate requested-count label.
        holder.setText(tvApplyCount, "申请数量：" + applyCountFormatter.trimDecimalZerosSafe(user_applay_count2));
        // Made VISIBLE explicitly because the type 2 delegate sets these same views GONE in this
        // shared layout.
        holder.setVisible(R.id.tvShowTotal, View.VISIBLE);
        int tvSubTotalPrice = R.id.tvSubTotalPrice;
        holder.setVisible(tvSubTotalPrice, View.VISIBLE);
        String sale_price2 = item.getSale_price();
        Intrinsics.checkNotNullExpressionValue(sale_price2, "item.sale_price");
        double parseDouble = Double.parseDouble(sale_price2);
        String user_applay_count3 = item.getUser_applay_count();
        Intrinsics.checkNotNullExpressionValue(user_applay_count3, "item.user_applay_count");
        // The count is parsed as a double, so fractional counts pass; for example, price 2.5 and
        // count 4 multiply to 10.0.
        double subTotal = NumberUtils.multiply(parseDouble, Double.parseDouble(user_applay_count3));
        // Rounded HALF_UP to two places, so a product of 0.125 shows as ¥0.13.
        holder.setText(tvSubTotalPrice, "\u00a5" + StringUtils.roundByScale(subTotal, 2, RoundingMode.HALF_UP));
    }

    @Override
    public boolean isForViewType(@NotNull ListBaseAndRefundAndMaintain item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Type 0 selects this delegate; types 1, 2 and 4 go to the sibling delegates.
        return item.getType() == 0;
    }

    @Override
    public int getItemViewLayoutId() {
        // The type 2 delegate uses the same layout id, which is why each of the two delegates sets
        // the visibility of the total views itself.
        return R.layout.order_item_exchange_purchase_list;
    }
}
