package com.lorvato.fsyuncai.logic.service.options

import network.BaseRequest
import com.lorvato.fsyuncai.logic.data.entity.BaseEntity
import com.lorvato.fsyuncai.logic.service.CommonAwardService
import com.lorvato.fsyuncai.logic.service.body.NoTipDrawBody
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * Sends only lotteryId to noTipDraw and expects a plain BaseEntity back.
 */
class NoTipDrawOptions(private val lotteryId: Int): BaseRequest<BaseEntity>(){

    init {
        // No progress indicator while this request runs.
        showProgress = false
    }

    override fun createService(retrofit: Retrofit): Observable<BaseEntity> {
        return retrofit.create(CommonAwardService::class.java).noTipDraw(NoTipDrawBody(lotteryId))
    }
}
