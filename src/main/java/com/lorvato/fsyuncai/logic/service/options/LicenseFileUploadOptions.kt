/*
 * Builds the license file upload request as a BaseRequest that yields a String, by creating
 * CommonService from the given Retrofit and calling uploadLicenseFile with the prepared body.
 */
package com.lorvato.fsyuncai.logic.service.options

import android.content.Context
import io.reactivex.Observable
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.lorvato.fsyuncai.logic.service.CommonService
import network.BaseRequest
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import okhttp3.RequestBody
import retrofit2.Retrofit

class LicenseFileUploadOptions(val body: RequestBody, val context: Context): BaseRequest<String>() {
    override fun createService(retrofit: Retrofit): Observable<String> {
        // The result is bound to the activity's lifecycle, and the cast throws ClassCastException
        // unless context is an RxAppCompatActivity.
        return retrofit.create(CommonService::class.java).uploadLicenseFile(body).bindToLifecycle(context as RxAppCompatActivity)
    }
}
