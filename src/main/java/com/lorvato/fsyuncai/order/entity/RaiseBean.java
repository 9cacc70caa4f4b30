/*
 * Serializable holder for one date-based pick. It stores the join date, a date-plus-period string,
 * a separate afternoon-or-evening string and two click flags for the current-day and noon choices,
 * and only sets and returns these values.
 */
package com.lorvato.fsyuncai.order.entity;

import java.io.Serializable;

public class RaiseBean  implements Serializable {
    private String yearTime;//当前加入日期
    private String timeString;//当前日期+当前早中晚

    /**
     * Both flags start false, so a new bean reads as unselected until a setter runs.
     */
    private boolean choiceCurrentDay;//当前加入早中晚日期的日期点击事件
    private boolean choiceCurrentDayNoon;//当前加入下午日期的点击事件
    private String timeStringNoonOrAfter;//下午或者晚上的日期

    public String getYearTime() {
        return yearTime;
    }

    public void setYearTime(String yearTime) {
        this.yearTime = yearTime;
    }

    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public boolean isChoiceCurrentDay() {
        return choiceCurrentDay;
    }

    public void setChoiceCurrentDay(boolean choiceCurrentDay) {
        this.choiceCurrentDay = choiceCurrentDay;
    }

    public boolean isChoiceCurrentDayNoon() {
        return choiceCurrentDayNoon;
    }

    public void setChoiceCurrentDayNoon(boolean choiceCurrentDayNoon) {
        this.choiceCurrentDayNoon = choiceCurrentDayNoon;
    }

    public String getTimeStringNoonOrAfter() {
        return timeStringNoonOrAfter;
    }

    public void setTimeStringNoonOrAfter(String timeStringNoonOrAfter) {
        this.timeStringNoonOrAfter = timeStringNoonOrAfter;
    }
}
