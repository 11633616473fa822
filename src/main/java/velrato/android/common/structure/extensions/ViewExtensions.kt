/*
 * Provides view helpers for screens drawn under the system bars and for touch handling. The margin
 * and padding helpers add bar sizes to what the view already has, so each repeated call adds them
 * again. ViewUtils.applyMargins combines the two margin helpers.
 */
package velrato.android.common.structure.extensions

import android.graphics.Rect
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import velrato.android.common.extensions.UIExtensionsUtils
import velrato.android.common.extensions.dpToPx

/**
 * Moves the view down by the status bar's height, for screens laid out under a transparent status bar.
 */
fun View.addStatusBarMargin() {
    // Throws unless the view's layout params are ViewGroup.MarginLayoutParams.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin += statusBarHeight()
    // Assigning the params back makes the view request a new layout. For example, a topMargin of
    // 8px with a 63px status bar becomes 71px.
    layoutParams = params
}

/**
 * Pads the view's content down by the status bar's height, for screens laid out under a transparent
 * status bar.
 */
fun View.addStatusBarPadding() {
    setPadding(paddingLeft, paddingTop + statusBarHeight(), paddingRight, paddingBottom)
}

/**
 * Moves the view up by the navigation bar's height, for screens laid out under a see-through
 * navigation bar.
 */
fun View.applyNavigationBarMargin() {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin += UIExtensionsUtils.getBottomInset(context)
    layoutParams = params
}

/**
 * Gives the view the theme's borderless ripple as its pressed state.
 */
fun View.applyRippleEffect() {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)
    setBackgroundResource(value.resourceId)
}

/**
 * Lets taps next to a small view reach it: once laid out, its parent hands it the touches of its
 * area widened by 16dp on each side.
 */
fun View.increaseTouchArea() {
    // Throws unless the parent is a View.
    val parentView = parent as View
    // Posted so that the rect is read after layout, when the hit rect is no longer empty.
    parentView.post {
        val area = Rect()
        getHitRect(area)
        val extra = 16.dpToPx(context)
        // Negative insets grow the rect. With 16dp at 42px, a hit rect of 100,100,140,140 becomes
        // 58,58,182,182.
        area.inset(-extra, -extra)
        // A parent keeps only one touch delegate, so this replaces any delegate set for another
        // child.
        parentView.touchDelegate = TouchDelegate(area, this)
    }
}

/**
 * View helpers of the older layer's widgets.
 */
object ViewUtils {

    /**
     * Keeps the view clear of the system bars of a screen laid out under them: the status bar's
     * height above it, the navigation bar's below.
     */
    fun applyMargins(view: View) {
        view.addStatusBarMargin()
        view.applyNavigationBarMargin()
    }
}

private fun View.statusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    // Gives 0 when the platform has no such dimension, because getIdentifier then returns 0.
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
