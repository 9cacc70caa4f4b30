/*
 * Looks up address persons for one customer through AddressService, sending the customer code and
 * name given at construction, with no progress indicator shown.
 */
package com.lorvato.fsyuncai.logic.service.options;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.service.AddressService;

import network.BaseRequest;

import retrofit2.Retrofit;

public final class ThinkAddressPersonOptions extends BaseRequest<String> {

    private final String customerCode;
    private final String customerName;

    public ThinkAddressPersonOptions(String customerCode, String customerName) {
        super();
        this.customerCode = customerCode;
        this.customerName = customerName;
        // Progress display is off, so the lookup runs without a visible indicator.
        setShowProgress(false);
    }

    @Override
    public Observable<String> createService(Retrofit retrofit) {
        // Both values go out unchanged as separate arguments; a null code or name is passed on
        // without any check.
        return retrofit.create(AddressService.class).getAddressPersons(this.customerCode, this.customerName);
    }

    public final String getCustomerCode() {
        return this.customerCode;
    }

    public final String getCustomerName() {
        return this.customerName;
    }
}
