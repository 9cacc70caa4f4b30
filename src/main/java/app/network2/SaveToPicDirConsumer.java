/*
 * Final Rx step of ImageUtils.compressFileAsync: it receives the compressed Bitmap on the main
 * thread, writes it at quality 100 to a new path from newImagePath, and passes the resulting File
 * to the listener.
 */
package app.network2;

import android.content.Context;
import android.graphics.Bitmap;

import com.dalnevio.repo.art.uitls.UIUtils;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * 将 Bitmap 保存为新图片文件并回调的消费者
 */
public final class SaveToPicDirConsumer extends Lambda implements Function1 {
    public final Function1<File, Unit> listener;

    public SaveToPicDirConsumer(Function1<? super File, Unit> listener) {
        super(1);
        this.listener = (Function1<File, Unit>) listener;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Bitmap) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Bitmap bitmap) {
        Function1<File, Unit> callback = listener;
        ImageUtils imageUtils = ImageUtils.INSTANCE;
        Intrinsics.checkNotNull(bitmap);
        Context context = UIUtils.context();
        String newImagePath = imageUtils.newImagePath(context);
        // The listener gets the File even if writing failed, because writeJpeg only prints IO
        // errors.
        callback.invoke(ImageUtils.saveBitmapFile(imageUtils, bitmap, newImagePath));
    }
}
