/*
 * Rx map step of ImageUtils.scaleFileAsync: it decodes the file given at construction and passes
 * the bitmap to scaleBitmapTo1920.
 */
package app.network2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

/**
 * 缩放图片的函数
 */
public final class ScaleFunction extends Lambda<Bitmap> implements Function1<String, Bitmap> {
    public final String filepath;

    public ScaleFunction(String filepath) {
        super(1);
        this.filepath = filepath;
    }

    @Override
    public final Bitmap invoke(@NotNull String it) {
        // The argument is only null-checked; the constructor's filepath is what gets read.
        Intrinsics.checkNotNullParameter(it, "it");
        Bitmap bitmap = BitmapFactory.decodeFile(filepath);
        Bitmap scaledBitmap = ImageUtils.INSTANCE.scaleBitmapTo1920(bitmap);
        // scaleBitmapTo1920 returns null on any exception, including an undecodable file; this
        // check then throws, ending the chain in its error handler.
        Intrinsics.checkNotNull(scaledBitmap);
        return scaledBitmap;
    }
}
