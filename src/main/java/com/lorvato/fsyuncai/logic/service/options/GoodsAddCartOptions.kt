/*
 * Builds an add-to-cart request for the given SKU quantities. City, warehouse, member and token
 * are read from app and account state at the moment createService runs, not when the object is
 * constructed.
 */
package com.lorvato.fsyuncai.logic.service.options

import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.AddCartEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.service.PurchasingService
import com.lorvato.fsyuncai.logic.service.body.AddCartBody
import network.BaseRequest
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit

class GoodsAddCartOptions(
    private val skuList: List<AddCartBody.SkuNumList>
) : BaseRequest<AddCartEntity>() {
    override fun createService(retrofit: Retrofit): Observable<AddCartEntity> {
        val body = AddCartBody()
        body.cityId = FsyuncaiApp.cityId()
        body.warehouseId = FsyuncaiApp.warehouseId()
        body.memberId = AccountManager.getUserInfo().memberId()
        body.skuIdNumlist = skuList
        body.token = AccountManager.getUserInfo().token()
        // The suspend Retrofit call sits in runBlocking inside fromCallable. Nothing is sent until
        // subscription, and the subscribing thread blocks until the call returns.
        return Observable.fromCallable { runBlocking { retrofit.create(PurchasingService::class.java).addCartMVI(
            body
        ) } }
    }
}
