package api

import com.lorvato.fsyuncai.camera.service.body.ImageSearchRequestBody
import com.lorvato.fsyuncai.logic.service.api.ApiConstants
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 图片上传: the picture the image search looks for (upload.ImageUploadRequest, on the upload base
 * URL; app.upload.CropUploadRepository) to the picture search, "以图搜图的地址", and the goods like
 * the picture (app.request2.ImageSearchRequest), on ApiConstants' paths. No file declared it;
 * written from its callers.
 */
interface UploadService {
    @POST(ApiConstants.MainConst.PICTURE_SEARCH)
    fun upload(@Body body: MultipartBody): Observable<String>

    @POST(ApiConstants.MainConst.PICTURE_SEARCH)
    suspend fun uploadImage(@Body body: MultipartBody): String

    @POST(ApiConstants.MainConst.IMAGE_SEARCH_GOODS_LIST)
    fun imageSearch(@Body body: ImageSearchRequestBody): Observable<String>
}
