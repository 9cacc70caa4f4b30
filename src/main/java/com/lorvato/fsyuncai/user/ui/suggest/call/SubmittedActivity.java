/*
 * A confirmation screen with two exits and no back navigation: one button opens
 * SuggestListActivity and closes this screen, and the other asks AppNavigator to open tab 0. init
 * styles the status bar, recolours both buttons when AccountHelper reports the Gongpin platform,
 * and wires the two click handlers. logic() is left empty.
 */
package com.lorvato.fsyuncai.user.ui.suggest.call;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.uitls.UIUtils;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.databinding.ActivitySubmittedBinding;
import com.lorvato.fsyuncai.user.ui.suggest.list.SuggestListActivity;

import app.common.callback.AppNavigator;
import app.network2.AccountHelper;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public final class SubmittedActivity extends BaseViewBindingActivity<ActivitySubmittedBinding> {

    @SensorsDataInstrumented
    public static final void onFeedbackListClick(SubmittedActivity this$0, View view) {
        // The list screen is started before finish(), so this screen leaves the back stack and
        // Back from the list skips it.
        this$0.startActivity(AnkoInternals.createIntent(this$0, SuggestListActivity.class, new Pair[0]));
        this$0.finish();
        // The analytics click is recorded only after navigation has been requested, so the screen
        // change does not wait on tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static final void onBackHomeClick(SubmittedActivity this$0, View view) {
        // Unlike the feedback path, this handler does not call finish() itself, so any closing of
        // this screen depends on AppNavigator.openTab.
        AppNavigator.INSTANCE.openTab(0, this$0, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void logic() {
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }

    @Override
    public void init() {
        ImmersionBar immersionBar = ImmersionBar.with(this);

        // Every ImmersionBar option is set on the builder first and only takes effect when init()
        // is called below.
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        // When this check is false, both buttons keep whatever styling the layout defines; only
        // the Gongpin platform swaps in the FF0D35 red fill, stroke and text colour.
        if (AccountHelper.INSTANCE.isGongpinPlatform()) {
            getViewBinding().btnFeedback.setBackgroundResource(R.drawable.shape_radius_4_ff0d35_solid);
            getViewBinding().btnBack.setTextColor(UIUtils.getColor(R.color.color_FF0D35));
            getViewBinding().btnBack.setBackgroundResource(R.drawable.shape_radius_4_ff0d35_stroke);
        }
        getViewBinding().btnFeedback.setOnClickListener(view -> onFeedbackListClick(this, view));
        getViewBinding().btnBack.setOnClickListener(view -> onBackHomeClick(this, view));
    }

    @Override
    public ActivitySubmittedBinding initBinding() {
        // Inflates the layout binding with this activity's inflater; init reads btnFeedback and
        // btnBack through getViewBinding().
        return ActivitySubmittedBinding.inflate(getLayoutInflater());
    }
}
