/*
 * Loads the member's lottery activities and prizes one page at a time. Each method builds a
 * LotteryApi service with a new RequestInterceptor and hands the call to executeRequest from
 * BaseRepository, whose ApiResult is returned as is. The page and page size go into the request
 * body unchanged.
 */
package active

import app.user.api.LotteryApi
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.user.data.ActiveEntity
import com.lorvato.fsyuncai.user.data.AwardEntity
import com.lorvato.fsyuncai.user.service.body.ActiveBody
import com.lorvato.fsyuncai.user.service.body.AwardBody
import interceptor.RequestInterceptor
import network.ServiceFactory
import result.ApiResult

/**
 * The member's lottery activities and prizes, a page at a time.
 */
class ActivityRepository : BaseRepository() {

    suspend fun getActivities(page: Int, pageSize: Int): ApiResult<ActiveEntity> = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(LotteryApi::class.java)
            .queryMyLottery(ActiveBody(page, pageSize))
    })

    suspend fun getAwards(page: Int, pageSize: Int): ApiResult<AwardEntity> = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(LotteryApi::class.java)
            .queryMyPrize(AwardBody(page, pageSize))
    })
}
