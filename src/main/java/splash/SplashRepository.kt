/*
 * Fetches the splash screen's two backend replies, the special-city list and the start resource,
 * each as an ApiResult. Each call builds its API through ServiceFactory with a new
 * RequestInterceptor added. It passes the call to executeRequest, which sends nothing when offline
 * and turns the reply's code into Success or Error.
 */
package splash

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.main.data.ReadStartResourceEntity
import com.lorvato.fsyuncai.main.data.SpecialCityListEntity
import interceptor.RequestInterceptor
import net.ellazo.AppApi
import network.ServiceFactory
import result.ApiResult

/**
 * The splash screen's requests.
 */
class SplashRepository : BaseRepository() {

    suspend fun fetchSpecialCityList(): ApiResult<SpecialCityListEntity> {
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(AppApi::class.java).listSpecialAddressNames(1)
        })
    }

    suspend fun fetchReadStartResource(): ApiResult<ReadStartResourceEntity> {
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(AppApi::class.java).readStartResource()
        })
    }
}
