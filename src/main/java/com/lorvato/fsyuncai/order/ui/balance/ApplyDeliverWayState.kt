/*
 * Reducer that marks the given default delivery way as chosen, attaches expected delivery time
 * data to it, then copies the state with a DefaultDeliverWay event.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceState
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.ExpectedDeliveryTimeBean

/**
 * 送货方式选中
 */
class ApplyDeliverWayState(private val defaultDeliverBean: ConfirmOrderEntity.DeliverWayBean?, private val bean: ExpectedDeliveryTimeBean?) : (BalanceState) -> BalanceState {
    override fun invoke( s:BalanceState): BalanceState {
        // The bean is changed in place before the copy; when it is null nothing is marked and the
        // event carries null.
        defaultDeliverBean?.apply {
            isChoossen = true
            // When bean is null, expectedDeliveryTimeData keeps whatever value it had.
            bean?.apply {
                expectedDeliveryTimeData = bean.data
            }
        }
        return s.copy(BalanceEvent.DefaultDeliverWay(defaultDeliverBean))
    }
}
