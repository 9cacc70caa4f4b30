package api

import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 图片上传: the picture the image search looks for (upload.ImageUploadRequest, on the upload base
 * URL). No file declared it; written from its caller; the path is a chosen one (no file names it).
 */
interface UploadService {
    @POST("imageSearch/upload")
    fun upload(@Body body: MultipartBody): Observable<String>
}
