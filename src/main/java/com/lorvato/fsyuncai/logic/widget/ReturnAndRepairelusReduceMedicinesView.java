/*
 * A quantity stepper: a minus button, a number field and a plus button that keep a double count
 * between a minimum (defaultedCount) and maxNum. Button clicks move currentCount by a step and
 * write it back through changeState. A text watcher parses typed text into currentCount on every
 * edit. Typed values are only clamped and snapped later, when message 0 reaches the handler: on
 * losing focus, on the keyboard's done action, or on the bus value 1001 while the field has focus.
 * setStepCount clamps against the maxNum already set, and setCurrentCount against both bounds, so
 * set maxNum first.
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

import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.databinding.LayoutReducePlusNormalBinding;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

import bus.EventBus2;

public class ReturnAndRepairelusReduceMedicinesView extends LinearLayout {

    private LayoutReducePlusNormalBinding viewBinding;
    /**
     * Upper bound for the count; the plus button is disabled once currentCount reaches it, and
     * inputRules caps typed values at it.
     */
    private double maxNum = 999999; // 设置购物车加减商品最大值
    /**
     * Amount one click adds or subtracts when incrementalType is 0; in that mode inputRules also
     * rounds typed values up to a multiple of it.
     */
    private double stepCount = 1; // 设置默认加减商品值
    /**
     * 0 means clicks use stepCount and the handler checks against multiples of defaultedCount; any
     * other value means clicks move by 1 and the handler goes through inputRules.
     */
    private int incrementalType = 0; // 加减类型在购物车中使用
    /**
     * Acts as the minimum: the minus button stops here, inputRules raises smaller input to it, and
     * in mode 0 the handler divides by it.
     */
    private double defaultedCount = 0; // 设置默认的商品值
    /**
     * Written by the buttons, by setCurrentCount and by the text watcher on every edit, so it
     * follows the field text even before clamping.
     */
    private double currentCount = 0; // 当前加减的实际值
    private TextWatcher textWatcher; // 输入的监听器
    //小数位数
    private int numberDecimalPlaces = 0;
    
    //防止刷新过快（手抖点击两下）

    public static boolean isFastClick() {
        // Static, so one timestamp is shared by every instance: a click within 500 ms of the last
        // accepted click from any stepper counts as fast. Only accepted clicks move lastClickTime,
        // e.g. clicks at 1000, 1300 and 1600 ms give false, true, false, because 1600 - 1000 >=
        // 500.
        long curTime = System.currentTimeMillis();
        long interval = curTime - lastClickTime;
        if (interval >= MIN_DELAY_TIME) {
            lastClickTime = curTime;
            return false;
        }
        return true;

    }

    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * When true, fast clicks are swallowed; when false they go through, but isFastClick still runs
     * first and updates the shared timestamp.
     */
    public boolean limitClick = false;

    public void inflateData() {

}


    /**
     * Runs the clamping pass for message 0 on the looper of the thread that built the view; the
     * focus and bus triggers clear pending messages before posting, so repeated triggers collapse
     * into one pass.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (incrementalType == 0) {
                    // Empty text falls back to defaultedCount rather than 0.
                    double trim = TextUtils.isEmpty(viewBinding.etNum.getText().toString()) ? defaultedCount : Double.parseDouble(viewBinding.etNum.getText().toString().trim());
                    // Zero or negative input is reset to zero and returns before changeState, so
                    // the buttons keep their previous enabled state.
                    if (trim <= 0) {
                        viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal("0",0));
                        viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
                        return;
                    }

                    // With a zero minimum the division below cannot run, so the pass stops with a
                    // toast and no state update.
                    if (defaultedCount == 0){
                        ToastUtil.INSTANCE.showToast("当前值为0，不能做除数");
                        return;
                    }
                    // The text is rewritten from quotient times minimum only when the minimum
                    // exceeds 1 and that product differs from the input.
                    double da = Math.abs(NumberUtils.divide(trim, defaultedCount));
                    double result=NumberUtils.multiply(da,defaultedCount);

                    if (defaultedCount > 1) {
                        if (trim != result){
                            double readDaTemp= Math.abs(NumberUtils.divide(trim, defaultedCount));
                            double readyDa=NumberUtils.multiply(readDaTemp,defaultedCount);
                            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal("" + readyDa,numberDecimalPlaces));
                            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
                        }

                    }
                } else {
                    // Other modes clamp and snap the text first, then read the count back from the
                    // rewritten field.
                    inputRules(viewBinding.etNum.getText().toString().trim(),numberDecimalPlaces);
                    currentCount = TextUtils.isEmpty(viewBinding.etNum.getText().toString().trim()) ? defaultedCount : Double.parseDouble(viewBinding.etNum.getText().toString().trim());
                }
                // The setText calls above have already run the watcher, so currentCount matches
                // the corrected text when it is written back here.
                changeState(true);
            }
        }
    };

    private Disposable subscribe;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already subscribes, so this only resubscribes after a detach disposed
        // the earlier subscription, keeping a single active listener.
        if (subscribe==null|| subscribe.isDisposed()){
             subscribe=EventBus2.getInstance().toObservable(Integer.class).subscribe(integer -> {
                    // On 1001, only a focused field is processed, and any pending pass is replaced
                    // by an immediate one.
                    if (integer==1001){
                        if (viewBinding.etNum.hasFocus()){
                            if (handler!=null){
                                handler.removeCallbacksAndMessages(null);
                                handler.sendEmptyMessageDelayed(0,0);
                            }
                        }

                    }
            });
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends bus callbacks while the view is detached; onAttachedToWindow creates a new
        // subscription on return.
        if (subscribe!=null&&!subscribe.isDisposed()){
            subscribe.dispose();
        }

    }

    public ReturnAndRepairelusReduceMedicinesView(Context context, final @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Both attributes are read as integers, so XML can only give whole-number steps and
        // minimums; the defaults are 1 and 0.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PlusReduceMedicinesView); // 获取设置的样式属性

        stepCount = array.getInteger(R.styleable.PlusReduceMedicinesView_step_count, 1);
        defaultedCount = array.getInteger(R.styleable.PlusReduceMedicinesView_default_count, 0);
        incrementalType = 0;
        // initView sets the field to defaultedCount before its watcher is attached, so
        // currentCount stays at stepCount until the first edit or setCurrentCount.
        currentCount = stepCount;

        array.recycle(); // 释放资源
        initView(context);
        inflateData();
        // Listens for the bus value 1001 from construction on; onAttachedToWindow skips
        // subscribing while this subscription is live.
        subscribe=EventBus2.getInstance().toObservable(Integer.class).subscribe(integer -> {
                if (integer==1001){
                    if (viewBinding.etNum.hasFocus()){
                        if (handler!=null){
                            handler.removeCallbacksAndMessages(null);
                            handler.sendEmptyMessageDelayed(0,0);
                        }
                    }

                }
        });

    }


    public ReturnAndRepairelusReduceMedicinesView(Context context, final @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public ReturnAndRepairelusReduceMedicinesView(Context context) {
        // Without attributes the fields keep their declared defaults: step 1, minimum 0, count 0.
        super(context);
        initView(context);
        inflateData();
    }

    public void changeState(boolean is) {
        // Minus is enabled only above the minimum and plus only below maxNum, so at either bound
        // the matching button is off.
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
        // With true the count is also written to the field and focus is cleared; if the field had
        // focus, this posts another pass through the focus listener. setCurrentCount passes false
        // because it has already written the text.
        if (is) {
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().trimDecimalZerosSafe(String.valueOf(currentCount)));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().toString().length());
            viewBinding.etNum.clearFocus();
        }


        // The keyboard is hidden on every call, including button clicks.
        hideKeyboard(viewBinding.etNum);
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
    public void hideKeyboard(View v) {
        // Uses the view's window token, so the hide only takes effect while the view is attached.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    public void initView(Context context) {
        // Inflates with this layout as the attached parent, so the binding's views become children
        // of the stepper.
        viewBinding = LayoutReducePlusNormalBinding.inflate(LayoutInflater.from(context), this, true);
        viewBinding.numLl.setBackground(UIUtils.getResDrawable(R.drawable.shape_d7_border_radius0));
        viewBinding.etNum.setBackground(UIUtils.getResDrawable(R.drawable.shape_d7_border_radius0));
        // Set before the watcher is attached, so this text does not change currentCount.
        viewBinding.etNum.setText(String.valueOf(defaultedCount));
        viewBinding.tvSub.setOnClickListener(v -> {
            // Fast clicks are dropped only when limitClick is set; dropped clicks are still
            // reported to the tracker.
            if (isFastClick() && limitClick) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            new StringBuilder().append(currentCount).append("---vvv").toString();
            new StringBuilder().append("").append(maxNum).append("  ").append(defaultedCount).toString();
            // Subtracts a step (or 1 outside mode 0) and clamps at the minimum; e.g. count 5, step
            // 3, minimum 4 gives 2, raised to 4. At or below the minimum the count is reset to it
            // without touching the text.
            if (currentCount > defaultedCount) {
                if (incrementalType == 0) {
                    currentCount = NumberUtils.subtract(currentCount, stepCount);
                } else {
                    currentCount = NumberUtils.subtract(currentCount, 1);
                }
                if (currentCount < defaultedCount) {
                    currentCount = defaultedCount;
                }
                changeState(true);
            } else {
                currentCount = defaultedCount;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvAdd.setOnClickListener(v -> {
            if (isFastClick() && limitClick) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            new StringBuilder().append(currentCount).append("++vvv").toString();
            new StringBuilder().append("").append(maxNum).toString();
            // Mirror of minus: e.g. count 998, step 5, maxNum 1000 gives 1003, capped at 1000.
            if (currentCount < maxNum) {
                if (incrementalType == 0) {
                    currentCount = NumberUtils.add(currentCount, stepCount);
                } else {
                    currentCount = NumberUtils.add(currentCount, 1);
                }
                if (currentCount > maxNum) {
                    currentCount = maxNum;
                }
                changeState(true);
            } else {
                currentCount = maxNum;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //输入框---软键盘完成
        viewBinding.etNum.setOnEditorActionListener((v, actionId, event)->{
            // The done action posts a pass without clearing pending ones, hides the keyboard, and
            // returns true so the editor's default handling does not run.
            if (actionId == EditorInfo.IME_ACTION_DONE){
                //<1>隐藏软键盘
                handler.sendEmptyMessageDelayed(0,0);
                InputMethodManager imm=(InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                if (imm.isActive()){
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),0);
                }

                return true;
            }
            return false;
        });

        textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Adjusts the raw edit: empty becomes 0 and a leading dot gets a 0, e.g. ".5"
                // becomes "0.5".
                String editable = s.toString().trim();
                if (editable.isEmpty()){
                    editable="0";
                }
                if (editable.length() >= 1 && editable.startsWith(".")){
                    editable="0" + editable;
                }

                String resultStr = StringUtil.Companion.getInstance().trimLeadingZeros(editable,numberDecimalPlaces);

                currentCount =  Double.parseDouble(StringUtil.Companion.getInstance().roundDecimal(resultStr,numberDecimalPlaces));


                // The comparison uses the adjusted string, so only a change made by
                // trimLeadingZeros rewrites the field. The rewrite re-enters this method and stops
                // once the text no longer changes.
                if (!editable.equals(resultStr)) {
                    viewBinding.etNum.setText(resultStr);
                    viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
                }
            }
        };

        viewBinding.etNum.addTextChangedListener(textWatcher);
        viewBinding.etNum.setOnFocusChangeListener((v, hasFocus) -> {

            // Leaving the field replaces any pending pass with an immediate one, so typed values
            // are clamped as soon as focus moves away.
            if (!hasFocus) {
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(0, 0);
            }
        });
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void inputRules(String tempData,int decimalPlaces){

        // A lone dot is replaced by the minimum.
        if (tempData.equals(".")) {
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(defaultedCount),decimalPlaces));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
            return;
        }

        // Empty input counts as 0 here, so a positive minimum sends it to the minimum branch.
        double num = TextUtils.isEmpty(tempData) ? 0.0D : Double.parseDouble(tempData);
        // Checks run in this order: if maxNum is below the minimum, maxNum is shown; then input
        // below the minimum shows the minimum with a toast; then input at or above maxNum shows
        // maxNum with a toast. A value equal to maxNum also takes the max branch and its toast.
        if (maxNum < defaultedCount) {
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(maxNum),decimalPlaces));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
        } else if (num < defaultedCount) {
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(defaultedCount),decimalPlaces));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
            ToastUtil.INSTANCE.showToast("最小起订量为" + defaultedCount);
        } else if (num >= maxNum) {
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(maxNum),decimalPlaces));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
            ToastUtil.INSTANCE.showToast("已经是最大购买量");
        } else {
            double count;
            if (TextUtils.isEmpty(tempData)) {
                count = defaultedCount;
            } else {
                count = Double.parseDouble(tempData);
            }

            if (incrementalType == 0) {

                // In mode 0 a value that is not a multiple of the step is rounded up to the next
                // one: 7 with step 3 leaves remainder 1, so 7 - 1 + 3 = 9.
                BigDecimal reduceData= NumberUtils.remainder(new BigDecimal(count), new BigDecimal(stepCount),decimalPlaces);
                //当前余数不大于0时不需要做任何处理操作

                if (reduceData.doubleValue() > 0){
                    count = NumberUtils.subtract(count,NumberUtils.remainder(new BigDecimal(count),new BigDecimal(stepCount),decimalPlaces).doubleValue());
                    count = NumberUtils.add(count,stepCount );
                }

            }

            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(count),decimalPlaces));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
        }

        // Focus is requested for the stepper itself, not the field.
        requestFocus();
    }


    public void setCurrentCount(double currentCount,int numberDecimalPlaces) {
        // The decimal places stored here are used afterwards by the watcher, the handler and
        // inputRules.
        this.numberDecimalPlaces = numberDecimalPlaces;
        // Caps at maxNum and raises nonzero values below the minimum, but keeps 0: with minimum 5,
        // 3 becomes 5 while 0 stays 0.
        if (currentCount > maxNum) {
            currentCount = maxNum;
        } else if (currentCount < defaultedCount && currentCount != 0) {
            currentCount = defaultedCount;
        }

        this.currentCount = currentCount;
        viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(this.currentCount),numberDecimalPlaces));
        viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
        viewBinding.etNum.clearFocus();
        // false updates only the button states, since the text is already written above.
        changeState(false);
    }

    public ReturnAndRepairelusReduceMedicinesView setIncrementalType(int incrementalType) {
        this.incrementalType = incrementalType;
        return this;
    }

    public ReturnAndRepairelusReduceMedicinesView setLimitClick(boolean limitClick) {
        this.limitClick = limitClick;
        return this;
    }

    /**
     * 设置最大数量
     */
    public ReturnAndRepairelusReduceMedicinesView setMaxNum(double maxNum) {
        // A nonzero cap below the minimum is raised to the minimum, e.g. minimum 10 and maxNum 4
        // give 10; 0 is kept.
        if (maxNum < defaultedCount && maxNum != 0) {
            maxNum = defaultedCount;
        }

        this.maxNum = maxNum;
        // A cap of 0 stops the field from taking focus, so only the buttons change the count.
        // Button states are not refreshed here but on the next changeState call.
        if (maxNum == 0) {
            viewBinding.etNum.setFocusable(false);
            viewBinding.etNum.setFocusableInTouchMode(false);
        } else {
            viewBinding.etNum.setFocusable(true);
            viewBinding.etNum.setFocusableInTouchMode(true);
        }

        return this;
    }

    /**
     * 设置步长值
     */
    public ReturnAndRepairelusReduceMedicinesView setStepCount(double stepCount) {
        // Compared with the maxNum in force at this call, so setMaxNum must come first for its cap
        // to apply.
        if (stepCount > maxNum) {
            stepCount = maxNum;
        }

        this.stepCount = stepCount;
        return this;
    }
}
