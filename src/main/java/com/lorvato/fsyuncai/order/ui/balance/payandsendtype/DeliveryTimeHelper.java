package com.lorvato.fsyuncai.order.ui.balance.payandsendtype;

import android.content.Context;

import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity;
import com.lorvato.fsyuncai.order.entity.RaiseBean;
import com.lorvato.fsyuncai.order.ui.balance.ExpectedDeliveryTimeHelper;
import com.lorvato.fsyuncai.order.ui.balance.SelfTakeTimeHelper;

import java.util.ArrayList;

import app.balance.BalanceHelper;
import go.LogisticsView;

/**
 * Delivery and pick-up times of PaySendTypeTimeActivity: the way's name, time texts, the three
 * pick-up days, and the request codes and extra key its sub-screens answer with.
 */
public final class DeliveryTimeHelper {
    public static final DeliveryTimeHelper INSTANCE = new DeliveryTimeHelper();
    private ArrayList<RaiseBean> raiseBeans = new ArrayList<>();
    private ArrayList<String> raiseAddresses = new ArrayList<>();

    private DeliveryTimeHelper() {
    }

    /** The name shown for a delivery way code ("xfs_send" gives 送货上门 ...). */
    public String toSendType(String deliverWay) {
        return BalanceHelper.INSTANCE.getSendTypeName(deliverWay, false);
    }

    /** "yyyy-MM-dd am" (am, pm, night as XfsSendTimeView keeps them) as the day and 上午, 下午 or 晚上. */
    public String formatTime(String time) {
        return time.replace("night", "晚上").replace("am", "上午").replace("pm", "下午");
    }

    /** The given send time, else the expected delivery time of the order's delivery way. */
    public String getDefaultSendTime(String sendTime, Context context, ConfirmOrderEntity confirmOrder) {
        if (sendTime != null && !sendTime.isEmpty()) {
            return sendTime;
        }
        if (confirmOrder == null || confirmOrder.getDeliverWayList() == null) {
            return "";
        }
        for (ConfirmOrderEntity.DeliverWayBean way : confirmOrder.getDeliverWayList()) {
            if (way.getCode() != null && way.getCode().equals(confirmOrder.getDeliverWay())) {
                return ExpectedDeliveryTimeHelper.companion.getInstance().formatShowTime(way.getExpectedDeliveryTimeData());
            }
        }
        return "";
    }

    public int getRaiseTimeRequestCode() {
        return SelfTakeTimeHelper.CODE_SELF_TAKE;
    }

    public int getSelfAddressRequestCode() {
        return SelfTakeTimeHelper.CODE_RAISE_BEAN;
    }

    public String getRaiseBeanExtraKey() {
        return SelfTakeTimeHelper.RAISE_BEAN_TO_KEY;
    }

    /**
     * Builds the three pick-up days, from the server's day when isCurrent, else from the next
     * day; the first day's morning is open only before noon of that day. Returns the first day.
     */
    public String getRaiseDate(Boolean isCurrent, long serverTime, Context context) {
        raiseBeans = new ArrayList<>();
        raiseAddresses = new ArrayList<>();
        long first = serverTime + (Boolean.TRUE.equals(isCurrent) ? 0L : 24L * 60 * 60 * 1000);
        for (int i = 0; i < 3; i++) {
            String day = LogisticsView.formatDate(first + i * 24L * 60 * 60 * 1000);
            RaiseBean bean = new RaiseBean();
            bean.setTimeString(day);
            bean.setYearTime(day);
            bean.setChoiceCurrentDay(true);
            bean.setChoiceCurrentDayNoon(i > 0 || !LogisticsView.isToday(first) || LogisticsView.isMorningOpen(serverTime));
            raiseBeans.add(bean);
            raiseAddresses.add(day);
        }
        return raiseBeans.get(0).getTimeString();
    }

    public ArrayList<RaiseBean> getRaiseBeans() {
        return raiseBeans;
    }

    public ArrayList<String> getRaiseAddresses() {
        return raiseAddresses;
    }
}
