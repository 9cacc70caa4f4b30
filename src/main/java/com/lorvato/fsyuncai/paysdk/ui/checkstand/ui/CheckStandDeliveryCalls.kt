/*
 * Reaches the CheckStandTitleBarPresenter kept in the view's tag, which the presenter's init
 * stores there, so the presenter must exist before either call.
 */
package com.lorvato.fsyuncai.paysdk.ui.checkstand.ui

import com.lorvato.fsyuncai.paysdk.data.TitleBarInfo
import com.lorvato.fsyuncai.paysdk.ui.checkstand.view.CheckStandTitleBarPresenter
import com.lorvato.fsyuncai.paysdk.ui.checkstand.view.CheckStandTitleBarView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/** The title bar calls of CheckStandDeliveryFragment, through the presenter the view holds. */
fun CheckStandTitleBarView.setupTitleBar(activity: RxAppCompatActivity, orderId: String, totalPrice: Double) =
    (tag as CheckStandTitleBarPresenter).setup(activity, orderId, totalPrice)

/**
 * Set this before the pre-pay answer arrives, because an answer that comes first finds no callback
 * to invoke.
 */
fun CheckStandTitleBarView.setSavePayCallback(callback: (TitleBarInfo) -> Unit) {
    (tag as CheckStandTitleBarPresenter).savePayCallback = callback
}
