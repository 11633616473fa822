/*
 * Scroller that ignores the duration it is asked for and always animates over the scrollDuration
 * given to its constructor, in milliseconds.
 */
package velrato.android.common.structure.presentation.widget.fragment.carousel

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * The scroller of the carousel's pager: every page change scrolls over the given duration, in ms,
 * whatever the pager asks for.
 */
class ViewPagerScroller(context: Context, interpolator: Interpolator, private val scrollDuration: Int) :
    Scroller(context, interpolator) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    /**
     * Overridden as well, because the four-argument form would otherwise use Scroller's default
     * duration.
     */
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }
}
