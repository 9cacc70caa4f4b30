/*
 * Installs the app's secondary dex files off the main thread behind a full-screen, non-cancelable
 * loading dialog, then ends the whole process. onCreate sets up the window and dialog and starts a
 * worker thread. That thread calls loadDexInBackground, which hands off to installMultiDex, which
 * runs MultiDex.install and then deleteTempDexFile. deleteTempDexFile removes load_dex.tmp from
 * the cache directory and finally kills the current process.
 */
package com.lorvato.fsyuncai.logic.preload;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.lorvato.fsyuncai.logic.R;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class PreloadDexActivity extends Activity {
    /**
     * Static entry point used by the worker thread; the null check throws before any install work
     * starts if the activity is null.
     */
    public static final void loadDexInBackground(PreloadDexActivity preloadDexActivity) {
        Intrinsics.checkNotNullParameter(preloadDexActivity, "this$0");
        preloadDexActivity.installMultiDex();
    }

    public final void deleteTempDexFile() {
        try {
            // Never runs; keeps the IOException handler valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            // finish() is reached only when the marker file exists, but the process is killed
            // either way.
            File file = new File(getCacheDir().getAbsolutePath(), "load_dex.tmp");
            if (file.exists()) {
                file.delete();
                finish();
            }
        } catch (IOException e) {
            new StringBuilder().append("delete error ::: ").append(e.getMessage());
        } finally {
            // Runs on every path through the try, so the process always ends here once the install
            // call returns.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    public final void installMultiDex() {
        MultiDex.install(getApplicationContext());
        deleteTempDexFile();
    }

    @Override
    public void finish() {
        // Passing 0 for both animations suppresses the transition when the activity closes.
        overridePendingTransition(0, 0);
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_preload);
        // Non-cancelable, so the user cannot dismiss the loading state before the process ends.
        new AlertDialog.Builder(this).setMessage("加载中...").setCancelable(false).show();
        // The install runs here so the main thread stays free to draw the dialog.
        new Thread(() -> {
            loadDexInBackground(PreloadDexActivity.this);
        }).start();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
