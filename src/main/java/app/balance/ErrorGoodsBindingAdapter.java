/*
 * List adapter that turns each ErrorGoodsInfo into one dialog row built through view binding.
 * getView fills the row's name, buy count, SKU code and product picture from the item at the given
 * position. It then sets the divider and two marker groups from the position and the item's code.
 * getCount treats a null list as empty, so a view that respects getCount never reaches getItem or
 * getView with a null list, although both methods still assert the list is non-null.
 */
package app.balance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy;
import com.dalnevio.repo.art.network.loadimg.dao.PictureType;
import com.lorvato.fsyuncai.order.databinding.CaridsDialogItemBinding;
import com.lorvato.fsyuncai.order.entity.ErrorGoodsInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorGoodsBindingAdapter extends BaseAdapter {
    @NotNull
    public final Activity activity;
    @Nullable
    public final List<ErrorGoodsInfo> goodsList;

    public ErrorGoodsBindingAdapter(@NotNull Activity activity, @Nullable List<? extends ErrorGoodsInfo> list) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // The list is stored by reference, not copied; the cast only changes the wildcard element
        // type.
        this.goodsList = (List<ErrorGoodsInfo>) list;
    }

    @Override
    public int getCount() {
        List<ErrorGoodsInfo> list = this.goodsList;
        if (!(list == null || list.isEmpty())) {
            return this.goodsList.size();
        }
        return 0;
    }

    @Override
    @NotNull
    public Object getItem(int position) {
        List list = this.goodsList;
        // Throws if the list is null; an out-of-range position throws from the list itself.
        Intrinsics.checkNotNull(list);
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    @NotNull
    @SuppressLint({"ViewHolder", "SetTextI18n"})
    public View getView(int position, @Nullable View view, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // A fresh row is inflated on every call and the recycled view argument is ignored, so no
        // row views are reused.
        CaridsDialogItemBinding binding = CaridsDialogItemBinding.inflate(LayoutInflater.from(this.activity));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(activity))");
        ImageView banSellingView = binding.banSellingPic;
        Intrinsics.checkNotNullExpressionValue(banSellingView, "viewBinding.banSellingPic");
        TextView nameView = binding.etName;
        List<ErrorGoodsInfo> list = this.goodsList;
        Intrinsics.checkNotNull(list);
        nameView.setText(list.get(position).getSkuName());
        binding.countWeight.setText("购买数量：" + this.goodsList.get(position).getBuyyerCount());
        binding.goodsCodeTv.setText("编码：" + this.goodsList.get(position).getSkuCode());
        LoadImageStrategy imageLoader = LoadImage.Companion.instance();
        ImageView pictureView = binding.picture;
        Intrinsics.checkNotNullExpressionValue(pictureView, "viewBinding.picture");
        String productPic;
        // A null picture becomes an empty string so the loader is never given null.
        if (this.goodsList.get(position).getProductPic() == null) {
            productPic = "";
        } else {
            productPic = this.goodsList.get(position).getProductPic();
        }
        Intrinsics.checkNotNullExpressionValue(productPic, "if (noProductsList[i].pr…roductsList[i].productPic");
        imageLoader.loadImage(pictureView, productPic, PictureType.style200);
        // code may be null; TextUtils.equals and areEqual both accept null, so a null code leaves
        // the no marker visible and the ban image gone.
        String code = this.goodsList.get(position).getCode();
        // The ban image stays gone unless the code is "81".
        int banVisibility = View.GONE;
        // The last row has no divider line.
        if (position == getCount() - 1) {
            // With three rows getCount() - 1 is 2, so only position 2 hides the line; with a
            // single row, position 0 hides it.
            binding.line.setVisibility(View.GONE);
        } else {
            binding.line.setVisibility(View.VISIBLE);
        }
        // For these codes the "no" marker is hidden.
        if (TextUtils.equals("70", code) || TextUtils.equals("75", code) || TextUtils.equals("78", code) || TextUtils.equals("79", code) || TextUtils.equals("37", code) || TextUtils.equals("85", code)) {
            binding.tvNo.setVisibility(View.GONE);
            binding.imgNo.setVisibility(View.GONE);
        } else {
            binding.tvNo.setVisibility(View.VISIBLE);
            binding.imgNo.setVisibility(View.VISIBLE);
        }
        // 81 is not among the codes above, so a code of 81 shows the no marker and the ban image
        // together.
        if (Intrinsics.areEqual(code, "81")) {
            banVisibility = View.VISIBLE;
        }
        banSellingView.setVisibility(banVisibility);
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }
}
