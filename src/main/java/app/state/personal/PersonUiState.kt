/*
 * Being sealed, a when over these states can list all eight cases with no else branch.
 */
package app.state.personal

import com.lorvato.fsyuncai.logic.service.response.AccountAmountEntity

/**
 * What the personal page shows of the latest PersonResult (see PersonalState.getPersonUiState).
 */
sealed class PersonUiState {
    /**
     * The single value for a result with nothing to show.
     */
    object None : PersonUiState()
    data class MessageCount(val inquiryCount: Int, val replyCount: Int, val noticeCount: Int) : PersonUiState()
    /**
     * Data class equality compares every field, so random makes two states with the same counts
     * unequal.
     */
    data class OrderCount(
        val afterSaleCount: Int,
        val confirmCount: Int,
        val payCount: Int,
        val shipCount: Int,
        val receiveCount: Int,
        val random: Int
    ) : PersonUiState()
    /**
     * random works here as in OrderCount; entity may be null.
     */
    data class AccountAmount(val entity: AccountAmountEntity?, val random: Int) : PersonUiState()
    data class SalesInfo(val show: Boolean) : PersonUiState()
    data class UploadSuccess(val url: String) : PersonUiState()
    data class AvatarUpdated(val url: String) : PersonUiState()
    data class ServicePhone(val phone: String?) : PersonUiState()
}
