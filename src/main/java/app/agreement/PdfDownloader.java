/*
 * Downloads a PDF through Retrofit. createService builds a new Retrofit instance on the BaseApi
 * base URL with a Gson converter and returns an implementation of the requested interface.
 * loadPdfFile uses it to enqueue CommonService.loadPdfFile for the given URL, and the body arrives
 * asynchronously in the caller's callback.
 */
package app.agreement;

import android.text.TextUtils;

import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.lorvato.fsyuncai.logic.service.CommonService;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * PDF文件下载接口
 */
public final class PdfDownloader {

    @NotNull
    public static final PdfDownloader INSTANCE = new PdfDownloader();


    public final <T> T createService(Class<T> cls) {
        return new Retrofit.Builder().baseUrl(BaseApi.baseUrl() + "#/index").addConverterFactory(GsonConverterFactory.create()).build().create(cls);
    }

    public final void loadPdfFile(@NotNull String url, @NotNull Callback<ResponseBody> callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");
        CommonService commonService = createService(CommonService.class);
        // An empty URL sends no request, so the callback is never invoked in that case.
        if (!TextUtils.isEmpty(url)) {
            commonService.loadPdfFile(url).enqueue(callback);
        }
    }
}
