/*
 * Checks PromotionHelper's two decisions for each activity type by passing lambdas that record
 * which callbacks ran. runByActivityType can run the limit callback, the full callback, both or
 * neither, while checkActivityType runs only one of its two callbacks.
 */
package promotion

import org.junit.Assert.assertEquals
import org.junit.Test

/** Which texts and prices an activity of each type shows on the goods detail. */
class PromotionHelperTest {

    private fun run(type: Int): String {
        val shown = StringBuilder()
        // For type 30 both callbacks run, limit first, giving "limit full" after trim() removes
        // the trailing space; type 0 runs neither and gives "".
        PromotionHelper.runByActivityType(type, { shown.append("limit ") }, { shown.append("full") })
        return shown.toString().trim()
    }

    private fun price(type: Int): String {
        var shown = ""
        PromotionHelper.checkActivityType(type, { shown = "activity" }, { shown = "normal" })
        return shown
    }

    @Test
    fun activityTypesPickTheirRules() {
        assertEquals("limit", run(10))
        assertEquals("full", run(20))
        assertEquals("limit full", run(30))
        assertEquals("", run(0))
    }

    @Test
    fun onlyPriceActivitiesShowTheActivityPrice() {
        assertEquals("activity", price(10))
        assertEquals("activity", price(30))
        assertEquals("normal", price(20))
        assertEquals("normal", price(0))
    }
}
