/*
 * Keeps the local search history in SearchHistoryDbUtil and forwards search association, hot word
 * and SKU check requests to SearchApi. The history methods run synchronously and always return a
 * successful ApiResult. The network methods are suspend functions that go through executeRequest.
 * Hot word and SKU check both group the user's account type the same way: 10 stands alone, 20 and
 * 30 share a value, and any other type falls into a third.
 */
package search

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.goods.data.AssociationResponse
import com.lorvato.fsyuncai.goods.data.IsSkuEntity
import com.lorvato.fsyuncai.goods.data.SearchResponse
import com.lorvato.fsyuncai.goods.data.database.SearchHistoryDbUtil
import com.lorvato.fsyuncai.goods.service.body.IsSkuCodeBody
import com.lorvato.fsyuncai.goods.service.body.SearchAssociationBody
import goods.api.SearchApi
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import app.model.TimedRecord
import result.ApiResult
import interceptor.RequestInterceptor
import network.ServiceFactory

class SearchRepository : BaseRepository() {
    private val db = SearchHistoryDbUtil.instance()

    /**
     * Every history clear, query and save uses this same fixed key.
     */
    private val accountKey = "loginAccount"

    fun clearHistory(): ApiResult<Any> {
        db.clear(accountKey)
        return ApiResult<Any>().success()
    }

    fun queryHistory(): ApiResult<List<TimedRecord>> {
        val quickSearchList = mutableListOf<TimedRecord>()
        // When the query returns null, the list stays empty and a success with an empty list is
        // returned.
        db.queryCookieOrderByTime(accountKey)?.let {
            quickSearchList.clear()
            //只取 20 个记录
            val takeCookie = it.filterIndexed { index, cookie ->
                index < 20
            }
            quickSearchList.addAll(takeCookie)
        }
        val apiResult = ApiResult<List<TimedRecord>>().success()
        apiResult.data = quickSearchList
        return apiResult

    }

    fun addHistory(text: String, isCoupon: Boolean): ApiResult<TimedRecord> {
        // The record is stamped with the current time in milliseconds and returned as the result
        // data after saving.
        val cookie = TimedRecord(text, System.currentTimeMillis(), accountKey)
        db.saveCookie(cookie)
        val apiResult = ApiResult<TimedRecord>().success()
        apiResult.data = cookie
        return apiResult
    }

    /**
     * 搜索联想处理
     */
    suspend fun searchAssociation(etStr: String): ApiResult<AssociationResponse> {
        return executeRequest({
            val requestBody = SearchAssociationBody(etStr)

            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(SearchApi::class.java).searchAssociation(
                requestBody
            )
        })
    }

    /**
     * 搜索到的热更词
     */
    suspend fun searchHotWord(): ApiResult<SearchResponse> {
        // For example, account type 30 yields "20", the same as type 20, and an unlisted type such
        // as 0 yields "30".
        val platform = when (AccountManager.getUserInfo().accountType()) {
            10 -> "10"
            20 -> "20"
            30 -> "20"
            else -> "30"
        }

        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(SearchApi::class.java).searchResourceConf(
                platform,
                "8,9",
                FsyuncaiApp.cityId().toString(),
                "101",
            )
        })
    }

    /**
     * 关键字检查商品结果
     */
    suspend fun checkSku(codeId: String, isSearch: Boolean): ApiResult<IsSkuEntity> {
        // This is the same grouping as in searchHotWord but as integers: 10 gives 1, 20 and 30
        // give 2, and anything else gives 3.
        val accountType = when (AccountManager.getUserInfo().accountType()) {
            10 -> 1
            20 -> 2
            30 -> 2
            else -> 3
        }

        val body = IsSkuCodeBody(codeId, isSearch = isSearch, accountType = accountType)

        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(SearchApi::class.java).judgeSkuCode(
                body
            )
        })
    }
}
