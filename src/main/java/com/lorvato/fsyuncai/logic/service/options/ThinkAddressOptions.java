/*
 * Sends a caller-built ThinkAddressRequest to AddressService to get coordinate data, using
 * whatever progress setting BaseRequest has by default.
 */
package com.lorvato.fsyuncai.logic.service.options;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.data.entity.address.ThinkAddressRequest;
import com.lorvato.fsyuncai.logic.service.AddressService;

import network.BaseRequest;

import retrofit2.Retrofit;

public final class ThinkAddressOptions extends BaseRequest<String> {

    private final ThinkAddressRequest thinkAddressRequest;

    public ThinkAddressOptions(ThinkAddressRequest thinkAddressRequest) {
        super();
        this.thinkAddressRequest = thinkAddressRequest;
    }

    @Override
    public Observable<String> createService(Retrofit retrofit) {
        // The request object is passed as is, so any changes the caller makes to it before sending
        // appear in the call.
        return retrofit.create(AddressService.class).getAddressLatAndLngByCommunalBase(this.thinkAddressRequest);
    }
}
