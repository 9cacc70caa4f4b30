package promotion

/**
 * The promotion kinds of a goods activity (activityType): 10 special price, 20 full reduction,
 * 30 both.
 */
object PromotionHelper {

    /**
     * onActivityPrice when the activity sets a price of its own (10 or 30), otherwise onNormal.
     */
    @JvmStatic
    fun checkActivityType(activityType: Int, onActivityPrice: () -> Unit, onNormal: () -> Unit) {
        if (activityType == 10 || activityType == 30) onActivityPrice() else onNormal()
    }

    /**
     * onSpecialPrice for 10, onFullReduction for 20, both in that order for 30; nothing for any
     * other type.
     */
    @JvmStatic
    fun runByActivityType(activityType: Int, onSpecialPrice: () -> Unit, onFullReduction: () -> Unit) {
        if (activityType == 10 || activityType == 30) onSpecialPrice()
        if (activityType == 20 || activityType == 30) onFullReduction()
    }
}
