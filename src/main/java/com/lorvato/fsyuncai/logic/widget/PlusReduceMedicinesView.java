/*
 * A quantity stepper made of a minus button, an editable number field and a plus button, which
 * keeps the count within minNum, maxNum and defaultedCount and moves it by stepCount. Button
 * clicks go through subRules or addRules, then changeLocalState redraws the buttons and text and
 * changeState reports the result. Typed text is parsed on every change and reported through
 * changeCount, but inputRules only validates it when the handler receives message 0. That message
 * is posted when the field loses focus, when the keyboard's done action fires, or when the event
 * bus delivers the integer 1000 while the field has focus. setCurrentCount is the programmatic
 * entry, and it also stores the number of decimal places that the watcher and the handler use.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.agreement.NumberUtils;
import app.agreement.StringUtil;

import com.dalnevio.repo.art.uitls.SpannableUtils;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.databinding.LayoutReducePlusBinding;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

import app.network2.AccountHelper;
import bus.EventBus2;

/**
 * 操作加减购物车数量的控件
 */

public class PlusReduceMedicinesView extends LinearLayout {

    //一点击，改变产品数量的结果
    public ChangeMedicinesCountListener changeMedicinesCountListener;
    public double maxNum = 9999999;//最大数量
    public double minNum = 1d;//最小数量
    public double stepCount = 1d;//每次点击增加或者减少的数量
    public int incrementalType = 0;//增加方式。 0：按 stepCount 的整数倍跳着增加 1：每次增加固定值
    public double defaultedCount = 1d;//默认数量
    public boolean limitClick = false;//是否限制连续点击，为true 就是限制
    public double currentCount = 1d;//目前数量
    /**
     * When false, changeLocalState returns without touching the buttons or the text, and the
     * watcher picks the dark text color in its default styling branch.
     */
    private Boolean isEditable = true;
    /**
     * This flag and the two below are written and read only by their own setters.
     */
    private Boolean edittextIsEditable = true;
    private Boolean addIsEditable = true;
    private Boolean subIsEditable = true;

    private LayoutReducePlusBinding viewBinding;
    /**
     * typeUse 1 gives square borders and a fixed-size field, and typeUse 2 switches the max-count
     * toast to a stock message and suppresses the minimum-count tip; both hide the minimum-order
     * label. It is read only in the attribute constructor, so views built from code keep 0.
     */
    private int typeUse;// 使用场景类型，根据类型区分样式和提示
    /**
     * Static, so the 800 ms click window is shared by every instance of the view rather than kept
     * per view.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 800;  // 两次点击间隔不能少于800ms
    /**
     * Set only through setCurrentCount; while it is 0, the remainder math takes the plain
     * BigDecimal path.
     */
    private int numberDecimalPlaces = 0;
    /**
     * Event-bus subscription, created in the attribute constructor or on attach and disposed on
     * detach.
     */
    private Disposable subscribe;

    /**
     * Builds the layout without reading XML attributes, so stepCount, defaultedCount and
     * currentCount keep their field defaults of 1 and typeUse stays 0; the event-bus subscription
     * is made later, in onAttachedToWindow.
     */
    public PlusReduceMedicinesView(Context context) {
        super(context);
        initView(context);
        inflateData();
    }

    @SuppressLint("CheckResult")
    public PlusReduceMedicinesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlusReduceMedicinesView);
        // Attributes are read as integers, so a fractional step or default can only come from
        // setStepCount or setDefaultedCount.
        stepCount = typedArray.getInteger(R.styleable.PlusReduceMedicinesView_step_count, 1);
        defaultedCount = typedArray.getInteger(R.styleable.PlusReduceMedicinesView_default_count, 1);
        // incrementalType starts at 0; setIncrementalType changes it.
        incrementalType = 0;
        typeUse = typedArray.getInteger(R.styleable.PlusReduceMedicinesView_typeUse, 0);
        // The starting count is the step, not defaultedCount; initView's setText runs before the
        // text watcher is attached, so it does not change this value.
        currentCount = stepCount;
        typedArray.recycle();
        // typeUse has to be read before initView, which picks the styling from it.
        initView(context);
        inflateData();
        // Because this subscription already exists, the first onAttachedToWindow finds it live and
        // skips creating its own.
        subscribe =  EventBus2.getInstance().toObservable(Integer.class).subscribe(
                integer -> {
                    // Integer 1000 is a request to validate the field, honoured only while the
                    // field holds focus; pending messages are removed first so validation runs
                    // once.
                    if (integer == 1000) {
                        if(viewBinding.etNum.hasFocus()) {
                            if (handler != null) {
                                handler.removeCallbacksAndMessages(null);
                                handler.sendEmptyMessageDelayed(0, 0);
                            }
                        }
                    }
                });
    }

    public PlusReduceMedicinesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void inflateData() {
    }


    /**
     * Returns true when less than 800 ms have passed since the last accepted click, and only an
     * accepted click moves lastClickTime. Clicks at t, t+500 and t+900 ms give false, true and
     * false, and the window then restarts at t+900. Callers test this before limitClick, so clicks
     * update the timestamp even when limiting is off.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick;

        if (currentTime - lastClickTime >= MIN_DELAY_TIME) {
            isFastClick = false;
            lastClickTime = currentTime;
        } else {
            isFastClick = true;
        }
        return isFastClick;
    }

    /**
     * The minimum is shown as text from trimDecimalZerosSafe rather than the raw double string.
     */
    private void showMinBuyCountTip() {
        String minNumStr = StringUtil.Companion.getInstance().trimDecimalZerosSafe(String.valueOf(minNum));
        ToastUtil.INSTANCE.showToast("最小起订量为" + minNumStr);
    }

    /**
     * 加号
     */
    public void addRules() {
        // Only one branch runs. An unusable range pins the count to maxNum, a count below minNum
        // jumps to minNum without adding a step, a count at or above maxNum stays at maxNum, and
        // otherwise the count grows according to incrementalType.
        if (maxNum < defaultedCount) {//设置的最大值比默认最小值还小，没办法用了返回最大值
            currentCount = maxNum;
        } else if (currentCount < minNum) {//目前数量小于最小值，返回数量为最小值
            currentCount = minNum;
        } else if (currentCount >= maxNum) {//目前数量大于等于最大值，返回数量为最大值
            currentCount = maxNum;
        } else if (incrementalType == 0) {
            double remainder = 0;
            // With decimal places, both values go through scaleUp with the power of ten from
            // buildPowerOfTen before the remainder, and the result goes through scaleDown with the
            // same factor, so the remainder is taken on the scaled values rather than on raw
            // doubles.
            if (numberDecimalPlaces != 0) {
                //计算 自定义的 10 的n次方的值
                String multiple = StringUtil.Companion.getInstance().buildPowerOfTen(numberDecimalPlaces);
                remainder = NumberUtils.scaleDown(NumberUtils.remainder(new BigDecimal(NumberUtils.scaleUp(currentCount, Integer.parseInt(multiple))), new BigDecimal(NumberUtils.scaleUp(stepCount, Integer.parseInt(multiple))), numberDecimalPlaces).doubleValue(), Integer.parseInt(multiple));
            } else {
                // Example with no decimal places: count 7 and step 5 give remainder 2.
                remainder = NumberUtils.remainder(new BigDecimal(currentCount), new BigDecimal(stepCount), numberDecimalPlaces).doubleValue();
            }
            // Rounds up to the next multiple of stepCount, counted from zero rather than from
            // minNum. Step 5, count 7 gives 10, and count 10 gives 15. The result is capped at
            // maxNum.
            if (remainder > 0) {//当前数量不是整数倍，下一个数量是stepCount的整数倍
                currentCount = NumberUtils.add(NumberUtils.subtract(currentCount, remainder), stepCount);
            } else {//当前数量是整数倍
                currentCount = NumberUtils.add(currentCount, stepCount);
            }
            if (currentCount > maxNum) {
                currentCount = maxNum;
            }
        } else {
            // Fixed steps ignore multiples: step 5, count 7 and max 10 give 7 + 5 = 12, which is
            // above the max, so the count becomes 10.
            if (NumberUtils.add(currentCount, stepCount) > maxNum) {//当前数量和每次增加的数量之和大于总最大总值，就用可以容纳的最大值
                currentCount = maxNum;
            } else {
                currentCount = NumberUtils.add(currentCount, stepCount);
            }
        }

        // The toast also fires when the count was already at or above maxNum before the click,
        // because that branch leaves it equal to maxNum.
        if (currentCount == maxNum) {
            if (typeUse == 2) {
                ToastUtil.INSTANCE.showToast("库存不足");
            } else {
                ToastUtil.INSTANCE.showToast("已经是最大购买量");
            }
        }
    }

    /**
     * 状态  填充数量
     */
    public void changeLocalState(boolean isEdit) {
        if (!isEditable) {
            return;
        }
        // The minus button is disabled at or below defaultedCount, not minNum; in fixed-step mode
        // subRules stops at defaultedCount.
        if (currentCount <= defaultedCount) {
            viewBinding.tvSub.setEnabled(false);
        } else {
            viewBinding.tvSub.setEnabled(true);
        }
        if (currentCount >= maxNum) {
            viewBinding.tvAdd.setEnabled(false);
        } else {
            viewBinding.tvAdd.setEnabled(true);
        }
        // Writing the text fires the watcher, which re-parses currentCount and calls changeCount.
        // Clearing focus then fires the focus listener if the field was focused, which queues the
        // validation message.
        if (isEdit) {
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().trimDecimalZerosSafe(String.valueOf(currentCount)));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().toString().length());
            viewBinding.etNum.clearFocus();
        }
    }


    /**
     * 状态  变更
     */
    public void changeState(boolean isUpdate) {
        // With isUpdate false nothing happens here, so the handler path reports changeCountSuccess
        // itself and leaves the keyboard alone.
        if (changeMedicinesCountListener != null && isUpdate) {//如果监听不为空，回调监听
            changeMedicinesCountListener.changeCountSuccess(currentCount);
            hideKeyboard(viewBinding.etNum);
        }

    }

    public EditText getCountEv() {
        return viewBinding.etNum;
    }

    public double getCurrentCount() {
        return currentCount;
    }

    public TextView getTvAdd() {
        return viewBinding.tvAdd;
    }

    public TextView getTvSub() {
        return viewBinding.tvSub;
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(View view) {
        // Hides the keyboard for the window that holds the given view, and skips this when no
        // input service is returned.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void initView(Context mContext) {
        // Inflated with attachToRoot true, so the binding's views become children of this layout.
        viewBinding = LayoutReducePlusBinding.inflate(LayoutInflater.from(mContext), this, true);
        viewBinding.etNum.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // typeUse 1 gets a bordered 60 by 20 dp field and no minimum-order label, while typeUse 2
        // only hides the label. The watcher reapplies the typeUse 1 style after every edit.
        if (typeUse == 1) {
            viewBinding.numLl.setBackground(UIUtils.getResDrawable(R.drawable.shape_d7_border_radius0));
            viewBinding.etNum.setBackground(UIUtils.getResDrawable(R.drawable.shape_d7_border_radius0));
            LayoutParams layoutParams = new LayoutParams(UIUtils.dip2px(60), UIUtils.dip2px(20));
            viewBinding.etNum.setLayoutParams(layoutParams);
            viewBinding.tvMixBuyCount.setVisibility(GONE);
        } else if (typeUse == 2) {
            viewBinding.tvMixBuyCount.setVisibility(GONE);
        }
        // The watcher is added further down, so this initial text neither updates currentCount nor
        // calls the listener.
        viewBinding.etNum.setText(StringUtil.Companion.getInstance().trimDecimalZerosSafe(String.valueOf(defaultedCount)));

        //减
        viewBinding.tvSub.setOnClickListener(v ->
        {
            // isFastClick runs first and records the click even when limitClick is false; a click
            // is dropped only when both are true.
            if (isFastClick() && limitClick) {
                return;
            }
            // The rules run first, then changeLocalState(true) writes the new count into the
            // field, then changeState(true) reports changeCountSuccess and hides the keyboard.
            subRules();
            changeLocalState(true);
            changeState(true);//变换后的方法
        });

        //加
        viewBinding.tvAdd.setOnClickListener(v ->
        {
            if (isFastClick() && limitClick) {
                return;
            }
            addRules();
            changeLocalState(true);
            changeState(true);//变换后的方法
        });

        viewBinding.etNum.setOnEditorActionListener((v, actionId, event) -> {//edittext 设置软键盘完成操作
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Validation is posted rather than run inline, so it happens after this editor
                // callback returns, on the handler's looper.
                handler.sendEmptyMessageDelayed(0, 0);
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }

                // Returning true consumes the done action; any other action falls through to
                // default handling.
                return true;
            }

            return false;
        });


        viewBinding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field after trimming. Empty text counts as 0, and a leading dot gets a
                // 0 prefix, so ".5" is treated as "0.5".
                String input = viewBinding.etNum.getText().toString().trim();
                if (input.isEmpty()) {
                    input = "0";
                }
                if (input.length() >= 1 && input.startsWith(".")) {
                    input = "0" + input;
                }
                // currentCount follows the text on every edit, before any range check, so it may
                // sit above maxNum or below minNum until the handler runs inputRules.
                String formatted = StringUtil.Companion.getInstance().trimLeadingZeros(input, numberDecimalPlaces);
                currentCount = Double.parseDouble(StringUtil.Companion.getInstance().roundDecimal(formatted, numberDecimalPlaces));
                // changeCount fires for every change, including text that this class sets itself
                // in changeLocalState or inputRules.
                if (changeMedicinesCountListener != null) {
                    changeMedicinesCountListener.changeCount(currentCount);
                }
                // typeUse 2 highlights the field only for a positive count; a count of 0 falls
                // through to the default style at the bottom.
                if (typeUse == 2 && currentCount > 0) {
                    if (AccountHelper.INSTANCE.isGongpinPlatform()) {
                        viewBinding.etNum.setBackgroundResource(R.drawable.bg_cart_sub_ff0d35_radius);
                        viewBinding.etNum.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
                    } else {
                        viewBinding.etNum.setBackgroundResource(R.drawable.bg_cart_sub_orange_radius);
                        viewBinding.etNum.setTextColor(UIUtils.getColor(R.color.color_ff5533));
                    }
                } else if (typeUse == 1) {
                    viewBinding.numLl.setBackground(UIUtils.getResDrawable(R.drawable.shape_d7_border_radius0));
                    viewBinding.etNum.setBackground(UIUtils.getResDrawable(R.drawable.shape_d7_border_radius0));
                    LayoutParams layoutParams = new LayoutParams(UIUtils.dip2px(60), UIUtils.dip2px(20));
                    viewBinding.etNum.setLayoutParams(layoutParams);
                } else {
                    if (!isEditable)
                        viewBinding.etNum.setTextColor(UIUtils.getColor(R.color.text_color_dark));
                    else
                        viewBinding.etNum.setTextColor(UIUtils.getColor(R.color.text_color_light));
                    viewBinding.etNum.setBackgroundResource(R.drawable.shape_radius_4_d3_stroke);
                }
                // The comparison uses input after the empty and leading-dot adjustments. When
                // formatting changed the text, setting it re-enters this method, and the nested
                // call stops once formatting leaves the text as it is.
                if (!input.equals(formatted)) {
                    viewBinding.etNum.setText(formatted);
                    viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
                }

            }
        });

        // Losing focus cancels any queued validation and queues a single new one, so validation
        // runs once per focus loss.
        viewBinding.etNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(0, 0);
            }
        });

        // Makes the container itself focusable, so the requestFocus call at the end of inputRules
        // can land on it.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * 减号
     */
    public void subRules() {
        // Branch order matters: the unusable-range check wins, and after it any count at or below
        // minNum resets to defaultedCount rather than to minNum.
        if (maxNum < defaultedCount) {//设置的默认最小值比设置的最大值还大，就用设置的最大值
            currentCount = maxNum;
        } else if (currentCount <= minNum) {//目前数量小于等于最小值，设置为默认值
            currentCount = defaultedCount;
        } else if (currentCount > maxNum) {//目前数量大于设置的最大值，设置为最大值
            currentCount = maxNum;
        } else if (incrementalType == 0) {//增加方式  0：按 stepCount 的整数倍跳着增加 1：每次增加固定值

            double remainder = 0;
            if (numberDecimalPlaces != 0) {

                //计算 自定义的 10 的n次方的值
                String multiple = StringUtil.Companion.getInstance().buildPowerOfTen(numberDecimalPlaces);
                remainder = NumberUtils.scaleDown(NumberUtils.remainder(new BigDecimal(NumberUtils.scaleUp(currentCount, Integer.parseInt(multiple))), new BigDecimal(NumberUtils.scaleUp(stepCount, Integer.parseInt(multiple))), numberDecimalPlaces).doubleValue(), Integer.parseInt(multiple));
            } else {
                // Example: count 12 and step 5 give remainder 2.
                remainder = NumberUtils.remainder(new BigDecimal(currentCount), new BigDecimal(stepCount), numberDecimalPlaces).doubleValue();
            }
            // Type 0 drops to the previous multiple of stepCount counted from zero: with step 5,
            // count 12 gives 10 and count 10 gives 5.
            if (remainder > 0) {//当前数量不是倍数，当前数量除以step的余数
                currentCount = NumberUtils.subtract(currentCount, remainder);
            } else {//当前数量是整数倍
                currentCount = NumberUtils.subtract(currentCount, stepCount);
            }
        } else {//减少数量是固定的
            // Fixed steps stop at defaultedCount: step 5, default 1 and count 4 give 4 - 5 = -1,
            // which is below 1, so the count becomes 1.
            if (currentCount - stepCount < defaultedCount) {//当前数量减去固定数量小于默认最小值
                currentCount = defaultedCount;
            } else {
                currentCount = NumberUtils.subtract(currentCount, stepCount);
            }
        }
        // The tip shows whenever the result equals defaultedCount, including when the count was
        // already there, except for typeUse 2.
        if (currentCount == defaultedCount && typeUse != 2) {
            showMinBuyCountTip();
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recreates the subscription that onDetachedFromWindow disposed, so a view added to a
        // window again still answers the 1000 event; views built with the one-argument constructor
        // first subscribe here.
        if (subscribe == null || subscribe.isDisposed()) {
            subscribe = EventBus2.getInstance().toObservable(Integer.class).subscribe(
                    integer -> {
                        if (integer == 1000) {
                            if (viewBinding.etNum.hasFocus()) {
                                if (handler != null) {
                                    handler.removeCallbacksAndMessages(null);
                                    handler.sendEmptyMessageDelayed(0, 0);
                                }
                            }
                        }
                    });
        }
    }

    //失去焦点或完成输入后校验数量
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // This handler is created with no looper argument, so it binds to the thread that builds
        // the view. As a field initializer it exists before any constructor body runs, which lets
        // initView's listeners use it.
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Message 0 is the only one posted. inputRules clamps the value and rewrites the
                // field with tips on, then currentCount is re-read from that text, falling back to
                // defaultedCount when the text is empty.
                inputRules(viewBinding.etNum.getText().toString().trim(), numberDecimalPlaces, true);
                currentCount = TextUtils.isEmpty(viewBinding.etNum.getText().toString().trim()) ? defaultedCount : Double.parseDouble(viewBinding.etNum.getText().toString().trim());
                // false keeps the text as inputRules left it. changeState(false) does nothing, so
                // changeCountSuccess is called directly below, without hiding the keyboard.
                changeLocalState(false);
                changeState(false);
                if (changeMedicinesCountListener != null) {
                    changeMedicinesCountListener.changeCountSuccess(currentCount);
                }
            }
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscribe!=null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    /**
     * 数字键盘输入规则
     *
     * @param context             输入的内容
     * @param numberDecimalPlaces 小数位数
     * @param isNeedTips          是否需要提示
     */
    public void inputRules(String context, int numberDecimalPlaces, boolean isNeedTips) {
        // Every branch rewrites the field text; only the lone-dot case returns early, which leaves
        // currentCount unchanged and skips the focus request. The parameter numberDecimalPlaces
        // shadows the field of the same name.
        double inputNum = 0;
        if (context.equals(".")) {
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(defaultedCount), numberDecimalPlaces));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
            return;
        }
        if (TextUtils.isEmpty(context)) {
            // Empty text validates as defaultedCount.
            inputNum = defaultedCount;
        } else {
            inputNum = Double.parseDouble(context);
        }
        if (maxNum < defaultedCount) {//设置的最大值比默认最小值还小，没办法用了取最大值
            inputNum = maxNum;
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(inputNum), numberDecimalPlaces));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
        } else if (minNum == defaultedCount && inputNum < minNum) {//最小值等于默认值，输入的数量小于最小值时以默认值作为输入值
            inputNum = defaultedCount;
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(inputNum), numberDecimalPlaces));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
            if (typeUse != 2 && isNeedTips)
                showMinBuyCountTip();
        } else if (inputNum > defaultedCount && inputNum < minNum) {//输入的数量小于最小值，以最小值作为输入值
            inputNum = minNum;
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(inputNum), numberDecimalPlaces));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
            if (typeUse != 2 && isNeedTips && defaultedCount == currentCount)
                showMinBuyCountTip();
        } else if (inputNum >= maxNum) {//输入数量大于等于最大数量，以最大值作为输入值
            inputNum = maxNum;
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(inputNum), numberDecimalPlaces));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
            if (typeUse == 2) {
                if (isNeedTips)
                    ToastUtil.INSTANCE.showToast("库存不足");
            } else {
                if (isNeedTips)
                    ToastUtil.INSTANCE.showToast("已经是最大购买量");
            }
        } else if (incrementalType == 0) {//增加方式  0：按 stepCount 的整数倍跳着增加 1：每次增加固定值
            double remainder = 0;
            if (numberDecimalPlaces != 0) {
                StringUtil instance = StringUtil.Companion.getInstance();
                // The input is first rounded to numberDecimalPlaces by roundDecimal, and the
                // remainder is taken of that rounded value.
                inputNum = Double.parseDouble(instance.roundDecimal(String.valueOf(inputNum), numberDecimalPlaces));
                //计算 自定义的 10 的n次方的值
                String multiple = instance.buildPowerOfTen(numberDecimalPlaces);
                remainder = NumberUtils.scaleDown(NumberUtils.remainder(BigDecimal.valueOf(NumberUtils.scaleUp(inputNum, Integer.parseInt(multiple))), BigDecimal.valueOf(NumberUtils.scaleUp(stepCount, Integer.parseInt(multiple))), numberDecimalPlaces).doubleValue(), Integer.parseInt(multiple));
            } else {
                remainder = NumberUtils.remainder(new BigDecimal(inputNum), new BigDecimal(stepCount), numberDecimalPlaces).doubleValue();
            }
            // Unlike subRules, a typed value rounds up to the next multiple: step 5 and input 7
            // give 10, which is then capped at maxNum; an exact multiple is kept as typed.
            if (remainder > 0) {//输入数量不是倍数，自动补齐
                inputNum = NumberUtils.add(NumberUtils.subtract(inputNum, remainder), stepCount);
            }
            if (inputNum > maxNum) {
                inputNum = maxNum;
            }
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(inputNum), numberDecimalPlaces));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
        } else {//具体的数量已经改变
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(inputNum), numberDecimalPlaces));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
        }
        // Overwrites the value that the watcher parsed from the rewritten text with the
        // unformatted number.
        currentCount = inputNum;
        if (getVisibility() == VISIBLE) {
            requestFocus();
        }
    }

    /**
     * 直接设置数量
     *
     * @param currentCount        要设置的数量
     * @param numberDecimalPlaces //有几位小数
     */
    public void setCurrentCount(double currentCount, int numberDecimalPlaces) {
        // Stored first, because the watcher fired by the setText calls in inputRules, and the
        // handler later on, both read this field.
        this.numberDecimalPlaces = numberDecimalPlaces;
        inputRules(String.valueOf(currentCount), numberDecimalPlaces, false);
        // Clearing focus fires the focus listener if the field was focused, which queues a full
        // validation with tips on.
        viewBinding.etNum.clearFocus();
        // false refreshes only the buttons, since inputRules has already written the text.
        changeLocalState(false);

        // With a maximum of zero or less, no callback is made.
        if (maxNum <= 0) {
            return;
        }
        // Here currentCount is the parameter and this.currentCount is the clamped result, so the
        // listener hears only of corrections: with step 1, min 1, default 1 and max 10, setting 12
        // reports 10 and setting 8 reports nothing.
        if (changeMedicinesCountListener != null && currentCount != this.currentCount) {//回调重新设置后的具体数值
            changeMedicinesCountListener.changeCountSuccess(this.currentCount);
        }
    }

    /**
     * Sets the enabled and clickable flags and the text color. While isEditable is true,
     * changeLocalState later resets enabled from the counts, but clickable stays as set here.
     */
    public PlusReduceMedicinesView setAddIsEditable(Boolean addIsEditable) {
        this.addIsEditable = addIsEditable;
        viewBinding.tvAdd.setEnabled(this.addIsEditable);
        viewBinding.tvAdd.setClickable(this.addIsEditable);
        if (this.addIsEditable)
            viewBinding.tvAdd.setTextColor(UIUtils.getColor(R.color.text_color_light));
        else
            viewBinding.tvAdd.setTextColor(UIUtils.getColor(R.color.text_color_dark));
        return this;
    }

    public void setChangeMedicinesCountListener(ChangeMedicinesCountListener changeMedicinesCountListener) {
        this.changeMedicinesCountListener = changeMedicinesCountListener;
    }

    public PlusReduceMedicinesView setDefaultedCount(Double defaultedCount) {
        // Only stores the value; the text and buttons change at the next changeLocalState or
        // inputRules.
        this.defaultedCount = defaultedCount;
        return this;
    }

    public PlusReduceMedicinesView setEdittextIsEditable(Boolean edittextIsEditable) {
        this.edittextIsEditable = edittextIsEditable;
        viewBinding.etNum.setEnabled(this.edittextIsEditable);
        if (this.edittextIsEditable)
            viewBinding.etNum.setTextColor(UIUtils.getColor(R.color.text_color_light));
        else
            viewBinding.etNum.setTextColor(UIUtils.getColor(R.color.text_color_dark));
        return this;
    }

    public PlusReduceMedicinesView setIncrementalType(int incrementalType) {
        this.incrementalType = incrementalType;
        return this;
    }

    /**
     * 是否能编辑数量，设置为false 就是不能重新设置，加减和输入都失效
     */
    public PlusReduceMedicinesView setIsEditable(Boolean isEditable) {
        // Applies one flag to the field, plus and minus alike; a later call to one of the single
        // setters can override its part.
        this.isEditable = isEditable;
        setEdittextIsEditable(this.isEditable);
        setAddIsEditable(this.isEditable);
        setSubIsEditable(this.isEditable);
        return this;
    }

    public PlusReduceMedicinesView setLimitClick(Boolean limitClick) {
        this.limitClick = limitClick;
        return this;
    }

    public PlusReduceMedicinesView setMaxNum(Double maxNum) {
        // Nothing is re-clamped here; the new limit applies at the next click, validation or
        // setCurrentCount.
        this.maxNum = maxNum;
        return this;
    }

    public PlusReduceMedicinesView setMinNum(double minNum) {
        this.minNum = minNum;
        return this;
    }

    public PlusReduceMedicinesView setStepCount(Double stepCount) {
        // A zero step is replaced by 1, because the step is the divisor in every remainder
        // calculation.
        if (stepCount == 0) {
            this.stepCount = 1;
        } else {
            this.stepCount = stepCount;
        }
        return this;
    }

    public PlusReduceMedicinesView setSubIsEditable(Boolean subIsEditable) {
        this.subIsEditable = subIsEditable;
        viewBinding.tvSub.setEnabled(this.subIsEditable);
        viewBinding.tvSub.setClickable(this.subIsEditable);
        if (this.subIsEditable)
            viewBinding.tvSub.setTextColor(UIUtils.getColor(R.color.text_color_light));
        else
            viewBinding.tvSub.setTextColor(UIUtils.getColor(R.color.text_color_dark));
        return this;
    }

    /**
     * 设置数量单位
     *
     * @param unit 数量单位
     */
    public PlusReduceMedicinesView setUnit(String unit) {
        // Uses minNum as it is now, so setMinNum has to be called first for the label to match;
        // only the minimum value is colored within the text.
        String minNumStr = StringUtil.Companion.getInstance().trimDecimalZerosSafe(String.valueOf(minNum));
        viewBinding.tvMixBuyCount.setText(SpannableUtils.Companion.getInstance().spannableOne(getContext(), minNumStr + unit + "起订", minNumStr, R.color.color_ff5533));
        return this;
    }

    /**
     * changeCount hears every text change before validation, while changeCountSuccess comes after
     * a button click, after handler validation, and from setCurrentCount when the value was
     * corrected.
     */
    public interface ChangeMedicinesCountListener {
        /**
         * 输入的数量变化时，回调变化后的数量
         *
         * @param currentCount 目前数量
         */
        void changeCount(double currentCount);

        /**
         * 数量确认后回调
         *
         * @param currentCount 最新数量
         */
        void changeCountSuccess(double currentCount);
    }

}
