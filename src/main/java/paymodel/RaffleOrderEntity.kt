package paymodel

import h5.BaseResponse

/**
 * 订单抽奖资格: whether the paid order may draw, and the draw's id.
 */
class RaffleOrderEntity(
    val data: Data? = null
) : BaseResponse() {

    class Data(
        val haveLuckDraw: Boolean? = null,
        val raffleId: Int? = null
    )
}
