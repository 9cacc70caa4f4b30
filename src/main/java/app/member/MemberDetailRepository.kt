/*
 * Loads one member's certification details by id through the inherited executeRequest, writes the
 * whole ApiResult to the debug log as JSON, then returns that same result.
 */
package app.member

import app.agreement.DebugLog
import app.user.api.MemberCertificationApi
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.user.data.MemberDetailEntity
import com.lorvato.fsyuncai.user.service.body.MemberCertificationBody
import result.ApiResult
import interceptor.RequestInterceptor
import network.ServiceFactory

class MemberDetailRepository : BaseRepository() {
    suspend fun queryMemberDetails(
        memberId: String,
    ): ApiResult<MemberDetailEntity> {
        // The request body carries only memberId.
        val result = executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(MemberCertificationApi::class.java)
                .viewMemberCertification(MemberCertificationBody(memberId = memberId))
        })

        // The full result is serialized on every call, whether it holds data or an error, before
        // it is returned.
        DebugLog.logDebug("---${GsonUtil.gson().toJson(result)}")

        return result
    }
}
