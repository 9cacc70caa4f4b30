/*
 * Adds swipe handling to a list adapter's item views in two steps. initItem, for a newly built
 * view, registers new listeners on the view's SwipeLayout and records them in a tag. refreshItem,
 * for a reused view, moves those recorded listeners to the new position. bindItem does nothing, so
 * the caller must call initItem or refreshItem itself.
 */
package app.swipe;

import android.view.View;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SwipeLayout;

public class BaseAdapterSwipeHelper extends SwipeHelper{
    public BaseAdapter adapter;

    public BaseAdapterSwipeHelper(BaseAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @Override
    public void initItem(View itemView, int position) {
        final int swipeLayoutResId = getSwipeId(position);

        PositionCloser onLayoutListener = new PositionCloser(position);

        SwipeLayout swipeLayout = itemView.findViewById(swipeLayoutResId);

        if (swipeLayout == null)
            throw new IllegalStateException("can not find SwipeLayout in target view");

        PositionUpdater swipeListener = new PositionUpdater(position);

        swipeLayout.addSwipeListener(swipeListener);

        swipeLayout.addOnLayoutListener(onLayoutListener);

        // The tag key is the layout's own resource id, which meets View.setTag's rule that keys be
        // resource ids and lets refreshItem find the tag again.
        swipeLayout.setTag(swipeLayoutResId, new SwipeTag(position, swipeListener, onLayoutListener));

        swipeLayouts.add(swipeLayout);
    }

    @Override
    public void refreshItem(View itemView, int position) {
        final int swipeLayoutResId = getSwipeId(position);
        SwipeLayout swipeLayout = itemView.findViewById(swipeLayoutResId);
        if (swipeLayout == null)
            throw new IllegalStateException("can not find SwipeLayout in target view");
        // initItem must have run on this view first; otherwise the tag is null and the next line
        // throws NullPointerException.
        SwipeTag tag = (SwipeTag) swipeLayout.getTag(swipeLayoutResId);
        tag.updater.setPosition(position);
        tag.closer.setPosition(position);
        tag.position = position;
    }

    @Override
    public void bindItem(View itemView, int position) {

    }
}
