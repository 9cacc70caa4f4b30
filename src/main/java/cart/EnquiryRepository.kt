/*
 * Sends enquiry and enquiry-basket requests: it submits an enquiry, lists the goods waiting for
 * enquiry, changes a good's count or selection, and removes goods. Each call builds its service
 * from ServiceFactory with a new RequestInterceptor. It then hands the call to executeRequest or
 * executeRequestForAny, which are inherited from ShoppingCartRepository. The basket listing builds
 * its body through cartBody at call time, so it uses whatever city, warehouse and account data the
 * app and AccountManager hold at that moment.
 */
package cart

import com.dalnevio.repo.art.uitls.GsonUtil
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.enquiry.UpdateSelectStatueBody
import com.lorvato.fsyuncai.logic.data.enquiry.UpdateWaitEnquiryGoodsSelectStatueRequestBody
import com.lorvato.fsyuncai.logic.service.EnquiryService
import com.lorvato.fsyuncai.logic.service.body.CreatorEnquiryBody
import com.lorvato.fsyuncai.main.service.body.ShoppingCartBody
import interceptor.RequestInterceptor
import net.ellazo.InquiryBasketApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import purchasing.cart.repo.ShoppingCartRepository
import network.ServiceFactory
import java.util.ArrayList
import java.util.HashMap

class EnquiryRepository : ShoppingCartRepository() {

    /**
     * The body is passed through unchanged, and this call uses executeRequest while the basket
     * calls below use executeRequestForAny.
     */
    suspend fun submitEnquiry(body: CreatorEnquiryBody) = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
            .create(EnquiryService::class.java).submitInquiryMVI(body)
    })

    /**
     * If queryListInquiryItem returns null, the !! throws a NullPointerException inside the
     * request lambda.
     */
    suspend fun queryWaitEnquiryGoods() = executeRequestForAny({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
            .create(InquiryBasketApi::class.java).queryListInquiryItem(cartBody())!!
    })
    /**
     * Fixed paging and sorting values request the first page, with timeSort 1 and catSort 0.
     */
    private fun cartBody() = ShoppingCartBody().apply {
        cityId = FsyuncaiApp.cityId()
        memberId = AccountManager.getUserInfo().memberId().toString() + ""
        customerId = AccountManager.getUserInfo().customerId()
        timeSort = 1
        curSiteCode = FsyuncaiApp.provinceCode()
        catSort = 0
        currentPage = 1
        warehouseId = FsyuncaiApp.warehouseId()
        // Platform type derived from the account type code
        platformType =
            when (AccountManager.getUserInfo().accountType()) {
                // For example, account type 10 gives 1, types 20 or 30 give 2, and any other code,
                // such as 40, gives 3.
                10 -> 1
                20, 30 -> {
                    2
                }

                else -> {
                    3
                }
            }

        accountType = AccountManager.getUserInfo().accountType().toString()
        token = AccountManager.getUserInfo().token()
        // Falls back to an empty string when there is no local user or no memberInfo.
        mainCustomerId = AccountManager.getUseLocalData().getUser()?.memberInfo?.mainCustomerId.orEmpty()
    }

    suspend fun updateWaitEnquiryGoodCount(params: HashMap<String, String>) = executeRequestForAny({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
            .create(InquiryBasketApi::class.java).updateProductCount(params)!!
    })

    suspend fun updateGoodsSelectStatue(selectList: java.util.ArrayList<UpdateSelectStatueBody>) = run {
        // The selection list is sent as the joinItemList field of the request body.
        val joinBody = UpdateWaitEnquiryGoodsSelectStatueRequestBody().apply {
            joinItemList = selectList
        }

        executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
                .create(InquiryBasketApi::class.java).tickItem(joinBody)!!
        })
    }

    suspend fun deleteWaitEnquiryGood(deleteList: ArrayList<String>) = run {
        val map = HashMap<String, Any>()
        // With deleteList ["a","b"], the JSON body sent is {"itemIds":["a","b"]}.
        map["itemIds"] = deleteList
        val body = GsonUtil.gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
                .create(InquiryBasketApi::class.java).removeItem(body)!!
        })
    }
}
