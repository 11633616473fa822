package velrato.android.common.presentation.widget.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Call-to-action button of the Pro screens.
 */
open class GradientButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
