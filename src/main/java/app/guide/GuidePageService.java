/*
 * Request that fetches guide-page content as a String through Retrofit's
 * CommonService.guidePage(). It shows no progress indicator and uses a timeout value of 10.
 */
package app.guide;

import network.BaseRequest;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.service.CommonService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import org.jetbrains.annotations.NotNull;

public final class GuidePageService extends BaseRequest<String> {

    public GuidePageService() {
        setShowProgress(false);
        setTimeOut(10L);
    }

    @Override
    @NotNull
    public Observable<String> createService(@NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return retrofit.create(CommonService.class).guidePage();
    }
}
