/*
 * Handles a confirmed quantity change on a cart row. It writes the new count into the entity and
 * posts a ShoppingCartEvent (requestType 1) carrying cartId and productCount.
 */
package com.lorvato.fsyuncai.main.ui.purchasing

import bus.EventBus2
import com.lorvato.fsyuncai.logic.data.ShoppingCartEntity
import com.lorvato.fsyuncai.logic.data.event.ShoppingCartEvent
import com.lorvato.fsyuncai.logic.widget.PlusReduceMedicinesView
import java.util.HashMap

/**
 * 功能描述购物车商品数量监听
 *
 */
class ShoppingCartCountListener(private val entity: ShoppingCartEntity) :
    PlusReduceMedicinesView.ChangeMedicinesCountListener {

    override fun changeCount(number: Double) {}

    override fun changeCountSuccess(number: Double) {
        // The comparison is numeric, so a stored "3" and a new 3.0 count as equal and nothing is
        // posted; after a post, productCount reads "3.0".
        if(number == entity.productCount.toDouble())return
        entity.productCount = "$number"
        val maps = HashMap<String, String>()
        maps["cartId"] = "${entity.id}"
        maps["productCount"] = "$number"
        val shoppingCartEvent = ShoppingCartEvent()
        shoppingCartEvent.requestType = 1
        shoppingCartEvent.maps = maps
        EventBus2.getInstance().post(shoppingCartEvent)
    }
}
