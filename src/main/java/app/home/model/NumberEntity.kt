package app.home.model

import h5.BaseResponse
import java.io.Serializable

/**
 * A count answer (the number of coupons).
 */
data class NumberEntity(val number: Int? = null) : BaseResponse(), Serializable
