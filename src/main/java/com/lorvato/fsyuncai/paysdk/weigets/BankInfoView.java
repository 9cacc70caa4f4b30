/*
 * Builds a white vertical card that shows bank transfer or remittance details: a heading, account
 * name, account number, bank, line number, pay id and a coloured tip. setData picks the heading
 * word by comparing payType with bank_pay's value. It builds the tip from two string resources
 * around a count, or around a fixed character on one platform, then colours a fixed character
 * range. A null response or a null field shows "-". The constructor sets orientation, padding,
 * margins and background before it inflates the layout into the view.
 */
package com.lorvato.fsyuncai.paysdk.weigets;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.paysdk.R;
import com.lorvato.fsyuncai.paysdk.data.AccountPayInfoResponse;
import com.lorvato.fsyuncai.paysdk.data.enums.PayType;
import com.lorvato.fsyuncai.paysdk.databinding.ViewBankInfoBinding;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network2.AccountHelper;

public final class BankInfoView extends LinearLayout {

    @NotNull
    private final ViewBankInfoBinding viewBinding;

    public BankInfoView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public BankInfoView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public BankInfoView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setOrientation(VERTICAL);
        // All four sides get 16dp of padding, converted to pixels.
        setPadding(UIUtils.dip2px(16), UIUtils.dip2px(16), UIUtils.dip2px(16), UIUtils.dip2px(16));
        // The 8dp top margin separates the card from the view above.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = UIUtils.dip2px(8);
        // Params given to addView, or set when the view is inflated from XML, replace these along
        // with their margin.
        setLayoutParams(layoutParams);
        setBackgroundResource(R.color.white);
        // The layout is inflated last, so its children sit inside the padding and vertical
        // orientation set above.
        this.viewBinding = ViewBankInfoBinding.inflate(LayoutInflater.from(context), this);
    }

    @NotNull
    public final ViewBankInfoBinding getViewBinding() {
        return this.viewBinding;
    }

    public final void setData(@NotNull String payType, @Nullable AccountPayInfoResponse accountPayInfoResponse, int tipNumber) {
        String countText;
        // These three fields are recoloured only on that platform; elsewhere they keep whatever
        // colour the layout gives them.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            this.viewBinding.mTvAccountNum.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
            this.viewBinding.mTvBankNum.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
            this.viewBinding.mTvPayId.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
        }
        // Any payType other than bank_pay's string, unknown values included, gets the remittance
        // word.
        String typeName = payType.equals(PayType.bank_pay.getPayType()) ? "转账" : "汇款";
        this.viewBinding.mTvInfo.setText("【" + typeName + "信息】");
        String tipPrefix = this.viewBinding.getRoot().getResources().getString(AccountHelper.INSTANCE.isGongpinPlatform() ? R.string.gp_bill_tip : R.string.bill_tip);
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            // On that platform the count slot gets a fixed character; elsewhere tipNumber is
            // inserted as digits, so 2 inserts "2".
            countText = "当";
        } else {
            countText = String.valueOf(tipNumber);
        }
        StringBuilder tipBuilder = new StringBuilder();
        tipBuilder.append(tipPrefix);
        tipBuilder.append(countText);
        tipBuilder.append(this.viewBinding.getRoot().getResources().getString(R.string.bill_tip2));
        // The span offsets below are measured from the start of the tip text itself.
        SpannableString tipSpan = new SpannableString(tipBuilder.toString());
        // Fixed offsets 3 to 15; the combined text must be at least 15 characters or setSpan
        // throws.
        tipSpan.setSpan(new ForegroundColorSpan(UIUtils.getColor(AccountHelper.INSTANCE.isGongpinPlatform() ? R.color.color_FF0D35 : R.color.color_ff5533)), 3, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView accountNameView = this.viewBinding.mTvAccountName;
        String emptyText = "-";
        // A null response and a null accountName both end up as "-"; the next four fields follow
        // the same pattern.
        String accountName = accountPayInfoResponse != null ? accountPayInfoResponse.getAccountName() : null;
        if (accountName == null) {
            accountName = emptyText;
        }
        accountNameView.setText(accountName);
        TextView accountNumberView = this.viewBinding.mTvAccountNum;
        String accountNumber = accountPayInfoResponse != null ? accountPayInfoResponse.getAccountNumber() : null;
        if (accountNumber == null) {
            accountNumber = emptyText;
        }
        accountNumberView.setText(accountNumber);
        TextView bankNameView = this.viewBinding.mTvBank;
        String bankName = accountPayInfoResponse != null ? accountPayInfoResponse.getBankName() : null;
        if (bankName == null) {
            bankName = emptyText;
        }
        bankNameView.setText(bankName);
        TextView lineNumberView = this.viewBinding.mTvBankNum;
        String lineNumber = accountPayInfoResponse != null ? accountPayInfoResponse.getLineNumber() : null;
        if (lineNumber == null) {
            lineNumber = emptyText;
        }
        lineNumberView.setText(lineNumber);
        TextView payIdView = this.viewBinding.mTvPayId;
        String payId = accountPayInfoResponse != null ? accountPayInfoResponse.getPayId() : null;
        if (payId != null) {
            // emptyText is reused as the pay id result; the fields above already received "-"
            // before this reassignment.
            emptyText = payId;
        }
        payIdView.setText(emptyText);
        // The tip is set last, after every account field.
        this.viewBinding.mTvTip.setText(tipSpan);
    }

    public BankInfoView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The mask works as in the title bar: bit 2 gives null attributes and bit 4 gives style 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
