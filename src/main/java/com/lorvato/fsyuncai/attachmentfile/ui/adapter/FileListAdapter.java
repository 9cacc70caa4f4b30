/*
 * Binds each picked file into the item_myphone_file_list row, showing its name and size;
 * BaseQuickAdapter inflates the row and calls convert once for each item it binds.
 */
package com.lorvato.fsyuncai.attachmentfile.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.attachmentfile.R;
import com.lorvato.fsyuncai.attachmentfile.data.AddFileInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Description: 选择文件列表
 */
public final class FileListAdapter extends BaseQuickAdapter<AddFileInfo, BaseViewHolder> {
    public FileListAdapter() {
        super(R.layout.item_myphone_file_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull AddFileInfo item) {
        holder.setText(R.id.item_file_name, item.getName());
        // The size is appended exactly as getSize returns it, after the label, with no unit or
        // formatting added here.
        holder.setText(R.id.item_file_size, "文档大小：" + item.getSize());
    }
}
