/*
 * Positions a floating callout bubble next to a chart point, choosing its offset and arrow
 * background from how close the anchor is to the screen's left, right and top edges. positionAt
 * stores the anchor and moves the view. The edge tests and offsets depend on the view's own
 * measured size, so a global layout callback refreshes the cached size and re-applies the last
 * anchor after every layout. Clicks on the previous and next buttons go to an optional Listener,
 * and the host sets the two text values and the button row's visibility.
 */
package velrato.android.features.progress.presentation.screen.detail.view.graph

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import velrato.androd.features.progress.R
import velrato.androd.features.progress.databinding.CalloutBinding

class CallOut(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {
    /**
     * Inflated on first access, which happens in init, and attached straight into this layout.
     * NONE skips synchronisation on that first access.
     */
    val binding: CalloutBinding by lazy(LazyThreadSafetyMode.NONE) {
        CalloutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Float copies of the measured size. They stay 0 until the first layout pass, so any
     * positionAt call before then uses a zero size.
     */
    private var measuredHeight = 0f
    private var measuredWidth = 0f

    private var listener: Listener? = null

    /**
     * Last anchor passed to positionAt, kept so onGlobalLayout can reposition once the real size
     * is known.
     */
    private var anchorX = 0f
    private var anchorY = 0f

    init {
        // Fires after every layout, including when hide or show changes the button row and so the
        // callout's size.
        viewTreeObserver.addOnGlobalLayoutListener {
            onGlobalLayout()
        }

        binding.previousButton.setOnClickListener {
            onPreviousClicked(it)
        }
        binding.nextButton.setOnClickListener {
            onNextClicked(it)
        }

        // SRC_IN keeps each icon's shape and replaces its colour with the callout arrow colour.
        val primaryColor = ContextCompat.getColor(context, R.color.callout_arrow_color)
        binding.previousButton.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)
        binding.nextButton.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)
    }

    private fun onGlobalLayout() {
        measuredHeight = getMeasuredHeight().toFloat()
        measuredWidth = getMeasuredWidth().toFloat()
        positionAt(anchorX, anchorY)
    }

    private fun onPreviousClicked(view: View) {
        listener?.onPreviousClicked()
    }

    private fun onNextClicked(view: View) {
        listener?.onNextClicked()
    }

    /**
     * The left-edge case is checked first, so an anchor that counts as near both edges gets a left
     * background. The top test only picks between the top and bottom variants.
     */
    private fun pickBackground(
        x: Float,
        y: Float
    ): Int {
        val nearLeft = isNearLeftEdge(x)
        val nearRight = isNearRightEdge(x)
        val nearTop = isNearTop(y)

        return if (nearLeft) {
            if (nearTop) {
                R.drawable.bg_callout_left_top
            } else {
                R.drawable.bg_callout_left_bottom
            }
        } else {
            if (nearRight) {
                if (nearTop) {
                    R.drawable.bg_callout_right_top
                } else {
                    R.drawable.bg_callout_right_bottom
                }
            } else {
                if (nearTop) {
                    R.drawable.bg_callout_center_top
                } else {
                    R.drawable.bg_callout_center_bottom
                }
            }
        }
    }

    /**
     * Near the left edge the callout's left side sits on the anchor, and near the right edge its
     * right side does. Otherwise it is centred, e.g. width 200 at x 500 gives left 400.
     */
    private fun computeX(
        x: Float,
        y: Float
    ): Float {
        val halfWidth = measuredWidth / 2f

        val nearLeft = isNearLeftEdge(x)
        val nearRight = isNearRightEdge(x)

        return if (nearLeft) {
            x
        } else {
            if (nearRight) {
                x - measuredWidth
            } else {
                x - halfWidth
            }
        }
    }

    /**
     * With no room above, the callout drops below the anchor by the margin. Otherwise its bottom
     * sits one margin above it, e.g. height 100, margin 8, y 300 gives top 192.
     */
    private fun computeY(
        x: Float,
        y: Float
    ): Float {
        val calloutMargin = resources.getDimensionPixelSize(R.dimen.callout_margin).toFloat()

        return if (isNearTop(y)) {
            y + calloutMargin
        } else {
            y - measuredHeight - calloutMargin
        }
    }

    /**
     * Measured against the full display width, not the parent's width. E.g. screen 1080, width 200
     * and edge margin 16 give a threshold of 964.
     */
    private fun isNearRightEdge(x: Float) =
        x > (context.resources.displayMetrics.widthPixels - (measuredWidth / 2f) - resources.getDimensionPixelSize(R.dimen.callout_edge_margin))

    /**
     * Uses the callout margin rather than the edge margin that the right-hand test uses.
     */
    private fun isNearLeftEdge(x: Float) =
        x < (measuredWidth / 2f) + resources.getDimensionPixelSize(R.dimen.callout_margin)

    /**
     * True when a callout placed above the anchor, plus its margin, would not fit between the
     * anchor and y 0.
     */
    private fun isNearTop(y: Float) =
        y < (measuredHeight + resources.getDimensionPixelSize(R.dimen.callout_margin).toFloat())

    /**
     * Only the navigation row is removed, not the whole callout. GONE frees its space, which
     * changes the callout's size.
     */
    fun hide() {
        binding.navigationButtons.visibility = View.GONE
    }

    fun show() {
        binding.navigationButtons.visibility = View.VISIBLE
    }

    fun positionAt(x: Float, y: Float) {
        anchorX = x
        anchorY = y

        val left = computeX(x, y)
        val top = computeY(x, y)

        val background = pickBackground(x, y)

        this.x = left
        this.y = top
        binding.calloutContainer.setBackgroundResource(background)
    }

    /**
     * Passing null makes both button clicks do nothing.
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setPrimaryValue(value: String?) {
        binding.primaryValue.text = value
    }

    fun setSecondaryValue(value: String?) {
        binding.secondaryValue.text = value
    }

    interface Listener {
        fun onPreviousClicked()
        fun onNextClicked()
    }
}
