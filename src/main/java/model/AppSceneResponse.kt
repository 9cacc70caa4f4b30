package model

import com.lorvato.fsyuncai.main.data.SceneEntity
import h5.BaseResponse
import java.io.Serializable

/**
 * The scene list (category page's scene tab): data.result holds the scenes.
 */
data class AppSceneResponse(val data: SceneData? = null) : BaseResponse(), Serializable {

    data class SceneData(val result: List<SceneEntity>? = null) : Serializable
}
