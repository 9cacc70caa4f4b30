/*
 * Drives a verification screen by turning each incoming intent into one repository request through
 * requestDataWithFlowForAny, then publishing a VerifyState through sendUiState and withState on
 * success, or showing a toast on failure. Member details, the category list, submitting the
 * verification body and two kinds of file upload follow this request-then-state path. Picking a
 * gallery image and opening the camera page do not touch the repository: they check runtime
 * permissions first and then start an activity for a result, passing along the caller's
 * requestCode so the activity can route the returned image. joinSelectedItems and previewFile are
 * helpers the screen calls directly.
 */
package com.lorvato.gpyuncai.verify

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import cn.udesk.PermissionTipPopHelper
import cn.udesk.PermissionTipTypeEnum
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import app.common.callback.AppNavigator.GalleryNavigator
import model.CategoryItem
import model.VerifyRepository
import model.VerifyUiState
import app.agreement.PermissionHelper
import router.RouterHelper

class GPVerifyViewModel(private val repository: VerifyRepository) :
        BaseViewModel<VerifyUiState, VerifyIntent>() {

        override fun initUiState(): VerifyUiState {
                // The screen starts in the Initial state until the first request succeeds.
                return VerifyUiState(VerifyState.Initial.INSTANCE)
        }

        /**
         * Intent types not matched below fall into the empty else branch and are ignored.
         */
        override fun handleIntent(intent: IUiIntent) {
                when(intent){
                        is VerifyIntent.Reset -> {
                                // A response with null data counts as an error and is not a
                                // success: only the toast is shown and no state is published.
                                requestDataWithFlowForAny(
                                        request = { repository.queryMemberDetail() },
                                        successCallback = { result ->
                                                if (result?.data == null)
                                                        ToastUtil.showToast(result?.msg
                                                                ?: repository.emptyErrorMsg)
                                                else
                                                        sendUiState {
                                                                // data was checked for null above, so only
                                                                // certifyMemberInfo may still be null here.
                                                                withState(
                                                                        VerifyState.QueryCompanyInfoSuccess(
                                                                                result.data?.certifyMemberInfo)
                                                                )
                                                        }
                                        }, failCallback = { apiResult ->
                                        ToastUtil.showToast(
                                                apiResult?.msg ?: repository.emptyErrorMsg)
                                })

                        }
                        is VerifyIntent.Init -> {
                                // A null data list becomes an empty list, so QueryCategorySuccess
                                // is still published, with no items.
                                requestDataWithFlowForAny(
                                        request = { repository.queryCategoryList() },
                                        successCallback = {
                                                val list = ArrayList<CategoryItem>()
                                                val data = it?.data ?: arrayListOf()
                                                data.forEach {
                                                        // Each returned string becomes one CategoryItem,
                                                        // with every other field left at its default, so the
                                                        // user's selections start unset.
                                                        val bean =
                                                                CategoryItem(name = it)
                                                        list.add(bean)
                                                }
                                                sendUiState {
                                                        withState(
                                                                VerifyState.QueryCategorySuccess(
                                                                        list))
                                                }
                                        },
                                        failCallback = { apiResult ->
                                                ToastUtil.showToast(
                                                        apiResult?.msg ?: repository.emptyErrorMsg)
                                        }
                                )
                        }
                        is VerifyIntent.SubmitVerifyInfo -> {
                                // On success the response body is not read; only the
                                // submit-success state is published.
                                requestDataWithFlowForAny(
                                        request = { repository.submitVerifyInfo(intent.body) },
                                        successCallback = {
                                                sendUiState {
                                                        withState(VerifyState.SubmitVerifyInfoSuccess())
                                                }
                                        },
                                        failCallback = { apiResult ->
                                                ToastUtil.showToast(
                                                        apiResult?.msg ?: repository.emptyErrorMsg)
                                        }
                                )
                        }
                        is VerifyIntent.UploadLicenseImg -> {
                                requestDataWithFlowForAny(
                                        request = { repository.uploadLicenseFile(intent.context,intent.path) },
                                        successCallback = { result ->
                                                sendUiState {
                                                        // result?.data is passed on unchecked, so the state
                                                        // may hold null. A failure publishes a fail state
                                                        // rather than a toast, so the screen can react to
                                                        // it.
                                                        withState(VerifyState.UploadLicenseImgSuccess(result?.data))
                                                }
                                        },
                                        failCallback = { apiResult ->
                                                sendUiState {
                                                        withState(VerifyState.UploadLicenseImgFail())
                                                }
                                        }
                                )
                        }
                        is VerifyIntent.UploadImg -> {
                                // No failCallback is given here, so a failed request gives no
                                // state and no toast from this branch.
                                requestDataWithFlowForAny(
                                        request = { repository.uploadFile(intent.context,intent.path) },
                                        successCallback = {
                                                if (it?.data == null) ToastUtil.showToast("服务器错误")
                                                else {
                                                        // When fullPath is null an empty URL is still
                                                        // published. The requestCode travels with it so the
                                                        // screen knows which image slot the upload belongs
                                                        // to.
                                                        val imgUrl = it.data?.fullPath ?: ""
                                                        sendUiState {
                                                                withState(VerifyState.UploadImgSuccess(
                                                                        imgUrl,intent.requestCode
                                                                ))
                                                        }
                                                }

                                        }
                                )
                        }
                        is VerifyIntent.SelectImg -> {
                                // Gallery picking and the camera both go through permission checks
                                // before any activity is started.
                                pickImage(intent.activity,intent.requestCode)
                        }
                        is VerifyIntent.TakePhoto -> {
                                checkCameraPermission(intent.activity,intent.requestCode)
                        }
                        else -> {}
                }
        }


        /**
         * The camera page opens only once both the camera and storage permissions are held. If
         * either is missing, the camera permission is requested first, and storage is requested
         * only after the camera is granted.
         */
        private fun checkCameraPermission(activity: RxAppCompatActivity, requestCode: Int) {
                val shouldOpenPage = PermissionHelper.Companion().fromRxActivity(activity).isGranted(Manifest.permission.CAMERA)
                        ?: false
                val hasPermission = PermissionHelper.Companion().fromRxActivity(activity).isStorageGranted() ?: false
                // Both grants already held: skip every request and tip pop-up.
                if (shouldOpenPage && hasPermission) {
                        // 权限都有了
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                if (!Environment.isExternalStorageManager()) {
                                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                        intent.data = Uri.parse("package:${activity.packageName}")
                                        // The settings screen is started with its own fixed
                                        // request code rather than the caller's requestCode, so
                                        // the camera page is not opened on this path.
                                        activity.startActivityForResult(intent, 1024)
                                        // The return ends the method here, so the camera page
                                        // waits until the user comes back with access granted.
                                        return
                                }else{
                                        openCameraPage(activity,requestCode)
                                }
                        } else {
                                openCameraPage(activity,requestCode)
                        }
                } else {
                        // The tip pop-up stays on screen while the system camera permission
                        // request is pending.
                        PermissionTipPopHelper.getInstance().showTipPop(activity,
                                PermissionTipTypeEnum.CAMERA);
                        val cameraPermissionResult =
                                PermissionHelper.Companion().fromRxActivity(activity).request(Manifest.permission.CAMERA)
                        cameraPermissionResult.onResult { granted ->
                                PermissionTipPopHelper.getInstance().closeTipPop()
                                if (granted) {
                                        // The storage request is chained inside the camera
                                        // callback, so it never runs when the camera permission is
                                        // denied.
                                        val result = PermissionHelper.Companion().fromRxActivity(activity).requestStorage()
                                        result.onResult { storageGranted ->
                                                if (storageGranted) {
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                                if (!Environment.isExternalStorageManager()) {
                                                                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                                                        intent.data = Uri.parse("package:${activity.packageName}")
                                                                        activity.startActivityForResult(intent, 1024)
                                                                        // return@onResult leaves only this callback, which
                                                                        // skips openCameraPage below.
                                                                        return@onResult
                                                                }
                                                                openCameraPage(activity,requestCode)
                                                        } else {
                                                                openCameraPage(activity,requestCode)
                                                        }
                                                } else {
                                                        // A storage denial shows a toast asking the user to
                                                        // enable file access in settings.
                                                        ToastUtil.showToast("权限不足，请在设置中打开文件读写权限")
                                                }
                                        }
                                } else {
                                        // A camera denial shows a matching toast, and storage is
                                        // never asked for.
                                        ToastUtil.showToast("权限不足，请在设置中打开相机权限")
                                }
                        }
                }
        }



        private fun openCameraPage(activity: RxAppCompatActivity, requestCode: Int) {
                // Navigating with requestCode lets the captured result come back to the calling
                // activity under the same code as a gallery pick.
                RouterHelper.getInstance().build("/verify/camera/open")
                        .navigation(activity, requestCode)
        }


        fun previewFile(activity: RxAppCompatActivity, url: String?) {
                // A null or empty URL returns quietly without opening the gallery.
                if (url.isNullOrEmpty()) return
                GalleryNavigator.openNetImage(activity, url, false)
        }

        /**
         * Builds a comma-separated string of the checked item names, in list order.
         */
        fun joinSelectedItems(list: ArrayList<CategoryItem>): String {
                val sb = StringBuilder()
                try {
                        list.forEach {
                                if (it.checked) {
                                        // A comma goes in before every name, and the one leading
                                        // comma is stripped at the end.
                                        sb.append(",")
                                        sb.append(it.name)
                                }
                        }
                } catch (e: Exception) {
                        // An exception stops the loop; the names joined so far are still returned.
                        e.printStackTrace()
                }
                // Example: with A checked, B unchecked and C checked, the builder holds ",A,C",
                // which becomes "A,C". With nothing checked, the result is an empty string.
                return sb.toString().replaceFirst(",", "")
        }

        private fun pickImage(activity: RxAppCompatActivity, requestCode: Int) {
                // When storage access is already granted, the picker is launched right away with
                // no tip pop-up.
                val hasPermission = PermissionHelper.Companion().fromRxActivity(activity).isStorageGranted() ?: false
                if (hasPermission) {
                        val intent = Intent(Intent.ACTION_PICK, null)
                        intent.setDataAndType(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"
                        )
                        activity.startActivityForResult(intent,requestCode)
                } else {
                        PermissionTipPopHelper.getInstance().showTipPop(activity,
                                PermissionTipTypeEnum.FILE);
                        val result = PermissionHelper.Companion().fromRxActivity(activity).requestStorage()
                        // The tip pop-up is closed whatever the outcome.
                        result.onResult { granted ->
                                PermissionTipPopHelper.getInstance().closeTipPop()
                                // On denial nothing else happens: no toast and no picker.
                                if (granted) {
                                        val intent = Intent(Intent.ACTION_PICK, null)
                                        intent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"
                                        )
                                        activity.startActivityForResult(intent,requestCode)
                                }
                        }
                }
        }
}
