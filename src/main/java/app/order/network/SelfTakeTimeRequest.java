package app.order.network;

import cg.b0_2;

import com.lorvato.fsyuncai.order.service.body.GetSelfTakeTimeBody;

import app.request.BaseRequest;

import ji.l0_2;
import ji.w;

import retrofit2.Retrofit;

import app.order.api.OrderApi;

import zk.d;

public final class SelfTakeTimeRequest extends BaseRequest<String> {
    @d
    public final GetSelfTakeTimeBody body;

    /**
     * showProgress is applied once, at construction.
     */
    public SelfTakeTimeRequest(@d GetSelfTakeTimeBody body, boolean showProgress) {
        super();
        l0_2.p(body, "body");
        this.body = body;
        this.setShowProgress(showProgress);
    }

    public SelfTakeTimeRequest(GetSelfTakeTimeBody body, boolean showProgress, int mask, w marker) {
        // Bit 2 set means showProgress was omitted, so false is used whatever value is passed. The
        // marker is ignored.
        this(body, (mask & 2) != 0 ? false : showProgress);
    }

    @Override
    @d
    public b0_2<String> createService(@d Retrofit retrofit) {
        l0_2.p(retrofit, "retrofit");
        final OrderApi api = retrofit.create(OrderApi.class);
        return api.getSelfTakeTime(body);
    }
}
