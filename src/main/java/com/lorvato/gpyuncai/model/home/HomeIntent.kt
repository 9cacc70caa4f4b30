package com.lorvato.gpyuncai.model.home

import com.dalnevio.repo.base.mvi.IUiIntent

/**
 * What the GP home tab asks of GPHomeViewModel. The tab's names CheckAppUpdate, GetAdData and
 * GetFloorData are the view model's CheckAppVersion, GetAdDialog and GetProductUIData.
 */
sealed class HomeIntent : IUiIntent {
    object CheckAppVersion : HomeIntent()
    data class GetWarehouseByCityName(val cityName: String) : HomeIntent()
    data class GetBannerLists(val warehouseId: Int) : HomeIntent()
    object GetHotSaleProducts : HomeIntent()
    object GetExclusiveProducts : HomeIntent()
    object GetDistrictAdvert : HomeIntent()
    object GetProductUIData : HomeIntent()
    object GetAdDialog : HomeIntent()

    companion object {
        val CheckAppUpdate = CheckAppVersion
        val GetAdData = GetAdDialog
        val GetFloorData = GetProductUIData
    }
}
