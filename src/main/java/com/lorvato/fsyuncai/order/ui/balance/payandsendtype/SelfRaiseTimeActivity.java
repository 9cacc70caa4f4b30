/*
 * Shows a pop-up picker for a self pick-up date and time slot and hands the choice back to the
 * launching screen. Companion.start opens it for a result and passes the earlier choice as text.
 * logic() loads the dates from SelfTakeTimeHelper, preselects the date and slot whose strings
 * occur in that text, and seeds selectedData. Taps on the two lists go to selectDate and
 * selectTime, which rewrite the select flags, refill timeList, update selectedData and redraw. The
 * commit button checks selectedData and returns it under result code 68; the list listeners are
 * attached only if init() has already created the adapters.
 */
package com.lorvato.fsyuncai.order.ui.balance.payandsendtype;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.view.activity.BasePopActivity;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.MultiItemTypeAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.databinding.ActivitySelfRaiseTimeBinding;
import com.lorvato.fsyuncai.order.entity.RaiseBean;
import com.lorvato.fsyuncai.order.entity.SelfTakeDateArray;
import com.lorvato.fsyuncai.order.entity.SelfTakeTimeArray;
import com.lorvato.fsyuncai.order.entity.SelfTakeTimeData;
import com.lorvato.fsyuncai.order.ui.balance.SelfTakeTimeHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.network2.ClickThrottle;

public final class SelfRaiseTimeActivity extends BasePopActivity<ActivitySelfRaiseTimeBinding> {
    /**
     * Static holder for start(), so callers can launch the screen without an instance.
     */
    public static final SelfRaiseTimeActivity.Companion Companion = new Companion();
    /**
     * Text of the earlier choice, taken from the launching Intent; a date or slot is preselected
     * when its string is a substring of this text, and start() turns null into an empty string.
     */
    public String choiceTime;
    public SelfTakeDateAdapter dateAdapter;
    /**
     * The list object given to dateAdapter; after changing it, call notifyDateAdapter() so the
     * rows are redrawn.
     */
    public final ArrayList<SelfTakeDateArray> dateList;
    /**
     * Created in logic() when a date matches choiceTime, or in selectDate when no date matched.
     * selectTime updates it only if it already exists, so until a date is chosen commit keeps
     * showing the first toast.
     */
    public SelfTakeTimeData selectedData;
    /**
     * Slots of the currently selected date, given to timeAdapter; cleared and refilled whenever a
     * date is matched or tapped.
     */
    public final ArrayList<SelfTakeTimeArray> timeList;
    public SelfTakeTimeAdapter timeAdapter;

    public SelfRaiseTimeActivity() {
        this.dateList = new ArrayList();
        this.timeList = new ArrayList();
    }

    @Override
    public void init() {
        ((ActivitySelfRaiseTimeBinding)this.getViewBinding()).selfClose.setOnClickListener((it) -> {
            onCloseClick(this, it);
        });
        ((ActivitySelfRaiseTimeBinding)this.getViewBinding()).payRaiseTimeCommit.setOnClickListener((it) -> {
            onCommitClick(this, it);
        });
        // Both adapters are built over the activity's own lists, so logic(), selectDate and
        // selectTime change what the lists show by editing those lists and then notifying.
        this.dateAdapter = new SelfTakeDateAdapter(this, this.dateList);
        RecyclerView dateRecycler = ((ActivitySelfRaiseTimeBinding)this.getViewBinding()).rvSelfTakeDate;
        dateRecycler.setLayoutManager(new LinearLayoutManager(this));
        dateRecycler.setAdapter(this.dateAdapter);
        this.timeAdapter = new SelfTakeTimeAdapter(this, this.timeList);
        RecyclerView timeRecycler = ((ActivitySelfRaiseTimeBinding)this.getViewBinding()).rvSelfTakeTime;
        timeRecycler.setLayoutManager(new LinearLayoutManager(this));
        timeRecycler.setAdapter(this.timeAdapter);
    }

    @SensorsDataInstrumented
    public static final void onCloseClick(SelfRaiseTimeActivity activity, View it) {
        // Finishing here sets no result, so the caller gets no picked time.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    @SensorsDataInstrumented
    public static final void onCommitClick(SelfRaiseTimeActivity activity, View it) {
        // Three checks run in order: no selectedData, an empty pick-up date, then an empty slot;
        // each failure shows its own toast and keeps the screen open.
        if (activity.selectedData == null) {
            ToastUtil.INSTANCE.showToast("请选择正确的自提时间");
        } else {
            SelfTakeTimeData data = activity.selectedData;
            CharSequence pickupDate = data != null ? data.getSelfPickupDate() : null;
            boolean dateEmpty = false;
            if (pickupDate == null || pickupDate.length() == 0) {
                dateEmpty = true;
            }

            if (dateEmpty) {
                ToastUtil.INSTANCE.showToast("请选择自提日期");
            } else {
                data = activity.selectedData;
                boolean amPmEmpty;
                if (data != null) {
                    CharSequence amPm = data.getAmPm();
                    if (amPm != null) {
                        amPmEmpty = amPm.length() <= 0;
                    } else {
                        amPmEmpty = true;
                    }
                } else {
                    amPmEmpty = true;
                }

                if (amPmEmpty) {
                    ToastUtil.INSTANCE.showToast("请选择自提时间");
                } else {
                    Intent intent = new Intent();
                    // The caller reads the picked data under the key raiseBeanTo.
                    intent.putExtra("raiseBeanTo", activity.selectedData);
                    // 68 matches the request code used by start()
                    activity.setResult(68, intent);
                    activity.finish();
                }
            }
        }
        // Tracking runs on every path, including the ones that only show a toast.
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    @Override
    public void logic() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        // Must be read before the matching loops below, which compare every date and slot against
        // it.
        this.choiceTime = this.getIntent().getStringExtra("choiceTime");
        SelfTakeTimeHelper.Companion helper = SelfTakeTimeHelper.companion;
        Collection<SelfTakeDateArray> selectDateList = helper.getSelectDateList();
        // With no dates to offer, the screen closes at once and sets no result.
        if (selectDateList == null || selectDateList.isEmpty()) {
            this.finish();
        } else {
            // Clearing first stops the dates from being added twice if logic() runs again.
            this.dateList.clear();
            this.dateList.addAll(helper.getSelectDateList());
            Iterator<SelfTakeDateArray> dateIterator = this.dateList.iterator();

            while (dateIterator.hasNext()) {
                SelfTakeDateArray item = dateIterator.next();
                // The list holds the helper's own item objects (addAll copies references), so
                // flags left from an earlier use are reset before matching.
                item.setSelect(false);
                boolean matched;
                if (this.choiceTime != null) {
                    String dateStr = item.getDateStr();
                    // A null dateStr becomes "", which every non-null choiceTime contains, so such
                    // a date always counts as matched.
                    matched = this.choiceTime.contains(dateStr != null ? dateStr : "");
                } else {
                    matched = false;
                }

                if (matched) {
                    item.setSelect(true);
                    // The first match creates selectedData with an empty slot. A later match
                    // overwrites its date and week, and timeList ends up holding the last matching
                    // date's slots.
                    if (this.selectedData == null) {
                        this.selectedData = new SelfTakeTimeData("", 1, new ArrayList<SelfTakeDateArray>(), item.getDateStr(), "", "", item.getWeekStr());
                    } else {
                        SelfTakeTimeData data = this.selectedData;
                        if (data != null) {
                            data.setSelfPickupDate(item.getDateStr());
                        }

                        data = this.selectedData;
                        if (data != null) {
                            data.setWeekStr(item.getWeekStr());
                        }
                    }

                    this.timeList.clear();
                    List<SelfTakeTimeArray> amPmArray = item.getAmPmArray();
                    if (amPmArray == null) {
                        amPmArray = new ArrayList<>();
                    }

                    this.timeList.addAll(amPmArray);
                }
            }

            // Only slots of the matched date are in timeList here; if no date matched, the list is
            // empty and nothing is preselected.
            Iterator<SelfTakeTimeArray> timeIterator = this.timeList.iterator();

            while (timeIterator.hasNext()) {
                SelfTakeTimeArray item = timeIterator.next();
                item.setSelect(false);
                boolean matched;
                if (this.choiceTime != null) {
                    String amPm = item.getAmPm();
                    if (amPm == null) {
                        amPm = "";
                    }

                    // A null slot string becomes "", so with a non-null choiceTime such a slot
                    // always matches.
                    matched = this.choiceTime.contains(amPm);
                } else {
                    matched = false;
                }

                if (matched) {
                    item.setSelect(true);
                    // A matched slot is stored only when a date matched too; otherwise only its
                    // flag is set.
                    if (this.selectedData != null) {
                        SelfTakeTimeData data = this.selectedData;
                        if (data != null) {
                            data.setAmPm(item.getAmPm());
                        }

                        data = this.selectedData;
                        if (data != null) {
                            // Pick-up time is date, week, slot and requested hour joined by single
                            // spaces; date D, week W, slot S and hour R give "D W S R".
                            StringBuilder builder = (new StringBuilder()).append(this.selectedData != null ? this.selectedData.getSelfPickupDate() : null).append(' ');
                            String weekStr = this.selectedData != null ? this.selectedData.getWeekStr() : null;
                            String pickupTime = builder.append(weekStr).append(' ').append(item.getAmPm()).append(' ').append(item.getSelfRequested()).toString();
                            data.setSelfPickupTime(pickupTime);
                        }
                    }
                }
            }

            // Both lists are redrawn once, after every flag has been set.
            this.notifyDateAdapter();
            this.notifyTimeAdapter();
            SelfTakeDateAdapter dateAdapter = this.dateAdapter;
            if (dateAdapter != null) {
                // Attached only when init() has already created the adapter; otherwise taps do
                // nothing.
                dateAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        SelfRaiseTimeActivity.this.selectDate(position);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }

            SelfTakeTimeAdapter timeAdapter = this.timeAdapter;
            if (timeAdapter != null) {
                timeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        SelfRaiseTimeActivity.this.selectTime(position);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }

        }
    }

    // Choosing a date clears the chosen time and reloads that date's time slots
    public final void selectDate(int position) {
        // Position is matched against a running index; a position outside the list just clears
        // every date flag and leaves timeList unchanged.
        int index = 0;
        Iterator<SelfTakeDateArray> iterator = this.dateList.iterator();

        while (iterator.hasNext()) {
            SelfTakeDateArray item = iterator.next();
            int itemIndex = index++;
            item.setSelect(false);
            if (itemIndex == position) {
                item.setSelect(true);
                if (this.selectedData == null) {
                    // The first date tap creates selectedData when logic() matched nothing.
                    this.selectedData = new SelfTakeTimeData("", 1, new ArrayList<SelfTakeDateArray>(), item.getDateStr(), "", "", item.getWeekStr());
                }
                if (this.selectedData != null) {
                    SelfTakeTimeData data = this.selectedData;
                    if (data != null) {
                        data.setSelfPickupDate(item.getDateStr());
                    }

                    data = this.selectedData;
                    if (data != null) {
                        data.setWeekStr(item.getWeekStr());
                    }

                    data = this.selectedData;
                    if (data != null) {
                        // The slot is cleared so that, unless the loop below restores one, commit
                        // asks for a slot again for the new date.
                        data.setAmPm("");
                    }
                }

                Collection<SelfTakeTimeArray> amPmArray = item.getAmPmArray();
                if (amPmArray != null && !amPmArray.isEmpty()) {
                    // A slot still flagged from an earlier visit is restored: pick slot S on date
                    // A, switch to B, return to A, and S is selected again because selectTime
                    // clears flags only inside the current timeList. If several are flagged, the
                    // last one wins.
                    for (SelfTakeTimeArray time : item.getAmPmArray()) {
                        if (time.isSelect()) {
                            SelfTakeTimeData data = this.selectedData;
                            if (data != null) {
                                data.setAmPm(time.getAmPm());
                                data = this.selectedData;
                                if (data == null) {
                                    continue;
                                }

                                StringBuilder builder = (new StringBuilder()).append(this.selectedData != null ? this.selectedData.getSelfPickupDate() : null).append(' ');
                                String weekStr = this.selectedData != null ? this.selectedData.getWeekStr() : null;
                                String pickupTime = builder.append(weekStr).append(' ').append(time.getAmPm()).append(' ').append(time.getSelfRequested()).toString();
                                data.setSelfPickupTime(pickupTime);
                            }
                        }
                    }

                    // The tapped date's slots replace the list shown in the time column.
                    this.timeList.clear();
                    this.timeList.addAll(item.getAmPmArray());
                } else {
                    this.timeList.clear();
                    // A date without slots leaves the time column empty.
                    this.timeList.addAll(new ArrayList<SelfTakeTimeArray>());
                }

                this.notifyTimeAdapter();
            }
        }

        // Dates are redrawn after the loop so that only the tapped row looks selected.
        this.notifyDateAdapter();
    }

    /**
     * Marks the tapped slot, clears the others in timeList and, if a date was already chosen,
     * stores the slot and rebuilds the pick-up time.
     */
    public final void selectTime(int position) {
        int index = 0;
        Iterator<SelfTakeTimeArray> iterator = this.timeList.iterator();

        while (iterator.hasNext()) {
            SelfTakeTimeArray item = iterator.next();
            int itemIndex = index++;
            item.setSelect(false);
            if (itemIndex == position) {
                item.setSelect(true);
                // Without selectedData only the flags change, and commit will still show its first
                // toast.
                if (this.selectedData != null) {
                    SelfTakeTimeData data = this.selectedData;
                    if (data != null) {
                        data.setAmPm(item.getAmPm());
                    }

                    data = this.selectedData;
                    if (data != null) {
                        // Here date and week are joined with no separator, followed by the slot, a
                        // space and the requested hour; date D, week W, slot S and hour R give
                        // "DWS R", and a null slot or hour becomes "".
                        StringBuilder dateBuilder = (new StringBuilder()).append(this.selectedData != null ? this.selectedData.getSelfPickupDate() : null);
                        String part = this.selectedData != null ? this.selectedData.getWeekStr() : null;
                        StringBuilder builder = dateBuilder.append(part);
                        part = item.getAmPm();
                        if (part == null) {
                            part = "";
                        }

                        builder = builder.append(part).append(' ');
                        part = item.getSelfRequested();
                        if (part == null) {
                            part = "";
                        }

                        String pickupTime = builder.append(part).toString();
                        data.setSelfPickupTime(pickupTime);
                    }
                }
            }
        }

        // Redraws the time column so the single selected slot shows.
        this.notifyTimeAdapter();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void notifyDateAdapter() {
        SelfTakeDateAdapter adapter = this.dateAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void notifyTimeAdapter() {
        SelfTakeTimeAdapter adapter = this.timeAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public ActivitySelfRaiseTimeBinding initBinding() {
        // The layout binding used by init() for the close button, the commit button and both
        // lists.
        return ActivitySelfRaiseTimeBinding.inflate(this.getLayoutInflater());
    }

    /**
     * The pay-and-send-type screen's call. This screen lists the dates of the last pick-up time
     * query, so only the chosen time is passed on.
     */
    public static void start(Context context, String choiceTime, long serverTime, ArrayList<RaiseBean> raiseBeans, ArrayList<String> raiseAddresses) {
        // Only choiceTime reaches the screen; the dates come from SelfTakeTimeHelper in logic().
        Companion.start(context, choiceTime);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context, String choiceTime) {
            // The screen is launched only when ClickThrottle.isRapidClick() returns true.
            Boolean allowClick = ClickThrottle.isRapidClick();
            if (allowClick) {
                Intent intent = new Intent(context, SelfRaiseTimeActivity.class);
                if (choiceTime == null) {
                    choiceTime = "";
                }

                // The context is cast to Activity so the result can come back through
                // startActivityForResult; any other context type throws ClassCastException.
                intent.putExtra("choiceTime", choiceTime);
                ((Activity)context).startActivityForResult(intent, 68);
            }

        }
    }
}
