/*
 * Builds request bodies for shopping-cart calls (cart listing, coupons, promotions, quantity
 * changes, deletion, inquiry basket, favorites and demand descriptions) and runs each through the
 * base class's request wrappers. Member id, token, city, warehouse and province code are read from
 * AccountManager and FsyuncaiApp each time a method runs, so every request carries the session and
 * location current at that moment. The class keeps no fields, so its methods need no particular
 * call order. updateCartCount and deleteShoppingCartGoods write the token into the map the caller
 * passes in.
 */
package purchasing.cart.repo

import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.GoodsCollectEntity
import com.lorvato.fsyuncai.logic.data.ShoppingCart
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.event.JionPromotionBody
import com.lorvato.fsyuncai.logic.service.CommonLogicService
import com.lorvato.fsyuncai.logic.service.PurchasingService
import com.lorvato.fsyuncai.logic.service.SaveDemandDescService
import com.lorvato.fsyuncai.logic.service.body.AddCartInquiryBody
import com.lorvato.fsyuncai.logic.service.body.CouponsListBody
import com.lorvato.fsyuncai.main.service.body.ShoppingCartBody
import interceptor.RequestInterceptor
import net.ellazo.CartApi
import net.ellazo.HomeApi
import network.ServiceFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import result.ApiResult

/**
 * Every request calls withInterceptor with a new RequestInterceptor on ServiceFactory.getInstance()
 * before creating its service, and the result comes back through the base class's executeRequest
 * or executeRequestForAny.
 */
open class ShoppingCartRepository : BaseRepository() {
    /**
     * Always asks for the first page, with catSort 0 and timeSort 1, so the caller cannot page or
     * change the sort order.
     */
    suspend fun queryCartList(): ApiResult<ShoppingCart> {
        val shoppingCartBody = ShoppingCartBody().apply {
            memberId = AccountManager.userInfo.memberId().toString()
            currentPage = 1
            catSort = 0
            cityId = FsyuncaiApp.cityId()
            warehouseId = FsyuncaiApp.warehouseId()
            accountType = AccountManager.userInfo.accountType().toString()
            // 按账号类型换算平台类型
            platformType = when (AccountManager.userInfo.accountType()) {
                10 -> 1
                20, 30 -> 2
                else -> 3
            }
            timeSort = 1
            customerId = AccountManager.userInfo.customerId()
            curSiteCode = FsyuncaiApp.provinceCode()
            token = AccountManager.userInfo.token()
            // If the stored user, its memberInfo or the id is null, an empty string is sent, so
            // this field is never null.
            mainCustomerId = AccountManager.useLocalData.user?.memberInfo?.mainCustomerId?:""
        }
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(CartApi::class.java)
                .getShoppingCartList(shoppingCartBody)
        })
    }
    /**
     * The SKU codes go out as skuCodes, and the reply is parsed as a ShoppingCart.
     */
    suspend fun queryCoupons(list: ArrayList<String>): ApiResult<ShoppingCart> {
        val couponsBody = CouponsListBody().apply {
            skuCodes = list
            member_id = AccountManager.userInfo.memberId().toString()
        }
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(CommonLogicService::class.java)
                .queryCouponsList(couponsBody)
        })
    }

    suspend fun joinPromotion(list: ArrayList<JionPromotionBody.UpdateCartListBean>): ApiResult<Any> {
        val joinBody = JionPromotionBody().apply { this.updateCartList = list }
        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(CartApi::class.java)
                .joinPromotion(joinBody)!!
        })
    }
    suspend fun updateCartCount(parmas: HashMap<String, String>): ApiResult<Any> {
        // This replaces any "token" entry already in the caller's map, and the change stays
        // visible to the caller after the call.
        parmas["token"] = AccountManager.userInfo.token()
        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(CartApi::class.java)
                .updateCartCount(parmas)!!
        })
    }

    /**
     * Only the current province code is sent; the return type is whatever executeRequestForAny
     * yields for consulting.
     */
    suspend fun shareGoods() = executeRequestForAny({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(CartApi::class.java).consulting(FsyuncaiApp.provinceCode())!!
    })

    /*
     * 删除购物车商品操作
     */
    suspend fun deleteShoppingCartGoods(paramsMap: HashMap<String, String>): ApiResult<Any> {
        // Like updateCartCount, this changes the caller's map in place before the request runs.
        paramsMap["token"] = AccountManager.userInfo.token()
        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(CartApi::class.java)
                .deleteCartItems(paramsMap)!!
        })
    }
    /*
    加入需询价商品集合
     */
    suspend fun addToEnquiryBasket(skuCode: MutableList<AddCartInquiryBody.SkuNumList>): ApiResult<Any> {
        val addCartBody = AddCartInquiryBody().apply {
            this.cityId = FsyuncaiApp.cityId()
            this.warehouseId = FsyuncaiApp.warehouseId()
            // memberId is assigned here as returned, while queryCartList converts it with
            // toString.
            this.memberId = AccountManager.userInfo.memberId()
            this.skuIdNumlist = skuCode
            this.token = AccountManager.userInfo.token()
        }
        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(PurchasingService::class.java)
                .addInquiryCartNew(addCartBody)
        })
    }
    /**
     * 收藏商品
     */
    suspend fun addGoodsCollectedOptions(map: HashMap<String, String>): ApiResult<GoodsCollectEntity> {
        // For example, "marketing_saleplat_signed" becomes "2", and an unrecognised platform type
        // sends an empty authority type.
        val authorityType = when (AccountManager.userInfo.platformType()) {//平台类型
            "marketing_saleplat_normal" -> "1"//普通平台
            "marketing_saleplat_signed" -> "2"//签约平台
            "marketing_saleplat_distribution" -> "3"//分销平台
            else -> ""
        }
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(HomeApi::class.java).addMemberCollect(
                map["skuCode"] ?: "0",
                "210",
                authorityType,
                FsyuncaiApp.cityId().toString(),
                FsyuncaiApp.warehouseId().toString(),
                "app",
            )
        }, 1)
    }
    /**
     * 取消收藏商品
     */
    suspend fun deleteGoodsCollectedOptions(map: HashMap<String, String>) = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(HomeApi::class.java)
            .deleteMemberCollect(map["collectId"] ?: "0")
    }, 1)

    //更新选中商品需求描述
    suspend fun updateDemandDesc(skuCode:String,demandDescribe:String): ApiResult<Any> {
        // Produces a JSON object such as {"skuCode":"A1","demandDescribe":"urgent"}, serialized
        // with Gson and sent as a UTF-8 JSON body rather than as form fields.
        val map = HashMap<String, String>()
        map.put("skuCode", skuCode)
        map.put("demandDescribe", demandDescribe)
        val gsonString = GsonUtil.gson().toJson(map)
        val body =  gsonString.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(SaveDemandDescService::class.java)
                .updateDemandDesc(body)
        })
    }
}
