package createenquiry

import city.select.CitySelectRepository
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.AccountAddressResponse
import com.lorvato.fsyuncai.logic.service.AddressService
import com.lorvato.fsyuncai.logic.service.EnquiryService
import com.lorvato.fsyuncai.logic.service.body.CreatorEnquiryBody
import interceptor.RequestInterceptor
import network.ServiceFactory
import result.ApiResult

/**
 * 创建询价单: the buyer's addresses, the warehouse of the chosen city and the submit.
 */
class CreateEnquiryRepository : BaseRepository() {

    suspend fun getAddressList(): ApiResult<AccountAddressResponse> = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
            .create(AddressService::class.java).getAddressList(1, 300, 10)
    })

    /** The city's warehouse, as the city selection asks for it. */
    suspend fun getCityInfo(cityName: String) = CitySelectRepository().getLocation(cityName)

    suspend fun submitEnquiry(body: CreatorEnquiryBody) = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
            .create(EnquiryService::class.java).submitInquiryMVI(body)
    })
}
