/*
 * Fetches home-screen data from remote services: a city's warehouse info, the floor layout,
 * hot-sale items, exclusive products, a popup ad, banners, the app version and district ads. Each
 * method builds its request body from app-wide city, warehouse and account state at call time. It
 * then creates a service through ServiceFactory and runs the call inside executeRequest from
 * BaseRepository. The class keeps no state of its own, so the methods can be called in any order,
 * and each one reflects the login and warehouse current when it is called.
 */
package home.repository2

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.service.CommonService
import com.lorvato.fsyuncai.logic.service.body.AdGpBody
import com.lorvato.fsyuncai.logic.service.body.BannerBody
import com.lorvato.fsyuncai.logic.service.body.DistrictAdvertBody
import com.lorvato.fsyuncai.logic.service.body.ExclusiveProductsBody
import com.lorvato.fsyuncai.main.service.body.HomeFloorBody
import com.lorvato.fsyuncai.main.service.body.HomeHotSaleBody
import app.home.model.BannerResponse
import app.ext.isLoggedIn
import result.ApiResult
import net.ellazo.AppApi
import net.ellazo.HomeApi
import network.ServiceFactory

class HomeRepository : BaseRepository() {

    /**
     * cityName and level are passed to the service unchanged.
     */
    suspend fun requestWarehouseCode(cityName: String, level: Int) = executeRequest({
        ServiceFactory.createNormalApi<CommonService>().getInfoByCity(cityName, level)
    })

    /**
     * 获取首页楼层UI列表
     */
    suspend fun requestProductUIData() = executeRequest({
        // The member id is sent as a string, and the group id falls back to 0 when the user has no
        // current project.
        ServiceFactory.createNormalApi<HomeApi>().findFloorByWarehouse(
            HomeFloorBody(
                FsyuncaiApp.cityId(),
                AccountManager.userInfo.customerId(),
                AccountManager.userInfo.memberId().toString(),
                30,
                FsyuncaiApp.warehouseId(),
                AccountManager.userInfo.currentProject()?.belongGroupId ?: 0
            )
        )
    })

    /**
     * 获取爆款推荐
     */
    suspend fun requestHotSaleProduct() = executeRequest({
        ServiceFactory.createNormalApi<HomeApi>()
            .getSnapUpActivity(
                HomeHotSaleBody(FsyuncaiApp.cityId(), 30, FsyuncaiApp.warehouseId())
            )
    })

    /**
     * 获取专场活动
     */
    suspend fun requestExclusiveProducts() = executeRequest({
        ServiceFactory.createNormalApi<AppApi>().aggregateExclusiveProducts(ExclusiveProductsBody("3"))
    })

    /**
     * 获取弹窗广告
     */
    suspend fun requestAdGpDialog() = executeRequest({
        // The second body argument is null, and the warehouse id is converted to a string.
        ServiceFactory.createNormalApi<AppApi>()
            .getAdGpOperation(AdGpBody("20", null, FsyuncaiApp.warehouseId().toString()))
    })

    /**
     * 请求轮播图列表；请求体在调用时构建
     */
    suspend fun requestBannerList(position: Int): ApiResult<BannerResponse> {

        // Falls back to an empty string if the user, their memberInfo or mainCustomerId is null.
        val mainCustomerId = AccountManager.useLocalData.user?.memberInfo?.mainCustomerId ?: ""

        val bannerBody = BannerBody(30, arrayListOf(position), 10, 0, mainCustomerId)

        // For example, a logged-in account of type 40 gets "2". Any other logged-in type keeps the
        // displayGroup that BannerBody's constructor set.
        if (!isLoggedIn()) { // 未登录
            bannerBody.displayGroup = "0"
        } else if (AccountManager.userInfo.accountType() == 39) {
            bannerBody.displayGroup = "1"
        } else if (AccountManager.userInfo.accountType() == 40) {
            bannerBody.displayGroup = "2"
        }

        // The body is fully configured before this point, so the request carries the chosen
        // displayGroup.
        return executeRequest({
            ServiceFactory.createNormalApi<AppApi>().listDistributionWheelPictures(bannerBody)
        })
    }

    /**
     * 请求app 版本信息
     */
    suspend fun requestAppVersion() = executeRequest({
        // Sends no request body.
        ServiceFactory.createNormalApi<AppApi>().checkFxVersion()
    })

    /**
     * 获取地区广告
     */
    suspend fun requestDistrictAdvert() = executeRequest(
        block = {
            ServiceFactory.createNormalApi<AppApi>().getDistrictAdvert(DistrictAdvertBody())
        },
    )


}
