package velrato.android.common.presentation.widget.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Rounded button of the branded layouts.
 */
open class BrandAwareRoundedButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
