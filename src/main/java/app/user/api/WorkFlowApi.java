package app.user.api;

import com.lorvato.fsyuncai.user.data.WorkFlowData;
import com.lorvato.fsyuncai.user.data.WorkFlowParameter;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The path repeats ApiPaths.workFlowListPath, so keep the two identical.
 */
public interface WorkFlowApi {
   @POST("membership/queryWorkFlowList")
   @zk.e
   Object queryWorkFlowList(@Body @zk.d WorkFlowParameter parameter, @zk.d th.d<? super WorkFlowData> continuation);
}
