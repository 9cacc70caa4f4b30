/*
 * Fetches category data for the home screen through HomeApi, building each request body from the
 * current account type and warehouse id. Both methods turn the account type into a shop code with
 * the same mapping before sending it. The all-category request attaches a RequestInterceptor with
 * caching turned on, keyed by position, category code, account type and warehouse, and goes
 * through executeRequestWithCache. The top-level request uses a plain interceptor and
 * executeRequest, with no cache key.
 */
package category

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.main.service.body.CategoryAllBody
import com.lorvato.fsyuncai.main.service.body.CategoryTopBody
import result.ApiResult
import interceptor.RequestInterceptor
import net.ellazo.HomeApi
import app.home.model.CategoryAllEntity2
import app.home.model.CategoryListResponse
import network.ServiceFactory

class CategoryRepository : BaseRepository() {

    suspend fun requestAllCategory(position: Int, categoryCode: String, ids: List<Int>): ApiResult<CategoryAllEntity2> {
        val memberType = AccountManager.userInfo.accountType()
        // platform code derived from the account type
        val shopType: Int = when (memberType) {
            10 -> 10
            30, 20 -> 20
            else -> 30
        }
        val warehouseId = FsyuncaiApp.warehouseId()
        val interceptor = RequestInterceptor()
        interceptor.isCacheEnabled = true
        // Account type and warehouse are part of the key, so a result cached for one account type
        // or warehouse is not keyed the same as one for another.
        val cacheKey =
            "store/category/linkedShowCategory$position$categoryCode$memberType$warehouseId"
        interceptor.cacheKey = cacheKey
        // The same interceptor instance is attached to the service and also passed to
        // executeRequestWithCache, together with the entity class.
        return executeRequestWithCache({
            val apiService = ServiceFactory.getInstance()
                .withInterceptor(interceptor)
                .create(HomeApi::class.java)
            apiService.postLinkedCategoryAll(
                CategoryAllBody(shopType, warehouseId, ids)
            )
        }, interceptor, CategoryAllEntity2::class.java)
    }

    suspend fun requestTopCategory(): ApiResult<CategoryListResponse> {
        val warehouseId = FsyuncaiApp.warehouseId()
        val memberType = AccountManager.userInfo.accountType()
        // platform code derived from the account type
        val shopType: Int = when (memberType) {
            10 -> 10
            30, 20 -> 20
            else -> 30
        }
        // Only shop code and warehouse go into this body, and no cache key is set on the
        // interceptor.
        return executeRequest({
            val apiService = ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(HomeApi::class.java)
            apiService.listFirstDisplay(
                CategoryTopBody(shopType, warehouseId)
            )
        })

    }

}
