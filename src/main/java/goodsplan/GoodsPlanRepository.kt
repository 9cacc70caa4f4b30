package goodsplan

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.goods.data.ShareListResponse
import goods.detail.repository.GoodsRepository
import result.ApiResult

/**
 * The stock plans (share lists) of the member, for the plan inventory dialog: page pageNum of
 * GoodsRepository.getGoodsShareList.
 */
class GoodsPlanRepository : BaseRepository() {

    private val goodsRepository = GoodsRepository()

    suspend fun getShareList(pageNum: Int): ApiResult<ShareListResponse> = goodsRepository.getGoodsShareList(pageNum)
}
