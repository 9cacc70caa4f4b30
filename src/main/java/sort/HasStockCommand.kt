package sort

import com.lorvato.fsyuncai.goods.service.body.SearchResultRequestBody
import com.lorvato.fsyuncai.goods.ui.listing.GoodsListPresenter
import com.lorvato.fsyuncai.goods.ui.listing.command.Command

/**
 * Goods in stock first (stockSort 1). Each run loads the list again from page 1.
 */
class HasStockCommand(private val presenter: GoodsListPresenter, private val body: SearchResultRequestBody) : Command {

    override fun execute() {
        body.stockSort = 1
        body.curPage = 1
        presenter.request(body)
    }

    override fun undo() {
        body.stockSort = 0
        body.curPage = 1
        presenter.request(body)
    }
}
