/*
 * Runs a bottom-sheet dialog where the buyer picks a delivery way and an expected delivery date
 * and time slot for an order, then hands the choice back through OnTimeSelectedListener.
 * showWithData stores the order and user-change entities and shows the dialog. logic copies the
 * current choice into selectTimeEntity, fills the date lists and then builds every list view
 * through initViews. selectDeliverWay switches ways and reuses delivery-time data cached on the
 * way or queries it through ExpectedDeliveryTimeHelper. All adapters share the mutable lists held
 * in fields, so each change edits those lists in place and then notifies the adapters.
 */
package com.lorvato.fsyuncai.order.ui.balance.payandsendtype;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnevio.repo.art.uitls.ScreenUtils;
import com.dalnevio.repo.art.uitls.StringUtils;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.dialog.BaseBottomDialogFragment;
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.MultiItemTypeAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.data.AccountAddress;
import com.lorvato.fsyuncai.logic.widget.recyclerview.manager.FlowLayoutManager;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.databinding.TimeselectppopupwindowBinding;
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity;
import com.lorvato.fsyuncai.order.entity.ExpectedDeliveryTimeBean;
import com.lorvato.fsyuncai.order.entity.ExpectedDeliveryTimeData;
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity;
import com.lorvato.fsyuncai.order.entity.SelectDate;
import com.lorvato.fsyuncai.order.entity.SelectTimeEntity;
import com.lorvato.fsyuncai.order.entity.TimeSlotArray;
import com.lorvato.fsyuncai.order.ui.balance.ExpectedDeliveryTimeHelper;
import com.lorvato.fsyuncai.paysdk.data.enums.PayType;
import com.lorvato.fsyuncai.paysdk.data.enums.SendType;

import app.network2.AccountHelper;
import app.balance.BalanceHelper;
import dimen.DimenConvert;
import app.ext.StringExtKt2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

/**
 * The date and slot adapters are built over the same ArrayList objects held in the fields below.
 * Methods therefore clear and refill those lists rather than replacing them, and then call
 * notifyDataSetChanged so the views pick up the new contents.
 */
public final class TimeSelectedPopupWindow extends BaseBottomDialogFragment<TimeselectppopupwindowBinding> {

    /**
     * Used for layout managers, adapters and string lookups in updateGoodsInfo.
     */
    @NotNull
    public final Context context;

    /**
     * Created empty in init and refilled from confirmOrderEntity by initSendTypeView. Item
     * positions in the send-type adapter index straight into this list.
     */
    @Nullable
    public ArrayList<ConfirmOrderEntity.DeliverWayBean> deliverWayList;

    @Nullable
    public ExpectedDeliveryDataAdapter expectedDeliveryDateAdapter;

    @Nullable
    public ExpectedDeliveryTimeAdapter expectedDeliveryTimeAdapter;

    @Nullable
    public SpecialExpectedDeliveryDataAdapter specialDeliveryDateAdapter;

    @Nullable
    public SpecialExpectedDeliveryDataAdapter specialDeliveryHolidayAdapter;

    /**
     * "0" selects the any-time tab and the full date list, and "1" selects the workday tab and
     * only dates whose holidayFlag is 0. Set in logic and changed by the two tab click handlers.
     */
    @NotNull
    public String deliveryTimeType = "";

    /**
     * Dates from the last populateDeliveryDates call whose holidayFlag is 0. It backs the workday
     * grid and also feeds selectDateList when the "1" tab is active.
     */
    @Nullable
    public ArrayList<SelectDate> normalDateList = null;

    /**
     * Dates whose holidayFlag is nonzero. It backs the holiday grid.
     */
    @Nullable
    public ArrayList<SelectDate> holidayDateList = null;

    /**
     * The way already chosen on the order, taken from infoUserChangeEntity in showWithData. Its
     * freight and cached delivery data seed the dialog.
     */
    @Nullable
    public ConfirmOrderEntity.DeliverWayBean chooseDeliverWay = null;
    /**
     * True only when the shipping address's limit line equals "10". Together with overLimit and
     * the xfs_send way, it turns on the special-delivery tip.
     */
    public boolean isLimitLine = false;
    /**
     * Set by updateGoodsInfo when length, volume or weight passes its threshold.
     */
    public boolean overLimit = false;
    /**
     * Set from AccountHelper.isGongpinPlatform in init. When true, the selected-state drawable,
     * the selected text colour and the confirm background below are swapped.
     */
    public boolean useAltStyle = false;
    /**
     * Tab style values used by highlightDeliveryTab and initViews. init may overwrite the selected
     * and confirm values before any view is styled.
     */
    public int selectedDrawableRes = R.drawable.payway;
    public int normalDrawableRes = R.drawable.shape_radius_4_f9_solid;
    public int selectedTextColor = UIUtils.getColor(R.color.color_ff5533);
    public int normalTextColor = UIUtils.getColor(R.color.color_222);
    public int confirmBgRes = R.drawable.shape_radius_4_ff5533_solid;

    /**
     * The result being built. Each click writes its date, slot, way, send type and freight here,
     * and confirm passes this object to the listener.
     */
    public SelectTimeEntity selectTimeEntity;
    /**
     * Backs the date list adapter. It holds either the full date list or only the workday dates,
     * depending on deliveryTimeType.
     */
    public ArrayList<SelectDate> selectDateList;
    /**
     * Copy of the full date list. populateDeliveryDates fills it and onSpecialTimeTypeClicked
     * saves into it, so onNormalTimeTypeClicked can restore the full list after the workday tab
     * narrowed it.
     */
    public ArrayList<SelectDate> tempSelectDateList;
    /**
     * Time slots of the currently shown date. It backs the time adapter.
     */
    public ArrayList<TimeSlotArray> selectTimeList;
    public ConfirmOrderEntity confirmOrderEntity;
    public InfoUserChangeEntity infoUserChangeEntity;

    @Nullable
    public OnTimeSelectedListener selectTimeListener;

    @Nullable
    public OrderSendTypeAdapter orderSendTypeAdapter;

    /**
     * Only stores the context. The entities and lists are set later by showWithData and init.
     */
    public TimeSelectedPopupWindow(@NotNull Context context) {
        super();
        this.context = context;
    }

    /**
     * Builds the send-type picker from the order's ways. It needs confirmOrderEntity,
     * infoUserChangeEntity and, through updateServiceTipVisibility, an overLimit already computed
     * by updateGoodsInfo.
     */
    @SuppressLint({"SetTextI18n"})
    public final void initSendTypeView() {
        ArrayList<ConfirmOrderEntity.DeliverWayBean> wayList = this.deliverWayList;
        if (wayList != null) {
            // Clearing first keeps repeated calls from duplicating the ways.
            wayList.clear();
        }
        ArrayList<ConfirmOrderEntity.DeliverWayBean> wayListToFill = this.deliverWayList;
        if (wayListToFill != null) {
            wayListToFill.addAll(this.confirmOrderEntity.getDeliverWayList());
        }
        // the zt send type is not offered in this dialog
        ArrayList<ConfirmOrderEntity.DeliverWayBean> wayListToFilter = this.deliverWayList;
        if (wayListToFilter != null) {
            Iterator<ConfirmOrderEntity.DeliverWayBean> iterator = wayListToFilter.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(SendType.zt.getType(), iterator.next().getCode())) {
                    iterator.remove();
                }
            }
        }
        ArrayList<ConfirmOrderEntity.DeliverWayBean> wayListToMark = this.deliverWayList;
        // Records whether any remaining way is an express type, which controls the limit tip
        // below.
        boolean hasExpressDelivery = false;
        if (wayListToMark != null) {
            for (ConfirmOrderEntity.DeliverWayBean deliverWayBean : wayListToMark) {
                // Every flag is reset, and only the way whose code equals chooseDeliverWay's code
                // is marked. With no chosen way, the compared code is null, so nothing is marked
                // unless a way also has a null code.
                deliverWayBean.setChoossen(false);
                if (BalanceHelper.INSTANCE.isExpressDeliveryType(deliverWayBean.getCode())) {
                    hasExpressDelivery = true;
                }
                if (Intrinsics.areEqual(deliverWayBean.getCode(), this.chooseDeliverWay != null ? this.chooseDeliverWay.getCode() : null)) {
                    deliverWayBean.setChoossen(true);
                    // Freight is shown rounded to two decimals. For example, 12.5 is shown after
                    // the label as the value roundByScale gives for scale 2.
                    getViewBinding().tvFreight.setText("运费：¥" + StringUtils.roundByScale(deliverWayBean.getFreight().doubleValue(), 2));
                    String code = deliverWayBean.getCode();
                    updateServiceTipVisibility(code);
                }
            }
        }
        // The limit tip appears only when an express way is offered and the user's online-pay
        // value equals the delivery_pay type name. It is never hidden again here.
        if (hasExpressDelivery && Intrinsics.areEqual(PayType.delivery_pay.getPayTypeName(), this.infoUserChangeEntity.getOnlinePay())) {
            getViewBinding().tvLimitTip.setVisibility(View.VISIBLE);
        }
        // A chosen express way swaps the date pickers out for the special-delivery panel.
        ArrayList<ConfirmOrderEntity.DeliverWayBean> wayListToCheck = this.deliverWayList;
        if (wayListToCheck != null) {
            for (ConfirmOrderEntity.DeliverWayBean deliverWayBean : wayListToCheck) {
                if (BalanceHelper.INSTANCE.isExpressDeliveryType(deliverWayBean.getCode()) && deliverWayBean.isChoossen()) {
                    hideDateViews();
                }
            }
        }
        ArrayList<ConfirmOrderEntity.DeliverWayBean> sendTypeList = this.deliverWayList;
        // init always creates this list, so the check holds once init has run.
        Intrinsics.checkNotNull(sendTypeList);
        // A dangerous tag of exactly 1 and the pay type, with null turned into an empty string,
        // are passed so the adapter can render the ways accordingly.
        boolean isDangerous = this.confirmOrderEntity.getDangerousTag() == 1;
        String onlinePay = this.infoUserChangeEntity.getOnlinePay();
        this.orderSendTypeAdapter = new OrderSendTypeAdapter(sendTypeList, isDangerous, onlinePay == null ? "" : onlinePay);
        RecyclerView recyclerView = getViewBinding().rvSendType;
        recyclerView.setLayoutManager(new FlowLayoutManager());
        // Adds 10dp of right and bottom spacing between chips in the flow layout.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DimenConvert.dp2px(10.0f);
                outRect.bottom = DimenConvert.dp2px(10.0f);
            }
        });
        recyclerView.setAdapter(this.orderSendTypeAdapter);
        OrderSendTypeAdapter orderSendTypeAdapter = this.orderSendTypeAdapter;
        if (orderSendTypeAdapter != null) {
            orderSendTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    TimeSelectedPopupWindow.onSendTypeItemClicked(TimeSelectedPopupWindow.this, baseQuickAdapter, view, position);
                }
            });
        }
    }

    /**
     * Position indexes deliverWayList because that same list backs the adapter. The tip is updated
     * before selectDeliverWay so it follows the click even when the way's delivery time must be
     * loaded first.
     */
    public static final void onSendTypeItemClicked(TimeSelectedPopupWindow popupWindow, BaseQuickAdapter adapter, View view, int position) {
        ArrayList<ConfirmOrderEntity.DeliverWayBean> wayList = popupWindow.deliverWayList;
        Intrinsics.checkNotNull(wayList);
        String code = wayList.get(position).getCode();
        popupWindow.updateServiceTipVisibility(code);
        popupWindow.selectDeliverWay(code);
    }

    /**
     * Builds the two three-column grids, workday dates and holiday dates, over normalDateList and
     * holidayDateList. Both lists must be non-null, as init creates them.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void initSpecialDeliveryView() {
        ArrayList<SelectDate> normalList = this.normalDateList;
        Intrinsics.checkNotNull(normalList);
        this.specialDeliveryDateAdapter = new SpecialExpectedDeliveryDataAdapter(normalList);
        ArrayList<SelectDate> holidayList = this.holidayDateList;
        Intrinsics.checkNotNull(holidayList);
        this.specialDeliveryHolidayAdapter = new SpecialExpectedDeliveryDataAdapter(holidayList);
        RecyclerView recyclerView = getViewBinding().rvWorkDay;
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Adds 4dp right and 8dp bottom spacing between grid cells. The same spacing is repeated
        // for the holiday grid.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DimenConvert.dp2px(4.0f);
                outRect.bottom = DimenConvert.dp2px(8.0f);
            }
        });
        recyclerView.setAdapter(this.specialDeliveryDateAdapter);
        SpecialExpectedDeliveryDataAdapter dateAdapter = this.specialDeliveryDateAdapter;
        if (dateAdapter != null) {
            dateAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    TimeSelectedPopupWindow.onWorkDayDateItemClicked(TimeSelectedPopupWindow.this, baseQuickAdapter, view, position);
                }
            });
        }
        RecyclerView holidayRecyclerView = getViewBinding().rvHoliday;
        Context holidayContext = holidayRecyclerView.getContext();
        holidayRecyclerView.setLayoutManager(new GridLayoutManager(holidayContext, 3));
        holidayRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DimenConvert.dp2px(4.0f);
                outRect.bottom = DimenConvert.dp2px(8.0f);
            }
        });
        holidayRecyclerView.setAdapter(this.specialDeliveryHolidayAdapter);
        SpecialExpectedDeliveryDataAdapter holidayAdapter = this.specialDeliveryHolidayAdapter;
        if (holidayAdapter != null) {
            holidayAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    TimeSelectedPopupWindow.onHolidayDateItemClicked(TimeSelectedPopupWindow.this, baseQuickAdapter, view, position);
                }
            });
        }
    }

    /**
     * Keeps a single selection across both grids. It clears every holiday date, then marks only
     * the clicked workday date. A picked date gets the whole-day slot "00:00-23:59", so confirm
     * passes its time check without a slot click.
     */
    public static final void onWorkDayDateItemClicked(TimeSelectedPopupWindow popupWindow, BaseQuickAdapter adapter, View view, int position) {
        ArrayList<SelectDate> holidayList = popupWindow.holidayDateList;
        if (holidayList != null) {
            for (SelectDate selectDate : holidayList) {
                selectDate.setSelect(false);
            }
        }
        ArrayList<SelectDate> normalList = popupWindow.normalDateList;
        if (normalList != null) {
            // Walks every index from 0 to size-1. For example, with 4 dates and position 2, only
            // index 2 is selected. An empty list skips the loop.
            int lastIndex = normalList.size() - 1;
            if (lastIndex >= 0) {
                int index = 0;
                while (true) {
                    SelectDate selectDate = normalList.get(index);
                    if (index == position) {
                        selectDate.setSelect(true);
                        popupWindow.selectTimeEntity.setToday(selectDate.getDateStr());
                        popupWindow.selectTimeEntity.setYear_month_day(selectDate.getDateStr());
                        popupWindow.selectTimeEntity.setAm("00:00-23:59");
                    } else {
                        selectDate.setSelect(false);
                    }
                    if (index == lastIndex) {
                        break;
                    } else {
                        index++;
                    }
                }
            }
        }
        // Both grids are refreshed because clicking one changes the flags shown in the other.
        SpecialExpectedDeliveryDataAdapter holidayAdapter = popupWindow.specialDeliveryHolidayAdapter;
        if (holidayAdapter != null) {
            holidayAdapter.notifyDataSetChanged();
        }
        SpecialExpectedDeliveryDataAdapter dateAdapter = popupWindow.specialDeliveryDateAdapter;
        if (dateAdapter != null) {
            dateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Mirror of onWorkDayDateItemClicked with the roles swapped: it clears all workday dates,
     * selects the clicked holiday date and sets the whole-day slot.
     */
    public static final void onHolidayDateItemClicked(TimeSelectedPopupWindow popupWindow, BaseQuickAdapter adapter, View view, int position) {
        ArrayList<SelectDate> normalList = popupWindow.normalDateList;
        if (normalList != null) {
            for (SelectDate selectDate : normalList) {
                selectDate.setSelect(false);
            }
        }
        ArrayList<SelectDate> holidayList = popupWindow.holidayDateList;
        if (holidayList != null) {
            int lastIndex = holidayList.size() - 1;
            if (lastIndex >= 0) {
                int index = 0;
                while (true) {
                    SelectDate selectDate = holidayList.get(index);
                    if (index == position) {
                        selectDate.setSelect(true);
                        popupWindow.selectTimeEntity.setToday(selectDate.getDateStr());
                        popupWindow.selectTimeEntity.setYear_month_day(selectDate.getDateStr());
                        popupWindow.selectTimeEntity.setAm("00:00-23:59");
                    } else {
                        selectDate.setSelect(false);
                    }
                    if (index == lastIndex) {
                        break;
                    } else {
                        index++;
                    }
                }
            }
        }
        SpecialExpectedDeliveryDataAdapter dateAdapter = popupWindow.specialDeliveryDateAdapter;
        if (dateAdapter != null) {
            dateAdapter.notifyDataSetChanged();
        }
        SpecialExpectedDeliveryDataAdapter holidayAdapter = popupWindow.specialDeliveryHolidayAdapter;
        if (holidayAdapter != null) {
            holidayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Order matters here. updateGoodsInfo sets overLimit before initSendTypeView reads it, and the
     * special grids are built before the date and time lists. logic calls this after
     * populateDeliveryDates has already filled the shared lists.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void initViews() {
        updateGoodsInfo();
        initSendTypeView();
        initSpecialDeliveryView();
        // When the saved type is the workday one, the date list is narrowed to workday dates, and
        // tempSelectDateList keeps the full list from populateDeliveryDates.
        if (Intrinsics.areEqual(this.deliveryTimeType, "1")) {
            highlightDeliveryTab(getViewBinding().workDayTv);
            this.selectDateList.clear();
            ArrayList<SelectDate> dateList = this.selectDateList;
            ArrayList<SelectDate> normalList = this.normalDateList;
            if (normalList == null) {
                normalList = new ArrayList<>();
            }
            dateList.addAll(normalList);
        } else {
            highlightDeliveryTab(getViewBinding().anyTimeTv);
        }
        getViewBinding().tvConfirm.setBackgroundResource(this.confirmBgRes);
        getViewBinding().rvData.setLayoutManager(new LinearLayoutManager(this.context));
        getViewBinding().rvTime.setLayoutManager(new LinearLayoutManager(this.context));
        // Both adapters wrap the shared lists, so later in-place edits show after a notify.
        this.expectedDeliveryDateAdapter = new ExpectedDeliveryDataAdapter(this.context, R.layout.item_expected_delivery_date_layout, this.selectDateList);
        this.expectedDeliveryTimeAdapter = new ExpectedDeliveryTimeAdapter(this.context, R.layout.item_expected_delivery_time_layout, this.selectTimeList);
        getViewBinding().rvData.setAdapter(this.expectedDeliveryDateAdapter);
        getViewBinding().rvTime.setAdapter(this.expectedDeliveryTimeAdapter);
        ExpectedDeliveryDataAdapter expectedDeliveryDataAdapter = this.expectedDeliveryDateAdapter;
        Intrinsics.checkNotNull(expectedDeliveryDataAdapter);
        expectedDeliveryDataAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(@NotNull View view, @NotNull RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(@NotNull View view, @NotNull RecyclerView.ViewHolder holder, int position) {
                // Single selection: only the clicked date stays selected.
                int size = TimeSelectedPopupWindow.this.selectDateList.size();
                for (int index = 0; index < size; index++) {
                    ((SelectDate) TimeSelectedPopupWindow.this.selectDateList.get(index)).setSelect(position == index);
                }
                ExpectedDeliveryDataAdapter dateAdapter = TimeSelectedPopupWindow.this.expectedDeliveryDateAdapter;
                if (dateAdapter != null) {
                    dateAdapter.notifyDataSetChanged();
                }
                // Replaces the shown slots with the clicked date's slots. It clears their flags
                // and clears am, so a new time has to be picked before confirm.
                TimeSelectedPopupWindow.this.selectTimeList.clear();
                TimeSelectedPopupWindow.this.selectTimeList.addAll(((SelectDate) TimeSelectedPopupWindow.this.selectDateList.get(position)).getTimeSlotArray());
                int timeSize = TimeSelectedPopupWindow.this.selectTimeList.size();
                for (int index = 0; index < timeSize; index++) {
                    ((TimeSlotArray) TimeSelectedPopupWindow.this.selectTimeList.get(index)).setSelect(false);
                }
                TimeSelectedPopupWindow.this.selectTimeEntity.setToday(((SelectDate) TimeSelectedPopupWindow.this.selectDateList.get(position)).getDateStr());
                TimeSelectedPopupWindow.this.selectTimeEntity.setYear_month_day(((SelectDate) TimeSelectedPopupWindow.this.selectDateList.get(position)).getDateStr());
                TimeSelectedPopupWindow.this.selectTimeEntity.setAm("");
                ExpectedDeliveryTimeAdapter timeAdapter = TimeSelectedPopupWindow.this.expectedDeliveryTimeAdapter;
                if (timeAdapter != null) {
                    timeAdapter.notifyDataSetChanged();
                }
            }
        });
        ExpectedDeliveryTimeAdapter expectedDeliveryTimeAdapter = this.expectedDeliveryTimeAdapter;
        Intrinsics.checkNotNull(expectedDeliveryTimeAdapter);
        expectedDeliveryTimeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(@NotNull View view, @NotNull RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(@NotNull View view, @NotNull RecyclerView.ViewHolder holder, int position) {
                // A slot cannot be picked before a date. The date is checked through
                // year_month_day, which date clicks and populateDeliveryDates set.
                if (Intrinsics.areEqual("", TimeSelectedPopupWindow.this.selectTimeEntity.getYear_month_day())) {
                    ToastUtil.INSTANCE.showToast("请选择送达日期");
                    return;
                }
                int size = TimeSelectedPopupWindow.this.selectTimeList.size();
                for (int index = 0; index < size; index++) {
                    ((TimeSlotArray) TimeSelectedPopupWindow.this.selectTimeList.get(index)).setSelect(position == index);
                }
                ExpectedDeliveryTimeAdapter timeAdapter = TimeSelectedPopupWindow.this.expectedDeliveryTimeAdapter;
                if (timeAdapter != null) {
                    timeAdapter.notifyDataSetChanged();
                }
                // The slot's text becomes the chosen time stored on the result.
                TimeSelectedPopupWindow.this.selectTimeEntity.setAm(((TimeSlotArray) TimeSelectedPopupWindow.this.selectTimeList.get(position)).getTimeSlotStr());
            }
        });
    }

    /**
     * Confirms only when both a date and a time are set. Each exit path, including the early
     * returns, reports the click to the analytics auto-track helper.
     */
    @SensorsDataInstrumented
    public static final void onConfirmClicked(TimeSelectedPopupWindow popupWindow, View view) {
        if (Intrinsics.areEqual("", popupWindow.selectTimeEntity.getYear_month_day())) {
            ToastUtil.INSTANCE.showToast("请选择送达日期");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (Intrinsics.areEqual("", popupWindow.selectTimeEntity.getAm())) {
            ToastUtil.INSTANCE.showToast("请选择送达时间");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The listener is optional. The dialog is dismissed whether or not one is set.
        OnTimeSelectedListener onTimeSelectedListener = popupWindow.selectTimeListener;
        if (onTimeSelectedListener != null) {
            Intrinsics.checkNotNull(onTimeSelectedListener);
            onTimeSelectedListener.onTimeSelected(popupWindow.selectTimeEntity);
        }
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Closes without calling the listener, so the caller's selection is left untouched.
     */
    @SensorsDataInstrumented
    public static final void onCancelClicked(TimeSelectedPopupWindow popupWindow, View view) {
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Switches to the any-time tab. A second click on the active tab does nothing beyond tracking.
     */
    @SensorsDataInstrumented
    public static final void onNormalTimeTypeClicked(TimeSelectedPopupWindow popupWindow, View view) {
        if (Intrinsics.areEqual("0", popupWindow.deliveryTimeType)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        popupWindow.selectDateList.clear();
        // Restores the full date list saved in tempSelectDateList, undoing the workday-only
        // narrowing.
        popupWindow.selectDateList.addAll(popupWindow.tempSelectDateList);
        popupWindow.deliveryTimeType = "0";
        popupWindow.selectTimeEntity.setDeliveryTimeType("0");
        popupWindow.highlightDeliveryTab(popupWindow.getViewBinding().anyTimeTv);
        // Any earlier date and slot choice is dropped, because the list of dates has changed.
        popupWindow.resetTimeSelection();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Switches to the workday tab. It stashes the current full list in tempSelectDateList, then
     * shows only normalDateList. For example, dates A (flag 0), B (flag 1) and C (flag 0) become A
     * and C, and temp keeps A, B and C.
     */
    @SensorsDataInstrumented
    public static final void onSpecialTimeTypeClicked(TimeSelectedPopupWindow popupWindow, View view) {
        if (Intrinsics.areEqual("1", popupWindow.deliveryTimeType)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        popupWindow.tempSelectDateList.clear();
        popupWindow.tempSelectDateList.addAll(popupWindow.selectDateList);
        popupWindow.selectDateList.clear();
        ArrayList<SelectDate> dateList = popupWindow.selectDateList;
        ArrayList<SelectDate> normalList = popupWindow.normalDateList;
        if (normalList == null) {
            normalList = new ArrayList<>();
        }
        dateList.addAll(normalList);
        popupWindow.deliveryTimeType = "1";
        popupWindow.selectTimeEntity.setDeliveryTimeType("1");
        popupWindow.highlightDeliveryTab(popupWindow.getViewBinding().workDayTv);
        popupWindow.resetTimeSelection();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Makes deliverWay the chosen way and refreshes freight, send type and the date pickers.
     * Delivery-time data cached on the way is used directly. Otherwise sendTime stays empty and
     * the data is queried, then cached on the way by the callback.
     */
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public final void selectDeliverWay(String deliverWay) {
        // A mutable holder so the callback object below can write the formatted time.
        Ref.ObjectRef<String> sendTime = new Ref.ObjectRef<>();
        sendTime.element = "";
        ArrayList<ConfirmOrderEntity.DeliverWayBean> wayList = this.deliverWayList;
        if (wayList != null) {
            for (ConfirmOrderEntity.DeliverWayBean deliverWayBean : wayList) {
                deliverWayBean.setChoossen(false);
                if (Intrinsics.areEqual(deliverWayBean.getCode(), deliverWay)) {
                    deliverWayBean.setChoossen(true);
                    String freight = StringUtils.roundByScale(deliverWayBean.getFreight().doubleValue(), 2);
                    getViewBinding().tvFreight.setText("运费：¥" + freight);
                    // The result takes the way's code, the send type derived from it with default
                    // false, and the rounded freight.
                    this.selectTimeEntity.setDeliverWay(deliverWayBean.getCode());
                    this.selectTimeEntity.setSendType(BalanceHelper.INSTANCE.getSendTypeWithDefaults(deliverWayBean.getCode(), false));
                    this.selectTimeEntity.setTotalFreight(freight);
                    if (deliverWayBean.getExpectedDeliveryTimeData() != null) {
                        ExpectedDeliveryTimeData expectedDeliveryTimeData = deliverWayBean.getExpectedDeliveryTimeData();
                        this.selectTimeEntity.setExpectedDeliveryTimeData(expectedDeliveryTimeData);
                        sendTime.element = ExpectedDeliveryTimeHelper.companion.getInstance().formatShowTime(expectedDeliveryTimeData);
                        List<SelectDate> selectDate = expectedDeliveryTimeData.getSelectDate();
                        if (!(selectDate == null || selectDate.isEmpty())) {
                            // Clears all date and slot flags in the cached data, so only what
                            // populateDeliveryDates marks from deliveryDate and deliveryTime stays
                            // selected.
                            for (SelectDate date : selectDate) {
                                date.setSelect(false);
                                Iterator<TimeSlotArray> slotIterator = date.getTimeSlotArray().iterator();
                                while (slotIterator.hasNext()) {
                                    slotIterator.next().setSelect(false);
                                }
                            }
                        }
                        populateDeliveryDates(expectedDeliveryTimeData.getSelectDate(), expectedDeliveryTimeData.getDeliveryDate(), expectedDeliveryTimeData.getDeliveryTime());
                        ExpectedDeliveryDataAdapter expectedDeliveryDataAdapter = this.expectedDeliveryDateAdapter;
                        if (expectedDeliveryDataAdapter != null) {
                            expectedDeliveryDataAdapter.notifyDataSetChanged();
                        }
                        ExpectedDeliveryTimeAdapter expectedDeliveryTimeAdapter = this.expectedDeliveryTimeAdapter;
                        if (expectedDeliveryTimeAdapter != null) {
                            expectedDeliveryTimeAdapter.notifyDataSetChanged();
                        }
                        SpecialExpectedDeliveryDataAdapter dateAdapter = this.specialDeliveryDateAdapter;
                        if (dateAdapter != null) {
                            dateAdapter.notifyDataSetChanged();
                        }
                        SpecialExpectedDeliveryDataAdapter holidayAdapter = this.specialDeliveryHolidayAdapter;
                        if (holidayAdapter != null) {
                            holidayAdapter.notifyDataSetChanged();
                        }
                        // Shows the date pickers, or the special panel for express ways, to match
                        // the new way.
                        updateDeliveryView(deliverWay);
                    }
                }
                // Runs once for each way in the loop, refreshing the chip states.
                OrderSendTypeAdapter orderSendTypeAdapter = this.orderSendTypeAdapter;
                if (orderSendTypeAdapter != null) {
                    orderSendTypeAdapter.notifyDataSetChanged();
                }
            }
        }
        // no cached delivery time for this way: load it from the server
        if (sendTime.element.length() == 0) {
            // Stores the new way on the order entity passed to the query.
            this.confirmOrderEntity.setDeliverWay(deliverWay);
            ExpectedDeliveryTimeHelper.companion.getInstance().queryExpectedDeliveryTime(this.confirmOrderEntity, true, new Function1<ExpectedDeliveryTimeBean, Unit>() {
                @Override
                public Unit invoke(ExpectedDeliveryTimeBean expectedDeliveryTimeBean) {
                    onDeliveryTimeLoaded(expectedDeliveryTimeBean);
                    return Unit.INSTANCE;
                }

                public final void onDeliveryTimeLoaded(@Nullable ExpectedDeliveryTimeBean expectedDeliveryTimeBean) {
                    // A null result leaves the flags and pickers unchanged and only refreshes the
                    // chips.
                    if (expectedDeliveryTimeBean != null) {
                        TimeSelectedPopupWindow popupWindow = TimeSelectedPopupWindow.this;
                        ArrayList<ConfirmOrderEntity.DeliverWayBean> loadedWayList = popupWindow.deliverWayList;
                        if (loadedWayList != null) {
                            for (ConfirmOrderEntity.DeliverWayBean wayBean : loadedWayList) {
                                wayBean.setChoossen(false);
                                if (Intrinsics.areEqual(wayBean.getCode(), deliverWay)) {
                                    wayBean.setChoossen(true);
                                    String loadedFreight = StringUtils.roundByScale(wayBean.getFreight().doubleValue(), 2);
                                    TimeselectppopupwindowBinding binding = popupWindow.getViewBinding();
                                    binding.tvFreight.setText("运费：¥" + loadedFreight);
                                    popupWindow.selectTimeEntity.setDeliverWay(wayBean.getCode());
                                    popupWindow.selectTimeEntity.setSendType(BalanceHelper.INSTANCE.getSendTypeWithDefaults(wayBean.getCode(), false));
                                    popupWindow.selectTimeEntity.setTotalFreight(loadedFreight);
                                    popupWindow.selectTimeEntity.setExpectedDeliveryTimeData(expectedDeliveryTimeBean.getData());
                                    // Caching the loaded data on the way lets a later selection of
                                    // the same way take the cached branch without querying again.
                                    wayBean.setExpectedDeliveryTimeData(expectedDeliveryTimeBean.getData());
                                }
                            }
                        }
                        sendTime.element = ExpectedDeliveryTimeHelper.companion.getInstance().formatShowTime(expectedDeliveryTimeBean.getData());
                        // Dates are read back from the data just stored on selectTimeEntity, while
                        // the preselected date and time come from the loaded bean.
                        popupWindow.populateDeliveryDates(popupWindow.selectTimeEntity.getExpectedDeliveryTimeData().getSelectDate(), expectedDeliveryTimeBean.getData().getDeliveryDate(), expectedDeliveryTimeBean.getData().getDeliveryTime());
                        ExpectedDeliveryDataAdapter loadedDateAdapter = popupWindow.expectedDeliveryDateAdapter;
                        if (loadedDateAdapter != null) {
                            loadedDateAdapter.notifyDataSetChanged();
                        }
                        ExpectedDeliveryTimeAdapter loadedTimeAdapter = popupWindow.expectedDeliveryTimeAdapter;
                        if (loadedTimeAdapter != null) {
                            loadedTimeAdapter.notifyDataSetChanged();
                        }
                        SpecialExpectedDeliveryDataAdapter loadedSpecialDateAdapter = popupWindow.specialDeliveryDateAdapter;
                        if (loadedSpecialDateAdapter != null) {
                            loadedSpecialDateAdapter.notifyDataSetChanged();
                        }
                        SpecialExpectedDeliveryDataAdapter loadedHolidayAdapter = popupWindow.specialDeliveryHolidayAdapter;
                        if (loadedHolidayAdapter != null) {
                            loadedHolidayAdapter.notifyDataSetChanged();
                        }
                        popupWindow.updateDeliveryView(deliverWay);
                    }
                    OrderSendTypeAdapter sendTypeAdapter = TimeSelectedPopupWindow.this.orderSendTypeAdapter;
                    if (sendTypeAdapter != null) {
                        sendTypeAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Builds the goods summary and sets overLimit. Length is divided by 100, volume by 1000000,
     * and weight is used as is, each rounded to two places. A null or non-numeric value throws
     * inside the try, which leaves overLimit and the text unchanged.
     */
    @SuppressLint({"SetTextI18n"})
    public final void updateGoodsInfo() {
        try {
            String maxLength = this.confirmOrderEntity.getMaxLength();
            String maxLengthValue = StringUtils.roundByScale(Float.parseFloat(maxLength) / 100, 2);
            String maxLengthText = this.context.getString(R.string.max_length) + maxLengthValue;
            String goodTotalVolume = this.confirmOrderEntity.getGoodTotalVolume();
            String volumeValue = StringUtils.roundByScale(Float.parseFloat(goodTotalVolume) / 1000000, 2);
            // Any volume that rounds to "0.00", zero included, is shown as "0.01". For example,
            // 3000 becomes 0.003, which rounds to "0.00" and is then shown as "0.01".
            if (volumeValue != null && Intrinsics.areEqual(volumeValue, "0.00")) {
                volumeValue = "0.01";
            }
            String volumeText = this.context.getString(R.string.total_volume) + volumeValue + this.context.getString(R.string.mi_mi_mi);
            Float weight = Float.valueOf(this.confirmOrderEntity.getGoodTotalWeight());
            String weightValue = StringUtils.roundByScale(weight.floatValue(), 2);
            String weightText = this.context.getString(R.string.total_weight) + weightValue + this.context.getString(R.string.kg);
            // length, volume or weight beyond what the standard delivery takes
            this.overLimit = !(StringExtKt2.parseDoubleOr(maxLengthValue, 0.0d) <= 4.0d) || !(StringExtKt2.parseDoubleOr(volumeValue, 0.0d) <= 5.0d) || !(StringExtKt2.parseDoubleOr(weightValue, 0.0d) <= 2000.0d);
            getViewBinding().tvGoodInfo.setText(maxLengthText + volumeText + weightText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tip shows only for the xfs_send way when the goods are over limit and isLimitLine holds.
     * Every other case hides it.
     */
    public final void updateServiceTipVisibility(String deliverWay) {
        if (Intrinsics.areEqual(SendType.xfs_send.getType(), deliverWay) && this.overLimit && this.isLimitLine) {
            getViewBinding().tvSpecialDeliveryTip.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().tvSpecialDeliveryTip.setVisibility(View.GONE);
        }
    }

    /**
     * Normal-delivery mode: shows the date type tabs and date lists and hides the special-delivery
     * panel.
     */
    public final void showDateViews() {
        getViewBinding().llNormalDelivery.setVisibility(View.VISIBLE);
        getViewBinding().llDateType.setVisibility(View.VISIBLE);
        getViewBinding().divider.setVisibility(View.VISIBLE);
        getViewBinding().llSpecialDelivery.setVisibility(View.GONE);
    }

    /**
     * Express mode: the reverse of showDateViews.
     */
    public final void hideDateViews() {
        getViewBinding().llNormalDelivery.setVisibility(View.GONE);
        getViewBinding().llDateType.setVisibility(View.GONE);
        getViewBinding().divider.setVisibility(View.GONE);
        getViewBinding().llSpecialDelivery.setVisibility(View.VISIBLE);
    }

    public final void updateDeliveryView(String deliverWay) {
        if (BalanceHelper.INSTANCE.isExpressDeliveryType(deliverWay)) {
            hideDateViews();
        } else {
            showDateViews();
        }
    }

    /**
     * Resets both tabs to the normal style and then styles the given tab. A null tab leaves both
     * tabs normal.
     */
    public final void highlightDeliveryTab(TextView textView) {
        getViewBinding().anyTimeTv.setBackgroundResource(this.normalDrawableRes);
        getViewBinding().anyTimeTv.setTextColor(this.normalTextColor);
        getViewBinding().workDayTv.setBackgroundResource(this.normalDrawableRes);
        getViewBinding().workDayTv.setTextColor(this.normalTextColor);
        if (textView != null) {
            textView.setBackgroundResource(this.selectedDrawableRes);
        }
        if (textView != null) {
            textView.setTextColor(this.selectedTextColor);
        }
    }

    /**
     * Clears every date flag and the result's date and time. It shows the first date's slots, all
     * unselected, so the user must pick both again.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void resetTimeSelection() {
        this.selectTimeList.clear();
        for (SelectDate selectDate : this.selectDateList) {
            selectDate.setSelect(false);
        }
        this.selectTimeEntity.setToday("");
        this.selectTimeEntity.setYear_month_day("");
        if (!this.selectDateList.isEmpty()) {
            this.selectTimeList.addAll(this.selectDateList.get(0).getTimeSlotArray());
        }
        for (TimeSlotArray timeSlotArray : this.selectTimeList) {
            timeSlotArray.setSelect(false);
        }
        this.selectTimeEntity.setAm("");
        ExpectedDeliveryDataAdapter expectedDeliveryDataAdapter = this.expectedDeliveryDateAdapter;
        if (expectedDeliveryDataAdapter != null) {
            expectedDeliveryDataAdapter.notifyDataSetChanged();
        }
        ExpectedDeliveryTimeAdapter expectedDeliveryTimeAdapter = this.expectedDeliveryTimeAdapter;
        if (expectedDeliveryTimeAdapter != null) {
            expectedDeliveryTimeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds all the date and slot lists from list. It preselects the date equal to deliveryDate
     * and, within the shown slots, a slot equal to deliveryTime or to the chosen way's cached
     * time. It then re-splits the dates into workday and holiday lists.
     */
    public final void populateDeliveryDates(List<SelectDate> list, String deliveryDate, String deliveryTime) {
        this.selectDateList.clear();
        this.selectTimeList.clear();
        this.tempSelectDateList.clear();
        if (!(list == null || list.isEmpty())) {
            this.selectDateList.addAll(list);
        } else {
            // With no dates, it shows an error toast and dismisses, but the method still runs to
            // the end with empty lists. The workday and holiday lists then keep their earlier
            // contents.
            ToastUtil.INSTANCE.showToast("数据有误，请稍后重试");
            dismiss();
        }
        for (SelectDate selectDate : this.selectDateList) {
            selectDate.setSelect(false);
            if (Intrinsics.areEqual(selectDate.getDateStr(), deliveryDate)) {
                selectDate.setSelect(true);
                this.selectTimeEntity.setYear_month_day(selectDate.getDateStr());
                this.selectTimeEntity.setToday(selectDate.getDateStr());
                // Only the matching date's slots are loaded, and it also sets the date on the
                // result.
                this.selectTimeList.addAll(selectDate.getTimeSlotArray());
            }
        }
        // If no date matched, the first date's slots are shown, but no date is set on the result.
        if (this.selectTimeList.isEmpty() && !this.selectDateList.isEmpty()) {
            this.selectTimeList.addAll(this.selectDateList.get(0).getTimeSlotArray());
        }
        for (TimeSlotArray timeSlotArray : this.selectTimeList) {
            String timeSlotStr = timeSlotArray.getTimeSlotStr();
            ConfirmOrderEntity.DeliverWayBean deliverWayBean = this.chooseDeliverWay;
            ExpectedDeliveryTimeData expectedDeliveryTimeData;
            String chosenDeliveryTime;
            if (deliverWayBean != null && (expectedDeliveryTimeData = deliverWayBean.getExpectedDeliveryTimeData()) != null) {
                chosenDeliveryTime = expectedDeliveryTimeData.getDeliveryTime();
            } else {
                chosenDeliveryTime = null;
            }
            // A slot is selected if it matches the chosen way's cached time or the given time. A
            // match also writes am.
            if (Intrinsics.areEqual(timeSlotStr, chosenDeliveryTime) || Intrinsics.areEqual(timeSlotArray.getTimeSlotStr(), deliveryTime)) {
                timeSlotArray.setSelect(true);
                this.selectTimeEntity.setAm(timeSlotArray.getTimeSlotStr());
            } else {
                timeSlotArray.setSelect(false);
            }
        }
        if (!this.selectDateList.isEmpty()) {
            // The full list is saved for the any-time tab, and then the dates are split by
            // holidayFlag: 0 goes to workday and any other value goes to holiday.
            this.tempSelectDateList.addAll(this.selectDateList);
            ArrayList<SelectDate> normalList = this.normalDateList;
            if (normalList != null) {
                normalList.clear();
            }
            ArrayList<SelectDate> holidayList = this.holidayDateList;
            if (holidayList != null) {
                holidayList.clear();
            }
            for (SelectDate selectDate : this.selectDateList) {
                if (selectDate.getHolidayFlag() == 0) {
                    ArrayList<SelectDate> normalDates = this.normalDateList;
                    if (normalDates != null) {
                        normalDates.add(selectDate);
                    }
                } else {
                    ArrayList<SelectDate> holidayDates = this.holidayDateList;
                    if (holidayDates != null) {
                        holidayDates.add(selectDate);
                    }
                }
            }
        }
    }

    // bit 2 and bit 4 of the mask replace the date and the time with ""
    public static void populateDeliveryDatesWithDefaults$default(TimeSelectedPopupWindow popupWindow, List list, String deliveryDate, String deliveryTime, int mask, Object marker) {
        if ((mask & 2) != 0) {
            deliveryDate = "";
        }
        if ((mask & 4) != 0) {
            deliveryTime = "";
        }
        popupWindow.populateDeliveryDates(list, deliveryDate, deliveryTime);
    }

    /**
     * Does nothing when either entity is null. Otherwise it stores both entities and the chosen
     * way, which logic later reads, and shows the dialog only when a fragment manager is given.
     */
    public final void showWithData(@Nullable ConfirmOrderEntity confirmOrderEntity, @Nullable InfoUserChangeEntity infoUserChangeEntity, @Nullable FragmentManager fragmentManager) {
        if (confirmOrderEntity == null || infoUserChangeEntity == null) {
            return;
        }
        this.confirmOrderEntity = confirmOrderEntity;
        this.infoUserChangeEntity = infoUserChangeEntity;
        this.chooseDeliverWay = infoUserChangeEntity.getChooseDelivery();
        if (fragmentManager != null) {
            show(fragmentManager, "");
        }
    }

    /**
     * The listener is called only from a successful confirm.
     */
    public final void setSelectTimeTypeListener(@Nullable OnTimeSelectedListener onTimeSelectedListener) {
        this.selectTimeListener = onTimeSelectedListener;
    }

    @Override
    @NotNull
    public TimeselectppopupwindowBinding initBinding() {
        return TimeselectppopupwindowBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        this.useAltStyle = AccountHelper.INSTANCE.isGongpinPlatform();
        if (this.useAltStyle) {
            this.selectedDrawableRes = R.drawable.payway_gp;
            this.selectedTextColor = UIUtils.getColor(R.color.color_FF0D35);
            this.confirmBgRes = R.drawable.shape_radius_4_ff0d35_solid;
        }
        this.selectTimeEntity = new SelectTimeEntity();
        this.selectDateList = new ArrayList<>();
        this.tempSelectDateList = new ArrayList<>();
        this.selectTimeList = new ArrayList<>();
        this.normalDateList = new ArrayList<>();
        this.holidayDateList = new ArrayList<>();
        this.deliverWayList = new ArrayList<>();
    }

    @Override
    public int getHeight() {
        // Multiplying before dividing keeps integer precision. For example, a 2400px screen gives
        // 1920px.
        return (ScreenUtils.getScreenHeight() * 4) / 5;
    }

    @Override
    public void logic() {
        this.selectTimeEntity.setDeliverWay(this.chooseDeliverWay != null ? this.chooseDeliverWay.getCode() : null);
        String deliveryTimeType = this.infoUserChangeEntity.getDeliveryTimeType();
        // A null type falls back to "0" for the tab logic, while the result receives the raw,
        // possibly null, value.
        if (deliveryTimeType == null) {
            deliveryTimeType = "0";
        }
        this.deliveryTimeType = deliveryTimeType;
        this.selectTimeEntity.setDeliveryTimeType(this.infoUserChangeEntity.getDeliveryTimeType());
        AccountAddress shippingAddressModel = this.confirmOrderEntity.getShippingAddressModel();
        this.isLimitLine = Intrinsics.areEqual("10", shippingAddressModel != null ? shippingAddressModel.getLimitLine() : null);
        Double freight = this.chooseDeliverWay != null ? this.chooseDeliverWay.getFreight() : null;
        // Freight is 0.0 when there is no chosen way or no freight, and is rounded to two places.
        String totalFreight = StringUtils.roundByScale(freight != null ? freight.doubleValue() : 0.0d, 2);
        this.selectTimeEntity.setTotalFreight(totalFreight);
        this.selectTimeEntity.setSendType(BalanceHelper.INSTANCE.getSendTypeWithDefaults(this.chooseDeliverWay != null ? this.chooseDeliverWay.getCode() : null, false));
        ConfirmOrderEntity.DeliverWayBean chosenWay = this.chooseDeliverWay;
        ExpectedDeliveryTimeData chosenTimeData = chosenWay != null ? chosenWay.getExpectedDeliveryTimeData() : null;
        String deliveryDate = chosenTimeData != null ? chosenTimeData.getDeliveryDate() : null;
        ConfirmOrderEntity.DeliverWayBean deliverWayBean = this.chooseDeliverWay;
        ExpectedDeliveryTimeData timeData = deliverWayBean != null ? deliverWayBean.getExpectedDeliveryTimeData() : null;
        List<SelectDate> selectDate = timeData != null ? timeData.getSelectDate() : null;
        // Mask 4 blanks the time argument, so slot preselection depends only on the chosen way's
        // cached delivery time.
        populateDeliveryDatesWithDefaults$default(this, selectDate, deliveryDate, null, 4, null);
        getViewBinding().tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TimeSelectedPopupWindow.onConfirmClicked(TimeSelectedPopupWindow.this, view);
            }
        });
        getViewBinding().tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TimeSelectedPopupWindow.onCancelClicked(TimeSelectedPopupWindow.this, view);
            }
        });
        getViewBinding().anyTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TimeSelectedPopupWindow.onNormalTimeTypeClicked(TimeSelectedPopupWindow.this, view);
            }
        });
        getViewBinding().workDayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TimeSelectedPopupWindow.onSpecialTimeTypeClicked(TimeSelectedPopupWindow.this, view);
            }
        });
        // Runs after populateDeliveryDates, so the adapters start over already-filled lists.
        initViews();
    }

    @Override
    public boolean getCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public boolean getCancelable() {
        return false;
    }

    /**
     * Receives the filled selectTimeEntity when confirm passes its date and time checks.
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(@Nullable SelectTimeEntity selectTimeEntity);
    }
}
