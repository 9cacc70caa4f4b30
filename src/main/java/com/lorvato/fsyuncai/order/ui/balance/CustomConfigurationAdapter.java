/*
 * Binds OrderCustom entries to rows showing a name tag and a value. When the required config
 * equals 20, the name gets a leading asterisk coloured #ff5533. A row tap reports the holder's
 * current adapter position to the one ItemClickCallback set through setItemClickCallback. Until
 * one is set, taps are only tracked.
 */
package com.lorvato.fsyuncai.order.ui.balance;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.data.entity.OrderCustom;
import com.lorvato.fsyuncai.order.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomConfigurationAdapter extends BaseQuickAdapter<OrderCustom, BaseViewHolder> {

    /**
     * Null until setItemClickCallback runs, and a later call replaces it.
     */
    @Nullable
    public ItemClickCallback callback;

    public CustomConfigurationAdapter(@NotNull ArrayList<OrderCustom> arrayList) {
        super(R.layout.item_custom_configuration, arrayList);
        Intrinsics.checkNotNullParameter(arrayList, "configurations");
    }

    @SensorsDataInstrumented
    public static final void handleItemClick(CustomConfigurationAdapter customConfigurationAdapter, BaseViewHolder baseViewHolder, View view) {
        Intrinsics.checkNotNullParameter(customConfigurationAdapter, "this$0");
        Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
        ItemClickCallback itemClickCallback = customConfigurationAdapter.callback;
        if (itemClickCallback != null) {
            itemClickCallback.onItemClick(baseViewHolder.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull OrderCustom orderCustom) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(orderCustom, "item");
        TextView tagView = (TextView) baseViewHolder.getView(R.id.tv_tag);
        TextView contentView = (TextView) baseViewHolder.getView(R.id.tv_content);
        // The span covers only index 0 to 1, the asterisk, so the name keeps its normal colour. A
        // null name is joined as the text null.
        SpannableString spannableString = new SpannableString("*" + orderCustom.getCustomName());
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5533")), 0, 1, 0);
        Integer customRequiredConfig = orderCustom.getCustomRequiredConfig();
        // The marked text is used only when the config is exactly 20. A null config or any other
        // value shows the plain name.
        tagView.setText((customRequiredConfig != null && customRequiredConfig.intValue() == 20) ? spannableString : orderCustom.getCustomName());
        contentView.setText(orderCustom.getCustomValue());
        baseViewHolder.itemView.setOnClickListener(view -> handleItemClick(this, baseViewHolder, view));
    }

    /**
     * Rejects null, so the callback can be cleared only through the public field.
     */
    public final void setItemClickCallback(@NotNull ItemClickCallback itemClickCallback) {
        Intrinsics.checkNotNullParameter(itemClickCallback, "callback");
        this.callback = itemClickCallback;
    }

    public interface ItemClickCallback {
        void onItemClick(int position);
    }
}
