/*
 * Supplies item views for a flow layout of search history keywords. Each item is inflated from the
 * history layout and shows its keyword. A tap passes the keyword and position to an optional
 * listener and is reported to analytics.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lorvato.fsyuncai.goods.R;
import com.lorvato.fsyuncai.logic.widget.flow.FlowAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 搜索历史
 */
public final class SearchHistoryAdapter extends FlowAdapter<String> {

    //点击回调
    @Nullable
    public OnSearchClickListener listener;

    @Nullable
    public final OnSearchClickListener getListener() {
        return listener;
    }

    /**
     * This and setOnSearchClickListener replace the same field; only this one accepts null to
     * detach the listener.
     */
    public final void setListener(@Nullable OnSearchClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置回调
     * @param listener OnSearchClickListener
     */
    public final void setOnSearchClickListener(@NotNull OnSearchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(@NotNull View view, @Nullable String keyword, int position) {

        AppCompatTextView itemTv = view.findViewById(R.id.item_tv);
        itemTv.setText(keyword);

        // The listener field is read when the tap happens, not when the item is bound, so a
        // listener set later still receives taps. With none set, the tap is only tracked.
        itemTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSearchClick(keyword, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @NotNull
    @Override
    public View getView(@NotNull ViewGroup parent, @Nullable String s, int position) {

        // Inflated without a parent, so the item layout's root layout attributes are not turned
        // into layout params at this point.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, null);
        return itemView;
    }

    public interface OnSearchClickListener {
        void onSearchClick(@Nullable String keyword, int position);
    }

}
