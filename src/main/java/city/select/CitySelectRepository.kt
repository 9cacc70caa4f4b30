/*
 * Fetches city and warehouse data from the server: the list of covered cities, and city info
 * looked up by name through getInfoByCity. Each call builds a new service with its own
 * RequestInterceptor and runs it through executeRequest.
 */
package city.select

import net.ellazo.AppApi
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.CityInfoResponse
import com.lorvato.fsyuncai.logic.service.CommonService
import interceptor.RequestInterceptor
import network.ServiceFactory
import result.ApiResult

class CitySelectRepository:BaseRepository() {
    suspend fun getCity() = executeRequest({
        ServiceFactory.getInstance().withInterceptor( RequestInterceptor()).create(
            AppApi::class.java).getWarehouseCoverCities()
    })

    /**
     * Reads the level from shared preferences rather than taking it from the caller.
     */
    suspend fun getLocation(address:String): ApiResult<CityInfoResponse> {
        // level saved on first start, 102 when none is saved
        val level = SPUtils.getObjectForKey("FIRST_START", "level", 102) as Int
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor( RequestInterceptor()).create(
                CommonService::class.java).getInfoByCity(address, level)
        })
    }

    /**
     * Makes the same getInfoByCity request as getLocation, but with a caller-supplied level, so no
     * preference lookup is involved.
     */
    suspend fun getWarehouseByCityName(name:String, level:Int) = executeRequest({
        ServiceFactory.getInstance().withInterceptor( RequestInterceptor()).create(
            CommonService::class.java).getInfoByCity(name, level)
    })
}
