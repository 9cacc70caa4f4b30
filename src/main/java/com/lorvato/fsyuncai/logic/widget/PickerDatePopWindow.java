/*
 * Provides one shared year/month/day picker, shown as a bottom PopupWindow, that returns the
 * chosen date as three integers. makePopupWindow must run first: it inflates a fresh binding,
 * builds year labels from 2000 to the current year, configures the window, and calls init to fill
 * and preselect the three wheels. setStartAndEndTime and showPop both depend on the binding and
 * window it creates. The listeners installed by init pull the month and day wheels back to today
 * whenever a later date in the current year is chosen. showPop dims the background, and any
 * dismissal restores it.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.agreement.DateUtils;

import com.dalnevio.repo.art.uitls.StringUtils;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.databinding.PopScrollDateBinding;

import app.network2.AccountHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PickerDatePopWindow {
    /**
     * Shared by all callers; each makePopupWindow call replaces the window, binding and context
     * held here, so only the latest popup is tracked.
     */
    private static PickerDatePopWindow instance;
    private PopupWindow mPopupWindow;
    private static final String[] MONTHS = {"1月", "2月", "3月", "4月", "5月", "6月",
            "7月", "8月", "9月", "10月", "11月", "12月"};
    private Context context;
    /**
     * Labels of the form "<n>年"; the indexOf lookups in init and setStartAndEndTime depend on this
     * exact format.
     */
    private String[] years;
    private PopScrollDateBinding binding;

    private PickerDatePopWindow() {
    }

    /**
     * Builds zero-padded day labels; for example, if getDaysOfMonth returns 30, the labels run
     * from "01日" to "30日".
     */
    private List<String> getDays(int year, int month) {
        List<String> days = new ArrayList<>();
        int days_num = DateUtils.getDaysOfMonth(year, month);
        for (int i = 1; i <= days_num; i++) {
            if (i < 10) {
                days.add("0" + i + "日");
            } else {
                days.add(i + "日");
            }
        }
        return days;
    }

    /**
     * Lazily creates the instance; the second null check inside the lock stops two threads that
     * both passed the first check from each creating one.
     */
    public static PickerDatePopWindow getInstance() {
        if (instance == null) {
            synchronized (PickerDatePopWindow.class) {
                if (instance == null) {
                    instance = new PickerDatePopWindow();
                }
            }
        }
        return instance;
    }

    private void init(int year, int month, int day) {
        binding.viewYear.setData(Arrays.asList(years));
        binding.viewMonth.setData(Arrays.asList(MONTHS));
        binding.viewDay.setData(getDays(year, month));

        // A zero year, month or day means "use today's value" for that wheel; otherwise the year
        // is found by its label text.
        if (year == 0) {
            binding.viewYear.setSelectedPosition(binding.viewYear.getData().indexOf(DateUtils.getCurrentYear() + "年"));
        } else {
            binding.viewYear.setSelectedPosition(binding.viewYear.getData().indexOf(year + "年"));
        }

        if (month == 0) {
            binding.viewMonth.setSelectedPosition(binding.viewMonth.getData().indexOf(DateUtils.getCurrentMonth() + "月"));
        } else {
            // Month and day are 1-based and map to 0-based positions, e.g. month 3 selects "3月" at
            // position 2, and day 15 selects "15日" at position 14.
            binding.viewMonth.setSelectedPosition(month - 1);
        }
        if (day == 0) {
            binding.viewDay.setSelectedPosition(DateUtils.getCurrentDay() - 1);
        } else {
            binding.viewDay.setSelectedPosition(day - 1);
        }
        // Changing the year resets the month wheel to January.
        binding.viewYear.setOnSelectedListener((v, position) -> binding.viewMonth.setSelectedPosition(0));

        binding.viewMonth.setOnSelectedListener((v, position) -> {

            String selectYear = binding.viewYear.getSelectedItem().toString();
            // Strips the trailing 年 to get the numeric year, e.g. "2023年" gives 2023.
            int year_ = Integer.parseInt(selectYear.substring(0, selectYear.length() - 1));

            // In the current year, a month after today's month is pulled back; e.g. with current
            // month 5, picking position 7 ("8月") snaps to position 4.
            if (year_ == DateUtils.getCurrentYear() && position + 1 > DateUtils.getCurrentMonth()) {
                binding.viewMonth.setSelectedPosition(DateUtils.getCurrentMonth() - 1);
            }

            // For that rejected future month, the days are rebuilt for the current month instead;
            // in every case the day wheel then resets to its first entry.
            if (year_ == DateUtils.getCurrentYear() && position + 1 > DateUtils.getCurrentMonth()) { //当为今年时的处理方式
                binding.viewDay.setData(getDays(year_, DateUtils.getCurrentMonth()));
            } else {
                binding.viewDay.setData(getDays(year_, position + 1));
            }
            binding.viewDay.setSelectedPosition(0);

        });


        binding.viewDay.setOnSelectedListener((v, position) -> {
            String selectYear = binding.viewYear.getSelectedItem().toString();
            String selectMonth = binding.viewMonth.getSelectedItem().toString();
            // Clamps the day only when the year label contains the current year, the month equals
            // the current month, and the day lies past today; e.g. on the 12th, choosing "20日"
            // snaps to position 11.
            if (
                    selectYear.contains(String.valueOf(DateUtils.getCurrentYear()))
                            && Integer.parseInt(selectMonth.substring(0, selectMonth.length() - 1)) == DateUtils.getCurrentMonth()
                            && position + 1 > DateUtils.getCurrentDay()
            ) {
                binding.viewDay.setSelectedPosition(DateUtils.getCurrentDay() - 1);
            }
        });

    }


    /**
     * dismiss pop.
     */
    public void dismissPop() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) mPopupWindow.dismiss();
    }

    /**
     * make pop.
     */
    public PickerDatePopWindow makePopupWindow(Context context, int tempYear, int tempMonth, int tempDay, final OnEventListener
            onEventLister) {
        this.context = context;
        // A new binding on each call means the listeners and labels of an earlier popup are never
        // reused.
        binding = PopScrollDateBinding.inflate(LayoutInflater.from(context), null, false);
        mPopupWindow = new PopupWindow(context);
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            binding.tvSuccess.setBackgroundColor(UIUtils.getColor(R.color.color_FF0D35));
        }

        int maxYear = DateUtils.getCurrentYear();

        List<String> listYear = new ArrayList<>();
        // The default range is 2000 through the current year inclusive; setStartAndEndTime can
        // replace it afterwards.
        for (int i = 2000; i <= maxYear; i++) {
            listYear.add(i + "年");
        }
        years = listYear.toArray(new String[listYear.size()]);

        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setContentView(binding.getRoot());
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setAnimationStyle(R.style.Animation_Bottom_Dialog);
        // Every dismissal restores full background alpha, undoing the 0.5 dimming applied in
        // showPop.
        mPopupWindow.setOnDismissListener(() -> UIUtils.setBackgroundAlpha(context, 1f));
        // Dismisses first, then converts each selected label to an integer with
        // StringUtils.getNumberInString before reporting.
        binding.tvSuccess.setOnClickListener(v -> {
            dismissPop();
            if (onEventLister != null) {
                onEventLister.onSuccess(
                        StringUtils.getNumberInString(binding.viewYear.getSelectedItem().toString()),
                        StringUtils.getNumberInString(binding.viewMonth.getSelectedItem().toString()),
                        StringUtils.getNumberInString(binding.viewDay.getSelectedItem().toString())
                );
            }
        });
        binding.ivClose.setOnClickListener(v -> {
            UIUtils.setBackgroundAlpha(context, 1f);
            dismissPop();
        });
        // Runs after years is filled, because init loads that array into the year wheel.
        init(tempYear, tempMonth, tempDay);
        // Returns the shared singleton so setStartAndEndTime and showPop can be chained.
        return instance;
    }

    /**
     * interface.
     */
    public interface OnEventListener {
        void onSuccess(int year, int month, int day);
    }

    /**
     * set start and end time.
     */
    public PickerDatePopWindow setStartAndEndTime(int startYear, int endYear, int defItemYear) {
        // Replaces the year range with startYear..endYear inclusive and preselects defItemYear by
        // label. It needs the binding from makePopupWindow, and the list is empty if startYear is
        // greater than endYear.
        List<String> listYear = new ArrayList<>();
        for (int i = startYear; i <= endYear; i++) {
            listYear.add(i + "年");

        }
        this.years = listYear.toArray(new String[listYear.size()]);
        binding.viewYear.setData(Arrays.asList(this.years));
        binding.viewYear.setSelectedPosition(binding.viewYear.getData().indexOf(defItemYear + "年"));
        return this;
    }

    /**
     * show dialog.
     */
    public void showPop(View view) {
        // Shows only when a window exists and is not already showing, so repeated calls neither
        // stack nor dim twice.
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            UIUtils.setBackgroundAlpha(context, 0.5f);
        }
    }
}
