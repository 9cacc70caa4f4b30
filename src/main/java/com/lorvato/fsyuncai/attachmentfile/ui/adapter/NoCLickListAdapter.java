/*
 * Renders order attachments in the read-only row layout whose view ids end in _noclick, dimming
 * rows whose flags mark them as operable and checkable. convert fills each recycled row inside one
 * try block, and any exception thrown while binding is caught and only its message is logged. A
 * failing item therefore does not stop the list, but its row may be only partly filled.
 */
package com.lorvato.fsyuncai.attachmentfile.ui.adapter;

import android.widget.ImageView;

import app.agreement.DebugLog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.attachmentfile.R;
import com.lorvato.fsyuncai.attachmentfile.data.OrderAttachmentListBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ext.StringExtKt;

import file.FileTypeChecker;

import org.jetbrains.annotations.NotNull;

public final class NoCLickListAdapter extends BaseQuickAdapter<OrderAttachmentListBean, BaseViewHolder> {
    public NoCLickListAdapter(@NotNull ArrayList<OrderAttachmentListBean> list) {
        super(R.layout.item_has_upload_file_list_no_click, list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull OrderAttachmentListBean item) {
        try {
            holder.setImageResource(R.id.item_file_img_noclick, FileTypeChecker.INSTANCE.isImage(item.attachment_name == null ? "" : item.attachment_name) ? R.drawable.image_icon : R.drawable.file_icon);
            holder.setText(R.id.item_file_name_noclick, item.attachment_name);
            if (item.getUser_name() == null || item.getUser_name().length() == 0) {
                // With no user name, the login account is concatenated directly after the label,
                // without the orEmpty wrapper used in the other branch.
                holder.setText(R.id.upload_account_num_noclick, "上传账号： " + item.getLogin_account());
            } else {
                // With a user name present, both values pass through orEmpty and the name follows
                // the account in parentheses.
                holder.setText(R.id.upload_account_num_noclick, "上传账号： " + StringExtKt.orEmpty(item.getLogin_account()) + "(" + StringExtKt.orEmpty(item.getUser_name()) + ")");
            }
            // Unlike ListAdapter, the time line is written for every item, even when created_at is
            // missing.
            holder.setText(R.id.item_file_time_noclick, "上传时间： " + StringExtKt.orEmpty(item.created_at));
            // Comparing against false means null counts as not false, so a row is dimmed unless
            // operateFlag or showCheck is explicitly false. Both branches set the icon alpha and
            // all three text colors, so a recycled row never keeps styling from its previous item.
            if (!Intrinsics.areEqual(item.getOperateFlag(), false) && !Intrinsics.areEqual(item.getShowCheck(), false)) {
                ((ImageView) holder.getView(R.id.item_file_img_noclick)).setAlpha(0.5f);
                holder.setTextColor(R.id.item_file_name_noclick, UIUtils.getColor(R.color.btn_border_color));
                holder.setTextColor(R.id.upload_account_num_noclick, UIUtils.getColor(R.color.btn_border_color));
                holder.setTextColor(R.id.item_file_time_noclick, UIUtils.getColor(R.color.btn_border_color));
            } else {
                ((ImageView) holder.getView(R.id.item_file_img_noclick)).setAlpha(1f);
                holder.setTextColor(R.id.item_file_name_noclick, UIUtils.getColor(R.color.text_color_light));
                holder.setTextColor(R.id.upload_account_num_noclick, UIUtils.getColor(R.color.text_color_light));
                holder.setTextColor(R.id.item_file_time_noclick, UIUtils.getColor(R.color.text_color_light));
            }
        } catch (Exception exception) {
            // Only the message is logged, and the row keeps whatever was bound before the failure.
            DebugLog.logInfo(exception.getMessage());
        }
    }
}
