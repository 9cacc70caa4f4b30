/*
 * Binds spec entries into item_spec_info rows, each showing a name and a content text. convert
 * fills both texts, shows a copy icon only on the row whose name equals the fixed product-code
 * label, and attaches a click handler to that icon. When clicked, the handler shows a toast if the
 * content is empty, and otherwise copies the content to the clipboard. Every click is also
 * reported to the analytics tracker.
 */
package com.lorvato.fsyuncai.goods.weiget;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.uitls.DevicesUtils;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.goods.R;
import com.lorvato.fsyuncai.goods.data.GoodsDetailSpecInfoEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nGoodsSpecInfoAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GoodsSpecInfoAdapter.kt\ncom/xfs/fsyuncai/goods/weiget/GoodsSpecInfoAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,41:1\n1#2:42\n*E\n")
public final class GoodsSpecInfoAdapter extends BaseQuickAdapter<GoodsDetailSpecInfoEntity, BaseViewHolder> {
    public GoodsSpecInfoAdapter(@NotNull List<GoodsDetailSpecInfoEntity> data) {
        super(R.layout.item_spec_info, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull GoodsDetailSpecInfoEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvContent, item.getContent());
        // Visibility is set in both branches because rows are recycled; without the else branch a
        // reused row that once showed the icon would keep showing it.
        if (Intrinsics.areEqual(item.getName(), "商品编码")) {
            ((ImageView)holder.getView(R.id.ivCopy)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView)holder.getView(R.id.ivCopy)).setVisibility(View.GONE);
        }

        ((ImageView)holder.getView(R.id.ivCopy)).setOnClickListener(view -> convert$lambda$1(item, this, view));
    }

    @SensorsDataInstrumented
    public static final void convert$lambda$1(GoodsDetailSpecInfoEntity $item, GoodsSpecInfoAdapter this$0, View it) {
        Intrinsics.checkNotNullParameter($item, "$item");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CharSequence contentChars = $item.getContent();
        boolean missing;
        // Null and empty content both count as missing and lead to the toast instead of a copy.
        if (contentChars != null && contentChars.length() != 0) {
            missing = false;
        } else {
            missing = true;
        }

        if (missing) {
            ToastUtil.INSTANCE.showToast("还没有获取到商品编码，请稍后 ");
        } else {
            String content = $item.getContent();
            // The content is read again and null-checked before it is handed to the clipboard
            // helper.
            if (content != null) {
                DevicesUtils.INSTANCE.copyToClipboard(this$0.getContext(), content);
            }

        }
        // This runs after either branch, so every click is tracked, including clicks that only
        // show the toast.
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
