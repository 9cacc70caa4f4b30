package com.lorvato.fsyuncai.logic.service

import com.lorvato.fsyuncai.logic.data.AccountAddressResponse
import com.lorvato.fsyuncai.logic.data.entity.GeocodingCommunalResponse
import com.lorvato.fsyuncai.logic.data.entity.ThinkAddressResponse
import com.lorvato.fsyuncai.logic.data.entity.address.AddressEditEntity
import com.lorvato.fsyuncai.logic.data.entity.address.AddressEntity
import com.lorvato.fsyuncai.logic.data.entity.address.ThinkAddressRequest
import com.lorvato.fsyuncai.logic.data.entity.address.ThinkFourAddressRequest
import com.lorvato.fsyuncai.logic.service.body.RecognitionBody
import com.lorvato.fsyuncai.logic.service.response.RecognitionResponse
import h5.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The account's shipping addresses (list, add, edit, set default, delete), the receivers linked to
 * the customer, and the map look-ups of the address form.
 */
interface AddressService {

    @FormUrlEncoded
    @POST("membership/adminQueryAddressPerson.jhtml")
    suspend fun getAddressList(@Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int, @Field("platform") platform: Int): AccountAddressResponse?

    /** The same list as getAddressList, as the points mall reads it. */
    @FormUrlEncoded
    @POST("membership/adminQueryAddressPerson.jhtml")
    suspend fun getAddressListOne(@Field("pageNum") pageNum: Int, @Field("pageSize") pageSize: Int, @Field("platform") platform: Int): AddressEntity?

    @FormUrlEncoded
    @POST("membership/modifyDefaultShopAddress.jhtml")
    suspend fun setDefaultAddress(@Field("shipAddId") shipAddId: Int, @Field("token") token: String): BaseResponse?

    @FormUrlEncoded
    @POST("membership/adminAddMemberShoppingAddress.jhtml")
    suspend fun saveAddress(@FieldMap map: HashMap<String, String>): AddressEditEntity?

    @FormUrlEncoded
    @POST("membership/adminUpdateMemberShoppingAddress.jhtml")
    suspend fun updateAddress(@FieldMap map: HashMap<String, String>): AddressEditEntity?

    @FormUrlEncoded
    @POST("membership/shippingAddress/deleteMemberShoppingAddress.jhtml")
    suspend fun deleteAddress(@Field("memberId") memberId: Int, @Field("shipAddId") shipAddId: Int): BaseResponse?

    @FormUrlEncoded
    @POST("membership/adminViewMemberShipPerson.jhtml")
    suspend fun getAddressEditable(@Field("memberId") memberId: Int, @Field("shipAddId") shipAddId: Int): AddressEditEntity?

    /** Places matching the typed address in a city. */
    @POST("membership/address/getAddressLatAndLngByCommunalBase")
    suspend fun getAddressLatAndLngByCommunalBaseMVI(@Body request: ThinkAddressRequest): ThinkAddressResponse?

    @POST("membership/address/getAddressLatAndLngByCommunalBase")
    fun getAddressLatAndLngByCommunalBase(@Body request: ThinkAddressRequest): Observable<String>

    /** The province, city, district and street of a position. */
    @POST("membership/address/getBaseGeocodingCommunalBase")
    suspend fun getBaseGeocodingCommunalBaseMVI(@Body request: ThinkFourAddressRequest): GeocodingCommunalResponse?

    /** Splits a pasted text into receiver, phone and address. */
    @POST("baseservice/communalbase/address/addressRecognition")
    suspend fun addressRecognition(@Body body: RecognitionBody): RecognitionResponse?

    /** The receivers linked to the customer. */
    @FormUrlEncoded
    @POST("membership/consignee/getConsigneeByCustomerCode.jhtml")
    fun getAddressPersons(@Field("customerCode") customerCode: String, @Field("customerName") customerName: String): Observable<String>
}
