/*
 * Builds brand list and brand recommendation requests against HomeApi and passes each to the
 * inherited executeRequest, whose ApiResult is returned. Every call creates a fresh service from
 * the ServiceFactory instance with a new RequestInterceptor.
 */
package app.brand

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.main.service.body.BrandBody
import com.lorvato.fsyuncai.main.service.body.BrandRecommendBody
import app.home.model.BrandDetailResponse
import app.home.model.BrandListResponse
import result.ApiResult
import interceptor.RequestInterceptor
import net.ellazo.HomeApi
import network.ServiceFactory

class BrandRepository : BaseRepository() {

    /**
     * Requests one page of brands; the page number is sent unchanged and the page size is always
     * 50.
     */
    suspend fun requestBrandList(page: Int): ApiResult<BrandDetailResponse> {
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(HomeApi::class.java)
                .searchBrandPage(
                    BrandBody(pageNum = page, pageSize = 50)
                )
        })
    }

    /**
     * 按账号类型确定平台类型后请求推荐品牌
     */
    suspend fun requestBrandRecommend(): ApiResult<BrandListResponse> {
        // Account types map to platform codes: 10 stays "10", 20 and 30 both become "20", and any
        // other value, such as 40, falls to "30".
        val platformType =
            when (AccountManager.getUserInfo().accountType()) {
                10 -> "10"
                20, 30 -> "20"
                else -> "30"
            }
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(HomeApi::class.java)
                .getBrandRecommendLogos(
                    BrandRecommendBody(
                        platform = platformType
                    )
                )
        })
    }
}
