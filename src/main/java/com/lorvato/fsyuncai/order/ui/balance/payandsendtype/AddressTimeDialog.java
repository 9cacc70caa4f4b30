/*
 * Offers six delivery slots in a plain list dialog: a morning and an afternoon slot for each of
 * the three days after serverTime. The tapped slot goes to the listener as a fresh
 * SelectTimeEntity. The listener has to be set before the user taps; otherwise the pick is
 * dropped.
 */
package com.lorvato.fsyuncai.order.ui.balance.payandsendtype;

import android.app.Activity;
import android.app.AlertDialog;

import com.lorvato.fsyuncai.logic.data.AccountAddress;
import com.lorvato.fsyuncai.order.entity.SelectTimeEntity;

import java.util.ArrayList;
import java.util.List;

import go.LogisticsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The delivery time picker of PaySendTypeTimeActivity: the three days after the server's day,
 * each in the morning or the afternoon. The pick goes to the listener as a SelectTimeEntity
 * (today and year_month_day the day, am "am" or "pm").
 */
public class AddressTimeDialog {
    /**
     * Milliseconds, as LogisticsView.formatDate takes them; day i is this value plus i whole days.
     */
    private final long serverTime;
    private Function1<? super SelectTimeEntity, Unit> onTimeSelectedListener;

    public AddressTimeDialog(Activity activity, String limitLine, long serverTime, String sendTime, AccountAddress shippingAddress) {
        this.serverTime = serverTime;
    }

    public void setOnTimeSelectedListener(Function1<? super SelectTimeEntity, Unit> listener) {
        this.onTimeSelectedListener = listener;
    }

    public void show(Activity activity) {
        List<String> days = new ArrayList<>();
        List<String> items = new ArrayList<>();
        // Counting starts at 1, so the server's own day is never offered.
        for (int i = 1; i <= 3; i++) {
            String day = LogisticsView.formatDate(serverTime + i * 24L * 60 * 60 * 1000);
            days.add(day);
            // Items go morning then afternoon for each day, so item index which maps back to day
            // which / 2 and half which % 2.
            items.add(day + " " + LogisticsView.getWeekDay(day) + " 上午");
            items.add(day + " " + LogisticsView.getWeekDay(day) + " 下午");
        }
        new AlertDialog.Builder(activity)
                .setItems(items.toArray(new String[0]), (dialog, which) -> {
                    SelectTimeEntity entity = new SelectTimeEntity();
                    // For example, which 3 gives the second day (index 1) in the afternoon, so am
                    // becomes "pm".
                    entity.setToday(days.get(which / 2));
                    entity.setYear_month_day(days.get(which / 2));
                    entity.setAm(which % 2 == 0 ? "am" : "pm");
                    entity.setCheckBox(false);
                    // With no listener, the tap still closes the dialog but nothing is reported.
                    if (onTimeSelectedListener != null) {
                        onTimeSelectedListener.invoke(entity);
                    }
                })
                .show();
    }
}
