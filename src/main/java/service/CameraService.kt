package service

import com.lorvato.fsyuncai.logic.service.api.ApiConstants
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 以图搜图: the picture ImageDiscernActivity sends for recognition (multipart time + file, as
 * app.upload.CropUploadRepository sends it through api.UploadService.uploadImage). No file declared
 * it; written from its caller; the path is ApiConstants' picture-search address.
 */
interface CameraService {
    @POST(ApiConstants.MainConst.PICTURE_SEARCH)
    fun uploadImage(@Body body: MultipartBody): Observable<String>
}
