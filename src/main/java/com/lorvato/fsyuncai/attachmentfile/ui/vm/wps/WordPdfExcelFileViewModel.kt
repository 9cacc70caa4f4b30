/*
 * Runs file uploads through the repository and exposes their outcome as UI state: the state starts
 * idle and holds a success result after a request succeeds.
 */
package com.lorvato.fsyuncai.attachmentfile.ui.vm.wps

import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import app.batchdata.BatchImportResponse
import app.attachmentfile.FileUploadRepository
import ui.wordpdf.WordPdfExcelFileState

class WordPdfExcelFileViewModel(val wordPdfExcelFileRepository: FileUploadRepository) :
    BaseViewModel<WordPdfExcelFileState, UploadIntent>() {

    override fun initUiState(): WordPdfExcelFileState =
        WordPdfExcelFileState(
            UploadResult.Idle.INSTANCE
        )

    override fun handleIntent(intent: IUiIntent) {
        // Only UploadFile is handled; any other intent does nothing.
        when (intent) {
            is UploadIntent.UploadFile -> requestDataWithFlow<BatchImportResponse>(
                loadingText = "文件上传中...",
                request = { wordPdfExcelFileRepository.uploadFile(intent.path,intent.batchImportFrom,intent.params) },
                successCallback = { response ->

                    sendUiState {
                        // Positional copy sets the first state property to Success, carrying the
                        // possibly null response data and the intent's batchImportFrom.
                        copy(
                            UploadResult.Success(
                                response?.data,
                                intent.batchImportFrom
                            )
                        )
                    }
                }
            )
        }
    }
}
