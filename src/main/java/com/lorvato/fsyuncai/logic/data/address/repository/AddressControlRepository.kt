/*
 * Exposes address network calls as suspend functions that each return an ApiResult. Every method
 * builds an AddressService inside a lambda, through ServiceFactory with a new RequestInterceptor,
 * and calls one endpoint there. That lambda is handed to executeRequest, which is inherited from
 * BaseRepository. The class keeps no state of its own between calls.
 */
package com.lorvato.fsyuncai.logic.data.address.repository

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.entity.GeocodingCommunalResponse
import com.lorvato.fsyuncai.logic.data.entity.ThinkAddressResponse
import com.lorvato.fsyuncai.logic.data.entity.address.AddressEditEntity
import com.lorvato.fsyuncai.logic.data.entity.address.ThinkAddressRequest
import com.lorvato.fsyuncai.logic.data.entity.address.ThinkFourAddressRequest
import com.lorvato.fsyuncai.logic.service.AddressService
import com.lorvato.fsyuncai.logic.service.body.RecognitionBody
import com.lorvato.fsyuncai.logic.service.response.RecognitionResponse
import network.ServiceFactory
import result.ApiResult
import h5.BaseResponse
import interceptor.RequestInterceptor

import java.util.HashMap

class AddressControlRepository :BaseRepository() {

    /**
     * Sends the caller's string map unchanged to the save endpoint; the map's fields are not
     * checked here.
     */
    suspend fun saveAddress(map: HashMap<String,String>): ApiResult<AddressEditEntity>{
        return executeRequest(
            { ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
                .create(AddressService::class.java)
                .saveAddress(map)}
        )
    }

    /**
     * Takes the same map shape and returns the same result type as saveAddress, but calls the
     * update endpoint.
     */
    suspend fun updateAddress(map: HashMap<String,String>): ApiResult<AddressEditEntity>{
        return executeRequest(
            { ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
                .create(AddressService::class.java)
                .updateAddress(map)}
        )
    }
    /**
     * Identifies the address to remove by member id and shipping-address id. Like getEditableData,
     * it passes a second argument of 1 to executeRequest, which the other methods leave out.
     */
    suspend fun deleteAddress(memberId: Int, shipAddId: Int): ApiResult<BaseResponse>{
        return executeRequest(
            { ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
                .create(AddressService::class.java)
                .deleteAddress(memberId,shipAddId)},
            1
        )
    }

    /**
     * 根据输入地址和城市名查询地址经纬度
     */
    suspend fun getThinkAddress(addressInput: String,cityName: String): ApiResult<ThinkAddressResponse>{
        // Wraps the address text and city name in a ThinkAddressRequest before the call.
        return executeRequest(
            { ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
                .create(AddressService::class.java)
                .getAddressLatAndLngByCommunalBaseMVI(ThinkAddressRequest(addressInput,cityName))}
        )
    }

    /**
     * Works the other way from getThinkAddress: latitude and longitude strings go into a
     * ThinkFourAddressRequest, and a GeocodingCommunalResponse comes back.
     */
    suspend fun getThinkFourAddress(lat: String,lng:String): ApiResult<GeocodingCommunalResponse>{
        return executeRequest(
            { ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
                .create(AddressService::class.java)
                .getBaseGeocodingCommunalBaseMVI(ThinkFourAddressRequest(lat,lng))}
        )
    }

    /**
     * 获取地址匹配结果
     */
    suspend fun getRecognizeResult(text: String?): ApiResult<RecognitionResponse> {
        // Passes a null text into RecognitionBody without any check here.
        return executeRequest(
            { ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
                .create(AddressService::class.java)
                .addressRecognition(RecognitionBody(text)) }
        )
    }

    /**
     * Loads one address for editing by member id and shipping-address id, returning the same
     * AddressEditEntity type as save and update.
     */
    suspend fun getEditableData(memberId: Int, shipAddId: Int): ApiResult<AddressEditEntity> {
        return executeRequest(
            { ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
                .create(AddressService::class.java)
                .getAddressEditable(memberId,shipAddId)},
            1
        )
    }
}
