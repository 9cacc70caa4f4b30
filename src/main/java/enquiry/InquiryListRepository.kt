/*
 * Fetches the enquiry management list. The request body is written to JSON with the app's Gson and
 * read back as a string-keyed map, so each field becomes one entry. That map is the argument to
 * getInquiryManagerList on a service built with RequestInterceptor, and executeRequest runs the
 * call.
 */
package enquiry

import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.base.mvi.BaseRepository
import com.google.gson.reflect.TypeToken
import com.lorvato.fsyuncai.logic.service.EnquiryService
import com.lorvato.fsyuncai.order.service.body.InquiryListBody
import interceptor.RequestInterceptor
import network.ServiceFactory

/**
 * 询价单列表: the list body's fields go to the service as the query map.
 */
class InquiryListRepository : BaseRepository() {

    suspend fun fetchInquiryList(body: InquiryListBody) = executeRequest({
        val map: Map<String, Any> = GsonUtil.gson().fromJson(
            GsonUtil.gson().toJson(body), object : TypeToken<Map<String, Any>>() {}.type
        )
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(EnquiryService::class.java)
            .getInquiryManagerList(map)
    })
}
