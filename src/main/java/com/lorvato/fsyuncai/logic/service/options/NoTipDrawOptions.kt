/*
 * Sends a noTipDraw call for a single lottery through CommonAwardService, with showProgress turned
 * off.
 */
package com.lorvato.fsyuncai.logic.service.options

import network.BaseRequest
import h5.BaseResponse
import com.lorvato.fsyuncai.logic.service.CommonAwardService
import com.lorvato.fsyuncai.logic.service.body.NoTipDrawBody
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit

/**
 * Sends only lotteryId to noTipDraw and expects a plain BaseResponse back.
 */
class NoTipDrawOptions(private val lotteryId: Int): BaseRequest<BaseResponse>(){

    init {
        showProgress = false
    }

    override fun createService(retrofit: Retrofit): Observable<BaseResponse> {
        // The body is built only when the Observable is subscribed, and runBlocking holds the
        // subscribing thread until the suspend call returns.
        return Observable.fromCallable { runBlocking { retrofit.create(CommonAwardService::class.java).noTipDraw(NoTipDrawBody(lotteryId)) } }
    }
}
