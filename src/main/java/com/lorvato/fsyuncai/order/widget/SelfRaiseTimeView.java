/*
 * A pickup-time picker with three day tabs and a morning/afternoon pair. bind fills and preselects
 * it, and taps then drive it through onClick. bind takes a list of RaiseBean options and a
 * parallel list of year strings, both used at indexes 0 to 2, and keeps them for the click
 * handlers. The user's choice builds up in selectBean and is read back through getRaisBean. The
 * first bean's choiceCurrentDayNoon flag also switches the morning tab on or off: picking day two
 * or three sets it true, and picking day one restores the bind-time value.
 */
package com.lorvato.fsyuncai.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.RaiseBean;

import go.LogisticsView;

import java.util.ArrayList;

public class SelfRaiseTimeView extends LinearLayout implements View.OnClickListener {
    /**
     * Day options in display order; index 0 also carries the morning-enabled flag that the select
     * methods rewrite.
     */
    private ArrayList<RaiseBean> raiseBeans;
    private TextView one,two,three,noom,afternoon;
    private Context context;
    /**
     * Running selection returned by getRaisBean: day text, year string, and "上午", "下午" or null for
     * the half-day.
     */
    private RaiseBean selectBean;
    /**
     * Parallel to raiseBeans: the entry at the same index as the chosen day is stored as the
     * selected year time.
     */
    private ArrayList<String> yearTimes;
    private Boolean today; //是否选择当天
    private long timestamp;
    /**
     * Original morning flag of the first bean, kept because selectTwo and selectThree overwrite
     * that flag with true.
     */
    private boolean firstDayNoon;


    public SelfRaiseTimeView(Context context) {
        super(context);
        initView(context);
    }


    public SelfRaiseTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SelfRaiseTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // Inflated without a parent and added as this layout's child, so the findViewById calls
        // below search inside it.
        addView(LayoutInflater.from(context).inflate(R.layout.view_self_raise_time,null));
        one = findViewById(R.id.one);
        two = findViewById(R.id.two);
        three = findViewById(R.id.three);
        noom = findViewById(R.id.noon);
        afternoon = findViewById(R.id.afternoon);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        noom.setOnClickListener(this);
        afternoon.setOnClickListener(this);
        // Starts empty; bind or a day tap fills in its fields.
        selectBean = new RaiseBean();
    }

    public void bind(Context context,String currentTime,long timestamp,ArrayList<RaiseBean> raiseBeans
            ,ArrayList<String> yearTimes){
        this.context = context;
        this.raiseBeans = raiseBeans;
        this.yearTimes = yearTimes;
        this.timestamp = timestamp;
        // Read in onClick to decide whether the first day's morning must be disabled.
        today = LogisticsView.isToday(timestamp);

        // Labels are set only when there are at least three options; with fewer, the tabs keep the
        // layout's own text.
        if (raiseBeans!=null && raiseBeans.size()>2){
            one.setText(raiseBeans.get(0).getTimeString());
            two.setText(raiseBeans.get(1).getTimeString());
            three.setText(raiseBeans.get(2).getTimeString());
        }
        if (raiseBeans == null || raiseBeans.isEmpty()){
            return;
        }
        // Captured before any select call so selectOne can restore it after selectTwo or
        // selectThree forced it to true.
        firstDayNoon = raiseBeans.get(0).isChoiceCurrentDayNoon();
        // currentTime is matched by substring, first option first, so the first option whose text
        // it contains wins; e.g. a currentTime holding the first day's text plus "下午" selects tab
        // one and the afternoon.
        if (currentTime.contains(raiseBeans.get(0).getTimeString())){
            selectOne();
            if (currentTime.contains("上午")){
                selectNoon();
            }else if (currentTime.contains("下午")){
                selectAfterNoon();
            }
            // The morning is drawn as not clickable when the first day forbids it, even if
            // currentTime named the morning.
            if (raiseBeans != null && !raiseBeans.isEmpty() && !raiseBeans.get(0).isChoiceCurrentDayNoon()){
                noom.setBackgroundResource(R.drawable.select_no_click_box);
                noom.setTextColor(ContextCompat.getColor(context,R.color.text_color_dark));
            }
        }else if (raiseBeans.size()>1&&currentTime.contains(raiseBeans.get(1).getTimeString())){
            selectTwo();
            if (currentTime.contains("上午")){
                selectNoon();
            }else if (currentTime.contains("下午")){
                selectAfterNoon();
            }
        }else if (raiseBeans.size()>2&&currentTime.contains(raiseBeans.get(2).getTimeString())){
            selectThree();
            if (currentTime.contains("上午")){
                selectNoon();
            }else if (currentTime.contains("下午")){
                selectAfterNoon();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.one) {
            // Tapping the day that is already selected returns early, so the chosen half-day is
            // kept.
            if (selectBean.getTimeString().equals(raiseBeans.get(0).getTimeString())){
                return;
            }
            selectOne();
            // Switching days clears the half-day, so the user has to pick morning or afternoon
            // again.
            resetNoonOrAfterNoon();
            // selectOne has just restored the first day's own flag; when that flag forbids the
            // morning, the tab is greyed and no further checks run.
            if (!raiseBeans.get(0).isChoiceCurrentDayNoon() ){
                noom.setBackgroundResource(R.drawable.select_no_click_box);
                noom.setTextColor(ContextCompat.getColor(context,R.color.text_color_dark));
                raiseBeans.get(0).setChoiceCurrentDayNoon(false);
                return;
            }
            if (!raiseBeans.get(0).isChoiceCurrentDayNoon()
                    && raiseBeans.get(1).isChoiceCurrentDayNoon()
                    && raiseBeans.get(2).isChoiceCurrentDayNoon()) {
                raiseBeans.get(0).setChoiceCurrentDayNoon(false);
                noom.setBackgroundResource(R.drawable.select_no_click_box);
                noom.setTextColor(ContextCompat.getColor(context,R.color.text_color_dark));
            }
            // When the first day allows the morning, neither later day does, and the timestamp is
            // not today, the morning is turned off again.
            if (raiseBeans.size()>2 && raiseBeans.get(0).isChoiceCurrentDayNoon()
                    && !raiseBeans.get(1).isChoiceCurrentDayNoon()
                    && !raiseBeans.get(2).isChoiceCurrentDayNoon()
                    && !today){
                raiseBeans.get(0).setChoiceCurrentDayNoon(false);
                noom.setBackgroundResource(R.drawable.select_no_click_box);
                noom.setTextColor(ContextCompat.getColor(context,R.color.text_color_dark));
            }
            // When the timestamp is not today, a first-day label containing the formatted
            // timestamp date also disables the morning.
            String xTime = LogisticsView.formatDate(timestamp);
            if (!today){
                if (raiseBeans.get(0).getTimeString().contains(xTime)){
                    raiseBeans.get(0).setChoiceCurrentDayNoon(false);
                    noom.setBackgroundResource(R.drawable.select_no_click_box);
                    noom.setTextColor(ContextCompat.getColor(context,R.color.text_color_dark));
                }
            }
        } else if (id == R.id.two) {
            if (selectBean.getTimeString().equals(raiseBeans.get(1).getTimeString())){
                return;
            }
            selectTwo();
            resetNoonOrAfterNoon();
        } else if (id == R.id.three) {
            if (selectBean.getTimeString().equals(raiseBeans.get(2).getTimeString())){
                return;
            }
            selectThree();
            resetNoonOrAfterNoon();
        } else if (id == R.id.noon) {
            // The morning tap is ignored while the flag is false, which keeps a greyed tab
            // unclickable.
            if (raiseBeans.get(0).isChoiceCurrentDayNoon()){
                selectNoon();
            }
        } else if (id == R.id.afternoon) {
            selectAfterNoon();
            // selectAfterNoon repaints the morning as a normal unselected box, so a disabled
            // morning is greyed again here.
            if (!raiseBeans.get(0).isChoiceCurrentDayNoon() ){
                raiseBeans.get(0).setChoiceCurrentDayNoon(false);
                noom.setBackgroundResource(R.drawable.select_no_click_box);
                noom.setTextColor(ContextCompat.getColor(context,R.color.text_color_dark));
            }
        }
    }

    /**
     * Used on a day change: both half-day tabs return to the unselected look and the stored
     * half-day becomes null.
     */
    private void resetNoonOrAfterNoon(){
        noom.setBackgroundResource(R.drawable.select_false_box);
        afternoon.setBackgroundResource(R.drawable.select_false_box);
        noom.setTextColor(ContextCompat.getColor(context,R.color.text_color_light));
        afternoon.setTextColor(ContextCompat.getColor(context,R.color.text_color_light));
        selectBean.setTimeStringNoonOrAfter(null);
    }


    private void selectAfterNoon(){
        noom.setBackgroundResource(R.drawable.select_false_box);
        noom.setTextColor(ContextCompat.getColor(context,R.color.text_color_light));
        afternoon.setTextColor(ContextCompat.getColor(context,R.color.color_orange));
        afternoon.setBackgroundResource(R.drawable.select_true_box);
        selectBean.setTimeStringNoonOrAfter("下午");
    }

    private void selectNoon(){
        noom.setBackgroundResource(R.drawable.select_true_box);
        noom.setTextColor(ContextCompat.getColor(context,R.color.color_orange));
        afternoon.setTextColor(ContextCompat.getColor(context,R.color.text_color_light));
        afternoon.setBackgroundResource(R.drawable.select_false_box);
        selectBean.setTimeStringNoonOrAfter("上午");
    }

    /**
     * Highlights the first tab with orange text on white and dims the others; selectTwo and
     * selectThree follow the same pattern.
     */
    private void selectOne(){
        one.setTextColor(ContextCompat.getColor(context,R.color.color_orange));
        two.setTextColor(ContextCompat.getColor(context,R.color.text_color_light));
        three.setTextColor(ContextCompat.getColor(context,R.color.text_color_light));

        one.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        two.setBackgroundColor(ContextCompat.getColor(context,R.color.common_background));
        three.setBackgroundColor(ContextCompat.getColor(context,R.color.common_background));

        selectBean.setTimeString(raiseBeans.get(0).getTimeString());
        selectBean.setYearTime(yearTimes.get(0));
        // Restores the bind-time morning flag, undoing the true written by selectTwo or
        // selectThree.
        raiseBeans.get(0).setChoiceCurrentDayNoon(firstDayNoon);
    }

    private void selectThree(){
        three.setTextColor(ContextCompat.getColor(context,R.color.color_orange));
        one.setTextColor(ContextCompat.getColor(context,R.color.text_color_light));
        two.setTextColor(ContextCompat.getColor(context,R.color.text_color_light));

        three.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        two.setBackgroundColor(ContextCompat.getColor(context,R.color.common_background));
        one.setBackgroundColor(ContextCompat.getColor(context,R.color.common_background));

        selectBean.setTimeString(raiseBeans.get(2).getTimeString());
        // Choosing a later day always enables the morning.
        raiseBeans.get(0).setChoiceCurrentDayNoon(true);
        selectBean.setYearTime(yearTimes.get(2));
    }
    private void selectTwo(){
        two.setTextColor(ContextCompat.getColor(context,R.color.color_orange));
        one.setTextColor(ContextCompat.getColor(context,R.color.text_color_light));
        three.setTextColor(ContextCompat.getColor(context,R.color.text_color_light));

        two.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        one.setBackgroundColor(ContextCompat.getColor(context,R.color.common_background));
        three.setBackgroundColor(ContextCompat.getColor(context,R.color.common_background));

        selectBean.setTimeString(raiseBeans.get(1).getTimeString());
        raiseBeans.get(0).setChoiceCurrentDayNoon(true);
        selectBean.setYearTime(yearTimes.get(1));
    }

    /**
     * Returns the selection object the view keeps updating, so later taps change what a caller
     * holds.
     */
    public RaiseBean getRaisBean(){
        return selectBean;
    }
}
