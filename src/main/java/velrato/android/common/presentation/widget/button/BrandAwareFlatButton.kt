package velrato.android.common.presentation.widget.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Flat (borderless) button of the branded layouts.
 */
open class BrandAwareFlatButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
