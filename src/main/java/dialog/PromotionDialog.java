/*
 * Shows a promotion's rules in a bottom sheet two thirds of the screen tall. The constructor
 * inflates the layout, sizes the window, recolours the title unless isGongpinPlatform is true, and
 * sets up a vertical RecyclerView backed by a PromotionAdapter with one dp of spacing.
 * showPromotion then fills the tag, rule list, time and title from a PromotionEntity and calls
 * show(), so one instance can be built once and reused for each promotion.
 */
package dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnevio.repo.art.uitls.ScreenUtils;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.goods.R;
import com.lorvato.fsyuncai.goods.data.PromotionEntity;
import com.lorvato.fsyuncai.goods.databinding.DialogPromotionBinding;
import com.lorvato.fsyuncai.goods.weiget.PromotionAdapter;
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.network2.AccountHelper;

/**
 * 商品促销规则弹窗
 */
public final class PromotionDialog extends Dialog {

    public PromotionAdapter adapter;
    public DialogPromotionBinding binding;

    public PromotionDialog(Context context) {
        super(context, R.style.bottom_dialog);
        DialogPromotionBinding inflate = DialogPromotionBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Multiplying before dividing keeps integer precision: a 2400-pixel screen gives 4800 / 3
        // = 1600 pixels.
        lp.height = ScreenUtils.getScreenHeight(context) * 2 / 3;
        window.setAttributes(lp);
        // The red title colour is applied only when isGongpinPlatform is false; otherwise the
        // layout's own colour stays.
        if (!AccountHelper.INSTANCE.isGongpinPlatform()) {
            inflate.tvPromotionTitle.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
        }
        inflate.ivClose.setOnClickListener(v -> {
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The adapter has to be stored first, because the RecyclerView below reads it through
        // getAdapter().
        setAdapter(new PromotionAdapter());
        inflate.ruleRv.setLayoutManager(new LinearLayoutManager(context));
        inflate.ruleRv.setAdapter(getAdapter());
        inflate.ruleRv.addItemDecoration(new SpaceItemDecoration(UIUtils.dip2px(1)
                , true, false));
    }

    public final DialogPromotionBinding getBinding() {
        return this.binding;
    }

    public final PromotionAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Writes every field of the entity into the views, then shows the dialog already filled. For
     * the special-price type ("特价") the rule section is hidden and the adapter keeps whatever list
     * it had before. For any other type, the header reads the type name followed by "规则" ("rules")
     * and the list is replaced.
     */
    @SuppressLint("SetTextI18n")
    public final void showPromotion(PromotionEntity promotionEntity) {
        this.binding.tagView.setText(promotionEntity.getActivityTypeName());
        // Putting the literal first means a null type name takes the rules branch instead of
        // throwing.
        if ("特价".equals(promotionEntity.getActivityTypeName())) {
            this.binding.ruleLl.setVisibility(View.GONE);
        } else {
            this.binding.tvPromotionRuleType.setText(promotionEntity.getActivityTypeName() + "规则");
            this.binding.ruleLl.setVisibility(View.VISIBLE);
            List<String> content = promotionEntity.getContent();
            // The adapter gets a copy of the content list, so later changes to the entity's list
            // do not reach the display; a null list is passed on as null.
            getAdapter().setNewInstance(content != null ? new ArrayList<>(content) : null);
            getAdapter().notifyDataSetChanged();
        }
        this.binding.tvPromotionTime.setText(promotionEntity.getTime());
        this.binding.tvPromotionTitle.setText(promotionEntity.getTitle());
        show();
    }

    public final void setAdapter(PromotionAdapter promotionAdapter) {
        this.adapter = promotionAdapter;
    }

    /**
     * showPromotion reads this field, so it writes to whatever binding was set last.
     */
    public final void setBinding(DialogPromotionBinding dialogPromotionBinding) {
        this.binding = dialogPromotionBinding;
    }
}
