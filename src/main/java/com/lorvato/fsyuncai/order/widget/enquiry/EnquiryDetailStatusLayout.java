/*
 * Shows an enquiry's status text and, if requested, a row of action buttons chosen by the status
 * code. The buttons come from three providers held in lazies, so each is built once and then
 * re-added on later updates. A click calls revoke, delete or again on the registered
 * OperationListener, then reports the click to Sensors Data tracking. updateStatus can be called
 * repeatedly, and setOnClickBtn can be called before or after it.
 */
package com.lorvato.fsyuncai.order.widget.enquiry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.network2.AccountHelper;
import app.order.util.OrderStatusMapper;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.databinding.OrderLayoutEnquiryDetailStatusBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EnquiryDetailStatusLayout extends LinearLayout {

    /**
     * May be null; a click then only records the tracking event.
     */
    public OperationListener operationListener;

    public interface OperationListener {
        void delete();
        void again();

        void revoke();
    }
    /**
     * Each lazy calls its provider on the first getValue and returns that same TextView
     * afterwards, so there is one button of each kind per layout.
     */
    public final Lazy<TextView> backEnquiryBtn;
    public final Lazy<TextView> deleteEnquiryBtn;
    public final Lazy<TextView> againEnquiryBtn;
    public OrderLayoutEnquiryDetailStatusBinding binding;
    public EnquiryDetailStatusLayout(Context context) {
        this(context, null, 0);
    }

    public EnquiryDetailStatusLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EnquiryDetailStatusLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // attachToParent is true, so the inflated views become children of this layout at
        // construction.
        this.binding = OrderLayoutEnquiryDetailStatusBinding.inflate(LayoutInflater.from(context),this,true);
        this.backEnquiryBtn = LazyKt.lazy(new RevokeButtonProvider(context));
        this.deleteEnquiryBtn = LazyKt.lazy(new DeleteButtonProvider(context));
        this.againEnquiryBtn = LazyKt.lazy(new AgainButtonProvider(context));
    }

    /**
     * With showButtons false only the status text is refreshed; otherwise the button row is
     * rebuilt from scratch for the given code.
     */
    public final void updateStatus(int status,boolean showButtons) {
        final EnquiryDetailStatusLayout layout = this;
        // Must run first: the buttons are cached views, and adding one that still has a parent
        // from the previous call would throw IllegalStateException.
        this.binding.btnLayout.removeAllViews();
        this.binding.statusText.setText(OrderStatusMapper.INSTANCE.statusCodeToText(status));
        // Otherwise the text keeps the color it was inflated with.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            this.binding.statusText.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
        }
        if (!showButtons) {
            return;
        }
        // 10-40 offer revoke, 60 and 70 offer delete; every status except 60 also offers enquiring again
        if (status == 10 || status == 20 || status == 30 || status == 40) {
            this.binding.btnLayout.addView(getMBtnBackEnquiry());
            // setOnClickListener replaces the earlier listener, so repeated updates do not stack
            // handlers.
            getMBtnBackEnquiry().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onRevokeClick(layout,view);
                }
            });
        }else if (status == 60 || status == 70) {
            this.binding.btnLayout.addView(getMBtnDeleteEnquiry());
            getMBtnDeleteEnquiry().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onDeleteClick(layout,view);
                }
            });
        }
        // Examples: 20 gives revoke then again; 70 gives delete then again; 60 stops here with
        // only delete; 50 matches neither branch and gets only again.
        if (status == 60) {
            return;
        }
        this.binding.btnLayout.addView(getMBtnAgainEnquiry());
        getMBtnAgainEnquiry().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onAgainClick(layout,view);
            }
        });
    }

    @SensorsDataInstrumented
    public static final void onRevokeClick(EnquiryDetailStatusLayout this$0,View view) {
        OperationListener operationListener = this$0.operationListener;
        if (operationListener != null) {
            operationListener.revoke();
        }
        // Tracking runs after the callback and also when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static final void onDeleteClick(EnquiryDetailStatusLayout this$0,View view) {
        OperationListener operationListener = this$0.operationListener;
        if (operationListener != null) {
            operationListener.delete();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static final void onAgainClick(EnquiryDetailStatusLayout this$0,View view) {
        OperationListener operationListener = this$0.operationListener;
        if (operationListener != null) {
            operationListener.again();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private final TextView getMBtnBackEnquiry() {
        return this.backEnquiryBtn.getValue();
    }

    private final TextView getMBtnDeleteEnquiry() {
        return this.deleteEnquiryBtn.getValue();
    }

    private final TextView getMBtnAgainEnquiry() {
        return this.againEnquiryBtn.getValue();
    }

    /**
     * Replaces any earlier listener; passing null leaves clicks only tracked.
     */
    public final void setOnClickBtn(OperationListener onClickBtn){
        this.operationListener = onClickBtn;
    }
}
