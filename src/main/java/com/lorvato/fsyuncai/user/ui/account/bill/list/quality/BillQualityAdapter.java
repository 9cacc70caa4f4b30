/*
 * Binds invoice-title rows for a BaseQuickAdapter list. Each bind sets the invoice type and title
 * and marks the default entry. It shows the tax, address, phone and bank fields only when they are
 * non-empty, and wires row and switch clicks. Row clicks route to the invoice detail screen with
 * the item. Switch clicks forward the item to the InvoiceSelectListener set through
 * setDefaultListener, the only state shared between binding and callbacks.
 */
package com.lorvato.fsyuncai.user.ui.account.bill.list.quality;

import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnevio.repo.art.uitls.SpannableUtils;
import com.lorvato.fsyuncai.logic.data.CrmInvoiceListItemBean;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.user.R;

import app.ext.StringExtKt2;

import kotlin.jvm.internal.Intrinsics;

import router.RouterHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BillQualityAdapter extends BaseQuickAdapter<CrmInvoiceListItemBean, BaseViewHolder> {

    /**
     * Stays null until setDefaultListener is called; switch taps do nothing while it is null.
     */
    public @Nullable InvoiceSelectListener listener;

    /**
     * Rows inflate user_item_bill_quality_list; no initial data list is passed.
     */
    public BillQualityAdapter() {
        super(R.layout.user_item_bill_quality_list, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull CrmInvoiceListItemBean item) {
        // Intrinsics.areEqual tolerates null, so a null type or any type other than "0" falls to
        // the ordinary-invoice text.
        holder.setText(R.id.tv_invoice_type, Intrinsics.areEqual(item.getInvoiceType(),"0") ?
                "增值税专用发票" : "普通发票");
        holder.setText(R.id.tv_company_head, buildLabelSpan("抬头名称：",
                StringExtKt2.orDefault(item.getInvoiceTitle(), "")));
        TextView tvLabel = holder.getView(R.id.tv_label);
        TextView tvCompanyCodeTag = holder.getView(R.id.tv_company_code_tag);
        TextView tvCompanyCode = holder.getView(R.id.tv_company_code);
        TextView tvCompanyRegisterAddressTag = holder.getView(R.id.tv_company_register_address_tag);
        TextView tvCompanyRegisterAddress = holder.getView(R.id.tv_company_register_address);
        TextView tvCompanyMobile = holder.getView(R.id.tv_company_mobile);
        TextView tvOpenBankTag = holder.getView(R.id.tv_open_bank_tag);
        TextView tvOpenBank = holder.getView(R.id.tv_open_bank);
        TextView tvBankNum = holder.getView(R.id.tv_bank_num);
        LinearLayout setSignDefaultLl = holder.getView(R.id.setSignDefaultLl);
        Switch switchInvoice = holder.getView(R.id.switchInvoice);

        // Priority "1" marks the default entry: the label is shown and the switch checked. Both
        // branches set state because holders are recycled and would otherwise keep the previous
        // row's values.
        if (Intrinsics.areEqual(item.getPriority(),"1")) {
            tvLabel.setVisibility(View.VISIBLE);
            switchInvoice.setChecked(true);
        } else {
            tvLabel.setVisibility(View.GONE);
            switchInvoice.setChecked(false);
        }

        // A null or empty value hides both tag and value. The same pattern repeats for the
        // address, phone and bank fields, and each branch restores visibility for recycled rows.
        if (item.getTaxId() == null || item.getTaxId().length() == 0) {
            tvCompanyCode.setVisibility(View.GONE);
            tvCompanyCodeTag.setVisibility(View.GONE);
        } else {
            tvCompanyCode.setVisibility(View.VISIBLE);
            tvCompanyCodeTag.setVisibility(View.VISIBLE);
            tvCompanyCode.setText(item.getTaxId());
        }

        if (item.getInvoiceAddress() == null || item.getInvoiceAddress().length() == 0) {
            tvCompanyRegisterAddressTag.setVisibility(View.GONE);
            tvCompanyRegisterAddress.setVisibility(View.GONE);
        } else {
            tvCompanyRegisterAddressTag.setVisibility(View.VISIBLE);
            tvCompanyRegisterAddress.setVisibility(View.VISIBLE);
            tvCompanyRegisterAddress.setText(item.getInvoiceAddress());
        }

        // Phone and bank number render as one span of label plus value, while tax id, address and
        // bank name use a separate tag view.
        if (item.getTel() == null || item.getTel().length() == 0) {
            tvCompanyMobile.setVisibility(View.GONE);
        } else {
            tvCompanyMobile.setVisibility(View.VISIBLE);
            tvCompanyMobile.setText(buildLabelSpan("注册电话：",
                    StringExtKt2.orDefault(item.getTel(), "")));
        }
        if (item.getAccountBankC() == null || item.getAccountBankC().length() == 0) {
            tvOpenBankTag.setVisibility(View.GONE);
            tvOpenBank.setVisibility(View.GONE);
        } else {
            tvOpenBankTag.setVisibility(View.VISIBLE);
            tvOpenBank.setVisibility(View.VISIBLE);
            tvOpenBank.setText(item.getAccountBankC());
        }

        if (item.getAccountBankNo() == null || item.getAccountBankNo().length() == 0) {
            tvBankNum.setVisibility(View.GONE);
        } else {
            tvBankNum.setVisibility(View.VISIBLE);
            tvBankNum.setText(buildLabelSpan("银行账号：",
                    StringExtKt2.orDefault(item.getAccountBankNo(), "")));
        }
        // Navigates to /user/invoiceDetail, carrying the whole item as the serializable extra
        // "invoiceData".
        holder.itemView.setOnClickListener(view ->
            RouterHelper.getInstance().build("/user/invoiceDetail")
                        .withSerializable("invoiceData", item)
                        .navigation()
        );
        // The set-default row appears only when the current user's accountType() equals 10; every
        // other type hides it.
        if (AccountManager.Companion.getUserInfo()
                                              .accountType() == 10) {
            setSignDefaultLl.setVisibility(View.VISIBLE);
        } else {
            setSignDefaultLl.setVisibility(View.GONE);
        }

        // The Switch toggles its own checked state on tap and the listener receives the item; the
        // shown state is reset from priority at the next bind.
        switchInvoice.setOnClickListener(v -> {
            if (listener != null) {
                if (listener != null) {
                    listener.onInvoiceSelected(item);
                }
            }
        });
    }


    public final void setDefaultListener(@NotNull InvoiceSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Concatenates label and value, for example "银行账号：" + "123", and passes the label as the part
     * spannableOne styles with color_808080.
     */
    public final SpannableString buildLabelSpan(String label, String value) {
        return SpannableUtils.Companion.getInstance()
                       .spannableOne(getContext(), label + value, label, R.color.color_808080);
    }

    /**
     * Callback for switch taps; it receives the bound row's item, annotated non-null.
     */
    public interface InvoiceSelectListener {
        void onInvoiceSelected(@NotNull CrmInvoiceListItemBean item);
    }
}
