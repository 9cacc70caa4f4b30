package sort

import com.lorvato.fsyuncai.goods.service.body.SearchResultRequestBody
import com.lorvato.fsyuncai.goods.ui.listing.GoodsListPresenter
import com.lorvato.fsyuncai.goods.ui.listing.command.Command

/**
 * Overall order: no price sort. Each run loads the list again from page 1.
 */
class LoadCommand(private val presenter: GoodsListPresenter, private val body: SearchResultRequestBody) : Command {

    override fun execute() {
        body.sort = null
        body.curPage = 1
        presenter.request(body)
    }

    override fun undo() {
        body.curPage = 1
        presenter.request(body)
    }
}
