/*
 * Wraps the order-attachment endpoints of AttachmentApi as suspend calls that return ApiResult:
 * fetching an order's attachments, uploading a file, binding files to an order, and querying and
 * deleting proof records and attachments. Each method fills a request body from its arguments, and
 * some also from AccountManager's current user. It then hands executeRequest a lambda that builds
 * a new AttachmentApi through ServiceFactory with a fresh RequestInterceptor and makes exactly one
 * call. The repository holds no fields of its own, so no call depends on an earlier one having
 * run.
 */
package app.attachmentfile

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import com.lorvato.fsyuncai.attachmentfile.data.OrderAttachmentListBean
import com.lorvato.fsyuncai.attachmentfile.data.OrderProofFileResponse
import com.lorvato.fsyuncai.attachmentfile.data.OrderQuerySuccessFile
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.UploadFileSuccessEntity
import com.lorvato.fsyuncai.logic.service.body.AddFileProofBody
import com.lorvato.fsyuncai.logic.service.body.BindFileToOrderBody
import com.lorvato.fsyuncai.logic.service.body.DelFileProofBody
import com.lorvato.fsyuncai.logic.service.body.DeleteFileToOrderBody
import com.lorvato.fsyuncai.logic.service.body.OrderProofAttachmentInfo
import com.lorvato.fsyuncai.logic.service.body.QueryFileBody
import com.lorvato.fsyuncai.logic.service.body.QueryFileProofBody
import result.ApiResult
import h5.BaseResponse
import interceptor.RequestInterceptor
import attachment.api.AttachmentApi
import network.ServiceFactory
import repository.UploadFileRepository

/**
 * Inherits executeRequest and the base uploadFile from UploadFileRepository; every method is a
 * suspend function and must be called from a coroutine.
 */
class AttachmentFileRepository : UploadFileRepository() {
    suspend fun getDetail(
        order_id: String,
    ):   ApiResult<OrderQuerySuccessFile> {
        val requestBody: QueryFileBody = QueryFileBody()
        requestBody.order_id = order_id
        return executeRequest({
            // The service is created inside the lambda on each call rather than cached, so every
            // request gets its own RequestInterceptor instance.
            val accountService: AttachmentApi = ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(
                AttachmentApi::class.java)
            accountService.queryAttachment(requestBody)
        })
    }

    /**
     * Arguments are swapped when delegating, because the base uploadFile takes context first.
     * The base returns null when checkFile has already told the user why; the null check then
     * ends the request without a second message.
     */
    suspend fun uploadFile(orderCode: String, context: Context): ApiResult<UploadFileSuccessEntity> {
        // A non-null result from the base is passed through unchanged; otherwise the caller gets
        // no ApiResult at all, and the CancellationException propagates, which coroutines treat as
        // cancellation rather than as an error to report.
        return super.uploadFile(context, orderCode) ?: throw CancellationException()
    }

    //绑定附件
    suspend fun bindFileToOrder(
        orderCode: String?,
        attachmentInfo: MutableList<OrderAttachmentListBean>?,
        billType: String
    ):ApiResult<BaseResponse>{
        // 根据billType使用不同的数据绑定
        if (billType == "receiving_voucher") {
            // Only the exact string receiving_voucher takes this branch, which sends a proof
            // record with proof_type 201 and no account fields; queryFileProof asks for types 201
            // and 202, so a proof added here comes back there.
            var requestBody: AddFileProofBody = AddFileProofBody()
            requestBody.order_id = orderCode
            requestBody.proof_type = 201
            var attachmentInfos = ArrayList<OrderProofAttachmentInfo>()
            // A null list still yields an empty attachment_info here; only name and URL are
            // copied, and created_at is dropped.
            attachmentInfo?.forEach {
                val adInfo = OrderProofAttachmentInfo()
                adInfo.attachment_name = it.attachment_name
                adInfo.attachment_url = it.attachment_url
                attachmentInfos.add(adInfo)
            }
            requestBody.attachment_info = attachmentInfos
            return executeRequest({
                ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AttachmentApi::class.java).addReceiptProof(requestBody)
            })
        }

        // Every other billType binds the files to the order and also sends the current user's
        // login account, employ user and member id read from AccountManager.
        var requestBody: BindFileToOrderBody = BindFileToOrderBody()
        requestBody.order_id = orderCode
        requestBody.login_account = AccountManager.getUserInfo().loginAccount()
        requestBody.employ_user = AccountManager.getUserInfo().employUser()
        requestBody.member_id = AccountManager.getUserInfo().memberId()
        var attachmentInfos = ArrayList<BindFileToOrderBody.AttachmentInfo>()
        // Unlike the proof branch, a null list leaves attachment_info at the body's default
        // instead of an empty list, and created_at is copied as well.
        attachmentInfo?.let {
            for (index in it.indices) {
                val adInfo = BindFileToOrderBody.AttachmentInfo()
                adInfo.attachment_name = it[index].attachment_name
                adInfo.attachment_url = it[index].attachment_url
                adInfo.created_at = it[index].created_at
                attachmentInfos.add(adInfo)
            }
            requestBody.attachment_info = attachmentInfos
        }
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AttachmentApi::class.java).bindAttachment(requestBody)
        })
    }

    //解绑附件
    suspend fun delFileProof(order_id: String?,ids: MutableList<Int?>):   ApiResult<BaseResponse> {
        // ids is sent as given, null entries included, and order_id may be null.
        var reviptBody: DelFileProofBody = DelFileProofBody()
        reviptBody.order_id = order_id
        reviptBody.id = ids
        return executeRequest({
            val attachmentApi: AttachmentApi = ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(
                AttachmentApi::class.java)
            attachmentApi.delReceiptProof(reviptBody)
        })
    }
    //查询附件凭证
    suspend fun queryFileProof(order_id: String):   ApiResult<OrderProofFileResponse> {
        var reviptQueryBody: QueryFileProofBody = QueryFileProofBody()
        reviptQueryBody.order_id = order_id
        // Both proof types are requested together, so the result mixes 201 proofs added by
        // bindFileToOrder with any 202 records.
        reviptQueryBody.proofTypes = listOf(201,202)
        return executeRequest({
            val attachmentApi: AttachmentApi = ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AttachmentApi::class.java)
            attachmentApi.queryReceiptProof(reviptQueryBody)
        })
    }


    /***
     * 删除订单附件
     */
    suspend fun deleteFileFromOrder(attachmentList:ArrayList<OrderAttachmentListBean>,orderId:String):ApiResult<BaseResponse> {
        val deleteRequestBody: DeleteFileToOrderBody = DeleteFileToOrderBody()
        deleteRequestBody.login_account = AccountManager.getUserInfo().loginAccount()
        deleteRequestBody.member_id = AccountManager.getUserInfo().memberId()
        deleteRequestBody.order_id = orderId

        // 只删除已上传到服务端的附件
        var attachmentId = ArrayList<Int>()
        // Only entries whose netOrLocal is false are kept: flags [true, false, false] send the ids
        // of the second and third entries. If none qualify, the request still goes out with an
        // empty ids list.
        for (index in attachmentList.indices) {
            if (!attachmentList[index].netOrLocal)
                attachmentId.add(attachmentList[index].id)
        }
        deleteRequestBody.ids = attachmentId
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(
                AttachmentApi::class.java
            ).deleteAttachment(deleteRequestBody)
        })
    }
}
