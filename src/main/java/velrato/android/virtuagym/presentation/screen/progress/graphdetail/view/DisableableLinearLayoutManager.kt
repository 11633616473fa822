/*
 * Layout manager that scrolls only once scrollEnabled is set and the base class allows that
 * direction.
 */
package velrato.android.virtuagym.presentation.screen.progress.graphdetail.view

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout manager whose scrolling can be disabled.
 */
class DisableableLinearLayoutManager constructor() : LinearLayoutManager(null) {

    /**
     * False by default, so a new instance never scrolls.
     */
    var scrollEnabled = false

    override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()

    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()

}
