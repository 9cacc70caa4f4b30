package purchasing.cart.repo

import cart.CartUiState
import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.main.ui.purchasing.PurchasingResult

/**
 * The cart's state: the latest result, replaced by reduce; cartUiState is what the page shows of it.
 */
data class PurchasingState(val result: PurchasingResult? = null) : IUiState {

    fun reduce(result: PurchasingResult): PurchasingState = copy(result = result)

    val cartUiState: CartUiState
        get() = when (val r = result) {
            is PurchasingResult.QueryCartListSuccess -> CartUiState.Success(r.entity, r.random)
            is PurchasingResult.QueryCartListFail -> CartUiState.Error(r.random)
            is PurchasingResult.QueryCouponsSuccess -> CartUiState.CouponResult(r.isShow, r.random)
            is PurchasingResult.DeleteShoppingCartGoodsSuccess -> CartUiState.Refresh(r.random)
            else -> CartUiState.None
        }
}
