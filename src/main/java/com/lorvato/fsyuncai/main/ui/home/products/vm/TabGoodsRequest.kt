package com.lorvato.fsyuncai.main.ui.home.products.vm

import app.network2.AccountHelper
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.main.data.ProductUIResponse
import com.lorvato.fsyuncai.main.service.body.HomeFloorTabBody
import goods.detail.repository.GoodsRepository
import net.ellazo.HomeApi
import network.ServiceFactory
import result.ApiResult

/**
 * The goods of one home floor (TabListGoodsViewModel): the floor request of the home screen
 * (HomeRepository.requestProductUIData) for a single floorId. Platform 30 on the GP brand, else 20.
 */
suspend fun GoodsRepository.getTabGoods(floorId: Int): ApiResult<ProductUIResponse> = executeRequest({
    ServiceFactory.createNormalApi<HomeApi>().findFloorByTab(
        HomeFloorTabBody(
            floorId,
            FsyuncaiApp.cityId(),
            AccountManager.userInfo.customerId(),
            AccountManager.userInfo.memberId().toString(),
            if (AccountHelper.isGongpinPlatform()) 30 else 20,
            FsyuncaiApp.warehouseId()
        )
    )
})
