/*
 * Wraps the lottery permission check as a request with showProgress turned off. It picks one of
 * two CommonAwardService endpoints based on type.
 */
package com.lorvato.fsyuncai.logic.service.options

import network.BaseRequest
import com.lorvato.fsyuncai.logic.data.HasDrawResponse
import com.lorvato.fsyuncai.logic.service.CommonAwardService
import com.lorvato.fsyuncai.logic.service.body.HasPermissionDrawBody
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit

class HasDrawPermissionOptions(private val type: Int, private val body: HasPermissionDrawBody) :
    BaseRequest<HasDrawResponse>() {

    companion object {
        const val FROM_HOME = 10//首页
    }

    init {
        showProgress = false
    }

    override fun createService(retrofit: Retrofit): Observable<HasDrawResponse> {
        // Only a type of exactly FROM_HOME uses hasDrawPermission, and every other value goes to
        // hasDrawPermissionFromOrder. HasDrawModel passes its joinRequire in here, so a
        // joinRequire of 10 selects the first endpoint.
        if (type == FROM_HOME) {
            return Observable.fromCallable { runBlocking { retrofit.create(CommonAwardService::class.java)
                .hasDrawPermission(body) } }
        }else
        {
            return Observable.fromCallable { runBlocking { retrofit.create(CommonAwardService::class.java)
                .hasDrawPermissionFromOrder(body) } }
        }
    }
}
