/*
 * Describes an image search network call that sends its body through the UploadService Retrofit
 * interface. The response comes back as a String Observable, and the progress indicator is turned
 * off.
 */
package app.request2;

import api.UploadService;
import network.BaseRequest;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.camera.service.body.ImageSearchRequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

/**
 * 图片搜索请求
 */
public final class ImageSearchRequest extends BaseRequest<String> {

    //请求体
    @NotNull
    public final ImageSearchRequestBody body;

    /**
     * 图片搜索请求
     *
     * @param body 搜索入参
     */
    public ImageSearchRequest(@NotNull ImageSearchRequestBody body) {
        super();
        this.body = body;
        setShowProgress(false);//不展示网络状态
    }

    /**
     * 创建搜索接口
     */
    @Override
    @NotNull
    public Observable<String> createService(@NotNull Retrofit retrofit) {
        // Retrofit builds a new service proxy from the given instance on each call.
        return retrofit.create(UploadService.class).imageSearch(body);
    }
}
