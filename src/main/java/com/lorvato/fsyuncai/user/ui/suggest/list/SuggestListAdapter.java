/*
 * Binds SuggestListEntity.SuggestListEntityChild items into item_suggest_list rows. Null id, type
 * and time fields are replaced with defaults before display, and the feedback type and reason
 * texts come from the SuggestReason singleton. The status passed at construction chooses the "已接收"
 * or "已回复" label, time caption and time field for every row. Implementing LoadMoreModule gives the
 * adapter BaseQuickAdapter's load-more support.
 */
package com.lorvato.fsyuncai.user.ui.suggest.list;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.data.SuggestListEntity;

import app.network2.AccountHelper;
import app.suggest.SuggestReason;


import java.util.List;

public final class SuggestListAdapter extends BaseQuickAdapter<SuggestListEntity.SuggestListEntityChild, BaseViewHolder> implements LoadMoreModule {
    /**
     * Fixed for the adapter's lifetime, so one adapter never mixes accepted and replied rows.
     */
    public final int status;

    public final int getStatus() {
        return this.status;
    }

    public SuggestListAdapter(List<SuggestListEntity.SuggestListEntityChild> data, int status) {
        super(R.layout.item_suggest_list, data);
        this.status = status;
    }

    @Override
    public void convert(BaseViewHolder holder, SuggestListEntity.SuggestListEntityChild item) {
        String feedbackId = item.getFeedbackId();
        if (feedbackId == null) {
            feedbackId = "";
        }
        holder.setText(R.id.suggest_id, feedbackId);
        String freebackType = item.getFreebackType();
        // A null freebackType is looked up as the string "10" rather than being passed on as null.
        holder.setText(R.id.tv_feedback_type, SuggestReason.Companion.getInstance().getFeedbackType(freebackType == null ? "10" : freebackType));
        SuggestReason instance = SuggestReason.Companion.getInstance();
        Integer questionType = item.getQuestionType();
        // A null questionType is looked up as 0.
        holder.setText(R.id.other_question, instance.getReasonText(questionType != null ? questionType.intValue() : 0));
        TextView supplier_reply = (TextView) holder.getView(R.id.type_suggest);
        // The status label colour depends only on the platform, not on the status.
        supplier_reply.setTextColor(UIUtils.getColor(AccountHelper.INSTANCE.isGongpinPlatform() ? R.color.color_FF0D35 : R.color.color_ff5533));
        // Status 10 is the accepted list; any other status is the replied list
        if (10 == this.status) {
            supplier_reply.setText("已接收");
            holder.setText(R.id.tv_time_tag, "反馈时间：");
            String createTime = item.getCreateTime();
            holder.setText(R.id.tvDateTime, createTime == null ? "" : createTime);
            // The early return stops the replied-branch text below from overwriting the label and
            // time just set.
            return;
        }
        supplier_reply.setText("已回复");
        holder.setText(R.id.tv_time_tag, "回复时间：");
        String replyTime = item.getReplyTime();
        // For example, with status 20 a row shows "已回复", the "回复时间：" caption and replyTime, or an
        // empty string if replyTime is null.
        holder.setText(R.id.tvDateTime, replyTime != null ? replyTime : "");
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Passes straight through to the LoadMoreModule default implementation, so load-more
        // behaviour is unchanged.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
