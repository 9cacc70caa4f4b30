/*
 * Fetches the app scene list by building a HomeApi service with a RequestInterceptor and calling
 * queryAppScene. The call is wrapped in the base repository's executeRequest, which yields an
 * ApiResult.
 */
package app.scene

import model.AppSceneResponse
import com.dalnevio.repo.base.mvi.BaseRepository
import interceptor.RequestInterceptor
import net.ellazo.HomeApi
import result.ApiResult
import network.ServiceFactory

class SceneRepository : BaseRepository() {
    suspend fun requestSceneList(): ApiResult<AppSceneResponse> {
        // Every argument is a fixed literal, so nothing from the caller reaches the query.
        return executeRequest({
            ServiceFactory.getInstance()
                    .withInterceptor(RequestInterceptor())
                    .create(HomeApi::class.java)
                    .queryAppScene(
                            1,
                            100,
                            10,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                    )
        })
    }
}
