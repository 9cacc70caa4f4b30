/*
 * Sends the goods search request through HttpManager and reports the reply to GoodsListView.
 * request wraps a synchronous Retrofit call in a BaseRequest; the callback then calls onLoadFinish
 * and after it getGoodsList, onNoMore or requestError. The page number is read once when request
 * is called and goes back with every report.
 */
package com.lorvato.fsyuncai.goods.ui.listing

import callback.HttpCallback
import com.dalnevio.repo.base.mvp.ABasePresenter
import com.lorvato.fsyuncai.goods.data.SearchResultEntity
import com.lorvato.fsyuncai.goods.service.body.SearchResultRequestBody
import cookie.CookieListener
import error.ApiErrorModel
import goods.api.ApiPaths
import http.HttpManager
import io.reactivex.Observable
import network.BaseRequest
import result.ApiResult
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Loads one page of the goods list for the request body as it stands. An empty page is reported
 * as requestError with code 1 (nothing on page 1, no more after it).
 */
class GoodsListPresenter(view: GoodsListView) : ABasePresenter<GoodsListView>(view) {

    /**
     * Retrofit interface that posts the request body to the search path.
     */
    interface GoodsListService {
        @POST(ApiPaths.searchMainQueryPath)
        fun search(@Body body: SearchResultRequestBody): Call<ApiResult<SearchResultEntity>>
    }

    @JvmOverloads
    fun request(body: SearchResultRequestBody, isPromotionChange: Int = -1) {
        // Read once here, so a later change to body.curPage does not alter what the callbacks
        // report.
        val page = body.curPage
        val options = object : BaseRequest<ApiResult<SearchResultEntity>>() {
            override fun createService(retrofit: Retrofit): Observable<ApiResult<SearchResultEntity>> =
                Observable.fromCallable {
                    val response = retrofit.create(GoodsListService::class.java).search(body).execute()
                    // Retrofit gives a null body for a failed HTTP status; throwing HttpException
                    // sends that case to onError.
                    response.body() ?: throw retrofit2.HttpException(response)
                }
        }
        // Only the first page shows the progress indicator.
        options.showProgress = page == 1
        HttpManager.getInstance().request(options, object : HttpCallback<ApiResult<SearchResultEntity>>(this) {
            override fun onSuccess(obj: ApiResult<SearchResultEntity>, cookieListener: CookieListener) {
                mView.onLoadFinish()
                val entity = obj.data
                // A code other than "0", or a reply without data, is reported with code -1.
                if (obj.code != "0" || entity == null) {
                    mView.requestError(-1, obj.msg ?: "", page, isPromotionChange)
                    return
                }
                val spuList = entity.searchResult?.spuList
                if (spuList.isNullOrEmpty()) {
                    mView.requestError(1, obj.msg ?: "", page, isPromotionChange)
                    return
                }
                mView.getGoodsList(spuList, entity, page == 1, isPromotionChange)
                // Example: page 3 with totalPage 3 shows the goods, then calls onNoMore(false); a
                // missing totalPage falls back to page, so the list counts as ended.
                if (page >= (entity.searchResult?.totalPage ?: page)) {
                    mView.onNoMore(page == 1)
                }
            }

            override fun onError(error: ApiErrorModel?) {
                mView.onLoadFinish()
                // A null error is reported as code -1 with an empty message.
                mView.requestError(error?.code ?: -1, error?.message ?: "", page, isPromotionChange)
            }
        })
    }
}
