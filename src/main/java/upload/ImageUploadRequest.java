package upload;

import cg.b0_2;

import com.dalnevio.repo.art.network.retrofit.BaseApi;

import api.UploadService;

import request.BaseRequest;

import ih.b;

import rxutil.RxTransformers;

import lifecycle.LifecycleEvent;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;

/**
 * 图片上传
 */
public final class ImageUploadRequest extends BaseRequest<String> {

    public final MultipartBody requestBody;

    public ImageUploadRequest(MultipartBody requestBody) {
        this.requestBody = requestBody;
        // Uploads run without a progress indicator and go to the upload base URL rather than the
        // default one.
        setShowProgress(false);
        setBaseUrl(BaseApi.baseUrlUpload());
    }

    @Override
    public b0_2<String> createService(Retrofit retrofit) {
        // The upload stream ends once the bound lifecycle reaches DESTROY.
        b0_2<String> call = retrofit.create(UploadService.class).upload(requestBody)
                .compose(RxTransformers.bindUntilEvent(b.g(), LifecycleEvent.DESTROY));
        return call;
    }
}
