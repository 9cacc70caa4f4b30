package sort

import com.lorvato.fsyuncai.goods.service.body.SearchResultRequestBody
import com.lorvato.fsyuncai.goods.ui.listing.GoodsListPresenter
import com.lorvato.fsyuncai.goods.ui.listing.command.Command

/**
 * Price, highest first (sort 2). Each run loads the list again from page 1.
 */
class PriceDescCommand(private val presenter: GoodsListPresenter, private val body: SearchResultRequestBody) : Command {

    override fun execute() {
        body.sort = 2
        body.curPage = 1
        presenter.request(body)
    }

    override fun undo() {
        body.sort = null
        body.curPage = 1
        presenter.request(body)
    }
}
