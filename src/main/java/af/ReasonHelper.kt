package af

import android.content.Context
import com.lorvato.fsyuncai.user.R

/**
 * Names of the repair reasons by id: the eight reasons of the reason picker, id (p + 1) * 10 for
 * position p (as ReasonPopupWindow numbers them). An unknown id gives "".
 */
class ReasonHelper {
    fun resolveReason(context: Context, reasonId: Int): String {
        val names = intArrayOf(
            R.string.motor_host_power_not_enough, R.string.small_hole_not, R.string.speed_function_problem,
            R.string.switch_bad, R.string.power_problem, R.string.machine_not_start,
            R.string.external_unit_damage, R.string.commodity_quality_problem
        )
        val position = reasonId / 10 - 1
        return if (reasonId % 10 == 0 && position in names.indices) context.getString(names[position]) else ""
    }

    companion object {
        private val helperLazy: Lazy<ReasonHelper> = lazy { ReasonHelper() }

        fun getInstance(): ReasonHelper = helperLazy.value
    }
}
