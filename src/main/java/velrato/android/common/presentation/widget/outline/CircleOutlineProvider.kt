/*
 * Supplies an oval outline that matches the view's current bounds.
 */
package velrato.android.common.presentation.widget.outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips a view to the circle (an oval, for a view that is not square) that fills its bounds.
 */
class CircleOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        // Reads the width and height when asked, so a view of size zero gets an empty outline.
        outline.setOval(0, 0, view.width, view.height)
    }
}
