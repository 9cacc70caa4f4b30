package com.lorvato.gpyuncai.verify

import app.agreement.PermissionHelper
import com.lorvato.fsyuncai.user.databinding.GpActivitySubmitVerifyInfoBinding

// Call forms the GP verification screen and its view model use, over the classes as they stand.

internal fun PermissionHelper.isGranted(permission: String): Boolean? = checkPermission(permission)

internal fun PermissionHelper.isStorageGranted(): Boolean? = hasMediaPermission()

internal fun PermissionHelper.request(vararg permissions: String): PermissionHelper = requestPermissions(*permissions)

internal fun PermissionHelper.requestStorage(): PermissionHelper = requestStoragePermissions()

internal fun PermissionHelper.onResult(callback: (Boolean) -> Unit) = subscribeResultCallback(callback)

// The form's views under the names the screen uses.
internal val GpActivitySubmitVerifyInfoBinding.cetCompanyName get() = companyNameInput
internal val GpActivitySubmitVerifyInfoBinding.cetCompanyCode get() = companyCode
internal val GpActivitySubmitVerifyInfoBinding.xetCompanyAddress get() = companyAddressInput
internal val GpActivitySubmitVerifyInfoBinding.mIvLicense get() = license
internal val GpActivitySubmitVerifyInfoBinding.ivDoorPhoto get() = doorPhoto
internal val GpActivitySubmitVerifyInfoBinding.ivStorePhoto get() = storePhoto
