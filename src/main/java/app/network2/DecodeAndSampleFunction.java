/*
 * Rx map step used by ImageUtils.compressFileAsync: it decodes the image file given at
 * construction, then shrinks it with compressAndSample toward maxSizeKB.
 */
package app.network2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

/**
 * 解码并采样的函数
 */
public final class DecodeAndSampleFunction extends Lambda<Bitmap> implements Function1<String, Bitmap> {
    public final String filepath;
    public final int maxSizeKB;

    public DecodeAndSampleFunction(String filepath, int maxSizeKB) {
        super(1);
        this.filepath = filepath;
        this.maxSizeKB = maxSizeKB;
    }

    @Override
    public final Bitmap invoke(@NotNull String it) {
        // The argument is only null-checked; the file read is always the constructor's filepath.
        Intrinsics.checkNotNullParameter(it, "it");

        // 从文件解码
        Bitmap bitmap = BitmapFactory.decodeFile(filepath);

        // 压缩采样至指定大小
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        // decodeFile yields null for a file it cannot decode; the check just before then throws,
        // and the Rx chain passes that error to its printStackTrace handler.
        Bitmap sampleFile = ImageUtils.INSTANCE.compressAndSample(bitmap, maxSizeKB);

        Intrinsics.checkNotNull(sampleFile);
        return sampleFile;
    }
}
