/*
 * Wraps a multipart image upload as a request whose Observable emits the server's string reply.
 * The request goes to the upload base URL and shows no progress indicator. createService receives
 * the Retrofit instance and ties the call to the current activity's lifecycle.
 */
package upload;

import io.reactivex.Observable;

import com.dalnevio.repo.art.network.retrofit.BaseApi;

import api.UploadService;

import network.BaseRequest;

import com.dalnevio.repo.art.AppManager;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.RxLifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;

/**
 * 图片上传
 */
public final class ImageUploadRequest extends BaseRequest<String> {

    public final MultipartBody requestBody;

    public ImageUploadRequest(MultipartBody requestBody) {
        this.requestBody = requestBody;
        setShowProgress(false);
        setBaseUrl(BaseApi.baseUrlUpload());
    }

    @Override
    public Observable<String> createService(Retrofit retrofit) {
        // The current activity must implement LifecycleProvider<ActivityEvent>, or the cast throws
        // ClassCastException; the stream terminates when that activity is destroyed.
        Observable<String> call = retrofit.create(UploadService.class).upload(requestBody)
                .compose(RxLifecycle.bindUntilEvent(((LifecycleProvider<ActivityEvent>) AppManager.instance().getCurrentActivity()).lifecycle(), ActivityEvent.DESTROY));
        return call;
    }
}
