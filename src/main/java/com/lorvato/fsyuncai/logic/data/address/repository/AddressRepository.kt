/*
 * Wraps two address calls to the remote service, each inside the base class's executeRequest, so
 * callers such as the view model receive whatever result that helper builds. Every call creates a
 * fresh service with a new RequestInterceptor.
 */
package com.lorvato.fsyuncai.logic.data.address.repository

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.service.AddressService
import interceptor.RequestInterceptor
import network.ServiceFactory

class AddressRepository : BaseRepository() {

    suspend fun getAddressList() = executeRequest({
        val addressService = ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
            .create(AddressService::class.java)
        addressService.getAddressList(1,300,10)
    })


    suspend fun setAddressDefault(shipAddId:Int) = executeRequest({
        val addressService = ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
            .create(AddressService::class.java)
        // The token is read from the current user info at call time, not stored here.
        addressService.setDefaultAddress(shipAddId,AccountManager.getUserInfo().token())
    }, 1)
}
