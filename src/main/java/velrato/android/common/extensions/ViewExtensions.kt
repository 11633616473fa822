/*
 * View helpers for visibility, fades, inflation, click handling, tinting, scroll elevation and
 * reading theme and resource values. The many visibility aliases all end in visible, invisible or
 * gone. fadeIn and fadeOut run on the view's ViewPropertyAnimator with the shared duration, and
 * hideImmediately cancels that animator before hiding.
 */
package velrato.android.common.extensions

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

private const val FADE_DURATION_MILLIS = 200L

fun View.visible() { visibility = View.VISIBLE }

fun View.invisible() { visibility = View.INVISIBLE }

fun View.gone() { visibility = View.GONE }

fun View.show() = visible()

fun View.hide() = gone()

fun View.beVisible() = visible()

fun View.beGone() = gone()

fun View.collapse() = gone()

/** Gone at once, with any running animation of it stopped. */
fun View.hideImmediately() {
    // Cancelling first stops a running fadeIn; a cancelled fadeOut also skips its end action, so
    // nothing can change visibility afterwards.
    animate().cancel()
    gone()
}

fun View.fadeIn() {
    // Alpha is set to 0 before the view turns visible, so it never appears at full opacity for a
    // frame.
    alpha = 0f
    visible()
    animate().alpha(1f).setDuration(FADE_DURATION_MILLIS).start()
}

fun View.fadeOut() {
    // The view becomes gone only when the fade ends normally; its alpha stays 0, and fadeIn
    // animates it back from 0 to 1.
    animate().alpha(0f).setDuration(FADE_DURATION_MILLIS).withEndAction { gone() }.start()
}

/**
 * With attachToRoot false the parent only supplies layout params, and the caller adds the view, as
 * RecyclerView adapters require.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

fun View.onClick(listener: (View) -> Unit) = setOnClickListener(listener)

fun View.setOnClick(listener: (View) -> Unit) = setOnClickListener(listener)

/** Passes on one click per [intervalMillis]; the clicks in between are dropped. */
fun View.setOnThrottledClickListener(listener: (View) -> Unit, intervalMillis: Long) {
    // lastClick lives in this listener's closure; 0 means no click yet, so the first click always
    // passes. With 500 ms, clicks at 1000, 1300 and 1600 ms pass at 1000 and 1600.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= intervalMillis) {
            lastClick = now
            listener(it)
        }
    }
}

fun View.throttleClicks(listener: (View) -> Unit, intervalMillis: Long) = setOnThrottledClickListener(listener, intervalMillis)

/** Clickable with the theme's ripple as the pressed feedback. */
fun View.clickWithVisualFeedback(listener: (View) -> Unit) {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    // resolveAttribute with resolveRefs true gives the resource id of the theme's drawable, which
    // becomes the foreground so the ripple draws over the content.
    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
    setOnClickListener(listener)
}

/**
 * mutate gives this drawable its own state, so the tint doesn't reach other drawables loaded from
 * the same resource.
 */
fun Drawable.applyTint(@ColorInt color: Int) = DrawableCompat.setTint(DrawableCompat.wrap(mutate()), color)

/** Title and navigation icon in the theme's foreground colour. */
fun Toolbar.applyForegroundTint() {
    val color = getNavigationIconColor(context)
    setTitleTextColor(color)
    navigationIcon?.applyTint(color)
}

fun Toolbar.applyToolbarStyle() = applyForegroundTint()

/** Lifts [view] above the list while the list is scrolled away from its top. */
fun RecyclerView.addScrollElevation(view: View) {
    // 4 dp in pixels: at a density of 2 the lifted elevation is 8 px.
    val elevation = 4f * resources.displayMetrics.density
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(-1) is true while content lies above the top edge, so the
            // elevation returns to 0 only at the very top.
            view.elevation = if (recyclerView.canScrollVertically(-1)) elevation else 0f
        }
    })
}

fun RecyclerView.setupDefaultScrollBehavior() {
    overScrollMode = View.OVER_SCROLL_NEVER
}

fun Context.getColorCompat(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

/**
 * The infix and binds tighter than ==, so the night bits are masked before the comparison, and an
 * undefined night mode counts as not dark.
 */
fun Context.isDarkMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** The theme's primary text colour, which toolbar icons and titles take. */
@ColorInt
fun getNavigationIconColor(context: Context): Int {
    // Black is the fallback when the theme lacks the attribute; recycle returns the TypedArray
    // once the colour has been read.
    val typedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
    val color = typedArray.getColor(0, android.graphics.Color.BLACK)
    typedArray.recycle()
    return color
}

fun getToolbarHomeButtonUp(): Int = androidx.appcompat.R.drawable.abc_ic_ab_back_material

/**
 * Truncates: 3 dp at a density of 1.5 is 4.5, so 4 px.
 */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()

@JvmName("hideView")
fun hide(view: View) = view.gone()

@JvmName("showView")
fun show(view: View) = view.visible()

fun makeInvisible(view: View) = view.invisible()
