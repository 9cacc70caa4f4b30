/*
 * Sends the home screen's network requests: adding a SKU to the inquiry list or the cart, checking
 * the agreement product pool before a cart add, and loading banners, home collection data and
 * category goods. Each method fills a request body from the current city and warehouse
 * (FsyuncaiApp) and the account (AccountManager). It then passes a lambda that builds the API
 * service through ServiceFactory with a RequestInterceptor to executeRequest, which returns an
 * ApiResult. The class keeps no state of its own, and checkSkuIsExistAgreementProductPool ends by
 * calling addShoppingCart.
 */
package home.repository

import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseRepository
import app.ext.isLoggedIn
import app.home.model.BannerResponse
import app.home.model.HomeDataResponse
import app.home.model.HomeNewResponse
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.AddCartEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.service.PurchasingService
import network.ServiceFactory
import com.lorvato.fsyuncai.logic.service.body.AddCartBody
import com.lorvato.fsyuncai.logic.service.body.AddCartInquiryBody
import com.lorvato.fsyuncai.logic.service.body.BannerBody
import com.lorvato.fsyuncai.logic.service.body.HomeShucaiBody
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.CategoryEntity
import com.lorvato.fsyuncai.main.data.HomeGoodsSkuEntity
import com.lorvato.fsyuncai.main.service.body.HomeRequestBody
import result.ApiResult
import h5.BaseResponse
import interceptor.RequestInterceptor
import net.ellazo.AppApi
import net.ellazo.HomeApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class SCHomeRepository : BaseRepository() {

    /**
     * 加入询价单
     */
    suspend fun addInquiry(entity: HomeGoodsSkuEntity): ApiResult<BaseResponse> {
        val list = mutableListOf<AddCartInquiryBody.SkuNumList>()
        val skuNumList = AddCartInquiryBody.SkuNumList(
            entity.skuCode ?: "0",
            entity.miniOrder?.toDouble() ?: 1.0,
            entity.itemId,
            entity.opsRequestMisc,
            entity.requestId
        )
        list.add(skuNumList)
        val body = AddCartInquiryBody().apply {
            this.cityId = FsyuncaiApp.cityId()
            this.warehouseId = FsyuncaiApp.warehouseId()
            this.memberId = AccountManager.userInfo.memberId()
            this.skuIdNumlist = list
            this.token = AccountManager.userInfo.token()
        }
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
                .create(PurchasingService::class.java).addInquiryCartMVI(body)
        })
    }

    /**
     * 加入购物车
     */
    suspend fun addShoppingCart(
        entity: HomeGoodsSkuEntity,
        itemId: String? = null,
        opsRequestMisc: String? = null,
        requestId: String? = null
    ): ApiResult<AddCartEntity> {
        val list = mutableListOf<AddCartBody.SkuNumList>()
        // Unlike the inquiry line, a null miniOrder gives quantity 0.0 here, and the raw miniOrder
        // text (or "0") is also passed as the third argument.
        val skuNumList = AddCartBody.SkuNumList(
            entity.skuCode ?: "0",
            entity.miniOrder?.toDouble() ?: 0.0,
            entity.miniOrder ?: "0"
        )
        list.add(skuNumList)
        val body = AddCartBody().apply {
            this.cityId = FsyuncaiApp.cityId()
            this.warehouseId = FsyuncaiApp.warehouseId()
            this.memberId = AccountManager.userInfo.memberId()
            this.skuIdNumlist = list
            this.token = AccountManager.userInfo.token()
            // The tracking fields itemId, opsRequestMisc and requestId are passed through
            // unchanged and may be null.
            this.buyAgain = false
            this.itemId = itemId
            this.opsRequestMisc = opsRequestMisc
            this.requestId = requestId
        }
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
                .create(PurchasingService::class.java).addCartMVI(body)
        })
    }

    /**
     * 判断加入商品池商品是否存在
     */
    suspend fun checkSkuIsExistAgreementProductPool(
        entity: HomeGoodsSkuEntity, itemId: String? = null,
        opsRequestMisc: String? = null,
        requestId: String? = null
    ): ApiResult<AddCartEntity> {
        // Gson serialises this map into the JSON body; the cityCode key carries the value of
        // cityId().
        val params = HashMap<String, Any?>()
        params["skuCode"] = entity.skuCode ?: "0"
        params["cityCode"] = FsyuncaiApp.cityId()
        params["warehouseId"] = FsyuncaiApp.warehouseId()
        val requestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), GsonUtil.gson().toJson(params))
        // executeRequest3 gives back the raw response, which is cast to String for manual JSON
        // parsing below.
        val responseJson = executeRequest3({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
                .create(AppApi::class.java).checkSkuAgreementPool(requestBody)
        })
        try {
            val jsonObject = JSONObject(responseJson as String)
            // Only the pair code "0" and buyType 1 blocks the cart add; for example
            // {"code":"0","buyType":1} returns a failed result whose errorMessage names the
            // account's salesName, while {"code":"0","buyType":0} goes on to addShoppingCart.
            if (jsonObject.getString("code") == "0" && jsonObject.getInt("buyType") == 1) {
                val fail = ApiResult<AddCartEntity>().fail()
                val cartEntity = AddCartEntity()
                cartEntity.errorMessage = "当前商品不在商品池，如需购买请咨询客服${AccountManager.userInfo.salesName}"
                fail.data = cartEntity
                return fail
            }
            // This call sits inside the try, so an exception it throws is also caught and leads to
            // the call below.
            return addShoppingCart(entity, itemId, opsRequestMisc, requestId)
        } catch (e: Exception) {
        }
        // Reached when parsing throws (for example a missing key or a non-String response); the
        // exception is dropped and the cart add still proceeds.
        return addShoppingCart(entity, itemId, opsRequestMisc, requestId)
    }

    /**
     * 请求轮播列表
     * position
     */
    suspend fun requestBannerList(position: Int): ApiResult<BannerResponse> {
        val positionList = mutableListOf<Int>()
        positionList.add(position)
        // The value is sent as isRetailCustomer: 10 when the user has a shop customer address,
        // otherwise 20.
        val terminalType = if (AccountManager.userInfo.isHasShopCustomerAddress) {
            10
        } else {
            20
        }
        // An empty string is sent when there is no local user or member info.
        val mainCustomerId = AccountManager.useLocalData.user?.memberInfo?.mainCustomerId ?: ""
        val bannerBody = BannerBody(
            source = 10,
            areaList = ArrayList(positionList),
            platform = 10,
            isRetailCustomer = terminalType,
            mainCustomerId = mainCustomerId
        )
        // Logged-out users are sent displayGroup "0"; logged-in users are sent an empty value.
        if (!isLoggedIn()){
            bannerBody.displayGroup = "0"
        }else{
            bannerBody.displayGroup = ""
        }
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(
                AppApi::class.java
            ).listWheelPictureFront(bannerBody)
        })
    }

    /**
     * Loads the home collection data with a default HomeShucaiBody and no user-specific fields.
     */
    suspend fun requestDataList(): ApiResult<HomeDataResponse> {
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(
                AppApi::class.java
            ).getViphomeAppCollect(HomeShucaiBody())
        })
    }

    /**
     * 各类分类列表商品数据
     */
    suspend fun requestHomeGoodsCategory(
        typeName: String, type: String,
        entity: CategoryEntity?,
        newSceneId: Int?
    ): ApiResult<HomeNewResponse> {
        val body = HomeRequestBody().apply {
            // Both spellings of the warehouse field get the same value, so either one the server
            // reads is filled.
            this.warehouseId = FsyuncaiApp.warehouseId().toString()
            this.wareHouseId = FsyuncaiApp.warehouseId().toString()
            // type is compared with localised string resources, and the branch chosen here must
            // line up with the endpoint chosen in the same order inside run below.
            if (type == UIUtils.getText(R.string.item_mapping_product)) {
                /**
                 * 10代表映射商品查询
                 */
                this.requestSource = "10"
                // A null entity produces the literal text "null", because toString is called on
                // the null result of the safe call.
                this.listCategoryId = entity?.categoryId.toString()
                this.listCategoryLevel = entity?.categoryLevel.toString()
            } else if (type == UIUtils.getText(R.string.frequently_purchased_products)) {
                // Frequently purchased goods are queried over a three-month window.
                this.queryMonth = "3"
                this.listCategoryId = entity?.categoryId.toString()
                this.listCategoryLevel = entity?.categoryLevel.toString()
            } else if (type == typeName) {
                this.listCategoryId = entity?.categoryId.toString()
                this.listCategoryLevel = entity?.categoryLevel.toString()
            } else {
                // Any other type is treated as a scene list limited to five items; newSceneId may
                // be null.
                this.pageSize = 5
                this.newSceneId = newSceneId
                this.listCategoryId = entity?.categoryId.toString()
                this.listCategoryLevel = entity?.categoryLevel.toString()
            }
        }
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(
                HomeApi::class.java
            ).run {
                // The checks run in the same order as above, so if typeName equals one of the
                // resource strings, the earlier branch and its endpoint win.
                if (type == UIUtils.getText(R.string.item_mapping_product)) {
                    searchHomeMain(body)
                } else if (type == UIUtils.getText(R.string.frequently_purchased_products)) {
                    getOftenBuyList(body)
                } else if (type == typeName) {
                    searchSpecialQuery(body)
                } else {
                    searchMainQuery(body)
                }
            }
        })
    }
}
