// Stand-in for the scroll picker library (com.scrollerlib, not served): a wheel of items with one
// selected. This stand-in draws nothing; it keeps the items and the selection and reports a
// change of selection to the listener.
package com.scrollerlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ScrollPickerView<T> extends View {

    public interface OnSelectedListener {
        void onSelected(ScrollPickerView<?> scrollPickerView, int position);
    }

    private List<T> data = new ArrayList<>();
    private int selectedPosition;
    private OnSelectedListener listener;

    public ScrollPickerView(Context context) {
        super(context);
    }

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<? extends T> data) {
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        if (selectedPosition >= this.data.size()) {
            selectedPosition = 0;
        }
    }

    public T getSelectedItem() {
        return selectedPosition < data.size() ? data.get(selectedPosition) : null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        if (position < 0 || position >= data.size() || position == selectedPosition) {
            selectedPosition = Math.max(0, Math.min(position, Math.max(0, data.size() - 1)));
            return;
        }
        selectedPosition = position;
        if (listener != null) {
            listener.onSelected(this, position);
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }
}
