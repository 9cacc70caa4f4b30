package billdata

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.paysdk.ui.checkstand.ui.vm.bill.BillState

/**
 * 线下付款 (bank / draft) check-stand state.
 */
data class BillUiState(val billUiState: BillState) : IUiState
