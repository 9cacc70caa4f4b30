package app.ui.banner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import dimen.DimenConvert
import com.lorvato.fsyuncai.logic.widget.StatusBarUtils
import kotlin.math.abs

/**
 * A simple drop-down notification bar using ValueAnimator, supporting gesture dismiss and auto-dismiss after a delay.
 */
class SlideBanner(private val rootView: FrameLayout) : Runnable {

	private val touchSlop: Int = ViewConfiguration.get(rootView.context).scaledTouchSlop
	private var interpolator: Interpolator = FastOutSlowInInterpolator()
	private var contentView: View? = null

	private var clickListener: View.OnClickListener? = null
	private val handler = Handler()
	private var animator: ValueAnimator? = null
	private var measuredHeight = 0
	private var downRawX = 0f
	private var downRawY = 0f
	private var lastRawY = 0f
	private var baseY = 0f
	private var clickCandidate = false

	/** Status bar height, used to determine whether to dismiss on gesture. */
	private var statusBarHeight = 0

	/** How long the banner stays displayed before automatically hiding itself. */
	private var displayDuration: Long = 3000

	constructor(activity: Activity) : this(activity.window.decorView as FrameLayout) {
		statusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
	}

	/** Inflates and binds the banner layout. */
	fun setContentLayoutRes(@LayoutRes layoutRes: Int): SlideBanner {
		val view = LayoutInflater.from(rootView.context)
			.inflate(layoutRes, rootView, false)
		return setContentView(view)
	}

	/** Sets a pre-built view as the banner content and attaches the touch listener. */
	fun setContentView(contentView: View): SlideBanner {
		this.contentView = contentView
		bindTouchListener()
		return this
	}

	/** Convenience for finding a child view inside the banner by id. */
	fun <T : View> findView(@IdRes id: Int): T = contentView!!.findViewById<T>(id)!!

	/** Listener invoked when the banner is tapped; the banner hides afterwards. */
	fun setOnClickListener(listener: View.OnClickListener?): SlideBanner {
		clickListener = listener
		return this
	}

	fun setInterpolator(interpolator: Interpolator): SlideBanner {
		this.interpolator = interpolator
		return this
	}

	/** How long the banner should remain visible on screen before auto-hiding. */
	fun setDuration(@IntRange(from = 3000L, to = 10000L) duration: Long): SlideBanner {
		displayDuration = duration
		return this
	}

	/** Attaches ourselves as a raw drag/click listener on the content view. */
	@SuppressLint("ClickableViewAccessibility")
	private fun bindTouchListener() {
		contentView!!.setOnTouchListener { view, event ->
			onBannerTouch(view, event)
		}
	}

	/**
	 * On release a tap runs the click listener and hides the banner, an upward drag beyond the
	 * status bar height hides it, and anything else slides it back into view.
	 */
	private fun onBannerTouch(view: View, event: MotionEvent): Boolean {
		when (event.action) {
			MotionEvent.ACTION_DOWN -> {
				clickCandidate = true
				downRawX = event.rawX
				downRawY = event.rawY
				lastRawY = event.rawY
				// Auto-hide is paused while the finger is down; releasing calls show() or hide(),
				// which repost or cancel it.
				handler.removeCallbacks(this)
			}
			MotionEvent.ACTION_MOVE -> {
				val currentX = event.rawX
				val currentY = event.rawY
				dragTo(currentY)
				lastRawY = currentY
				if (!isTapWithinSlop(currentX, currentY)) {
					clickCandidate = false
				}
			}
			MotionEvent.ACTION_UP -> {
				val listener = clickListener
				when {
					// A tap counts only when a listener is set; without one, a release goes
					// through the drag check instead.
					listener != null && clickCandidate -> {
						listener.onClick(view)
						hide()
					}
					// An upward drag of more than the status bar height hides the banner. With
					// baseY 0, a banner dragged to y -80 and a 60px status bar gives 80 > 60.
					baseY - view.y > statusBarHeight -> hide()
					else -> show()
				}
			}
		}
		// Every event is consumed so this view gets the whole gesture.
		return true
	}

	/** Bounds the finger movement so a drag cannot push the banner below its resting position. */
	private fun dragTo(fingerY: Float) {
		val content = contentView!!
		val currentY = content.y
		val targetY = currentY + (fingerY - lastRawY)
		// Only moves that keep the banner above its resting y apply; it never goes below rest.
		if (targetY < baseY) content.y = targetY
	}

	private fun isTapWithinSlop(currentRawX: Float, currentRawY: Float): Boolean =
		abs(currentRawX - downRawX) < touchSlop && abs(currentRawY - downRawY) < touchSlop

	/** Returns the negated slide offset required to fully hide the banner above the screen. */
	val hiddenOffset: Float get() = -(measuredHeight + statusBarHeight).toFloat()

	/** Slides the banner down into view. */
	fun show() {
		// Measured only once, because measuring adds the status bar height to the top margin again
		// on every call.
		if (measuredHeight == 0) measuredHeight = measureContentHeight()
		contentView!!.let { content ->
			if (null == content.parent) {
				rootView.addView(content)
				// The first show starts fully above the screen. For example, a 234px banner with a
				// 72px status bar starts at -306.
				content.translationY = hiddenOffset
			}
			// If already attached, for example after a drag, it slides back from where it is now.
			animateBackTo(content.translationY)
		}
		handler.postDelayed(this, displayDuration)
	}

	/** Measures the content; margin layout params get the status bar height added to the top margin and a 78dp height. */
	private fun measureContentHeight(): Int {
		val content = contentView!!
		val layoutParams = content.layoutParams ?: ViewGroup.MarginLayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
		if (layoutParams is ViewGroup.MarginLayoutParams) {
			// For margin params the height is always forced to 78dp, so the height spec below is
			// exact.
			layoutParams.topMargin += statusBarHeight
			layoutParams.height = DimenConvert.dp2px(78f)
		}

		var widthSpec: Int
		var heightSpec: Int

		val specWidth = layoutParams.width
		// Only a positive explicit size is measured exactly; MATCH_PARENT and WRAP_CONTENT are
		// negative.
		if (specWidth > 0) widthSpec = View.MeasureSpec.makeMeasureSpec(specWidth, View.MeasureSpec.EXACTLY)
		else widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST)

		val specHeight = layoutParams.height
		if (specHeight > 0) {
			heightSpec = View.MeasureSpec.makeMeasureSpec(specHeight, View.MeasureSpec.EXACTLY)
		} else {
			heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
		}

		content.measure(widthSpec, heightSpec)
		return content.measuredHeight
	}

	/** Animates the banner's vertical translation up off-screen and then removes it. */
	fun hide() {
		animator?.let {
			// A running slide-in is stopped so its updates cannot fight the slide-out.
			it.cancel()
			animator = null
		}
		handler.removeCallbacks(this)
		contentView!!.let { content ->
			animateOutAndRemove(content.translationY, hiddenOffset)
		}
	}

	private fun animateBackTo(startY: Float) {
		animator = ValueAnimator.ofFloat(startY, 0f)
		animator?.interpolator = interpolator
		animator?.addUpdateListener { onDismissAnimationUpdate(it) }
		animator?.start()
	}

	private fun animateOutAndRemove(start: Float, offset: Float) {
		animator = ValueAnimator.ofFloat(start, offset)
		animator?.interpolator = interpolator
		animator?.addUpdateListener { onShowAnimationUpdate(it) }
		animator?.addListener(object : AnimatorListenerAdapter() {
			override fun onAnimationEnd(animation: Animator) {
				super.onAnimationEnd(animation)
				if (contentView != null && rootView != null) {
					// Detaching means the next show() re-adds the view and starts it hidden again.
					rootView.removeView(contentView)
				}
			}
		})
		animator?.start()
	}

	private fun onDismissAnimationUpdate(animation: ValueAnimator) {
		if (contentView == null || rootView == null) {
			animator?.cancel()
			animator = null
			return
		}
		contentView!!.translationY = animation.animatedValue as Float
		// During the slide-in baseY follows the live y, so at rest it holds the resting position
		// used by drags and release.
		baseY = contentView!!.y
	}

	private fun onShowAnimationUpdate(animation: ValueAnimator) {
		if (contentView == null || rootView == null) {
			animator?.cancel()
			animator = null
			return
		}
		contentView!!.translationY = animation.animatedValue as Float
	}

	/**
	 * This is the delayed auto-hide posted by show().
	 */
	override fun run() = hide()
}
