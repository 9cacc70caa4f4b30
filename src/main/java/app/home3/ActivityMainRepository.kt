/*
 * Loads the home mourn-type setting by sending the fixed configuration key XFS_SPECIAL_MOURN_TYPE
 * through CommonService, using the repository's standard request helper.
 */
package app.home3

import interceptor.RequestInterceptor
import network.ServiceFactory
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.service.CommonService
import com.lorvato.fsyuncai.logic.service.body.HomeMournTypeBody

class ActivityMainRepository : BaseRepository() {
    suspend fun getHomeMournType() = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(CommonService::class.java)
            .getHomeMournType(HomeMournTypeBody(confKey = "XFS_SPECIAL_MOURN_TYPE"))
    })

}
