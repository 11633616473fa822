package velrato.android.common.presentation.widget.blur

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Backdrop view behind the sign-in buttons.
 */
open class RealtimeBlurView(context: Context, attrs: AttributeSet?) : View(context, attrs)
