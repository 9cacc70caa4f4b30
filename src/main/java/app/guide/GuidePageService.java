package app.guide;

import app.network.BaseRequest;

import cg.b0_2;

import com.lorvato.fsyuncai.logic.service.CommonService;

import ji.l0_2;

import retrofit2.Retrofit;

import zk.d;

/**
 * Guide-page request that shows no progress indicator and passes 10 to setTimeOut; the call comes
 * from the given Retrofit instance.
 */
public final class GuidePageService extends BaseRequest<String> {

    public GuidePageService() {
        setShowProgress(false);
        setTimeOut(10L);
    }

    @Override
    @d
    public b0_2<String> createService(@d Retrofit retrofit) {
        l0_2.p(retrofit, "retrofit");
        return retrofit.create(CommonService.class).guidePage();
    }
}
