/*
 * Binds each inquiry in the list: its number with a copy button, the counts of all and quoted
 * products, the status text and color, an optional customer name and validity date, and a nested
 * list of its products. The mapped status text decides showPrice. That flag gates the validity
 * date and is passed to the nested InquiryGoodsItemAdapter along with the inquiry's mid id and
 * status, so child rows open this inquiry's detail. A new child adapter and layout manager are
 * built on every bind.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.agreement.ClipboardUtils;

import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.CommonAdapter;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.enquiry.InquiryInfo;
import com.lorvato.fsyuncai.logic.data.enquiry.ProductInfo;
import com.lorvato.fsyuncai.logic.widget.recyclerview.manager.FullyLinearLayoutManager;
import com.lorvato.fsyuncai.order.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.order.util.OrderStatusMapper;

import app.network2.AccountHelper;

import org.jetbrains.annotations.NotNull;

public final class InquiryGoodsListAdapter extends CommonAdapter<InquiryInfo> {

    @SensorsDataInstrumented
    public static final void onCopyClick(InquiryGoodsListAdapter adapter, InquiryInfo inquiryInfo, View view) {
        // Copies the inquiry id to the clipboard through the application context, passing the
        // given message text along with it.
        ClipboardUtils.copy(adapter.getMContext().getApplicationContext(), inquiryInfo.getInquiry_id(), "复制成功");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static final void onGoodsListClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public InquiryGoodsListAdapter(@NotNull Context context, int layoutId, @NotNull List<InquiryInfo> mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    public void convert(@NotNull ViewHolder holder, @NotNull final InquiryInfo inquiryInfo, int position) {
        boolean showPrice;
        String inquiry_id = inquiryInfo.getInquiry_id();
        if (inquiry_id == null) {
            inquiry_id = "";
        }
        holder.setText(R.id.tv_inquiry_num, inquiry_id);
        holder.setText(R.id.tv_inquiry_kind, inquiryInfo.getAll_number() + "种");
        holder.setText(R.id.tv_quote_count, inquiryInfo.getExist_price_number() + "种");
        // The status code is mapped to display text once. The price decision and the status color
        // both compare against this text, so changing the mapped wording changes their behavior.
        String strStatusCodeToText = OrderStatusMapper.INSTANCE.statusCodeToText(inquiryInfo.getInquiry_status());
        holder.setText(R.id.tv_inquiry_status, strStatusCodeToText);
        holder.setTextColorRes(R.id.tv_inquiry_status, R.color.text_color_light);
        // Prices are shown only for quoted or ordered inquiries.
        if (!"已报价".equals(strStatusCodeToText) && !"已下单".equals(strStatusCodeToText)) {
            showPrice = false;
        } else {
            showPrice = true;
        }
        // The time and more views are hidden first, so a reused row starts from a known state.
        // Later branches reveal them only when their conditions hold.
        holder.setVisible(R.id.tv_inquiry_time, View.GONE);
        holder.setVisible(R.id.ll_inquiry_more, View.GONE);
        // A quoted status gets a different red depending on whether AccountHelper reports
        // isGongpinPlatform.
        if (strStatusCodeToText.length() > 0 && Objects.equals(strStatusCodeToText, "已报价")) {
            if (AccountHelper.INSTANCE.isGongpinPlatform()) {
                holder.setTextColorRes(R.id.tv_inquiry_status, R.color.color_FF0D35);
            } else {
                holder.setTextColorRes(R.id.tv_inquiry_status, R.color.color_ff5533);
            }
        }
        CharSequence customer_name = inquiryInfo.getCustomer_name();
        // The customer name shows only for account type 10 and only when it is non-empty; every
        // other case hides the view.
        if (customer_name == null || customer_name.length() == 0 || AccountManager.Companion.getUserInfo().accountType() != 10) {
            ((TextView) holder.getView(R.id.companyNameTv)).setVisibility(View.GONE);
        } else {
            TextView textView = (TextView) holder.getView(R.id.companyNameTv);
            textView.setVisibility(View.VISIBLE);
            String customer_name2 = inquiryInfo.getCustomer_name();
            if (customer_name2 == null) {
                customer_name2 = "";
            }
            holder.setText(R.id.companyNameTv, customer_name2);
        }
        List<ProductInfo> entryDtoList = inquiryInfo.getEntryDtoList();
        // A null product list becomes an empty list, so isEmpty and the child adapter never
        // receive null.
        if (entryDtoList == null) {
            entryDtoList = new ArrayList<>();
        }
        if (!entryDtoList.isEmpty()) {
            if (AccountHelper.INSTANCE.isGongpinPlatform()) {
                holder.setTextColorRes(R.id.tv_inquiry_time, R.color.color_FF0D35);
            }
            // The date text is the prefix, then priceLastDate, then the suffix; a null date leaves
            // just the prefix and suffix.
            if (showPrice) {
                holder.setVisible(R.id.tv_inquiry_time, View.VISIBLE);
                StringBuilder builder = new StringBuilder();
                builder.append("报价有效期：");
                String priceLastDate = inquiryInfo.getPriceLastDate();
                if (priceLastDate == null) {
                    priceLastDate = "";
                }
                holder.setText(R.id.tv_inquiry_time, builder.append(priceLastDate).append("失效").toString());
            }
            // The more row appears when all_number exceeds 3, matching the child adapter's
            // three-row cap. For example, all_number 5 shows it and 3 does not.
            if (inquiryInfo.getAll_number() > 3) {
                holder.setVisible(R.id.ll_inquiry_more, View.VISIBLE);
            }
        }
        holder.setOnClickListener(R.id.tv_copy_inquiry, v -> onCopyClick(this, inquiryInfo, v));
        View view = holder.getView(R.id.rv_inquiry_goods);
        RecyclerView recyclerView = (RecyclerView) view;
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(getMContext());
        // Scrolling is turned off on the manager and nested scrolling is disabled on the view,
        // leaving scrolling to the outer list.
        fullyLinearLayoutManager.setCanScroll(false);
        recyclerView.setLayoutManager(fullyLinearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        // String.valueOf turns a null mid id or status into "null", which the child then passes to
        // openEnquiryDetail.
        recyclerView.setAdapter(new InquiryGoodsItemAdapter(getMContext(), R.layout.item_inquiry_goods_item, entryDtoList, showPrice, inquiryInfo.getPriceLastDate(), String.valueOf(inquiryInfo.getMidInquiryId()), String.valueOf(inquiryInfo.getInquiry_status())));
        // Clicks on the RecyclerView itself are only tracked.
        recyclerView.setOnClickListener(v -> onGoodsListClick(v));
    }
}
