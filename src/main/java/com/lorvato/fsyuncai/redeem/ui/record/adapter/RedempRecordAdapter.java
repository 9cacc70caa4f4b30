/*
 * Binds redeem order records into list rows: order number, status text, first item's name and
 * image, item count and points cost. The detail link opens RedeemDetailActivity for that row's
 * order.
 */
package com.lorvato.fsyuncai.redeem.ui.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.LoadImageStrategy;
import com.dalnevio.repo.art.network.loadimg.dao.PictureType;
import com.dalnevio.repo.art.uitls.SpannableUtils;
import com.dalnevio.repo.art.uitls.StringUtils;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.CommonAdapter;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.redeem.R;
import com.lorvato.fsyuncai.redeem.data.IntegralRecordEntity;
import com.lorvato.fsyuncai.redeem.data.ListOrderItemsBean;
import com.lorvato.fsyuncai.redeem.ui.record.details.RedeemDetailActivity;

import status.OrderStatusText;

import app.network2.ClickThrottle;

import java.util.List;

public final class RedempRecordAdapter extends CommonAdapter<IntegralRecordEntity> {

    public RedempRecordAdapter(Context context, int layoutId, List<IntegralRecordEntity> mDatas) {
        super(context, layoutId, mDatas);
    }

    @SensorsDataInstrumented
    public static final void onSeeDetailClick(RedempRecordAdapter adapter, IntegralRecordEntity t, View view) {
        // On a rapid repeat click the tap is still reported to Sensors, but no screen is opened.
        if (ClickThrottle.isRapidClickNoReset()){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        Intent intent = new Intent(adapter.getMContext(), RedeemDetailActivity.class);
        // RedeemDetailActivity receives the order id under this extra key; a null id is passed as
        // is.
        intent.putExtra("INTENT_REDEEM_INTEGRAL_ORDER_ID", t.getOrder_id());
        adapter.getMContext().startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void convert(ViewHolder viewHolder, IntegralRecordEntity t, int position) {
        // Only the first order item is displayed, so each record needs a non-empty listOrderItems.
        ListOrderItemsBean listOrderItemsBean = t.getListOrderItems().get(0);

        viewHolder.setText(R.id.tv_order_num, "订单号："+(t.getOrder_id()!=null?t.getOrder_id():""));
        viewHolder.setText(R.id.tv_integral_order_status, OrderStatusText.INSTANCE.getStatusText(t.getOrder_status()));
        viewHolder.setText(R.id.tvProductName,listOrderItemsBean.getProduct_name()!=null?listOrderItemsBean.getProduct_name():"");
        // The count is the number of order items, for example 3 items gives "x3".
        viewHolder.setText(R.id.tvProductCount,"x"+(t.getListOrderItems()!=null?t.getListOrderItems().size():null));
        // used_points is multiplied by 100 before formatting. The formatted string also becomes
        // the coloured part of payAmount.
        String amountStr = StringUtils.formatPercent(listOrderItemsBean.getUsed_points() * 100);
        String payAmount = amountStr+"积分";
        TextView  tvProductInteger = viewHolder.getView(R.id.tvProductInteger);
        // spannableOne colours amountStr inside payAmount with ff5533, leaving the "积分" suffix
        // uncoloured.
        tvProductInteger.setText(SpannableUtils.Companion.getInstance().spannableOne(getMContext(),payAmount,amountStr,R.color.color_ff5533));
        LoadImageStrategy instance = LoadImage.Companion.instance();
        ImageView ivProductImg = viewHolder.getView(R.id.ivProductImg);
        instance.loadImage(ivProductImg,listOrderItemsBean.getProduct_pic() ==null?"":listOrderItemsBean.getProduct_pic(), PictureType.style350);
        TextView tv_apply_service = viewHolder.getView(R.id.tv_apply_service);
        // The apply-service button is hidden on every row.
        tv_apply_service.setVisibility(View.GONE);
        TextView tv_see_detail = viewHolder.getView(R.id.tv_see_detail);
        // The lambda captures this row's record, so each detail link opens its own order.
        tv_see_detail.setOnClickListener(v -> onSeeDetailClick(this, t, v));
    }
}
