/*
 * Binds RefundDetailEntity records into item_refund rows for BaseQuickAdapter. The row's layout
 * depends on refundStatus. A status of 30 shows the failure detail and hides the amount, time and
 * type rows. A status of 20 shows those rows and fills them with the amount after a currency sign,
 * the success time and a refund-route label. Any other status hides every row and blanks the
 * status text. initPayWayString turns the payment-way code into the route label.
 */
package com.lorvato.fsyuncai.user.weiget;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.data.RefundDetailEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class RefundAdapter extends BaseQuickAdapter<RefundDetailEntity, BaseViewHolder> {

    public RefundAdapter(@NotNull ArrayList<RefundDetailEntity> mData) {
        super(R.layout.item_refund, mData);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull RefundDetailEntity item) {
        Integer refundStatus = item.getRefundStatus();
        // The null check comes before the Integer is unboxed for the == 30 comparison. Every
        // branch sets the visibility of all four views because holders are reused, and a view left
        // untouched would keep its state from the previous row.
        if (refundStatus != null && refundStatus == 30) {
            // 退款失败
            ((LinearLayoutCompat) holder.getView(R.id.totalRefundAmountLl)).setVisibility(View.GONE);
            ((LinearLayoutCompat) holder.getView(R.id.refundSuccessTimeLl)).setVisibility(View.GONE);
            ((LinearLayoutCompat) holder.getView(R.id.refundTypeLl)).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.returnFailDetailTv)).setVisibility(View.VISIBLE);
            holder.setText(R.id.returnMoneyStatusTv, UIUtils.getText(R.string.return_fail));

        } else {
            refundStatus = item.getRefundStatus();
            // Only 20 is handled here besides 30. Any other status, including null, hides the
            // detail rows and clears the status text.
            if (refundStatus != null && refundStatus == 20) {
                // 退款成功
                ((LinearLayoutCompat) holder.getView(R.id.totalRefundAmountLl)).setVisibility(View.VISIBLE);
                ((LinearLayoutCompat) holder.getView(R.id.refundSuccessTimeLl)).setVisibility(View.VISIBLE);
                ((LinearLayoutCompat) holder.getView(R.id.refundTypeLl)).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.returnFailDetailTv)).setVisibility(View.GONE);
                holder.setText(R.id.returnMoneyStatusTv, UIUtils.getText(R.string.return_success));
                // Prefixes the amount with the full-width yuan sign; for example, an amount of
                // 12.5 shows as ￥12.5.
                holder.setText(R.id.totalRefundAmountTv,"\uffe5" + item.getRefundAmount());
                int refundSuccessTimeTv = R.id.refundSuccessTimeTv;
                String refundSuccessTime = item.getRefundSuccessTime();
                if (refundSuccessTime == null) {
                    // A missing time is shown as empty text.
                    refundSuccessTime = "";
                }
                holder.setText(refundSuccessTimeTv, refundSuccessTime);
                // The route label comes from the payment-way code. An unknown or null code leaves
                // the text empty.
                holder.setText(R.id.refundTypeTv,initPayWayString(item.getPayWayCode()));
            } else {
                ((LinearLayoutCompat) holder.getView(R.id.totalRefundAmountLl)).setVisibility(View.GONE);
                ((LinearLayoutCompat) holder.getView(R.id.refundSuccessTimeLl)).setVisibility(View.GONE);
                ((LinearLayoutCompat) holder.getView(R.id.refundTypeLl)).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.returnFailDetailTv)).setVisibility(View.GONE);
                holder.setText(R.id.returnMoneyStatusTv, "");
            }
        }
    }

    // 根据支付方式编码返回退款去向文案
    private String initPayWayString(Integer payWayCode) {
        // A null code returns the same empty label as an unlisted code.
        if (payWayCode == null) {
            return "";
        }
        // Several codes share one label; for example, 1003, 1007 and 1017 all return the same
        // route text. Codes 1010, 1201 and 1301 each have a label of their own, and any code not
        // listed falls to the empty default.
        switch (payWayCode) {
            case 1003:
            case 1007:
            case 1017:
                return "微信原路退回";
            case 1002:
            case 1006:
            case 1016:
                return "支付宝原路退回";
            case 1008:
            case 1018:
                return "网银原路退回";
            case 1009:
            case 1019:
                return "快捷支付原路退回";
            case 1010:
                return "平安ePay原路退回";
            case 1101:
            case 1102:
            case 1103:
                return "货到付款退回";
            case 1201:
                return "账期额度退回";
            case 1301:
                return "银行转账退回（预计1-3个工作日）";
            default:
                return "";
        }
    }


}
