package com.lorvato.fsyuncai.user.ui.account.setting

import com.lorvato.fsyuncai.user.databinding.ActivityAccountSettingBinding

// The settings screen's names for the views of activity_account_setting (its binding names them by id).
val ActivityAccountSettingBinding.accountSettingList get() = rvAccountSetting
val ActivityAccountSettingBinding.companyText get() = tvAccountCompany
val ActivityAccountSettingBinding.loginOutText get() = tvAccountLoginOut
val ActivityAccountSettingBinding.memberNumberText get() = tvAccountMemberNumber
val ActivityAccountSettingBinding.memberTypeText get() = tvAccountMemberType
