package app.user.api;

import com.lorvato.fsyuncai.user.data.ActiveEntity;
import com.lorvato.fsyuncai.user.data.AwardEntity;
import com.lorvato.fsyuncai.user.service.body.ActiveBody;
import com.lorvato.fsyuncai.user.service.body.AwardBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * These paths repeat ApiPaths.lotteryMyLotteryPath and lotteryMyPrizePath, so change both places
 * together.
 */
public interface LotteryApi {
   @POST("promotion/lotteryDraw/frontQueryMyLottery")
   @zk.e
   Object queryMyLottery(@Body @zk.d ActiveBody body, @zk.d th.d<? super ActiveEntity> continuation);

   @POST("promotion/lotteryDraw/frontQueryMyPrize")
   @zk.e
   Object queryMyPrize(@Body @zk.d AwardBody body, @zk.d th.d<? super AwardEntity> continuation);
}
