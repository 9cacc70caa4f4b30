/*
 * Video player screen, reached through its router path, that plays the location passed in the
 * "path" intent extra in the bound video view. init stores that extra and wires the back icon, and
 * logic then hands the stored path to the player, so logic depends on init having run first.
 * onPause remembers the playback position, onResume seeks back to it, and onDestroy suspends the
 * player.
 */
package com.lorvato.fsyuncai.main.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.databinding.ActivityVideoBinding;

@Route(path = "/mainLibrary/video")
public final class VideoActivity extends BaseViewBindingActivity<ActivityVideoBinding> {

    @Nullable
    public String path;
    @Nullable
    public Integer savedPosition = 0;
    @Nullable
    public TextView titleView;

    /**
     * Closes the screen, then reports the click to the analytics auto-tracker.
     */
    @SensorsDataInstrumented
    public static final void init$lambda$0(VideoActivity this$0, View view) {
        this$0.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();


        path = getIntent().getStringExtra("path");
        titleView = findViewById(R.id.tvTitle);
        if (titleView != null) {
            titleView.setText("视频播放");
        }

        this.<ImageView>findViewById(R.id.ivBack).setOnClickListener(view -> init$lambda$0(this, view));

    }


    @Override
    public void logic() {
        getViewBinding().videoView.setVideoPath(path);
        getViewBinding().videoView.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getViewBinding().videoView.suspend();
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewBinding().videoView.pause();
        // Read after the pause so the saved value is the point where playback stopped.
        savedPosition = getViewBinding().videoView.getCurrentPosition();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Seeks only for a non-zero position. For example, after a pause at 15000 ms it seeks to
        // 15000 and restarts, a saved 0 does nothing, and a null is treated as 0.
        if (savedPosition == null || savedPosition != 0) {
            getViewBinding().videoView.seekTo(savedPosition != null ? savedPosition : 0);
            getViewBinding().videoView.start();
        }

    }

    @NonNull
    @Override
    public ActivityVideoBinding initBinding() {
        return ActivityVideoBinding.inflate(getLayoutInflater());
    }
}
