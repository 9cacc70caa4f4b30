/*
 * Supplies the home screen's network calls: ad dialog, lottery permission and opt-out, app version
 * check and city lookup. Each suspend method builds its request body from its arguments or from
 * AccountManager and FsyuncaiApp state, then creates a service proxy through ServiceFactory with a
 * new RequestInterceptor. It passes that call to BaseRepository.executeRequest and returns the
 * resulting ApiResult. The class holds no fields, so the calls are independent of each other.
 */
package home

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.AdDataEntity
import com.lorvato.fsyuncai.logic.data.AppUpdateEntity
import com.lorvato.fsyuncai.logic.data.CityInfoResponse
import com.lorvato.fsyuncai.logic.data.HasDrawResponse
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.service.CommonAwardService
import com.lorvato.fsyuncai.logic.service.CommonService
import com.lorvato.fsyuncai.logic.service.body.AdBody
import com.lorvato.fsyuncai.logic.service.body.HasPermissionDrawBody
import com.lorvato.fsyuncai.logic.service.body.NoTipDrawBody
import net.ellazo.AppApi
import interceptor.RequestInterceptor
import network.ServiceFactory
import result.ApiResult
import h5.BaseResponse

/**
 * 首页仓库
 */
class HomeRepository : BaseRepository() {
    /**
     * Member level and warehouse id are read at call time and sent as strings. Because of the safe
     * calls, accountLoginRecord is null when the local user or its memberInfo is null. showPort
     * and displayGroup are the same on every call.
     */
    suspend fun requestAdDialog(): ApiResult<AdDataEntity> {
//        加载广告弹框
        val adBody = AdBody(showPort = 1,
            memberLevel = AccountManager.userInfo.levelId().toString(),
            warehouseId = FsyuncaiApp.warehouseId().toString(),
            displayGroup = "0",
            accountLoginRecord = AccountManager.useLocalData.user?.memberInfo?.accountLoginRecord)
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(AppApi::class.java).listAdPage(adBody)
        })
    }

    /***
     * 查询是否有抽奖权限
     */
    suspend fun requestIsShowLotteryDia(): ApiResult<HasDrawResponse> {
        // customerType follows the current account type, while joinRequire is fixed at 10 on every
        // call.
        val body = HasPermissionDrawBody(customerType = AccountManager.userInfo.accountType(),
            joinRequire = 10)
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(CommonAwardService::class.java).hasDrawPermission(body)
        })
    }

    /**
     * 再也不提示我
     */
    suspend fun requestNoTipDraw(lotteryId: Int): ApiResult<BaseResponse> {
        // lotteryId is sent wrapped in a NoTipDrawBody, built fresh on each call.
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(CommonAwardService::class.java).noTipDraw(NoTipDrawBody(lotteryId))
        })
    }

    /**
     * 更新检测接口
     */
    suspend fun requestVersionCheck(): ApiResult<AppUpdateEntity> {
        // Takes no input, and checkAppVersion is called without a body.
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(AppApi::class.java).checkAppVersion()
        })
    }

    /**
     *根据城市名获取城市信息
     */
    suspend fun requestWarehouseByCityName(
        cityName: String,
        level: Int,
    ): ApiResult<CityInfoResponse> {
        // cityName and level are forwarded unchanged to getInfoByCity, with no local check on
        // either.
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(CommonService::class.java).getInfoByCity(cityName, level)
        })
    }
}
