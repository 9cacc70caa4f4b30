/*
 * Adds a fixed pixel gap below RecyclerView items and above the first item, choosing the gap for
 * each item from its layout position in getItemOffsets. The two flags decide whether the last item
 * also gets a bottom gap and whether the first item gets a top gap.
 */
package com.lorvato.fsyuncai.logic.widget.recyclerview.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * RecycleView的item间距自定义
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space; // item之间的间距
    private final @Nullable Boolean isSpecial; // false 第一个item添加头部间距  true 不加头部间距
    private final @Nullable Boolean isAddBottom; // true 每个item添加底部间距  false 最后一个item不添加底部间距

    // An omitted flag is false.
    public SpaceItemDecoration(int space) {
        this(space, false, false);
    }

    public SpaceItemDecoration(int space, @Nullable Boolean isSpecial) {
        this(space, isSpecial, false);
    }

    public SpaceItemDecoration(int space,
                               @Nullable Boolean isSpecial,
                               @Nullable Boolean isAddBottom) {
        this.space = space;
        this.isSpecial = isSpecial;
        this.isAddBottom = isAddBottom;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent,
                               @NotNull RecyclerView.State state) {
        if (Boolean.TRUE.equals(isAddBottom)) {
            // -1 is RecyclerView.NO_POSITION, which is returned for a view that has not been laid
            // out yet or is being removed; such views get no gap.
            if (parent.getChildLayoutPosition(view) != -1) {
                outRect.bottom = space; // 每个item都添加底部间距
            }
        }else{
            if (parent.getChildLayoutPosition(view) != -1) {
                // With no adapter the count is taken as 0, so the last index is -1 and every
                // laid-out item gets the gap; with 5 items, positions 0 to 3 get it and position 4
                // does not.
                if (parent.getChildLayoutPosition(view) != (parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount()) - 1
                ) {
                    outRect.bottom = space; // 除了最后一个item其他的统统添加间距
                }
            }
        }

        if (parent.getChildLayoutPosition(view) != -1 && parent.getChildLayoutPosition(view) == 0) {
            // Boolean.TRUE.equals treats a null isSpecial as false.
            if (!Boolean.TRUE.equals(isSpecial)) outRect.top = space;
        }
    }
}
