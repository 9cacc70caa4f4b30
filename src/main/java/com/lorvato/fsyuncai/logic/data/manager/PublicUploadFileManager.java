/*
 * Singleton that validates, optionally compresses and uploads files as multipart forms through
 * HttpManager, reporting the outcome to an OnUploadListener. uploadFile and fileCompress first
 * pass the file through checkFile (must exist, at most 10 MB); paths ending in pdf, doc, docx,
 * xlsx or xls are used as they are, and anything else goes through ImageUtils.scaleFileAsync, with
 * uploadFile sending it from that callback. Every request puts a "catalog" part of "13" ahead of
 * the file part or parts, shows a LoadingDialog before sending and dismisses it in both the
 * success and error callbacks. fileCompress offers the same document-or-image choice as a Kotlin
 * suspend-style function instead of an upload.
 */
package com.lorvato.fsyuncai.logic.data.manager;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.dalnevio.repo.art.common.listener.BaseCommonInterface;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.dalnevio.repo.art.weiget.LoadingDialog;
import com.lorvato.fsyuncai.logic.service.options.FileUploadOptions;
import com.lorvato.fsyuncai.logic.service.options.LicenseFileUploadOptions;
import com.lorvato.fsyuncai.logic.widget.SystemDialog;

import app.agreement.FileUtils;
import app.network2.ImageUtils;

import callback.HttpCallback;

import error.ApiErrorModel;

import http.HttpManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.text.StringsKt;

import cookie.CookieListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 通用上传文件管理类
 */
public final class PublicUploadFileManager {


    /**
     * upSuccess receives the raw response string; upError receives the error code, or -1 when the
     * error model is null.
     */
    public interface OnUploadListener {
        void upSuccess(@NotNull String result);

        void upError(int code, @Nullable ApiErrorModel apiErrorModel);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final PublicUploadFileManager getInstance() {
            // Double-checked locking: the unlocked test skips synchronization once the instance
            // exists, and the re-test inside the lock keeps two racing threads from each creating
            // one.
            if (INSTANCE == null) {
                synchronized (PublicUploadFileManager.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new PublicUploadFileManager();
                    }
                }
            }
            PublicUploadFileManager publicUploadFileManager = INSTANCE;
            return publicUploadFileManager;
        }
    }

    /**
     * volatile so a thread on the unlocked fast path in getInstance sees a fully constructed
     * instance.
     */
    private static volatile PublicUploadFileManager INSTANCE;

    public static final Companion Companion = new Companion();

    /**
     * Static shortcut so Java callers need not go through the Companion field.
     */
    @NotNull
    public static PublicUploadFileManager getInstance() {
        return Companion.getInstance();
    }

    /**
     * 文件压缩
     */
    @Nullable
    public final Object fileCompress(@NotNull Context context, @NotNull String path, @NotNull Continuation<? super File> continuation) {
        boolean needCompress;
        File file = new File(path);
        // On a missing or oversized file checkFile has already shown a toast or dialog; the method
        // then returns null instead of a File.
        if (!checkFile(context, file)) {
            return null;
        }
        // The test is a case-insensitive suffix on the whole path, so "a/Report.PDF" counts as a
        // document, as would a name ending in "doc" with no dot.
        if (StringsKt.endsWith(path, "pdf", true) || StringsKt.endsWith(path, "doc", true) || StringsKt.endsWith(path, "docx", true) || StringsKt.endsWith(path, "xlsx", true) || StringsKt.endsWith(path, "xls", true)) {
            needCompress = false;
        } else {
            needCompress = true;
        }
        if (!needCompress) {
            // Documents come back immediately, so the caller never suspends for them.
            return file;
        }
        // Wrapping the intercepted continuation lets the scaler's callback resume the caller on
        // its dispatcher if it fires after this method has returned.
        SafeContinuation<File> safeContinuation = new SafeContinuation<>((Continuation<File>) IntrinsicsKt.intercepted(continuation));
        ImageUtils.INSTANCE.scaleFileAsync(path, compressedFile -> {
            // a successful Result is passed as the bare value
            safeContinuation.resumeWith(compressedFile);
            return Unit.INSTANCE;
        });
        // getOrThrow yields the compressed File if the callback already ran, otherwise
        // COROUTINE_SUSPENDED, which tells the coroutine machinery to wait for resumeWith.
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * 文件上传
     * @param context 上下文
     * @param path 文件地址
     * @param onUploadListener 上传回调
     */
    public final void uploadFile(@NotNull Context context, @NotNull String path, @NotNull final OnUploadListener onUploadListener) {
        boolean isDocument;
        File file = new File(path);

        // A failed check returns without calling either listener method; the user only sees the
        // toast or dialog from checkFile.
        if(!checkFile(context,file)) {
            return;
        }

        if (StringsKt.endsWith(path, "pdf", true) || StringsKt.endsWith(path, "doc", true) || StringsKt.endsWith(path, "docx", true) || StringsKt.endsWith(path, "xlsx", true) || StringsKt.endsWith(path, "xls", true)) {
            isDocument = true;
        } else {
            isDocument = false;
        }
        if (isDocument) {
            uploadFileM(file,context,onUploadListener);
        }
        else {
            // Compression is asynchronous, so the upload starts inside the callback and uploadFile
            // returns before either has finished.
            ImageUtils.INSTANCE.scaleFileAsync(path, compressedFile -> {
                uploadFileM(compressedFile,context,onUploadListener);
                return Unit.INSTANCE;
            });
        }

    }

    public final void uploadImageListFile(@NotNull Context context,@NotNull List<LocalMedia> imageFileList, @NotNull final OnUploadListener onUploadListener) {
        // Collects the compressed files; an empty imageFileList never enters the loop, so nothing
        // is uploaded and the listener is never called.
        final List<File> compressedFiles = new ArrayList<>();
        for (final LocalMedia media: imageFileList) {
            boolean exists = new File(media.getPath()).exists();
            // Only existence is checked here, not the 10 MB limit that checkFile applies; the
            // method stops at the first missing file.
            if (!exists) {
                ToastUtil.INSTANCE.showToast("文件不存在");
                return;
            }
            ImageUtils imageUtils = ImageUtils.INSTANCE;
            String path = media.getPath();
            imageUtils.scaleFileAsync(path, compressedFile -> {

                // Files are appended in the order the callbacks arrive, which is the order their
                // parts are later added to the form.
                compressedFiles.add(compressedFile);

                // upload once every selected image has been compressed
                if (compressedFiles.size() == imageFileList.size()) {
                    uploadImageList(compressedFiles,context,onUploadListener);
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Sends all files in one form, each under the same "file" part name; the part filename is the
     * full path from getPath, whereas uploadFileM sends only getName.
     */
    final void uploadImageList(@NotNull List<? extends File> fileList, Context context, @NotNull final OnUploadListener onUploadListener){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MultipartBody.Builder addFormDataPart = builder.addFormDataPart("catalog", "13");
        for(final File file: fileList){
            addFormDataPart.addFormDataPart("file", file.getPath(), RequestBody.Companion.create(file, MediaType.Companion.parse("multipart/form-data")));
        }
        LoadingDialog.INSTANCE.show(context, "数据加载中");
        HttpManager.Companion.getInstance().request(new FileUploadOptions(addFormDataPart.build(),context), new HttpCallback<String>(new BaseCommonInterface())
        {
            @Override
            public void onSuccess(@NotNull String obj, @NotNull CookieListener cookieListener) {
                LoadingDialog.INSTANCE.dismiss();
                onUploadListener.upSuccess(obj);
            }

            @Override
            public void onError(@Nullable ApiErrorModel error) {
                LoadingDialog.INSTANCE.dismiss();
                super.onError(error);
                // A null error is still reported, with code -1.
                onUploadListener.upError(error != null ? error.getCode() : -1,error);
            }
        });
    }

    /**
     * Single-file counterpart of uploadImageList; for example "dir/plan.pdf" is sent with the
     * filename "plan.pdf".
     */
    private final void uploadFileM(@NotNull File sourceFile, @NotNull Context context, @NotNull final OnUploadListener onUploadListener) {
        MultipartBody.Builder addFormDataPart = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("catalog", "13");
        File file = sourceFile;
        MultipartBody requestBody = addFormDataPart.addFormDataPart("file", file.getName(), RequestBody.Companion.create(file, MediaType.Companion.parse("multipart/form-data"))).build();
        LoadingDialog.INSTANCE.show(context, "数据加载中");
        HttpManager.Companion.getInstance().request(new FileUploadOptions(requestBody,context), new HttpCallback<String>(new BaseCommonInterface())
        {
            @Override
            public void onSuccess(@NotNull String obj, @NotNull CookieListener cookieListener) {
                LoadingDialog.INSTANCE.dismiss();
              onUploadListener.upSuccess(obj);
            }

            public void onError(@Nullable ApiErrorModel error) {
                super.onError(error);
                LoadingDialog.INSTANCE.dismiss();
                onUploadListener.upError(error != null ? error.getCode() : -1,error);
            }
        });
    }

    /**
     * Returns false after telling the user why: a toast for a missing file, or a dialog listing
     * the allowed formats and size limit when FileUtils measures more than 10 MB; a file of
     * exactly 10 MB passes.
     */
    private final boolean checkFile(Context context,@NotNull File file){
        boolean exists = file.exists();
        if (!exists) {
            ToastUtil.INSTANCE.showToast("文件不存在");
            return false;
        }

        double fileSize = FileUtils.INSTANCE.getFileSize(file.getPath(), FileUtils.UNIT_MB);

        if (fileSize > 10D){
            new SystemDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("1.文档附件仅支持WORD、EXCEL、PDF。\n2.图片附件格式支持BMP、JPG、JPEG、PNG。\n3.文件大小需小于10M。")
                    .setConfirmBtn("知道了",null)
                    .build()
                    .show();
            return false;
        }
        return true;
    }

    /**
     * 上传营业执照
     * @param context 上下文
     * @param file 图片
     * @param onUploadListener 监听
     */
    public final void uploadLicenseFile(@NotNull Context context, @NotNull File file, @NotNull final OnUploadListener onUploadListener) {


        // Only the size is checked here, not existence, and an oversized file returns without
        // calling the listener.
        if (FileUtils.INSTANCE.getFileSize(file.getPath(), FileUtils.UNIT_MB) > 10D){
            new SystemDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("1.文件大小需小于10M。")
                    .setConfirmBtn("知道了",null)
                    .build()
                    .show();
            return;
        }


        MultipartBody.Builder addFormDataPart = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("catalog", "13");
        MultipartBody requestBody = addFormDataPart.addFormDataPart("file", file.getName(), RequestBody.Companion.create(file, MediaType.Companion.parse("multipart/form-data"))).build();
        LoadingDialog.INSTANCE.show(context, "数据加载中");
        // Same form layout as uploadFileM, but sent through LicenseFileUploadOptions instead of
        // FileUploadOptions.
        HttpManager.Companion.getInstance().request(new LicenseFileUploadOptions(requestBody, context), new HttpCallback<String>(new BaseCommonInterface())
        {

            @Override
            public void onSuccess(@NotNull String obj, @NotNull CookieListener cookieListener) {
                LoadingDialog.INSTANCE.dismiss();
                onUploadListener.upSuccess(obj);
            }

            @Override
            public void onError(@Nullable ApiErrorModel error) {
                super.onError(error);
                LoadingDialog.INSTANCE.dismiss();
                onUploadListener.upError(error != null ? error.getCode() : -1,error);
            }
        });
    }
}
