/*
 * Binds custom_date_picker: a LinearLayout root with five DatePickerView children, an ImageView
 * and two TextViews, each found by id. bind searches the ids in a fixed order (day_pv, hour_pv,
 * mIvClose, mTvTitle, minute_pv, month_pv, tv_select, year_pv) and throws on the first that is
 * absent. It then passes the views to the constructor in that same order. inflate builds the tree
 * detached, optionally attaches it, and delegates to bind.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.util.datapicker.DatePickerView;

/**
 * Complete binding implementation for custom_date_picker.xml
 */
public final class CustomDatePickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * One of five DatePickerView fields; their ids, not their types, decide which field gets which
     * view.
     */
    @NonNull
    public final DatePickerView dayPicker;
    @NonNull
    public final DatePickerView hourPicker;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final DatePickerView minutePicker;
    @NonNull
    public final DatePickerView monthPicker;
    @NonNull
    public final TextView selectText;
    @NonNull
    public final DatePickerView yearPicker;

    /**
     * Arguments follow the lookup order in bind, not year-month-day order. Because five of them
     * share the DatePickerView type, swapping two in a direct call compiles without error and
     * silently mixes up the fields.
     */
    public CustomDatePickerBinding(@NonNull LinearLayout root,
                                  @NonNull DatePickerView dayPicker,
                                  @NonNull DatePickerView hourPicker,
                                  @NonNull ImageView closeIcon,
                                  @NonNull TextView titleText,
                                  @NonNull DatePickerView minutePicker,
                                  @NonNull DatePickerView monthPicker,
                                  @NonNull TextView selectText,
                                  @NonNull DatePickerView yearPicker) {
        this.root = root;
        this.dayPicker = dayPicker;
        this.hourPicker = hourPicker;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.minutePicker = minutePicker;
        this.monthPicker = monthPicker;
        this.selectText = selectText;
        this.yearPicker = yearPicker;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomDatePickerBinding bind(@NonNull View rootView) {
        int id;
        // Searched first; if several ids are missing, only this one is reported.
        DatePickerView dayPicker = ViewBindings.findChildViewById(rootView, id = R.id.day_pv);
        if (dayPicker == null) {
            throw missingId(rootView, id);
        }

        id = R.id.hour_pv;
        DatePickerView hourPicker = ViewBindings.findChildViewById(rootView, id);
        if (hourPicker == null) {
            throw missingId(rootView, id);
        }

        // The close icon and title are checked between the hour and minute pickers, so a missing
        // close icon is reported before any missing minute, month or year picker.
        id = R.id.mIvClose;
        ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
        if (closeIcon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mTvTitle;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.minute_pv;
        DatePickerView minutePicker = ViewBindings.findChildViewById(rootView, id);
        if (minutePicker == null) {
            throw missingId(rootView, id);
        }

        id = R.id.month_pv;
        DatePickerView monthPicker = ViewBindings.findChildViewById(rootView, id);
        if (monthPicker == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_select;
        TextView selectText = ViewBindings.findChildViewById(rootView, id);
        if (selectText == null) {
            throw missingId(rootView, id);
        }

        // Last lookup; reaching the constructor call below means all eight views were found.
        id = R.id.year_pv;
        DatePickerView yearPicker = ViewBindings.findChildViewById(rootView, id);
        if (yearPicker == null) {
            throw missingId(rootView, id);
        }

        // Argument order must match the constructor signature exactly; the root must be a
        // LinearLayout or the cast throws ClassCastException.
        return new CustomDatePickerBinding((LinearLayout) rootView, dayPicker, hourPicker, closeIcon, titleText, minutePicker, monthPicker, selectText, yearPicker);
    }

    @NonNull
    public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_date_picker, parent, false);
        // When attachToParent is true a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the exception with the id's resource name so the message names the missing view;
     * callers throw the returned value.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String id2Name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + id2Name);
    }
}
