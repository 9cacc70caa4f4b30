/*
 * Adds swipe handling to RecyclerView items from bindItem alone, while initItem and refreshItem do
 * nothing. The first bind of a view registers listeners on its SwipeLayout and stores them in a
 * tag. Later binds of the recycled view reuse that tag, so a layout is added to swipeLayouts only
 * on its first bind.
 */
package app.swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

public class RecyclerSwipeHelper extends SwipeHelper {
    public RecyclerView.Adapter adapter;

    public RecyclerSwipeHelper(RecyclerView.Adapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @Override
    public void bindItem(View itemView, int position) {
        final int swipeLayoutResId = getSwipeId(position);

        PositionCloser onLayoutListener = new PositionCloser(position);

        SwipeLayout swipeLayout = itemView.findViewById(swipeLayoutResId);
        if (swipeLayout == null)
            throw new IllegalStateException("can not find SwipeLayout in target view");
        // A null tag marks a SwipeLayout that has never been bound, such as one in a new view
        // holder. A view rebound from position 3 to position 17 takes the else branch, and its
        // stored listeners are set to 17.
        if (swipeLayout.getTag(swipeLayoutResId) == null) {
            PositionUpdater swipeListener = new PositionUpdater(position);
            swipeLayout.addSwipeListener(swipeListener);
            swipeLayout.addOnLayoutListener(onLayoutListener);
            swipeLayout.setTag(swipeLayoutResId, new SwipeTag(position, swipeListener, onLayoutListener));
            swipeLayouts.add(swipeLayout);
        } else {
            // recycled view: keep the listeners, only move them to the new position
            SwipeTag tag = (SwipeTag) swipeLayout.getTag(swipeLayoutResId);
            tag.updater.setPosition(position);
            tag.closer.setPosition(position);
            tag.position = position;
        }
    }

    @Override
    public void initItem(View itemView, int position) {
    }

    @Override
    public void refreshItem(View itemView, int position) {
    }
}
