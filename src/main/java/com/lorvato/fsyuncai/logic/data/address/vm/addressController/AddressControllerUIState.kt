/*
 * Lists the results an address screen can show: a start state, a save-style success with a flag
 * and address id, and successes holding address details, suggestions, geocoding or recognition
 * data, each of them nullable.
 */
package com.lorvato.fsyuncai.logic.data.address.vm.addressController

import com.lorvato.fsyuncai.logic.data.entity.GeocodingCommunalResponse
import com.lorvato.fsyuncai.logic.data.entity.address.AddressEditEntity
import com.lorvato.fsyuncai.logic.data.entity.address.ThinkAddressEntity
import com.lorvato.fsyuncai.logic.service.response.RecognitionEntity

import kotlin.random.Random

sealed class AddressControllerUIState {
    /**
     * Starting state before any result arrives; as an object it carries no data.
     */
    object INIT : AddressControllerUIState()

    /**
     * Being a data class, two results with equal flag and id compare equal.
     */
    data class SUCCESS(
        val flag: String,
        val addressId: Int
    ): AddressControllerUIState()
    //拿到地址详情
    data class SuccessAddressData(
        val mAddressEditEntity: AddressEditEntity?
    ): AddressControllerUIState()
    //拿到历史地址
    data class SuccessThinkAddress(
        val addressList: ArrayList<ThinkAddressEntity>?
    ): AddressControllerUIState()
    //拿到四级地址信息
    data class SuccessFourThinkAddress(
        val data: GeocodingCommunalResponse?
    ): AddressControllerUIState()
    //图片识别结果
    data class SuccessRecognizeResult(
        val data: RecognitionEntity?
    ): AddressControllerUIState()

    // random default so that repeated failures are distinct states
    data class GetRecognitionFail(
        val i : Int=Random.Default.nextInt()
    ): AddressControllerUIState()
}
