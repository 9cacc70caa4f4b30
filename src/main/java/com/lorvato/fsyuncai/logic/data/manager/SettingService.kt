/*
 * Declares a Retrofit POST call that returns the response body as a string.
 */
package com.lorvato.fsyuncai.logic.data.manager

import io.reactivex.Observable

import retrofit2.http.POST

interface SettingService {
      @POST("order/orderbase_number/getTabAuditShow")
      fun maOrder():Observable<String>
}
