package sort

import com.lorvato.fsyuncai.goods.service.body.SearchResultRequestBody
import com.lorvato.fsyuncai.goods.ui.listing.GoodsListPresenter
import com.lorvato.fsyuncai.goods.ui.listing.command.Command

/**
 * Goods in a promotion only (promotionSort "1"). The filter drawer gets the promotion goods'
 * filters (1), and its first ones back on undo (0). Each run loads the list again from page 1.
 */
class PromotionCommand(private val presenter: GoodsListPresenter, private val body: SearchResultRequestBody) : Command {

    override fun execute() {
        body.promotionSort = "1"
        body.curPage = 1
        presenter.request(body, 1)
    }

    override fun undo() {
        body.promotionSort = "0"
        body.curPage = 1
        presenter.request(body, 0)
    }
}
