/*
 * A picker screen for cost centre quotas that returns the chosen one to the screen that opened it.
 * Companion.start puts the current selection and the full list into the intent and starts this
 * activity for a result. logic reads both back, wires the cancel and confirm buttons and, if the
 * list is not empty, binds it to CostCenterQuotaAdapter. A row tap stores that quota in
 * selectedQuota and redraws every row. Confirm sends the selection back with RESULT_OK, and cancel
 * finishes without setting a result.
 */
package com.lorvato.fsyuncai.order.ui.balance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.uitls.StringUtils;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.dalnevio.repo.art.view.adapter.BaseRvAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.databinding.ActivityCostCenterListBinding;
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 成本中心列表Activity
 */
public final class CostCenterListActivity extends BaseViewBindingActivity<ActivityCostCenterListBinding> {
    /**
     * The single instance behind the static start call.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Kotlin callers reach the launcher as CostCenterListActivity.start(..).
     */
    public static void start(@NotNull Activity context, @Nullable ConfirmOrderEntity.CostCenterQuota quota,
            @NotNull ArrayList<ConfirmOrderEntity.CostCenterQuota> costCenterQuotaList) {
        Companion.start(context, quota, costCenterQuotaList);
    }
    /**
     * Starts as the quota passed in, changes on each row tap, and is read by both confirm and the
     * row highlight. Null means nothing is chosen.
     */
    @Nullable
    public ConfirmOrderEntity.CostCenterQuota selectedQuota;
    /**
     * Read from the intent in logic. When it is null or empty, no adapter is set.
     */
    @Nullable
    public ArrayList<ConfirmOrderEntity.CostCenterQuota> quotaList;

    public CostCenterListActivity() {
        super();
    }

    /**
     * Finishes without calling setResult, so the caller gets Activity.RESULT_CANCELED and no data.
     */
    @SensorsDataInstrumented
    public static final void handleBackClick(CostCenterListActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * With no selection it shows a toast, records the click and stays open. Otherwise it hands the
     * quota to returnSelectedQuota, which closes the screen.
     */
    @SensorsDataInstrumented
    public static final void handleConfirmClick(CostCenterListActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ConfirmOrderEntity.CostCenterQuota quota = activity.selectedQuota;
        if (quota == null) {
            ToastUtil.INSTANCE.showToast("\u8bf7\u9009\u62e9\u6210\u672c\u4e2d\u5fc3");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        Intrinsics.checkNotNull(quota);
        activity.returnSelectedQuota(quota);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void init() {
        ImmersionBar bar = ImmersionBar.with(this);
        Intrinsics.checkExpressionValueIsNotNull(bar, "this");
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.common_background);
        bar.fitsSystemWindows(true);
        bar.init();
    }

    /**
     * Uses the same selectCostCenterQuota key that start used for input, so the caller reads the
     * result with that key.
     */
    public final void returnSelectedQuota(ConfirmOrderEntity.CostCenterQuota quota) {
        Intent intent = new Intent();
        intent.putExtra("selectCostCenterQuota", quota);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void logic() {
        // getSerializableExtra returns null for a missing key, so a launch without a preselection
        // leaves selectedQuota null.
        selectedQuota = (ConfirmOrderEntity.CostCenterQuota) getIntent().getSerializableExtra("selectCostCenterQuota");
        quotaList = (ArrayList<ConfirmOrderEntity.CostCenterQuota>) getIntent().getSerializableExtra("costCenterQuotaList");
        // Both buttons are wired before the empty-list return, so cancel and confirm still work
        // when there is nothing to show.
        getViewBinding().btnCancel.setOnClickListener(view -> handleBackClick(this, view));
        getViewBinding().btnConfirm.setOnClickListener(view -> handleConfirmClick(this, view));
        if (quotaList == null || quotaList.isEmpty()) {
            return;
        }
        RecyclerView recyclerView = getViewBinding().costCenterRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<ConfirmOrderEntity.CostCenterQuota> list = quotaList;
        Intrinsics.checkNotNull(list);
        // The adapter gets quotaList itself, not a copy, so both share the same list.
        recyclerView.setAdapter(new CostCenterQuotaAdapter(list, this));
    }

    @NotNull
    @Override
    public ActivityCostCenterListBinding initBinding() {
        ActivityCostCenterListBinding binding = ActivityCostCenterListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * Holds the launcher. The marker constructor just calls the plain one.
     */
    public static final class Companion {

        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Needs an Activity because it uses startActivityForResult. The caller must check request
         * code 36 in onActivityResult and read selectCostCenterQuota from the returned intent. A
         * null quota opens the list with no row chosen.
         */
        public final void start(@NotNull Activity context, @Nullable ConfirmOrderEntity.CostCenterQuota quota,
                @NotNull ArrayList<ConfirmOrderEntity.CostCenterQuota> costCenterQuotaList) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(costCenterQuotaList, "costCenterQuotaList");
            Intent intent = new Intent(context, CostCenterListActivity.class);
            intent.putExtra("selectCostCenterQuota", quota);
            intent.putExtra("costCenterQuotaList", costCenterQuotaList);
            context.startActivityForResult(intent, 36);
        }
    }

    /**
     * An inner class, so every bind and click reads and writes the enclosing activity's
     * selectedQuota directly.
     */
    public final class CostCenterQuotaAdapter extends BaseRvAdapter<ConfirmOrderEntity.CostCenterQuota> {

        public CostCenterQuotaAdapter(@NotNull ArrayList<ConfirmOrderEntity.CostCenterQuota> listBean,
                @NotNull Context cnt) {
            super(listBean, R.layout.item_cost_center, cnt);
            Intrinsics.checkNotNullParameter(listBean, "listBean");
            Intrinsics.checkNotNullParameter(cnt, "cnt");
        }

        /**
         * After storing the tapped quota, it calls notifyDataSetChanged so every row rebinds. That
         * clears the old highlight and draws the new one.
         */
        @SensorsDataInstrumented
        public static final void handleItemClick(CostCenterListActivity activity,
                ConfirmOrderEntity.CostCenterQuota data, CostCenterQuotaAdapter adapter, View view) {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(data, "$data");
            Intrinsics.checkNotNullParameter(adapter, "this$1");
            activity.selectedQuota = data;
            adapter.notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Types 1 to 5 map to fixed labels and any other value to a default label. Type 6 joins
         * the cycle start and end with a hyphen and treats null as empty. For example, both null
         * gives "-", and a start of A with no end gives "A-".
         */
        public final String formatQuotaType(int quotaType, String cycleStartTime, String cycleEndTime) {
            String text;
            switch (quotaType) {
                case 1:
                    text = "\u5546\u54c1\u5355\u4ef7";
                    break;
                case 2:
                    text = "\u5355\u7b14\u8ba2\u5355";
                    break;
                case 3:
                    text = "\u6708\u5ea6";
                    break;
                case 4:
                    text = "\u5b63\u5ea6";
                    break;
                case 5:
                    text = "\u5e74\u5ea6";
                    break;
                case 6:
                    text = new StringBuilder().append(cycleStartTime == null ? "" : cycleStartTime).append('-')
                            .append(cycleEndTime == null ? "" : cycleEndTime).toString();
                    break;
                default:
                    text = "\u672a\u77e5";
                    break;
            }
            return text;
        }

        /**
         * Binds the name, code, type label, quota and used quota, then draws the row as selected
         * or not. The listener is set again on every bind, so a reused holder always points at its
         * current data.
         */
        @Override
        public void onBindView(@NotNull BaseRvAdapter.Companion.BaseRvHolder holder,
                @NotNull ConfirmOrderEntity.CostCenterQuota data) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(data, "data");
            TextView nameView = (TextView) holder.findViewById(R.id.tv_name);
            String name = data.getName();
            nameView.setText(name == null ? "" : name);
            String code = data.getCode();
            holder.setText(R.id.tv_cost_center_code, code != null ? code : "");
            holder.setText(R.id.tv_quota_type,
                    formatQuotaType(data.getQuotaType(), data.getCycleStartTime(), data.getCycleEndTime()));
            String quota = data.getQuota();
            // quota and usedQuota must be non-null numeric text. Null fails this check with an
            // exception, and other text makes parseDouble throw NumberFormatException.
            Intrinsics.checkNotNullExpressionValue(quota, "data.quota");
            // The parsed value goes to StringUtils.roundByScale with scale 2, and a fixed suffix
            // is added.
            holder.setText(R.id.tv_quota, StringUtils.roundByScale(Double.parseDouble(quota), 2) + "\u5143");
            String usedQuota = data.getUsedQuota();
            Intrinsics.checkNotNullExpressionValue(usedQuota, "data.usedQuota");
            holder.setText(R.id.tv_used_quota, StringUtils.roundByScale(Double.parseDouble(usedQuota), 2) + "\u5143");
            ConfirmOrderEntity.CostCenterQuota selected = CostCenterListActivity.this.selectedQuota;
            // Rows match on quotaCfgId. Intrinsics.areEqual treats two nulls as equal, so with no
            // selection a row whose quotaCfgId is null is drawn as selected.
            if (Intrinsics.areEqual(data.getQuotaCfgId(), selected != null ? selected.getQuotaCfgId() : null)) {
                holder.itemView.setBackgroundResource(R.drawable.shape_radius_8_ff5533_stroke);
                nameView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_oval_select, 0, 0, 0);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.shape_radius_white_8);
                nameView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_oval_unselect, 0, 0, 0);
            }
            holder.itemView.setOnClickListener(view -> handleItemClick(CostCenterListActivity.this, data, this, view));
        }
    }
}
