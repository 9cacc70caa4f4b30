/*
 * Shows a delivery-time picker with four date labels counted from a start timestamp, three slot
 * buttons (morning, afternoon, night), a checkbox row and a hint text, and records the user's
 * choice in a SelectTimeEntity. Callers go through setChoiceMode, which either shows a fixed
 * arrival sentence or calls setTimeSlots. setTimeSlots builds the date lists, creates a fresh
 * entity and preselects a date and slot by searching the deliveryTime string. Clicks then update
 * both the widget styles and the entity, so onClick needs setTimeSlots to have run first to fill
 * yearMonthDays, selectTimeEntity, morningOpen and sendType. Send type "10" offers one fixed slot,
 * while "20" shows all three.
 */
package com.lorvato.fsyuncai.order.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.SelectTimeEntity;

import go.LogisticsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送时间选择视图。时间段：上午 "8:00"，下午 "12:00 - 17:00"，晚上 "22:00"
 */
public class XfsSendTimeView extends LinearLayout implements View.OnClickListener {

  /**
   * Date buttons for label indexes 0 to 3; index 0 only displays its label, since setTimeSlots
   * makes it unclickable and onClick has no branch for it.
   */
  private TextView todayView;//今天view
  private TextView tomorrowView;//明天view
  private TextView afterTomorrowView;//后天view
  private TextView bigAfterTomorrowView;//大后天view
  /**
   * Slot buttons; a slot counts as selected when it has the select_true_box background and the
   * highlight text colour, and the pm and night clicks test amView's text colour to tell whether
   * it was highlighted.
   */
  private TextView amView;//上午
  private TextView pmView;//下午
  private TextView nightView;//晚上
  private LinearLayout timeSelectLayout;//时间选择区域
  /**
   * Shown only after a slot is picked; its checked state is toggled through timeSelectLayout
   * clicks and mirrored into selectTimeEntity.
   */
  private CheckBox checkBox;
  private TextView timeTypeView;//提示哪个时间段（上午，下午，晚上）
  private LinearLayout notChoiceTimeLayout;//不可选时间区域
  private TextView notChoiceTimeText;//不可选时间提示
  private LinearLayout canChoiceTimeLayout;
  private TextView toastView;//选中的时间文案提示
  /**
   * Holds the current choice; setTimeSlots replaces it with a new instance on every call, which is
   * why setChoiceMode copies the old choice into deliveryTime first.
   */
  private SelectTimeEntity selectTimeEntity;
  /**
   * Display labels for the four days, e.g. 7月10日[周四]; their first five characters are matched
   * against deliveryTime to pick the selected day.
   */
  private List<String> dateLabels; //时间标签
  /**
   * Year-month-day strings parallel to dateLabels by index; these are what gets stored in
   * selectTimeEntity and compared on date clicks.
   */
  private List<String> yearMonthDays;
  /**
   * Compared against "10" (one fixed slot) and "20" (three slots); any other value, including
   * null, matches neither branch.
   */
  private String sendType;
  /**
   * Boxed result of LogisticsView.isMorningOpen; null until setTimeSlots runs, and unboxed in
   * onClick.
   */
  private Boolean morningOpen;
  private Context context;

  //颜色常量
  private static final String disabledColor = "#E4E4E4"; //禁用状态背景色
  /**
   * Date backgrounds: light gray marks an unselected date, white marks the selected one.
   */
  private static final String lightGrayColor = "#F5F5F5";
  private static final String whiteColor = "#FFFFFF";
  /**
   * Text colour of the selected slot; darkTextColor is the text colour of an unselected slot.
   */
  private static final String highlightColor = "#FF9514";
  private static final String darkTextColor = "#333333";

  /**
   * Every constructor ends in initView, so the layout and listeners exist however the view is
   * created.
   */
  public XfsSendTimeView(Context context) {
    super(context);
    initView(context);
  }

  public XfsSendTimeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public XfsSendTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  /**
   * Inflates the layout, keeps references to its children and registers this view as click
   * listener for the four date buttons, the three slot buttons and the checkbox row.
   */
  private void initView(Context context) {
    this.context = context;
    // With a null parent the layout root's own layout_ attributes are not applied; addView then
    // gives it default LinearLayout params.
    View view = LayoutInflater.from(context).inflate(R.layout.view_xfs_send_time, null);
    this.addView(view);
    //不可选区域
    notChoiceTimeText = view.findViewById(R.id.not_choice_time_tv);
    notChoiceTimeLayout = view.findViewById(R.id.not_choice_time_ll);
    //可选时间选择区域
    canChoiceTimeLayout = view.findViewById(R.id.can_choice_xfs_time);
    //提示文字 view
    toastView = view.findViewById(R.id.toast_string);
    //复选框
    checkBox = view.findViewById(R.id.chcked);

    //今天 明天 后天 大后天view
    todayView = view.findViewById(R.id.today);
    todayView.setOnClickListener(this);
    tomorrowView = view.findViewById(R.id.tomorrow);
    tomorrowView.setOnClickListener(this);
    afterTomorrowView = view.findViewById(R.id.after_tomorrow);
    afterTomorrowView.setOnClickListener(this);
    bigAfterTomorrowView = view.findViewById(R.id.big_after_tomorrow);
    bigAfterTomorrowView.setOnClickListener(this);


    //上午 下午 晚上view
    amView = view.findViewById(R.id.am);
    amView.setOnClickListener(this);
    pmView = view.findViewById(R.id.pm);
    pmView.setOnClickListener(this);
    nightView = view.findViewById(R.id.night);
    nightView.setOnClickListener(this);
    timeSelectLayout = view.findViewById(R.id.ll_time_select);
    timeTypeView = view.findViewById(R.id.time_type); // 选中提示哪个时间选项
    timeSelectLayout.setOnClickListener(this);


  }


  /**
   * Each date branch returns early when that date is already selected, so a repeat tap only shows
   * the hint. Otherwise it clears the slot highlight through resetTimeStyles, marks the date white
   * and the other two gray, and stores the date in both today and year_month_day. Slot branches
   * highlight one slot, store am, pm or night, and pick the hint by whether the stored date is
   * tomorrow (index 1).
   */
  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.tomorrow) {//明天点击
      // The hint stays visible only for type "10", whose fixed slot survives resetTimeStyles;
      // other types hide it until a slot is picked again.
      toastView.setVisibility(View.GONE);
      if ("10".equals(sendType)) {
        toastView.setVisibility(View.VISIBLE);
      }
      // Tapping the date that is already selected only shows the hint and keeps the current slot.
      if (yearMonthDays.get(1).equals(selectTimeEntity.getYear_month_day())) {
        toastView.setVisibility(View.VISIBLE);
        return;
      }
      // The checkbox row and slot caption hide because the slot choice is cleared below.
      checkBox.setVisibility(View.GONE);
      timeTypeView.setVisibility(View.GONE);
      resetTimeStyles();
      tomorrowView.setBackgroundColor(Color.parseColor(whiteColor));
      afterTomorrowView.setBackgroundColor(Color.parseColor(lightGrayColor));
      bigAfterTomorrowView.setBackgroundColor(Color.parseColor(lightGrayColor));
      selectTimeEntity.setToday(yearMonthDays.get(1));
      selectTimeEntity.setYear_month_day(yearMonthDays.get(1));
      // Type "20" with the morning closed keeps amView unclickable and uses the 24点 hint.
      if (!morningOpen && "20".equals(sendType)) {
        amView.setTextColor(Color.parseColor(darkTextColor));
        amView.setBackgroundColor(Color.parseColor(disabledColor));
        amView.setClickable(false);
        amView.setBackgroundResource(R.drawable.select_false_box);
        toastView.setText("提示：请于24点前完成订单支付或确认，如对配送时间有特殊要求，请联系客服");
      }
      // With the morning closed, amView gets the disabled colour. Otherwise it becomes clickable
      // again, and the hint depends on whether the stored slot value contains "8".
      if (!morningOpen) {
        //设置禁用样式
        amView.setClickable(false);
        amView.setTextColor(Color.parseColor(darkTextColor));
        amView.setBackgroundColor(Color.parseColor(disabledColor));
      } else {
        //恢复可用样式
        amView.setClickable(true);
        amView.setTextColor(Color.parseColor(darkTextColor));
        amView.setBackgroundResource(R.drawable.select_false_box);
        if (selectTimeEntity.getAm().contains("8")) {
          toastView.setText("提示：请于12点前完成订单支付或确认，如对配送时间有特殊要求，请联系客服");
        } else {
          toastView.setText("提示：请于24点前完成订单支付或确认，如对配送时间有特殊要求，请联系客服");
        }
      }
      // Type "10" has only the fixed slot, so amView stays highlighted and unclickable whatever
      // morningOpen is, and this hint overrides the ones set above.
      if ("10".equals(sendType)) {
        amView.setClickable(false);
        amView.setBackgroundResource(R.drawable.select_true_box);
        amView.setTextColor(Color.parseColor(highlightColor));
        toastView.setText("提示：请于12点前完成订单支付或确认，如对配送时间有特殊要求，请联系客服");
      }
    } else if (view.getId() == R.id.after_tomorrow) {
      // Same flow as the tomorrow branch, for index 2; the default hint is the 尽快支付 text, and type
      // "10" switches to the 次日12点 text.
      toastView.setVisibility(View.GONE);
      if ("10".equals(sendType)) {
        toastView.setVisibility(View.VISIBLE);
      }
      if (yearMonthDays.get(2).equals(selectTimeEntity.getYear_month_day())) {
        toastView.setVisibility(View.VISIBLE);
        return;
      }
      checkBox.setVisibility(View.GONE);
      timeTypeView.setVisibility(View.GONE);
      resetTimeStyles();
      selectTimeEntity.setToday(yearMonthDays.get(2));
      selectTimeEntity.setYear_month_day(yearMonthDays.get(2));
      tomorrowView.setBackgroundColor(Color.parseColor(lightGrayColor));
      afterTomorrowView.setBackgroundColor(Color.parseColor(whiteColor));
      bigAfterTomorrowView.setBackgroundColor(Color.parseColor(lightGrayColor));
      amView.setClickable(true);
      amView.setTextColor(Color.parseColor(darkTextColor));
      toastView.setText("提示：请尽快完成支付，如对配送时间有特殊要求，请联系客服");
      // With type "10" and the morning closed, tomorrow is also made unclickable and greyed here,
      // so it cannot be tapped back.
      if ("10".equals(sendType) && !morningOpen) {
        amView.setClickable(false);
        tomorrowView.setClickable(false);
        tomorrowView.setBackgroundColor(Color.parseColor(disabledColor));
        toastView.setText("提示：请于次日12点前完成订单支付或确认，如对配送时间有特殊要求，请联系客服");
      }
      if ("10".equals(sendType)) {
        amView.setClickable(false);
        amView.setBackgroundResource(R.drawable.select_true_box);
        amView.setTextColor(Color.parseColor(highlightColor));
        toastView.setText("提示：请于次日12点前完成订单支付或确认，如对配送时间有特殊要求，请联系客服");
      }
    } else if (view.getId() == R.id.big_after_tomorrow) {
      // Same flow for index 3; every sub-case ends with the 尽快支付 hint.
      toastView.setVisibility(View.GONE);
      if ("10".equals(sendType)) {
        toastView.setVisibility(View.VISIBLE);
      }
      if (yearMonthDays.get(3).equals(selectTimeEntity.getYear_month_day())) {
        toastView.setVisibility(View.VISIBLE);
        return;
      }
      checkBox.setVisibility(View.GONE);
      timeTypeView.setVisibility(View.GONE);
      resetTimeStyles();
      selectTimeEntity.setToday(yearMonthDays.get(3));
      selectTimeEntity.setYear_month_day(yearMonthDays.get(3));
      tomorrowView.setBackgroundColor(Color.parseColor(lightGrayColor));
      afterTomorrowView.setBackgroundColor(Color.parseColor(lightGrayColor));
      bigAfterTomorrowView.setBackgroundColor(Color.parseColor(whiteColor));
      amView.setClickable(true);
      amView.setTextColor(Color.parseColor(darkTextColor));
      toastView.setText("提示：请尽快完成支付，如对配送时间有特殊要求，请联系客服");
      if ("10".equals(sendType) && !morningOpen) {
        amView.setClickable(false);
        tomorrowView.setClickable(false);
        tomorrowView.setBackgroundColor(Color.parseColor(disabledColor));
        toastView.setText("提示：请尽快完成支付，如对配送时间有特殊要求，请联系客服");
      }
      if ("10".equals(sendType)) {
        amView.setClickable(false);
        amView.setBackgroundResource(R.drawable.select_true_box);
        amView.setTextColor(Color.parseColor(highlightColor));
        toastView.setText("提示：请尽快完成支付，如对配送时间有特殊要求，请联系客服");
      }
    } else if (view.getId() == R.id.am) {
      // Picking a slot shows the checkbox row and caption, and writes the slot key that slotTime
      // later turns back into time text.
      toastView.setVisibility(View.VISIBLE);
      checkBox.setVisibility(View.VISIBLE);
      timeTypeView.setVisibility(View.VISIBLE);
      selectTimeEntity.setAm("am");
      amView.setBackgroundResource(R.drawable.select_true_box);
      amView.setTextColor(Color.parseColor(highlightColor));
      pmView.setBackgroundResource(R.drawable.select_false_box);
      pmView.setTextColor(Color.parseColor(darkTextColor));
      nightView.setBackgroundResource(R.drawable.select_false_box);
      nightView.setTextColor(Color.parseColor(darkTextColor));
      timeTypeView.setText(R.string.only_am);
      // Tomorrow gets the 12点 deadline hint; later dates get the 尽快支付 hint.
      if (selectTimeEntity.getYear_month_day().equals(yearMonthDays.get(1))) {
        toastView.setText("提示：请于12点前完成订单支付或确认，如对配送时间有特殊要求，请联系客服");
      } else {
        toastView.setText("提示：请尽快完成支付，如对配送时间有特殊要求，请联系客服");
      }
    } else if (view.getId() == R.id.pm) {
      toastView.setVisibility(View.VISIBLE);
      checkBox.setVisibility(View.VISIBLE);
      timeTypeView.setVisibility(View.VISIBLE);
      timeTypeView.setText(R.string.only_pm);
      selectTimeEntity.setAm("pm");
      pmView.setBackgroundResource(R.drawable.select_true_box);
      pmView.setTextColor(Color.parseColor(highlightColor));
      nightView.setBackgroundResource(R.drawable.select_false_box);
      nightView.setTextColor(Color.parseColor(darkTextColor));
      // amView is reset only when it was highlighted. setBackgroundResource replaces any disabled
      // colour, so an unclickable amView gets the disabled colour painted back.
      if (amView.getCurrentTextColor() != Color.parseColor(darkTextColor)) {
        amView.setBackgroundResource(R.drawable.select_false_box);
        amView.setTextColor(Color.parseColor(darkTextColor));
        if (!amView.isClickable()) {
          //非可点击状态，设置禁用背景色
          amView.setBackgroundColor(Color.parseColor(disabledColor));
        }
      }
      // Afternoon and night on tomorrow share the 24点 deadline hint.
      if (selectTimeEntity.getYear_month_day().equals(yearMonthDays.get(1))) {
        toastView.setText("提示：请于24点前完成订单支付或确认，如对配送时间有特殊要求，请联系客服");
      } else {
        toastView.setText("提示：请尽快完成支付，如对配送时间有特殊要求，请联系客服");
      }
    } else if (view.getId() == R.id.night) {
      toastView.setVisibility(View.VISIBLE);
      checkBox.setVisibility(View.VISIBLE);
      timeTypeView.setVisibility(View.VISIBLE);
      timeTypeView.setText(R.string.only_night);
      selectTimeEntity.setAm("night");
      nightView.setBackgroundResource(R.drawable.select_true_box);
      nightView.setTextColor(Color.parseColor(highlightColor));
      if (amView.getCurrentTextColor() != Color.parseColor(darkTextColor)) {
        amView.setBackgroundResource(R.drawable.select_false_box);
        amView.setTextColor(Color.parseColor(darkTextColor));
        if (!amView.isClickable()) {
          //非可点击状态，设置禁用背景色
          amView.setBackgroundColor(Color.parseColor(disabledColor));
        }
      }
      pmView.setBackgroundResource(R.drawable.select_false_box);
      pmView.setTextColor(Color.parseColor(darkTextColor));
      if (selectTimeEntity.getYear_month_day().equals(yearMonthDays.get(1))) {
        toastView.setText("提示：请于24点前完成订单支付或确认，如对配送时间有特殊要求，请联系客服");
      } else {
        toastView.setText("提示：请尽快完成支付，如对配送时间有特殊要求，请联系客服");
      }
    } else if (view.getId() == R.id.ll_time_select) {
      // Toggles the checkbox from anywhere in the row and keeps selectTimeEntity's flag equal to
      // the box state.
      if (checkBox.isChecked()) {
        checkBox.setChecked(false);
        selectTimeEntity.setCheckBox(false);
      } else {
        checkBox.setChecked(true);
        selectTimeEntity.setCheckBox(true);
      }
    }
  }

  /**
   * Clears every slot highlight. The stored slot is emptied except for type "10", where the fixed
   * 0:00 - 03:00 slot must stay selected.
   */
  private void resetTimeStyles() {
    if (!"10".equals(sendType)) {
      selectTimeEntity.setAm("");
    }
    amView.setTextColor(Color.parseColor(darkTextColor));
    amView.setBackgroundResource(R.drawable.select_false_box);
    pmView.setTextColor(Color.parseColor(darkTextColor));
    pmView.setBackgroundResource(R.drawable.select_false_box);
    nightView.setTextColor(Color.parseColor(darkTextColor));
    nightView.setBackgroundResource(R.drawable.select_false_box);
  }

  /**
   * 根据配送时间设置可选的日期和时间段。
   *
   * @param sendType 配送类型（"10" 或 "20"）
   * @param limiteTime 起始时间戳
   * @param deliveryTime 配送时间
   */
  @SuppressLint("SetTextI18n")
  public void setTimeSlots(String sendType, long limiteTime, String deliveryTime) {
    // Stored first because onClick and resetTimeStyles read the field.
    this.sendType = sendType;
    morningOpen = LogisticsView.isMorningOpen(limiteTime);
    //从起始时间起生成四天的日期标签，如：7号，8号，9号，10号
    try {
      // If formatting throws, the empty catch below keeps whatever days were added so far; the
      // size check after the loop writes the labels only when all four exist.
      dateLabels = new ArrayList<>();
      yearMonthDays = new ArrayList<>();
      dateLabels.clear();
      for (int i = 0; i < 4; i++) {
        // Each step adds one day in milliseconds. i * 24 * 60 * 60 * 1000 is int arithmetic, and
        // its largest value, 3 * 86400000 = 259200000, stays below Integer.MAX_VALUE before it is
        // widened to long.
        long limtTimestamp = limiteTime + i * 24 * 60 * 60 * 1000;
        String limiteTimeStr = LogisticsView.formatDateTime(limtTimestamp);
        String timeFormatString = LogisticsView.formatDate(limtTimestamp);
        String time = limiteTimeStr.substring(5, 11); //月日部分，如 07月15日
        String yearsMonthDays =
            limiteTimeStr.substring(0, 11); //年月日部分
        if (time.startsWith("0")) { //将07月15日 变成 7月15日
          time = time.substring(1);
        }
        time = time + "[" + LogisticsView.getWeekDay(timeFormatString)
            + "]";//期望格式为 7月10日[周四]
        dateLabels.add(time);
        yearMonthDays.add(yearsMonthDays);
      }
    } catch (Exception e) {
    }

    if (dateLabels != null && dateLabels.size() > 3) {//时间显示 - 日期
      todayView.setText(dateLabels.get(0));
      tomorrowView.setText(dateLabels.get(1));
      afterTomorrowView.setText(dateLabels.get(2));
      bigAfterTomorrowView.setText(dateLabels.get(3));
    }

    // A fresh entity with tomorrow (index 1) as the default date; the checkbox flag starts false
    // below.
    selectTimeEntity = new SelectTimeEntity();
    selectTimeEntity.setToday(yearMonthDays.get(1));
    // Type "10" with the morning closed sets today to the day after tomorrow and disables tomorrow
    // and the morning slot; year_month_day still defaults to tomorrow.
    if ("10".equals(sendType) && !morningOpen) {
      amView.setClickable(false);
      tomorrowView.setClickable(false);
      tomorrowView.setBackgroundColor(Color.parseColor(disabledColor));
      selectTimeEntity.setToday(yearMonthDays.get(2));
    }
    selectTimeEntity.setYear_month_day(yearMonthDays.get(1));
    // Default slot: am when the morning is open; otherwise pm for a 12:00 - 17:00 time, am for a
    // time containing 3:00, and left unset if neither matches.
    if (morningOpen) {
      selectTimeEntity.setAm("am");
    } else {
      if (deliveryTime.contains("12:00") && deliveryTime.contains("17:00")) {
        selectTimeEntity.setAm("pm");
      } else if (deliveryTime.contains("3:00")) {
        selectTimeEntity.setAm("am");
      }
    }

    selectTimeEntity.setCheckBox(false);
    // Today's label is display only.
    todayView.setClickable(false);
    // Only the parameter gets the default; the field set at the top keeps the value passed in, so
    // onClick still compares against that value.
    if (sendType == null) {
      sendType = "20";
    }

    // Type "10" shows one fixed slot in amView and hides the other slots and the checkbox row;
    // INVISIBLE keeps their space in the layout.
    if ("10".equals(sendType)) {
      amView.setText("0:00 - 03:00");
      amView.setClickable(false);
      pmView.setVisibility(View.INVISIBLE);
      nightView.setVisibility(View.INVISIBLE);
      timeSelectLayout.setVisibility(View.INVISIBLE);
      selectTimeEntity.setLimitLine("10");
      selectTimeEntity.setAm("0:00 - 03:00");
      amView.setClickable(false);
      if (dateLabels != null && dateLabels.size() > 3) {
        // Example: the label 7月10日[周四] gives the key 7月10日. If deliveryTime contains the index-2
        // key and the morning is closed, the day after tomorrow becomes the stored date.
        if (deliveryTime.contains(dateLabels.get(2).substring(0, 5)) && !morningOpen) {
          tomorrowView.setClickable(false);
          selectTimeEntity.setToday(yearMonthDays.get(2));
          selectTimeEntity.setYear_month_day(yearMonthDays.get(2));
          toastView.setText("提示：请于12点前完成订单支付或确认，如对配送时间有特殊要求，请联系客服");
        } else if (morningOpen) {
          tomorrowView.setClickable(true);
        }
      }
      // Morning closed: tomorrow is greyed and unclickable, and the day after tomorrow is painted
      // as selected.
      if (!morningOpen) {
        tomorrowView.setBackgroundColor(Color.parseColor(disabledColor));
        afterTomorrowView.setBackgroundColor(Color.parseColor(whiteColor));
        tomorrowView.setClickable(false);
        toastView.setText("提示：请于次日12点前完成订单支付或确认，如对配送时间有特殊要求，请联系客服");
      }
    } else if ("20".equals(sendType)) {
      //正常状态展示
      amView.setClickable(true);
      pmView.setVisibility(View.VISIBLE);
      nightView.setVisibility(View.VISIBLE);
      timeSelectLayout.setVisibility(View.VISIBLE);
      selectTimeEntity.setLimitLine("20");
      toastView.setText("提示：请于12点前完成订单支付或确认，如对配送时间有特殊要求，请联系客服");
      amView.setClickable(true);
      // Type "20" with the morning closed makes amView unclickable and greyed; the later
      // setBackgroundColor replaces the drawable set just before it.
      if (!morningOpen) {
        //上午置灰
        amView.setClickable(false);
        amView.setBackgroundResource(R.drawable.select_false_box);
        amView.setBackgroundColor(Color.parseColor(disabledColor));
        //如果包含下午选中下午
        if (deliveryTime.contains("12:00") && deliveryTime.contains("17:00")) {
          pmView.setBackgroundResource(R.drawable.select_true_box);
          pmView.setTextColor(Color.parseColor(highlightColor));
          timeTypeView.setText(R.string.only_pm);
        }
        amView.setTextColor(Color.parseColor(darkTextColor));
        nightView.setBackgroundResource(R.drawable.select_false_box);
        nightView.setTextColor(Color.parseColor(darkTextColor));
        toastView.setText("提示：请于24点前完成订单支付或确认，如对配送时间有特殊要求，请联系客服");
      }
    }
    //根据返回的时间判断可选范围进行设置
    if (deliveryTime.contains("8:00")) {//上午
      // This slot block runs after the type blocks and overrides their highlight. 8:00 is tested
      // first, then 22:00, then 12:00 together with 17:00, so only one branch applies.
      amView.setBackgroundResource(R.drawable.select_true_box);
      pmView.setBackgroundResource(R.drawable.select_false_box);
      nightView.setBackgroundResource(R.drawable.select_false_box);
      amView.setTextColor(Color.parseColor(highlightColor));
      pmView.setTextColor(Color.parseColor(darkTextColor));
      nightView.setTextColor(Color.parseColor(darkTextColor));
      timeTypeView.setText(R.string.only_am);
      selectTimeEntity.setAm("am");
    } else if (deliveryTime.contains("22:00")) { //晚上
      amView.setBackgroundResource(R.drawable.select_false_box);
      pmView.setBackgroundResource(R.drawable.select_false_box);
      pmView.setTextColor(Color.parseColor(darkTextColor));
      amView.setTextColor(Color.parseColor(darkTextColor));
      nightView.setBackgroundResource(R.drawable.select_true_box);
      nightView.setTextColor(Color.parseColor(highlightColor));

      timeTypeView.setText(R.string.only_night);
      selectTimeEntity.setAm("night");
    } else if (deliveryTime.contains("12:00") && deliveryTime.contains(
        "17:00")) { //下午
      amView.setBackgroundResource(R.drawable.select_false_box);
      pmView.setBackgroundResource(R.drawable.select_true_box);
      pmView.setTextColor(Color.parseColor(highlightColor));
      amView.setTextColor(Color.parseColor(darkTextColor));
      nightView.setBackgroundResource(R.drawable.select_false_box);
      nightView.setTextColor(Color.parseColor(darkTextColor));

      timeTypeView.setText(R.string.only_pm);
      selectTimeEntity.setAm("pm");
    }

    assert dateLabels != null;
    // The selected date is the first of indexes 1 to 3 whose five-character label key occurs in
    // deliveryTime; if none matches, the defaults set above remain.
    if (deliveryTime.contains(dateLabels.get(1).substring(0, 5))) { //明天
      selectTimeEntity.setToday(yearMonthDays.get(1));
      selectTimeEntity.setYear_month_day(yearMonthDays.get(1));
      afterTomorrowView.setBackgroundColor(Color.parseColor(lightGrayColor));
      bigAfterTomorrowView.setBackgroundColor(Color.parseColor(lightGrayColor));
      tomorrowView.setBackgroundColor(Color.parseColor(whiteColor));
      // For tomorrow with the morning closed, amView is greyed. With it open, amView is
      // highlighted and clickable when deliveryTime contains 8:00 or 3:00.
      if (!morningOpen) {
        amView.setClickable(false);
        amView.setTextColor(Color.parseColor(darkTextColor));
        amView.setBackgroundColor(Color.parseColor(disabledColor));
      } else {
        if (deliveryTime.contains("8:00") || deliveryTime.contains("3:00")) {
          amView.setClickable(true);
          amView.setTextColor(Color.parseColor(highlightColor));
          amView.setBackgroundResource(R.drawable.select_true_box);
        }
      }
    } else if (deliveryTime.contains(dateLabels.get(2).substring(0, 5))) { //后天
      // For type "10" with the morning closed, tomorrow stays disabled and amView gets the
      // selected box. Otherwise tomorrow is plain gray and amView's background turns white.
      if (!morningOpen && "10".equals(sendType)) {
        tomorrowView.setBackgroundColor(Color.parseColor(disabledColor));
        toastView.setText("提示：请于次日12点前完成订单支付或确认，如对配送时间有特殊要求，请联系客服");
        amView.setBackgroundResource(R.drawable.select_true_box);
      } else {
        tomorrowView.setBackgroundColor(Color.parseColor(lightGrayColor));
        toastView.setText("提示：请尽快完成支付，如对配送时间有特殊要求，请联系客服");
        amView.setBackgroundColor(Color.parseColor(whiteColor));
      }
      selectTimeEntity.setToday(yearMonthDays.get(2));
      selectTimeEntity.setYear_month_day(yearMonthDays.get(2));
      bigAfterTomorrowView.setBackgroundColor(Color.parseColor(lightGrayColor));
      afterTomorrowView.setBackgroundColor(Color.parseColor(whiteColor));
      // amView is clickable only for types other than "10", whose single slot is fixed.
      amView.setClickable(!"10".equals(sendType));
    } else if (deliveryTime.contains(dateLabels.get(3).substring(0, 5))) { //大后天
      // Same background rules as the index-2 branch, applied to the day after that.
      if (!morningOpen && "10".equals(sendType)) {
        tomorrowView.setBackgroundColor(Color.parseColor(disabledColor));
        amView.setBackgroundResource(R.drawable.select_true_box);
      } else {
        tomorrowView.setBackgroundColor(Color.parseColor(lightGrayColor));
        amView.setBackgroundColor(Color.parseColor(whiteColor));
      }
      selectTimeEntity.setToday(yearMonthDays.get(3));
      selectTimeEntity.setYear_month_day(yearMonthDays.get(3));
      amView.setClickable(!"10".equals(sendType));
      toastView.setText("提示：请尽快完成支付，如对配送时间有特殊要求，请联系客服");
      afterTomorrowView.setBackgroundColor(Color.parseColor(lightGrayColor));
      bigAfterTomorrowView.setBackgroundColor(Color.parseColor(whiteColor));
    }
  }

  /**
   * Entry point for callers. When the address may be chosen, the picker is rebuilt through
   * setTimeSlots; otherwise only a read-only sentence made of the will string, deliveryTime and
   * the arriving string is shown, and the entity is left unchanged.
   */
  public void setChoiceMode(String deliveryTime,
      boolean isCanChoiceAddress,
      String sendType,
      long limitTime) {
    if (isCanChoiceAddress) {
      // A previous choice exists only after setTimeSlots has run; on the first call deliveryTime
      // is used as passed.
      if (selectTimeEntity != null && selectTimeEntity.getToday() != null
          && selectTimeEntity.getAm() != null) {
        // The previous choice is rebuilt as "year_month_day slot-time" so that setTimeSlots can
        // read it back out of deliveryTime.
        deliveryTime = selectTimeEntity.getYear_month_day() + " " + slotTime(selectTimeEntity.getAm());
      }
      notChoiceTimeLayout.setVisibility(View.GONE);
      canChoiceTimeLayout.setVisibility(View.VISIBLE);
      setTimeSlots(sendType, limitTime, deliveryTime);
    } else {
      notChoiceTimeLayout.setVisibility(View.VISIBLE);
      notChoiceTimeText.setText(
          String.format("%s%s%s", context.getString(R.string.will), deliveryTime,
              context.getString(R.string.arriving)));
      canChoiceTimeLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Maps the stored slot key to the time text setTimeSlots searches for: am gives 8:00, pm gives
   * 12:00 - 17:00, night gives 22:00. Any other value, such as the type "10" text 0:00 - 03:00, is
   * returned as is, and that one still matches the 3:00 check.
   */
  private static String slotTime(String am) {
    if ("am".equals(am)) {
      return "8:00";
    } else if ("pm".equals(am)) {
      return "12:00 - 17:00";
    } else if ("night".equals(am)) {
      return "22:00";
    }
    return am;
  }
}
