/*
 * Turns product-detail screen actions into backend calls and returns each outcome wrapped in
 * ApiResult. Each call follows the same path: a request body is built from the arguments and from
 * the current account's and app's city, warehouse and province values, a service is created
 * through ServiceFactory with a new RequestInterceptor, and the call runs inside executeRequest or
 * executeRequest3 from BaseRepository. The two coupon queries are different: they take a raw JSON
 * string and parse and check it here. All other methods return whatever executeRequest produces.
 * No state is kept between calls, so the methods can run in any order.
 */
package goods.detail.repository

import com.google.gson.Gson
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.goods.data.DetailResultEntity
import com.lorvato.fsyuncai.goods.data.GoodDetailCouponEntity
import com.lorvato.fsyuncai.goods.data.ProductTypeEntity
import com.lorvato.fsyuncai.goods.data.ShareListResponse
import com.lorvato.fsyuncai.goods.data.SkuInfoEntity
import com.lorvato.fsyuncai.goods.service.body.AddInventoryBody
import com.lorvato.fsyuncai.goods.service.body.GoodDetailCouponRequestBody
import com.lorvato.fsyuncai.goods.service.body.GoodsDetailBody
import com.lorvato.fsyuncai.goods.service.body.ShareListBody
import com.lorvato.fsyuncai.goods.service.body.SkuInfoBean
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.AddCartEntity
import com.lorvato.fsyuncai.logic.data.CouponBeansGPEntity
import com.lorvato.fsyuncai.logic.data.CouponsBeanGP
import com.lorvato.fsyuncai.logic.data.GoodsCollectEntity
import com.lorvato.fsyuncai.logic.data.MinProgramLinkResponse
import com.lorvato.fsyuncai.logic.data.ShoppingCartNumEntity
import com.lorvato.fsyuncai.logic.data.WechatShareResponse
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.service.CommonLogicService
import com.lorvato.fsyuncai.logic.service.CommonService
import com.lorvato.fsyuncai.logic.service.PurchasingService
import com.lorvato.fsyuncai.logic.service.body.AddCartBody
import com.lorvato.fsyuncai.logic.service.body.AddCartInquiryBody
import com.lorvato.fsyuncai.logic.service.body.MinProgramLinkBody
import com.lorvato.fsyuncai.logic.service.body.ShoppingNumRequestBody
import com.lorvato.fsyuncai.logic.service.body.WechatShareIdBody
import com.lorvato.fsyuncai.logic.service.options.PostShareEventBody
import goods.api.GoodsApi
import result.ApiResult
import h5.BaseResponse
import interceptor.RequestInterceptor
import network.ServiceFactory

/**
 * Has no fields of its own. Every method reads account and location data at the moment it is
 * called, so results follow the current login and the selected city or warehouse.
 */
class GoodsRepository : BaseRepository() {

    /**
     * Looks up coupons for the given SKU codes in the current warehouse's region, and parses the
     * raw response text itself instead of leaving that to executeRequest.
     */
    suspend fun queryCoupons(list: List<String>): ApiResult<GoodDetailCouponEntity> {
        val request = GoodDetailCouponRequestBody().apply {
            skuCodes = list
            // The warehouse id is sent as the provinceCode field, converted to a string.
            provinceCode = FsyuncaiApp.warehouseId().toString()
        }
        // executeRequest3 returns an untyped value, so it is cast to a nullable String; a null or
        // empty body becomes a failure below.
        var responseText = executeRequest3 {
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(GoodsApi::class.java)
                .queryCoupons(request)
        } as String?
        return if (responseText.isNullOrEmpty()) {
            ApiResult<GoodDetailCouponEntity>().fail()
        } else {
            // Malformed JSON is not caught here, so a parse exception reaches the caller;
            // queryCouponsGp wraps the same step in try/catch.
            val data = Gson().fromJson(responseText, GoodDetailCouponEntity::class.java)
            // The response counts as successful only when code starts with "0". For example, "0"
            // or "0000" pass, while "200", an empty code or a missing code fail.
            if (data == null || data.code.isNullOrEmpty() || !data.code!!.startsWith("0")) {
                ApiResult<GoodDetailCouponEntity>().fail()
            } else {
                ApiResult<GoodDetailCouponEntity>().success().apply {
                    this.data = data
                }
            }
        }
    }

    /**
     * Gets the coupon list for the same request shape and merges the two coupon groups in the
     * payload into one flat list. Every parse or conversion error is turned into a failed result
     * instead of being thrown.
     */
    suspend fun queryCouponsGp(list: List<String>): ApiResult<List<CouponBeansGPEntity>> {
        val request = GoodDetailCouponRequestBody().apply {
            skuCodes = list
            provinceCode = FsyuncaiApp.warehouseId().toString()
        }
        var responseText = executeRequest3 {
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(GoodsApi::class.java)
                .getFxCouponList(request)
        } as String?
        return if (responseText.isNullOrEmpty()) {
            ApiResult<List<CouponBeansGPEntity>>().fail()
        } else {
            try {
                // Inside this block, list is a new accumulator that shadows the skuCodes
                // parameter; the parameter has already been copied into the request.
                val list = ArrayList<CouponBeansGPEntity>()
                val gson = Gson()
                val data = gson.fromJson(responseText, GoodDetailCouponEntity::class.java)
                if (data == null || data.code.isNullOrEmpty() || !data.code!!.startsWith("0")) {
                    ApiResult<List<CouponBeansGPEntity>>().fail()
                } else {
                    // A plain string in the data field cannot hold the coupon groups, so it is
                    // treated as a failure even when the code passed.
                    if (data.data is String) {
                        ApiResult<List<CouponBeansGPEntity>>().fail()
                    } else {
                        // The data field is turned back into JSON and parsed again, so its
                        // contents can be read as CouponsBeanGP.
                        val entityData = gson.fromJson(gson.toJson(data.data), CouponsBeanGP::class.java)
                        // Coupons that can still be collected are added first and
                        // already-collected ones after them. If both groups are null, the result
                        // is a success with an empty list.
                        entityData?.canCollection?.let {
                            list.addAll(it)
                        }
                        entityData?.hadCollection?.let {
                            list.addAll(it)
                        }
                        ApiResult<List<CouponBeansGPEntity>>().success().apply {
                            this.data = list
                        }
                    }

                }
            } catch (e: Exception) {
                ApiResult<List<CouponBeansGPEntity>>().fail()
            }

        }
    }


    /**
     * Null codes are sent as empty strings, so the call is always made.
     */
    suspend fun getProductTypeBySkuCode(spuCode: String?, skuCode: String?): ApiResult<ProductTypeEntity> {
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(GoodsApi::class.java)
                .getProductType(spuCode ?: "", skuCode ?: "")
        })
    }

    /**
     * Fetches product details from one of six endpoints, chosen by stage. Any other stage,
     * including null, uses the normal product endpoint that stage "1" uses.
     */
    suspend fun getDetail(
        spuCode: String,
        skuCode: String,
        stage: String?,
    ): ApiResult<DetailResultEntity> {
        val request = GoodsDetailBody(
            FsyuncaiApp.cityId(),
            spuCode,
            skuCode,
            AccountManager.userInfo.customerId(),
            AccountManager.userInfo.memberId(),
            FsyuncaiApp.warehouseId(),
            if (FsyuncaiApp.provinceCode().isEmpty()) 0 else FsyuncaiApp.provinceCode().toInt(),
            true,
            if (stage == "4") listOf(skuCode) else null
        )

        return when (stage) {
            //获取正常商品详情
            "1" -> executeRequest({
                ServiceFactory.getInstance()
                    .withInterceptor(RequestInterceptor())
                    .create(GoodsApi::class.java)
                    .getProductDetail(request)
            })
            //获客详情
            "2" -> executeRequest({
                ServiceFactory.getInstance()
                    .withInterceptor(RequestInterceptor())
                    .create(GoodsApi::class.java)
                    .getTempProductDetail(request)
            })

            //获取供应商商品详情
            "3" -> executeRequest({
                ServiceFactory.getInstance()
                    .withInterceptor(RequestInterceptor())
                    .create(GoodsApi::class.java)
                    .getProviderProductDetail(request)
            })

            //获取孖宝商品详情
            "4" -> executeRequest({
                ServiceFactory.getInstance()
                    .withInterceptor(RequestInterceptor())
                    .create(GoodsApi::class.java)
                    .getTwinsProductDetail(request)
            })

            //获取临时专案商品详情
            "5" -> executeRequest({
                ServiceFactory.getInstance()
                    .withInterceptor(RequestInterceptor())
                    .create(GoodsApi::class.java)
                    .getTempProjectDetail(request)
            })

            //获取潜在商品详情
            "6" -> executeRequest({
                ServiceFactory.getInstance()
                    .withInterceptor(RequestInterceptor())
                    .create(GoodsApi::class.java)
                    .getPotentialProductDetail(request)
            })

            else -> {
                executeRequest({
                    ServiceFactory.getInstance()
                        .withInterceptor(RequestInterceptor())
                        .create(GoodsApi::class.java)
                        .getProductDetail(request)
                })
            }
        }
    }

    /**
     * Asks for the cart item count of the current member; the member id is sent as a string and
     * the customer id and token are sent unchanged.
     */
    suspend fun getCartNum(): ApiResult<ShoppingCartNumEntity> {
        val body = ShoppingNumRequestBody().apply {
            memberId = AccountManager.userInfo.memberId().toString()
            customerId = AccountManager.userInfo.customerId()
            token = AccountManager.userInfo.token()
        }
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(GoodsApi::class.java)
                .findCartCount(body)
        })
    }

    /**
     * Adds the chosen SKUs to the cart through PurchasingService rather than GoodsApi. The three
     * optional values are set once on the body, not per item.
     */
    suspend fun addShoppingCart(
        entities: List<SkuInfoEntity>,
        itemId: String? = null,
        opsRequestMisc: String? = null,
        requestId: String? = null
    ): ApiResult<AddCartEntity> {
        val list = ArrayList<AddCartBody.SkuNumList>()
        // Each entity becomes one cart line. Missing values fall back to SKU "0", quantity 0.0 and
        // minimum order "0". An empty entity list still sends a request with no lines.
        entities.forEach {
            list.add(
                AddCartBody.SkuNumList(
                    it.skuCode ?: "0", it.selectCount ?: 0.0, it.ycMiniOrder ?: "0"
                )
            )
        }

        val body = AddCartBody().apply {
            cityId = FsyuncaiApp.cityId()
            warehouseId = FsyuncaiApp.warehouseId()
            memberId = AccountManager.userInfo.memberId()
            skuIdNumlist = list
            token = AccountManager.userInfo.token()
            // Always sent as false, so this path never marks the add as a repeat purchase.
            isBuyAgain = false
            this.itemId = itemId
            this.opsRequestMisc = opsRequestMisc
            this.requestId = requestId
        }

        return executeRequest({

            ServiceFactory.getInstance()
            .withInterceptor(RequestInterceptor())
            .create(PurchasingService::class.java)
            .addCartMVI(body)
        })
    }

    /**
     * Adds the SKUs to the inquiry list. Unlike addShoppingCart, it puts the optional values on
     * every line, and a missing quantity defaults to 1.0 instead of 0.0.
     */
    suspend fun addGoodsInquiry(
        entities: List<SkuInfoEntity>,
        itemId: String? = null,
        opsRequestMisc: String? = null,
        requestId: String? = null
    ): ApiResult<BaseResponse> {
        val list = ArrayList<AddCartInquiryBody.SkuNumList>()
        entities.forEach {
            list.add(
                AddCartInquiryBody.SkuNumList(
                    it.skuCode ?: "0",
                    it.selectCount ?: 1.0,
                    itemId = itemId,
                    opsRequestMisc = opsRequestMisc,
                    requestId = requestId
                )
            )
        }

        val body = AddCartInquiryBody().apply {
            cityId = FsyuncaiApp.cityId()
            warehouseId = FsyuncaiApp.warehouseId()
            memberId = AccountManager.userInfo.memberId()
            skuIdNumlist = list
            token = AccountManager.userInfo.token()
        }

        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(GoodsApi::class.java)
                .saveInquiryItem(body)
        })
    }

    /**
     * Adds one SKU to the list identified by detailListCode. The body always holds exactly one
     * SkuInfoBean, built from the entity's name, minimum order, code, id and unit.
     */
    suspend fun addGoodsInventory(entity: SkuInfoEntity, detailListCode: String): ApiResult<BaseResponse> {
        val list = AddInventoryBody().apply {
            this.detailListCode = detailListCode
            skuInfoList = mutableListOf<SkuInfoBean>(
                SkuInfoBean(
                    entity.skuName, entity.ycMiniOrder, entity.skuCode, entity.skuId.toString(), entity.unitName
                )
            )
        }
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(GoodsApi::class.java)
                .addSkuByDetail(list)
        })
    }

    /**
     * Checks whether the SKU is collected; a null code is sent as an empty string, and
     * executeRequest gets an extra argument of 1.
     */
    suspend fun getGoodIsCollect(skuCode: String?): ApiResult<GoodsCollectEntity> {
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(GoodsApi::class.java)
                .isGoodCollected(skuCode ?: "")
        }, 1)
    }

    /**
     * Removes a collection entry by its id; a null id is sent as an empty string.
     */
    suspend fun deleteGoodsCollected(collectId: String?): ApiResult<GoodsCollectEntity> {
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(GoodsApi::class.java)
                .deleteCollect(collectId ?: "")
        }, 1)
    }

    /**
     * Adds the SKU to the collection, with a collect type that depends on the account's platform
     * type.
     */
    suspend fun addGoodsCollected(skuCode: String?): ApiResult<GoodsCollectEntity> {

        var collectType = ""
        // The three known platform types map to "1", "2" and "3". Any other value, including an
        // unexpected one, sends an empty collect type instead of failing.
        when (AccountManager.userInfo.platformType()) {
            "marketing_saleplat_normal" -> {
                collectType = "1"
            }
            "marketing_saleplat_signed" -> {
                collectType = "2"
            }
            "marketing_saleplat_distribution" -> {
                collectType = "3"
            }
            else -> {
                collectType = ""
            }
        }

        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(GoodsApi::class.java)
                .addCollect(
                    skuCode ?: "",
                    "210",
                    collectType,
                    FsyuncaiApp.cityId().toString(),
                    FsyuncaiApp.warehouseId().toString(),
                    "app"
                )
        }, 1)
    }


    /**
     * Asks for a link to the given page path, which is passed as pageUrl with no changes.
     */
    suspend fun getMinProgramLink(path: String): ApiResult<MinProgramLinkResponse> {
        val body = MinProgramLinkBody().apply {
            pageUrl = path
        }
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(CommonService::class.java)
                .getMinProgramLink(body)
        })
    }

    /**
     * Gets a share id for the product, copying the share type and the entity's SKU, category and
     * brand fields into the body with no changes.
     */
    suspend fun getWeChatShareId(
        type: Int?,
        entity: SkuInfoEntity
    ): ApiResult<WechatShareResponse> {
        val body = WechatShareIdBody().apply {
            this.type = type
            skuCode = entity.skuCode
            skuName = entity.skuName
            categoryId = entity.categoryId
            brandId = entity.brandId
            brandName = entity.brandName
        }
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(CommonService::class.java)
                .getWeChatShareId(body)
        })
    }

    /**
     * Loads one page of share records for the current member; pageNum is passed through and the
     * page size is fixed at 10.
     */
    suspend fun getGoodsShareList(pageNum: Int): ApiResult<ShareListResponse> {
        val loginAccount = AccountManager.userInfo.loginAccount()
        // A missing local user or member record gives an empty user name instead of a null.
        val userName = AccountManager.useLocalData.user?.memberInfo?.userName ?: ""
        val body = ShareListBody(
            pageNum,
            10,
            FsyuncaiApp.cityId().toString(),
            FsyuncaiApp.warehouseId().toString(),
            FsyuncaiApp.provinceCode(),
            "${AccountManager.userInfo.memberId()}",
            loginAccount + "(${userName})",
            null
        )
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(GoodsApi::class.java)
                .getShareDetailList(body)
        })
    }


    /**
     * Records a share event for the SKU. The event data is a JSON string built by string
     * templating, not by Gson.
     */
    suspend fun postShareEvent(skuCode: String?): ApiResult<BaseResponse> {
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(CommonLogicService::class.java)
                .postShareEventNew(PostShareEventBody().apply {
                    memberId = AccountManager.userInfo.memberId()
                    // A null skuCode is written as the text null inside the quotes, so the event
                    // still has a skuCode field.
                    eventData =
                        "{\"eventName\":\"SHARE_PRODUCT\",\"skuCode\":\"${skuCode}\"}"
                })
        })
    }
}
