/*
 * Turns the choice made in DialogSelectPromotionFragment into a cart update. The chosen type
 * becomes activityParticipate on an UpdateCartListBean for this entity's cart id.
 */
package com.lorvato.fsyuncai.main.ui.purchasing

import bus.EventBus2
import com.lorvato.fsyuncai.logic.data.ShoppingCartEntity
import com.lorvato.fsyuncai.logic.data.event.JionPromotionBody
import com.lorvato.fsyuncai.logic.data.event.ShoppingCartEvent
import com.lorvato.fsyuncai.main.weigets.DialogSelectPromotionFragment

class ShoppingCartPromotionListener(private val entity: ShoppingCartEntity) :
    DialogSelectPromotionFragment.OnCheckPromotionListener {
    override fun checked(type: Int) {
        val eventData = ShoppingCartEvent()
        val bean = JionPromotionBody.UpdateCartListBean()
        // This uses the same requestType 2 as the row checkbox, which sends selectedStatus
        // instead.
        eventData.requestType = 2
        bean.cartId = entity.id
        bean.activityParticipate = type.toString()
        eventData.updateCartListBean.add(bean)
        EventBus2.getInstance().post(eventData)
    }

}
