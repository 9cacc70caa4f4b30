/*
 * Binds each redeem record row: the order number with a tag icon, the status text, product name,
 * code and count, the price in points or coins, the image, and one action button whose label
 * depends on order source and status. The detail link opens RedeemDetailActivity with the order
 * number. The action button either opens the Flutter after-sale page for status 80 or posts a
 * YCIntegralOrderRefreshEvent on EventBus2. Both click handlers go through ClickThrottle and
 * report the click to Sensors tracking as their last step.
 */
package com.lorvato.fsyuncai.redeem.ui.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalnevio.repo.art.network.loadimg.LoadImage;
import com.dalnevio.repo.art.network.loadimg.dao.PictureType;
import com.dalnevio.repo.art.uitls.SpannableUtils;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.CommonAdapter;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.ViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.data.event.YCIntegralOrderRefreshEvent;
import com.lorvato.fsyuncai.redeem.R;
import com.lorvato.fsyuncai.redeem.data.YCIntegralRecordData;
import com.lorvato.fsyuncai.redeem.ui.record.details.RedeemDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bus.EventBus2;

import app.common.callback.AppNavigator;

import status.OrderStatusText;

import app.network2.ClickThrottle;

public final class YCRedeemRecordAdapter extends CommonAdapter<YCIntegralRecordData> {


    /**
     * Handles the action button, and does its work only when ClickThrottle.isRapidClick() returns
     * true. Status 80 matches the "申请售后" label that convert sets, so it opens the after-sale page.
     * Any other status posts a refresh event of type 0, for example 20, 40 or 50 under the "申请取消"
     * label.
     */
    @SensorsDataInstrumented
    public static final void onOrderActionClickClick(YCIntegralRecordData t, View v) {
        Boolean isClick = ClickThrottle.isRapidClick();
        if(isClick) {
            Integer integer = t.getActualStatus();
            if(Integer.valueOf(80).equals(integer)) {
                Map params = new HashMap();
                String orderNum = t.getOrderSn();
                String orderId = t.getOrderNo();
                // Null order numbers are stored as empty strings, so neither key holds null.
                params.put("orderSn", orderNum == null ? "" : orderNum);
                params.put("orderNo", orderId == null ? "" : orderId);
                CharSequence p = t.getSkuId();
                int skuId;
                // A null or empty skuId becomes 0. Non-empty text must be a decimal integer
                // because parseInt throws otherwise; for example, "1024" gives itemId 1024.
                if (p == null || p.length() == 0) {
                    skuId = 0;
                } else {
                    skuId = Integer.parseInt(t.getSkuId());
                }
                params.put("itemId", skuId);
                params.put("nature", t.getOrderType() == null ? 0 : t.getOrderType());
                AppNavigator.openFlutterPage(null, false, params, "xfsIntegralAfterSalePage");
            } else {
                EventBus2 eventBus = EventBus2.getInstance();
                YCIntegralOrderRefreshEvent refreshEvent = new YCIntegralOrderRefreshEvent();
                refreshEvent.setType(0);
                refreshEvent.setOrderSn(t.getOrderSn());
                // The event's skuId comes from productId, not from getSkuId.
                refreshEvent.setSkuId(t.getProductId());
                eventBus.post(refreshEvent);
            }

        }
        // Tracking runs whether or not the throttle let the action through.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Opens the detail screen unless ClickThrottle.isRapidClickNoReset() returns true; in that
     * case it only records the click and returns. Each path reports the click exactly once.
     */
    @SensorsDataInstrumented
    public static final void onDetailClick(YCRedeemRecordAdapter adapter, YCIntegralRecordData t, View v) {
        Boolean isClick = ClickThrottle.isRapidClickNoReset();
        if(isClick) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        Intent intent = new Intent(adapter.getMContext(), RedeemDetailActivity.class);
        // The detail activity receives the order number under this key.
        intent.putExtra("INTENT_REDEEM_INTEGRAL_ORDER_ID", t.getOrderNo());
        adapter.getMContext().startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public YCRedeemRecordAdapter(@NonNull Context context, int layoutId, @NonNull List<YCIntegralRecordData> list) {
        super(context, layoutId, list);
    }

    /**
     * An exchangeType that is null or anything but 1 is treated as points; 1 is treated as coins.
     * The same test picks the tag icon, the number and the unit, so all three always agree.
     */
    @Override
    public void convert(@NonNull ViewHolder holder, @NonNull YCIntegralRecordData t, int position) {

        ((TextView)holder.getView(R.id.tv_order_num))
                .setCompoundDrawablesWithIntrinsicBounds(
                        t.getExchangeType() == null || t.getExchangeType() != 1 ? R.drawable.icon_redeem_tag : R.drawable.icon_redeem_xb_tag,
                        0, 0, 0);
        String orderNum = "订单号：" + (t.getOrderNo() == null ? "" : t.getOrderNo());
        // A null status is shown with status 0's text.
        int status = t.getActualStatus()==null? 0 : t.getActualStatus();
        holder.setText(R.id.tv_order_num, orderNum);
        holder.setText(R.id.tv_integral_order_status, OrderStatusText.INSTANCE.getStatusText(status));
        holder.setText(R.id.tvProductName, t.getSkuName()==null? "" : t.getSkuName());
        String productNum = "商品编码：" + (t.getSkuId()==null ? "" : t.getSkuId());
        holder.setText(R.id.tvProductCode, productNum);
        String productCount = "x" + t.getProductNumber();
        holder.setText(R.id.tvProductCount, productCount);
        // With exchangeType 1 and exchangeCoin 300, the text is "300鑫币" with only "300" colored.
        // With exchangeType null or 2 and exchangeIntegral 500, it is "500积分".
        String integralPriceNumber = String.valueOf(t.getExchangeType() == null || t.getExchangeType() != 1 ? t.getExchangeIntegral() : t.getExchangeCoin());
        String integralPriceExplain = String.valueOf(t.getExchangeType() == null || t.getExchangeType() != 1 ? "积分" : "鑫币");
        ((TextView)holder.getView(R.id.tvProductInteger)).setText(SpannableUtils.Companion.getInstance().spannableOne(getMContext(), integralPriceNumber + integralPriceExplain, integralPriceNumber, R.color.color_ff5533));
        LoadImage.Companion.instance()
                .loadImage((ImageView) holder.getView(R.id.ivProductImg),
                        t.getProductImage() == null ? "" : t.getProductImage(),
                        PictureType.style350);
        // Rows are recycled, so the button is hidden first and shown again only when a rule below
        // matches. Otherwise a label from an earlier row could remain.
        Button applyServer = (Button)holder.getView(R.id.tv_apply_service);
        applyServer.setVisibility(View.GONE);

        // orderSource 2 with status 20, 40 or 50 gets the cancel label, and orderSource 0 with
        // status 80 gets the after-sale label. Other pairs, such as source 2 with status 80, leave
        // the button hidden.
        if(Integer.valueOf(2).equals(t.getOrderSource()) && (Integer.valueOf(20).equals(t.getActualStatus())
                || Integer.valueOf(40).equals(t.getActualStatus()) || Integer.valueOf(50).equals(t.getActualStatus()))){
            applyServer.setVisibility(View.VISIBLE);
            applyServer.setText("申请取消");

        }else if (Integer.valueOf(0).equals(t.getOrderSource()) && Integer.valueOf(80).equals(t.getActualStatus())) {
            applyServer.setVisibility(View.VISIBLE);
            applyServer.setText("申请售后");
        }
        applyServer.setTag(t.getOrderNo());
        // The listener is set even when the button is hidden. It captures this row's record, so a
        // recycled view always acts on the item it was last bound to.
        applyServer.setOnClickListener((v)->onOrderActionClickClick(t, v));
        ((TextView)holder.getView(R.id.tv_see_detail)).setOnClickListener((v)->onDetailClick(this, t, v));
    }
}
