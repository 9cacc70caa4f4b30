package model

import result.ApiResult
import retrofit2.http.POST

/**
 * The main categories a GP member can pick when submitting verification info.
 */
interface VerifyApi {
    @POST("membership/fx/queryMainCategoryList")
    suspend fun queryMainCategoryList(): ApiResult<ArrayList<String>>
}
