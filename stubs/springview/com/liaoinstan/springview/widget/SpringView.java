// Stand-in for com.liaoinstan.springview (not served): the members the app calls. It holds its
// content like a FrameLayout; callFresh() runs the listener's onRefresh, callLoadmore() its
// onLoadmore (when the footer is enabled); there is no drag gesture.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** A header or footer: the view it shows and its animation callbacks. */
    public interface DragHander {
        View getView(LayoutInflater inflater, ViewGroup viewGroup);

        void onStartAnim();

        void onFinishAnim();
    }

    private OnFreshListener listener;
    private DragHander header;
    private DragHander footer;
    private boolean enableHeader = true;
    private boolean enableFooter = true;

    public SpringView(Context context) {
        super(context);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(DragHander header) {
        this.header = header;
    }

    public DragHander getHeader() {
        return header;
    }

    public void setFooter(DragHander footer) {
        this.footer = footer;
    }

    public DragHander getFooter() {
        return footer;
    }

    public void setEnableHeader(boolean enable) {
        this.enableHeader = enable;
    }

    public boolean isEnableHeader() {
        return enableHeader;
    }

    public void setEnableFooter(boolean enable) {
        this.enableFooter = enable;
    }

    public boolean isEnableFooter() {
        return enableFooter;
    }

    public void setEnable(boolean enable) {
        this.enableHeader = enable;
        this.enableFooter = enable;
    }

    /** Pulls down: the header animates and the listener refreshes. */
    public void callFresh() {
        if (!enableHeader) return;
        if (header != null) header.onStartAnim();
        if (listener != null) listener.onRefresh();
    }

    /** Pulls up: the footer animates and the listener loads more. */
    public void callLoadmore() {
        if (!enableFooter) return;
        if (footer != null) footer.onStartAnim();
        if (listener != null) listener.onLoadmore();
    }

    /** Ends a refresh or load: the header and footer stop their animation. */
    public void onFinishFreshAndLoad() {
        if (header != null) header.onFinishAnim();
        if (footer != null) footer.onFinishAnim();
    }
}
