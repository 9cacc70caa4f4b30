// Stand-in for the badge library q.rorbin.badgeview (not served here): the members the app
// calls, as a plain working badge.
package q.rorbin.badgeview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A small round text at the top end corner of the target view (the target must be a
 * FrameLayout to hold it). It shows once a text is set and hides with hide().
 */
class QBadgeView(context: Context) : TextView(context), Badge {

    private val badgeBackground = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = dp(8f)
        setColor(Color.RED)
    }

    init {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        setBackground(badgeBackground)
        visibility = View.GONE
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    override fun bindTarget(view: View): Badge {
        (parent as? ViewGroup)?.removeView(this)
        (view as? FrameLayout)?.addView(
            this,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END)
        )
        return this
    }

    override fun setBadgeText(text: String?): Badge {
        setText(text)
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this
    }

    override fun getBadgeText(): String? = text?.toString()

    override fun setBadgeBackgroundColor(color: Int): Badge {
        badgeBackground.setColor(color)
        return this
    }

    override fun setBadgeTextSize(size: Float, isDpValue: Boolean): Badge {
        setTextSize(if (isDpValue) TypedValue.COMPLEX_UNIT_DIP else TypedValue.COMPLEX_UNIT_PX, size)
        return this
    }

    override fun setGravityOffset(offsetX: Float, offsetY: Float, isDpValue: Boolean): Badge {
        translationX = -(if (isDpValue) dp(offsetX) else offsetX)
        translationY = if (isDpValue) dp(offsetY) else offsetY
        return this
    }

    override fun hide(animate: Boolean) {
        visibility = View.GONE
    }
}
