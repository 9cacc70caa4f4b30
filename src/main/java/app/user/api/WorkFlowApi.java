/*
 * Declares one call that posts a WorkFlowParameter body to the work flow list route and resumes
 * with the decoded WorkFlowData, unwrapped.
 */
package app.user.api;

import com.lorvato.fsyuncai.user.data.WorkFlowData;
import com.lorvato.fsyuncai.user.data.WorkFlowParameter;

import retrofit2.http.Body;
import retrofit2.http.POST;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface WorkFlowApi {
   @POST("membership/queryWorkFlowList")
   Object queryWorkFlowList(@Body @NotNull WorkFlowParameter parameter, @NotNull Continuation<? super WorkFlowData> continuation);
}
