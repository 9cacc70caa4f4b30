/*
 * Fetches the counties under a city code through CommonService. BaseRepository.executeRequest
 * turns each answer into a result carrying its state and message.
 */
package countyarea

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.service.CommonService
import interceptor.RequestInterceptor
import network.ServiceFactory

/**
 * The counties (areas) below a city code.
 */
class CountyAreaRepo : BaseRepository() {
    suspend fun getCountyArea(code: String) = executeRequest({
        // A new service, with a fresh RequestInterceptor, is built for every request.
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(CommonService::class.java)
            .getAreaByParentCodeMVI(code)
    })
}
