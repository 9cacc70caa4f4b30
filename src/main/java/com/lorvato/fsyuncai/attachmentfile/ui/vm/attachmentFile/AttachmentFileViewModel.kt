/*
 * Turns attachment intents into repository calls and publishes each outcome as a new
 * AttachmentResult inside AttachmentFileUiState. handleIntent sends each of six intent types to
 * its own handler. Each handler wraps one repository call in requestDataWithFlow and, on success,
 * replaces the result through sendUiState and copy. Failures either show a toast or, for some
 * uploads, become a failure state. The detail and proof queries pass no failure callback. An
 * upload also builds a local OrderAttachmentListBean from the server reply and the current
 * account.
 */
package com.lorvato.fsyuncai.attachmentfile.ui.vm.attachmentFile

import app.attachmentfile.AttachmentFileRepository
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.attachmentfile.data.OrderAttachmentListBean
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.UploadFileSuccessEntity
import kotlin.random.Random
import ui.attachment.AttachmentFileUiState

class AttachmentFileViewModel (private val repository: AttachmentFileRepository) :
    BaseViewModel<AttachmentFileUiState, AttachmentIntent>() {
    override fun initUiState(): AttachmentFileUiState {
        // The screen starts at Idle until the first intent produces a result.
        return AttachmentFileUiState(AttachmentResult.Idle.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent) {
       // The when has no else branch, so any other IUiIntent is silently ignored.
       when(intent){
           is AttachmentIntent.GetDetailByOrderId -> {
               getDetailByOrderId(intent)
           }
           is AttachmentIntent.QueryFileProof -> {
               queryFileProof(intent)
           }

           is AttachmentIntent.BindFileToOrder -> {
               bindFileToOrder(intent)
           }

           is AttachmentIntent.DeleteFileFromOrder -> {
               deleteFileFromOrder(intent)
           }

           is AttachmentIntent.DelFileProof -> {
               delFileProof(intent)
           }
           is AttachmentIntent.UploadFile -> {
               uploadFile(intent)
           }
       }
    }


    private fun bindFileToOrder(intent: AttachmentIntent.BindFileToOrder){
        requestDataWithFlow(
            request = {
                repository.bindFileToOrder(intent.readOrderId(), intent.readLocalList(),intent.readFromType())},
            successCallback = {
                sendUiState {
                    // A successful bind carries no data and just resets the result to Empty; a
                    // failed bind only toasts and leaves the state as it was.
                    copy(
                        AttachmentResult.Empty.INSTANCE
                    )
                }
            },
            failCallback = {
                ToastUtil.showToast(it?.errorMessage)
            }
        )
    }

    private fun delFileProof(intent: AttachmentIntent.DelFileProof){
        requestDataWithFlow(
            request = {
                repository.delFileProof(intent.readOrderId(), intent.readMap())},
            successCallback = {
                sendUiState {
                    // A fresh random number makes successive delete results differ in nearly every
                    // case, so a second deletion need not look identical to the first.
                    copy(
                        AttachmentResult.SuccessDelete(Random.nextInt())
                    )
                }
            },
            failCallback = {
                ToastUtil.showToast(it?.errorMessage)
            }
        )
    }

    /**
     * Like delFileProof, it ends in SuccessDelete, but its failure toast reads msg instead of
     * errorMessage.
     */
    private fun deleteFileFromOrder(intent: AttachmentIntent.DeleteFileFromOrder){
        requestDataWithFlow(
            request = {
                repository.deleteFileFromOrder(intent.readDeleteNetList(), intent.readOrderId())},
            successCallback = {
                sendUiState {
                    copy(
                        AttachmentResult.SuccessDelete(Random.nextInt())
                    )
                }
            },
            failCallback = {
                ToastUtil.showToast(it?.msg)
            }
        )
    }

    /**
     * No failCallback is given, so a failed detail query changes no state and shows nothing here.
     */
    private fun getDetailByOrderId(intent: AttachmentIntent.GetDetailByOrderId){
        requestDataWithFlow(
            request = {
                repository.getDetail(intent.readOrderId())},
            successCallback = {
                sendUiState {
                    copy(
                        AttachmentResult.QuerySuccess(it)
                    )
                }
            }
        )
    }
    private fun queryFileProof(intent: AttachmentIntent.QueryFileProof){
        requestDataWithFlow(
            request = {
                repository.queryFileProof(intent.readOrderId())},
            successCallback = {
                sendUiState {
                    copy(
                        AttachmentResult.SuccessProof(it)
                    )
                }
            }
        )
    }

    /**
     * Merges the upload reply with local data. If the reply is null, the name, URL, time and size
     * stay null, while the origin path and account fields are still filled.
     */
    private fun buildAttachmentBean(it: UploadFileSuccessEntity?,intent: AttachmentIntent.UploadFile): OrderAttachmentListBean {
        return OrderAttachmentListBean().let { itemFile ->
            itemFile.attachment_name = it?.fileName
            itemFile.attachment_url = it?.fullPath
            itemFile.created_at = it?.time
            itemFile.originPath = intent.readPath()
            itemFile.file_size = it?.fileSize
            itemFile.isNetOrLocal = true
            // User info is fetched once per field; user_name and employ_user both receive
            // employUser().
            itemFile.login_account = AccountManager.getUserInfo().loginAccount()
            itemFile.user_name = AccountManager.getUserInfo().employUser()
            itemFile.employ_user = AccountManager.getUserInfo().employUser()
            // Every bean built here gets proof_type 201 and is flagged with isNetOrLocal true.
            itemFile.proof_type = 201
            itemFile
        }
    }


     /**
      * Unlike the other handlers this one is public, so callers may invoke it directly without
      * going through handleIntent.
      */
     fun uploadFile(intent: AttachmentIntent.UploadFile){
        val file = intent.readPath()
         val conetxt = intent.readContext()
         requestDataWithFlow(
             request = {
                 repository.uploadFile(file,conetxt)
             },
             successCallback = {
                 val itemFile = buildAttachmentBean(it,intent)
                 sendUiState {
                     copy(
                         AttachmentResult.SuccessUpload(itemFile)
                     )
                 }
             },
             failCallback = {
                 if(it?.code == "4001"){
                     // Code "4001" only toasts, preferring msg and falling back to errorMessage
                     // when msg is null.
                     ToastUtil.showToast(it.msg?:it.errorMessage)
                 } else{
                     // Any other failure, including a null error, is published as FailUpload for
                     // the UI to handle.
                     sendUiState {
                         copy(
                             AttachmentResult.FailUpload(it)
                         )
                     }
                 }

             }
         )

     }



}
