/*
 * One request shared by screens and subclasses: the member query, which builds AccountService with
 * default options and runs through executeRequest.
 */
package r8

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity
import com.lorvato.fsyuncai.logic.service.AccountService
import interceptor.RequestInterceptor
import network.ServiceFactory
import result.ApiResult

/**
 * Requests several screens share.
 */
open class CommonRepository : BaseRepository() {

    /**
     * The logged-in member with its customers (crmCustomerInfos).
     */
    suspend fun queryAccountEntity(): ApiResult<AccountEntity> = executeRequest({
        // 1 and null are passed as they stand, and the member id is read from AccountManager at
        // call time.
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountService::class.java)
            .getUserInfoSimpleNew(1, null, AccountManager.getUserInfo().memberId())
    })
}
