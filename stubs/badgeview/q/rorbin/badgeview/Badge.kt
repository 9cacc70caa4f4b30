// Stand-in for the badge library q.rorbin.badgeview (not served here): the members the app
// calls, as a plain working badge.
package q.rorbin.badgeview

import android.view.View

interface Badge {
    fun bindTarget(view: View): Badge

    fun setBadgeText(text: String?): Badge

    fun getBadgeText(): String?

    fun setBadgeBackgroundColor(color: Int): Badge

    fun setBadgeTextSize(size: Float, isDpValue: Boolean): Badge

    fun setGravityOffset(offsetX: Float, offsetY: Float, isDpValue: Boolean): Badge

    fun hide(animate: Boolean)
}
