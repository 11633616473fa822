/*
 * Adds one call to the structure package's percentage circle, and that call shows the view.
 */
package velrato.android.common.presentation.widget.percentagecircle

import android.content.Context
import android.util.AttributeSet

/**
 * The newer layouts' name for the percentage circle of the structure package.
 */
open class PercentageCircle(context: Context, attrs: AttributeSet?) : velrato.android.common.structure.presentation.widget.percentagecircle.PercentageCircle(context, attrs) {

    /**
     * The circle shows once its values have loaded.
     */
    fun hideLoading() {
        // Only makes this view visible; it changes no other view or state.
        visibility = VISIBLE
    }
}
