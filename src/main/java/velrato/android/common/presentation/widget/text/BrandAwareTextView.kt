package velrato.android.common.presentation.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view of the branded layouts; its colours come from the layout and the theme.
 */
open class BrandAwareTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
