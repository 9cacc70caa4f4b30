package cart

import com.lorvato.fsyuncai.logic.data.ShoppingCart

/**
 * What the cart page shows of the latest cart result (see PurchasingState.cartUiState); random
 * tells two equal results apart.
 */
sealed class CartUiState {
    object None : CartUiState()
    data class Success(val shoppingCart: ShoppingCart?, val random: Int) : CartUiState()
    data class Error(val random: Int) : CartUiState()
    data class CouponResult(val hasCoupon: Boolean, val random: Int) : CartUiState()
    data class Refresh(val random: Int) : CartUiState()
}
