/*
 * Renders attachments already uploaded to an order as rows with a type icon, name, uploader
 * account, upload time and a check box. The list passed in becomes the BaseQuickAdapter's data,
 * and convert fills one recycled row per item.
 */
package com.lorvato.fsyuncai.attachmentfile.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.attachmentfile.R;
import com.lorvato.fsyuncai.attachmentfile.data.OrderAttachmentListBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.network2.AccountHelper;

import file.FileTypeChecker;

import org.jetbrains.annotations.NotNull;

/**
 * Description: 附件列表
 */
public final class ListAdapter extends BaseQuickAdapter<OrderAttachmentListBean, BaseViewHolder> {
    public ListAdapter(@NotNull ArrayList<OrderAttachmentListBean> list) {
        super(R.layout.item_has_upload_file_list, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull OrderAttachmentListBean item) {
        // A null attachment name is swapped for an empty string so isImage never receives null;
        // names it accepts get image_icon and all others get file_icon.
        holder.setImageResource(R.id.item_file_img, FileTypeChecker.INSTANCE.isImage(item.attachment_name == null ? "" : item.attachment_name) ? R.drawable.image_icon : R.drawable.file_icon);
        holder.setText(R.id.item_file_name, item.attachment_name);
        // The account line is written only when the login account is non-empty, and a non-empty
        // user name is appended in parentheses, e.g. account acc1 and name ops give 上传账号：
        // acc1(ops).
        if (item.getUser_name() == null || item.getUser_name().length() == 0) {
            if (!(item.getLogin_account() == null || item.getLogin_account().length() == 0)) {
                holder.setText(R.id.upload_account_num, "上传账号： " + item.getLogin_account());
            }
        } else {
            if (!(item.getLogin_account() == null || item.getLogin_account().length() == 0)) {
                holder.setText(R.id.upload_account_num, "上传账号： " + item.getLogin_account() + "(" + item.getUser_name() + ")");
            }
        }
        if (!(item.created_at == null || item.created_at.length() == 0)) {
            holder.setText(R.id.item_file_time, "上传时间： " + item.created_at);
        }
        // The check box is shown only when showCheck is exactly true; false or null both hide it.
        holder.setGone(R.id.chckedfile, !Intrinsics.areEqual(item.getShowCheck(), true));
        // On other platforms this call is skipped and the check box background is left untouched.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            holder.setBackgroundResource(R.id.chckedfile, R.drawable.bg_select_file_delete_gp);
        }
        ((CheckBox) holder.getView(R.id.chckedfile)).setChecked(item.getCheckBox());
    }
}
