/*
 * List adapter for ErrorGoodsInfo rows that builds each row by inflating the dialog item layout
 * and looking views up by id. It fills the same fields as the binding-based adapter but flips the
 * marker rule: the no marker is shown only for a short list of codes, while code 81 still reveals
 * the ban image. getCount returns 0 for a null or empty list, and getItem and getView assert the
 * list is non-null.
 */
package app.balance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy;
import com.dalnevio.repo.art.network.loadimg.dao.PictureType;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.ErrorGoodsInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorGoodsViewAdapter extends BaseAdapter {
    @NotNull
    public final Activity activity;
    @Nullable
    public final List<ErrorGoodsInfo> goodsList;

    public ErrorGoodsViewAdapter(@NotNull Activity activity, @Nullable List<? extends ErrorGoodsInfo> list) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.goodsList = (List<ErrorGoodsInfo>) list;
    }

    @Override
    public int getCount() {
        List<ErrorGoodsInfo> list = this.goodsList;
        // A null list counts as empty.
        if (!(list == null || list.isEmpty())) {
            return this.goodsList.size();
        }
        return 0;
    }

    @Override
    @NotNull
    public Object getItem(int position) {
        List list = this.goodsList;
        Intrinsics.checkNotNull(list);
        return list.get(position);
    }

    @Override
    @NotNull
    @SuppressLint({"ViewHolder", "SetTextI18n"})
    public View getView(int position, @Nullable View view, @Nullable ViewGroup viewGroup) {
        // Inflated with no parent on every call; the passed-in view is not reused.
        View itemView = View.inflate(this.activity, R.layout.carids_dialog_item, null);
        ImageView picture = (ImageView) itemView.findViewById(R.id.picture);
        TextView nameText = (TextView) itemView.findViewById(R.id.etName);
        ImageView noImage = (ImageView) itemView.findViewById(R.id.img_no);
        ImageView banSellingPic = (ImageView) itemView.findViewById(R.id.ban_selling_pic);
        TextView noText = (TextView) itemView.findViewById(R.id.tv_no);
        TextView countWeight = (TextView) itemView.findViewById(R.id.count_weight);
        TextView goodsCodeText = (TextView) itemView.findViewById(R.id.goodsCodeTv);
        View line = itemView.findViewById(R.id.line);
        List<ErrorGoodsInfo> list = this.goodsList;
        // Throws if the list is null, although getCount reports 0 for that case.
        Intrinsics.checkNotNull(list);
        nameText.setText(list.get(position).getSkuName());
        countWeight.setText("购买数量：" + this.goodsList.get(position).getBuyyerCount());
        goodsCodeText.setText("编码：" + this.goodsList.get(position).getSkuCode());
        // The last row has no divider line.
        if (position == getCount() - 1) {
            // For a list of two rows only position 1 loses the divider.
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        LoadImageStrategy imageLoader = LoadImage.Companion.instance();
        Intrinsics.checkNotNullExpressionValue(picture, "picture");
        String productPic = this.goodsList.get(position).getProductPic();
        // A null picture is replaced by an empty string before loading.
        if (productPic == null) {
            productPic = "";
        }
        imageLoader.loadImage(picture, productPic, PictureType.style200);
        // A null code matches none of the checks below, so it hides both the no marker and the ban
        // image.
        String code = this.goodsList.get(position).getCode();
        // The "no" marker is shown only for these codes.
        int showNo = (!Intrinsics.areEqual(code, "76") && !Intrinsics.areEqual(code, "71") && !Intrinsics.areEqual(code, "74")) ? 0 : 1;
        int banVisibility = View.GONE;
        // A showNo of 1 gives View.VISIBLE; anything else gives View.GONE.
        noText.setVisibility(showNo != 0 ? View.VISIBLE : View.GONE);
        noImage.setVisibility(showNo != 0 ? View.VISIBLE : View.GONE);
        // 81 is outside the marker codes, so a code of 81 shows the ban image with the no marker
        // hidden.
        if (Intrinsics.areEqual(code, "81")) {
            banVisibility = View.VISIBLE;
        }
        banSellingPic.setVisibility(banVisibility);
        Intrinsics.checkNotNullExpressionValue(itemView, "mView");
        return itemView;
    }

    @Override
    public long getItemId(int position) {
        // The row id is its position, so ids change when items shift.
        return (long) position;
    }
}
