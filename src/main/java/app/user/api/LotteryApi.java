/*
 * Declares two promotion queries, one for lotteries and one for prizes, each posting its own body
 * class and resolving to an unwrapped entity rather than an ApiResult.
 */
package app.user.api;

import com.lorvato.fsyuncai.user.data.ActiveEntity;
import com.lorvato.fsyuncai.user.data.AwardEntity;
import com.lorvato.fsyuncai.user.service.body.ActiveBody;
import com.lorvato.fsyuncai.user.service.body.AwardBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface LotteryApi {
   @POST("promotion/lotteryDraw/frontQueryMyLottery")
   Object queryMyLottery(@Body @NotNull ActiveBody body, @NotNull Continuation<? super ActiveEntity> continuation);

   @POST("promotion/lotteryDraw/frontQueryMyPrize")
   Object queryMyPrize(@Body @NotNull AwardBody body, @NotNull Continuation<? super AwardEntity> continuation);
}
