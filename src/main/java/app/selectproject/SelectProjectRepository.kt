/*
 * Fetches one page of the customer list through AccountService, returning it wrapped in ApiResult
 * by the inherited executeRequest.
 */
package app.selectproject

import com.lorvato.fsyuncai.logic.data.accont.strategy.CustomerInfoBean
import com.lorvato.fsyuncai.logic.data.accont.strategy.RequestCustomerListBody
import com.lorvato.fsyuncai.logic.service.AccountService
import result.ApiResult
import interceptor.RequestInterceptor
import network.ServiceFactory
import r8.CommonRepository

class SelectProjectRepository : CommonRepository() {
    //客户列表
    suspend fun queryCustomerList(keyWord:String="",pagerNum:Int): ApiResult<CustomerInfoBean>{
        // The service, interceptor and request body are all built inside the lambda, so each call
        // creates them anew; keyWord and pagerNum are copied without checks.
        return executeRequest({
            val accountService: AccountService = ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountService::class.java)
            val requestCustomerListBody = RequestCustomerListBody()
            requestCustomerListBody.keyword = keyWord
            requestCustomerListBody.pageNum = pagerNum
            accountService.getCustomerList(requestCustomerListBody)
        })
    }
}
