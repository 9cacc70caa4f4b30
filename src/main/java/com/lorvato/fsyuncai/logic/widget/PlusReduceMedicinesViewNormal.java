/*
 * A quantity stepper view: a minus button, an editable number field and a plus button that keep
 * currentCount between the minimum/default counts and maxNum and, when incrementalType is 0, on
 * multiples of stepCount. A button tap runs subRules or addRules, then changeLocalState rewrites
 * the field and toggles the buttons, then changeState notifies the listener. Typed text is parsed
 * on each edit and reported through changeCount. The final value is committed on the main-looper
 * handler, which is posted on Done, on focus loss, or on an EventBus2 Integer 1000 while the field
 * has focus; it runs inputRules to clamp and snap, then reports changeCountSuccess. setUnit and
 * setCurrentCount read the limits when called, so the limit setters must run before them.
 */
package com.lorvato.fsyuncai.logic.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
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

import com.dalnevio.repo.art.uitls.SpannableUtils;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.databinding.LayoutReducePlusNormalBinding;

import app.network2.AccountHelper;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

import bus.EventBus2;

public class PlusReduceMedicinesViewNormal extends LinearLayout {
    private LayoutReducePlusNormalBinding viewBinding;
    /**
     * Display mode: 1 gives square-bordered compact styling and hides the minimum-order label, 2
     * hides that label, uses cart colours and reports hitting the max as insufficient stock. Only
     * the attribute constructor reads it, so the one-argument constructor leaves it 0.
     */
    private int typeUse;
    public double maxNum = 9999999.0;
    public double minNum = 1.0;
    public double stepCount = 1.0;
    public int incrementalType = 0;//类型（0：标准阶梯型）
    /**
     * Fallback and floor: empty input becomes this value, subtracting at or below minNum resets to
     * it, and the minus button is disabled at or below it.
     */
    public double defaultedCount = 1.0;
    /**
     * When true, taps that come within 800 ms of the last accepted tap on any instance of this
     * view are ignored.
     */
    public boolean limitClick = false;
    /**
     * Written on every edit by the TextWatcher, then overwritten by the rule methods and by the
     * handler commit.
     */
    public double currentCount = 1;
    public ChangeMedicinesCountListener changeMedicinesCountListener;
    private Boolean isEditable = true;
    private Boolean edittextIsEditable = true;
    private Boolean addIsEditable = true;
    private Boolean subIsEditable = true;
    /**
     * Decimal places allowed in the field, with 0 for whole numbers; set only by setCurrentCount
     * and used for rounding and for the scaled remainder in the step rules.
     */
    private int numberDecimalPlaces = 0;

    public PlusReduceMedicinesViewNormal(Context context) {
        super(context);
        initView(context);
        inflateData();
    }

    public void inflateData() {
    }

    @SuppressLint("CheckResult")
    public PlusReduceMedicinesViewNormal(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlusReduceMedicinesView);
        // The attributes are read as integers, so XML can only give whole step and default counts;
        // decimal values must come through the setters.
        stepCount = typedArray.getInteger(R.styleable.PlusReduceMedicinesView_step_count, 1);
        defaultedCount = typedArray.getInteger(R.styleable.PlusReduceMedicinesView_default_count, 1);
        incrementalType = 0;
        // Read before initView so that initView's styling branches see the configured mode.
        typeUse = typedArray.getInteger(R.styleable.PlusReduceMedicinesView_typeUse, 0);
        // Starts at one step rather than defaultedCount, although initView shows defaultedCount in
        // the field.
        currentCount = stepCount;
        typedArray.recycle();

        initView(context);
        inflateData();

        // An Integer 1000 on the bus forces a commit of the typed value, but only in the instance
        // whose field has focus; queued commits are dropped first so just one runs.
        subscribe = EventBus2.getInstance().toObservable(Integer.class).subscribe(postcard -> {
            if (postcard == 1000 && viewBinding.etNum.hasFocus()) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler.sendEmptyMessageDelayed(0,0);
                }
            }
        });
    }

    public PlusReduceMedicinesViewNormal(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Programmatic entry point: stores the decimal places, clamps and snaps the value into the
     * field without toasts, clears focus and refreshes the buttons without rewriting the text that
     * inputRules already wrote.
     */
    public void setCurrentCount(double requestedCount,int numberDecimalPlaces) {
        this.numberDecimalPlaces = numberDecimalPlaces;
        inputRules(String.valueOf(requestedCount), numberDecimalPlaces, false);
        viewBinding.etNum.clearFocus();
        changeLocalState(false);

        if (maxNum <= 0) {
            return;
        }
        // Reports only when clamping or snapping changed the value. For example, requesting 7 with
        // step 5 and type 0 stores 10 and reports 10.
        if (changeMedicinesCountListener != null && requestedCount != currentCount) {
            changeMedicinesCountListener.changeCountSuccess(currentCount);
        }
    }

    public double getCurrentCount() {
        return currentCount;
    }

    public PlusReduceMedicinesViewNormal setMinNum(double minNum) {
        this.minNum = minNum;
        return this;
    }

    public PlusReduceMedicinesViewNormal setMaxNum(Double maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public PlusReduceMedicinesViewNormal setDefaultedCount(Double defaultedCount) {
        this.defaultedCount = defaultedCount;
        return this;
    }

    public PlusReduceMedicinesViewNormal setIncrementalType(int incrementalType) {
        this.incrementalType = incrementalType;
        return this;
    }

    public PlusReduceMedicinesViewNormal setStepCount(Double stepCount) {
        // A zero step is replaced with 1 so every rule that steps or takes a remainder by
        // stepCount has a non-zero step.
        if (stepCount == 0) {
            this.stepCount = 1;
        } else {
            this.stepCount = stepCount;
        }
        return this;
    }

    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 800;  // 间隔时间(800ms)
    /**
     * The timestamp is static and moves only on accepted taps, so the 800 ms window is shared by
     * every instance. A tap 500 ms after an accepted one returns true and leaves the window where
     * it was.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
            lastClickTime = currentClickTime;
        } else {
            flag = true;
        }
        return flag;
    }

    private void showMinBuyCountTip() {
        String minBuy = StringUtil.Companion.getInstance().trimDecimalZerosSafe(String.valueOf(minNum));
        ToastUtil.INSTANCE.showToast("最小起订量为" + minBuy);
    }

    /**
     * Computes the count for a minus tap. Counts at or below minNum jump to defaultedCount, counts
     * over maxNum drop to maxNum, and type 0 moves down to the previous step multiple.
     */
    public void subRules() {
        if (maxNum < defaultedCount) {
            currentCount = maxNum;
        } else {
            if (currentCount <= minNum) {
                currentCount = defaultedCount;
            } else if (currentCount > maxNum) {
                currentCount = maxNum;
            } else if (incrementalType == 0) {
                double remainder;
                // Decimals are scaled to whole numbers before taking the remainder. For example,
                // with 1 place, count 2.5 and step 0.2, 25 against 2 leaves 1, which divided by 10
                // gives 0.1.
                if (numberDecimalPlaces != 0) {
                    int powerOfTen = Integer.parseInt(StringUtil.Companion.getInstance().buildPowerOfTen(numberDecimalPlaces));
                    remainder = NumberUtils.divide(
                            NumberUtils.remainder(new BigDecimal(NumberUtils.multiply(currentCount, powerOfTen)), new BigDecimal(NumberUtils.multiply(stepCount, powerOfTen)), numberDecimalPlaces)
                                    .doubleValue(), powerOfTen);
                } else {
                    remainder = NumberUtils.remainder(new BigDecimal(currentCount), new BigDecimal(stepCount), numberDecimalPlaces)
                            .doubleValue();
                }
                // An unaligned count snaps down to the multiple (2.5 becomes 2.4, or 7 with step 5
                // becomes 5). An aligned count drops a full step (10 becomes 5).
                if (remainder > 0.0) {
                    currentCount = NumberUtils.subtract(currentCount, remainder);
                } else {
                    currentCount = NumberUtils.subtract(currentCount, stepCount);
                }
            } else {
                // Other incremental types subtract one step but never go below defaultedCount.
                if (currentCount - stepCount < defaultedCount) {
                    currentCount = defaultedCount;
                } else {
                    currentCount = NumberUtils.subtract(currentCount, stepCount);
                }
            }
        }
        // The minimum-order toast shows whenever the result lands on defaultedCount, except in
        // mode 2.
        if (currentCount==defaultedCount) {
            if (typeUse != 2) {
                showMinBuyCountTip();
            }
        }
    }

    /**
     * Computes the count for a plus tap. Counts below minNum jump to it, and type 0 moves up to
     * the next step multiple, capped at maxNum.
     */
    public void addRules() {
        if (maxNum < defaultedCount) {
            currentCount = maxNum;
        } else {
            if (currentCount < minNum) {
                currentCount = minNum;
            } else if (currentCount >= maxNum) {
                currentCount = maxNum;
            } else if (incrementalType == 0) {
                double remainder = 0;
                if (numberDecimalPlaces != 0) {
                    int powerOfTen = Integer.parseInt(StringUtil.Companion.getInstance().buildPowerOfTen(numberDecimalPlaces));
                    remainder = NumberUtils.divide(
                            NumberUtils.remainder(new BigDecimal(NumberUtils.multiply(currentCount, powerOfTen)), new BigDecimal(NumberUtils.multiply(stepCount, powerOfTen)), numberDecimalPlaces)
                                    .doubleValue(), powerOfTen);
                } else {
                    remainder = NumberUtils.remainder(new BigDecimal(currentCount), new BigDecimal(stepCount), numberDecimalPlaces)
                            .doubleValue();
                }
                // Snaps down, then adds a step, which gives the next multiple: 7 with step 5
                // becomes 10, and an aligned 10 becomes 15.
                if (remainder > 0.0) {
                    currentCount = NumberUtils.add(NumberUtils.subtract(currentCount, remainder), stepCount);
                } else {
                    currentCount = NumberUtils.add(currentCount, stepCount);
                }
                if (currentCount > maxNum) {
                    currentCount = maxNum;
                }
            } else {
                double result = NumberUtils.add(currentCount, stepCount);
                currentCount =result> maxNum ? maxNum : NumberUtils.add(currentCount, stepCount);
            }
        }
        // At the cap, mode 2 shows "insufficient stock" and the other modes show "already the
        // maximum purchase quantity".
        if (currentCount==maxNum) {
            if (typeUse == 2) {
                ToastUtil.INSTANCE.showToast("库存不足");
            } else {
                ToastUtil.INSTANCE.showToast("已经是最大购买量");
            }
        }
    }

    /**
     * changeCount fires on every edit with the unvalidated parsed value; changeCountSuccess fires
     * after a tap or a commit with the settled value.
     */
    public interface ChangeMedicinesCountListener {
        void changeCount(double currentCount);

        void changeCountSuccess(double currentCount);
    }

    public void setChangeMedicinesCountListener(ChangeMedicinesCountListener changeMedicinesCountListener) {
        this.changeMedicinesCountListener = changeMedicinesCountListener;
    }

    /**
     * Does nothing while the whole view is non-editable, so it cannot re-enable buttons that
     * setIsEditable turned off.
     */
    public void changeLocalState(boolean isChangeNum) {
        if (!isEditable) {
            return;
        }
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
        // Writing the text fires the TextWatcher, which re-parses currentCount and calls
        // changeCount before focus is cleared.
        if (isChangeNum) {
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().trimDecimalZerosSafe(String.valueOf(currentCount)));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().toString().length());
            viewBinding.etNum.clearFocus();
        }
    }

    /**
     * Called with false from the handler, which then notifies on its own, so a commit does not
     * hide the keyboard the way a tap does.
     */
    public void changeState(boolean isChangeViewState) {
        if (changeMedicinesCountListener != null && isChangeViewState) {
            changeMedicinesCountListener.changeCountSuccess(currentCount);
            hideKeyboard(viewBinding.etNum);
        }
    }

    private Disposable subscribe;

    public void hideKeyboard(final View v) {
        InputMethodManager im = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            im.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void initView(Context context) {
        // Attaches the inflated layout directly to this LinearLayout.
        viewBinding= LayoutReducePlusNormalBinding.inflate(LayoutInflater.from(context),this,true);
        viewBinding.etNum.setImeOptions(EditorInfo.IME_ACTION_DONE);
        if (typeUse == 1) {
            viewBinding.numLl.setBackground(UIUtils.getResDrawable(R.drawable.shape_d7_border_radius0));
            viewBinding.etNum.setBackground(UIUtils.getResDrawable(R.drawable.shape_d7_border_radius0));
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(UIUtils.dip2px(60),UIUtils.dip2px(20));
            viewBinding.etNum.setLayoutParams(params);
            viewBinding.tvMixBuyCount.setVisibility(GONE);
        } else if (typeUse == 2) {
            viewBinding.tvMixBuyCount.setVisibility(GONE);
        }

        // Set before the TextWatcher is attached, so this initial text does not change
        // currentCount.
        viewBinding.etNum.setText(StringUtil.Companion.getInstance().trimDecimalZerosSafe(String.valueOf(defaultedCount)));
        viewBinding.tvSub.setOnClickListener(v -> {
            // isFastClick runs first, so taps update the shared timestamp even when limitClick is
            // false.
            if (isFastClick() && limitClick) {
                return;
            }

            subRules();
            changeLocalState(true);
            changeState(true);
        });

        viewBinding.tvAdd.setOnClickListener(v -> {
            if (isFastClick() && limitClick) {
                return;
            }
            addRules();
            changeLocalState(true);
            changeState(true);
        });

        viewBinding.etNum.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Posting the commit lets it run after the editor action finishes; returning true
                // consumes Done.
                handler.sendEmptyMessageDelayed(0,0);
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) { //收起键盘
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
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
                // Empty text parses as 0 and a leading dot gets a 0 prefix, so ".5" is handled as
                // "0.5" and parsing does not fail on these inputs.
                String inputForNum = viewBinding.etNum.getText().toString().trim();
                if (inputForNum.isEmpty()) {
                    inputForNum = "0";
                }
                if ((inputForNum.length() >= 1 && inputForNum.startsWith("."))) {
                    inputForNum = "0" + inputForNum;
                }

                // Leading zeros are trimmed and the value is rounded to the allowed places before
                // parsing, so currentCount follows the typed text without clamping or step checks.
                String modifiedString =  StringUtil.Companion.getInstance().trimLeadingZeros(inputForNum,numberDecimalPlaces);
                currentCount = Double.parseDouble(StringUtil.Companion.getInstance().roundDecimal(modifiedString,numberDecimalPlaces));
                if (changeMedicinesCountListener != null) {
                    changeMedicinesCountListener.changeCount(currentCount);
                }

                if (typeUse == 2 &&currentCount>0) {
                    if (AccountHelper.INSTANCE.isGongpinPlatform()) {
                        viewBinding.etNum.setBackgroundResource(R.drawable.bg_cart_sub_ff0d35_radius);
                        viewBinding.etNum.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
                    } else {
                        viewBinding.etNum.setBackgroundResource(R.drawable.bg_cart_sub_orange_radius);
                        viewBinding.etNum.setTextColor(UIUtils.getColor(R.color.color_ff5533));
                    }

                    viewBinding.etNum.setBackgroundResource(R.drawable.bg_cart_sub_orange_radius);
                    viewBinding.etNum.setTextColor(UIUtils.getColor(R.color.color_ff5533));
                } else if (typeUse == 1) {
                    viewBinding.numLl.setBackground(UIUtils.getResDrawable(R.drawable.shape_d7_border_radius0));
                    viewBinding.etNum.setBackground(UIUtils.getResDrawable(R.drawable.shape_d7_border_radius0));
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(UIUtils.dip2px(60),UIUtils.dip2px(20));
                    viewBinding.etNum.setLayoutParams(params);
                } else {
                    if (!isEditable) {
                        viewBinding.etNum.setTextColor(UIUtils.getColor(R.color.text_color_dark));
                    } else {
                        viewBinding.etNum.setTextColor(UIUtils.getColor(R.color.text_color_light));
                    }
                    viewBinding.etNum.setBackgroundResource(R.drawable.bg_cart_sub_white_radius);
                }

                // The field is rewritten only when normalising changed the text. setText re-enters
                // this watcher, and once the text matches the normalised form that pass writes
                // nothing more.
                if (!inputForNum.equals(modifiedString)) {
                    viewBinding.etNum.setText(modifiedString);
                    viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
                }
            }
        });

        // Losing focus drops any queued commit and posts a fresh one, so a series of focus and bus
        // events commits once.
        viewBinding.etNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(0,0);
            }
        });


        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * Bound to the main looper, so commits posted from the bus subscriber or from listeners run on
     * the UI thread. Message 0 is the only message it acts on.
     */
    @SuppressLint("HandlerLeak") private Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Toasts are allowed here because this is a user commit, unlike setCurrentCount.
                inputRules(viewBinding.etNum.getText().toString().trim(),numberDecimalPlaces,true);
                // Reads the field back after inputRules rewrote it; empty text falls back to
                // defaultedCount.
                double mCurrentCount = TextUtils.isEmpty(viewBinding.etNum.getText().toString().trim()) ? defaultedCount : Double.parseDouble(viewBinding.etNum.getText().toString().trim());
                currentCount = mCurrentCount;
                changeLocalState(false);
                changeState(false);
                if (changeMedicinesCountListener != null) {
                    changeMedicinesCountListener.changeCountSuccess(currentCount);
                }
            }
        }
    };

    /**
     * Clamps or snaps a count, writes it to the field with the cursor at the end and stores it in
     * currentCount. Each setText re-enters the TextWatcher, and currentCount is then overwritten
     * at the end.
     */
    public void inputRules(String inputCount, int point,boolean isShowToast) {
        double mCurrentCount;
        // A lone dot resets the text to defaultedCount and returns before currentCount is stored
        // or focus is requested.
        if (inputCount.equals(".")) {
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(defaultedCount),point));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
            return;
        } else {
            mCurrentCount = TextUtils.isEmpty(inputCount) ? defaultedCount : Double.parseDouble(inputCount);
        }
        // The checks run in order: a max below the default wins, then the minimum checks, then the
        // max, and only values inside the range reach step snapping.
        if (maxNum < defaultedCount) {
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(maxNum),point));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
            mCurrentCount = maxNum;
        } else if (minNum == defaultedCount && mCurrentCount < minNum) {
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(defaultedCount),point));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
            mCurrentCount = defaultedCount;
            if (typeUse != 2) {
                if (isShowToast) {
                    showMinBuyCountTip();
                }
            }
        } else if ((mCurrentCount > defaultedCount && mCurrentCount < minNum)) {
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(minNum), point));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
            mCurrentCount = minNum;
            if (typeUse != 2) {
                if (defaultedCount==currentCount) {
                    if (isShowToast) {
                        showMinBuyCountTip();
                    }
                }
            }
        } else if (mCurrentCount >= maxNum) {
            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(maxNum),point));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
            mCurrentCount = maxNum;
            if (typeUse == 2) {
                if (isShowToast) {
                    ToastUtil.INSTANCE.showToast("库存不足");
                }
            } else {
                if (isShowToast) {
                    ToastUtil.INSTANCE.showToast("已经是最大购买量");
                }
            }
        } else {
            if (incrementalType == 0) {
                double remainder;
                // Rounds first so the scaled remainder works on at most point decimals. For
                // example, with 2 places, 1.234 becomes 1.23 before scaling by 100.
                if (point != 0) {
                    mCurrentCount = Double.parseDouble(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(mCurrentCount), point));
                    double powerOfTen = Integer.parseInt(StringUtil.Companion.getInstance().buildPowerOfTen(point));
                    remainder = NumberUtils.divide(
                            NumberUtils.remainder(BigDecimal.valueOf(NumberUtils.multiply(mCurrentCount, powerOfTen)), BigDecimal.valueOf(NumberUtils.multiply(stepCount, powerOfTen)), point)
                                    .doubleValue(), powerOfTen);
                } else {
                    remainder =
                            NumberUtils.remainder(new BigDecimal(mCurrentCount), new BigDecimal(stepCount), point).doubleValue();
                }

                // Typed values snap up, not down: with step 5, 12 becomes 15. The result is then
                // capped at maxNum even if that is not a step multiple.
                if (remainder > 0.0) {
                    mCurrentCount = NumberUtils.add(NumberUtils.subtract(mCurrentCount, remainder), stepCount);
                }
                if (mCurrentCount > maxNum) {
                    mCurrentCount = maxNum;
                }
            }

            viewBinding.etNum.setText(StringUtil.Companion.getInstance().roundDecimal(String.valueOf(mCurrentCount), point));
            viewBinding.etNum.setSelection(viewBinding.etNum.getText().length());
        }
        currentCount = mCurrentCount;

        // Asks for focus on the container, which initView makes focusable, so that focus can move
        // away from the field.
        if (getVisibility() == View.VISIBLE) {
            requestFocus();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already subscribes, so this only resubscribes after a detach disposed
        // the subscription.
        if (subscribe == null || subscribe.isDisposed()) {
            subscribe = EventBus2.getInstance().toObservable(Integer.class).subscribe(postcard -> {
                if (postcard == 1000 && viewBinding.etNum.hasFocus()) {
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                        handler.sendEmptyMessageDelayed(0,0);
                    }
                }
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing on detach stops a detached view from reacting to bus events.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    /**
     * Applies one flag to the field and both buttons. A false value also makes changeLocalState
     * stop toggling the buttons.
     */
    public PlusReduceMedicinesViewNormal setIsEditable(Boolean editable) {
        this.isEditable = editable;
        setEdittextIsEditable(editable);
        setAddIsEditable(editable);
        setSubIsEditable(editable);
        return this;
    }

    /**
     * Dims the text with the dark colour when disabled and uses the light colour when enabled, the
     * same scheme used for both buttons.
     */
    public PlusReduceMedicinesViewNormal setEdittextIsEditable(Boolean edittextIsEditable) {
        this.edittextIsEditable = edittextIsEditable;
        viewBinding.etNum.setEnabled(this.edittextIsEditable);
        if (this.edittextIsEditable) {
            viewBinding.etNum.setTextColor(UIUtils.getColor(R.color.text_color_light));
        } else {
            viewBinding.etNum.setTextColor(UIUtils.getColor(R.color.text_color_dark));
        }

        return this;
    }

    /**
     * Changes both enabled and clickable, so later changeLocalState calls can re-enable the button
     * while isEditable is still true.
     */
    public PlusReduceMedicinesViewNormal setAddIsEditable(Boolean addIsEditable) {
        this.addIsEditable = addIsEditable;
        viewBinding.tvAdd.setEnabled(addIsEditable);
        viewBinding.tvAdd.setClickable(addIsEditable);
        if (this.addIsEditable) {
            viewBinding.tvAdd.setTextColor(UIUtils.getColor(R.color.text_color_light));
        } else {
            viewBinding.tvAdd.setTextColor(UIUtils.getColor(R.color.text_color_dark));
        }
        return this;
    }

    public PlusReduceMedicinesViewNormal setSubIsEditable(Boolean subIsEditable) {
        this.subIsEditable = subIsEditable;
        viewBinding.tvSub.setEnabled(subIsEditable);
        viewBinding.tvSub.setClickable(subIsEditable);
        if (this.subIsEditable) {
            viewBinding.tvSub.setTextColor(UIUtils.getColor(R.color.text_color_light));
        } else {
            viewBinding.tvSub.setTextColor(UIUtils.getColor(R.color.text_color_dark));
        }
        return this;
    }

    /**
     * Builds the label from minNum as it is now, with the unit and the order suffix, and passes
     * the number part and a colour resource to spannableOne. Call it after setMinNum.
     */
    public PlusReduceMedicinesViewNormal setUnit(String unit) {
        String minBuy=StringUtil.Companion.getInstance().trimDecimalZerosSafe(String.valueOf(minNum));
        viewBinding.tvMixBuyCount.setText(SpannableUtils.Companion.getInstance().spannableOne(getContext(), minBuy + unit + "起订", minBuy, R.color.color_ff5533));
        return this;
    }

    public PlusReduceMedicinesViewNormal setLimitClick(Boolean limitClick) {
        this.limitClick = limitClick;
        return this;
    }

    public TextView getTvSub() {
        return viewBinding.tvSub;
    }

    public TextView getTvAdd() {
        return viewBinding.tvAdd;
    }

    public EditText getCountEv() {
        return viewBinding.etNum;
    }
}
