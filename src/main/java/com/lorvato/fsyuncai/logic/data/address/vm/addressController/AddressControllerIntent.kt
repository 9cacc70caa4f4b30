package com.lorvato.fsyuncai.logic.data.address.vm.addressController

import com.dalnevio.repo.base.mvi.IUiIntent

/**
 * @Description: 地址状态机
 */
sealed class AddressControllerIntent : IUiIntent {

    //保存地址
    data class SaveAddress(val map: HashMap<String,String>): AddressControllerIntent()
    //编辑地址
    data class UpdateAddress(val map: HashMap<String,String>): AddressControllerIntent()
    //删除地址
    data class DeleteAddress(val currentShipAddId: Int,val memberId: Int): AddressControllerIntent()
    //获取历史地址
    data class GetThinkAddress(val addressInput: String,val cityName: String): AddressControllerIntent()

    //获取近似四级地址
    data class GetThinkFourAddress(val lat: String,val lng: String): AddressControllerIntent()
    //获取用户地址详情
    data class GetAddressData(val currentShipAddId: Int,val memberId: Int): AddressControllerIntent()

//    文本识别获取地址
    data class GetRecognizeResult(val text: String?): AddressControllerIntent()
}
