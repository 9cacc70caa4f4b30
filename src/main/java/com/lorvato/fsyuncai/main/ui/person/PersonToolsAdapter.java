/*
 * Binds PersonControlDao items into cells of the item_grid_person_tool layout, the same layout
 * EnquiryAndAdminAdapter uses. Each cell gets a vector icon as background, a title, and a
 * message-count badge. The badge is hidden at zero or less, shows the number up to 99, and shows a
 * string resource above that. The list is passed to BaseRvAdapter together with the layout and
 * also kept in list.
 */
package com.lorvato.fsyuncai.main.ui.person;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.data.PersonControlDao;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PersonToolsAdapter extends BaseRvAdapter<PersonControlDao> {
    @NotNull
    public final ArrayList<PersonControlDao> list;

    public PersonToolsAdapter(@NotNull ArrayList<PersonControlDao> list, @NotNull Context context) {
        super(list, R.layout.item_grid_person_tool, context);
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(context, "context");
        this.list = list;
    }

    @NotNull
    public final ArrayList<PersonControlDao> getList() {
        return this.list;
    }

    @Override
    public void onBindView(@NotNull BaseRvAdapter.Companion.BaseRvHolder holder, @NotNull PersonControlDao data) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data,  "data");
        ImageView mIvIcon = holder.findViewById(R.id.mIvIcon);
        TextView mTvTitle = holder.findViewById(R.id.mTvTitle);
        TextView mTvDir = holder.findViewById(R.id.mTvDir);
        Resources resources = getContext().getResources();
        Integer icon = data.getIcon();
        // A null icon becomes resource id 0 and is still passed to VectorDrawableCompat.create.
        // PersonControlGridAdapter handles a null icon differently, by clearing the background.
        mIvIcon.setBackground(VectorDrawableCompat.create(resources, icon != null ? icon.intValue() : 0, null));
        mTvTitle.setText(data.getText());
        // For example, 42 shows "42", 120 shows more_than_ninety_nine, and 0 hides the badge.
        // Visibility is set in both branches so a reused cell reflects only the current item.
        if (data.getMsgNum() > 0) {
            mTvDir.setVisibility(View.VISIBLE);
            mTvDir.setText(data.getMsgNum() > 99 ? getContext().getString(R.string.more_than_ninety_nine) : String.valueOf(data.getMsgNum()));
        } else {
            mTvDir.setVisibility(View.GONE);
        }
    }
}
