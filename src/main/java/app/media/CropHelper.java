/*
 * Starts a uCrop session for an image file and writes the cropped copy into a cache directory.
 * getCachePath picks the directory, and cropImage sets the crop screen's options, names the output
 * and launches the crop from the given activity, which receives the result.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.luck.picture.lib.tools.AttrsUtils;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.yalantis.ucrop.UCrop;

public final class CropHelper {

    @NotNull
    public static final CropHelper INSTANCE = new CropHelper();

    public final String getCachePath(Context context) {
        String path;
        // External cache is used when storage is mounted or not removable; if getExternalCacheDir
        // still returns null, checkNotNull throws instead of falling back.
        if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File externalCacheDir = context.getExternalCacheDir();
            Intrinsics.checkNotNull(externalCacheDir);
            path = externalCacheDir.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "{\n            context.ex…CacheDir!!.path\n        }");
        } else {
            path = context.getCacheDir().getPath();
            Intrinsics.checkNotNullExpressionValue(path, "{\n            context.cacheDir.path\n        }");
        }
        return path;
    }

    public final void cropImage(@NotNull Activity activity, @NotNull String originalPath) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(originalPath, "originalPath");
        UCrop.Options options = new UCrop.Options();
        int toolbarColor = AttrsUtils.getTypeValueColor(activity, -1);
        int statusBarColor = AttrsUtils.getTypeValueColor(activity, -1);
        int toolbarWidgetColor = AttrsUtils.getTypeValueColor(activity, -1);
        options.setToolbarColor(toolbarColor);
        options.setStatusBarColor(statusBarColor);
        options.setToolbarWidgetColor(toolbarWidgetColor);
        options.setCircleDimmedLayer(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(false);
        options.setDragFrameEnabled(true);
        options.setScaleEnabled(true);
        // Free-style cropping with rotation off and bottom controls hidden leaves only frame
        // dragging and scaling; quality 100 applies the least compression.
        options.setRotateEnabled(false);
        options.setCompressionQuality(100);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);
        // The output name is the current time in milliseconds plus the image type PictureMimeType
        // reads from the original path. The cast throws ClassCastException unless activity is an
        // AppCompatActivity, which then gets the result through onActivityResult.
        UCrop.of(Uri.fromFile(new File(originalPath)), Uri.fromFile(new File(getCachePath(activity), System.currentTimeMillis() + PictureMimeType.getLastImgType(originalPath)))).withAspectRatio(0.0f, 0.0f).withOptions(options).start((androidx.appcompat.app.AppCompatActivity) activity);
    }
}
