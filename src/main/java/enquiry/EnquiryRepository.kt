/*
 * Sends enquiry, cart and address requests to remote services and returns each result as an
 * ApiResult produced by BaseRepository's executeRequest. Every method builds a new service proxy
 * from the ServiceFactory instance with a fresh RequestInterceptor, so the methods share no state
 * and may be called in any order. Only addShoppingCart reads app and account state, taking city,
 * warehouse, member id and token at call time.
 */
package enquiry

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.AccountAddressResponse
import com.lorvato.fsyuncai.logic.data.AddCartEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.service.AddressService
import com.lorvato.fsyuncai.logic.service.EnquiryService
import com.lorvato.fsyuncai.logic.service.PurchasingService
import com.lorvato.fsyuncai.logic.service.body.AddCartBody
import result.ApiResult
import interceptor.RequestInterceptor
import network.ServiceFactory
import java.util.ArrayList

class EnquiryRepository : BaseRepository() {

    suspend fun addShoppingCart(
        list: ArrayList<AddCartBody.SkuNumList>
    ): ApiResult<AddCartEntity> {
        // A new body is built on every call and captured by the request lambda below, so
        // concurrent calls never share one.
        val body = AddCartBody()
        body.cityId = FsyuncaiApp.cityId()
        body.warehouseId = FsyuncaiApp.warehouseId()
        body.memberId = AccountManager.userInfo.memberId()
        body.skuIdNumlist = list
        body.token = AccountManager.userInfo.token()
        // buyAgain is fixed to false and the item, ops and request ids are set to null, so this
        // path always sends a plain add of the given SKU list.
        body.buyAgain = false
        body.itemId = null
        body.opsRequestMisc = null
        body.requestId = null
        // The service call is passed as a lambda, so the request runs only when executeRequest
        // invokes it.
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
                .create(PurchasingService::class.java).addCartMVI(body)
        })
    }

    suspend fun deleteEnquiry(
        inquiryId:String
    ) = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
            .create(EnquiryService::class.java).deleteInquiry(inquiryId)
    })

    /**
     * The four arguments go to inquiryDetail unchanged; fetchDetail delegates here.
     */
    suspend fun getDetail(
        mEnquiryId: String,choice:String,pageNum:Int,pageSize:Int
    ) = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
            .create(EnquiryService::class.java).inquiryDetail(mEnquiryId,choice,pageNum,pageSize)
    })

    /** The goods of one kind (choice) of an enquiry, as the goods list pages them. */
    suspend fun fetchDetail(mEnquiryId: String, choice: String, pageNum: Int, pageSize: Int) = getDetail(mEnquiryId, choice, pageNum, pageSize)

    suspend fun revokeEnquiry(
        inquiryId:String
    ) = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
            .create(EnquiryService::class.java).revokeInquiry(inquiryId)
    })

    /**
     * The address list is requested with fixed arguments, so callers cannot page it.
     */
    suspend fun getAddressList(): ApiResult<AccountAddressResponse> = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
            .create(AddressService::class.java).getAddressList(1,300,10)
    })

}
