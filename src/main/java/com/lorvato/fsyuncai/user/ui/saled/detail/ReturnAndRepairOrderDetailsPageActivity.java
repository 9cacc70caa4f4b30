/*
 * Hosts a ReturnAndRepairOrderDetailsFragment for one return or repair order. When the click
 * throttle allows, Navigator.launch packs the order type and id into the extras "orderType" and
 * "refund_or_maintain_id" and starts this activity for a result with request code 2. logic then
 * reads those extras, creates the fragment, hands it both values and adds it to R.id.container.
 * The back key is routed to the fragment's finishWithResult.
 */
package com.lorvato.fsyuncai.user.ui.saled.detail;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.databinding.ActivityReturnRepaireOrderDetailBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.network2.ClickThrottle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Registers the path "/user/returnOrRepairOrder" with ARouter, so the screen can also be opened by
 * route.
 */
@Route(path = "/user/returnOrRepairOrder")
public final class ReturnAndRepairOrderDetailsPageActivity extends BaseViewBindingActivity<ActivityReturnRepaireOrderDetailBinding> {

    /**
     * Stays null until logic runs; onBackPressed depends on it being set.
     */
    @Nullable
    public ReturnAndRepairOrderDetailsFragment fragment = null;
    @NotNull
    public static final ReturnAndRepairOrderDetailsPageActivity.Navigator Companion = new ReturnAndRepairOrderDetailsPageActivity.Navigator(null);

    public void init() {
    }

    public void logic() {
        // Sets a white status bar with dark icons; fitsSystemWindows keeps the content from
        // drawing under it.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
        // Either extra may be null when absent, and it is passed on unchanged to setOrderArgs.
        String orderType = this.getIntent().getStringExtra("orderType");
        String return_id = this.getIntent().getStringExtra("refund_or_maintain_id");
        // The fragment is created and given its arguments only when none exists yet, so the
        // arguments are set once per activity instance.
        if (this.fragment == null) {
            this.fragment = ReturnAndRepairOrderDetailsFragment.Companion.newInstance();
            ReturnAndRepairOrderDetailsFragment created = this.fragment;
            if (created != null) {
                created.setOrderArgs(orderType, return_id);
            }
        }

        // The fragment is tagged with its simple class name, which lets it be found again through
        // the fragment manager.
        this.getSupportFragmentManager().beginTransaction().add(R.id.container, this.fragment, ReturnAndRepairOrderDetailsFragment.class.getSimpleName()).commit();
    }

    /**
     * The default handling is not called. Back only asks the fragment to finish with a result, and
     * it does nothing while fragment is null.
     */
    public void onBackPressed() {
        ReturnAndRepairOrderDetailsFragment current = this.fragment;
        if (current != null) {
            current.finishWithResult();
        }

    }

    @NotNull
    @Override
    public ActivityReturnRepaireOrderDetailBinding initBinding() {
        ActivityReturnRepaireOrderDetailBinding binding = ActivityReturnRepaireOrderDetailBinding.inflate(this.getLayoutInflater());
        // Throws if inflate returned null; the message string only labels the failure.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            layoutInflater\n        )");
        return binding;
    }

    public static final class Navigator {
        public Navigator() {
        }

        public final void launch(@NotNull FragmentActivity context, @Nullable String orderType, @Nullable String orderId) {
            Intrinsics.checkNotNullParameter(context, "activity");
            // Proceeds only when the returned Boolean is true; a null result throws in the check
            // below.
            Boolean allowed = ClickThrottle.isRapidClick();
            Intrinsics.checkNotNullExpressionValue(allowed, "isAllowClick()");
            if (allowed.booleanValue()) {
                Intent intent = new Intent(context, ReturnAndRepairOrderDetailsPageActivity.class);
                intent.putExtra("orderType", orderType);
                intent.putExtra("refund_or_maintain_id", orderId);
                // Starting for a result means the context's onActivityResult later receives
                // request code 2.
                context.startActivityForResult(intent, 2);
            }

        }

        public Navigator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
