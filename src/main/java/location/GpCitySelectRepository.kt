/*
 * Fetches city data from CommonService through the request wrappers of BaseRepository. Each call
 * builds a new service with a fresh RequestInterceptor. getLocationCityInfo and fetchCityInfo take
 * the level from stored preferences, while requestWarehouseCode takes it from the caller.
 */
package location

import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.CityInfoResponse
import com.lorvato.fsyuncai.logic.service.CommonService
import result.ApiResult
import interceptor.RequestInterceptor
import network.ServiceFactory

class GpCitySelectRepository : BaseRepository() {

    /**
     * The level comes from the FIRST_START store under the key level and defaults to 102; the cast
     * throws if a non-Int value is stored.
     */
    suspend fun getLocationCityInfo(cityName: String): ApiResult<CityInfoResponse> {
        // 级别在发起请求前读取
        val level = SPUtils.getObjectForKey(
            "FIRST_START",
            "level",
            102
        ) as Int
        return executeRequest<CityInfoResponse>({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(CommonService::class.java)
                .getInfoByCity(
                    cityName,
                    level
                )
        })
    }


    suspend fun fetchCityInfo(cityName: String) = getLocationCityInfo(cityName)

    suspend fun queryCityList() =
        executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(CommonService::class.java).getGPAllCity()

        })

    suspend fun requestWarehouseCode(cityName: String, level: Int) =
        executeRequest<CityInfoResponse>({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(CommonService::class.java)
                .getInfoByCity(
                    cityName,
                    level
                )

        })

}
