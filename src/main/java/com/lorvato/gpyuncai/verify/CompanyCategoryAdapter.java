/*
 * Shows a list of category items as rows built from one item layout, each row showing the item's
 * name and a checked or unchecked icon chosen by the item's checked flag; the activity given to
 * the constructor is kept for callers.
 */
package com.lorvato.gpyuncai.verify;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.user.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import model.CategoryItem;

import org.jetbrains.annotations.NotNull;

public final class CompanyCategoryAdapter extends BaseRvAdapter<CategoryItem> {

    @NotNull
    public final Activity activity;

    public CompanyCategoryAdapter(
        @NotNull Activity activity, @NotNull ArrayList<CategoryItem> projectNameList) {
        super(projectNameList, R.layout.gp_item_company_category, activity);
        // The null checks run only after the superclass constructor has already received both
        // arguments.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(projectNameList, "projectNameList");
        this.activity = activity;
    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public void onBindView(@NotNull BaseRvAdapter.Companion.BaseRvHolder holder, @NotNull CategoryItem data) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        ImageView ivCheck = holder.findViewById(R.id.iv_check);
        TextView tvName = holder.findViewById(R.id.tv_category_name);
        tvName.setText(data.getName());
        // Both branches set an image, so a reused row always replaces the icon of the item it
        // showed before.
        ivCheck.setImageResource(data.isChecked() ? R.drawable.gp_icon_radius_4_checked : R.drawable.gp_icon_radius_4_un_check);
    }
}
