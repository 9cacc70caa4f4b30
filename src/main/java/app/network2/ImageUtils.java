/*
 * JPEG compression, downscaling and saving helpers for Android bitmaps, reached through the
 * INSTANCE singleton. compressFileAsync and scaleFileAsync each run an Rx pipeline: a function
 * object decodes the source file and shrinks it on the IO scheduler, then a consumer on the main
 * thread saves the result under a fresh newImagePath and hands the File to the listener.
 * compressAndSample ends in compressToLimit, and scaleBitmapTo1920 ends in compressUnder500k.
 * Every size check encodes into an in-memory stream and counts whole kilobytes by integer
 * division, so 1023 bytes count as 0 KB.
 */
package app.network2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Environment;

import app.agreement.DebugLog;

import io.reactivex.Observable;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 图片处理工具类
 */
public final class ImageUtils {

    /** 图片目录常量 */
    @NotNull
    public static final String picDirectory = "afsyc/pic/";

    /**
     * Singleton used by the function and consumer classes; ImageUtils has no instance fields.
     */
    @NotNull
    public static final ImageUtils INSTANCE = new ImageUtils();

    /**
     * Static bridge to writeJpeg used by SaveToPicDirConsumer; it writes at quality 100.
     */
    public static final File saveBitmapFile(ImageUtils imageUtils, Bitmap bitmap, String filepath) {
        return imageUtils.writeJpeg(bitmap, filepath);
    }

    /**
     * 压缩到指定大小（KB）
     */
    public final Bitmap compressToLimit(Bitmap bitmap, int maxSizeKB) {
        // Starts from a quality-100 encoding; if that already fits, the loop is skipped and the
        // bitmap is only re-decoded.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int quality = 90;
        int attempts = 11;
        DebugLog.logDebug("图片大小长度三" + baos.toByteArray().length / 1024);

        // 循环压缩质量直到小于最大值
        while (baos.toByteArray().length / 1024 > maxSizeKB) {
            // Each pass re-encodes the original bitmap, not the previous output, at 90, 80 and so
            // on down to 0; after the quality-0 pass quality becomes -10 and the loop stops, so
            // the result can still exceed maxSizeKB.
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            DebugLog.logDebug("图片大小长度" + attempts + (baos.toByteArray().length / 1024));
            // attempts only labels the log line.
            attempts--;
            quality -= 10;
            if (quality < 0) {
                break;
            }
        }

        // Decoding the compressed bytes gives a new Bitmap that carries the JPEG quality loss.
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(bais, null, null);
    }

    /**
     * 压缩到500KB以下
     */
    @Nullable
    public final Bitmap compressUnder500k(@NotNull Bitmap image) {
        Intrinsics.checkNotNullParameter(image, "image");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 40, baos);

        int quality = 40;
        // The first pass repeats quality 40, then 30, 20 and lower until the data is at most 500
        // KB; each pass encodes the original image.
        while (baos.toByteArray().length / 1024 > 500) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }

        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        // Resetting here does not affect the input stream, which holds the copy toByteArray
        // already returned.
        baos.reset();
        return BitmapFactory.decodeStream(bais, null, null);
    }

    /**
     * 压缩并采样
     */
    @Nullable
    public final Bitmap compressAndSample(@NotNull Bitmap image, int maxSizeKB) {
        Intrinsics.checkNotNullParameter(image, "image");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Measures a quality-100 encoding; above maxSizeKB it is re-encoded once at 90, and the
        // sampling below decodes whichever bytes baos then holds.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int size = baos.toByteArray().length / 1024;
        DebugLog.logDebug("图片大小长度一" + size);

        // 如果图片大于阈值，压缩一次
        if (size > maxSizeKB) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 90, baos);
            DebugLog.logDebug("图片大小长度二" + baos.toByteArray().length / 1024);
        }

        // 计算合适的采样率
        DebugLog.logDebug("图片宽高一" + image.getWidth() + "---" + image.getHeight());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode: it fills outWidth and outHeight without allocating pixels, and the
        // flag is cleared afterward for the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size(), options);
        options.inJustDecodeBounds = false;
        int actualWidth = options.outWidth;
        int actualHeight = options.outHeight;
        int sampleSize = 1;
        int maxWidth = 1920;
        int maxHeight = 1080;

        // Landscape images are limited by width 1920 and portrait ones by height 1080, with the
        // ratio truncated: 4000x3000 gives 4000/1920 = 2.08, so 2; 1080x2400 gives 2400/1080 =
        // 2.22, so 2. Square images and ones within the limit keep 1.
        if (actualWidth > actualHeight && actualWidth > maxWidth) {
            sampleSize = (int) (actualWidth / (float) maxWidth);
        } else if (actualWidth < actualHeight && actualHeight > maxHeight) {
            sampleSize = (int) (actualHeight / (float) maxHeight);
        }

        if (sampleSize <= 0) {
            sampleSize = 1;
        }

        options.inSampleSize = sampleSize;
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        Bitmap result = BitmapFactory.decodeStream(bais, null, options);
        // A null decode result throws here; inside compressFileAsync that reaches the Rx error
        // handler.
        Intrinsics.checkNotNull(result);

        // 再次压缩到限制大小
        return compressToLimit(result, maxSizeKB);
    }

    /**
     * 异步压缩图片文件
     */
    @SuppressLint("CheckResult")
    public final void compressFileAsync(@NotNull String filepath, int threshold, @NotNull Function1<? super File, Unit> listener) {
        Intrinsics.checkNotNullParameter(filepath, "filepath");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The decode and compression run on Schedulers.io(); observeOn moves the file save and the
        // listener call to the main thread. On any error the stack trace is printed and the
        // listener is not called. threshold is passed on as maxSizeKB.
        Observable.just(filepath)
                .map(new DecodeAndSampleFunction(filepath, threshold)::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveToPicDirConsumer(listener)::invoke, Throwable::printStackTrace);
    }

    /**
     * 获取 Drawable ID
     */
    public final int getDrawableId(@NotNull Context context, @NotNull String drawableName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(drawableName, "drawableName");
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        // getIdentifier returns 0 when the app package has no drawable with that name.
        return resources.getIdentifier(drawableName, "drawable", packageName);
    }

    /**
     * 生成新的图片路径
     */
    @NotNull
    public final String newImagePath(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String directory;
        // Below API 29 the file goes into the shared public Downloads directory; from 29 on it
        // goes into the app's external files dir under the same path string as picDirectory.
        if (Build.VERSION.SDK_INT < 29) {
            directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
                    + File.separator;
        } else {
            directory = context.getExternalFilesDir("") + File.separator + "afsyc/pic/";
        }

        File file;
        try {
            // A random UUID name makes a clash with an existing file unlikely; parent directories
            // and an empty file are created so the path exists before anything is written.
            file = new File(directory + UUID.randomUUID() + ".jpg");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On IO failure callers get an empty string rather than an exception.
            return "";
        }

        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "filePic.absolutePath");
        return absolutePath;
    }

    /**
     * 写入 JPEG 文件
     */
    public final File writeJpeg(Bitmap bitmap, String filepath) {
        File file = new File(filepath);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // IO errors are only printed; the File is returned either way, whether the write completed
        // or not.
        return file;
    }

    /**
     * 保存JPEG，质量40%
     */
    @NotNull
    public final File saveJpeg40(@NotNull Bitmap bitmap, @NotNull String filepath) {
        // Same as writeJpeg but at quality 40; used by ScaledFileConsumer.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(filepath, "filepath");
        File file = new File(filepath);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 异步缩放图片文件
     */
    @SuppressLint("CheckResult")
    public final void scaleFileAsync(@NotNull String filepath, @NotNull Function1<? super File, Unit> listener) {
        Intrinsics.checkNotNullParameter(filepath, "filepath");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Same Rx pattern as compressFileAsync, with ScaleFunction on the IO scheduler and
        // ScaledFileConsumer saving at quality 40 on the main thread.
        Observable.just(filepath)
                .map(new ScaleFunction(filepath)::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScaledFileConsumer(listener)::invoke, Throwable::printStackTrace);
    }

    /**
     * 将 Bitmap 缩放到 1920 以内
     */
    @Nullable
    public final Bitmap scaleBitmapTo1920(@Nullable Bitmap bitmap) {
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            Intrinsics.checkNotNull(bitmap);
            // The size check uses a quality-40 encoding; at most 500 KB returns the input bitmap
            // unchanged.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);

            int size = baos.toByteArray().length / 1024;
            if (size > 500) {
                ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // Bounds read from the encoded bytes equal the bitmap's own width and height.
                BitmapFactory.decodeStream(bais, null, options);
                options.inJustDecodeBounds = false;

                int actualWidth = options.outWidth;
                int actualHeight = options.outHeight;

                float scaleWidth;
                float scaleHeight;
                int maxHeight = 1920;
                int maxWidth = 1920;
                // Within 1920 on both sides, the input is returned unscaled even though its
                // encoding exceeds 500 KB.
                if (actualWidth <= maxWidth && actualHeight <= maxHeight) {
                    return bitmap;
                }
                // The longer side goes to 1920 and the ratio is kept: 4000x3000 becomes 1920 wide
                // and 1920/4000*3000 = 1440 high. A square larger than 1920 reaches the last
                // branch and becomes 1920x1920.
                if (actualWidth > maxWidth && actualWidth > actualHeight) {
                    scaleHeight = (maxHeight / (float) actualWidth) * actualHeight;
                    scaleWidth = maxHeight;
                } else if (actualHeight > maxHeight && actualWidth < actualHeight) {
                    scaleWidth = (maxWidth / (float) actualHeight) * actualWidth;
                    scaleHeight = maxHeight;
                } else {
                    scaleHeight = maxHeight;
                    scaleWidth = maxWidth;
                }

                int originWidth = bitmap.getWidth();
                int originHeight = bitmap.getHeight();
                Matrix matrix = new Matrix();
                // Each factor is target size over current size, e.g. 1920/4000 = 0.48; the true
                // flag turns on filtering while scaling.
                matrix.postScale(scaleWidth / originWidth, scaleHeight / originHeight);
                Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, originWidth, originHeight, matrix, true);
                new StringBuilder().append("宽--》").append(scaled.getWidth()).append("长--》")
                        .append(scaled.getHeight()).append("大小--》");
                // The scaled bitmap is then recompressed to at most 500 KB and decoded back.
                bitmap = compressUnder500k(scaled);
            }
            return bitmap;
        } catch (Exception e) {
            // Any exception, including a null input failing checkNotNull, makes the method return
            // null.
            e.printStackTrace();
            return null;
        } finally {
            if (baos != null) {
                // Drops the buffered bytes once the method is done with them.
                baos.reset();
            }
        }
    }
}
