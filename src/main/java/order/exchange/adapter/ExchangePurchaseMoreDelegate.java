/*
 * Binds list rows whose type is 1 into the order_item_exchange_purchase_more layout. It fills only
 * the product image and a single order price, which is the unit price multiplied by the requested
 * count. On one platform setting, the price text also gets a different color.
 */
package order.exchange.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.agreement.NumberUtils;
import app.network2.AccountHelper;

import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy;
import com.dalnevio.repo.art.uitls.StringUtils;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ItemViewDelegate;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.data.order.repair.ListBaseAndRefundAndMaintain;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExchangePurchaseMoreDelegate implements ItemViewDelegate<ListBaseAndRefundAndMaintain> {

    @NotNull
    public final Context context;

    @NotNull
    public final List<ListBaseAndRefundAndMaintain> datas;

    public ExchangePurchaseMoreDelegate(@NotNull Context mContext, @NotNull List<? extends ListBaseAndRefundAndMaintain> datas) {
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
        // A null picture URL is loaded as an empty string.
        instance.loadImage(imageView, product_pic == null ? "" : product_pic);
        int tvOrderPrice = R.id.tvOrderPrice;
        String sale_price = item.getSale_price();
        Intrinsics.checkNotNullExpressionValue(sale_price, "item.sale_price");
        // Throws NumberFormatException for an empty or non-numeric sale_price or count, which
        // fails this row's bind.
        double parseDouble = Double.parseDouble(sale_price);
        String user_applay_count = item.getUser_applay_count();
        Intrinsics.checkNotNullExpressionValue(user_applay_count, "item.user_applay_count");
        // Shows the product of price and count; for example, 2.5 times 4 gives 10. It is rounded
        // to two places by the two-argument roundByScale, not by the explicit HALF_UP that the
        // other delegates use for their subtotals.
        holder.setText(tvOrderPrice, "\u00a5" + StringUtils.roundByScale(NumberUtils.multiply(parseDouble, Double.parseDouble(user_applay_count)), 2));
        // The color is applied only when isGongpinPlatform is true; otherwise the price keeps the
        // layout's own text color.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            ((TextView) holder.getView(tvOrderPrice)).setTextColor(UIUtils.getColor(R.color.color_FF0D35));
        }
    }

    @Override
    public boolean isForViewType(@NotNull ListBaseAndRefundAndMaintain item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Type 1 selects this delegate; the siblings take types 0, 2 and 4.
        return item.getType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.order_item_exchange_purchase_more;
    }
}
