/*
 * Fetches the platform's full unit list for the enquiry's add-goods page through EnquiryService,
 * with a RequestInterceptor attached and the call wrapped by BaseRepository's executeRequest.
 */
package addenquiry

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.service.EnquiryService
import interceptor.RequestInterceptor
import network.ServiceFactory

/**
 * 询价单添加商品: the platform's units the buyer picks from.
 */
class AddGoodsEnquiryRepository : BaseRepository() {

    suspend fun addGoodsEnquiry() = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
            .create(EnquiryService::class.java).getAllUnitData("")
    })
}
