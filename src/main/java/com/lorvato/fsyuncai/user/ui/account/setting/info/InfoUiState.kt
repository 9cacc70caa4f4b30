package com.lorvato.fsyuncai.user.ui.account.setting.info

import com.lorvato.fsyuncai.user.data.WorkFlowData

/**
 * What the workflow screen shows for a WorkFlowInfoState: a loaded page, a failed load, or a saved edit.
 */
sealed class InfoUiState {
    class WorkFlowSuccess(val data: WorkFlowData?) : InfoUiState()
    class UpdateSuccess : InfoUiState()
    class WorkFlowError : InfoUiState()

    companion object {
        @JvmStatic
        fun of(state: WorkFlowInfoState): InfoUiState? = when (state) {
            is WorkFlowInfoState.QueryWorkFlowInfoSuccess -> WorkFlowSuccess(state.workFlowData)
            is WorkFlowInfoState.QueryWorkFlowInfoError -> WorkFlowError()
            is WorkFlowInfoState.UpdateInfoSuccess, is WorkFlowInfoState.SCUpdateInfoSuccess -> UpdateSuccess()
            else -> null
        }
    }
}
