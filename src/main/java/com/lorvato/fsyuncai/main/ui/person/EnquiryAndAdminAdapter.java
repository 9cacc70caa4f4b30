/*
 * Binds ModuleViewData items into cells of the item_grid_person_tool layout. Each cell gets a
 * vector icon set as the view background, a title, and a message-count badge. The badge is hidden
 * when the count is zero or less, and shows a fixed string resource above 99. The list goes to
 * BaseRvAdapter together with the layout, and the same reference is also kept in list.
 */
package com.lorvato.fsyuncai.main.ui.person;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.data.base.ModuleViewData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EnquiryAndAdminAdapter extends BaseRvAdapter<ModuleViewData> {

    @NotNull
    public final ArrayList<ModuleViewData> list;

    public EnquiryAndAdminAdapter(@NotNull ArrayList<ModuleViewData> list, @NotNull Context context) {
        super(list, R.layout.item_grid_person_tool, context);
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(context, "context");
        this.list = list;
    }


    @NotNull
    public final ArrayList<ModuleViewData> getList() {
        return this.list;
    }

    @Override
    public void onBindView(@NotNull BaseRvAdapter.Companion.BaseRvHolder holder, @NotNull ModuleViewData data) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // The lookup result is cast to ImageView. The layout's mIvIcon view must be an ImageView
        // or the cast throws.
        View findViewById = holder.findViewById(R.id.mIvIcon);

        ImageView mIvIcon = (ImageView) findViewById;
        TextView mTvTitle = holder.findViewById(R.id.mTvTitle);
        TextView mTvDir = holder.findViewById(R.id.mTvDir);

        // The drawable goes into the background, not the image content.
        mIvIcon.setBackground(VectorDrawableCompat.create(getContext().getResources(), data.getDrawableRes(), null));
        mTvTitle.setText(data.getText());
        // A count of 5 shows "5". A count of 100 shows more_than_ninety_nine. A count of 0 or less
        // sets the badge to GONE. Both branches set visibility explicitly, so a reused cell never
        // keeps the previous item's badge state.
        if (data.getMsgNum() > 0) {
            mTvDir.setVisibility(View.VISIBLE);

            mTvDir.setText(data.getMsgNum() > 99 ? getContext().getString(R.string.more_than_ninety_nine) : String.valueOf(data.getMsgNum()));
        } else {
            mTvDir.setVisibility(View.GONE);
        }
    }
}
