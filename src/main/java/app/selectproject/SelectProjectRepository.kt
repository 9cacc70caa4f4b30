package app.selectproject

import com.lorvato.fsyuncai.logic.data.accont.strategy.CustomerInfoBean
import com.lorvato.fsyuncai.logic.data.accont.strategy.RequestCustomerListBody
import com.lorvato.fsyuncai.logic.service.AccountService
import h5.ApiResult
import i5.RequestInterceptor
import q5.ServiceFactory
import r8.CommonRepository

class SelectProjectRepository : CommonRepository() {
    //客户列表
    suspend fun queryCustomerList(keyWord:String="",pagerNum:Int): ApiResult<CustomerInfoBean>?{
        return executeRequest {
            val accountService: AccountService = ServiceFactory.retrofit().addInterceptor(RequestInterceptor()).create(AccountService::class.java)
            val requestCustomerListBody = RequestCustomerListBody()
            requestCustomerListBody.keyword = keyWord
            requestCustomerListBody.pageNum = pagerNum
            accountService.getCustomerList(requestCustomerListBody)
        }
    }
}
