package filter

import com.dalnevio.tree.dao.TreeListDao
import com.lorvato.fsyuncai.goods.data.FilterDao
import com.lorvato.fsyuncai.goods.service.body.SearchResultRequestBody
import com.lorvato.fsyuncai.goods.ui.listing.GoodsListPresenter
import com.lorvato.fsyuncai.goods.ui.listing.command.Command

/**
 * Puts the drawer's choices into the request: the checked category (brandCatId), the checked
 * brands' names (brandNameStr, comma-separated) and the price range ("low-high"); a group with
 * nothing checked clears its field. Loads page 1 again only when isRefresh (the choices changed).
 */
class FilterCommand(
    private val presenter: GoodsListPresenter,
    private val body: SearchResultRequestBody,
    private val siftingList: List<TreeListDao<FilterDao, FilterDao.OptionDao>>?,
    private val priceRange: String?,
    private val isRefresh: Boolean
) : Command {

    override fun execute() {
        var categoryId: Int? = null
        var brandNames: String? = null
        siftingList?.forEach { tree ->
            val checked = tree.subList.filter { it.isCheck }
            if (checked.isEmpty()) return@forEach
            when (tree.group.id) {
                FilterDao.ID_CATEGORY -> categoryId = checked[0].id.toIntOrNull()
                FilterDao.ID_BRAND -> brandNames = checked.joinToString(",") { it.name }
            }
        }
        body.brandCatId = categoryId
        body.brandNameStr = brandNames
        body.priceRange = if (priceRange.isNullOrEmpty()) null else priceRange
        if (isRefresh) {
            body.curPage = 1
            presenter.request(body)
        }
    }
}
