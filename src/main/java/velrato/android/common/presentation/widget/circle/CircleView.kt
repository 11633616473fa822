package velrato.android.common.presentation.widget.circle

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Circle of the body composition card.
 */
open class CircleView(context: Context, attrs: AttributeSet?) : View(context, attrs)
