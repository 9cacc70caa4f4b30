/*
 * Builds the home screen's banner, floor-layout and top-category requests from account state and
 * app-wide city and warehouse ids. Each request goes through a service that ServiceFactory creates
 * with a new RequestInterceptor, and the call is handed to the inherited executeRequest, which
 * returns an ApiResult. The three methods share no state of their own and may be called in any
 * order.
 */
package app.home

import app.ext.LoginGuard as AccountUtils
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.service.body.BannerBody
import com.lorvato.fsyuncai.main.data.ProductUIResponse
import com.lorvato.fsyuncai.main.service.body.CategoryTopBody
import com.lorvato.fsyuncai.main.service.body.HomeFloorBody
import app.home.model.BannerResponse as BannerListResponse
import app.home.model.CategoryListResponse as TopCategoryResponse
import network.ServiceFactory
import interceptor.RequestInterceptor
import result.ApiResult
import net.ellazo.AppApi as BannerService
import net.ellazo.HomeApi as HomeService

class YCHomeRepository : BaseRepository() {

    suspend fun requestBannerList(type: Int): ApiResult<BannerListResponse> {
        val list = ArrayList<Int>()
        list.add(type)
        // Falls back to an empty id when there is no user or member info.
        val mainCustomerId = AccountManager.useLocalData.user?.memberInfo?.mainCustomerId ?: ""
        val body = BannerBody(20, list, 10, 20, mainCustomerId)
        // 根据登录状态和账号类型设置展示分组
        if (!AccountUtils.isLogin()) {
            // Logged-out users always get group "0", whatever their account type.
            body.displayGroup = "0"
        } else if ((AccountManager.userInfo.accountType() == 20 || AccountManager.userInfo.accountType() == 30)
            && AccountManager.userInfo.accountLoginRecord
        ) {
            body.displayGroup = "10"
        } else {
            // Covers logged-in accounts of any other type, and type 20 or 30 accounts without the
            // login record.
            body.displayGroup = ""
        }
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(BannerService::class.java)
                .listWheelPictureFront(body)
        })
    }

    /**
     * Unlike requestProductUIData, the body here is built inside the lambda, so city, warehouse
     * and account values are read when executeRequest runs it.
     */
    suspend fun requestProductUIData(): ApiResult<ProductUIResponse> {
        return executeRequest({
            val service = ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(HomeService::class.java)
            val body = HomeFloorBody(
                FsyuncaiApp.cityId(),
                AccountManager.userInfo.customerId(),
                AccountManager.userInfo.memberId().toString(),
                20,
                FsyuncaiApp.warehouseId(),
                AccountManager.userInfo.currentProject()?.belongGroupId ?: 0
            )
            service.findFloorByWarehouse(body)
        })
    }

    suspend fun requestTopCategoryData(): ApiResult<TopCategoryResponse> {
        // These values are read before executeRequest, at the time the method is called.
        val platform = 20
        val id = FsyuncaiApp.warehouseId()
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(HomeService::class.java)
                .listFirstDisplay(CategoryTopBody(platform, id))
        })
    }
}
