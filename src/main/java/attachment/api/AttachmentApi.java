/*
 * Retrofit interface for order attachments and receipt proofs, written in the Java shape of Kotlin
 * suspend functions. Each method takes a Continuation as its last argument and returns Object,
 * which holds either the result or a suspension marker. The upload call sends a raw okhttp
 * RequestBody and yields a String. The other calls query, bind or delete attachments, or query,
 * add or delete receipt proofs. Most of them yield BaseResponse, while the two queries yield their
 * own response types.
 */
package attachment.api;

import com.lorvato.fsyuncai.attachmentfile.data.OrderProofFileResponse;
import com.lorvato.fsyuncai.attachmentfile.data.OrderQuerySuccessFile;
import com.lorvato.fsyuncai.logic.service.body.AddFileProofBody;
import com.lorvato.fsyuncai.logic.service.body.BindFileToOrderBody;
import com.lorvato.fsyuncai.logic.service.body.DelFileProofBody;
import com.lorvato.fsyuncai.logic.service.body.DeleteFileToOrderBody;
import com.lorvato.fsyuncai.logic.service.body.QueryFileBody;
import com.lorvato.fsyuncai.logic.service.body.QueryFileProofBody;

import h5.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AttachmentApi {

    /**
     * The RequestBody is sent exactly as built, so its content type and any multipart layout come
     * from the caller.
     */
    @POST("baseservice/upload")
    @Nullable Object uploadFile(@NotNull @Body RequestBody params,@NotNull Continuation<? super String> $completion);

    /**
     * 查询文件
     */
    @POST("order/attachment/queryOrderAttachment")
    @Nullable Object queryAttachment(@NotNull @Body QueryFileBody params,@NotNull Continuation<? super OrderQuerySuccessFile> $completion);


    /**
     * 绑定文件
     */
    @POST("order/attachment/bindOrderAttachment")
    @Nullable Object bindAttachment(@NotNull @Body BindFileToOrderBody params,@NotNull Continuation<? super BaseResponse> $completion);


    /**
     * 删除文件
     */
    @POST("order/attachment/deleteOrderAttachment")
    @Nullable Object deleteAttachment(@NotNull @Body DeleteFileToOrderBody params,@NotNull Continuation<? super BaseResponse> $completion);


    /**
     * Takes a QueryFileProofBody and yields the proofs as an OrderProofFileResponse rather than a
     * BaseResponse.
     */
    @POST("order/orderProof/queryOrderProofByOrderId")
    @Nullable Object queryReceiptProof(@NotNull @Body QueryFileProofBody entity,@NotNull Continuation<? super OrderProofFileResponse> $completion);

    /**
     * Adds a receipt proof described by AddFileProofBody, and reports only a BaseResponse.
     */
    @POST("order/orderProof/addReceiptOrderProof")
    @Nullable Object addReceiptProof(@NotNull @Body AddFileProofBody entity,@NotNull Continuation<? super BaseResponse> $completion);


    /**
     * 删除收货单证
     */
    @POST("order/orderProof/delReceiptOrderProofByOrderId")
    @Nullable Object delReceiptProof(@NotNull @Body DelFileProofBody body,@NotNull Continuation<? super BaseResponse> $completion);


}
