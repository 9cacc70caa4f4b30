/*
 * Binds PersonControlDao items into cells of the item_grid_person_control layout. Each cell gets
 * an optional vector icon as background, a title, and a subtitle written only when the item has
 * non-empty sub text. The list is handed to BaseRvAdapter together with the layout, and the same
 * reference is kept in list.
 */
package com.lorvato.fsyuncai.main.ui.person;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.data.PersonControlDao;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PersonControlGridAdapter extends BaseRvAdapter<PersonControlDao> {
    @NotNull
    public final ArrayList<PersonControlDao> list;


    public PersonControlGridAdapter(@NotNull ArrayList<PersonControlDao> list, @NotNull Context context) {
        super(list, R.layout.item_grid_person_control, context);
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
        Intrinsics.checkNotNullParameter(data, "data");
        // Views are looked up through the holder for each bind. This relies on the layout defining
        // mIvIcon, mTvTitle and subTitleTv.
        ImageView mIvIcon = holder.findViewById(R.id.mIvIcon);
        TextView mTvTitle = holder.findViewById(R.id.mTvTitle);
        Resources resources = getContext().getResources();
        Integer icon = data.getIcon();
        // A null icon clears the background. The drawable is set as the background, not
        // the image.
        mIvIcon.setBackground(icon != null ? VectorDrawableCompat.create(resources, icon.intValue(), null) : null);
        mTvTitle.setText(data.getText());
        CharSequence subText = data.getSubText();
        // The subtitle is written only for non-null, non-empty text. Otherwise subTitleTv is left
        // untouched, keeping whatever text it already shows.
        if (!((subText == null) || subText.length() == 0)) {
            holder.setText(R.id.subTitleTv, data.getSubText());
        }
    }
}
