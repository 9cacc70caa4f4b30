package mvi

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.service.CommonService
import com.lorvato.fsyuncai.logic.service.body.HomeMournTypeBody
import interceptor.RequestInterceptor
import network.ServiceFactory

/**
 * The GP main screen's request: the mourning mode setting (the same setting the main brand reads).
 */
open class GpActivityMainRepository : BaseRepository() {
    suspend fun fetchMournType() = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(CommonService::class.java)
            .getHomeMournType(HomeMournTypeBody(confKey = "XFS_SPECIAL_MOURN_TYPE"))
    })
}
