package sort

import com.lorvato.fsyuncai.goods.service.body.SearchResultRequestBody
import com.lorvato.fsyuncai.goods.ui.listing.GoodsListPresenter
import com.lorvato.fsyuncai.goods.ui.listing.command.Command

/**
 * Price, lowest first (sort 1). Each run loads the list again from page 1.
 */
class PriceAscCommand(private val presenter: GoodsListPresenter, private val body: SearchResultRequestBody) : Command {

    override fun execute() {
        body.sort = 1
        body.curPage = 1
        presenter.request(body)
    }

    override fun undo() {
        body.sort = null
        body.curPage = 1
        presenter.request(body)
    }
}
