package com.lorvato.fsyuncai.main.ui.person.vm

import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.HomeMournTypeResponse
import com.lorvato.fsyuncai.logic.data.entity.QueryCreditEntity
import com.lorvato.fsyuncai.logic.data.entity.UploadFileSuccessEntity
import com.lorvato.fsyuncai.logic.service.response.AccountAmountResponse
import com.lorvato.fsyuncai.main.data.InquiryNumberEntity
import com.lorvato.fsyuncai.main.data.OrderNumEntity
import app.home.model.AccountApproveResponse
import app.home.model.NumberEntity
import app.state.personal.PersonalRepository
import app.state.personal.PersonalState

/**
 * Maps each PersonIntent to one repository call and publishes the outcome as a PersonResult inside
 * PersonalState; each branch replaces personalState and leaves the other fields of the state as
 * they were.
 */
class PersonalViewModel(val personalRepo: PersonalRepository) :
    BaseViewModel<PersonalState, PersonIntent>() {
    /**
     * Starts as Idle so no result is shown before the first intent is handled.
     */
    override fun initUiState(): PersonalState {
        return PersonalState(
            personalState = PersonResult.Idle
        )
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is PersonIntent.ClickOrders -> {
                // No loading indicator and no onFailed here, so a failed request sets no new state
                // from this branch.
                requestDataWithFlow(
                    isShowLoading = false,
                    block = {
                        personalRepo.requestInquiryNumber()
                    },
                    onSuccess = { result: InquiryNumberEntity? ->
                        sendUiState {
                            // Any field missing from the response, or a null response, shows as 0
                            // rather than being left out.
                            it.copy(
                                personalState = PersonResult.InquiryNumberSuccess(
                                    priceNum = result?.exist_price_number ?: 0,
                                    inquiryNum = result?.price_number ?: 0,
                                    delivered = result?.order_place ?: 0,
                                )
                            )
                        }
                    }
                )
            }

            is PersonIntent.ClickCoupon -> {
                // This branch requests the order counts, not coupons.
                requestDataWithFlow(
                    block = {
                        personalRepo.requestOrderNum()
                    },
                    onSuccess = { result: OrderNumEntity? ->
                        sendUiState {
                            it.copy(
                                personalState = PersonResult.OrderNumSuccess(
                                    toPay = result?.to_my_approve_num ?: 0,
                                    toShipped = result?.to_stay_settled_num ?: 0,
                                    toReceived = result?.goods_to_be_received ?: 0,
                                    completed = result?.pending_delivery_app ?: 0,
                                    refundAndMaintain = result?.refundAndMaintainCount ?: 0,
                                )
                            )
                        }
                    },
                    onFailed = { result: OrderNumEntity? ->
                        sendUiState {
                            // A failure still emits OrderNumSuccess, built from whatever the
                            // failed result carries, so the screen shows counts (0 where absent)
                            // instead of an error state.
                            it.copy(
                                personalState = PersonResult.OrderNumSuccess(
                                    toPay = result?.to_my_approve_num ?: 0,
                                    toShipped = result?.to_stay_settled_num ?: 0,
                                    toReceived = result?.goods_to_be_received ?: 0,
                                    completed = result?.pending_delivery_app ?: 0,
                                    refundAndMaintain = result?.refundAndMaintainCount ?: 0,
                                )
                            )
                        }
                    }
                )
            }

            is PersonIntent.ClickCustomerService -> {
                requestDataWithFlow(
                    block = {
                        personalRepo.queryCredit()
                    },
                    onSuccess = { result: QueryCreditEntity? ->
                        sendUiState {
                            // Only an explicit status of 0 hides the entry: a null result or null
                            // data gives null != 0, which is true, so it is shown.
                            it.copy(
                                personalState = PersonResult.ShowFinancialSuccess(
                                    showWadousan = result?.data?.financeCustomerStatus != 0
                                )
                            )
                        }
                    },
                    onFailed = {
                        sendUiState {
                            // A failed query always hides the entry.
                            it.copy(
                                personalState = PersonResult.ShowFinancialSuccess(
                                    showWadousan = false
                                )
                            )
                        }
                    }
                )
            }

            is PersonIntent.ClickAvatar -> {
                requestDataWithFlow(
                    block = {
                        personalRepo.requestCouponNum()
                    },
                    onSuccess = { result: NumberEntity? ->
                        sendUiState {
                            // couponNum stays nullable; a null result is passed through rather
                            // than defaulted to 0.
                            it.copy(
                                personalState = PersonResult.CouponNumSuccess(
                                    couponNum = result?.number,
                                )
                            )
                        }
                    },
                    onFailed = { result: NumberEntity? ->
                        sendUiState {
                            // Failure is reported as CouponNumSuccess too, carrying the failed
                            // result's number, which may be null.
                            it.copy(
                                personalState = PersonResult.CouponNumSuccess(
                                    couponNum = result?.number,
                                )
                            )
                        }
                    }
                )
            }

            is PersonIntent.ClickFinancial -> {
                // No loading indicator and no onFailed, so on failure the previous state stays in
                // place.
                requestDataWithFlow(
                    isShowLoading = false,
                    block = {
                        personalRepo.queryAccountApproveRecord()
                    },
                    onSuccess = { result: AccountApproveResponse? ->
                        sendUiState {
                            it.copy(
                                personalState = PersonResult.AccountApproveSuccess(
                                    accountApproveList = result?.data
                                )
                            )
                        }
                    }
                )
            }

            is PersonIntent.UploadFile -> {
                requestDataWithFlow(
                    block = {
                        personalRepo.uploadAvatar(
                            picturePath = intent.picturePath,
                            context = intent.requireContext
                        )
                    },
                    onSuccess = { result: UploadFileSuccessEntity? ->
                        sendUiState {
                            // The uploaded file's fullPath is published as fileId, for use when
                            // setting the avatar.
                            it.copy(
                                personalState = PersonResult.UploadSuccess(
                                    fileId = result?.fullPath,
                                )
                            )
                        }
                    })
            }

            is PersonIntent.SetAvatar -> {
                requestDataWithFlow(
                    block = {
                        personalRepo.setAvatar(
                            picturePath = intent.picturePath
                        )
                    },
                    onSuccess = {
                        sendUiState {
                            // wxPath echoes the path from the intent, not a value returned by the
                            // server, so it is only emitted after setAvatar succeeds.
                            it.copy(
                                personalState = PersonResult.SetAvatarSuccess(
                                    wxPath = intent.picturePath
                                )
                            )
                        }
                    })
            }

            is PersonIntent.LoadProfile -> {
                requestDataWithFlow(
                    block = {
                        personalRepo.queryAvailableCredit()
                    },
                    onSuccess = { result: AccountAmountResponse? ->
                        sendUiState {
                            // The account amount may be null even on success if the response has
                            // no data.
                            it.copy(
                                personalState = PersonResult.QueryAvailableCreditSuccess(
                                    accountAmountEntity = result?.data
                                )
                            )
                        }
                    },
                    onFailed = {
                        sendUiState {
                            // Failure is mapped to the same success type with a null amount, so
                            // the screen handles both cases with one branch.
                            it.copy(
                                personalState = PersonResult.QueryAvailableCreditSuccess(
                                    accountAmountEntity = null
                                )
                            )
                        }
                    }
                )
            }

            is PersonIntent.ClickLogout -> {
                requestDataWithFlow(
                    block = {
                        personalRepo.fetchHomeMournType()
                    },
                    onSuccess = { result: HomeMournTypeResponse? ->
                        sendUiState {
                            // Only the first entry's confValue is used; an empty or null list
                            // gives null.
                            it.copy(
                                personalState = PersonResult.QueryCustomerServicePhoneSuccess(
                                    customerServicePhone = result?.data?.getOrNull(0)?.confValue
                                )
                            )
                        }
                    },
                    onFailed = {
                        sendUiState {
                            // On failure the phone is cleared to null rather than keeping an
                            // earlier value.
                            it.copy(
                                personalState = PersonResult.QueryCustomerServicePhoneSuccess(
                                    customerServicePhone = null
                                )
                            )
                        }
                    }
                )
            }
        }
    }
}
