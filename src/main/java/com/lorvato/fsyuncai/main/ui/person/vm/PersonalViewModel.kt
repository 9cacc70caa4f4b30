/*
 * Turns personal-page intents into repository requests and publishes each outcome as one
 * PersonResult inside PersonalState. handleIntent matches the intent and hands a suspend request
 * to requestDataWithFlow from BaseViewModel. The success or failure callback then replaces
 * personalState through sendUiState with copy. Every branch writes the same personalState field,
 * so the latest finished request overwrites whatever result was there before. The state starts at
 * Idle until the first callback runs.
 */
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
import kotlin.random.Random

/**
 * Keeps no state of its own; the repository is its only collaborator, and every screen value goes
 * out through PersonalState.
 */
class PersonalViewModel(val personalRepo: PersonalRepository) :
    BaseViewModel<PersonalState, PersonIntent>() {
    /**
     * Called by BaseViewModel to seed the state, with Idle as the result before any intent is
     * handled.
     */
    override fun initUiState(): PersonalState {
        return PersonalState(
            PersonResult.Idle.INSTANCE
        )
    }

    /**
     * The when has no else branch, so an IUiIntent that matches none of these PersonIntent cases
     * starts no request and changes no state.
     */
    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is PersonIntent.ClickOrders -> {
                // Passes showLoading = false, as ClickFinancial does; the other branches keep the
                // default. With no failCallback, this branch sends no state when the request
                // fails. Each missing count becomes 0.
                requestDataWithFlow(
                    showLoading = false,
                    request = {
                        personalRepo.requestInquiryNumber()
                    },
                    successCallback = { result: InquiryNumberEntity? ->
                        sendUiState {
                            // Random.nextInt() adds an arbitrary extra value next to the counts,
                            // so two responses with equal counts still produce results that carry
                            // different numbers.
                            copy(
                                personalState = PersonResult.InquiryNumberSuccess(result?.exist_price_number ?: 0, result?.price_number ?: 0, result?.order_place ?: 0, Random.nextInt())
                            )
                        }
                    }
                )
            }

            is PersonIntent.ClickCoupon -> {
                // Loads order counts. Success and failure build the same OrderNumSuccess from the
                // callback's result, and any missing count falls back to 0, so a null result gives
                // five zeros.
                requestDataWithFlow(
                    request = {
                        personalRepo.requestOrderNum()
                    },
                    successCallback = { result: OrderNumEntity? ->
                        sendUiState {
                            copy(
                                personalState = PersonResult.OrderNumSuccess(result?.to_my_approve_num ?: 0, result?.to_stay_settled_num ?: 0, result?.goods_to_be_received ?: 0, result?.pending_delivery_app ?: 0, result?.refundAndMaintainCount ?: 0, Random.nextInt())
                            )
                        }
                    },
                    failCallback = { result: OrderNumEntity? ->
                        sendUiState {
                            copy(
                                personalState = PersonResult.OrderNumSuccess(result?.to_my_approve_num ?: 0, result?.to_stay_settled_num ?: 0, result?.goods_to_be_received ?: 0, result?.pending_delivery_app ?: 0, result?.refundAndMaintainCount ?: 0, Random.nextInt())
                            )
                        }
                    }
                )
            }

            is PersonIntent.ClickCustomerService -> {
                requestDataWithFlow(
                    request = {
                        personalRepo.queryCredit()
                    },
                    successCallback = { result: QueryCreditEntity? ->
                        sendUiState {
                            // The flag is financeCustomerStatus != 0: status 1 gives true and
                            // status 0 gives false. A null status also differs from 0, so a null
                            // result or null data gives true as well.
                            copy(
                                personalState = PersonResult.ShowFinancialSuccess(result?.data?.financeCustomerStatus != 0, Random.nextInt())
                            )
                        }
                    },
                    failCallback = {
                        sendUiState {
                            // Any failure reports false, whatever the response held.
                            copy(
                                personalState = PersonResult.ShowFinancialSuccess(false, Random.nextInt())
                            )
                        }
                    }
                )
            }

            is PersonIntent.ClickAvatar -> {
                // Requests the coupon count. Unlike the other count branches, number is passed on
                // as it is, so it may be null on both success and failure.
                requestDataWithFlow(
                    request = {
                        personalRepo.requestCouponNum()
                    },
                    successCallback = { result: NumberEntity? ->
                        sendUiState {
                            copy(
                                personalState = PersonResult.CouponNumSuccess(result?.number, Random.nextInt())
                            )
                        }
                    },
                    failCallback = { result: NumberEntity? ->
                        sendUiState {
                            copy(
                                personalState = PersonResult.CouponNumSuccess(result?.number, Random.nextInt())
                            )
                        }
                    }
                )
            }

            is PersonIntent.ClickFinancial -> {
                // The approve-record data goes into AccountApproveSuccess without a
                // Random.nextInt() value, and this branch sends nothing on failure.
                requestDataWithFlow(
                    showLoading = false,
                    request = {
                        personalRepo.queryAccountApproveRecord()
                    },
                    successCallback = { result: AccountApproveResponse? ->
                        sendUiState {
                            copy(
                                personalState = PersonResult.AccountApproveSuccess(result?.data)
                            )
                        }
                    }
                )
            }

            is PersonIntent.UploadFile -> {
                // Uploads the picture at intent.picturePath using the context carried by the
                // intent. The emitted fullPath comes from the response and is null when the result
                // is null.
                requestDataWithFlow(
                    request = {
                        personalRepo.uploadAvatar(
                            intent.picturePath,
                            intent.requireContext
                        )
                    },
                    successCallback = { result: UploadFileSuccessEntity? ->
                        sendUiState {
                            copy(
                                personalState = PersonResult.UploadSuccess(result?.fullPath, Random.nextInt())
                            )
                        }
                    })
            }

            is PersonIntent.SetAvatar -> {
                // The success callback ignores the response and emits intent.picturePath itself,
                // so the state holds the path that was sent rather than anything the server
                // returned. Failure emits nothing here.
                requestDataWithFlow(
                    request = {
                        personalRepo.setAvatar(
                            picturePath = intent.picturePath
                        )
                    },
                    successCallback = {
                        sendUiState {
                            copy(
                                personalState = PersonResult.SetAvatarSuccess(intent.picturePath, Random.nextInt())
                            )
                        }
                    })
            }

            is PersonIntent.LoadProfile -> {
                // Both callbacks emit QueryAvailableCreditSuccess, the failure one with null data.
                // The screen therefore gets this result whether the request succeeds or fails.
                requestDataWithFlow(
                    request = {
                        personalRepo.queryAvailableCredit()
                    },
                    successCallback = { result: AccountAmountResponse? ->
                        sendUiState {
                            copy(
                                personalState = PersonResult.QueryAvailableCreditSuccess(result?.data, Random.nextInt())
                            )
                        }
                    },
                    failCallback = {
                        sendUiState {
                            copy(
                                personalState = PersonResult.QueryAvailableCreditSuccess(null, Random.nextInt())
                            )
                        }
                    }
                )
            }

            is PersonIntent.ClickLogout -> {
                requestDataWithFlow(
                    request = {
                        personalRepo.fetchHomeMournType()
                    },
                    successCallback = { result: HomeMournTypeResponse? ->
                        sendUiState {
                            // Takes confValue from the first element of data. An empty list, null
                            // data or a null result all give null, the same value the failure
                            // branch sends.
                            copy(
                                personalState = PersonResult.QueryCustomerServicePhoneSuccess(
                                    result?.data?.getOrNull(0)?.confValue
                                )
                            )
                        }
                    },
                    failCallback = {
                        sendUiState {
                            copy(
                                personalState = PersonResult.QueryCustomerServicePhoneSuccess(null)
                            )
                        }
                    }
                )
            }
        }
    }
}
