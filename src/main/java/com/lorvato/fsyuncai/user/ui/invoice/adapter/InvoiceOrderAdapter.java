/*
 * Binds InvoiceOrderEntity items into item_invoice_record rows for two modes chosen at
 * construction. The default constructor selects checkbox mode. With the checkbox shown, each row
 * reflects the item's select flag and shows one time label. Without it, the row shows a different
 * time label and leaves the checkbox state untouched. The status text comes from
 * getInvoiceStatusText, which maps numeric status codes to fixed labels.
 */
package com.lorvato.fsyuncai.user.ui.invoice.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.data.invoice.InvoiceOrderEntity;

import app.agreement.StringUtil;

public final class InvoiceOrderAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<com.lorvato.fsyuncai.user.data.invoice.InvoiceOrderEntity, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime. A mode change needs a new adapter.
     */
    public final boolean showCheckBox;
    
    /**
     * @param showCheckBox 是否展示多选框
     */
    public InvoiceOrderAdapter(boolean showCheckBox) {
        // The null second argument starts the adapter with no data. Items are supplied later
        // through the base adapter.
        super(R.layout.item_invoice_record, null);
        this.showCheckBox = showCheckBox;
    }
    
    public InvoiceOrderAdapter() {
        this(true);
    }
    
    @java.lang.Override()
    public void convert(@org.jetbrains.annotations.NotNull()
    com.chad.library.adapter.base.viewholder.BaseViewHolder holder, @org.jetbrains.annotations.NotNull()
    com.lorvato.fsyuncai.user.data.invoice.InvoiceOrderEntity item) {
        int cbInvoiceOrder = R.id.cbInvoiceOrder;
        holder.setVisible(cbInvoiceOrder, showCheckBox);
        // Order number, status, creation time and paid amount are set on every bind, because
        // recycled rows still hold the previous item's values.
        holder.setText(R.id.invoiceOrderNumTv, "\u8ba2\u5355\u53f7\uff1a" + item.getOrder_id());
        holder.setText(R.id.invoiceStateTv, getInvoiceStatusText(item.getInvoice_status()));
        holder.setText(R.id.invoiceOrderCreateDateTv, item.getCreated_at());
        // Passes 2 to formatFixed along with paid_amount, then prefixes a fixed symbol to the
        // result.
        holder.setText(R.id.tvOrderPrice, "\uffe5" + StringUtil.Companion.getInstance().formatFixed(Integer.valueOf(2), item.getPaid_amount()));
        if (showCheckBox) {
            ((CheckBox) holder.getView(cbInvoiceOrder)).setChecked(item.isSelect());
            holder.setText(R.id.applyTimeTv, "\u4e0b\u5355\u65f6\u95f4\uff1a");
        } else {
            holder.setText(R.id.applyTimeTv, "\u7533\u8bf7\u65f6\u95f4\uff1a");
        }
    }
    
    /**
     * Returns a default label for null, for any unlisted code and also for 10. For example, status
     * 30 fails the checks for 10 and 20, matches 30 and gets the third label. For status 10 the
     * outer condition is false, so s keeps its default. Codes 20, 40 and 50 each get their own
     * label.
     */
    public final String getInvoiceStatusText(Integer status) {
        String s = "\u5f85\u5f00\u7968";
        if (status == null || status.intValue() != 10) {
            if (status == null || status.intValue() != 20) {
                if (status == null || status.intValue() != 30) {
                    if (status == null || status.intValue() != 40) {
                        if (status != null && status.intValue() == 50) {
                            s = "\u5df2\u53d1";
                        }
                    } else {
                        s = "\u5df2\u5f00\u7968";
                    }
                } else {
                    s = "\u90e8\u5206\u5f00\u7968";
                }
            } else {
                s = "\u5f00\u7968\u4e2d";
            }
        }
        return s;
    }
}
