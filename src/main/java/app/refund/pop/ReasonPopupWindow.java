/*
 * Bottom popup that lets the user pick a reason on a scrolling picker and passes it to a confirm
 * callback. The constructor sets the title and fills the picker. For type 20 it uses eight fixed
 * repair names; for other types it uses the names from reasonList. It also preselects a reason. A
 * ScrollListener writes each settled pick back into selectedReason through the static accessors.
 * The confirm button hands that value to ConfirmCallback and then dismisses. show() dims the
 * activity to half alpha, and the dismiss listener restores full alpha.
 */
package app.refund.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.network2.AccountHelper;

import com.dalnevio.repo.art.uitls.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.logic.data.RefundReasonEntity;
import com.lorvato.fsyuncai.logic.widget.EasyPickerView;
import com.lorvato.fsyuncai.user.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 选择退货原因的弹出框
 */
@SourceDebugExtension("SMAP\nReasonReturnAndReturnPop.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReasonReturnAndReturnPop.kt\ncom/xfs/fsyuncai/user/ui/saled/pop/ReasonReturnAndReturnPop\n+ 2 ContextUtils.kt\norg/jetbrains/anko/ContextUtilsKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,176:1\n74#2:177\n74#2:178\n1855#3,2:179\n*S KotlinDebug\n*F\n+ 1 ReasonReturnAndReturnPop.kt\ncom/xfs/fsyuncai/user/ui/saled/pop/ReasonReturnAndReturnPop\n*L\n75#1:177\n76#1:178\n85#1:179,2\n*E\n")
public final class ReasonPopupWindow extends PopupWindow {

    @Nullable
    public View contentView;

    /**
     * The value delivered on confirm. The constructor sets it to the given reason or a default,
     * and it is replaced each time the picker stops scrolling.
     */
    @Nullable
    public RefundReasonEntity selectedReason;

    @Nullable
    public EasyPickerView pickerView;

    @Nullable
    public TextView titleView;
    @Nullable
    public ConfirmCallback confirmCallback;

    /**
     * Labels shown in the picker, in order. In non-repair mode their indexes line up with
     * reasonList; in repair mode they line up with repairReasonNames. This alignment is what lets
     * one picker position index both lists.
     */
    @NotNull
    public final ArrayList<String> reasonNames = new ArrayList<>();

    @Nullable
    public String selectedReasonName;

    /**
     * Eight fixed repair labels. Picker position p stands for repair id (p + 1) * 10, so position
     * 0 is id 10 and position 7 is id 80.
     */
    @NotNull
    public ArrayList<String> repairReasonNames;

    @Nullable
    public Integer reasonType;

    /**
     * @param reasonType 20为维修，10为退货，40为拒收，其他为取消
     */
    public ReasonPopupWindow(@Nullable Context context, int reasonType,
                             @Nullable RefundReasonEntity reason, @NotNull ArrayList<RefundReasonEntity> reasonList) {
        super(context);
        Intrinsics.checkNotNullParameter(reasonList, "reasonList");
        // The context must not be null: getString and the inflater below both need it.
        Intrinsics.checkNotNull(context);
        this.repairReasonNames = CollectionsKt.arrayListOf(
                context.getString(R.string.motor_host_power_not_enough),
                context.getString(R.string.small_hole_not),
                context.getString(R.string.speed_function_problem),
                context.getString(R.string.switch_bad),
                context.getString(R.string.power_problem),
                context.getString(R.string.machine_not_start),
                context.getString(R.string.external_unit_damage),
                context.getString(R.string.commodity_quality_problem)
        );
        this.reasonType = reasonType;

        this.contentView = LayoutInflater.from(context)
                .inflate(R.layout.reason_bottomtotoppopupwindow, null, false);

        // The close and confirm buttons are looked up later through getContentView(), so the view
        // must be set before those lookups.
        setContentView(this.contentView);
        // Full width, height of the content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with focusable and outside-touchable, lets a tap outside
        // the window close it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        View view = this.contentView;
        this.pickerView = view != null ? (EasyPickerView) view.findViewById(R.id.ep_view) : null;
        this.titleView = view != null ? (TextView) view.findViewById(R.id.title_pop) : null;

        /*标题区分*/
        if (this.titleView != null) {
            TextView tVTitle = this.titleView;
            Intrinsics.checkNotNull(tVTitle);
            Integer type = this.reasonType;
            if (type == null || type.intValue() != 20) {
                if (type == null || type.intValue() != 10) {
                    // Any type other than 20, 10 or 40, including null, gets the cancel title.
                    tVTitle.setText((type == null || type.intValue() != 40) ? "取消原因" : "拒收原因");
                } else {
                    tVTitle.setText("退货原因");
                }
            } else {
                tVTitle.setText("维修原因");
            }
        }
        /*原因列表区分*/
        /************************选择器的数据源*********************************/
        Integer type = this.reasonType;
        // For every type but 20, each reasonList entry adds one label in the same order. A null
        // online name shows the placeholder "未知" instead of being skipped, so indexes stay
        // aligned.
        if (type == null || type.intValue() != 20) {
            for (RefundReasonEntity refundReasonEntity : reasonList) {
                String onlineReasonName = refundReasonEntity.getOnlineReasonName();
                if (onlineReasonName == null) {
                    onlineReasonName = "未知";
                }
                this.reasonNames.add(onlineReasonName);
            }
        } else {
            this.reasonNames.addAll(this.repairReasonNames);
        }
        EasyPickerView easyPickerView = this.pickerView;
        if (easyPickerView != null) {
            easyPickerView.setDataList(this.reasonNames);
        }

        /************************选择器的数据源*********************************/
        /************************初始选中的reason*********************************/
        if (reason != null) {
            this.selectedReason = reason;
            if (type == null || type.intValue() != 20) {
                if (easyPickerView != null) {
                    // indexOf matches by equals and returns -1 when the reason is not in
                    // reasonList.
                    easyPickerView.moveTo(reasonList.indexOf(reason));
                }
            } else {
                Integer reasonId = reason.getReasonId();
                // 维修原因id 10~80 对应选择器位置 0~7
                int position = 0;
                if (reasonId != null && reasonId.intValue() == 20) {
                    position = 1;
                } else if (reasonId != null && reasonId.intValue() == 30) {
                    position = 2;
                } else if (reasonId != null && reasonId.intValue() == 40) {
                    position = 3;
                } else if (reasonId != null && reasonId.intValue() == 50) {
                    position = 4;
                } else if (reasonId != null && reasonId.intValue() == 60) {
                    position = 5;
                } else if (reasonId != null && reasonId.intValue() == 70) {
                    position = 6;
                } else if (reasonId != null && reasonId.intValue() == 80) {
                    position = 7;
                }
                if (easyPickerView != null) {
                    easyPickerView.moveTo(position);
                }
            }
        } else {
            if (type == null || type.intValue() != 20) {
                // With no given reason, the first list entry is preselected. An empty reasonList
                // throws IndexOutOfBoundsException here.
                this.selectedReason = reasonList.get(0);
            } else {
                // The repair default matches picker position 0 and id 10, built the same way
                // ScrollListener builds repair entries.
                this.selectedReason = new RefundReasonEntity(0, "维修", this.repairReasonNames.get(0), 10);
            }
        }

        /************************初始选中的reason*********************************/
        if (easyPickerView != null) {
            // The listener is given the constructor's int reasonType, so its mode always matches
            // the data list chosen above.
            easyPickerView.setOnScrollChangedListener(new ScrollListener(reasonType, this, reasonList));
        }

        TextView confirmBtn = (TextView) getContentView().findViewById(R.id.tvConfirm);
        ImageView ivClose = (ImageView) getContentView().findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> onCloseClick(this, v));
        confirmBtn.setOnClickListener(v -> onConfirmClick(this, v));
        // On this platform only, the confirm button and picker text take different styling;
        // selection logic is unchanged.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            confirmBtn.setBackgroundResource(R.drawable.background_btn_common_gp);
            if (easyPickerView != null) {
                easyPickerView.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
            }
        }
        // Restores full window alpha on every dismissal, whether from close, confirm or an outside
        // tap. This undoes the dimming applied in show().
        setOnDismissListener(() -> resetBackgroundAlpha(context));
    }

    public static final void resetBackgroundAlpha(Context context) {
        Intrinsics.checkNotNull(context);
        UIUtils.setBackgroundAlpha(context, 1.0f);
    }

    /**
     * These static accessors let ScrollListener read the label lists and write the selection on
     * this popup.
     */
    public static final ArrayList<String> getRepairReasonNames(ReasonPopupWindow popup) {
        return popup.repairReasonNames;
    }

    public static final ArrayList<String> getReasonNames(ReasonPopupWindow popup) {
        return popup.reasonNames;
    }

    public static final void setSelectedReason(ReasonPopupWindow popup, RefundReasonEntity reason) {
        popup.selectedReason = reason;
    }

    public static final void setSelectedReasonName(ReasonPopupWindow popup, String reasonName) {
        popup.selectedReasonName = reasonName;
    }

    public final void setConfirmCallback(@NotNull ConfirmCallback callBackConfirm) {
        Intrinsics.checkNotNullParameter(callBackConfirm, "callBackConfirm");
        this.confirmCallback = callBackConfirm;
    }


    /**
     * Call setConfirmCallback before showing; without it, confirm only dismisses the popup.
     */
    public final void show(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        UIUtils.setBackgroundAlpha(activity, 0.5f);
    }

    @SensorsDataInstrumented
    public static final void onCloseClick(ReasonPopupWindow reasonPopupWindow, View view) {
        Intrinsics.checkNotNullParameter(reasonPopupWindow, "this$0");
        reasonPopupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static final void onConfirmClick(ReasonPopupWindow reasonPopupWindow, View view) {
        Intrinsics.checkNotNullParameter(reasonPopupWindow, "this$0");
        // The callback runs before dismiss, so it receives the current selection before the
        // dismiss listener resets the background alpha.
        ConfirmCallback confirmCallback = reasonPopupWindow.confirmCallback;
        if (confirmCallback != null) {
            confirmCallback.onConfirm(reasonPopupWindow.selectedReason);
        }
        reasonPopupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface ConfirmCallback {
        /**
         * Receives selectedReason as it stands at confirm time: the constructor's choice, or the
         * last settled scroll position.
         */
        void onConfirm(@Nullable RefundReasonEntity refundReasonEntity);
    }
}
