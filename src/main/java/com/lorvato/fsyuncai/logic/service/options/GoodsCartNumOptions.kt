/*
 * Requests the cart item count for the logged-in member through GoodsApi.findCartCount. The member
 * id is sent as a string, along with the customer id and token, all read from AccountManager when
 * createService runs.
 */
package com.lorvato.fsyuncai.logic.service.options

import network.BaseRequest
import com.lorvato.fsyuncai.logic.data.ShoppingCartNumEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.service.PurchasingService
import com.lorvato.fsyuncai.logic.service.body.ShoppingNumRequestBody
import goods.api.GoodsApi
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit

class GoodsCartNumOptions:BaseRequest<ShoppingCartNumEntity>() {
    override fun createService(retrofit: Retrofit): Observable<ShoppingCartNumEntity> {
        val body = ShoppingNumRequestBody()
        body.memberId = AccountManager.getUserInfo().memberId().toString()
        body.customerId = AccountManager.getUserInfo().customerId()
        body.token = AccountManager.getUserInfo().token()
        // As in the other options here, fromCallable defers the call until subscription, and
        // runBlocking holds the subscribing thread for the suspend call.
        return Observable.fromCallable { runBlocking { retrofit.create(GoodsApi::class.java).findCartCount(body) } }
    }
}
